/*
 * Plain holder for one list row, filled through the setters. No value is checked, so an unset
 * string stays null and an unset button id stays 0, and a reader must handle both.
 */
package com.pelvaNo.View.Me.me_release;

/**
 * One row of MeReleaseAdapter: picture url, texts, the four buttons' drawable ids and the
 * goods or request id.
 */
public class MeReleaseBean {
    private String imv1;
    private String str1, str2, str3, str4;
    /**
     * Each btn value is a drawable resource id, so it only has meaning within the app's own
     * resources, and it is 0 when never set.
     */
    private int btn1, btn2, btn3, btn4;
    /**
     * Kept as a String even though GsonMygoods carries goods_id as an int, so whoever fills a
     * goods row has to turn the number into text.
     */
    private String id;
    private String type;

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

    public void setStr4(String str4) {
        this.str4 = str4;
    }

    public int getBtn1() {
        return btn1;
    }

    public void setBtn1(int btn1) {
        this.btn1 = btn1;
    }

    public int getBtn2() {
        return btn2;
    }

    public void setBtn2(int btn2) {
        this.btn2 = btn2;
    }

    public int getBtn3() {
        return btn3;
    }

    public void setBtn3(int btn3) {
        this.btn3 = btn3;
    }

    public int getBtn4() {
        return btn4;
    }

    public void setBtn4(int btn4) {
        this.btn4 = btn4;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }
}
