/*
 * Groups one second-level type's name with the third-level entries drawn in its grid.
 */
package com.pelvaNo.View.Home.home_classification;

import java.util.List;

/**
 * A second-level goods type: its name and the grid of its third-level types.
 */
public class HomeClassificationRightBean {
    private String str1;
    /**
     * The entries passed to a HomeClassificationRightGridViewAdapter; that adapter calls size() on
     * the list, so it must not be null.
     */
    private List<HomeClassificationRightGridViewBean> grid_list;

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public List<HomeClassificationRightGridViewBean> getGrid_list() {
        return grid_list;
    }

    public void setGrid_list(List<HomeClassificationRightGridViewBean> grid_list) {
        this.grid_list = grid_list;
    }
}
