/*
 * Shows a list of transfer school entries with no header. Like the timetable fragment, it saves
 * its list in the arguments, but it restores them in onCreateView. notifyDataSetChanged replaces
 * the adapter and reattaches it when the list view already exists.
 */
package com.evvodex.trigbjczy.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.TransferSchoolAdapter;
import com.evvodex.trigbjczy.entity.TransferSchoolData;
import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.fragments.AbstractFragment;

import java.io.Serializable;
import java.util.List;

public class TransferSchoolFragment extends AbstractFragment<Serializable> {

    private ListView mListView;
    private Context mContext;
    private List<TransferSchoolData> mDatas;
    private TransferSchoolAdapter mAdapter;

    public TransferSchoolFragment() { }
    public TransferSchoolFragment(Context context, List<TransferSchoolData> datas) {
        mContext = context;
        mDatas = datas;
        mAdapter = new TransferSchoolAdapter(context,datas);
        // 系统重建本页时只调无参构造，数据从参数里取回
        setArguments(new Bundle());
        getArguments().putSerializable("datas", (Serializable) datas);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A null adapter means the system recreated the fragment through the no-argument
        // constructor; the list is read back from "datas" with an unchecked cast, so the stored
        // list must really hold TransferSchoolData.
        if (mAdapter == null) {
            mContext = getActivity();
            mDatas = (List<TransferSchoolData>) getArguments().getSerializable("datas");
            mAdapter = new TransferSchoolAdapter(mContext,mDatas);
        }
        View view = inflater.inflate(R.layout.fragment_listview,null);
        mListView  = (ListView) view.findViewById(R.id.fragment_listview);
        mListView.setAdapter(mAdapter);
        return view;
    }

    public void notifyDataSetChanged(List<TransferSchoolData> datas) {
        this.mDatas = datas;
        // If this is called before onCreateView, mListView is null and the adapter is only kept;
        // onCreateView then attaches it because mAdapter is no longer null.
        mAdapter = new TransferSchoolAdapter(mContext,datas);
        if(mListView != null) {
            mListView.setAdapter(mAdapter);
        }
    }

    @Override
    public CharSequence getPageTitle() {
        return DeveloperApplication.getInstance().getString(R.string.transfer_school);
    }

    @Override
    public HeaderViewType getHeaderViewType() {
        return HeaderViewType.HeaderViewTypeNone;
    }
}
