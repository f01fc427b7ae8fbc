/*
 * Holds the values one coupon row shows, already turned into display strings, plus the coupon's
 * id, type and this user's grab flag. All fields start null or 0 and are filled only through the
 * setters.
 */
package com.pelvaNo.View.Home.home_coupon;

/**
 * One coupon row: amount, threshold, name, expiry, type name, grabbed share; isRob 1 when this user has it.
 */
public class HomeCouponBean {
    private String str1;
    private String str2;
    private String str3;
    private String str4;
    private String str5;
    /**
     * There is no str6 in this class; the getter and setter names follow the field names as they
     * stand.
     */
    private String str7;
    /**
     * An int flag rather than a boolean, so 1 means grabbed and any other value, including the
     * default 0, means not grabbed.
     */
    private int isRob;
    /**
     * The grabbed share is held as text ready to show, so any number used to draw it must be
     * parsed from this string.
     */
    private String progress;
    /**
     * Held as a String, unlike the int ids in the coupon list answer.
     */
    private String id;
    /**
     * The coupon's type, held as text.
     */
    private String types;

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

    public String getStr7() {
        return str7;
    }

    public void setStr7(String str7) {
        this.str7 = str7;
    }

    public int getIsRob() {
        return isRob;
    }

    public void setIsRob(int isRob) {
        this.isRob = isRob;
    }

    public String getProgress() {
        return progress;
    }

    public void setProgress(String progress) {
        this.progress = progress;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTypes() {
        return types;
    }

    public void setTypes(String types) {
        this.types = types;
    }
}
