/*
 * Gson fills this read-only model from the type_goods_list JSON. getList, and each item's
 * getImg_list, return null when their keys are missing. The price stays the string that was sent.
 */
package com.pelvaNo.View.Home.home_classification;

import java.util.List;

/**
 * Answer of type_goods_list: the second-hand goods of one goods type.
 */
public class GsonHomeTypeGoodsList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int goods_id;
        private String goods_name;
        private String goods_price;
        private List<String> img_list;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public List<String> getImg_list() {
            return img_list;
        }
    }
}
