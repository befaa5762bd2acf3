package com.evvodex.trigmudp.entity;

/**
 * item的type返回接口
 * 
 */
public interface ItemType{
    
	/**
	 * 获取对应的itemType
	 * @return 返回对应的type的数字
	 */
	public int getItemType();
}
