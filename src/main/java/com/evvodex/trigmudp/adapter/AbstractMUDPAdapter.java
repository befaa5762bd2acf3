/*
 * Base list adapter that owns a private copy of its data: the count and the items come from
 * mDatas, and each item id is simply its position.
 */
package com.evvodex.trigmudp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

/** * 列表Adapter的基类，持有数据源，子类实现getView */

public abstract class AbstractMUDPAdapter<T> extends BaseAdapter {

    protected Context mContext;
    protected LayoutInflater mInflater;
    protected List<T> mDatas;

    /*构造方法，复制一份数据源，传入null时为空列表*/
    public AbstractMUDPAdapter(Context context, List<T> datas) {
        mContext = context;
        mInflater = LayoutInflater.from(context);
        mDatas = new ArrayList<T>();
        if (datas != null) {
            mDatas.addAll(datas);
        }
    }

    @Override
    public int getCount() {
        return mDatas.size();
    }

    @Override
    public T getItem(int position) {
        return mDatas.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Because the position doubles as the id, ids shift when items are inserted or removed and
        // do not stay stable across data changes.
        return position;
    }
}
