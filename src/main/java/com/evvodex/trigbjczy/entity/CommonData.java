/*
 * Serializable id/name pair used as a generic selectable item; both are plain strings with no
 * validation and read null until set.
 */
package com.evvodex.trigbjczy.entity;

import java.io.Serializable;

/**
 * 通用的名称/编号项，如考试安排、课表查询的下拉条件
 */
public class CommonData implements Serializable {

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
}
