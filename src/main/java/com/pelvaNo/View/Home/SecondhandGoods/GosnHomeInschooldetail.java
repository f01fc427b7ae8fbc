/*
 * Gson fills this read-only model by reflection from the inschooldetail JSON. With no setters,
 * values only get in by parsing, and callers read the item through getGoodsdetail. Each field name
 * must match its JSON key exactly, because none carries a @SerializedName.
 */
package com.pelvaNo.View.Home.SecondhandGoods;

import java.util.List;

/**
 * Gson model for the inschooldetail answer: one second-hand item with its seller.
 */
public class GosnHomeInschooldetail {

    /**
     * Stays null when the answer has no goodsdetail object, so callers must check it before
     * reading any item field.
     */
    private GoodsdetailBean goodsdetail;

    public GoodsdetailBean getGoodsdetail() {
        return goodsdetail;
    }

    public static class GoodsdetailBean {
        private int goods_id;
        private int goods_uid;
        private int user_id;
        private String goods_name;
        private String goods_desc;
        /**
         * Price, old price and freight are kept as the strings that were sent, so any arithmetic
         * or formatting needs a parse by the caller.
         */
        private String goods_price;
        private String goods_oldprice;
        private String goods_freight;
        private String goods_address;
        private int goods_num;
        private int goods_stock;
        private int goods_clicks;
        /**
         * Int keys that are absent from the answer, such as goods_iscollect or isnew, read as 0,
         * which cannot be told apart from a 0 that was sent.
         */
        private int goods_iscollect;
        private int goods_type;
        private String goodstype_name;
        private int isnew;
        /**
         * Null when the key is missing. The getter returns the list Gson built and not a copy, so
         * a caller that edits it changes this model.
         */
        private List<String> goods_pic;
        private String user_name;
        private String user_facepic;
        /**
         * Coordinates left out of the answer read as 0.0, like the int fields.
         */
        private double longitude;
        private double lat;

        public int getGoods_id() {
            return goods_id;
        }

        public int getGoods_uid() {
            return goods_uid;
        }

        public int getUser_id() {
            return user_id;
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

        public String getGoods_oldprice() {
            return goods_oldprice;
        }

        public String getGoods_freight() {
            return goods_freight;
        }

        public String getGoods_address() {
            return goods_address;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public int getGoods_stock() {
            return goods_stock;
        }

        public int getGoods_clicks() {
            return goods_clicks;
        }

        public int getGoods_iscollect() {
            return goods_iscollect;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public String getGoodstype_name() {
            return goodstype_name;
        }

        public int getIsnew() {
            return isnew;
        }

        public List<String> getGoods_pic() {
            return goods_pic;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_facepic() {
            return user_facepic;
        }

        public double getLongitude() {
            return longitude;
        }

        public double getLat() {
            return lat;
        }
    }
}
