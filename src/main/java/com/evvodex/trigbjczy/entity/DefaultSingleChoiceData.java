/*
 * Serializable id/name item that plugs into single-choice lists through IChoice; the list shows
 * the name, and the id stays on the object that is handed back.
 */
package com.evvodex.trigbjczy.entity;

import android.content.Context;

import com.evvodex.trigmudp.entity.IChoice;

import java.io.Serializable;

/**
 * 单选列表中的一项，选中后整项作为"result_data"返回
 */
public class DefaultSingleChoiceData implements IChoice, Serializable {

    private static final long serialVersionUID = 1L;

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /*选择列表中显示名称*/
    @Override
    public String getChoiceTitle(Context context) {
        // The context argument is ignored, and a null name gives a null title.
        return name;
    }
}
