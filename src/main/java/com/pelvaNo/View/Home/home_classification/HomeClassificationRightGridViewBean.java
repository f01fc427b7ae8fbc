/*
 * Holds one third-level type: its name, its id and the icon address the grid loads with Glide.
 */
package com.pelvaNo.View.Home.home_classification;

/**
 * A third-level goods type: name (str1), id (str2) and icon URL (imv1).
 */
public class HomeClassificationRightGridViewBean {
    private String str1;
    /**
     * The id is kept as a String; the grid adapter reads only str1 and imv1.
     */
    private String str2;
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

    public String getImv1() {
        return imv1;
    }

    public void setImv1(String imv1) {
        this.imv1 = imv1;
    }
}
