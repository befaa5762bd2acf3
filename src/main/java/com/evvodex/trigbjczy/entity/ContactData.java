/*
 * Immutable directory entry: the constructor fixes department, post, name, office and phone once,
 * and only getters follow, so changing an entry means building a new one.
 */
package com.evvodex.trigbjczy.entity;

/**
 * 常用电话：部门、职务、姓名、办公室和电话
 */
public class ContactData {

    private String dept;
    private String post;
    private String name;
    private String office;
    private String phone;

    /**
     * Arguments are stored as given and in this order; null values are accepted.
     */
    public ContactData(String dept, String post, String name, String office, String phone) {
        this.dept = dept;
        this.post = post;
        this.name = name;
        this.office = office;
        this.phone = phone;
    }

    public String getDept() {
        return dept;
    }

    public String getPost() {
        return post;
    }

    public String getName() {
        return name;
    }

    public String getOffice() {
        return office;
    }

    public String getPhone() {
        return phone;
    }
}
