/*
 * Observer callback that receives the database implementation whose data set changed.
 */
package com.evvodex.trigmudp.dbs;

import com.evvodex.trigmudp.entity.AbstractTableData;

public interface DatabaseObserver {
	//数据集改变
	public void dataSetChanged(AbstractDatabaseImpl<? extends AbstractTableData> db);
}
