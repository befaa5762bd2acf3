/*
 * Lists the current user's own exam arrangements, requested with the stored cur_user_usermain
 * preference and shown under a header that displays the school term. After super creates the
 * paging state, onAttach installs an empty adapter and the exam-arrangement packet number and
 * path. onActivityCreated adds the term header, and parseListFromJSON fills that header and
 * converts the exam list with Gson. Parsing relies on onActivityCreated having already created
 * mTvSchoolTerm.
 */
package com.evvodex.trigbjczy.fragments;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.PersonalExamArrangeAdapter;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IExamArrange;
import com.evvodex.trigbjczy.entity.PersonalExamArrangeData;
import com.evvodex.trigmudp.util.PreferencesUtil;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PersonalExamArrangeFragment extends
        DefaultRefreshPageFragment<PersonalExamArrangeData> {

    private TextView mTvSchoolTerm;

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mAdapter = new PersonalExamArrangeAdapter(getActivity(), null);
        mRefreshData.setPacketNo(IExamArrange.PACKET_NO_DATA);
        mRefreshData.setPath(IExamArrange.PATH);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        View header = View.inflate(mContext,
                R.layout.item_timetable_section, null);
        mTvSchoolTerm = (TextView) header.findViewById(R.id.tv_large_course);

        // Added to the inner list view returned by getRefreshableView, so the term scrolls with
        // the rows.
        mRefreshListView.getRefreshableView().addHeaderView(header);
    }

    @Override
    public List<PersonalExamArrangeData> parseListFromJSON(JSONObject dataObject,boolean isLoadingMore) {
        List<PersonalExamArrangeData> datas = null;
        if (StringUtil.isJSONObjectNotEmpty(dataObject)) {
            JSONArray rowsArray = dataObject
                    .optJSONArray("rows");
            if (StringUtil.isJSONArrayEmpty(rowsArray)) {
                return datas;
            }

            // Only the first row is read: it carries the term and a nested Exam_List, and any
            // further rows are ignored.
            JSONObject examArrangeObject = rowsArray.optJSONObject(0);
            String schoolTerm = examArrangeObject
                    .optString("School_term");
            mTvSchoolTerm.setText(schoolTerm);

            JSONArray examArrangeArray = examArrangeObject
                    .optJSONArray("Exam_List");
            // An absent or empty Exam_List leaves datas null while the term header is still
            // updated.
            if (StringUtil.isJSONArrayNotEmpty(examArrangeArray)) {
                datas = new ArrayList<PersonalExamArrangeData>();
                // Gson fills PersonalExamArrangeData by matching JSON keys to its field names.
                datas = new Gson()
                        .fromJson(
                                examArrangeArray.toString(),
                                new TypeToken<ArrayList<PersonalExamArrangeData>>() {
                                }.getType());
            }
        }

        return datas;
    }

    @Override
    public void addRequestParamsToData(JSONObject data) throws JSONException {
        // Only the user value is sent, with no paging values. With no saved user, the default null
        // makes put drop the key.
        data.put("usermain", PreferencesUtil.getString(
                BJCZYConstants.Preferences.User.getPreferencesName(), mContext,
                "cur_user_usermain", null));
    }
}
