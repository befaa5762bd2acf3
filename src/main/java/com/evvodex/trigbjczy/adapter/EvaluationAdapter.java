/*
 * Fills student evaluation rows inflated from item_evaluation. bindViewHolder writes the course,
 * evaluation category, teacher number and name from the item, and picks one of two string
 * resources for the overdue line based on the yp flag. Row views come from a ViewHolder bound by
 * ButterKnife, while mInflater and mContext are provided by AbstractAdapter.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.EvaluationData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;

import java.util.List;

/**
 * @Description: TODO(学生评价adapter)
 */
public class EvaluationAdapter extends AbstractAdapter<EvaluationData> {

    public EvaluationAdapter(Context context, List<EvaluationData> datas) {
        super(context, datas);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_evaluation, parent);
    }

    @Override
    public void bindViewHolder(Holder viewHolder, final EvaluationData item, ViewGroup parent, int position, int viewType) {
        ViewHolder holder = (ViewHolder) viewHolder;
        // Joins course name and number, so "Math" and "M101" give "Math(M101)".
        holder.mTvKcmcKcbh.setText(item.getKcmc() + "(" + item.getKcbh() + ")");
        holder.mTvPjdlmc.setText(item.getPjdlmc());//评价大类名称
        holder.mTvJsbn.setText(item.getJsbh());//教师编号
        holder.mTvXm.setText(item.getXm());//姓名
        // Only the exact string "1" selects student_evaluation_yq; null, "0" or any other value
        // falls through to student_evaluation_yq_no.
        if ("1".equals(item.getYp())) {
            holder.mTvYq.setText(R.string.student_evaluation_yq);
        } else {
            holder.mTvYq.setText(R.string.student_evaluation_yq_no);
        }
    }

    /**
     * Holder for one evaluation row; the generated ViewBinder sets and clears its fields.
     */
    static class ViewHolder extends AbstractAdapter.Holder {

        /**
         * 是否逾期
         */
        @Bind(R.id.tv_student_evaluation_yq)
        TextView mTvYq;
        /**
         * 评教大类名称
         */
        @Bind(R.id.tv_student_evaluation_pjdlmc)
        TextView mTvPjdlmc;
        /**
         * 课程名称
         */
        @Bind(R.id.tv_student_evaluation_kcmc_kcbh)
        TextView mTvKcmcKcbh;
        /**
         * 教师编号
         */
        @Bind(R.id.tv_student_evaluation_jsbh)
        TextView mTvJsbn;
        /**
         * 姓名
         */
        @Bind(R.id.tv_student_evaluation_xm)
        TextView mTvXm;

        public ViewHolder(LayoutInflater inflater, int resource, ViewGroup root) {
            super(inflater, resource, root);
        }
    }
}
