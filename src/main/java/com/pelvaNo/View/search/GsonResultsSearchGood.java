/*
 * Gson fills list from the response's list key, one ListBean per good. Field names must equal the
 * JSON keys, because Gson matches by name.
 */
package com.pelvaNo.View.search;

import java.util.List;

/**
 * Gson model for search_index with type 1: matching second-hand goods.
 */
public class GsonResultsSearchGood {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int goods_id;
        private String goods_name;
        private String goods_desc;
        /**
         * goods_price is kept as the string the server sends, so parsing does no number formatting
         * or rounding.
         */
        private String goods_price;
        private String goods_address;
        /**
         * uptime is stored as text; no date conversion happens here.
         */
        private String uptime;
        /**
         * img_list is null when the key is missing and can be empty, so code that shows the first
         * picture has to handle both cases.
         */
        private List<String> img_list;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_address() {
            return goods_address;
        }

        public String getUptime() {
            return uptime;
        }

        public List<String> getImg_list() {
            return img_list;
        }
    }
}
