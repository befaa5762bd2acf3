/*
 * Pairs a where-clause string with its positional argument array; the array is stored by reference
 * and nothing checks that its length matches the placeholders.
 */
package com.evvodex.trigmudp.entity;

/**
 * 一条查询的where条件及其参数
 */
public class SQLData {
	private String selection;
	private String[] selectionArgs;

	public String getSelection() {
		return selection;
	}

	public void setSelection(String selection) {
		this.selection = selection;
	}

	public String[] getSelectionArgs() {
		return selectionArgs;
	}

	public void setSelectionArgs(String[] selectionArgs) {
		this.selectionArgs = selectionArgs;
	}
}
