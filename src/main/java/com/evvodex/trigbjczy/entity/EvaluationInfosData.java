/*
 * Holds two raw strings that Gson fills from the JSON keys pjxxlist and pjzb. getpjxxList parses
 * pjxxlist, itself a JSON array text, into a list of EvaluationInfosPJXXData. pjzb is only stored
 * and returned as it came.
 */
package com.evvodex.trigbjczy.entity;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;
import com.evvodex.trigmudp.util.StringUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 教师评教 教师评教指标和评教信息
 */
public class EvaluationInfosData extends BJCZYTableData {
	private static final long serialVersionUID = -5165168416762925352L;
	@SerializedName("pjxxlist")
	private String pjxxlist;
	@SerializedName("pjzb")
	private String pjzb;

	/**
	 * @description:获取教师评教指标和评教信息
	 * @return
	 */
	public List<EvaluationInfosPJXXData> getpjxxList() {
		ArrayList<EvaluationInfosPJXXData> datas = new ArrayList<EvaluationInfosPJXXData>();
		// When this check fails, the empty list created above is returned, so callers get a list
		// rather than null in that case.
		if (StringUtil.isStringNotEmpty(pjxxlist)) {
			Gson gson = new Gson();
			// The anonymous TypeToken subclass keeps the generic element type, so Gson builds
			// EvaluationInfosPJXXData objects instead of plain maps.
			Type listType = new TypeToken<ArrayList<EvaluationInfosPJXXData>>() {
			}.getType();
			datas = gson.fromJson(pjxxlist, listType);
		}
		return datas;
	}

	/**
	 * @return the pjzb
	 */
	public String getPjzb() {
		return pjzb;
	}

	/**
	 * @return the pjxxlist
	 */
	public String getPjxxlist() {
		return pjxxlist;
	}

	/**
	 * @param pjzb
	 *            the pjzb to set
	 */
	public void setPjzb(String pjzb) {
		this.pjzb = pjzb;
	}

	/**
	 * @param pjxxlist
	 *            the pjxxlist to set
	 */
	public void setPjxxlist(String pjxxlist) {
		this.pjxxlist = pjxxlist;
	}
}
