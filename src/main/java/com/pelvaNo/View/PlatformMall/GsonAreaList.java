/*
 * Parsed area list in which each entry holds an id, a display name and a sort value. No setters
 * exist, so the values come only from parsing these exact field names, and nothing in this class
 * orders the entries by area_sort.
 */
package com.pelvaNo.View.PlatformMall;

import java.util.List;

/**
 * Answer of area_list: the areas goods, services and shops are filtered by.
 */
public class GsonAreaList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int area_id;
        private String area_name;
        private int area_sort;

        public int getArea_id() {
            return area_id;
        }

        public String getArea_name() {
            return area_name;
        }

        public int getArea_sort() {
            return area_sort;
        }
    }
}
