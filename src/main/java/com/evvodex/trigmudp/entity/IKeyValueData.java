package com.evvodex.trigmudp.entity;

public interface IKeyValueData {
	
    /**
     * 获取标题
    * @Title: getTitle 
    * @return String    返回类型 
     */
    public String getTitle();
	
	/**
	 * 获取内容
	 */
	public String getContent();
	
	
}
