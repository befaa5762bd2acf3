/*
 * Shows one exam-arrangement record, passed in through the launching Intent, as a read-only detail
 * screen. onCreate sets the layout and title bar, binds the annotated TextViews with ButterKnife,
 * and then calls initDatas. initDatas copies each field of the record into its matching TextView.
 * The order matters: binding must follow setContentView and come before initDatas, or the fields
 * would still be null when written.
 */
package com.evvodex.trigbjczy;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvodex.trigbjczy.entity.ExamArrangeData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;

public class ExamArrangeDetailActivity extends BJCZYFragmentActivity {

    /**
     * These fields are package-private because the generated binder in this package assigns them
     * directly, and a private field would not compile there.
     */
    @Bind(R.id.tv_dept)
    TextView mTvDept;

    @Bind(R.id.tv_courseNo)
    TextView mTvCourseNo;

    @Bind(R.id.tv_courseSerial)
    TextView mTvCourseSerial;

    @Bind(R.id.tv_classes)
    TextView mTvClasses;

    @Bind(R.id.tv_courseName)
    TextView mTvCourseName;

    @Bind(R.id.tv_teacher)
    TextView mTvTeacher;

    @Bind(R.id.tv_week)
    TextView mTvWeek;

    @Bind(R.id.tv_day)
    TextView mTvDay;

    @Bind(R.id.tv_bigSerial)
    TextView mTvBigSerial;

    @Bind(R.id.tv_examTime)
    TextView mTvExamTime;

    @Bind(R.id.tv_examCount)
    TextView mTvExamCount;

    @Bind(R.id.tv_mainDept)
    TextView mTvMainDept;

    @Bind(R.id.tv_secondDept)
    TextView mTvSecondDept;

    @Bind(R.id.tv_mainInvigilate)
    TextView mTvMainInvigilate;

    @Bind(R.id.tv_secondInvigilate)
    TextView mTvSecondInvigilate;

    @Bind(R.id.tv_examDate)
    TextView mTvExamDate;

    @Bind(R.id.tv_address)
    TextView mTvAddress;

    @Bind(R.id.tv_note)
    TextView mTvNote;

    /**
     * Set once in initDatas from the Intent extra; it is only read while filling the views.
     */
    private ExamArrangeData mData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_arrange_detail);
        ActivityTitleBar.setTitleBar(mContext, true, R.string.life_exam_arrange_detail);
        // Must come after setContentView so that every bound id resolves in the layout just
        // inflated.
        ButterKnife.bind(mContext);
        initDatas();
    }

    private void initDatas() {
        // The key and the cast must match what the launching screen puts into the Intent. If the
        // extra is absent, mData is null and the first setText below throws a
        // NullPointerException.
        mData = (ExamArrangeData) getIntent().getSerializableExtra("request_data");

        // Each getter feeds exactly one view, so a field added to the record also needs a new
        // view, a binding and a line here.
        mTvDept.setText(mData.getDept());
        mTvCourseNo.setText(mData.getCourseNo());
        mTvCourseSerial.setText(mData.getCourseSerial());
        mTvClasses.setText(mData.getClasses());
        mTvCourseName.setText(mData.getCourseName());
        mTvTeacher.setText(mData.getTeacher());
        mTvWeek.setText(mData.getWeek());
        mTvDay.setText(mData.getDay());
        mTvBigSerial.setText(mData.getBigSerial());
        mTvExamTime.setText(mData.getExamTime());
        mTvExamCount.setText(mData.getExamCount());
        mTvMainDept.setText(mData.getMainDept());
        mTvSecondDept.setText(mData.getSecondDept());
        mTvMainInvigilate.setText(mData.getMainInvigilate());
        mTvSecondInvigilate.setText(mData.getSecondInvigilate());
        mTvExamDate.setText(mData.getExamDate());
        mTvAddress.setText(mData.getAddress());
        mTvNote.setText(mData.getNote());
    }
}
