/*
 * Profile of the signed-in student as one row: it inherits the row id, update time and user id and
 * role from BJCZYTableData, and adds session, identity, enrolment and contact details. It is a
 * plain holder with paired getters and setters and no logic, so every value is stored exactly as
 * given. Every added field is a String, including the identifiers and the has* flags, so no
 * conversion, defaulting or validation happens here.
 */
package com.evvodex.trigbjczy.entity;

/**
 * 当前登录学生的个人信息（p_student）
 */
public class StudentData extends BJCZYTableData {

    private static final long serialVersionUID = 1L;

    /**
     * userCookie and userIconUrl sit beside the profile fields, so one object carries both the
     * session value and the displayed data; nothing here ties the cookie to userId.
     */
    private String userCookie;
    private String userIconUrl;
    private String realName;
    private String department;
    private String major;
    private String direction;
    private String stuType;
    private String gradeName;
    private String className;
    /**
     * cardType and cardNo are stored separately, with no check that a number matches its type.
     */
    private String cardType;
    private String cardNo;
    private String email;
    private String phone;
    private String address;
    private String code;
    /**
     * pic and userIconUrl are separate fields; setting one leaves the other unchanged.
     */
    private String pic;
    /**
     * stuid is a String distinct from the inherited int id, so the two can differ, and neither is
     * derived from the other.
     */
    private String stuid;
    /**
     * classid and className are likewise independent: updating one does not update the other.
     */
    private String classid;
    private String teachPlan;
    /**
     * hasCompulsory, hasLimit and hasOptional are Strings rather than booleans, so whatever text
     * the source supplies is kept, and callers must decide which values count as true.
     */
    private String hasCompulsory;
    private String hasLimit;
    private String hasOptional;

    public String getUserCookie() {
        return userCookie;
    }

    public void setUserCookie(String userCookie) {
        this.userCookie = userCookie;
    }

    public String getUserIconUrl() {
        return userIconUrl;
    }

    public void setUserIconUrl(String userIconUrl) {
        this.userIconUrl = userIconUrl;
    }

    public String getRealName() {
        return realName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public String getDepartment() {
        return department;
    }

    public void setDepartment(String department) {
        this.department = department;
    }

    public String getMajor() {
        return major;
    }

    public void setMajor(String major) {
        this.major = major;
    }

    public String getDirection() {
        return direction;
    }

    public void setDirection(String direction) {
        this.direction = direction;
    }

    public String getStuType() {
        return stuType;
    }

    public void setStuType(String stuType) {
        this.stuType = stuType;
    }

    public String getGradeName() {
        return gradeName;
    }

    public void setGradeName(String gradeName) {
        this.gradeName = gradeName;
    }

    public String getClassName() {
        return className;
    }

    public void setClassName(String className) {
        this.className = className;
    }

    public String getCardType() {
        return cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(String cardNo) {
        this.cardNo = cardNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getStuid() {
        return stuid;
    }

    public void setStuid(String stuid) {
        this.stuid = stuid;
    }

    public String getClassid() {
        return classid;
    }

    public void setClassid(String classid) {
        this.classid = classid;
    }

    public String getTeachPlan() {
        return teachPlan;
    }

    public void setTeachPlan(String teachPlan) {
        this.teachPlan = teachPlan;
    }

    public String getHasCompulsory() {
        return hasCompulsory;
    }

    public void setHasCompulsory(String hasCompulsory) {
        this.hasCompulsory = hasCompulsory;
    }

    public String getHasLimit() {
        return hasLimit;
    }

    public void setHasLimit(String hasLimit) {
        this.hasLimit = hasLimit;
    }

    public String getHasOptional() {
        return hasOptional;
    }

    public void setHasOptional(String hasOptional) {
        this.hasOptional = hasOptional;
    }
}
