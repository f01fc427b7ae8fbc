/*
 * Holds one response made of an int status, a String message and a list of MyBuyBean records, each
 * record a flat set of order fields. Every member is a private field reached through a getter and
 * setter pair that stores or returns the value unchanged. No checks, conversions or copies are
 * made, so the object holds exactly what was last assigned. Nothing here ties status to the list,
 * so a caller must decide from status or message whether myBuy can be used.
 */
package com.pelvaNo.View.Me.order.order_buy;

import java.util.List;

/**
 * Declared without public, so this class and its implicit no-argument constructor are visible only
 * inside this package, even though the nested MyBuyBean is marked public.
 */
class GsonMeMyBuy {

    /**
     * Reads 0 until set, and no value is given any meaning or checked here, so a never-assigned
     * status looks the same as an explicit 0.
     */
    private int status;
    private String message;
    /**
     * Stays null, not an empty list, until set, so any caller iterating it must check for null
     * first.
     */
    private List<MyBuyBean> myBuy;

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

    /**
     * Returns the stored list itself, not a copy, so adding or removing entries through the result
     * changes this object's state.
     */
    public List<MyBuyBean> getMyBuy() {
        return myBuy;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show up here; null is
     * accepted and simply stored.
     */
    public void setMyBuy(List<MyBuyBean> myBuy) {
        this.myBuy = myBuy;
    }

    /**
     * Static nested, so each order record is created without an enclosing GsonMeMyBuy instance and
     * has no link back to one.
     */
    public static class MyBuyBean {

        private int order_id;
        private String order_num;
        private int order_buy_uid;
        private int order_seller_uid;
        private int order_goods_id;
        /**
         * The amounts from order_actual_money through order_freight are held as text, so sums or
         * comparisons need parsing by the caller, and a null or non-numeric value fails only at
         * that point.
         */
        private String order_actual_money;
        private String order_total_money;
        private String order_goods_price;
        private int order_goods_num;
        private String order_discount;
        private String order_freight;
        private String order_message;
        /**
         * order_subtime is an int while order_pay_time and order_end_time are Strings, so
         * comparing these times needs a conversion first, and an unset order_subtime reads 0.
         */
        private int order_subtime;
        private String order_pay_time;
        /**
         * Reads 0 when unset, and no status values are defined or validated in this class.
         */
        private int order_status;
        private String order_delivery_name;
        private String order_delivery_tel;
        private String order_delivery_address;
        private String order_end_time;
        /**
         * order_uid_assess is a String but order_bid_assess is an int, so the two are read and
         * defaulted differently (null versus 0) despite their similar names.
         */
        private String order_uid_assess;
        private int order_bid_assess;
        private int order_express;
        private String order_express_id;
        private String goods_name;
        private String user_name;
        /**
         * Null until set; the getter returns this same list object, so edits made through it are
         * shared with every holder of the reference.
         */
        private List<String> order_goods_pic;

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

        public int getOrder_buy_uid() {
            return order_buy_uid;
        }

        public void setOrder_buy_uid(int order_buy_uid) {
            this.order_buy_uid = order_buy_uid;
        }

        public int getOrder_seller_uid() {
            return order_seller_uid;
        }

        public void setOrder_seller_uid(int order_seller_uid) {
            this.order_seller_uid = order_seller_uid;
        }

        public int getOrder_goods_id() {
            return order_goods_id;
        }

        public void setOrder_goods_id(int order_goods_id) {
            this.order_goods_id = order_goods_id;
        }

        public String getOrder_actual_money() {
            return order_actual_money;
        }

        public void setOrder_actual_money(String order_actual_money) {
            this.order_actual_money = order_actual_money;
        }

        public String getOrder_total_money() {
            return order_total_money;
        }

        public void setOrder_total_money(String order_total_money) {
            this.order_total_money = order_total_money;
        }

        public String getOrder_goods_price() {
            return order_goods_price;
        }

        public void setOrder_goods_price(String order_goods_price) {
            this.order_goods_price = order_goods_price;
        }

        public int getOrder_goods_num() {
            return order_goods_num;
        }

        public void setOrder_goods_num(int order_goods_num) {
            this.order_goods_num = order_goods_num;
        }

        public String getOrder_discount() {
            return order_discount;
        }

        public void setOrder_discount(String order_discount) {
            this.order_discount = order_discount;
        }

        public String getOrder_freight() {
            return order_freight;
        }

        public void setOrder_freight(String order_freight) {
            this.order_freight = order_freight;
        }

        public String getOrder_message() {
            return order_message;
        }

        public void setOrder_message(String order_message) {
            this.order_message = order_message;
        }

        public int getOrder_subtime() {
            return order_subtime;
        }

        public void setOrder_subtime(int order_subtime) {
            this.order_subtime = order_subtime;
        }

        public String getOrder_pay_time() {
            return order_pay_time;
        }

        public void setOrder_pay_time(String order_pay_time) {
            this.order_pay_time = order_pay_time;
        }

        public int getOrder_status() {
            return order_status;
        }

        public void setOrder_status(int order_status) {
            this.order_status = order_status;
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

        public String getOrder_end_time() {
            return order_end_time;
        }

        public void setOrder_end_time(String order_end_time) {
            this.order_end_time = order_end_time;
        }

        public String getOrder_uid_assess() {
            return order_uid_assess;
        }

        public void setOrder_uid_assess(String order_uid_assess) {
            this.order_uid_assess = order_uid_assess;
        }

        public int getOrder_bid_assess() {
            return order_bid_assess;
        }

        public void setOrder_bid_assess(int order_bid_assess) {
            this.order_bid_assess = order_bid_assess;
        }

        public int getOrder_express() {
            return order_express;
        }

        public void setOrder_express(int order_express) {
            this.order_express = order_express;
        }

        public String getOrder_express_id() {
            return order_express_id;
        }

        public void setOrder_express_id(String order_express_id) {
            this.order_express_id = order_express_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public List<String> getOrder_goods_pic() {
            return order_goods_pic;
        }

        /**
         * Stores the given reference as is, with no copy and no null check.
         */
        public void setOrder_goods_pic(List<String> order_goods_pic) {
            this.order_goods_pic = order_goods_pic;
        }
    }
}
