/*
 * Contract for entities that expose their ordering value as a string.
 */
package com.evvodex.trigmudp.entity;

/**
 * 有排序字段的实体类需要实现该接口，orderValue()需要返回一个唯一的值
 * @ClassName: IOrder
 *
 */
public interface IOrder {
	public String orderValue();
}
