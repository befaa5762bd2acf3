/*
 * Shows a paged list of StatusWarmData records for the stored user main id, mapped straight from
 * the response rows with Gson. onAttach installs the adapter and sets the query's packet number
 * and path. addRequestParamsToData adds only the user main id to each request.
 */
package com.evvodex.trigbjczy.fragments;

import android.app.Activity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvodex.trigbjczy.adapter.StatusWarmAdapter;
import com.evvodex.trigbjczy.constants.BJCZYConstants;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IStatusWarmQuery;
import com.evvodex.trigbjczy.entity.StatusWarmData;
import com.evvodex.trigmudp.util.PreferencesUtil;
import com.evvodex.trigmudp.util.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StatusWarmFragment extends DefaultRefreshPageFragment<StatusWarmData> {

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        mAdapter = new StatusWarmAdapter(getActivity(), null);
        mRefreshData.setPacketNo(IStatusWarmQuery.PACKET_NO_DATA);
        mRefreshData.setPath(IStatusWarmQuery.PATH);
    }

    @Override
    public List<StatusWarmData> parseListFromJSON(JSONObject dataObject, boolean isLoadingMore) {
        List<StatusWarmData> list = null;
        if (StringUtil.isJSONObjectNotEmpty(dataObject)) {
            JSONArray rows = dataObject.optJSONArray("rows");
            if (StringUtil.isJSONArrayNotEmpty(rows)) {
                list = new ArrayList<>();
                Gson gson = new Gson();
                Type listType = new TypeToken<ArrayList<StatusWarmData>>(){}.getType();
                // Gson maps each element of "rows" onto a StatusWarmData. The result stays null
                // when the response or its rows are empty.
                list = gson.fromJson(rows.toString(), listType);
            }
        }
        return list;
    }

    @Override
    public void addRequestParamsToData(JSONObject data) throws JSONException {
        // No page or limit is sent. If no value is stored, the null default makes put leave the
        // "usermain" key out.
        data.put("usermain", PreferencesUtil.getString(BJCZYConstants.Preferences.User.getPreferencesName(),
                mContext, "cur_user_usermain", null));
    }
}
