/*
 * Holds the data for one order: status, message and a single InfoBean rather than a list. InfoBean
 * carries the fields of GsonMeMySold.ListBean except goods_oldprice, with order_pay_way as a
 * String instead of an int. It adds delivery name, phone and address and a goods description. The
 * class is public, unlike the two list holders in this package, so code outside the package can
 * use it. All members are plain storage with no validation.
 */
package com.pelvaNo.View.Me.order.order_sell;

import java.util.List;

/**
 * 卖出的订单详情
 */
public class GsonMeSoldOrderDetail {

    /**
     * 0 until set; this class attaches no meaning to its values.
     */
    private int status;
    private String message;
    /**
     * A single object, null until set. getInfo returns null when nothing was stored, so callers
     * reading detail fields must check it first.
     */
    private InfoBean info;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested type for the one order; plain fields and accessors only.
     */
    public static class InfoBean {
        /**
         * 快递编号
         */
        private String order_express_id;

        private int order_id;
        private String order_num;
        /**
         * Like the other int ids here, this reads as 0 if never set.
         */
        private int order_buy_uid;
        private int order_goods_id;
        private int order_goods_num;
        /**
         * Total and actual money are strings, so "10.00" minus "2.50" must be parsed to numbers
         * before it can give 7.50.
         */
        private String order_total_money;
        private String order_actual_money;
        private int order_subtime;
        private int order_status;
        private String order_freight;
        /**
         * A String here, where GsonMeMySold.ListBean uses int for the same name. A value such as
         * "2" needs Integer.parseInt before any numeric comparison.
         */
        private String order_pay_way;
        private int order_uid_assess;
        private int order_bid_assess;
        private String order_goods_price;
        /**
         * Delivery name, phone and address are plain strings with no format checks. Because the
         * phone stays text, leading zeros are kept.
         */
        private String order_delivery_name;
        private String order_delivery_tel;
        private String order_delivery_address;
        private String goods_name;
        /**
         * The goods description appears only in this detail shape among the three holders.
         */
        private String goods_desc;
        private String user_name;
        private String user_facepic;
        /**
         * Picture strings, null until set; the getter and setter pass the same list reference
         * through.
         */
        private List<String> img_list;

        public String getOrder_express_id() {
            return order_express_id;
        }

        public void setOrder_express_id(String order_express_id) {
            this.order_express_id = order_express_id;
        }

        public int getOrder_id() {
            return order_id;
        }

        public void setOrder_id(int order_id) {
            this.order_id = order_id;
        }

        public String getOrder_num() {
            return order_num;
        }

        public void setOrder_num(String order_num) {
            this.order_num = order_num;
        }

        public int getOrder_goods_id() {
            return order_goods_id;
        }

        public void setOrder_goods_id(int order_goods_id) {
            this.order_goods_id = order_goods_id;
        }

        public int getOrder_goods_num() {
            return order_goods_num;
        }

        public void setOrder_goods_num(int order_goods_num) {
            this.order_goods_num = order_goods_num;
        }

        public String getOrder_total_money() {
            return order_total_money;
        }

        public void setOrder_total_money(String order_total_money) {
            this.order_total_money = order_total_money;
        }

        public String getOrder_actual_money() {
            return order_actual_money;
        }

        public void setOrder_actual_money(String order_actual_money) {
            this.order_actual_money = order_actual_money;
        }

        public int getOrder_subtime() {
            return order_subtime;
        }

        public void setOrder_subtime(int order_subtime) {
            this.order_subtime = order_subtime;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
        }

        public String getOrder_freight() {
            return order_freight;
        }

        public void setOrder_freight(String order_freight) {
            this.order_freight = order_freight;
        }

        public String getOrder_pay_way() {
            return order_pay_way;
        }

        public void setOrder_pay_way(String order_pay_way) {
            this.order_pay_way = order_pay_way;
        }

        public int getOrder_uid_assess() {
            return order_uid_assess;
        }

        public void setOrder_uid_assess(int order_uid_assess) {
            this.order_uid_assess = order_uid_assess;
        }

        public int getOrder_bid_assess() {
            return order_bid_assess;
        }

        public void setOrder_bid_assess(int order_bid_assess) {
            this.order_bid_assess = order_bid_assess;
        }

        public String getOrder_goods_price() {
            return order_goods_price;
        }

        public void setOrder_goods_price(String order_goods_price) {
            this.order_goods_price = order_goods_price;
        }

        public int getOrder_buy_uid() {
            return order_buy_uid;
        }

        public void setOrder_buy_uid(int order_buy_uid) {
            this.order_buy_uid = order_buy_uid;
        }

        public String getOrder_delivery_name() {
            return order_delivery_name;
        }

        public void setOrder_delivery_name(String order_delivery_name) {
            this.order_delivery_name = order_delivery_name;
        }

        public String getOrder_delivery_tel() {
            return order_delivery_tel;
        }

        public void setOrder_delivery_tel(String order_delivery_tel) {
            this.order_delivery_tel = order_delivery_tel;
        }

        public String getOrder_delivery_address() {
            return order_delivery_address;
        }

        public void setOrder_delivery_address(String order_delivery_address) {
            this.order_delivery_address = order_delivery_address;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_facepic() {
            return user_facepic;
        }

        public void setUser_facepic(String user_facepic) {
            this.user_facepic = user_facepic;
        }

        public List<String> getImg_list() {
            return img_list;
        }

        /**
         * Stores the given list as is, so later edits by the caller show through getImg_list.
         */
        public void setImg_list(List<String> img_list) {
            this.img_list = img_list;
        }
    }
}
