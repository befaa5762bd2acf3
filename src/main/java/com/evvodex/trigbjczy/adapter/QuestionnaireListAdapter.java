/*
 * Lists questionnaires. Each QuestionnaireListData row gets a cover image that the Universal Image
 * Loader singleton loads in the background, plus its name, its end date and a participation flag.
 * The display options and first-display listener are built once in the constructor and reused for
 * every row.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.ImageLoadingListener;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.QuestionnaireListData;
import com.evvodex.trigbjczy.util.DefaultAnimateFirstDisplayListener;
import com.evvodex.trigbjczy.util.DefaultDisplayImageOptions;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

public class QuestionnaireListAdapter extends AbstractAdapter<QuestionnaireListData> {

    /**
     * Created once per adapter, so every bind shares the same options, listener and loader instead
     * of building them again.
     */
    private DisplayImageOptions mOptions;
    private ImageLoadingListener mListener;
    protected ImageLoader mImageLoader;

    public QuestionnaireListAdapter(Context context, List<QuestionnaireListData> datas) {
        super(context, datas);
        mOptions = DefaultDisplayImageOptions.getDefaultDisplayImageOptions(mContext);
        mListener = new DefaultAnimateFirstDisplayListener();
        mImageLoader = ImageLoader.getInstance();
    }

    /**
     * The position doubles as the id, so ids shift when rows are inserted or removed.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_questionnaire_list, parent);
    }

    @Override
    public void bindViewHolder(Holder viewHolder, QuestionnaireListData data, ViewGroup parent, int position, int viewType) {
        ViewHolder holder = (ViewHolder) viewHolder;


        // 加载图片
        mImageLoader.displayImage(data.getVoteListImg(), holder.ivVote, mOptions, mListener);
        // 设置问卷名称
        holder.tvVoteName.setText(data.getVoteListName());
        // 设置问卷截止时间
        holder.tvVoteTime.setText(data.getVoteListEnddate());
        // 问卷结果状态标识
        if ("1".equals(data.getState())) {
            // A state of "1" hides the flag, and any other value, null included, shows it.
            // Comparing with "1".equals needs no null check. Both branches set visibility, so a
            // recycled row never keeps the previous row's choice.
            holder.tvVoteUserState.setVisibility(View.GONE);
        } else {
            holder.tvVoteUserState.setVisibility(View.VISIBLE);
            if ("1".equals(data.getVoteState())) {
                // 已参与
                holder.tvVoteUserState.setText(R.string.questionnaire_finish);
            } else {
                // Any vote state other than "1", null included, is shown as not yet taken part.
                holder.tvVoteUserState.setText(R.string.questionnaire_unfinish);
            }
        }

    }

    static class ViewHolder extends Holder {

        @Bind(R.id.iv_vote)
        ImageView ivVote;
        @Bind(R.id.tv_vote_time)
        TextView tvVoteTime;
        @Bind(R.id.tv_vote_user_state)
        TextView tvVoteUserState;
        @Bind(R.id.tv_vote_name)
        TextView tvVoteName;

        public ViewHolder(LayoutInflater inflater, int resId, ViewGroup parent) {
            super(inflater, resId, parent);
        }
    }
}
