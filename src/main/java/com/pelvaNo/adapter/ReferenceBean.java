/*
 * Plain holder for one card, filled by setters. The texts and the picture address are kept as
 * given, and the ids and service fields are held for whatever a tap on the card opens. Every
 * String field starts null.
 */
package com.pelvaNo.adapter;

/**
 * One card of the goods / service / request lists: picture, three texts, the ids a tap opens,
 * and for services whether the tap opens the in-app page (serve_type 1) or serve_website.
 */
public class ReferenceBean {
    private String imv1;
    private String str1;
    private String str2;
    private String str3;
    private String str6;
    private String mall_id;
    private String id;
    /**
     * This is the address held for services whose serve_type is not 1.
     */
    private String serve_website;
    private String price_type;
    /**
     * Unlike the other fields, this one is an int, so if it is never set it reads 0, not null, and
     * a comparison with 1 treats the card as the non-1 case.
     */
    private int serve_type;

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

    public void setStr6(String str6) {
        this.str6 = str6;
    }

    public String getMall_id() {
        return mall_id;
    }

    public void setMall_id(String mall_id) {
        this.mall_id = mall_id;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getServe_website() {
        return serve_website;
    }

    public void setServe_website(String serve_website) {
        this.serve_website = serve_website;
    }

    public String getPrice_type() {
        return price_type;
    }

    public void setPrice_type(String price_type) {
        this.price_type = price_type;
    }

    public int getServe_type() {
        return serve_type;
    }

    public void setServe_type(int serve_type) {
        this.serve_type = serve_type;
    }
}
