/*
 * Mutable pair of text fields with getters and setters. MeSchoolAdapter displays str1 and never
 * reads str2.
 */
package com.pelvaNo.View.Me.personal.me_school;

/**
 * One school of a school list: its name (str1) and id as text (str2).
 */
public class MeSchoolBean {
    private String str1;
    private String str2;

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getStr2() {
        return str2;
    }

    public void setStr2(String str2) {
        this.str2 = str2;
    }
}
