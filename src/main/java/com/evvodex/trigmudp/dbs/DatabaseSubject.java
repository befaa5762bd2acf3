package com.evvodex.trigmudp.dbs;

/**
 * 数据库主题对象的接口
 * 
 */
public interface DatabaseSubject {
	//添加观察者
	public void registerObserver(DatabaseObserver o);
	//移除观察者
	public void removeObserver(DatabaseObserver o);
	//通知观察者
	public void notifyObservers();
}
