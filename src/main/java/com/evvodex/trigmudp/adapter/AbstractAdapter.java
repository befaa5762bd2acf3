/*
 * BaseAdapter built on the Holder pattern: getView creates a Holder only when no view is recycled,
 * otherwise reuses the Holder stored in the view's tag, and then always asks the subclass to bind
 * the item. Data lives in the inherited mDatas list, which notifyDataSetChanged(List) replaces
 * with a copy and addToLast extends.
 */
package com.evvodex.trigmudp.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.List;

/** * 使用Holder的列表Adapter基类：子类创建Holder并绑定数据 */

public abstract class AbstractAdapter<T> extends AbstractMUDPAdapter<T> {

    public AbstractAdapter(Context context, List<T> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int viewType = getItemViewType(position);
        Holder holder;
        if (convertView == null) {
            holder = onCreateViewHolder(parent, viewType);
            convertView = holder.getContentView();
        } else {
            // This works because Holder's constructor stores itself as the tag; a recycled view
            // that was not made by a Holder would fail this cast.
            holder = (Holder) convertView.getTag();
        }
        // Binding runs for new and recycled views alike, so bindViewHolder must set every field to
        // avoid showing stale values.
        bindViewHolder(holder, getItem(position), parent, position, viewType);
        return convertView;
    }

    /*用新数据替换全部数据并刷新，传入null时清空列表*/
    public void notifyDataSetChanged(List<T> datas) {
        // Copying means later changes to the caller's list do not reach the adapter.
        List<T> newDatas = new ArrayList<T>();
        if (datas != null) {
            newDatas.addAll(datas);
        }
        mDatas = newDatas;
        notifyDataSetChanged();
    }

    /*在列表末尾追加数据并刷新*/
    public void addToLast(List<T> datas) {
        if (datas != null) {
            // This appends into the adapter's own copy, so the caller's list is untouched; a null
            // argument only triggers a refresh.
            mDatas.addAll(datas);
        }
        notifyDataSetChanged();
    }

    public List<T> getDatas() {
        // Returns the live internal list, so any edit made through it needs a notifyDataSetChanged
        // call afterwards.
        return mDatas;
    }

    public abstract Holder onCreateViewHolder(ViewGroup parent, int viewType);

    public abstract void bindViewHolder(Holder holder, T item, ViewGroup parent, int position, int viewType);

    /*子ViewHolder需要继承该类，加载布局并用ButterKnife绑定控件*/
    public static class Holder {

        private View mContentView;

        public Holder(LayoutInflater inflater, int layoutId, ViewGroup parent) {
            mContentView = inflater.inflate(layoutId, parent, false);
            // getView reads this tag back when the view is recycled.
            mContentView.setTag(this);
            ButterKnife.bind(this, mContentView);
        }

        public View getContentView() {
            return mContentView;
        }
    }
}
