package com.evvodex.trigbjczy.entity;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.evvodex.trigmudp.entity.ItemType;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * @description: 问卷调查结果实体类
 */
public class QuestionnaireResultData extends BJCZYTableData implements ItemType {
	private static final long serialVersionUID = -3345486439268027010L;
	/** 题目id */
	private String voteId;
	/** 题目名称 */
	private String voteName;
	/** 是否多选 */
	private String voteMulti;
	/** 投票项目 */
	private String voteItems;

	/**
	 * @return the voteId
	 */
	public String getVoteId() {
		return voteId;
	}

	/**
	 * @return the voteName
	 */
	public String getVoteName() {
		return voteName;
	}

	/**
	 * @return the voteMulti
	 */
	public String getVoteMulti() {
		return voteMulti;
	}

	/**
	 * @return the voteItems
	 */
	public String getVoteItems() {
		// voteItems holds JSON array text, and getItemDatas parses it anew on every call.
		return voteItems;
	}

	/**
	 * @param voteId
	 *            the voteId to set
	 */
	public void setVoteId(String voteId) {
		this.voteId = voteId;
	}

	/**
	 * @param voteName
	 *            the voteName to set
	 */
	public void setVoteName(String voteName) {
		this.voteName = voteName;
	}

	/**
	 * @param voteMulti
	 *            the voteMulti to set
	 */
	public void setVoteMulti(String voteMulti) {
		this.voteMulti = voteMulti;
	}

	/**
	 * @param voteItems
	 *            the voteItems to set
	 */
	public void setVoteItems(String voteItems) {
		this.voteItems = voteItems;
	}

	/**
	 * @description:提取某主题的投票项目信息
	 * @return
	 */
	public List<QuestionnaireResultItemData> getItemDatas() {
		Gson gson = new Gson();
		Type listType = new TypeToken<ArrayList<QuestionnaireResultItemData>>() {
		}.getType();
		// A null or empty voteItems yields null here, not an empty list. Malformed JSON throws
		// JsonSyntaxException.
		return gson.fromJson(voteItems, listType);
	}

	@Override
	public int getItemType() {
		// Every instance reports type 0.
		return 0;
	}
}
