/*
 * Holds the name of one More page entry.
 */
package com.pelvaNo.View.Home.home_more;

/**
 * One entry of the More page.
 */
public class MoreBean {
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
