/*
 * Plain holder for one hot-category card, filled through setters and read by HomeRecyAdapter.
 */
package com.pelvaNo.View.Home;

import java.util.List;

/**
 * One hot-category card: pictures, shop name (str1), goods name (str2) and the mall type id.
 */
public class HomeRecyBean {
    /**
     * HomeRecyAdapter shows only the first entry of this list and skips the picture when the list
     * is null or empty.
     */
    private List<String> list;
    private String str1;
    private String str2;
    private String id;

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        this.list = list;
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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
