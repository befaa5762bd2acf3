/*
 * Groups one titled section of ItemType entries for an expandable list. The title doubles as the
 * section label returned by getSection, and index fixes the order in which sections sort.
 */
package com.evvodex.trigbjczy.entity;

import com.evvodex.trigmudp.entity.AbstractExpandableListData;
import com.evvodex.trigmudp.entity.ItemType;

import java.io.Serializable;
import java.util.List;

public class ExpandableListData<T extends ItemType> implements
		AbstractExpandableListData<T>, Serializable,
		Comparable<ExpandableListData<T>> {

	private static final long serialVersionUID = -3700475949320925588L;
	private String title;
	private int index;
	private List<T> sectionDatas;

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public int getIndex() {
		return index;
	}

	public void setIndex(int index) {
		this.index = index;
	}

	@Override
	public int compareTo(ExpandableListData<T> another) {
		// Orders ascending by index: for example, 2 against 5 gives -1. Equal indices give 0
		// whatever the titles are.
		return index > another.index ? 1 : (index < another.index ? -1 : 0);
	}

	@Override
	public String getSection() {
		return title;
	}

	@Override
	public List<T> getSectionDatas() {
		return sectionDatas;
	}

	public void setSectionDatas(List<T> sectionDatas) {
		this.sectionDatas = sectionDatas;
	}

}
