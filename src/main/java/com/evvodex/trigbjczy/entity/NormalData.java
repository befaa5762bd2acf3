/*
 * Serializable title/content pair exposed through IKeyValueData, so generic key-value list code
 * reads it through getTitle and getContent while setters fill it; both stay null until set.
 */
package com.evvodex.trigbjczy.entity;

import com.evvodex.trigmudp.entity.IKeyValueData;

import java.io.Serializable;

/**
 * 标题/内容一行，用于各类详情列表
 */
public class NormalData implements IKeyValueData, Serializable {

    private static final long serialVersionUID = 1L;

    private String title;
    private String content;

    @Override
    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    @Override
    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}
