package com.evvodex.trigbjczy.entity;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 问卷调查列表实体类
 */
public class QuestionnaireListData extends BJCZYTableData {
	/**
	 * Keep this UID fixed. Most keys carry the cmsVoteList_ prefix, but state and uservote_state
	 * do not, so each annotation must match its key exactly.
	 */
	private static final long serialVersionUID = 1053634932867887025L;
	/** 问卷Id */
	@SerializedName("cmsVoteList_voteListId")
	private String voteListId;
	/** 问卷名称 */
	@SerializedName("cmsVoteList_voteListName")
	private String voteListName;
	/** 状态 */
	@SerializedName("state")
	private String state;
	/** 结束时间 */
	@SerializedName("cmsVoteList_voteListEnddate")
	private String voteListEnddate;
	/** 问卷图片 */
	@SerializedName("cmsVoteList_voteListImg")
	private String voteListImg;
	/** 学生投票状态 */
	@SerializedName("uservote_state")
	private String voteState;

	/**
	 * @return the voteState
	 */
	public String getVoteState() {
		// This comes from "uservote_state" and is separate from state, which is read from "state".
		// Keep the two apart.
		return voteState;
	}

	/**
	 * @param voteState
	 *            the voteState to set
	 */
	public void setVoteState(String voteState) {
		this.voteState = voteState;
	}

	/**
	 * @return the voteListId
	 */
	public String getVoteListId() {
		return voteListId;
	}

	/**
	 * @return the voteListName
	 */
	public String getVoteListName() {
		return voteListName;
	}

	/**
	 * @return the state
	 */
	public String getState() {
		return state;
	}

	/**
	 * @return the voteListEnddate
	 */
	public String getVoteListEnddate() {
		// The end date is the raw string as received, so parse it before comparing against the
		// current time.
		return voteListEnddate;
	}

	/**
	 * @return the voteListImg
	 */
	public String getVoteListImg() {
		return voteListImg;
	}

	/**
	 * @param voteListId
	 *            the voteListId to set
	 */
	public void setVoteListId(String voteListId) {
		this.voteListId = voteListId;
	}

	/**
	 * @param voteListName
	 *            the voteListName to set
	 */
	public void setVoteListName(String voteListName) {
		this.voteListName = voteListName;
	}

	/**
	 * @param state
	 *            the state to set
	 */
	public void setState(String state) {
		this.state = state;
	}

	/**
	 * @param voteListEnddate
	 *            the voteListEnddate to set
	 */
	public void setVoteListEnddate(String voteListEnddate) {
		this.voteListEnddate = voteListEnddate;
	}

	/**
	 * @param voteListImg
	 *            the voteListImg to set
	 */
	public void setVoteListImg(String voteListImg) {
		this.voteListImg = voteListImg;
	}

}
