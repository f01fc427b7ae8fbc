/*
 * Holds a status code, a message and a list of ListBean rows, each a reduced set of sorder fields
 * alongside the serve name, price and thumbnail. Getters and setters only store and return values,
 * so the list reference is shared between whoever set it and whoever reads it. ListBean is a
 * separate type from GsonMeServerOrderInfo.InfoBean even though many field names match, so moving
 * data between the two means copying field by field.
 */
package com.pelvaNo.View.Me.order.order_buy;

import java.util.List;

public class GsonServiceGetList {

    private int status;
    private String message;
    /**
     * Null until set, not empty, so callers must check before iterating; the getter returns this
     * same list, so edits made through it change this object.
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
     * Shares its simple name with GsonShopGetList.ListBean in the same package, so code that uses
     * both must qualify each name with its outer class.
     */
    public static class ListBean {

        private int sorder_id;
        private String sorder_num;
        private int sorder_serve_id;
        /**
         * The money fields and sorder_serve_num are Strings, so they need parsing before
         * arithmetic, and bad or null text fails at that point.
         */
        private String sorder_actual_money;
        /**
         * An int that reads 0 when unset.
         */
        private int sorder_subtime;
        private int sorder_status;
        private int sorder_pay_way;
        /**
         * An int here, while InfoBean also carries assessment text and an image as Strings; an
         * unset value reads 0.
         */
        private int sorder_assess;
        private String serve_name;
        private String sorder_serve_price;
        private String serve_thumb;
        private String sorder_total_money;
        private String sorder_serve_num;

        public String getSorder_serve_num() {
            return sorder_serve_num;
        }

        public void setSorder_serve_num(String sorder_serve_num) {
            this.sorder_serve_num = sorder_serve_num;
        }

        public int getSorder_assess() {
            return sorder_assess;
        }

        public void setSorder_assess(int sorder_assess) {
            this.sorder_assess = sorder_assess;
        }

        public String getSorder_total_money() {
            return sorder_total_money;
        }

        public void setSorder_total_money(String sorder_total_money) {
            this.sorder_total_money = sorder_total_money;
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

        public String getServe_name() {
            return serve_name;
        }

        public void setServe_name(String serve_name) {
            this.serve_name = serve_name;
        }

        public String getSorder_serve_price() {
            return sorder_serve_price;
        }

        public void setSorder_serve_price(String sorder_serve_price) {
            this.sorder_serve_price = sorder_serve_price;
        }

        public String getServe_thumb() {
            return serve_thumb;
        }

        public void setServe_thumb(String serve_thumb) {
            this.serve_thumb = serve_thumb;
        }
    }



}
