/*
 * Gson target for the list of goods a user has on sale: Gson fills the private fields by
 * reflection from JSON keys spelled exactly like the field names, which is why there are only
 * getters. Each GoodslistBean is one item, read as a whole by whoever builds the list rows.
 */
package com.pelvaNo.View.Me.me_release;

import java.util.List;

/**
 * Answer of mygoods: the user's goods on sale.
 */
public class GsonMygoods {
    /**
     * Stays null when the JSON has no goodslist key, because Gson does not put an empty list in
     * its place.
     */
    private List<GoodslistBean> goodslist;

    public List<GoodslistBean> getGoodslist() {
        return goodslist;
    }

    public static class GoodslistBean {
        private int goods_id;
        private String goods_name;
        private String goods_desc;
        private String goods_address;
        /**
         * Price and freight arrive as text and stay text, since nothing here parses them into
         * numbers.
         */
        private String goods_price;
        private String goods_freight;
        private String goods_type;
        private int goods_clicks;
        private int isnew;
        private List<String> goods_pic;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public String getGoods_address() {
            return goods_address;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_freight() {
            return goods_freight;
        }

        public String getGoods_type() {
            return goods_type;
        }

        public int getGoods_clicks() {
            return goods_clicks;
        }

        public int getIsnew() {
            return isnew;
        }

        public List<String> getGoods_pic() {
            return goods_pic;
        }
    }
}
