/*
 * Shows the answers of one questionnaire, read-only, as an expandable list with every question
 * group opened. onCreate reads the questionnaire from the "request_data" extra, titles the screen
 * with its name, binds views and calls getData. getData posts the questionnaire id to the
 * result-query path. The success callback turns each row into a QuestionnaireResultData, gives the
 * list to QuestionnaireResultAdapter and expands all groups. The loading helper moves between
 * loading, empty, failed and dismissed states along the way, and onDestroy cancels the request if
 * it is still active.
 */
package com.evvodex.trigbjczy.student;

import android.os.Bundle;
import android.widget.ExpandableListView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.QuestionnaireResultAdapter;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IQuestionnaireResultQuery;
import com.evvodex.trigbjczy.entity.QuestionnaireListData;
import com.evvodex.trigbjczy.entity.QuestionnaireResultData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigbjczy.util.AsyncHttpClientBuilder;
import com.evvodex.trigbjczy.util.DefaultAsyncHttpResponseHandler;
import com.evvodex.trigbjczy.util.RequestParamsBuilder;
import com.evvodex.trigmudp.util.AbstractAsyncHttpClientBuilder;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.ActivityLoadingHelper;
import com.evvodex.trigmudp.util.NetworkUtil;
import com.evvodex.trigmudp.util.StringUtil;
import com.evvodex.trigmudp.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问卷查看
 *
 */
public class StuQuestionnaireResultActivity extends BJCZYFragmentActivity {

    @Bind(R.id.elv_questionnaire) ExpandableListView mElvResult;

    /**
     * Questionnaire passed in by the caller; its id keys the query and its name titles the screen,
     * so the intent must carry it, as onCreate dereferences it at once.
     */
    private QuestionnaireListData mData;
    private ActivityLoadingHelper mLoadingUtil;
    /**
     * Handle of the query, kept so onDestroy can cancel it.
     */
    private RequestHandle mRequestHandle;
    /**
     * One entry per question, in response order; stays null until a non-empty response arrives.
     */
    private List<QuestionnaireResultData> mDatas;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_questionnaire_result);

        mData = (QuestionnaireListData) getIntent().getSerializableExtra("request_data");
        ActivityTitleBar.setTitleBar(mContext, true, mData.getVoteListName());
        mLoadingUtil = new ActivityLoadingHelper(mContext);
        // Binding happens before getData, because the success callback writes into mElvResult.
        ButterKnife.bind(mContext);

        getData();
    }

    private void getData() {
        // With no connection nothing is sent: the layout shows the failed state and a toast names
        // the cause.
        if (!NetworkUtil.isNetworkConnect(mContext)) {
            mLoadingUtil.setLoadFailed();
            ToastUtil.showAlertMessage(mContext, R.string.network_disconnect);
            return;
        }
        JSONObject data = new JSONObject();
        try {
            // The exception is only printed, so the request would still go out, then without the
            // id.
            data.put("voteListId", mData.getVoteListId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The JSON text is wrapped together with the query's packet number into the request
        // parameters.
        RequestParams params = RequestParamsBuilder.getInstance().getRequestParams(
                mContext, IQuestionnaireResultQuery.PACKET_NO_DATA, data.toString());
        // onStart shows the loading state, onSuccess fills the list or shows the empty state, and
        // onFinish marks the load failed only when isResponseSuccess is false.
        mRequestHandle = AsyncHttpClientBuilder.getInstance().post(mContext,
                IQuestionnaireResultQuery.PATH, params,
                new DefaultAsyncHttpResponseHandler(new AbstractAsyncHttpResponseHandler.OnStartListener() {
                    @Override
                    public void onStart() {
                        mLoadingUtil.setLoading();
                    }
                }, new AbstractAsyncHttpResponseHandler.OnSuccessListener() {
                    @Override
                    public void onSuccess(String code, String message, JSONObject dataObject,
                                          JSONObject responseObject) {
                        // optJSONArray yields null when "rows" is missing or is not an array.
                        JSONArray voteArray = dataObject.optJSONArray("rows");
                        if (StringUtil.isJSONArrayNotEmpty(voteArray)) {
                            mDatas = new ArrayList<>();
                            for (int i = 0; i < voteArray.length(); i++) {
                                JSONObject voteObject = voteArray.optJSONObject(i);
                                QuestionnaireResultData data = new QuestionnaireResultData();
                                data.setVoteId(voteObject.optString("cmsVote_voteId"));
                                data.setVoteName(voteObject.optString("cmsVote_voteName"));
                                data.setVoteMulti(voteObject.optString("cmsVote_voteMulti"));
                                // The question's options are stored as JSON text rather than
                                // parsed here.
                                data.setVoteItems(voteObject.optJSONArray("cmsVote_CmsVoteItems").toString());
                                mDatas.add(data);
                            }
                            // A new adapter is built from the complete list on each successful
                            // response.
                            QuestionnaireResultAdapter adapter = new QuestionnaireResultAdapter(mContext,mDatas);
                            mElvResult.setAdapter(adapter);
                            //全部展开
                            if (StringUtil.isCollectionsNotEmpty(mDatas)) {
                                // Expands groups 0 to size-1, e.g. three questions expand groups
                                // 0, 1 and 2, so every option shows without a tap.
                                for(int i = 0; i < mDatas.size(); i++) {
                                    mElvResult.expandGroup(i);
                                }
                            }
                            // The loading layout is removed only after the list has its adapter.
                            mLoadingUtil.dismissLoadingLayout();
                        } else {
                            // An empty or absent rows array gives the null_datas toast and the
                            // empty-data state instead of a list.
                            ToastUtil.showAlertMessage(mContext, R.string.null_datas);
                            mLoadingUtil.setEmptyData();
                        }
                    }
                }, new AbstractAsyncHttpResponseHandler.OnFinishListener() {
                    @Override
                    public void onFinish(boolean isResponseSuccess) {
                        // Successful responses set their own state in onSuccess; only a failed one
                        // changes the layout here.
                        if(!isResponseSuccess) {
                            mLoadingUtil.setLoadFailed();
                        }
                    }
                }));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Only an active request is cancelled; false asks not to interrupt a thread that is
        // already running it.
        if (AbstractAsyncHttpClientBuilder.isRequestHandleActive(mRequestHandle)) {
            mRequestHandle.cancel(false);
        }
    }
}
