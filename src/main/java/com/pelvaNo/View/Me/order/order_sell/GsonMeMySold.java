/*
 * Holds another shape of order data: status, message and a list of ListBean rows under the name
 * list. Compared with GsonMeAllMySold, each row adds pay way, the goods' old price, a user face
 * picture and an img_list of picture strings. It drops the delivery contact fields and types
 * order_express_id as String and order_uid_assess as int instead of Object. Every accessor only
 * reads or replaces one field, with no checks or copies.
 */
package com.pelvaNo.View.Me.order.order_sell;

import java.util.List;

/**
 * 我的全部的卖出订单
 */

class GsonMeMySold {


    /**
     * 0 until set; no values are interpreted here.
     */
    private int status;
    private String message;
    /**
     * Named list, so any name-based binder looks for exactly that name. Null until set, and
     * getList returns this same object.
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
     * Static nested row type: one instance per order, with plain fields and accessors only.
     */
    public static class ListBean {
        /**
         * 快递单号
         */
        private String order_express_id;

        /**
         * The int ids below read as 0 when never set, and callers cannot tell that apart from a
         * real 0.
         */
        private int order_id;
        private String order_num;
        private int order_goods_id;
        private int order_goods_num;
        /**
         * Total and actual money are strings, so comparisons need numeric parsing. As text,
         * "10.00" sorts before "9.90" because '1' comes before '9'.
         */
        private String order_total_money;
        private String order_actual_money;
        private int order_subtime;
        private int order_status;
        private String order_freight;
        /**
         * An int here, while GsonMeSoldOrderDetail holds the same-named field as a String, so
         * values cannot move between the two without conversion.
         */
        private int order_pay_way;
        /**
         * Both assess fields are int in this row type, so a value that was never set reads as 0.
         */
        private int order_uid_assess;
        private int order_bid_assess;
        private String goods_name;
        /**
         * The old price sits beside order_goods_price, both as strings, so any price difference
         * shown from them must be computed after parsing.
         */
        private String goods_oldprice;
        private String order_goods_price;
        private int order_buy_uid;
        private String user_name;
        private String user_facepic;
        /**
         * Picture strings for the row; null until set and returned without copying.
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

        public int getOrder_pay_way() {
            return order_pay_way;
        }

        public void setOrder_pay_way(int order_pay_way) {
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

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
        }

        public String getGoods_oldprice() {
            return goods_oldprice;
        }

        public void setGoods_oldprice(String goods_oldprice) {
            this.goods_oldprice = goods_oldprice;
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
         * Keeps the given list reference as is, so later edits by the caller show through
         * getImg_list.
         */
        public void setImg_list(List<String> img_list) {
            this.img_list = img_list;
        }
    }
}
