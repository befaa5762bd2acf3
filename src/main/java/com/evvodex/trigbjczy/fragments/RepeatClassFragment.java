/*
 * Shows a fixed list of repeat-class entries in one ListView, with no header and no loading of its
 * own. The two-argument constructor takes the data and also stores it in the arguments bundle.
 * When the system recreates the fragment through the empty constructor, onCreateView finds no
 * adapter and rebuilds it from that bundle.
 */
package com.evvodex.trigbjczy.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.RepeatClassAdapter;
import com.evvodex.trigbjczy.entity.RepeatClassData;
import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.fragments.AbstractFragment;

import java.io.Serializable;
import java.util.List;

public class RepeatClassFragment extends AbstractFragment<Serializable> {
    private Context mContext;
    private ListView mListView;
    private RepeatClassAdapter mAdapter;
    private List<RepeatClassData> mDatas;

    public RepeatClassFragment() {
        //cannot be removed
    }

    public RepeatClassFragment(Context context, List<RepeatClassData> datas) {
        mContext = context;
        mDatas = datas;
        mAdapter = new RepeatClassAdapter(context, datas);
        // 系统重建本页时只调无参构造，数据从参数里取回
        setArguments(new Bundle());
        // The cast requires a Serializable list such as ArrayList; any other list type throws
        // ClassCastException here.
        getArguments().putSerializable("datas", (Serializable) datas);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // A null adapter marks an instance built by the empty constructor, so the context, data
        // and adapter are restored from the activity and the "datas" argument.
        if (mAdapter == null) {
            mContext = getActivity();
            mDatas = (List<RepeatClassData>) getArguments().getSerializable("datas");
            mAdapter = new RepeatClassAdapter(mContext, mDatas);
        }
        View view = inflater.inflate(R.layout.fragment_listview, null);
        mListView = (ListView) view.findViewById(R.id.fragment_listview);
        mListView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public CharSequence getPageTitle() {
        return DeveloperApplication.getInstance().getString(R.string.repeat_class);
    }

    public void notifyDataSetChanged(List<RepeatClassData> datas) {
        mDatas = datas;
        // A new adapter replaces the old one. If the view does not exist yet, onCreateView
        // attaches this adapter because mAdapter is no longer null. The arguments bundle keeps the
        // constructor's list.
        mAdapter = new RepeatClassAdapter(mContext, datas);
        if (mListView != null)
            mListView.setAdapter(mAdapter);
    }

    @Override
    public HeaderViewType getHeaderViewType() {
        return HeaderViewType.HeaderViewTypeNone;
    }

}
