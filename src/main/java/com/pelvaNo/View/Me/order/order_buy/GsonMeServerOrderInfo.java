/*
 * Holds a status code, a message and one InfoBean carrying the full fields of a single sorder
 * record, rather than a list of records. All state is private fields behind plain getters and
 * setters that store and return values unchanged, with no validation and no link between status
 * and whether info is set. InfoBean has more fields than GsonServiceGetList.ListBean, adding
 * assessment text and image, delivery name, phone and address, discount and app_waiter.
 */
package com.pelvaNo.View.Me.order.order_buy;

/**
 * Public with no declared constructor, so the implicit public no-argument constructor leaves
 * status at 0 and message and info at null.
 */
public class GsonMeServerOrderInfo {

    private int status;
    private String message;
    /**
     * A single nested object that stays null until set, so callers should read its fields only
     * after a null check.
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

    /**
     * Stores the reference given, so the same InfoBean can be shared with and changed by the code
     * that passed it.
     */
    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Static nested, so it can be built on its own without an outer GsonMeServerOrderInfo
     * instance.
     */
    public static class InfoBean {

        private int sorder_id;
        private String sorder_num;
        private int sorder_serve_id;
        /**
         * All money values in this bean (actual money, discount, serve price, total money) are
         * Strings, so arithmetic needs parsing, and a null or non-numeric value fails there rather
         * than here.
         */
        private String sorder_actual_money;
        /**
         * Kept as an int while the money fields are text; an unset value reads 0, which cannot be
         * told apart from an explicit 0.
         */
        private int sorder_subtime;
        private int sorder_status;
        private int sorder_pay_way;
        private int sorder_assess;
        private String sorder_assess_message;
        /**
         * A single String rather than a list, unlike order_goods_pic in GsonMeMyBuy.MyBuyBean.
         */
        private String sorder_assess_img;
        private String sorder_delivery_name;
        private String sorder_delivery_tel;
        private String sorder_delivery_address;
        private String sorder_discount;
        private String sorder_serve_price;
        private String serve_name;
        private String serve_thumb;
        private String sorder_total_money;
        /**
         * The quantity is a String, unlike the int order_goods_num in GsonMeMyBuy.MyBuyBean, so it
         * must be parsed before any use in arithmetic.
         */
        private String sorder_serve_num;

        public String getSorder_total_money() {
            return sorder_total_money;
        }

        public void setSorder_total_money(String sorder_total_money) {
            this.sorder_total_money = sorder_total_money;
        }

        public String getSorder_serve_num() {
            return sorder_serve_num;
        }

        public void setSorder_serve_num(String sorder_serve_num) {
            this.sorder_serve_num = sorder_serve_num;
        }

        /**
         * Declared between methods rather than with the other fields; the position has no effect
         * on behaviour or defaults, and it stays null until set.
         */
        private String app_waiter;

        public String getApp_waiter() {
            return app_waiter;
        }

        public void setApp_waiter(String app_waiter) {
            this.app_waiter = app_waiter;
        }


        public int getSorder_id() {
            return sorder_id;
        }

        public void setSorder_id(int sorder_id) {
            this.sorder_id = sorder_id;
        }

        public String getSorder_num() {
            return sorder_num;
        }

        public void setSorder_num(String sorder_num) {
            this.sorder_num = sorder_num;
        }

        public int getSorder_serve_id() {
            return sorder_serve_id;
        }

        public void setSorder_serve_id(int sorder_serve_id) {
            this.sorder_serve_id = sorder_serve_id;
        }

        public String getSorder_actual_money() {
            return sorder_actual_money;
        }

        public void setSorder_actual_money(String sorder_actual_money) {
            this.sorder_actual_money = sorder_actual_money;
        }

        public int getSorder_subtime() {
            return sorder_subtime;
        }

        public void setSorder_subtime(int sorder_subtime) {
            this.sorder_subtime = sorder_subtime;
        }

        public int getSorder_status() {
            return sorder_status;
        }

        public void setSorder_status(int sorder_status) {
            this.sorder_status = sorder_status;
        }

        public int getSorder_pay_way() {
            return sorder_pay_way;
        }

        public void setSorder_pay_way(int sorder_pay_way) {
            this.sorder_pay_way = sorder_pay_way;
        }

        public int getSorder_assess() {
            return sorder_assess;
        }

        public void setSorder_assess(int sorder_assess) {
            this.sorder_assess = sorder_assess;
        }

        public String getSorder_assess_message() {
            return sorder_assess_message;
        }

        public void setSorder_assess_message(String sorder_assess_message) {
            this.sorder_assess_message = sorder_assess_message;
        }

        public String getSorder_assess_img() {
            return sorder_assess_img;
        }

        public void setSorder_assess_img(String sorder_assess_img) {
            this.sorder_assess_img = sorder_assess_img;
        }

        public String getSorder_delivery_name() {
            return sorder_delivery_name;
        }

        public void setSorder_delivery_name(String sorder_delivery_name) {
            this.sorder_delivery_name = sorder_delivery_name;
        }

        public String getSorder_delivery_tel() {
            return sorder_delivery_tel;
        }

        public void setSorder_delivery_tel(String sorder_delivery_tel) {
            this.sorder_delivery_tel = sorder_delivery_tel;
        }

        public String getSorder_delivery_address() {
            return sorder_delivery_address;
        }

        public void setSorder_delivery_address(String sorder_delivery_address) {
            this.sorder_delivery_address = sorder_delivery_address;
        }

        public String getSorder_discount() {
            return sorder_discount;
        }

        public void setSorder_discount(String sorder_discount) {
            this.sorder_discount = sorder_discount;
        }

        public String getSorder_serve_price() {
            return sorder_serve_price;
        }

        public void setSorder_serve_price(String sorder_serve_price) {
            this.sorder_serve_price = sorder_serve_price;
        }

        public String getServe_name() {
            return serve_name;
        }

        public void setServe_name(String serve_name) {
            this.serve_name = serve_name;
        }

        public String getServe_thumb() {
            return serve_thumb;
        }

        public void setServe_thumb(String serve_thumb) {
            this.serve_thumb = serve_thumb;
        }
    }
}
