/*
 * Read-only score row: term, subject, comments, credit and score are strings with getters only,
 * and no code here assigns them, so each stays null unless it is filled by reflection.
 */
package com.evvodex.trigbjczy.entity;

/**
 * 成绩查询的一行：学期、科目、备注、学分和成绩
 */
public class StuScoreData {

    private String term;
    private String subject;
    private String comments;
    private String credit;
    private String score;

    public String getTerm() {
        return term;
    }

    public String getSubject() {
        return subject;
    }

    public String getComments() {
        return comments;
    }

    public String getCredit() {
        return credit;
    }

    public String getScore() {
        return score;
    }
}
