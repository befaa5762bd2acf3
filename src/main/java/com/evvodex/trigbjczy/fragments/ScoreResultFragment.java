/*
 * Shows a student's score records as a list under a summary header of credit, score, hour and
 * course totals. onAttach sets the score query's packet number and path along with a score
 * adapter. onActivityCreated inflates the summary header and adds it to the list.
 * parseListFromJSON reads the first row only: it fills the header's text views from that row's
 * totals and uses Gson to turn its "resultList" array into list items. Tapping a record builds
 * title and value pairs for it and opens the shared detail screen.
 */
package com.evvodex.trigbjczy.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvodex.trigbjczy.NormalActivity;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.ScoreResultAdapter;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IScoreQuery;
import com.evvodex.trigbjczy.entity.NormalData;
import com.evvodex.trigbjczy.entity.ScoreResultData;
import com.evvodex.trigmudp.util.PreferencesUtil;
import com.evvodex.trigmudp.util.StringUtil;

import java.io.Serializable;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ScoreResultFragment extends DefaultRefreshPageFragment<ScoreResultData> {
    /**
     * Summary totals from the last parsed response, kept as the raw strings shown in the header.
     */
    private String mTotalCredits;
    private String mCompulsoryCredits;
    private String mMajorScore;
    private String mPublicScore;
    private String mAverageCredit;
    private String mTotalHours;
    private String mCourseNum;
    private String mNoPassedData;

    private TextView mTvTotalCredits;
    private TextView mTvCompulsoryCredits;
    private TextView mTvMajorScore;
    private TextView mTvPublicScore;
    private TextView mTvAverageCredit;
    private TextView mTvTotalHours;
    private TextView mTvCourseNum;
    private TextView mTvNoPassedData;
    /**
     * Title and value pairs for the record tapped most recently; putDatas rebuilds this list on
     * each click.
     */
    private List<NormalData> mList;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mAdapter = new ScoreResultAdapter(getActivity(), null);
        mRefreshData.setPacketNo(IScoreQuery.PACKET_NO_DATA);
        mRefreshData.setPath(IScoreQuery.PATH);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        View header = View.inflate(mContext, R.layout.head_score_result, null);
        mTvTotalCredits = (TextView) header.findViewById(R.id.tv_total_credits);
        mTvCompulsoryCredits = (TextView) header.findViewById(R.id.tv_compulsory_credits);
        mTvMajorScore = (TextView) header.findViewById(R.id.tv_major_score);
        mTvPublicScore = (TextView) header.findViewById(R.id.tv_public_score);
        mTvAverageCredit = (TextView) header.findViewById(R.id.tv_average_credit);
        mTvTotalHours = (TextView) header.findViewById(R.id.tv_total_hours);
        mTvCourseNum = (TextView) header.findViewById(R.id.tv_course_num);
        mTvNoPassedData = (TextView) header.findViewById(R.id.tv_noPassed_data);
        // parseListFromJSON writes into these text views, so they must be found before any
        // response is parsed.
        mRefreshListView.getRefreshableView().addHeaderView(header);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // clicks on the summary header are ignored
        if (position >= mRefreshListView.getRefreshableView().getHeaderViewsCount()) {
            ScoreResultData data = (ScoreResultData) parent.getAdapter().getItem(position);
            putDatas(data);
            startActivity(new Intent(mContext, NormalActivity.class)
                    .putExtra("request_data", (Serializable) mList)
                    .putExtra("request_flag",
                            getResources().getString(R.string.score_query_detail)));
        }
    }

    @Override
    public List<ScoreResultData> parseListFromJSON(JSONObject dataObject, boolean isLoadingMore) {
        List<ScoreResultData> list = null;
        if (StringUtil.isJSONObjectNotEmpty(dataObject)) {
            JSONArray rows = dataObject.optJSONArray("rows");
            if (StringUtil.isJSONArrayNotEmpty(rows)) {
                // Only the first row is read: it holds both the summary totals and the per-course
                // "resultList", and any further rows are ignored.
                JSONObject resultData = rows.optJSONObject(0);
                mTotalCredits = resultData.optString("totalCredits");
                mCompulsoryCredits = resultData.optString("compulsoryCredits");
                mMajorScore = resultData.optString("majorScore");
                mPublicScore = resultData.optString("publicScore");
                mAverageCredit = resultData.optString("averageCredit");
                mTotalHours = resultData.optString("totalHours");
                mCourseNum = resultData.optString("courseNum");
                mNoPassedData = resultData.optString("noPassedData");

                // Parsing updates the screen as a side effect here. A later response with empty
                // rows leaves the previous totals on screen.
                mTvTotalCredits.setText(mTotalCredits);
                mTvCompulsoryCredits.setText(mCompulsoryCredits);
                mTvMajorScore.setText(mMajorScore);
                mTvPublicScore.setText(mPublicScore);
                mTvAverageCredit.setText(mAverageCredit);
                mTvTotalHours.setText(mTotalHours);
                mTvCourseNum.setText(mCourseNum);
                mTvNoPassedData.setText(mNoPassedData);

                JSONArray resultList = resultData.optJSONArray("resultList");
                // When "resultList" is missing or empty the method returns null, even though the
                // header was already updated.
                if (StringUtil.isJSONArrayNotEmpty(resultList)) {
                    Gson gson = new Gson();
                    Type listType = new TypeToken<ArrayList<ScoreResultData>>(){}.getType();
                    list = gson.fromJson(resultList.toString(), listType);
                }
            }
        }
        return list;
    }

    @Override
    public void addRequestParamsToData(JSONObject data) throws JSONException {
        // No page or limit is sent. If no user main id is stored, the null default makes put leave
        // the key out.
        data.put("usermain", PreferencesUtil.getString(BJCZYConstants.Preferences.User.getPreferencesName(),
                mContext, "cur_user_usermain", null));
    }

    /**
     * Pairs each title in R.array.score_result_array with the value at the same index among the
     * twelve fields below. The array must not have more than twelve entries, and fields past its
     * length are dropped.
     */
    private void putDatas(ScoreResultData data) {
        mList = new ArrayList<>();
        String[] title = getResources().getStringArray(R.array.score_result_array);
        List<String> listData = new ArrayList<>();
        listData.add(data.getPassed());
        listData.add(data.getStartSemester());
        listData.add(data.getCourseCode());
        listData.add(data.getExamCourseName());
        listData.add(data.getTotalScore());
        listData.add(data.getHours());
        listData.add(data.getCredit());
        listData.add(data.getCourseNature());
        listData.add(data.getCourseType());
        listData.add(data.getExamNature());
        listData.add(data.getFlag());
        listData.add(data.getRepairSemester());
        for (int i=0; i<title.length; i++) {
            NormalData normalData = new NormalData();
            normalData.setTitle(title[i]);
            normalData.setContent(listData.get(i));
            mList.add(normalData);
        }
    }
}
