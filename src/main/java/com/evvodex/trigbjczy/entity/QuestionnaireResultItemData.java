package com.evvodex.trigbjczy.entity;

import com.google.gson.annotations.SerializedName;

/**
 * @description: 问卷调查具体题目实体类
 */
public class QuestionnaireResultItemData extends BJCZYTableData {
	/**
	 * Keep this UID fixed. Every key carries the cmsVoteItem_ prefix, and changing an annotation
	 * breaks parsing.
	 */
	private static final long serialVersionUID = -4319866927435767265L;
	/** 项目ID */
	@SerializedName("cmsVoteItem_itemId")
	private String itemId;
	/** 项目Name */
	@SerializedName("cmsVoteItem_itemName")
	private String itemName;
	/** 项目图片 */
	@SerializedName("cmsVoteItem_itemImg")
	private String itemImg;
	/** 该项目被选中的投票数 */
	@SerializedName("cmsVoteItem_voteNum")
	private String voteNum;

	/**
	 * @return the itemId
	 */
	public String getItemId() {
		return itemId;
	}

	/**
	 * @return the itemName
	 */
	public String getItemName() {
		return itemName;
	}

	/**
	 * @return the itemImg
	 */
	public String getItemImg() {
		return itemImg;
	}

	/**
	 * @return the voteNum
	 */
	public String getVoteNum() {
		// The vote count is text, so parse it before summing. Otherwise "12" + "3" concatenates to
		// "123".
		return voteNum;
	}

	/**
	 * @param itemId
	 *            the itemId to set
	 */
	public void setItemId(String itemId) {
		this.itemId = itemId;
	}

	/**
	 * @param itemName
	 *            the itemName to set
	 */
	public void setItemName(String itemName) {
		this.itemName = itemName;
	}

	/**
	 * @param itemImg
	 *            the itemImg to set
	 */
	public void setItemImg(String itemImg) {
		this.itemImg = itemImg;
	}

	/**
	 * @param voteNum
	 *            the voteNum to set
	 */
	public void setVoteNum(String voteNum) {
		this.voteNum = voteNum;
	}

}
