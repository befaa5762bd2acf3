/*
 * Shows one day of a student's schedule as a list, titled by that day, and opens a detail screen
 * for a tapped course. The three-argument constructor takes the schedule and an isCurrentTime flag
 * and copies both into the arguments bundle. onAttach rebuilds the adapter from that bundle when
 * the system recreated the fragment through the empty constructor. onCreateView binds the adapter
 * and sets this fragment as the click listener. notifyDataSetChanged later feeds a new course list
 * into the same adapter and shows the empty tip when that list is empty.
 */
package com.evvodex.trigbjczy.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;

import com.evvodex.trigbjczy.NormalActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.StuScheduleAdapter;
import com.evvodex.trigbjczy.entity.ElectiveCourseCurriculumData;
import com.evvodex.trigbjczy.entity.NormalData;
import com.evvodex.trigbjczy.entity.StuScheduleData;
import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.fragments.AbstractFragment;
import com.evvodex.trigmudp.util.StringUtil;
import com.evvodex.trigmudp.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScheduleDataFragment extends AbstractFragment<ElectiveCourseCurriculumData>
        implements AdapterView.OnItemClickListener {
    private Context mContext;
    private ListView mListView;
    private StuScheduleAdapter mAdapter;
    private StuScheduleData mScheduleData;
    private List<ElectiveCourseCurriculumData> mDatas;
    private View mLoadingTip;

    /**
     * Needed so the framework can recreate the fragment; onAttach then restores its state from the
     * arguments.
     */
    public ScheduleDataFragment(){}

    public ScheduleDataFragment(Context context, StuScheduleData scheduleData, boolean isCurrentTime) {
        mContext = context;
        mScheduleData = scheduleData;
        mDatas = mScheduleData.getList();
        mAdapter = new StuScheduleAdapter(context, mDatas, isCurrentTime);
        // 系统重建本页时只调无参构造，课表数据从参数里取回
        setArguments(new Bundle());
        getArguments().putSerializable("schedule", scheduleData);
        getArguments().putBoolean("isCurrentTime", isCurrentTime);
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // A null adapter means the instance came from the empty constructor, so the schedule,
        // course list and adapter are rebuilt from the "schedule" and "isCurrentTime" arguments.
        if (mAdapter == null) {
            mContext = activity;
            mScheduleData = (StuScheduleData) getArguments().getSerializable("schedule");
            mDatas = mScheduleData.getList();
            mAdapter = new StuScheduleAdapter(mContext, mDatas, getArguments().getBoolean("isCurrentTime"));
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_listview, null);
        mListView = (ListView) view.findViewById(R.id.fragment_listview);
        mLoadingTip = view.findViewById(R.id.layout_loading_tip);
        mListView.setAdapter(mAdapter);
        mListView.setOnItemClickListener(this);
        return view;
    }

    @Override
    public String getPageTitle() {
        // getDays() is used as a string resource id. notifyDataSetChanged never replaces
        // mScheduleData, so the title keeps coming from the schedule given at construction.
        return DeveloperApplication.getInstance().getString(mScheduleData.getDays());
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        ElectiveCourseCurriculumData data = (ElectiveCourseCurriculumData) parent.getAdapter().getItem(position);
        List<String> listData = new ArrayList<>();
        List<NormalData> list = new ArrayList<>();
        // These nine values must stay in the order of the titles in R.array.schedule, because the
        // loop below pairs them by index. That titles array must not have more than nine entries.
        listData.add(data.getSchedule());
        listData.add(data.getCourseSerial());
        listData.add(data.getCourseCode());
        listData.add(data.getCourseName());
        listData.add(data.getTeachingTeacher());
        listData.add(data.getTeachingTime());
        listData.add(data.getTeachingWeek());
        listData.add(data.getTeachingPlace());
        listData.add(data.getTeachingClass());
        String[] title = getResources().getStringArray(R.array.schedule);
        for (int i=0; i<title.length; i++) {
            NormalData normalData = new NormalData();
            normalData.setTitle(title[i]);
            normalData.setContent(listData.get(i));
            list.add(normalData);
        }
        // The list is empty only when the titles array is empty, and then a toast is shown instead
        // of the detail screen.
        if (StringUtil.isCollectionsNotEmpty(list)) {
            startActivity(new Intent(getActivity(), NormalActivity.class)
                    .putExtra("request_data", (Serializable) list)
                    .putExtra("request_flag",
                            getResources().getString(R.string.schedule_detail)));
        } else {
            ToastUtil.showAlertMessage(mContext, R.string.null_schedule);
        }
    }

    public void notifyDataSetChanged(StuScheduleData scheduleData) {
        mDatas = scheduleData.getList();
        // Unlike the constructor path, this updates the existing adapter in place. It needs
        // onCreateView to have run first, because mLoadingTip is set there.
        mAdapter.notifyDataSetChanged(mDatas);
        if (StringUtil.isCollectionsEmpty(mDatas)) {
            mLoadingTip.setVisibility(View.VISIBLE);
        } else {
            mLoadingTip.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public HeaderViewType getHeaderViewType() {
        return HeaderViewType.HeaderViewTypeNone;
    }
}
