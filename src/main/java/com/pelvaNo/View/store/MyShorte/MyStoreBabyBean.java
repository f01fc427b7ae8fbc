/*
 * Mutable holder for one goods row. The setters do no checks, so each field holds whatever was
 * last stored, and fields never set stay null, or 0 for the ints.
 */
package com.pelvaNo.View.store.MyShorte;

import java.util.List;

/**
 * One goods row of my store: imv1 head, imv2-4 icons, str1-8 texts, list of pictures, goodId.
 */
public class MyStoreBabyBean {
    private String imv1;
    /**
     * imv2 to imv4 are ints while imv1 is a String, so the head and the icons are set and read
     * through different types.
     */
    private int imv2;
    private int imv3;
    private int imv4;
    private String str1;
    private String str2;
    private String str3;
    private String str4;
    private String str5;
    private String str6;
    private String str7;
    private String str8;
    /**
     * Stored as given, not copied, so later changes the caller makes to the same list show through
     * getList.
     */
    private List<String> list;
    /**
     * goodId is text, so a numeric id has to be converted before setGoodId, e.g. 7 as "7".
     */
    private String goodId;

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

    public int getImv3() {
        return imv3;
    }

    public void setImv3(int imv3) {
        this.imv3 = imv3;
    }

    public int getImv4() {
        return imv4;
    }

    public void setImv4(int imv4) {
        this.imv4 = imv4;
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

    public String getStr5() {
        return str5;
    }

    public void setStr5(String str5) {
        this.str5 = str5;
    }

    public String getStr6() {
        return str6;
    }

    public void setStr6(String str6) {
        this.str6 = str6;
    }

    public String getStr7() {
        return str7;
    }

    public void setStr7(String str7) {
        this.str7 = str7;
    }

    public String getStr8() {
        return str8;
    }

    public void setStr8(String str8) {
        this.str8 = str8;
    }

    public List<String> getList() {
        return list;
    }

    /**
     * Replaces the reference only; passing null makes getList return null.
     */
    public void setList(List<String> list) {
        this.list = list;
    }

    public String getGoodId() {
        return goodId;
    }

    /**
     * No format is checked, so an empty or null id is stored as it is.
     */
    public void setGoodId(String goodId) {
        this.goodId = goodId;
    }
}
