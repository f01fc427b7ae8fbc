/*
 * Holds one message entry through plain setters and getters with no checks. Every field starts
 * null or 0 until set. The id has only a setter, so other code can write it but cannot read it
 * back through this class.
 */
package com.pelvaNo.View.Home.SecondhandGoods;

/**
 * One row of a message list: the writer's id, avatar (imv1), name (str1), text (str2) and time (str3).
 */
public class GoodsMessageBean {
    private int id;
    private String imv1;
    private String str1;
    private String str2;
    private String str3;

    public void setId(int id) {
        this.id = id;
    }

    public String getImv1() {
        return imv1;
    }

    public void setImv1(String imv1) {
        this.imv1 = imv1;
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
}
