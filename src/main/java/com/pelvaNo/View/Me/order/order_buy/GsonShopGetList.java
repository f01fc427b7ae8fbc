/*
 * Holds a status code, a message and a list of ListBean rows, each describing one morder record
 * together with its mall and shop names and images. Every field is reached through a plain getter
 * and setter that stores or returns it unchanged, with no checks or copies. Money amounts are text
 * while ids, counts, status, pay way and assessment are ints, so callers must parse the former and
 * will get 0 for any unset int.
 */
package com.pelvaNo.View.Me.order.order_buy;

import java.util.List;

/**
 * No public modifier, so the class and its implicit no-argument constructor can be used only
 * within this package.
 */
class GsonShopGetList {

    private int status;
    private String message;
    /**
     * Stays null until set; the getter returns this same list object, so changes made through it
     * are shared with the code that set it.
     */
    private List<ListBean> list;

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

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Marked public and static, but code outside the package cannot name it, because its enclosing
     * class is package-private; inside the package it must be written as GsonShopGetList.ListBean
     * to tell it apart from GsonServiceGetList.ListBean.
     */
    public static class ListBean {

        private int morder_id;
        private String morder_num;
        private int morder_mall_id;
        /**
         * An int count, so an unset value reads 0 rather than null.
         */
        private int morder_goods_num;
        /**
         * The Strings morder_actual_money, morder_freight, morder_goods_price and
         * morder_total_money hold the money values, so parsing happens outside this class and bad
         * text fails there.
         */
        private String morder_actual_money;
        private int morder_subtime;
        private int morder_status;
        private String morder_freight;
        private int morder_pay_way;
        private String mall_name;
        private String morder_goods_price;
        /**
         * mall_thumb and shop_facepic are single Strings, unlike the list of pictures in
         * GsonMeMyBuy.MyBuyBean.
         */
        private String mall_thumb;
        private int morder_shop_id;
        private String shop_name;
        private String morder_total_money;
        private String shop_facepic;
        /**
         * An int, so an unset value is 0 and cannot be told apart from an explicit 0.
         */
        private int morder_assess;
        /**
         * A String, like order_express_id in GsonMeMyBuy.MyBuyBean; it stays null until set.
         */
        private String morder_express_id;

        public int getMorder_assess() {
            return morder_assess;
        }

        public void setMorder_assess(int morder_assess) {
            this.morder_assess = morder_assess;
        }

        public String getMorder_total_money() {
            return morder_total_money;
        }

        public void setMorder_total_money(String morder_total_money) {
            this.morder_total_money = morder_total_money;
        }

        public int getMorder_id() {
            return morder_id;
        }

        public void setMorder_id(int morder_id) {
            this.morder_id = morder_id;
        }

        public String getMorder_num() {
            return morder_num;
        }

        public void setMorder_num(String morder_num) {
            this.morder_num = morder_num;
        }

        public int getMorder_mall_id() {
            return morder_mall_id;
        }

        public void setMorder_mall_id(int morder_mall_id) {
            this.morder_mall_id = morder_mall_id;
        }

        public int getMorder_goods_num() {
            return morder_goods_num;
        }

        public void setMorder_goods_num(int morder_goods_num) {
            this.morder_goods_num = morder_goods_num;
        }

        public String getMorder_actual_money() {
            return morder_actual_money;
        }

        public void setMorder_actual_money(String morder_actual_money) {
            this.morder_actual_money = morder_actual_money;
        }

        public int getMorder_subtime() {
            return morder_subtime;
        }

        public void setMorder_subtime(int morder_subtime) {
            this.morder_subtime = morder_subtime;
        }

        public int getMorder_status() {
            return morder_status;
        }

        public void setMorder_status(int morder_status) {
            this.morder_status = morder_status;
        }

        public String getMorder_freight() {
            return morder_freight;
        }

        public void setMorder_freight(String morder_freight) {
            this.morder_freight = morder_freight;
        }

        public int getMorder_pay_way() {
            return morder_pay_way;
        }

        public void setMorder_pay_way(int morder_pay_way) {
            this.morder_pay_way = morder_pay_way;
        }

        public String getMall_name() {
            return mall_name;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }

        public String getMorder_goods_price() {
            return morder_goods_price;
        }

        public void setMorder_goods_price(String morder_goods_price) {
            this.morder_goods_price = morder_goods_price;
        }

        public String getMall_thumb() {
            return mall_thumb;
        }

        public void setMall_thumb(String mall_thumb) {
            this.mall_thumb = mall_thumb;
        }

        public int getMorder_shop_id() {
            return morder_shop_id;
        }

        public void setMorder_shop_id(int morder_shop_id) {
            this.morder_shop_id = morder_shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_facepic() {
            return shop_facepic;
        }

        public void setShop_facepic(String shop_facepic) {
            this.shop_facepic = shop_facepic;
        }

        public String getMorder_express_id() {
            return morder_express_id;
        }

        /**
         * Stores the value as given, with no trimming or null check.
         */
        public void setMorder_express_id(String morder_express_id) {
            this.morder_express_id = morder_express_id;
        }
    }
}
