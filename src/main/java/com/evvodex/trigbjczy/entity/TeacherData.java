/*
 * Profile of the signed-in teacher as one row, extending BJCZYTableData for the row id, update
 * time and user id and role. It adds session, contact and position details through paired getters
 * and setters with no logic. Every added field is a String stored exactly as given, so nothing is
 * validated, converted or defaulted.
 */
package com.evvodex.trigbjczy.entity;

/**
 * 当前登录教师的个人信息（p_teacher）
 */
public class TeacherData extends BJCZYTableData {

    private static final long serialVersionUID = 1L;

    /**
     * The session value is kept alongside the profile data, and nothing here links it to the
     * inherited userId.
     */
    private String userCookie;
    private String userIconUrl;
    private String realName;
    private String department;
    private String teachGroup;
    private String nation;
    private String political;
    /**
     * postName and post are two independent fields; setting one never changes the other.
     */
    private String postName;
    private String post;
    private String email;
    private String phone;
    private String address;
    /**
     * Kept as a String, so a code with leading zeros such as "012345" keeps them, where an int
     * would drop them.
     */
    private String zipCode;
    /**
     * pic and userIconUrl are separate fields, and neither is derived from the other.
     */
    private String pic;
    /**
     * teaid is a String separate from the inherited int id, so the two can hold unrelated values.
     */
    private String teaid;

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

    public String getTeachGroup() {
        return teachGroup;
    }

    public void setTeachGroup(String teachGroup) {
        this.teachGroup = teachGroup;
    }

    public String getNation() {
        return nation;
    }

    public void setNation(String nation) {
        this.nation = nation;
    }

    public String getPolitical() {
        return political;
    }

    public void setPolitical(String political) {
        this.political = political;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getPost() {
        return post;
    }

    public void setPost(String post) {
        this.post = post;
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

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    public String getPic() {
        return pic;
    }

    public void setPic(String pic) {
        this.pic = pic;
    }

    public String getTeaid() {
        return teaid;
    }

    public void setTeaid(String teaid) {
        this.teaid = teaid;
    }
}
