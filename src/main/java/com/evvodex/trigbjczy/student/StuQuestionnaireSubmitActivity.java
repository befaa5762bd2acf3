/*
 * Lets a student answer one questionnaire and submit the choices. Questions load as on the result
 * screen, from the result-query path keyed by the questionnaire id, but show through
 * QuestionnaireSubmitAdapter in multiple-choice mode with every group expanded. The title bar's
 * right text becomes a submit button that calls doSubmit once questions are loaded. doSubmit
 * requires at least one checked option per question, then posts each question's chosen item ids
 * with the questionnaire id, the device's first non-loopback IP, a hex hardware address and the
 * stored user id. On success the activity returns RESULT_OK and closes; onDestroy cancels any
 * active request.
 */
package com.evvodex.trigbjczy.student;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.QuestionnaireSubmitAdapter;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IQuestionnaireResultQuery;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IQuestionnaireSubmit;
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
import com.evvodex.trigmudp.util.PreferencesUtil;
import com.evvodex.trigmudp.util.StringUtil;
import com.evvodex.trigmudp.util.ToastUtil;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 问卷提交
 *
 */
public class StuQuestionnaireSubmitActivity extends BJCZYFragmentActivity {

    @Bind(R.id.elv_questionnaire) ExpandableListView mElvSubmit;

    /**
     * Questionnaire from the caller's request_data extra; its id goes into both the query and the
     * submit, its name into the title.
     */
    private QuestionnaireListData mData;
    private ActivityLoadingHelper mLoadingUtil;
    /**
     * Most recent request, query or submit; doSubmit overwrites it, so onDestroy cancels whichever
     * was started last.
     */
    private RequestHandle mRequestHandle;
    /**
     * Questions in response order; doSubmit pairs entry i here with entry i of the adapter's
     * checked items.
     */
    private List<QuestionnaireResultData> mDatas;
    /**
     * Kept as a field because doSubmit reads the checked options from it.
     */
    private QuestionnaireSubmitAdapter mAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Same layout as the result screen; only the adapter, list modes and submit button differ.
        setContentView(R.layout.activity_questionnaire_result);

        mData = (QuestionnaireListData) getIntent().getSerializableExtra("request_data");
        ActivityTitleBar.setTitleBar(mContext, true, mData.getVoteListName());
        TextView tvSubmit = (TextView) findViewById(R.id.tv_right);
        tvSubmit.setText(R.string.submit);
        tvSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mDatas is filled in the same callback that creates mAdapter, so the button does
                // nothing until a load has produced at least one question.
                if (StringUtil.isCollectionsNotEmpty(mDatas)) {
                    doSubmit();
                }
            }
        });

        mLoadingUtil = new ActivityLoadingHelper(mContext);
        ButterKnife.bind(mContext);

        getData();
    }

    private void getData() {
        // Offline, nothing is sent: the failed state and a network toast appear instead.
        if (!NetworkUtil.isNetworkConnect(mContext)) {
            mLoadingUtil.setLoadFailed();
            ToastUtil.showAlertMessage(mContext, R.string.network_disconnect);
            return;
        }
        JSONObject data = new JSONObject();
        try {
            // The exception is only printed, so the query would still be sent without the id.
            data.put("voteListId", mData.getVoteListId());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params = RequestParamsBuilder.getInstance().getRequestParams(
                mContext, IQuestionnaireResultQuery.PACKET_NO_DATA, data.toString());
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
                        // Each row becomes one QuestionnaireResultData with id, name, multi flag
                        // and the options as JSON text, exactly as on the result screen.
                        JSONArray voteArray = dataObject.optJSONArray("rows");
                        if (StringUtil.isJSONArrayNotEmpty(voteArray)) {
                            mDatas = new ArrayList<>();
                            for (int i = 0; i < voteArray.length(); i++) {
                                JSONObject voteObject = voteArray.optJSONObject(i);
                                QuestionnaireResultData data = new QuestionnaireResultData();
                                data.setVoteId(voteObject.optString("cmsVote_voteId"));
                                data.setVoteName(voteObject.optString("cmsVote_voteName"));
                                data.setVoteMulti(voteObject.optString("cmsVote_voteMulti"));
                                data.setVoteItems(voteObject.optJSONArray("cmsVote_CmsVoteItems").toString());
                                mDatas.add(data);
                            }
                            mAdapter = new QuestionnaireSubmitAdapter(mContext, mDatas);
                            mElvSubmit.setAdapter(mAdapter);
                            // Focusable items and multiple-choice mode let the options inside
                            // expanded groups be checked.
                            mElvSubmit.setItemsCanFocus(true);
                            mElvSubmit.setChoiceMode(ExpandableListView.CHOICE_MODE_MULTIPLE);
                            //全部展开
                            if (StringUtil.isCollectionsNotEmpty(mDatas)) {
                                // Expands every group index, e.g. groups 0 to 3 for four
                                // questions.
                                for(int i = 0; i < mDatas.size(); i++) {
                                    mElvSubmit.expandGroup(i);
                                }
                            }
                            mLoadingUtil.dismissLoadingLayout();
                        } else {
                            ToastUtil.showAlertMessage(mContext, R.string.null_datas);
                            // An empty or absent rows array leaves mDatas unset, so the submit
                            // button stays inert.
                            mLoadingUtil.setEmptyData();
                        }
                    }
                }, new AbstractAsyncHttpResponseHandler.OnFinishListener() {
                    @Override
                    public void onFinish(boolean isResponseSuccess) {
                        if(!isResponseSuccess) {
                            // Only a failed response changes the layout here; onSuccess handles
                            // the rest.
                            mLoadingUtil.setLoadFailed();
                        }
                    }
                }));
    }

    private void doSubmit() {
        // Unlike getData, an offline submit only shows a toast; the loaded list stays on screen.
        if (!NetworkUtil.isNetworkConnect(mContext)) {
            ToastUtil.showAlertMessage(mContext, R.string.network_disconnect);
            return;
        }
        // One entry per question, read by the same index as mDatas.
        List<QuestionnaireSubmitAdapter.ItemInfo> checkedItems = mAdapter.getCheckedItems();
        JSONObject data = new JSONObject();
        JSONArray dataArray = new JSONArray();
        try {
            for (int i = 0; i < mDatas.size(); i++) {
                // Validation stops at the first question without a choice: if question 2 of 3 is
                // blank, a toast with its name plus null_data appears and nothing is sent,
                // although question 1 was already added to dataArray.
                if (StringUtil.isJSONArrayEmpty(checkedItems.get(i).getChildArray())) {
                    ToastUtil.showAlertMessage(mContext, mDatas.get(i).getVoteName() + getResources().getString(R.string.null_data));
                    return;
                }
                // Each element pairs the question id with the chosen item ids in the adapter's
                // string form.
                JSONObject voteObject = new JSONObject();
                voteObject.put("cmsVoteLog_voteId", mDatas.get(i).getVoteId());
                voteObject.put("cmsVoteLog_itemId", checkedItems.get(i).getChildString());
                dataArray.put(voteObject);
            }
            // The answers go in as the array's string form, not as a nested array.
            data.put("cmsVoteList", dataArray.toString());
            data.put("cmsVoteLog_votelistId", mData.getVoteListId());

            // Addresses are looked up at submit time; if no non-loopback address exists the IP is
            // null and put then omits the key, while the hardware address falls back to an empty
            // string.
            data.put("cmsVoteLog_logIp", getLocalIpAddress());
            data.put("cmsVoteLog_logMac", getLocalMacAddressFromIp(mContext));
            // User id stored under cur_user_id in the User preferences, with "" passed as the
            // default.
            data.put("cmsVoteLog_userId", PreferencesUtil.getString(
                    BJCZYConstants.Preferences.User.getPreferencesName(), mContext, "cur_user_id", ""));

        } catch (JSONException e) {
            // A JSON error is only printed; the request is still sent with whatever was put before
            // it.
            e.printStackTrace();
        }
        RequestParams params = RequestParamsBuilder.getInstance().getRequestParams(
                mContext, IQuestionnaireSubmit.PACKET_NO_DATA, data.toString());
        mRequestHandle = AsyncHttpClientBuilder.getInstance().post(mContext,
                IQuestionnaireSubmit.PATH, params,
                new DefaultAsyncHttpResponseHandler(new AbstractAsyncHttpResponseHandler.OnStartListener() {
                    @Override
                    public void onStart() {
                        // A progress dialog with the sending text stands in for the loading
                        // layout, since the list is already on screen.
                        showProgressDialog(R.string.sending);
                    }
                }, new AbstractAsyncHttpResponseHandler.OnSuccessListener() {
                    @Override
                    public void onSuccess(String code, String message, JSONObject dataObject,
                                          JSONObject responseObject) {
                        // RESULT_OK tells the starting activity the answers were accepted before
                        // this screen closes.
                        setResult(Activity.RESULT_OK);
                        finish();
                    }
                }, new AbstractAsyncHttpResponseHandler.OnFinishListener() {
                    @Override
                    public void onFinish(boolean isResponseSuccess) {
                        // The dialog is dismissed after every response, so on failure the screen
                        // stays open for another try.
                        dismissProgressDialog();
                    }
                }));
    }

    //获取本机的ＩＰ地址
    public String getLocalIpAddress() {
        try {
            // Walks interfaces and their addresses in enumeration order and returns the first
            // non-loopback one, which may be IPv4 or IPv6 depending on which is listed first.
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements();) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr
                        .hasMoreElements();) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            // On a SocketException the loop is left and the method returns null.
            ex.toString();
        }
        return null;
    }

    /**
     * Finds the interface that owns the address from getLocalIpAddress and formats its hardware
     * address; any exception on the way is printed and the empty string returned.
     */
    public String getLocalMacAddressFromIp(Context context) {
        String mac_s= "";
        try {
            byte[] mac;
            NetworkInterface ne = NetworkInterface.getByInetAddress(InetAddress.getByName(getLocalIpAddress()));
            mac = ne.getHardwareAddress();
            mac_s = byte2hex(mac);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return mac_s;
    }

    /**
     * Turns bytes into lowercase hex, two digits per byte, no separators: masking with 0xFF treats
     * each byte as unsigned, and a single digit gets a leading zero, so bytes 0x0A and 0xFF become
     * "0aff".
     */
    public String byte2hex(byte[] b) {
        StringBuffer hs = new StringBuffer(b.length);
        String stmp = "";
        int len = b.length;
        for (int n = 0; n < len; n++) {
            stmp = Integer.toHexString(b[n] & 0xFF);
            if (stmp.length() == 1) {
                hs = hs.append("0").append(stmp);
            } else {
                hs = hs.append(stmp);
            }
        }
        return String.valueOf(hs);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels whichever request was started last if it is still active, without interrupting a
        // running thread.
        if (AbstractAsyncHttpClientBuilder.isRequestHandleActive(mRequestHandle)) {
            mRequestHandle.cancel(false);
        }
    }
}
