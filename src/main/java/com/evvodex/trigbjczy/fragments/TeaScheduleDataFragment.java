/*
 * Shows one day of a teacher's timetable as a list and opens a detail screen for a tapped entry.
 * The argument constructor takes the data and also copies it into the fragment arguments, and
 * onAttach rebuilds the adapter from those arguments when the no-argument constructor was used.
 * While attached, the fragment is registered with the alarm clock database singleton, and each
 * change that database reports only redraws the current adapter. notifyDataSetChanged instead
 * swaps in a new adapter for a new schedule.
 */
package com.evvodex.trigbjczy.fragments;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ListView;

import com.evvodex.trigbjczy.NormalActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.TeaScheduleAdapter;
import com.evvodex.trigbjczy.dbs.AlarmClockImpl;
import com.evvodex.trigbjczy.entity.CurrentCurriculumData;
import com.evvodex.trigbjczy.entity.NormalData;
import com.evvodex.trigbjczy.entity.TeaScheduleData;
import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.dbs.AbstractDatabaseImpl;
import com.evvodex.trigmudp.dbs.DatabaseObserver;
import com.evvodex.trigmudp.entity.AbstractTableData;
import com.evvodex.trigmudp.fragments.AbstractFragment;
import com.evvodex.trigmudp.util.StringUtil;
import com.evvodex.trigmudp.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@SuppressLint("ValidFragment")
public class TeaScheduleDataFragment extends AbstractFragment<CurrentCurriculumData> implements OnItemClickListener,DatabaseObserver {

    private ListView mListView;
    private Context mContext;
    private TeaScheduleAdapter mAdapter;
    private TeaScheduleData mScheduleData;
    private List<CurrentCurriculumData> mDatas;
    private AlarmClockImpl mImpl;
    /**
     * Passed to every adapter this fragment builds, so a replacement adapter keeps the same mode
     * as the first one.
     */
    private boolean mIsCurrentTime;

    public TeaScheduleDataFragment() { }
    public TeaScheduleDataFragment(Context context,TeaScheduleData scheduleData,boolean isCurrentTime) {
        mContext = context;
        mScheduleData = scheduleData;
        mDatas = mScheduleData.getList();
        this.mIsCurrentTime = isCurrentTime;
        mAdapter = new TeaScheduleAdapter(context,mDatas,isCurrentTime);
        // 系统重建本页时只调无参构造，课表数据从参数里取回
        setArguments(new Bundle());
        getArguments().putSerializable("schedule", scheduleData);
        getArguments().putBoolean("isCurrentTime", isCurrentTime);
    }
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null adapter means the no-argument constructor ran, so every field is read back from
        // the arguments; this requires a "schedule" entry, otherwise getList is called on null and
        // throws.
        if (mAdapter == null) {
            mContext = activity;
            mScheduleData = (TeaScheduleData) getArguments().getSerializable("schedule");
            mDatas = mScheduleData.getList();
            mIsCurrentTime = getArguments().getBoolean("isCurrentTime");
            mAdapter = new TeaScheduleAdapter(mContext,mDatas,mIsCurrentTime);
        }
        // Registration happens on each attach and is undone in onDestroy, so dataSetChanged can
        // reach this fragment only between those two calls.
        mImpl = AlarmClockImpl.getInstance(mContext);
        mImpl.registerObserver(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listview,null);
        mListView  = (ListView) view.findViewById(R.id.fragment_listview);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public String getPageTitle() {
        // getDays holds a string resource id, resolved through the application instance rather
        // than the fragment's own resources.
        return DeveloperApplication.getInstance().getString(mScheduleData.getDays());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CurrentCurriculumData curriculumData = (CurrentCurriculumData) parent.getAdapter().getItem(position);
        // The twelve values are added in a fixed order that must match R.array.schedule_tea,
        // because title i is paired with value i; a title array longer than twelve throws
        // IndexOutOfBoundsException, and a shorter one drops the trailing values.
        List<String> scheduleContents = new ArrayList<String>();
        scheduleContents.add(curriculumData.getSchedule());
        scheduleContents.add(curriculumData.getCourseSerial());
        scheduleContents.add(curriculumData.getCourseNo());
        scheduleContents.add(curriculumData.getCourseName());
        scheduleContents.add(curriculumData.getCourseTeacher());
        scheduleContents.add(curriculumData.getCourseTime());
        scheduleContents.add(curriculumData.getCourseWeeks());
        scheduleContents.add(curriculumData.getCourseClassname());
        scheduleContents.add(curriculumData.getCourseClassroom());
        scheduleContents.add(curriculumData.getCourseNum());
        scheduleContents.add(curriculumData.getCourseFlag());
        scheduleContents.add(curriculumData.getCourseCountent());
        final String[] scheduleTitles = getResources().getStringArray(R.array.schedule_tea);
        List<NormalData> scheduleDatas = new ArrayList<NormalData>();
        for(int i = 0; i < scheduleTitles.length; i++) {
        	NormalData scheduleData = new NormalData();
        	scheduleData.setTitle(scheduleTitles[i]);
        	scheduleData.setContent(scheduleContents.get(i));
        	scheduleDatas.add(scheduleData);
        }
        // The list is empty only when the title array is empty, and then a toast is shown instead
        // of the detail screen.
        if(StringUtil.isCollectionsNotEmpty(scheduleDatas)) {
        	startActivity(new Intent(getActivity(),NormalActivity.class)
            	.putExtra("request_data", (Serializable)scheduleDatas)
            	.putExtra("request_flag",getResources().getString(R.string.schedule_detail)));
        } else {
        	ToastUtil.showAlertMessage(mContext, R.string.null_schedule);
        }
    }

    /**
     * Builds a fresh adapter rather than updating the old one; if the view does not exist yet,
     * onCreateView attaches this new adapter later because it reads mAdapter.
     */
    public void notifyDataSetChanged(TeaScheduleData scheduleData) {
        this.mDatas = scheduleData.getList();
        mAdapter = new TeaScheduleAdapter(mContext,mDatas,mIsCurrentTime);
        if(mListView != null) {
            mListView.setAdapter(mAdapter);
        }
    }

    @Override
    public HeaderViewType getHeaderViewType() {
        return HeaderViewType.HeaderViewTypeNone;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mImpl.removeObserver(this);
    }

    @Override
    public void dataSetChanged(
            AbstractDatabaseImpl<? extends AbstractTableData> databaseImpl) {
        // Only redraws the current list; mDatas itself is not reloaded here.
        mAdapter.notifyDataSetChanged();
    }
}
