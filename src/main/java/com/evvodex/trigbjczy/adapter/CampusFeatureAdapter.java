/*
 * Fills grid cells with campus features and turns a touch on a cell into navigation.
 * bindViewHolder resolves each feature's icon and name from resource names, then installs a touch
 * listener. The listener enlarges the icon on press through setIconZoom and restores it on release
 * or cancel through setIconNormal. On a release inside the cell it hands the FeatureData to
 * FeatureManagerUtil.campusToTargetActivity. The listener consumes every event, so the cell has no
 * separate click handling.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.FeatureData;
import com.evvodex.trigbjczy.util.FeatureManagerUtil;
import com.evvodex.trigmudp.adapter.AbstractAdapter;
import com.evvodex.trigmudp.util.ActivityUtil;

import java.util.List;

/**
 * Description：校园应用 Adapter
 */
public class CampusFeatureAdapter extends AbstractAdapter<FeatureData> {

    public CampusFeatureAdapter(Context context, List<FeatureData> datas) {
        super(context, datas);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_feature, parent);
    }

    /**
     * Grows the icon to the selected size and pulls both vertical margins in by
     * common_radius_medium. For example, with a 4 px radius the top and bottom margins each lose 4
     * px, so the row grows by 8 px less than the icon does. The cast requires the icon to sit in a
     * LinearLayout.
     */
    private void setIconZoom(final ViewHolder holder) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ivIcon.getLayoutParams();
        layoutParams.width = mContext.getResources().getDimensionPixelSize(R.dimen.category_icon_selected_width);
        layoutParams.height = mContext.getResources().getDimensionPixelSize(R.dimen.category_icon_selected_width);
        layoutParams.bottomMargin = mContext.getResources().getDimensionPixelSize(R.dimen.common_margin_super_small) - mContext.getResources().getDimensionPixelSize(R.dimen.common_radius_medium);
        layoutParams.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.common_margin_medium) - mContext.getResources().getDimensionPixelSize(R.dimen.common_radius_medium);
        holder.ivIcon.setLayoutParams(layoutParams);
    }

    /**
     * Restores the normal size and margins without the radius subtraction, which undoes
     * setIconZoom exactly.
     */
    private void setIconNormal(final ViewHolder holder) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.ivIcon.getLayoutParams();
        layoutParams.width = mContext.getResources().getDimensionPixelSize(R.dimen.category_icon_normal_width);
        layoutParams.height = mContext.getResources().getDimensionPixelSize(R.dimen.category_icon_normal_width);
        layoutParams.bottomMargin = mContext.getResources().getDimensionPixelSize(R.dimen.common_margin_super_small);
        layoutParams.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.common_margin_medium);
        holder.ivIcon.setLayoutParams(layoutParams);
    }

    @Override
    public void bindViewHolder(Holder viewHolder, final FeatureData data, ViewGroup parent, int position, int viewType) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // The feature holds resource names, not ids, so ActivityUtil turns them into drawable and
        // string ids at bind time.
        holder.ivIcon.setImageResource(ActivityUtil.getResourceId(mContext, ActivityUtil.ResourceType.DRAWABLE, data.getFeatureIconRes()));
        holder.tvName.setText(ActivityUtil.getResourceId(mContext, ActivityUtil.ResourceType.STRING, data.getFeatureNameRes()));
        // A new listener replaces the old one on each bind, so a recycled cell's lock and data
        // always belong to its current feature.
        holder.getContentView().setOnTouchListener(new View.OnTouchListener() {
            // Set on a release and cleared 2000 ms later, so rapid repeated taps open the target
            // only once.
            boolean mCompleted;

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        // ACTION_MOVE is not handled, so the icon stays enlarged while the finger
                        // drags, until UP or CANCEL arrives.
                        setIconZoom(holder);
                        break;

                    case MotionEvent.ACTION_UP:
                        setIconNormal(holder);
                        // Navigation happens on ACTION_UP only while the finger is still on the
                        // item (within the touch slop, as a click).
                        int slop = ViewConfiguration.get(mContext).getScaledTouchSlop();
                        // For example, with a slop of 16 px on a 200 px wide cell, a release at x
                        // = -10 or x = 210 navigates, but one at x = -20 does not.
                        if (!mCompleted && event.getX() > -slop && event.getY() > -slop
                                && event.getX() < v.getWidth() + slop && event.getY() < v.getHeight() + slop) {
                            FeatureManagerUtil.campusToTargetActivity(mContext, data);
                            mCompleted = true;
                            ActivityUtil.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mCompleted = false;
                                }
                            }, 2000);
                        }
                        break;
                    // A cancelled gesture, such as a parent taking over the touch, restores the
                    // icon without navigating.
                    case MotionEvent.ACTION_CANCEL:
                        setIconNormal(holder);
                        break;
                }
                // Returning true on ACTION_DOWN is what keeps the later UP and CANCEL events
                // coming to this listener.
                return true;
            }
        });
    }

    static class ViewHolder extends Holder {
        @Bind(R.id.iv_feature_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_feature_name)
        TextView tvName;

        public ViewHolder(LayoutInflater inflater, int resource, ViewGroup parent) {
            super(inflater, resource, parent);
        }
    }
}
