/*
 * Plain holder for one shop product, filled by setters and read by StoreBabyAdapter. That adapter
 * shows str1, a yuan-prefixed str2, str3 and the picture at imv1. id is only stored here, and the
 * adapter never shows it.
 */
package com.pelvaNo.View.store;

/**
 * One product of a shop: str1 name, str2 price, str3 note, id (mall_id), imv1 picture.
 */
public class StoreBabyBean {
    private String str1;
    private String str2;
    private String str3;
    private String id;
    private String imv1;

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

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getImv1() {
        return imv1;
    }

    public void setImv1(String imv1) {
        this.imv1 = imv1;
    }
}
