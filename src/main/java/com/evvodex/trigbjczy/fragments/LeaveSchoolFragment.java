/*
 * Shows a list of LeaveSchoolData in a ListView titled with the leave_school string. The
 * two-argument constructor builds the adapter and copies the data into the arguments Bundle.
 * onCreateView restores from those arguments if no adapter exists, and notifyDataSetChanged swaps
 * in new data by building a fresh adapter.
 */
package com.evvodex.trigbjczy.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.LeaveSchoolAdapter;
import com.evvodex.trigbjczy.entity.LeaveSchoolData;
import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.fragments.AbstractFragment;

import java.io.Serializable;
import java.util.List;

public class LeaveSchoolFragment extends AbstractFragment<Serializable> {

    private Context mContext;

    private ListView mListView;

    private List<LeaveSchoolData> mDatas;

    private LeaveSchoolAdapter mAdapter;

    public LeaveSchoolFragment() {

    }

    public LeaveSchoolFragment(Context context, List<LeaveSchoolData> datas) {
        this.mContext = context;
        this.mDatas = datas;
        mAdapter = new LeaveSchoolAdapter(context, datas);
        // 系统重建本页时只调无参构造，数据从参数里取回
        setArguments(new Bundle());
        // Throws ClassCastException unless the passed list is Serializable at runtime.
        getArguments().putSerializable("datas", (Serializable) datas);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The adapter is null only after the no-argument constructor, which is the case that needs
        // restoring.
        if (mAdapter == null) {
            mContext = getActivity();
            mDatas = (List<LeaveSchoolData>) getArguments().getSerializable("datas");
            mAdapter = new LeaveSchoolAdapter(mContext, mDatas);
        }
        View view = inflater.inflate(R.layout.fragment_listview, null);
        mListView = (ListView) view.findViewById(R.id.fragment_listview);
        mListView.setAdapter(mAdapter);
        return view;
    }

    public void notifyDataSetChanged(List<LeaveSchoolData> datas) {
        this.mDatas = datas;
        // A new adapter is built instead of updating the old one. If the view does not exist yet,
        // onCreateView picks this adapter up because it is no longer null.
        mAdapter = new LeaveSchoolAdapter(mContext, datas);
        if (mListView != null)
            mListView.setAdapter(mAdapter);
    }

    @Override
    public CharSequence getPageTitle() {
        return DeveloperApplication.getInstance().getString(R.string.leave_school);
    }

    @Override
    public HeaderViewType getHeaderViewType() {
        return HeaderViewType.HeaderViewTypeNone;
    }
}
