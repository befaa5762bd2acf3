/*
 * Shows the student's schedule as seven pager tabs, one ScheduleDataFragment per StuScheduleData
 * entry, and fills them from a single POST to the student app service. onCreate builds the tabs,
 * then sends a first request with no term or week chosen. StuScheduleInitActivity returns picked
 * values through onActivityResult, which stores them in the four request fields and requests
 * again. A successful reply replaces each entry's course list, passes it to the fragment at the
 * same index and sets the title. mLoadingUtil tracks the loading, empty and failed states, and
 * onDestroy cancels a request still running.
 */
package com.evvodex.trigbjczy.student;

import android.content.Intent;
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
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IElectiveCourseCurriculumList;
import com.evvodex.trigbjczy.entity.ElectiveCourseCurriculumData;
import com.evvodex.trigbjczy.entity.StuScheduleData;
import com.evvodex.trigbjczy.entity.WeekTimesData;
import com.evvodex.trigbjczy.fragments.ScheduleDataFragment;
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

public class StuScheduleListActivity extends BJCZYFragmentActivity {

    @Bind(R.id.tv_title)
    TextView mTvTitle;
    private TabPageIndicator mIndicator;
    private ViewPager mVpSchedule;
    private ActivityLoadingHelper mLoadingUtil;
    /**
     * Pages are kept in the same order as mDatas, because both lists are built in one loop in
     * initDatas. The success handler pairs them by index.
     */
    private List<ScheduleDataFragment> fragments;
    private DefaultFragmentPagerAdapter<Serializable> mPagerAdapter;
    private List<StuScheduleData> mDatas;
    /**
     * These four stay null until StuScheduleInitActivity returns a result. They go into the
     * request body under viewstate, viewstategenerator, ddlxnxqh and zc.
     */
    private String mViewState;
    private String mViewStateGenerator;
    private String mTermId;
    private String mWeekId;
    public WeekTimesData mWeekTimes;
    /**
     * Holds the latest request so onDestroy can cancel it; each new request overwrites it.
     */
    private RequestHandle mRequestHandle;
    /**
     * Remark text from the first row of the last reply. While it is null or empty, the remark icon
     * only shows a toast.
     */
    private String mRemark;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stu_schedule_list);
        ActivityTitleBar.setTitleBar(mContext, true, R.string.schedule);
        mLoadingUtil = new ActivityLoadingHelper(mContext);
        // Must run before accessNetWork, whose success handler writes to the bound mTvTitle. The
        // indicator and pager are not annotated, so initViews looks them up by hand.
        ButterKnife.bind(mContext);
        // initViews has to run first, since initDatas attaches the adapter to mVpSchedule and the
        // indicator to the pager.
        initViews();
        initDatas();
        // This first request goes out with the term, week and view-state fields still unset.
        accessNetWork();
    }

    public void initViews() {
        mIndicator = (TabPageIndicator) findViewById(R.id.indicator);
        mVpSchedule = (ViewPager) findViewById(R.id.vp_schedule);
    }

    /**
     * Creates seven entries, each pairing a key in the reply row with a tab title string, then one
     * fragment per entry.
     */
    public void initDatas() {
        mDatas = new ArrayList<>();
        mDatas.add(new StuScheduleData("Curriculum_courseInfo1", R.string.my_schedule_1));
        mDatas.add(new StuScheduleData("Curriculum_courseInfo2", R.string.my_schedule_2));
        mDatas.add(new StuScheduleData("Curriculum_courseInfo3", R.string.my_schedule_3));
        mDatas.add(new StuScheduleData("Curriculum_courseInfo4", R.string.my_schedule_4));
        mDatas.add(new StuScheduleData("Curriculum_courseInfo5", R.string.my_schedule_5));
        mDatas.add(new StuScheduleData("Curriculum_courseInfo6", R.string.my_schedule_6));
        mDatas.add(new StuScheduleData("Curriculum_courseInfo7", R.string.my_schedule_7));
        fragments = new ArrayList<>();
        for (int i = 0; i < mDatas.size(); i++) {
            // Every fragment gets the same isCurrentTime flag from the launching intent, false
            // when the extra is absent.
            fragments.add(new ScheduleDataFragment(mContext, mDatas.get(i),
                    getIntent().getBooleanExtra("isCurrentTime", false)));
        }
        mPagerAdapter = new DefaultFragmentPagerAdapter<>(mContext, fragments, getSupportFragmentManager());
        // With seven pages, a limit of 7 keeps every page retained rather than destroying those
        // away from the current one.
        mVpSchedule.setOffscreenPageLimit(7);
        mVpSchedule.setAdapter(mPagerAdapter);
        mIndicator.setVisibility(View.VISIBLE);
        // The indicator reads its tabs from the pager, so it is attached only after the adapter is
        // set.
        mIndicator.setViewPager(mVpSchedule);
    }

    /**
     * Handles clicks on the title-bar icons. iv_right opens StuScheduleInitActivity for a result,
     * iv_remark opens StuRemarkActivity with the remark text, and any other id is ignored.
     */
    public void doClick(View v) {
        switch (v.getId()) {
            case R.id.iv_right:
                startActivityForResult(new Intent(mContext, StuScheduleInitActivity.class), BJCZYConstants.Flag.SCHEDULE_INIT);
                break;
            case R.id.iv_remark:
                // With no remark from the last reply, a no-data toast is shown instead.
                if (StringUtil.isStringNotEmpty(mRemark)) {
                    startActivity(new Intent(mContext, StuRemarkActivity.class).putExtra("request_data", mRemark));
                } else {
                    ToastUtil.showAlertMessage(mContext, R.string.null_datas);
                }
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an accepted result for SCHEDULE_INIT triggers a reload; a cancelled picker leaves
        // the current schedule shown.
        if (resultCode == RESULT_OK && requestCode == BJCZYConstants.Flag.SCHEDULE_INIT) {
            Bundle extras = data.getExtras();
            if (extras != null) {
                // A key missing from the extras yields null, which the next request then leaves
                // out of its body.
                mViewState = extras.getString("viewstate");
                mViewStateGenerator = extras.getString("viewstategenerator");
                mTermId = extras.getString("ddlxnxqh");
                mWeekId = extras.getString("zc");
                accessNetWork();
            }
        }
    }

    /**
     * Builds the JSON body, has RequestParamsBuilder wrap it with the
     * IElectiveCourseCurriculumList packet number, and posts it. Without a connection, no request
     * is made and the screen switches to the failed state.
     */
    public void accessNetWork() {
        if (!NetworkUtil.isNetworkConnect(mContext)) {
            mLoadingUtil.setLoadFailed();
            ToastUtil.showAlertMessage(mContext, R.string.network_disconnect);
        } else {
            JSONObject data = new JSONObject();
            try {
                // org.json drops a key whose value is null. So a missing stored user, or an unset
                // term, week or view state, is left out of the body rather than sent as null.
                data.put("usermain", PreferencesUtil.getString(BJCZYConstants.Preferences.User.getPreferencesName(), mContext,
                        "cur_user_usermain", null));
                data.put("ddlxnxqh", mTermId);
                data.put("zc", mWeekId);
                data.put("viewstate", mViewState);
                data.put("viewstategenerator", mViewStateGenerator);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            RequestParams params = RequestParamsBuilder.getInstance().getRequestParams(mContext,
                    IElectiveCourseCurriculumList.PACKET_NO_DATA, data.toString());
            mRequestHandle = AsyncHttpClientBuilder.getInstance().post(mContext,
                    com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.SERVER_URL + "/app/appStu_appService.t", params, new DefaultAsyncHttpResponseHandler(
                            new AbstractAsyncHttpResponseHandler.OnStartListener() {
                                @Override
                                public void onStart() {
                                    mLoadingUtil.setLoading();
                                }
                            },
                            new AbstractAsyncHttpResponseHandler.OnSuccessListener() {
                                @Override
                                public void onSuccess(String code, String message, JSONObject dataObject, JSONObject responseObject) {
                                    // There are three outcomes. An empty data object gives a toast
                                    // and the empty state. Data without rows just hides the
                                    // loading layout and keeps the current pages. Data with rows
                                    // updates everything from row 0 only.
                                    if (StringUtil.isJSONObjectNotEmpty(dataObject)) {
                                        JSONArray scheduleArray = dataObject.optJSONArray("rows");
                                        if (StringUtil.isJSONArrayNotEmpty(scheduleArray)) {

                                            JSONObject scheduleObject = scheduleArray.optJSONObject(0);
                                            // optString gives an empty string for a missing key.
                                            // For example, Curriculum_xq "A" and Curriculum_zc "5"
                                            // become the two arguments of the term_and_week title
                                            // format.
                                            String term = scheduleObject.optString("Curriculum_xq");
                                            String week = scheduleObject.optString("Curriculum_zc");
                                            mRemark = scheduleObject.optString("remark");

                                            mTvTitle.setText(String.format(getResources().getString(R.string.term_and_week), term, week));

                                            for (StuScheduleData scheduleData : mDatas) {
                                                // Each entry's key picks its course array from the
                                                // row. A missing array leaves an empty list, so
                                                // courses from an earlier reply are always replaced.
                                                JSONArray courseArray = scheduleObject.optJSONArray(scheduleData.getDayKey());
                                                List<ElectiveCourseCurriculumData> datas = new ArrayList<>();

                                                Gson gson = new Gson();
                                                // The TypeToken carries the element type that
                                                // erasure would lose, so Gson builds
                                                // ElectiveCourseCurriculumData objects rather than
                                                // generic maps.
                                                Type listType = new TypeToken<ArrayList<ElectiveCourseCurriculumData>>() {
                                                }.getType();
                                                if (courseArray != null) {
                                                    datas = gson.fromJson(courseArray.toString(), listType);
                                                }
                                                scheduleData.setList(datas);
                                            }
                                            // Fragment i receives mDatas.get(i), which relies on
                                            // both lists keeping the order built in initDatas.
                                            for (int i = 0; i < fragments.size(); i++) {
                                                ScheduleDataFragment fragment = fragments.get(i);
                                                fragment.notifyDataSetChanged(mDatas.get(i));
                                            }
                                            mPagerAdapter.notifyDataSetChanged();
                                        }
                                        mLoadingUtil.dismissLoadingLayout();
                                    } else {
                                        ToastUtil.showAlertMessage(mContext, R.string.null_datas);
                                        mLoadingUtil.setEmptyData();
                                    }
                                }
                            },
                            new AbstractAsyncHttpResponseHandler.OnFinishListener() {
                                @Override
                                public void onFinish(boolean isResponseSuccess) {
                                    // An unsuccessful response switches the screen to the failed
                                    // state; successful ones were already handled in onSuccess.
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
        // Cancels an unfinished request so its callbacks do not update the views of a destroyed
        // activity. Passing false lets a running network thread finish without interruption.
        if (AbstractAsyncHttpClientBuilder.isRequestHandleActive(mRequestHandle)) {
            mRequestHandle.cancel(false);
        }
    }
}
