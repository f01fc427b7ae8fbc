/*
 * Plain bean of two strings with getters and setters and no checks; both start null, and the id is
 * kept as text.
 */
package com.pelvaNo.Tool.popwindow;

/**
 * One row of a PopwindowList: the text shown (str1) and the id reported when it is picked.
 */
public class PopwindowListBean {
    private String id;
    private String str1;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }
}
