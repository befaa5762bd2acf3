/*
 * Shows the personal feature grid. Each FeatureData row gets its icon and name from resource names
 * resolved at bind time, and a touch listener takes the place of ordinary clicks. Pressing
 * enlarges the icon through setIconZoom, and lifting or cancelling shrinks it again through
 * setIconNormal. Only a lift inside the item, widened by the touch slop, passes the row to
 * FeatureManagerUtil.personalToTargetActivity. The base adapter creates each ViewHolder through
 * onCreateViewHolder before bindViewHolder fills it.
 */
package com.evvodex.trigbjczy.adapter;

import android.annotation.SuppressLint;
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

public class PersonalFeatureAdapter extends AbstractAdapter<FeatureData> {

    public PersonalFeatureAdapter(Context context, List<FeatureData> datas) {
        super(context, datas);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_feature, parent);
    }

    /**
     * 放大图标
     * @param viewHolder
     */
    private void setIconZoom(ViewHolder viewHolder) {
        // The cast requires the icon's parent in item_feature to be a LinearLayout. Width and
        // height both use the selected width, so the icon stays square. Each margin is the normal
        // margin minus common_radius_medium.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.ivIcon.getLayoutParams();
        params.width = mContext.getResources().getDimensionPixelSize(R.dimen.category_icon_selected_width);
        params.height = mContext.getResources().getDimensionPixelSize(R.dimen.category_icon_selected_width);
        params.bottomMargin = mContext.getResources().getDimensionPixelSize(R.dimen.common_margin_super_small) -
                mContext.getResources().getDimensionPixelSize(R.dimen.common_radius_medium);
        params.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.common_margin_medium) -
                mContext.getResources().getDimensionPixelSize(R.dimen.common_radius_medium);
        viewHolder.ivIcon.setLayoutParams(params);
    }

    /**
     * 缩小图标
     * @param viewHolder
     */
    private void setIconNormal(ViewHolder viewHolder) {
        // Undoes setIconZoom by writing back the normal width and the unreduced margins. Both
        // methods overwrite the same four fields, so repeated calls in any order always end in one
        // of two known states.
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) viewHolder.ivIcon.getLayoutParams();
        params.width = mContext.getResources().getDimensionPixelSize(R.dimen.category_icon_normal_width);
        params.height = mContext.getResources().getDimensionPixelSize(R.dimen.category_icon_normal_width);
        params.bottomMargin = mContext.getResources().getDimensionPixelSize(R.dimen.common_margin_super_small);
        params.topMargin = mContext.getResources().getDimensionPixelSize(R.dimen.common_margin_medium);
        viewHolder.ivIcon.setLayoutParams(params);
    }

    @Override
    public void bindViewHolder(Holder viewHolder, final FeatureData data, final ViewGroup parent, int position, int viewType) {
        final ViewHolder holder = (ViewHolder) viewHolder;
        // The entity holds resource names, not ids. ActivityUtil.getResourceId turns them into
        // drawable and string ids, and setText here takes the int as a string resource id.
        holder.ivIcon.setImageResource(ActivityUtil.getResourceId(mContext, ActivityUtil.ResourceType.DRAWABLE, data.getFeatureIconRes()));
        holder.tvName.setText(ActivityUtil.getResourceId(mContext, ActivityUtil.ResourceType.STRING, data.getFeatureNameRes()));

        // A new listener is set on every bind and replaces the one left from the view's previous
        // row. This keeps data and mCompleted tied to the row now shown.
        holder.getContentView().setOnTouchListener(new View.OnTouchListener() {
            // Per-listener guard: it is true from a launch until the delayed reset runs, so
            // further lifts in that window open nothing.
            public boolean mCompleted;

            private void onClick() {
                if (!mCompleted) {
                    FeatureManagerUtil.personalToTargetActivity(mContext, data);
                    mCompleted = true;
                    // The reset is scheduled with a delay of 2000 through
                    // ActivityUtil.postDelayed. A rebind creates a fresh listener whose flag
                    // starts false.
                    ActivityUtil.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mCompleted = false;
                        }
                    }, 2000);

                }
            }

            @SuppressLint("ClickableViewAccessibility")
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                switch (event.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        setIconZoom(holder);
                        break;
                    // ACTION_UP restores the icon and fires the click while the finger is still on
                    // the item (within the touch slop); ACTION_CANCEL (e.g. the list scrolled) only
                    // restores it, so a dragged-away touch never launches.
                    case MotionEvent.ACTION_UP:
                        setIconNormal(holder);
                        // The slop widens the view's bounds on every side. For example, with width
                        // 300 and slop 16, x is accepted from just above -16 to just below 316.
                        int slop = ViewConfiguration.get(mContext).getScaledTouchSlop();
                        if (event.getX() > -slop && event.getY() > -slop
                                && event.getX() < v.getWidth() + slop && event.getY() < v.getHeight() + slop) {
                            onClick();
                        }
                        break;
                    case MotionEvent.ACTION_CANCEL:
                        setIconNormal(holder);
                        break;
                }

                // Returning true for every action, including DOWN, keeps the following UP and
                // CANCEL events coming to this listener. If DOWN returned false, the icon would
                // stay zoomed and onClick would never fire.
                return true;
            }
        });
    }

    static class ViewHolder extends Holder {

        @Bind(R.id.iv_feature_icon)
        ImageView ivIcon;
        @Bind(R.id.tv_feature_name)
        TextView tvName;

        public ViewHolder(LayoutInflater inflater, int resId, ViewGroup parent) {
            super(inflater, resId, parent);
        }
    }

}
