/*
 * Holds one headline row: title and summary text, the picture list the row adapter reads, two more
 * text fields and the article id.
 */
package com.pelvaNo.View.Home.home_headline_hot;

import java.util.List;

/**
 * One headline row: title (str1), summary (str2), pictures and the article id.
 */
public class HomeHeadHotBean {
    /**
     * Read by the row adapter with size() and get(0), so set it to an empty list, never null, for
     * a headline without pictures.
     */
    private List<String> pic_list;
    private String str1;
    private String str2;
    private String str3;
    private String str4;
    /**
     * The article id, kept as text.
     */
    private String id;

    /**
     * Returns the stored list itself, so changes made to it show in the bean.
     */
    public List<String> getPic_list() {
        return pic_list;
    }

    public void setPic_list(List<String> pic_list) {
        this.pic_list = pic_list;
    }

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

    public String getStr3() {
        return str3;
    }

    public void setStr3(String str3) {
        this.str3 = str3;
    }

    public String getStr4() {
        return str4;
    }

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
