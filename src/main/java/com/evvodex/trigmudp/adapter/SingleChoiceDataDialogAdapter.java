/*
 * Dialog choice adapter whose row titles come from each IChoice item's getChoiceTitle, called with
 * the adapter's context.
 */
package com.evvodex.trigmudp.adapter;

import android.content.Context;

import com.evvodex.trigmudp.entity.IChoice;

import java.util.List;

/**
 * 底部弹层依赖的Adapter层，构造方法是一个数据集合
 */

public class SingleChoiceDataDialogAdapter<T extends IChoice> extends AbstractSingleChoiceDialogAdapter<T> {

    public SingleChoiceDataDialogAdapter(Context context, List<T> datas) {
        super(context, datas);
    }

    @Override
    public String getChoiceTitle(int position) {
        return mDatas.get(position).getChoiceTitle(mContext);
    }
}
