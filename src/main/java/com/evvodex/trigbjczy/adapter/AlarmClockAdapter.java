/*
 * Shows alarm entries as ListView rows, with an edit mode that swaps each row's arrow for a
 * selection icon. Callers switch mode through notifyDataSetChanged(boolean), which stores the flag
 * before refreshing so every rebound row reads the new value. bindViewHolder also asks
 * AlarmClockImpl whether each alarm is enabled, and reads the list's own checked positions.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.dbs.AlarmClockImpl;
import com.evvodex.trigbjczy.entity.AlarmClockData;
import com.evvodex.trigbjczy.util.DateUtil;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

/**
 * Description：闹钟适配器
 */
public class AlarmClockAdapter extends AbstractAdapter<AlarmClockData> {

    private AlarmClockImpl mAlarmClockImpl;
    /**
     * Edit-mode flag read by every bind; it is false until notifyDataSetChanged(true) is called.
     */
    private boolean mIsEdit;

    public AlarmClockAdapter(Context context, List<AlarmClockData> datas) {
        super(context, datas);
    }

    public void notifyDataSetChanged(boolean isEdit) {
        this.mIsEdit = isEdit;
        super.notifyDataSetChanged();
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_all_clock, parent);
    }

    @Override
    public void bindViewHolder(Holder viewHolder, AlarmClockData data, ViewGroup parent, int position, int viewType) {
        ViewHolder holder = (ViewHolder) viewHolder;

        // The alarm time is held as a numeric string; any value that parseLong rejects throws
        // here.
        holder.tvTime.setText(DateUtil.toDateTime(Long.parseLong(data.getAlarmTime())));
        holder.tvContent.setText(data.getAlarmContent());
        mAlarmClockImpl= AlarmClockImpl.getInstance(mContext);
        // The enabled lookup is keyed by the alarm's content text, and a null content hides the
        // icon without any query.
        holder.ivClock.setVisibility(data.getAlarmContent()!=null&& mAlarmClockImpl.isAlarmClockEnabled(data.getAlarmContent()) ? View.VISIBLE:View.GONE);
        // parent is cast to ListView, so this adapter only works inside a ListView; the icon
        // mirrors that list's checked state at this position.
        holder.ivClockSelect.setBackgroundResource((((ListView) parent).getCheckedItemPositions()).get(position) ? R.drawable.ic_select : R.drawable.ic_unselect);
        holder.ivClockSelect.setVisibility(mIsEdit ? View.VISIBLE : View.GONE);
        // INVISIBLE rather than GONE keeps the arrow's space in the row while it is hidden.
        holder.ivClockArrow.setVisibility(mIsEdit ? View.INVISIBLE : View.VISIBLE);
    }

    static class ViewHolder extends Holder {

        @Bind(R.id.tv_clock_time)
        TextView tvTime;
        @Bind(R.id.imageView1)
        ImageView ivClockArrow;
        @Bind(R.id.iv_clock_select)
        ImageView ivClockSelect;
        @Bind(R.id.iv_clock)
        ImageView ivClock;
        @Bind(R.id.tv_clock_content)
        TextView tvContent;

        public ViewHolder(LayoutInflater inflater, int resource, ViewGroup parent) {
            super(inflater, resource, parent);
        }
    }
}
