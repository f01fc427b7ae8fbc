/*
 * Carries the name of one top-level type, used as its row text.
 */
package com.pelvaNo.View.Home.home_classification;

/**
 * A top-level goods type shown in the left list.
 */
public class HomeClassificationLeftBean {
    private String str1;

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }
}
