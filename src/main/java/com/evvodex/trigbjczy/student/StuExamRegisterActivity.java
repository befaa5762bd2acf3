/*
 * Loads a student's exam registration lists from the server and shows them as two tabs. onCreate
 * binds the views and calls accessNetWork. That method posts the user's key and parses the first
 * row of the reply into mChooseDatas and mSelectedDatas. initDatas then builds two fragments from
 * those lists and attaches them to the pager and indicator. The loading helper switches between
 * loading, failed, empty and content states as the request moves on. onDestroy cancels a request
 * that is still active.
 */
package com.evvodex.trigbjczy.student;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IExamRegisterList;
import com.evvodex.trigbjczy.entity.ExamRegisterData;
import com.evvodex.trigbjczy.fragments.ExamRegisterFragment;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigbjczy.util.AsyncHttpClientBuilder;
import com.evvodex.trigbjczy.util.DefaultAsyncHttpResponseHandler;
import com.evvodex.trigbjczy.util.RequestParamsBuilder;
import com.evvodex.trigmudp.adapter.DefaultFragmentPagerAdapter;
import com.evvodex.trigmudp.fragments.AbstractFragment;
import com.evvodex.trigmudp.util.AbstractAsyncHttpClientBuilder;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.ActivityLoadingHelper;
import com.evvodex.trigmudp.util.NetworkUtil;
import com.evvodex.trigmudp.util.PreferencesUtil;
import com.evvodex.trigmudp.util.StringUtil;
import com.evvodex.trigmudp.util.ToastUtil;
import com.viewpagerindicator.TabPageIndicator;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 *包名: com.evvodex.trigbjczy.student
 *描述 报名管理
 */
public class StuExamRegisterActivity extends BJCZYFragmentActivity {
    /**
     * Created only in initDatas, which runs after a reply that has rows.
     */
    private DefaultFragmentPagerAdapter<Serializable> mAdapter;

    @Bind(R.id.indicator)
    TabPageIndicator mIndicator;
    @Bind(R.id.vp_exam_register)
    ViewPager mVpExamRegister;

    /**
     * The lists of available and already chosen registrations. Each stays null on first load when
     * its array in the reply is missing or empty.
     */
    List<ExamRegisterData> mChooseDatas;
    List<ExamRegisterData> mSelectedDatas;
    /**
     * Created before accessNetWork runs, because every branch of that method uses it.
     */
    private ActivityLoadingHelper mLoadingUtil;
    /**
     * Kept so onDestroy can cancel the post if it is still running.
     */
    private RequestHandle mRequestHandle;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_register);
        ActivityTitleBar.setTitleBar(mContext,true, R.string.grading);
        // Fills the @Bind fields, which initDatas uses later.
        ButterKnife.bind(mContext);
        mLoadingUtil = new ActivityLoadingHelper(mContext);
        accessNetWork();//请求网络
    }

    /**
     * Reads mChooseDatas and mSelectedDatas at the time it is called, so it must run after
     * parsing. The first tab gets the choose list and the second gets the selected list.
     */
    private void initDatas() {
        List<AbstractFragment<ExamRegisterData>> fragments = new ArrayList<>();
        fragments.add(new ExamRegisterFragment(mContext,mChooseDatas, R.string.choose_list));
        fragments.add(new ExamRegisterFragment(mContext,mSelectedDatas, R.string.selected_list));
        // The pager shows the fragments in list order, and the indicator takes its tabs from the
        // pager. The indicator is made visible only here, once there is content.
        mAdapter = new DefaultFragmentPagerAdapter<Serializable>(mContext,
                fragments,getSupportFragmentManager());
        mVpExamRegister.setAdapter(mAdapter);
        mIndicator.setViewPager(mVpExamRegister);
        mIndicator.setVisibility(View.VISIBLE);
    }

    /**
     * Sends a single post, and its listeners drive the UI from the result. Without a connection,
     * no request is made and the failed state is shown at once.
     */
    public void accessNetWork() {
        if (!NetworkUtil.isNetworkConnect(mContext)) {
            // 没有网
            mLoadingUtil.setLoadFailed();
            ToastUtil.showAlertMessage(mContext, R.string.network_disconnect);
        } else {
            // 有网
            JSONObject data = new JSONObject();
            try {
                // The stored user key from the user preferences file. If it is absent, put with a
                // null value leaves "usermain" out of the JSON.
                String usermain = PreferencesUtil.getString(BJCZYConstants.Preferences.User
                        .getPreferencesName(), mContext,"cur_user_usermain", null);
                data.put("usermain",usermain);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The JSON text is sent under IExamRegisterList's packet number, posted to its PATH.
            RequestParams params = RequestParamsBuilder.getInstance().getRequestParams(mContext,
                    IExamRegisterList.PACKET_NO_DATA, data.toString());
            mRequestHandle = AsyncHttpClientBuilder.getInstance().post(mContext,
                    IExamRegisterList.PATH, params,
                    new DefaultAsyncHttpResponseHandler(new AbstractAsyncHttpResponseHandler.OnStartListener() {
                @Override
                public void onStart() {
                    // Shows the loading state while the post is in flight.
                    mLoadingUtil.setLoading();
                }
            }, new AbstractAsyncHttpResponseHandler.OnSuccessListener() {
                @Override
                public void onSuccess(String code, String message, JSONObject dataObject, JSONObject responseObject) {
                    // Content is shown only when the data object has a non-empty "rows" array.
                    // Anything else shows a toast and the empty state.
                    if (StringUtil.isJSONObjectNotEmpty(dataObject) && StringUtil.isJSONArrayNotEmpty(dataObject.optJSONArray("rows"))) {
                        // Only the first row is read, and any later rows are ignored.
                        JSONObject rowObject = dataObject.optJSONArray("rows").optJSONObject(0);
                        if (StringUtil.isJSONObjectNotEmpty(rowObject)){
                            JSONArray chooseArray = rowObject.optJSONArray("chooselist");
                            // Note the casing: "chooselist" but "selectedList". Each key is read
                            // exactly as the server sends it.
                            JSONArray selectedArray = rowObject.optJSONArray("selectedList");
                            if (StringUtil.isJSONArrayNotEmpty(chooseArray)){
                                mChooseDatas = new ArrayList<>();
                                Gson gson = new Gson();
                                // A TypeToken keeps the generic element type, so Gson builds
                                // ExamRegisterData objects and not plain maps.
                                Type listType = new TypeToken<ArrayList<ExamRegisterData>>() {
                                }.getType();
                                mChooseDatas = gson.fromJson(chooseArray.toString(), listType);
                            }
                            if (StringUtil.isJSONArrayNotEmpty(selectedArray)){
                                mSelectedDatas = new ArrayList<>();
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<ExamRegisterData>>() {
                                }.getType();
                                mSelectedDatas = gson.fromJson(selectedArray.toString(), listType);
                            }
                        }
                        // Runs even when the first row is empty. In that case both tabs get
                        // whatever the two list fields hold.
                        initDatas();
                        mLoadingUtil.dismissLoadingLayout();
                    } else {
                        ToastUtil.showAlertMessage(mContext, R.string.null_datas);
                        mLoadingUtil.setEmptyData();
                    }
                }
            }, new AbstractAsyncHttpResponseHandler.OnFinishListener() {
                @Override
                public void onFinish(boolean isResponseSuccess) {
                    // Only a failed response changes the state here. A successful one has already
                    // been handled in onSuccess.
                    if (!isResponseSuccess) {
                        mLoadingUtil.setLoadFailed();
                    }
                }
            }));
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Passing false cancels without interrupting a request that is already running.
        if (AbstractAsyncHttpClientBuilder.isRequestHandleActive(mRequestHandle)){
            mRequestHandle.cancel(false);
        }
    }
}
