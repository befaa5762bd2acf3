/*
 * Shows a paged, pull-to-refresh list of questionnaires whose row state is "1", using the shared
 * questionnaire list query. onAttach installs the adapter and sets the query's packet number and
 * path. addRequestParamsToData adds the page, the page size and the stored user id to each
 * request, and parseListFromJSON turns the response rows into list items. Tapping an item opens
 * the student result screen with that item as its "request_data" extra. The submit tab uses the
 * same query and keeps the rows that this one drops.
 */
package com.evvodex.trigbjczy.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evvodex.trigbjczy.R;
import com.evvodex.trigbjczy.adapter.QuestionnaireListAdapter;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IQuestionnaireListQuery;
import com.evvodex.trigbjczy.entity.QuestionnaireListData;
import com.evvodex.trigbjczy.student.StuQuestionnaireResultActivity;
import com.evvodex.trigmudp.DeveloperApplication;
import com.evvodex.trigmudp.util.PreferencesUtil;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class QuestionnaireResultFragment extends DefaultRefreshPageFragment<QuestionnaireListData> {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        // The adapter is created with a null list, so the items it shows come only from parsed
        // responses.
        mAdapter = new QuestionnaireListAdapter(getActivity(), null);
        mRefreshData.setPacketNo(IQuestionnaireListQuery.PACKET_NO_DATA);
        mRefreshData.setPath(IQuestionnaireListQuery.PATH);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        QuestionnaireListData item = (QuestionnaireListData) parent.getAdapter().getItem(position);
        startActivity(new Intent(mContext, StuQuestionnaireResultActivity.class)
                            .putExtra("request_data", item));
    }

    @Override
    public List<QuestionnaireListData> parseListFromJSON(JSONObject dataObject, boolean isLoadingMore) {
        // Stays null when the response or its "rows" array is empty. Once rows exist the list is
        // created, so a page where no row has state "1" returns an empty list, not null.
        List<QuestionnaireListData> datas = null;
        if (StringUtil.isJSONObjectNotEmpty(dataObject)) {
            JSONArray rows = dataObject.optJSONArray("rows");
            if (StringUtil.isJSONArrayNotEmpty(rows)) {
                datas = new ArrayList<>();
                for (int i=0; i<rows.length(); i++) {
                    QuestionnaireListData data = new QuestionnaireListData();
                    JSONObject object = rows.optJSONObject(i);
                    // optString yields "" for a missing key, so a row without "state" is dropped
                    // by the check below.
                    String state = object.optString("state");
                    data.setVoteListId(object.optString("cmsVoteList_voteListId"));
                    data.setVoteListName(object.optString("cmsVoteList_voteListName"));
                    data.setVoteListImg(object.optString("cmsVoteList_voteListImg"));
                    data.setVoteListEnddate(object.optString("cmsVoteList_voteListEnddate"));
                    // only rows with state "1" belong to this list
                    if (state.equals("1")) {
                        data.setState(state);
                        datas.add(data);
                    }
                }
            }
        }
        return datas;
    }

    @Override
    public void addRequestParamsToData(JSONObject data) throws JSONException {
        data.put("page", getRefreshData().getCurrentPage());
        data.put("limit", getRefreshData().getPageNum());
        // When no user id is stored, the null default makes JSONObject.put remove the "userid"
        // key, so the request goes out without it.
        data.put("userid", PreferencesUtil.getString(BJCZYConstants.Preferences.User.getPreferencesName(),
                mContext, "cur_user_id", null));
    }

    @Override
    public String getPageTitle() {
        return DeveloperApplication.getInstance().getString(R.string.questionnaire_result);
    }

    /**
     * Lets the host start the list's pull-to-refresh state from outside the fragment.
     */
    public void setRefresh() {
        mRefreshListView.setRefreshing();
    }
}
