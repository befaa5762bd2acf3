package com.evvodex.trigbjczy.student;

import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.StudentEvaluationYpNoAdapter;
import com.evvodex.trigbjczy.entity.EvaluationData;
import com.evvodex.trigbjczy.entity.EvaluationInfosData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;

import java.util.List;

public class StuStudentEvaluationYpNoActivity extends BJCZYFragmentActivity {

    private List<EvaluationInfosData> mDatas;
    private EvaluationData mData;
    private String mIsYp; //判断是否已评教（1是）

    @Bind(R.id.elv_questionnaire)
    ExpandableListView mElvYpNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_evaluation_yp);

        TextView tvSubmit = (TextView) findViewById(R.id.tv_right); //提交按钮
        mData = (EvaluationData) getIntent().getSerializableExtra("request_data");
        mDatas = mData.getInfosList();
        mIsYp = mData.getYp();

        int isYpString = 0;
        if ("1".equals(mIsYp)){
            isYpString = R.string.student_evaluation_yq;
            tvSubmit.setVisibility(View.INVISIBLE);  //不显示提交按钮
        }else{
            isYpString = R.string.student_evaluation_yq_no;
            tvSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setText(R.string.submit);
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //提交尚未实现
                }
            });
        }

        ActivityTitleBar.setTitleBar(mContext, true, isYpString);

        ButterKnife.bind(mContext);

        StudentEvaluationYpNoAdapter ypAdapter = new StudentEvaluationYpNoAdapter(mContext, null,mIsYp);
        mElvYpNo.setAdapter(ypAdapter);

        //UI 显示
        ypAdapter.notifyDataSetChanged(mDatas);
        ypAdapter.expandAllGroup(mElvYpNo);
    }
}
