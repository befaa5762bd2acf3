/*
 * Holds one campus news item, with its text, links, flags and hit count, and exposes it to shared
 * news-picture code through INewsPictureData. Unlike the table-backed entities beside it, it
 * extends no base data class.
 */
package com.evvodex.trigbjczy.entity;

import com.evvodex.trigmudp.entity.INewsPictureData;

public class CampusNewsData implements INewsPictureData {
	private static final long serialVersionUID = -2692019996927563495L;
	/**
	 * All string fields start as "" and hitCount starts as 0, so a freshly built item returns
	 * non-null values until a setter stores null.
	 */
	private String newsType = "";
	private String pubTitle = "";
	private String imegeUrl = "";
	private String pubIntroduce = "";
	private String pubContentUrl = "";
	private String pubTime = "";
	private String pubPerson = "";
	private String pubContent = "";
	private String isTop = "";
	private String isHot = "";
	/**
	 * The count is an int here, while CollectionData holds conHitcount as a String.
	 */
	private int hitCount = 0;
	private String conId = "";
	private String isPic ="";
	
	public String getIsPic() {
		return isPic;
	}
	public void setIsPic(String isPic) {
		this.isPic = isPic;
	}
	public String getConId() {
		return conId;
	}
	public void setConId(String conId) {
		this.conId = conId;
	}
	public String getNewsType() {
		return newsType;
	}
	public void setNewsType(String newsType) {
		this.newsType = newsType;
	}
	public String getPubTitle() {
		return pubTitle;
	}
	public void setPubTitle(String pubTitle) {
		this.pubTitle = pubTitle;
	}
	public String getImegeUrl() {
		return imegeUrl;
	}
	public void setImegeUrl(String imegeUrl) {
		this.imegeUrl = imegeUrl;
	}
	public String getPubIntroduce() {
		return pubIntroduce;
	}
	public void setPubIntroduce(String pubIntroduce) {
		this.pubIntroduce = pubIntroduce;
	}
	public String getPubContentUrl() {
		return pubContentUrl;
	}
	public void setPubContentUrl(String pubContentUrl) {
		this.pubContentUrl = pubContentUrl;
	}
	public String getPubTime() {
		return pubTime;
	}
	public void setPubTime(String pubTime) {
		this.pubTime = pubTime;
	}
	public String getPubPerson() {
		return pubPerson;
	}
	public void setPubPerson(String pubPerson) {
		this.pubPerson = pubPerson;
	}
	public String getPubContent() {
		return pubContent;
	}
	public void setPubContent(String pubContent) {
		this.pubContent = pubContent;
	}
	public String getIsTop() {
		return isTop;
	}
	public void setIsTop(String isTop) {
		this.isTop = isTop;
	}
	public String getIsHot() {
		return isHot;
	}
	public void setIsHot(String isHot) {
		this.isHot = isHot;
	}
	public int getHitCount() {
		return hitCount;
	}
	public void setHitCount(int hitCount) {
		this.hitCount = hitCount;
	}
	public static long getSerialversionuid() {
		return serialVersionUID;
	}
	/**
	 * The interface's picture URL and title are the imegeUrl and pubTitle fields themselves, so
	 * setImegeUrl and setPubTitle change what INewsPictureData callers see.
	 */
	@Override
	public String getPictureUrl() {
		return imegeUrl;
	}
	@Override
	public String getNewsTitle() {
		return pubTitle;
	}
	
	
	
	
}
