/*
 * Each list element maps to a ListBean by field name. shop_img is a list of strings and
 * shop_facepic a single string, and both are stored unchanged.
 */
package com.pelvaNo.View.search;

import java.util.List;

/**
 * Gson model for search_index with type 2: matching shops.
 */
public class GsonResultsSearchShop {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * shop_id stays 0 when the key is missing, because Gson leaves absent fields at their
         * defaults.
         */
        private int shop_id;
        private String shop_name;
        private String shop_facepic;
        private List<String> shop_img;

        public int getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_facepic() {
            return shop_facepic;
        }

        public List<String> getShop_img() {
            return shop_img;
        }
    }
}
