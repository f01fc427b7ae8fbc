/*
 * Plain bean with one getter and setter per field and no checks; the strings start null and id
 * starts at 0.
 */
package com.pelvaNo.Tool.popwindow;

/**
 * One coupon row of PopwindowCouponsList: four display texts, the "full" and "off" amounts and the
 * user coupon id reported when it is picked.
 */
public class CouponsListBean {
    /**
     * The caller decides what str1 to str4 hold; this class attaches no meaning to them.
     */
    private String str1;
    private String str2;
    private String str3;
    private String str4;
    /**
     * The amounts are kept as text, so anyone comparing or adding them must parse them first and
     * handle null.
     */
    private String full_money;
    private String breaks_money;
    /**
     * This is an int, unlike PopwindowListBean's string id, and 0 is also its value before setId
     * is called.
     */
    private int id;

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

    public String getFull_money() {
        return full_money;
    }

    public void setFull_money(String full_money) {
        this.full_money = full_money;
    }

    public String getBreaks_money() {
        return breaks_money;
    }

    public void setBreaks_money(String breaks_money) {
        this.breaks_money = breaks_money;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }
}
