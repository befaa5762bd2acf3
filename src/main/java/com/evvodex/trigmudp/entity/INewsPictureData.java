package com.evvodex.trigmudp.entity;

import java.io.Serializable;

/**
 * Serializable so it can be passed between components.
 */
public interface INewsPictureData extends Serializable{
	/*
	 *	获取图片URL
	 *	@return 图片URL
	 */
	public String getPictureUrl();
	
	/*
	 *	获取资讯标题
	 *	@return 资讯标题
	 */
	public String getNewsTitle();
	
}
