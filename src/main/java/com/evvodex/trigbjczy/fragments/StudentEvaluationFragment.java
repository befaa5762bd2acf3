/*
 * Lists course evaluation entries from the IStudentEvaluation packet and path, turning each "rows"
 * entry of a response into an EvaluationData. Tapping an entry opens
 * StuStudentEvaluationYpNoActivity with that entry. Unlike the notice lists, it adds no page
 * number to requests.
 */
package com.evvodex.trigbjczy.fragments;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.evvodex.trigbjczy.adapter.EvaluationAdapter;
import com.evvodex.trigbjczy.constants.BJCZYInterfaceDefinition.IStudentEvaluation;
import com.evvodex.trigbjczy.entity.EvaluationData;
import com.evvodex.trigbjczy.student.StuStudentEvaluationYpNoActivity;
import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StudentEvaluationFragment extends DefaultRefreshPageFragment<EvaluationData> {

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
		// The adapter starts empty, and the endpoint is set after super.onAttach.
		mAdapter = new EvaluationAdapter(getActivity(), null);
		mRefreshData.setPacketNo(IStudentEvaluation.PACKET_NO_DATA);
		mRefreshData.setPath(IStudentEvaluation.PATH);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		EvaluationData data = (EvaluationData) parent.getAdapter().getItem(position);
		// mContext is the base class's context field. The entry goes across as the "request_data"
		// extra.
		startActivity(new Intent(mContext,
				StuStudentEvaluationYpNoActivity.class)
				.putExtra("request_data", data));
	}

	@Override
	public List<EvaluationData> parseListFromJSON(JSONObject dataObject, boolean isLoadingMore) {
		// Stays null when the payload or its "rows" array is empty.
		List<EvaluationData> list = null;
		if (StringUtil.isJSONObjectNotEmpty(dataObject)) {
			JSONArray dataArray = dataObject.optJSONArray("rows");
			if (StringUtil.isJSONArrayNotEmpty(dataArray)) {
				list = new ArrayList<>();
				for (int i = 0; i < dataArray.length(); i++) {
					EvaluationData data = new EvaluationData();
					JSONObject itemObject = dataArray.optJSONObject(i);
					// Missing string keys become "" through optString.
					data.setKcbh(itemObject.optString("kcbh"));
					data.setKcmc(itemObject.optString("kcmc"));
					data.setJsbh(itemObject.optString("jsbh"));
					data.setXm(itemObject.optString("xm"));
					data.setPjdlmc(itemObject.optString("pjdlmc"));
					data.setYp(itemObject.optString("yp"));
					data.setZpf(itemObject.optString("zpf"));
					// infos is kept as JSON text. Each row must carry an "infos" array, because
					// optJSONArray returns null otherwise and toString would then fail.
					data.setInfos(itemObject.optJSONArray("infos").toString());
					list.add(data);
				}
			}
		}
		return list;
	}

	@Override
	public void addRequestParamsToData(JSONObject data) throws JSONException {
	}

}
