package com.evvodex.trigmudp.entity;

import java.util.List;

/**
 * 可展开的ListView数据
 * @ClassName: AbstractExpandableListData
 *
 */
public interface AbstractExpandableListData<T> {
	/**
	 * 获取第一级列表数据
	 * <l>return
	 */
	public String getSection();
	/**
	 * 获取第二级列表数据
	 * <l>return
	 */
	public List<T> getSectionDatas();
}
