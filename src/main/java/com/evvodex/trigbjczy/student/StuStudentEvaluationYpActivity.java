/*
 * Shows the evaluation list passed under request_data in an expandable list, with every group
 * opened. The list is read from the Intent before binding, so it must be present. The adapter gets
 * it directly, and the loop expands groups 0 through size minus one.
 */
package com.evvodex.trigbjczy.student;

import android.os.Bundle;
import android.widget.ExpandableListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.StudentEvaluationYpAdapter;
import com.evvodex.trigbjczy.entity.EvaluationInfosData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;

import java.util.ArrayList;
import java.util.List;

/** 评教已完成
 */
public class StuStudentEvaluationYpActivity extends BJCZYFragmentActivity {
    @Bind(R.id.elv_questionnaire)
    ExpandableListView mElvYp;

    private List<EvaluationInfosData> mDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_evaluation_yp);
        mDatas = (ArrayList<EvaluationInfosData>) getIntent().getSerializableExtra("request_data");
        ActivityTitleBar.setTitleBar(mContext, true, R.string.student_evaluation_yq);

        // bind follows setContentView so mElvYp can be found in the inflated layout.
        ButterKnife.bind(mContext);

        StudentEvaluationYpAdapter ypAdapter = new StudentEvaluationYpAdapter(mContext,mDatas);
        mElvYp.setAdapter(ypAdapter);

        for(int i = 0; i<mDatas.size(); i++){
            mElvYp.expandGroup(i);
        }
    }
}
