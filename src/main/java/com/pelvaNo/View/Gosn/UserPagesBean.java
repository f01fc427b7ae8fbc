/*
 * Holds a userid string and an int pages, set only by the constructor.
 */
package com.pelvaNo.View.Gosn;

public class UserPagesBean {
    String userid;
    int pages;

    public UserPagesBean(String userid, int pages) {
        this.userid = userid;
        this.pages = pages;
    }
}
