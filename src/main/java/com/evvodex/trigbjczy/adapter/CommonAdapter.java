/*
 * Lists CommonData entries by name, one item_common row per entry, after dropping entries whose
 * name is empty when the adapter is built.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.CommonData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.Iterator;
import java.util.List;

public class CommonAdapter extends AbstractAdapter<CommonData> {

    public CommonAdapter(Context context, List<CommonData> datas) {
        super(context, datas);

        // Filters mDatas in place right after the superclass has set it. iterator.remove is used
        // because removing through the list while iterating would throw
        // ConcurrentModificationException. This class filters only here.
        for (Iterator<CommonData> iterator = mDatas.iterator(); iterator.hasNext();) {
            CommonData commonData = iterator.next();
            if (StringUtil.isStringEmpty(commonData.getName())) {
                iterator.remove();
            }
        }
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
	return new ViewHolder(mInflater, R.layout.item_common, parent);
    }

    @Override
    public void bindViewHolder(Holder viewHolder, CommonData item,
	    ViewGroup parent, int position, int viewType) {
	ViewHolder holder = (ViewHolder) viewHolder;
	// The constructor's filter ensured that the entries present at construction have a non-empty
	// name.
	holder.mTitle.setText(item.getName());
    }

    static class ViewHolder extends AbstractAdapter.Holder {

	@Bind(R.id.tv_title)
	TextView mTitle;

	public ViewHolder(LayoutInflater inflater, int resource, ViewGroup root) {
	    super(inflater, resource, root);
	}

    }

}
