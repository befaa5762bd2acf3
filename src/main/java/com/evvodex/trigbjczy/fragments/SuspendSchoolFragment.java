/*
 * Shows a fixed list of SuspendSchoolData in a plain ListView with no header. The list arrives
 * through the two-argument constructor, which also saves it as the "datas" argument. When only the
 * no-argument constructor ran, onCreateView rebuilds the adapter from that argument.
 * notifyDataSetChanged swaps in a new list by building a fresh adapter and attaching it if the
 * view exists.
 */
package com.evvodex.trigbjczy.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.SuspendSchoolAdapter;
import com.evvodex.trigbjczy.entity.SuspendSchoolData;
import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.fragments.AbstractFragment;

import java.io.Serializable;
import java.util.List;

public class SuspendSchoolFragment extends AbstractFragment<Serializable> {

    private Context mContext;
    private List<SuspendSchoolData> mDatas;
    private SuspendSchoolAdapter mAdapter;
    private ListView mListView;

    /**
     * Leaves mAdapter null, which onCreateView treats as the sign to restore the list from
     * arguments.
     */
    public SuspendSchoolFragment() {
        super();
    }

    public SuspendSchoolFragment(Context context, List<SuspendSchoolData> list) {
        super();
        mContext = context;
        mDatas = list;
        mAdapter = new SuspendSchoolAdapter(context, mDatas);
        // 系统重建本页时只调无参构造，数据从参数里取回
        setArguments(new Bundle());
        // The cast needs a Serializable list, such as an ArrayList; any other List type throws
        // ClassCastException here.
        getArguments().putSerializable("datas", (Serializable) list);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The context is then taken from the attached activity, and the list from the "datas"
        // argument.
        if (mAdapter == null) {
            mContext = getActivity();
            mDatas = (List<SuspendSchoolData>) getArguments().getSerializable("datas");
            mAdapter = new SuspendSchoolAdapter(mContext, mDatas);
        }
        View view = inflater.inflate(R.layout.fragment_listview, null);
        mListView = (ListView) view.findViewById(R.id.fragment_listview);
        mListView.setAdapter(mAdapter);
        return view;
    }

    public void notifyDataSetChanged(List<SuspendSchoolData> list) {
        mDatas = list;
        // The adapter is replaced rather than updated. The "datas" argument is not changed, so a
        // rebuilt fragment shows the constructor's list.
        mAdapter = new SuspendSchoolAdapter(mContext, mDatas);
        // Before onCreateView there is no list view yet; onCreateView then attaches this stored
        // adapter.
        if (mListView != null) {
            mListView.setAdapter(mAdapter);
        }
    }

    @Override
    public CharSequence getPageTitle() {
        return DeveloperApplication.getInstance().getString(R.string.suspend_school);
    }

    @Override
    public HeaderViewType getHeaderViewType() {
        // This page shows no header view.
        return HeaderViewType.HeaderViewTypeNone;
    }
}
