/*
 * Shows a fixed list of ExamRegisterData in a ListView, with the page title taken from a string
 * resource id. Data and title come in through the three-argument constructor, which also copies
 * them into the arguments Bundle. When the fragment was created by the no-argument constructor,
 * onCreateView rebuilds the adapter from those arguments.
 */
package com.evvodex.trigbjczy.fragments;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.ExamRegisterAdapter;
import com.evvodex.trigbjczy.entity.ExamRegisterData;
import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.fragments.AbstractFragment;

import java.io.Serializable;
import java.util.List;

public class ExamRegisterFragment extends AbstractFragment<ExamRegisterData> {

    private Context mContext;

    private ListView mListView;

    private List<ExamRegisterData> mDatas;

    private ExamRegisterAdapter mAdapter;

    /**
     * After recreation this holds the resource id only once onCreateView has read it back from the
     * arguments.
     */
    private int mPageTitleRes;

    public ExamRegisterFragment() {
    }

    public ExamRegisterFragment(Context context, List<ExamRegisterData> datas,
            int pageTitleRes) {
        this.mContext = context;
        this.mDatas = datas;
        this.mPageTitleRes = pageTitleRes;
        mAdapter = new ExamRegisterAdapter(mContext, mDatas);
        // 系统重建本页时只调无参构造，数据和标题从参数里取回
        setArguments(new Bundle());
        // The list has to be Serializable at runtime, or this cast throws ClassCastException.
        getArguments().putSerializable("datas", (Serializable) datas);
        getArguments().putInt("pageTitleRes", pageTitleRes);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // A null adapter means the no-argument constructor was used, so state is restored from the
        // arguments.
        if (mAdapter == null) {
            mContext = getActivity();
            mDatas = (List<ExamRegisterData>) getArguments().getSerializable("datas");
            mPageTitleRes = getArguments().getInt("pageTitleRes");
            mAdapter = new ExamRegisterAdapter(mContext, mDatas);
        }
        View view = inflater.inflate(R.layout.fragment_listview, null);
        mListView = (ListView) view.findViewById(R.id.fragment_listview);
        mListView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public CharSequence getPageTitle() {
        return DeveloperApplication.getInstance().getString(mPageTitleRes);
    }

    @Override
    public HeaderViewType getHeaderViewType() {
        return HeaderViewType.HeaderViewTypeNone;
    }
}
