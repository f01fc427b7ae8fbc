/*
 * Holds one shop row for display with plain getters and setters and no checks, so any field may be
 * null, and imv2 reads 0, until it is set.
 */
package com.pelvaNo.View.PlatformMall;

import java.util.List;

/**
 * One shop row: imv1 head picture, imv2 icon, str1 name, str2 goods count, id, list of pictures.
 */
public class PlatformMallStoreBean {
    private String imv1;
    /**
     * An int, unlike the String in imv1; if never set it reads 0.
     */
    private int imv2;
    private String str1;
    private String str2;
    private String id;
    private List<String> list;

    public String getImv1() {
        return imv1;
    }

    public void setImv1(String imv1) {
        this.imv1 = imv1;
    }

    public int getImv2() {
        return imv2;
    }

    public void setImv2(int imv2) {
        this.imv2 = imv2;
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

    public List<String> getList() {
        return list;
    }

    public void setList(List<String> list) {
        // Stores the caller's list itself, so later changes to that list show through getList().
        this.list = list;
    }
}
