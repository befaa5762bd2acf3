/*
 * Holds one teaching-evaluation record whose scalar fields are plain strings, while the per-item
 * details arrive as JSON text in infos. getInfosList turns that text into EvaluationInfosData
 * objects on each call, so changing infos through setInfos changes what the next call returns.
 */
package com.evvodex.trigbjczy.entity;

import com.evvodex.trigmudp.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * @className: EvaluationData
 * @classDescription: 教学评价-Data
 */
public class EvaluationData extends BJCZYTableData{
	private static final long serialVersionUID = 2677635431252977527L;

	/**
	 * 课程编号
	 */
	private String kcbh;
	/**
	 * 课程名称
	 */
	private String kcmc;
	/**
	 * 教室编号
	 */
	private String jsbh;
	/**
	 * 教师姓名
	 */
	private String xm;
	/**
	 * 评价等第
	 */
	private String pjdlmc;
	/**
	 * 优秀票数
	 */
	private String yp;
	/**
	 * 总票分
	 */
	private String zpf;
	/**
	 * 每项评价信息列表
	 */
	private String infos;

	/**
	 * Builds a new list on each call. Infos that StringUtil reports empty, an empty array, or text
	 * that is not a JSON array all give an empty list; in the last case the JSONException is
	 * printed first. Example: infos [{"pjzb":"x","pjxxlist":[1]}] yields one item with pjzb "x"
	 * and pjxxlist "[1]".
	 */
	public List<EvaluationInfosData> getInfosList() {
		ArrayList<EvaluationInfosData> datas = new ArrayList<EvaluationInfosData>();
		try {
			if (StringUtil.isStringNotEmpty(infos)) {
				JSONArray jsonArray = new JSONArray(infos);
				
				if (StringUtil.isJSONArrayNotEmpty(jsonArray)) {
					for (int i = 0; i < jsonArray.length(); i++) {
						EvaluationInfosData data = new EvaluationInfosData();
						JSONObject infosObject = jsonArray.optJSONObject(i);
						
						// optString gives "" when pjzb is absent, so the item is still added.
						data.setPjzb(infosObject.optString("pjzb"));
						// pjxxlist is stored back as JSON text; a missing pjxxlist gives "", an
						// item with no options.
						data.setPjxxlist(infosObject.optString("pjxxlist"));
						datas.add(data);
					}
					return datas;
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		return datas;
	}

	public String getKcbh() {
		return kcbh;
	}

	public String getKcmc() {
		return kcmc;
	}

	public String getJsbh() {
		return jsbh;
	}

	public String getXm() {
		return xm;
	}

	public String getPjdlmc() {
		return pjdlmc;
	}

	public String getYp() {
		return yp;
	}

	public String getZpf() {
		return zpf;
	}

	public String getInfos() {
		return infos;
	}

	public void setKcbh(String kcbh) {
		this.kcbh = kcbh;
	}

	public void setKcmc(String kcmc) {
		this.kcmc = kcmc;
	}

	public void setJsbh(String jsbh) {
		this.jsbh = jsbh;
	}

	public void setXm(String xm) {
		this.xm = xm;
	}

	public void setPjdlmc(String pjdlmc) {
		this.pjdlmc = pjdlmc;
	}

	public void setYp(String yp) {
		this.yp = yp;
	}

	public void setZpf(String zpf) {
		this.zpf = zpf;
	}

	public void setInfos(String infos) {
		this.infos = infos;
	}
	
}
