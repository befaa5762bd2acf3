package com.evvodex.trigmudp.entity;

public class PullToRefreshData{
	/**
	 * Empty strings, not null, so getters return "" until set.
	 */
	private String packetNo="";
	/**
	 * @return the  packetNo
	 */
	public String getPacketNo() {
		return packetNo;
	}
	/**
	 * @param  packetNo the  packetNo to set
	 */
	public void setPacketNo(String packetNo) {
		this.packetNo = packetNo;
	}
	/**
	 * @return the  path
	 */
	public String getPath() {
		return path;
	}
	/**
	 * @param  path the  path to set
	 */
	public void setPath(String path) {
		this.path = path;
	}
	/**
	 * Also defaults to "", like packetNo.
	 */
	private String path="";
}
