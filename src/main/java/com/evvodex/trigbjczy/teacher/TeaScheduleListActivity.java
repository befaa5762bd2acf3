/*
 * Shows a teacher's weekly timetable as seven swipeable day tabs and fills them from one
 * current-curriculum request. onCreate starts the request, then builds one TeaScheduleData and one
 * TeaScheduleDataFragment per day, in matching order, behind a ViewPager and tab indicator. When
 * the response arrives, the first row gives the term and week for the title and one course array
 * per day key. Each array is parsed with Gson into its day's list, and then the adapter and every
 * fragment are refreshed. The loading helper tracks the loading, empty, failed and done states,
 * and onDestroy cancels a request still in flight.
 */
package com.evvodex.trigbjczy.teacher;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.ICurrentCurriculumQuery;
import com.evvodex.trigbjczy.entity.CurrentCurriculumData;
import com.evvodex.trigbjczy.entity.TeaScheduleData;
import com.evvodex.trigbjczy.entity.WeekTimesData;
import com.evvodex.trigbjczy.fragments.TeaScheduleDataFragment;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigbjczy.util.AsyncHttpClientBuilder;
import com.evvodex.trigbjczy.util.DefaultAsyncHttpResponseHandler;
import com.evvodex.trigbjczy.util.RequestParamsBuilder;
import com.evvodex.trigmudp.adapter.DefaultFragmentPagerAdapter;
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

public class TeaScheduleListActivity extends BJCZYFragmentActivity {
    /**
     * Created before accessNetWork runs, because both the offline branch and the request's start
     * callback use it.
     */
    private ActivityLoadingHelper mLoadingUtil;
    /**
     * Filled by the generated view binder when ButterKnife.bind runs; the success callback writes
     * the term and week into it.
     */
    @Bind(R.id.tv_title) TextView mTvTitle;
    /**
     * Seven per-day entries built in initDatas; the success callback stores each day's parsed
     * course list into them.
     */
    private List<TeaScheduleData> mDatas;
    private TabPageIndicator mIndicator;
    private ViewPager mVpSchedule;
    private DefaultFragmentPagerAdapter<Serializable> mPagerAdapter;
    /**
     * Same order and size as mDatas, because the success callback pairs fragments.get(i) with
     * mDatas.get(i).
     */
    private List<TeaScheduleDataFragment> fragments;
    /**
     * Stays null when accessNetWork returns early because there is no network connection.
     */
    private RequestHandle mRequestHandle;
    public WeekTimesData mWeekTimes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tea_schedule_list);
        ActivityTitleBar.setTitleBar(mContext, true, R.string.schedule);
        mLoadingUtil = new ActivityLoadingHelper(mContext);
        ButterKnife.bind(mContext);
        // The request is sent before the pager exists. Its success callback reads mDatas,
        // fragments and mPagerAdapter, so it relies on initViews and initDatas having run by the
        // time the response is delivered.
        accessNetWork();
        initViews();
        initDatas();
    }

    public void initViews() {
        mIndicator = (TabPageIndicator) findViewById(R.id.indicator);
        mVpSchedule = (ViewPager) findViewById(R.id.vp_schedule);
    }

    public void initDatas() {
        mDatas = new ArrayList<>();
        // Each entry pairs the response key that holds that day's course array with the day's tab
        // title resource; the order here is the tab order.
        mDatas.add(new TeaScheduleData("Curriculum_courseInfo1", R.string.my_schedule_1));
        mDatas.add(new TeaScheduleData("Curriculum_courseInfo2", R.string.my_schedule_2));
        mDatas.add(new TeaScheduleData("Curriculum_courseInfo3", R.string.my_schedule_3));
        mDatas.add(new TeaScheduleData("Curriculum_courseInfo4", R.string.my_schedule_4));
        mDatas.add(new TeaScheduleData("Curriculum_courseInfo5", R.string.my_schedule_5));
        mDatas.add(new TeaScheduleData("Curriculum_courseInfo6", R.string.my_schedule_6));
        mDatas.add(new TeaScheduleData("Curriculum_courseInfo7", R.string.my_schedule_7));
        fragments = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i ++) {
            // Every day's fragment gets the same isCurrentTime value from the intent, which is
            // false when the extra is absent.
            fragments.add(new TeaScheduleDataFragment(mContext, mDatas.get(i), getIntent().getBooleanExtra("isCurrentTime", false)));
        }
        mPagerAdapter = new DefaultFragmentPagerAdapter<Serializable>(mContext, fragments, getSupportFragmentManager());
        mVpSchedule.setAdapter(mPagerAdapter);
        mIndicator.setVisibility(View.VISIBLE);
        mIndicator.setViewPager(mVpSchedule);
    }

    public void accessNetWork() {
        // When offline, the code shows the failed state and a toast and sends nothing, so
        // mRequestHandle is never set.
        if (!NetworkUtil.isNetworkConnect(mContext)) {
            mLoadingUtil.setLoadFailed();
            ToastUtil.showAlertMessage(mContext, R.string.network_disconnect);
            return;
        }
        JSONObject data = new JSONObject();
        try {
            // With no stored usermain, the default null is passed, and org.json's put removes the
            // key for a null value, so the body becomes {}.
            data.put("usermain", PreferencesUtil.getString(BJCZYConstants.Preferences.User.getPreferencesName(), mContext, "cur_user_usermain", null));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestParams params = RequestParamsBuilder.getInstance().getRequestParams(mContext, ICurrentCurriculumQuery.PACKET_NO_DATA, data.toString());
        mRequestHandle = AsyncHttpClientBuilder.getInstance().post(mContext, ICurrentCurriculumQuery.PATH, params,
                new DefaultAsyncHttpResponseHandler(new AbstractAsyncHttpResponseHandler.OnStartListener() {
                    @Override
                    public void onStart() {
                        mLoadingUtil.setLoading();
                    }
                }, new AbstractAsyncHttpResponseHandler.OnSuccessListener() {
                    @Override
                    public void onSuccess(String code, String message, JSONObject dataObject, JSONObject responseObject) {
                        // An empty or missing data object counts as no data: a toast plus the
                        // empty-data state, and the tabs keep their unfilled lists.
                        if (StringUtil.isJSONObjectNotEmpty(dataObject)) {
                            JSONArray scheduleArray = dataObject.optJSONArray("rows");
                            if (StringUtil.isJSONArrayNotEmpty(scheduleArray)) {
                                // Only the first row is read; any further rows are ignored.
                                JSONObject scheduleObject = scheduleArray.optJSONObject(0);
                                String term = scheduleObject.optString("Curriculum_xq");
                                String week = scheduleObject.optString("Curriculum_zc");
                                // The term and week become the first and second arguments of the
                                // term_and_week format string.
                                mTvTitle.setText(String.format(getResources().getString(R.string.term_and_week), term, week));
                                for (TeaScheduleData scheduleData : mDatas) {
                                    // If a day's key is missing from the row, courseArray is null
                                    // and that day gets an empty list rather than null.
                                    JSONArray courseArray = scheduleObject.optJSONArray(scheduleData.getDayKey());
                                    List<CurrentCurriculumData> datas = new ArrayList<>();
                                    Gson gson = new Gson();
                                    // The anonymous TypeToken subclass keeps the generic element
                                    // type, so Gson builds CurrentCurriculumData objects for the
                                    // list.
                                    Type listType = new TypeToken<ArrayList<CurrentCurriculumData>>(){}.getType();
                                    if (courseArray != null) {
                                        datas = gson.fromJson(courseArray.toString(), listType);
                                    }
                                    scheduleData.setList(datas);
                                }
                                // After the adapter refresh, each day's data is pushed to its
                                // fragment directly. Index i matches only because fragments was
                                // built from mDatas in the same order.
                                mPagerAdapter.notifyDataSetChanged();
                                for (int i = 0; i < fragments.size(); i ++) {
                                    TeaScheduleDataFragment fragment = fragments.get(i);
                                    fragment.notifyDataSetChanged(mDatas.get(i));
                                }
                            }
                            // Also reached when rows is empty: the loading layout is dismissed,
                            // while the tabs and the title stay as they were.
                            mLoadingUtil.dismissLoadingLayout();
                        } else {
                            ToastUtil.showAlertMessage(mContext, R.string.null_datas);
                            mLoadingUtil.setEmptyData();
                        }
                    }
                }, new AbstractAsyncHttpResponseHandler.OnFinishListener() {
                    @Override
                    public void onFinish(boolean isResponseSuccess) {
                        // An unsuccessful response shows the failed state; the success and empty
                        // states are set in onSuccess instead.
                        if (!isResponseSuccess) {
                            mLoadingUtil.setLoadFailed();
                        }
                    }
                }));
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels a request still active when the screen is destroyed; false asks not to interrupt
        // a thread already running it.
        if (AbstractAsyncHttpClientBuilder.isRequestHandleActive(mRequestHandle)) {
            mRequestHandle.cancel(false);
        }
    }
}
