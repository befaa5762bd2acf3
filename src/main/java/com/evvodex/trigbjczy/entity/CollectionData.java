/*
 * Holds one saved content item as thirteen string fields. Each field defaults to "", so getters
 * return non-null values until a setter stores null.
 */
package com.evvodex.trigbjczy.entity;

import java.io.Serializable;

/**
 * Serializable is named directly alongside BJCZYTableData. With serialVersionUID fixed, adding or
 * removing fields still lets older streams be read, but changing a field's type does not.
 */
public class CollectionData extends BJCZYTableData implements Serializable{
	private static final long serialVersionUID = -4330176284267795102L;
	
	private String conId = "";
	private String conColumnid = "";
	private String conTitle = "";
	private String conPic = "";
	private String conDesc = "";
	private String conOriurl = "";
	private String conIstop = "";
	private String conIshot = "";
	private String conPubdate = "";
	private String conContent = "";
	/**
	 * The hit count is a String here, not an int as in CampusNewsData, so numeric use needs
	 * parsing.
	 */
	private String conHitcount = "";
	private String conAuthor = "";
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
	public String getConColumnid() {
		return conColumnid;
	}
	public void setConColumnid(String conColumnid) {
		this.conColumnid = conColumnid;
	}
	public String getConTitle() {
		return conTitle;
	}
	public void setConTitle(String conTitle) {
		this.conTitle = conTitle;
	}
	public String getConPic() {
		return conPic;
	}
	public void setConPic(String conPic) {
		this.conPic = conPic;
	}
	public String getConDesc() {
		return conDesc;
	}
	public void setConDesc(String conDesc) {
		this.conDesc = conDesc;
	}
	public String getConOriurl() {
		return conOriurl;
	}
	public void setConOriurl(String conOriurl) {
		this.conOriurl = conOriurl;
	}
	public String getConIstop() {
		return conIstop;
	}
	public void setConIstop(String conIstop) {
		this.conIstop = conIstop;
	}
	public String getConIshot() {
		return conIshot;
	}
	public void setConIshot(String conIshot) {
		this.conIshot = conIshot;
	}
	public String getConPubdate() {
		return conPubdate;
	}
	public void setConPubdate(String conPubdate) {
		this.conPubdate = conPubdate;
	}
	public String getConContent() {
		return conContent;
	}
	public void setConContent(String conContent) {
		this.conContent = conContent;
	}
	public String getConHitcount() {
		return conHitcount;
	}
	public void setConHitcount(String conHitcount) {
		this.conHitcount = conHitcount;
	}
	public String getConAuthor() {
		return conAuthor;
	}
	public void setConAuthor(String conAuthor) {
		this.conAuthor = conAuthor;
	}
	/**
	 * Both existence-check methods return null, so this type names no key columns.
	 */
	@Override
	public String[] getExistsColumnNames() {
		return null;
	}
	@Override
	public String[] getExistsColumnValues() {
		return null;
	}
	
	
}
