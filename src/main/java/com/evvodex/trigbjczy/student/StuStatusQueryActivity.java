/*
 * Loads the signed-in user's student record with one POST, keeps each section of the reply in its
 * own list, and lets taps on the summary rows open detail screens fed with those lists. onCreate
 * sets up the title, the loading layout and view binding, then calls getData. The success callback
 * of getData reads the first element of the reply's rows array. It fills the student id, name and
 * photo and the nine lists, then hides the loading layout. doClick reads those fields, so a list
 * that is still null, or was never in the reply, makes its row show the empty-data message instead
 * of opening a screen. onDestroy cancels the request if it is still running.
 */
package com.evvodex.trigbjczy.student;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.RequestHandle;
import com.loopj.android.http.RequestParams;
import com.evvodex.trigbjczy.BJCZYFragmentActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IStatusCreditQuery;
import com.evvodex.trigbjczy.entity.AwardsData;
import com.evvodex.trigbjczy.entity.FamilyMemberData;
import com.evvodex.trigbjczy.entity.LeaveSchoolData;
import com.evvodex.trigbjczy.entity.NormalData;
import com.evvodex.trigbjczy.entity.PunishmentData;
import com.evvodex.trigbjczy.entity.RepeatClassData;
import com.evvodex.trigbjczy.entity.StudyResumeData;
import com.evvodex.trigbjczy.entity.SuspendSchoolData;
import com.evvodex.trigbjczy.entity.TransferSchoolData;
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

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/** 学生信息主界面
 */
public class StuStatusQueryActivity extends BJCZYFragmentActivity {
    /**
     * Drives the loading layout: loading when the request starts, dismissed after a parsed reply,
     * and switched to the empty-data or load-failed state otherwise.
     */
    private ActivityLoadingHelper mLoadingUtil;

    /**
     * One Gson instance is reused for every section parsed in the success callback.
     */
    private Gson     mGson;
    /**
     * Scratch holder for the generic list type; each section overwrites it just before its own
     * fromJson call, so it carries no meaning from one section to the next.
     */
    private Type                 mListType;
    /**
     * Kept so onDestroy can cancel a request still in flight; it stays unset when getData skips
     * the request for lack of network.
     */
    private RequestHandle        mRequestHandle;

    /** 学生信息 */
    private List<NormalData> mStudentInfoList;
    /** 学籍经历 */
    private List<StudyResumeData> mStudyResumeList;
    /** 家庭成员信息 */
    private List<FamilyMemberData> mFamilyMemberList;
    /** 特殊处理情况 */
    private List<SuspendSchoolData> mSuspendSchoolList;
    /** 留级情况 */
    private List<RepeatClassData>   mRepeatClassList;
    /** 离校处理 */
    private List<LeaveSchoolData> mLeaveSchoolList;
    /** 转学情况 */
    private List<TransferSchoolData> mTransferSchoolList;
    /** 奖励信息 */
    private List<AwardsData> mAwardsList;
    /** 违纪情况 */
    private List<PunishmentData> mPunishmentList;
    /**
     * Taken from the studentInfo object of the reply and passed only to the personal info screen,
     * together with mStudentInfoList.
     */
    private String mStudentId;
    private String mStudentName;
    private String mStudentPhoto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_stu_status_query);

        // ButterKnife.bind runs after setContentView so the bound views exist in the inflated
        // layout.
        ActivityTitleBar.setTitleBar(mContext, true, R.string.student_info);
        mLoadingUtil = new ActivityLoadingHelper(mContext);
        ButterKnife.bind(mContext);

        mGson = new Gson();
        // getData comes last because its callbacks use mLoadingUtil and mGson, both created above.
        getData();
    }

    /**
     * Click handler for the summary rows; each branch opens its screen only when the matching list
     * has entries, otherwise it shows the empty-data message. Every list is an ArrayList built in
     * getData, which is why the cast to Serializable for the Intent extra holds.
     */
    public void doClick(View view) {
        switch (view.getId()) {
            case R.id.layout_stu_info:
                if (StringUtil.isCollectionsNotEmpty(mStudentInfoList)) {
                    // Name, student id and photo travel with the list, so the detail screen can
                    // show them without another request.
                    startActivity(new Intent(mContext, StuPersonalInfoActivity.class)
                            .putExtra("request_data", (Serializable) mStudentInfoList)
                            .putExtra("name", mStudentName)
                            .putExtra("studentid",mStudentId)
                            .putExtra("photo", mStudentPhoto));
                } else {
                    ToastUtil.showAlertMessage(mContext, R.string.null_datas);
                }
                break;
            case R.id.layout_study_resume:
                if (StringUtil.isCollectionsNotEmpty(mStudyResumeList)) {
                    startActivity(new Intent(mContext, StuStudyResumeActivity.class)
                            .putExtra("request_data", (Serializable) mStudyResumeList));
                } else {
                    ToastUtil.showAlertMessage(mContext, R.string.null_datas);
                }
                break;
            case R.id.layout_family_member:
                if (StringUtil.isCollectionsNotEmpty(mFamilyMemberList)) {
                    startActivity(new Intent(mContext, StuFamilyMemberActivity.class)
                            .putExtra("request_data", (Serializable) mFamilyMemberList));
                } else {
                    ToastUtil.showAlertMessage(mContext, R.string.null_datas);
                }
                break;
            // Four sections share one screen: it opens when any of them has entries, and all four
            // are passed even if some are still null. For example, if only repeatClassInfo was
            // filled, three null extras are sent.
            case R.id.layout_status_change_info:
                if (StringUtil.isCollectionsNotEmpty(mSuspendSchoolList)
                        || StringUtil.isCollectionsNotEmpty(mRepeatClassList)
                        || StringUtil.isCollectionsNotEmpty(mLeaveSchoolList)
                        || StringUtil.isCollectionsNotEmpty(mTransferSchoolList)) {
                    startActivity(new Intent(mContext, StuStatusChangeActivity.class)
                            .putExtra("suspendSchoolInfo", (Serializable) mSuspendSchoolList)
                            .putExtra("repeatClassInfo", (Serializable) mRepeatClassList)
                            .putExtra("leaveSchoolInfo", (Serializable) mLeaveSchoolList)
                            .putExtra("transferSchoolInfo", (Serializable) mTransferSchoolList));
                } else {
                    ToastUtil.showAlertMessage(mContext, R.string.null_datas);
                }
                break;
            case R.id.layout_awards_info:
                if (StringUtil.isCollectionsNotEmpty(mAwardsList)) {
                    startActivity(new Intent(mContext, StuAwardsActivity.class)
                            .putExtra("request_data", (Serializable) mAwardsList));
                } else {
                    ToastUtil.showAlertMessage(mContext, R.string.null_datas);
                }
                break;
            case R.id.layout_punishment_info:
                if (StringUtil.isCollectionsNotEmpty(mPunishmentList)) {
                    startActivity(new Intent(mContext, StuPunishmentActivity.class)
                            .putExtra("request_data", (Serializable) mPunishmentList));
                } else {
                    ToastUtil.showAlertMessage(mContext, R.string.null_datas);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Builds a JSON body holding the current user's usermain value, posts it to the status query
     * path, and parses the reply into the fields that doClick reads.
     */
    private void getData() {
        //没有网络连接
        if (!NetworkUtil.isNetworkConnect(mContext)) {
            // Without a connection no request is made, and the loading layout shows the failed
            // state at once.
            mLoadingUtil.setLoadFailed();
            ToastUtil.showAlertMessage(mContext, R.string.network_disconnect);
        } else {
            JSONObject data = new JSONObject();
            try {
                // usermain comes from the user preferences with null as the default; org.json's
                // put with a null value stores no key, so a missing preference sends an empty
                // object.
                data.put("usermain", PreferencesUtil.getString(BJCZYConstants.Preferences.User.getPreferencesName(),
                        mContext, "cur_user_usermain", null));
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // The builder wraps the packet number and the body string into the request parameters.
            RequestParams params = RequestParamsBuilder.getInstance()
                    .getRequestParams(mContext, IStatusCreditQuery.PACKET_NO_DATA, data.toString());
            mRequestHandle = AsyncHttpClientBuilder.getInstance().post(mContext, IStatusCreditQuery.PATH,
                    params, new DefaultAsyncHttpResponseHandler(new AbstractAsyncHttpResponseHandler.OnStartListener() {
                        @Override
                        public void onStart() {
                            mLoadingUtil.setLoading();
                        }
                    }, new AbstractAsyncHttpResponseHandler.OnSuccessListener() {
                        @Override
                        public void onSuccess(String result, String responseString, JSONObject responseJSONObj, JSONObject allResponseJSONObj) {
                            // Only the first element of rows is used; a missing rows array or a
                            // non-object first element gives null, which falls into the empty-data
                            // branch below.
                            JSONArray rowsArray = responseJSONObj.optJSONArray("rows");
                            JSONObject rowObject = rowsArray == null ? null : rowsArray.optJSONObject(0);

                            if (StringUtil.isJSONObjectNotEmpty(rowObject)) {
                                JSONObject studentInfoObject = rowObject.optJSONObject("studentInfo");

                                if (StringUtil.isJSONObjectNotEmpty(studentInfoObject)) {
                                    // optString yields an empty string for an absent key, so these
                                    // three fields are never null once studentInfo is present.
                                    mStudentId = studentInfoObject.optString("studentid");
                                    mStudentName = studentInfoObject.optString("name");
                                    mStudentPhoto = studentInfoObject.optString("photo");

                                    //解析学生信息
                                    JSONArray studentInfoJSONArray = studentInfoObject.optJSONArray("otherInfos");
                                    // otherInfos is read by hand into title/content pairs rather
                                    // than through Gson; the list is built only when the array has
                                    // entries, so an empty array leaves mStudentInfoList as it
                                    // was.
                                    if (StringUtil.isJSONArrayNotEmpty(studentInfoJSONArray)) {
                                        mStudentInfoList = new ArrayList<NormalData>();

                                        for (int i = 0; i < studentInfoJSONArray.length(); i++) {
                                            NormalData normalData = new NormalData();
                                            JSONObject itemObject = studentInfoJSONArray.optJSONObject(i);
                                            normalData.setTitle(itemObject.optString("title"));
                                            normalData.setContent(itemObject.optString("content"));
                                            mStudentInfoList.add(normalData);
                                        }
                                    }
                                }

                                //解析学籍经历
                                JSONArray studyResumeJSONArray = rowObject.optJSONArray("studyResume");
                                // Each section below follows one pattern. An empty or absent array
                                // skips the section and leaves its field untouched; otherwise Gson
                                // builds an ArrayList of the entity type. For example, a
                                // studyResume array of three objects gives a three-element list.
                                if (StringUtil.isJSONArrayNotEmpty(studyResumeJSONArray)) {
                                    mListType = new TypeToken<ArrayList<StudyResumeData>>() {}.getType();
                                    mStudyResumeList = mGson.fromJson(studyResumeJSONArray.toString(), mListType);
                                }

                                //解析家庭成员信息
                                JSONArray familyMemberJSONArray = rowObject.optJSONArray("familyMember");
                                if (StringUtil.isJSONArrayNotEmpty(familyMemberJSONArray)) {
                                    mListType = new TypeToken<ArrayList<FamilyMemberData>>() {}.getType();
                                    mFamilyMemberList = mGson.fromJson(familyMemberJSONArray.toString(), mListType);
                                }

                                //解析特殊处理情况
                                JSONArray suspendSchoolInfoJSONArray = rowObject.optJSONArray("suspendSchoolInfo");
                                if (StringUtil.isJSONArrayNotEmpty(suspendSchoolInfoJSONArray)) {
                                    mListType = new TypeToken<ArrayList<SuspendSchoolData>>() {}.getType();
                                    mSuspendSchoolList = mGson.fromJson(suspendSchoolInfoJSONArray.toString(), mListType);
                                }

                                //解析留级情况
                                JSONArray repeatClassInfoJSONArray = rowObject.optJSONArray("repeatClassInfo");
                                if (StringUtil.isJSONArrayNotEmpty(repeatClassInfoJSONArray)) {
                                    mListType = new TypeToken<ArrayList<RepeatClassData>>() {}.getType();
                                    mRepeatClassList = mGson.fromJson(repeatClassInfoJSONArray.toString(), mListType);
                                }

                                //解析离校处理
                                JSONArray leaveSchoolInfoJSONArray = rowObject.optJSONArray("leaveSchoolInfo");
                                if (StringUtil.isJSONArrayNotEmpty(leaveSchoolInfoJSONArray)) {
                                    mListType = new TypeToken<ArrayList<LeaveSchoolData>>() {}.getType();
                                    mLeaveSchoolList = mGson.fromJson(leaveSchoolInfoJSONArray.toString(), mListType);
                                }

                                //解析转学情况
                                JSONArray transferSchoolInfoJSONArray = rowObject.optJSONArray("transferSchoolInfo");
                                if (StringUtil.isJSONArrayNotEmpty(transferSchoolInfoJSONArray)) {
                                    mListType = new TypeToken<ArrayList<TransferSchoolData>>() {}.getType();
                                    mTransferSchoolList = mGson.fromJson(transferSchoolInfoJSONArray.toString(), mListType);
                                }

                                //解析奖励信息
                                JSONArray awardsJSONArray = rowObject.optJSONArray("awards");
                                if (StringUtil.isJSONArrayNotEmpty(awardsJSONArray)) {
                                    mListType = new TypeToken<ArrayList<AwardsData>>() {}.getType();
                                    mAwardsList = mGson.fromJson(awardsJSONArray.toString(), mListType);
                                }

                                //解析违纪情况
                                JSONArray punishmentJSONArray = rowObject.optJSONArray("punishment");
                                if (StringUtil.isJSONArrayNotEmpty(punishmentJSONArray)) {
                                    mListType = new TypeToken<ArrayList<PunishmentData>>() {}.getType();
                                    mPunishmentList = mGson.fromJson(punishmentJSONArray.toString(), mListType);
                                }

                                // The loading layout is hidden only after every section is parsed,
                                // even when all sections were empty.
                                mLoadingUtil.dismissLoadingLayout();
                            } else {
                                // An empty or missing first row shows the empty-data message and
                                // the empty state, and leaves every list unchanged.
                                ToastUtil.showAlertMessage(mContext, R.string.null_datas);
                                mLoadingUtil.setEmptyData();
                            }
                        }
                    }, new AbstractAsyncHttpResponseHandler.OnFinishListener() {
                        @Override
                        public void onFinish(boolean isSuccess) {
                            // Only a failed response changes the layout here, to its load-failed
                            // state; the success path is settled in the success callback.
                            if (!isSuccess) {
                                mLoadingUtil.setLoadFailed();
                            }
                        }
                    }));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (AbstractAsyncHttpClientBuilder.isRequestHandleActive(mRequestHandle)) {
            // cancel(false) stops the pending request without interrupting a thread that is
            // already running it.
            mRequestHandle.cancel(false);
        }
    }
}
