/*
 * Builds the exam-arrangement search form. On creation it posts one request for the choice data,
 * fills five lists of id/name pairs from the reply, and lets the user pick campus, department,
 * year, term and type from them in chooser screens. Each pick stores its name in a TextView and
 * its id in a String field. The title bar's search button checks that year, term and type are
 * filled, then passes the ids and the two typed fields to ExamArrangeListActivity. A request still
 * running is cancelled when the activity is destroyed.
 */
package com.evvodex.trigbjczy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.ILifeExamArrangeInit;
import com.evvodex.trigbjczy.entity.CommonData;
import com.evvodex.trigbjczy.entity.DefaultSingleChoiceData;
import com.evvodex.trigbjczy.util.ActivityTitleBar;
import com.evvodex.trigbjczy.util.AsyncHttpClientBuilder;
import com.evvodex.trigbjczy.util.DefaultAsyncHttpResponseHandler;
import com.evvodex.trigbjczy.util.RequestParamsBuilder;
import com.evvodex.trigmudp.util.AbstractAsyncHttpClientBuilder;
import com.evvodex.trigmudp.util.AbstractAsyncHttpResponseHandler;
import com.evvodex.trigmudp.util.ActivityLoadingHelper;
import com.evvodex.trigmudp.util.NetworkUtil;
import com.evvodex.trigmudp.util.ResultListenerManager;
import com.evvodex.trigmudp.util.StringUtil;
import com.evvodex.trigmudp.util.ToastUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamArrangeActivity extends BJCZYFragmentActivity {
    /**
     * Switches the page between its loading, empty, failed and dismissed states. It is created in
     * onCreate before getDatas, whose network check and callbacks all use it.
     */
    private ActivityLoadingHelper mLoadingUtil;
    /**
     * Handle of the options request, kept so onDestroy can cancel it while it is still active; it
     * stays null when no network was available.
     */
    private RequestHandle mRequestHandle;

    /**
     * Bound by ButterKnife.bind in onCreate. The year, term and type TextViews also serve
     * validation, because isYearAndTermNotEmpty reads their trimmed text, not the id fields.
     */
    @Bind(R.id.tv_term)
    TextView mTvTerm;
    @Bind(R.id.tv_year)
    TextView mTvYear;
    @Bind(R.id.tv_dept)
    TextView mTvDept;
    @Bind(R.id.tv_campus)
    TextView mTvCampus;
    @Bind(R.id.tv_type)
    TextView mTvType;
    @Bind(R.id.et_classname)
    EditText mEtClassname;
    @Bind(R.id.et_invigilate)
    EditText mEtInvigilate;

    /**
     * Choice lists parsed from the options reply. Each stays null until a reply holds a non-empty
     * array for it, and until then doClick refuses to open that chooser.
     */
    private List<CommonData> mCampusDatas;
    private List<CommonData> mDeptDatas;
    private List<CommonData> mYearDatas;
    private List<CommonData> mTermDatas;
    private List<CommonData> mTypeDatas;

    /**
     * Last item returned by each chooser. A result without data keeps the previous pick.
     */
    private DefaultSingleChoiceData mCampus;
    private DefaultSingleChoiceData mDept;
    private DefaultSingleChoiceData mYear;
    private DefaultSingleChoiceData mTerm;
    private DefaultSingleChoiceData mType;

    /**
     * Ids of the current picks, sent as extras when searching. An optional category that was never
     * picked, campus or department, is sent as null.
     */
    private String mCampusId;
    private String mDeptId;
    private String mYearId;
    private String mTermId;
    private String mTypeId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before ButterKnife.bind runs further down, because the binder requires
        // every bound view to exist and fails otherwise.
        setContentView(R.layout.activity_exam_arrange);
        ActivityTitleBar.setTitleBarWithRightTitle(mContext, true, R.string.life_exam_arrange,
                R.string.search, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The click listener reads the bound widgets only when it runs, so it can
                        // be created before the binding. The "resource_id" extra carries the
                        // displayed type name, while "type" carries the type id; both come from
                        // the same type pick.
                        if (isYearAndTermNotEmpty())
                            startActivity(new Intent(mContext, ExamArrangeListActivity.class)
                                    .putExtra("resource_id", mTvType.getText().toString().trim())
                                    .putExtra("classroomName", mEtClassname.getText().toString().trim())
                                    .putExtra("campus", mCampusId)
                                    .putExtra("dept", mDeptId)
                                    .putExtra("year", mYearId)
                                    .putExtra("term", mTermId)
                                    .putExtra("type", mTypeId)
                                    .putExtra("invigilate", mEtInvigilate.getText().toString().trim()));
                    }
                });
        ButterKnife.bind(mContext);
        // Must exist before getDatas, which may mark loading as failed at once when there is no
        // network.
        mLoadingUtil = new ActivityLoadingHelper(mContext);
        getDatas();
    }

    /**
     * Dispatches on the clicked view's id. Each of the five cases opens a chooser with its list as
     * the "request_data" extra. Through a result listener, it copies the name of the returned
     * "result_data" item into the TextView and its id into the id field. Campus and department
     * share ChooseExamArrangeDeptActivity. Any other id is ignored.
     */
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.layout_campus:
                if (StringUtil.isCollectionsNotEmpty(mCampusDatas)) {
                    startActivityForResult(new Intent(mContext, ChooseExamArrangeDeptActivity.class)
                            .putExtra("request_data", (Serializable) mCampusDatas)
                            , new ResultListenerManager.OnResultListener() {
                        @Override
                        public void onResult(int resultCode, Intent data) {
                            // The result code is not checked, so any returned intent with a
                            // "result_data" item counts as a pick. A null intent or a missing item
                            // leaves the earlier pick unchanged.
                            if (data != null) {
                                mCampus = (DefaultSingleChoiceData) data.getSerializableExtra("result_data");
                                if (mCampus != null) {
                                    mTvCampus.setText(mCampus.getName());
                                    mCampusId = mCampus.getId();
                                }
                            }
                        }
                    });
                } else {
                    // A list that is empty or not yet loaded gets this message instead of a
                    // chooser, for example before the reply arrives or after a failed request.
                    ToastUtil.showInfoMessage(mContext, R.string.null_datas);
                }
                break;
            case R.id.layout_dept:
                if (StringUtil.isCollectionsNotEmpty(mDeptDatas)) {
                    startActivityForResult(new Intent(mContext, ChooseExamArrangeDeptActivity.class)
                            .putExtra("request_data", (Serializable) mDeptDatas)
                            , new ResultListenerManager.OnResultListener() {
                        @Override
                        public void onResult(int resultCode, Intent data) {
                            if (data != null) {
                                mDept = (DefaultSingleChoiceData) data.getSerializableExtra("result_data");
                                if (mDept != null) {
                                    mTvDept.setText(mDept.getName());
                                    mDeptId = mDept.getId();
                                }
                            }
                        }
                    });
                } else {
                    ToastUtil.showInfoMessage(mContext, R.string.null_datas);
                }
                break;
            case R.id.layout_year:
                if (StringUtil.isCollectionsNotEmpty(mYearDatas)) {
                    startActivityForResult(new Intent(mContext, ChooseExamArrangeYearActivity.class)
                            .putExtra("request_data", (Serializable) mYearDatas)
                            , new ResultListenerManager.OnResultListener() {
                        @Override
                        public void onResult(int resultCode, Intent data) {
                            if (data != null) {
                                mYear = (DefaultSingleChoiceData) data.getSerializableExtra("result_data");
                                if (mYear != null) {
                                    mTvYear.setText(mYear.getName());
                                    mYearId = mYear.getId();
                                }
                            }
                        }
                    });
                } else {
                    ToastUtil.showInfoMessage(mContext, R.string.null_datas);
                }
                break;
            case R.id.layout_term:
                if (StringUtil.isCollectionsNotEmpty(mTermDatas)) {
                    startActivityForResult(new Intent(mContext, ChooseExamArrangeTermActivity.class)
                            .putExtra("request_data", (Serializable) mTermDatas)
                            , new ResultListenerManager.OnResultListener() {
                        @Override
                        public void onResult(int resultCode, Intent data) {
                            if (data != null) {
                                mTerm = (DefaultSingleChoiceData) data.getSerializableExtra("result_data");
                                if (mTerm != null) {
                                    mTvTerm.setText(mTerm.getName());
                                    mTermId = mTerm.getId();
                                }
                            }
                        }
                    });
                } else {
                    ToastUtil.showInfoMessage(mContext, R.string.null_datas);
                }
                break;
            case R.id.layout_type:
                if (StringUtil.isCollectionsNotEmpty(mTypeDatas)) {
                    startActivityForResult(new Intent(mContext, ChooseExamArrangeTypeActivity.class)
                            .putExtra("request_data", (Serializable) mTypeDatas)
                            , new ResultListenerManager.OnResultListener() {
                        @Override
                        public void onResult(int resultCode, Intent data) {
                            if (data != null) {
                                mType = (DefaultSingleChoiceData) data.getSerializableExtra("result_data");
                                if (mType != null) {
                                    mTvType.setText(mType.getName());
                                    mTypeId = mType.getId();
                                }
                            }
                        }
                    });
                } else {
                    ToastUtil.showInfoMessage(mContext, R.string.null_datas);
                }
                break;
        }
    }

    /**
     * Checks year, then term, then type, each by its displayed text after trimming. It stops at
     * the first empty one and shows that field's alert. For example, with a year chosen and the
     * term blank, only the term message appears and the result is false, so no search starts.
     */
    private boolean isYearAndTermNotEmpty() {
        if ("".equals(mTvYear.getText().toString().trim())) {
            ToastUtil.showAlertMessage(mContext, R.string.year_not_allow_empty);
            return false;
        } else if ("".equals(mTvTerm.getText().toString().trim())) {
            ToastUtil.showAlertMessage(mContext, R.string.term_not_allow_empty);
            return false;
        } else if ("".equals(mTvType.getText().toString().trim())) {
            ToastUtil.showAlertMessage(mContext, R.string.type_not_allow_empty);
            return false;
        } else {
            return true;
        }
    }
    /**
     * Posts the options request and turns the reply into the five choice lists. Without a network
     * it marks loading as failed, shows an alert and returns without sending anything.
     */
    private void getDatas() {
        if (!NetworkUtil.isNetworkConnect(mContext)) {
            mLoadingUtil.setLoadFailed();
            ToastUtil.showAlertMessage(mContext, R.string.network_disconnect);
            return;
        }
        JSONObject jsonObject = new JSONObject();
        // The request body is an empty JSON object. Only the code ILifeExamArrangeInit.PACKET_NO_DATA picks the operation.
        RequestParams requestParams = RequestParamsBuilder.getInstance().getRequestParams(mContext,
                ILifeExamArrangeInit.PACKET_NO_DATA, jsonObject.toString());
        // The handle is stored for onDestroy. The start listener shows the loading state, the
        // success listener parses the reply, and the finish listener handles unsuccessful
        // responses.
        mRequestHandle = AsyncHttpClientBuilder.getInstance().post(mContext,
                ILifeExamArrangeInit.PATH,
                requestParams,
                new DefaultAsyncHttpResponseHandler(
                        new AbstractAsyncHttpResponseHandler.OnStartListener() {
                            @Override
                            public void onStart() {
                                mLoadingUtil.setLoading();
                            }
                        },
                        new AbstractAsyncHttpResponseHandler.OnSuccessListener() {
                            @Override
                            public void onSuccess(String statusCode, String msg, JSONObject dataObj,
                                                  JSONObject responseJsonObject) {
                                // An empty data object, or one without rows, shows the empty
                                // state. The loading layout is then never dismissed.
                                if (StringUtil.isJSONObjectEmpty(dataObj) || StringUtil.isJSONArrayEmpty(dataObj.optJSONArray("rows"))) {
                                    mLoadingUtil.setEmptyData();
                                } else {
                                    // The search conditions arrive as the first entry of "rows"
                                    JSONObject object = dataObj.optJSONArray("rows").optJSONObject(0);
                                    // Each key may be absent, in which case optJSONArray yields
                                    // null and that category is skipped below.
                                    JSONArray campusArray = object.optJSONArray("examCampus");
                                    JSONArray deptArray = object.optJSONArray("exam_dept");
                                    JSONArray yearArray = object.optJSONArray("exam_year");
                                    JSONArray termArray = object.optJSONArray("exam_term");
                                    JSONArray typeArray = object.optJSONArray("examType");
                                    // Every array is converted only when it is non-empty, and a
                                    // fresh list replaces the old one. Each entry's "value"
                                    // becomes the id and its "text" the name. For example, a first
                                    // row of {"exam_year":[{"value":"2","text":"Second"}]} gives
                                    // mYearDatas one entry, with id "2" and name "Second". The
                                    // other four lists keep whatever they held before, which on
                                    // first load is null.
                                    if (StringUtil.isJSONArrayNotEmpty(campusArray)) {
                                        mCampusDatas = new ArrayList<>();
                                        for (int i = 0; i < campusArray.length(); i++) {
                                            JSONObject jsonObject = campusArray.optJSONObject(i);
                                            CommonData data = new CommonData();
                                            data.setId(jsonObject.optString("value"));
                                            data.setName(jsonObject.optString("text"));
                                            mCampusDatas.add(data);
                                        }
                                    }
                                    if (StringUtil.isJSONArrayNotEmpty(deptArray)) {
                                        mDeptDatas = new ArrayList<>();
                                        for (int i = 0; i < deptArray.length(); i++) {
                                            JSONObject jsonObject = deptArray.optJSONObject(i);
                                            CommonData data = new CommonData();
                                            data.setId(jsonObject.optString("value"));
                                            data.setName(jsonObject.optString("text"));
                                            mDeptDatas.add(data);
                                        }
                                    }
                                    if (StringUtil.isJSONArrayNotEmpty(yearArray)) {
                                        mYearDatas = new ArrayList<>();
                                        for (int i = 0; i < yearArray.length(); i++) {
                                            JSONObject jsonObject = yearArray.optJSONObject(i);
                                            CommonData data = new CommonData();
                                            data.setId(jsonObject.optString("value"));
                                            data.setName(jsonObject.optString("text"));
                                            mYearDatas.add(data);
                                        }
                                    }
                                    if (StringUtil.isJSONArrayNotEmpty(termArray)) {
                                        mTermDatas = new ArrayList<>();
                                        for (int i = 0; i < termArray.length(); i++) {
                                            JSONObject jsonObject = termArray.optJSONObject(i);
                                            CommonData data = new CommonData();
                                            data.setId(jsonObject.optString("value"));
                                            data.setName(jsonObject.optString("text"));
                                            mTermDatas.add(data);
                                        }
                                    }
                                    if (StringUtil.isJSONArrayNotEmpty(typeArray)) {
                                        mTypeDatas = new ArrayList<>();
                                        for (int i = 0; i < typeArray.length(); i++) {
                                            JSONObject jsonObject = typeArray.optJSONObject(i);
                                            CommonData data = new CommonData();
                                            data.setId(jsonObject.optString("value"));
                                            data.setName(jsonObject.optString("text"));
                                            mTypeDatas.add(data);
                                        }
                                    }
                                    // The form is shown only after all five lists are filled, so
                                    // any chooser opened from here on sees the parsed data.
                                    mLoadingUtil.dismissLoadingLayout();
                                }
                            }
                        },
                        new AbstractAsyncHttpResponseHandler.OnFinishListener() {
                            @Override
                            public void onFinish(boolean isResponseSuccess) {
                                // Only unsuccessful responses change the state here. A successful
                                // one has already been handled by the success listener, which
                                // chooses between empty and dismissed.
                                if (!isResponseSuccess) mLoadingUtil.setLoadFailed();
                            }
                        }
                )
        );
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels only a request that is still active. Passing false lets a transfer that is
        // already running finish its thread rather than interrupting it, and the response
        // callbacks are then not expected to reach the destroyed page.
        if (AbstractAsyncHttpClientBuilder.isRequestHandleActive(mRequestHandle))
            mRequestHandle.cancel(false);
    }
}
