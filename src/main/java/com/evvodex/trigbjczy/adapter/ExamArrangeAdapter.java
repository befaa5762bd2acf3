/*
 * Shows exam arrangements as rows of item_exam_arrange. Each row gets the course, teacher and
 * address, a formatted line with date and time, and a line that either names the classes or says
 * none are given.
 */
package com.evvodex.trigbjczy.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.entity.ExamArrangeData;
import com.evvodex.trigmudp.adapter.AbstractAdapter;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.List;

/**
 * @Description: 考试安排adapter
 */
public class ExamArrangeAdapter extends AbstractAdapter<ExamArrangeData> {

    public ExamArrangeAdapter(Context context, List<ExamArrangeData> datas) {
        super(context, datas);
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater, R.layout.item_exam_arrange, parent);
    }

    @Override
    public void bindViewHolder(Holder viewHolder, ExamArrangeData item, ViewGroup parent, int position, int viewType) {
        ViewHolder holder = (ViewHolder) viewHolder;
        holder.tvCourseName.setText(item.getCourseName());
        holder.tvTeacher.setText(item.getTeacher());
        // Fills the exam_arrange_time format with the date and the time. When StringUtil reports
        // the date empty, "" is passed so the date part stays blank; the time is passed as it is.
        holder.tvTime.setText(mContext.getString(R.string.exam_arrange_time, StringUtil.isStringNotEmpty(item.getExamDate()) ? item.getExamDate() : "", item.getExamTime()));
        // A non-empty classes value is formatted into has_class; otherwise the fixed has_no_class
        // text is shown.
        holder.tvClasses.setText(StringUtil.isStringNotEmpty(item.getClasses()) ? String.format(mContext.getResources().getString(R.string.has_class),item.getClasses()) : mContext.getString(R.string.has_no_class));
        holder.tvAddress.setText(item.getAddress());
    }

    /**
     * Holder for one exam row; the generated ViewBinder sets its five fields.
     */
    static class ViewHolder extends AbstractAdapter.Holder {
        @Bind(R.id.tv_teacher)
        TextView tvTeacher;// 教师姓名
        @Bind(R.id.tv_course_name)
        TextView tvCourseName;// 课程名称
        @Bind(R.id.tv_address)
        TextView tvAddress;// 考试地点
        @Bind(R.id.tv_classes)
        TextView tvClasses;// 考试行政班
        @Bind(R.id.tv_time)
        TextView tvTime;// 考试时间
        public ViewHolder(LayoutInflater inflater, int resource, ViewGroup root) {
            super(inflater, resource, root);
        }
    }
}
