/*
 * Mutable row holder with a getter and a setter for each field and no other logic. imv1 is an int,
 * while the other fields are text.
 */
package com.pelvaNo.View.Me.personal.me_address;

/**
 * One row of the address list: the default mark (imv1), name, phone, region plus detail, and the
 * address id as text (str6).
 */
public class AddressBean {
    private int imv1;
    private String str1;
    private String str2;
    private String str3;
    private String str6;

    public int getImv1() {
        return imv1;
    }

    public void setImv1(int imv1) {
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

    public String getStr6() {
        return str6;
    }

    public void setStr6(String str6) {
        this.str6 = str6;
    }
}
