/*
 * Shows one course's evaluation items in an expandable list and, when the evaluation is not yet
 * done, lets the student submit the chosen options. onCreate reads the EvaluationData passed under
 * request_data and picks the title and the submit button's visibility from its yp flag. It then
 * binds the list and loads the items into the adapter with every group expanded. doSubmit checks
 * that each group has a selection in the adapter, builds a JSON body from the kcbh, jsbh and
 * per-group values, and posts it. A successful reply closes the screen with RESULT_OK.
 */
package com.evvodex.trigbjczy.student;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.StudentEvaluationYpNoAdapter;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IStudentEvaluation;
import com.evvodex.trigbjczy.entity.EvaluationData;
import com.evvodex.trigbjczy.entity.EvaluationInfosData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigbjczy.util.AsyncHttpClientBuilder;
import com.evvodex.trigbjczy.util.DefaultAsyncHttpResponseHandler;
import com.evvodex.trigbjczy.util.RequestParamsBuilder;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.NetworkUtil;
import com.evvodex.trigmudp.util.StringUtil;
import com.evvodex.trigmudp.util.ToastUtil;
import com.loopj.android.http.RequestParams;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StuStudentEvaluationYpNoActivity extends BJCZYFragmentActivity {

    private List<EvaluationInfosData> mDatas;
    private EvaluationData mData;
    /**
     * Only the exact string "1" counts as already evaluated; null or any other value shows the
     * submit button.
     */
    private String mIsYp; //判断是否已评教（1是）
    private StudentEvaluationYpNoAdapter mAdapter;

    @Bind(R.id.elv_questionnaire)
    ExpandableListView mElvYpNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_evaluation_yp);

        // Looked up directly and used before ButterKnife.bind, which binds only mElvYpNo.
        TextView tvSubmit = (TextView) findViewById(R.id.tv_right); //提交按钮
        mData = (EvaluationData) getIntent().getSerializableExtra("request_data");
        // The request_data extra must be present, because both the item list and the yp flag come
        // from it.
        mDatas = mData.getInfosList();
        mIsYp = mData.getYp();

        int titleRes = 0;
        if ("1".equals(mIsYp)){
            titleRes = R.string.student_evaluation_yq;
            tvSubmit.setVisibility(View.INVISIBLE);  //不显示提交按钮
        }else{
            titleRes = R.string.student_evaluation_yq_no;
            tvSubmit.setVisibility(View.VISIBLE);
            tvSubmit.setText(R.string.submit);
            tvSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    doSubmit();
                }
            });
        }

        ActivityTitleBar.setTitleBar(mContext, true, titleRes);

        ButterKnife.bind(mContext);

        // The adapter starts with no data and receives mDatas through its notifyDataSetChanged
        // overload; mIsYp is handed to the adapter as well.
        mAdapter = new StudentEvaluationYpNoAdapter(mContext, null,mIsYp);
        mElvYpNo.setAdapter(mAdapter);

        //UI 显示
        mAdapter.notifyDataSetChanged(mDatas);
        // All groups are expanded after the data is loaded, so each group's options show without a
        // tap.
        mAdapter.expandAllGroup(mElvYpNo);
    }

    /* 提交评教：每个评价指标都要有选择，成功后提示并关闭 */
    private void doSubmit() {
        // Without a connection the submission stops before reading any selections.
        if (!NetworkUtil.isNetworkConnect(mContext)) {
            ToastUtil.showAlertMessage(mContext, R.string.network_disconnect);
            return;
        }
        // checkedItems is read by index alongside mDatas, so entry i must hold the selections for
        // group i.
        List<StudentEvaluationYpNoAdapter.ItemInfo> checkedItems = mAdapter.getCheckedItems();
        JSONObject data = new JSONObject();
        JSONArray infos = new JSONArray();
        try {
            for (int i = 0; i < mDatas.size(); i++) {
                // The first group with no selection aborts the whole submission with a message
                // naming that group's pjzb value. For example, a gap at index 2 sends nothing even
                // if groups 0, 1 and 3 are filled.
                if (StringUtil.isJSONArrayEmpty(checkedItems.get(i).getChildArray())) {
                    ToastUtil.showAlertMessage(mContext, mDatas.get(i).getPjzb() + getResources().getString(R.string.null_data));
                    return;
                }
                JSONObject info = new JSONObject();
                info.put(IStudentEvaluation.PJZB, mDatas.get(i).getPjzb());
                // Each info object pairs the group's pjzb with the adapter's string form of its
                // selections.
                info.put(IStudentEvaluation.ITEMVALUE, checkedItems.get(i).getChildString());
                infos.put(info);
            }
            // kcbh and jsbh come from the EvaluationData received in onCreate.
            data.put(IStudentEvaluation.KCBH, mData.getKcbh());
            data.put(IStudentEvaluation.JSBH, mData.getJsbh());
            data.put(IStudentEvaluation.INFOS, infos);
        } catch (JSONException e) {
            // A JSONException only prints its trace; the request still goes out with whatever
            // fields were put before the failure.
            e.printStackTrace();
        }
        RequestParams params = RequestParamsBuilder.getInstance().getRequestParams(
                mContext, IStudentEvaluation.PACKET_NO_SUBMIT, data.toString());
        AsyncHttpClientBuilder.getInstance().post(mContext, IStudentEvaluation.PATH, params,
                new DefaultAsyncHttpResponseHandler(new AbstractAsyncHttpResponseHandler.OnStartListener() {
                    @Override
                    public void onStart() {
                        showProgressDialog(R.string.sending);
                    }
                }, new AbstractAsyncHttpResponseHandler.OnSuccessListener() {
                    @Override
                    public void onSuccess(String code, String message, JSONObject dataObject,
                                          JSONObject responseObject) {
                        // The server's message is shown, and RESULT_OK tells the calling screen
                        // the submission went through before this one closes.
                        ToastUtil.showAlertMessage(mContext, message);
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }, new AbstractAsyncHttpResponseHandler.OnFinishListener() {
                    @Override
                    public void onFinish(boolean isResponseSuccess) {
                        // The progress dialog is dismissed on both success and failure.
                        dismissProgressDialog();
                    }
                }));
    }
}
