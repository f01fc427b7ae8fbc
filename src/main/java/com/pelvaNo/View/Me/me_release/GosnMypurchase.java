/*
 * Models a response that carries an int status, a message and a list of purchase-request entries.
 * Each entry holds the request's own fields and, in the same flat object, the fields of its goods
 * type. The outer class and the nested entry class only hold data. Every getter returns the stored
 * field as it is and every setter overwrites it without checks, so null lists and zero ints pass
 * through unchanged. Nothing here fills the objects, so a field that is never set reads as null or
 * 0.
 */
package com.pelvaNo.View.Me.me_release;

import java.util.List;

/**
 * 求购信息
 */

class GosnMypurchase {

    /**
     * Status code as the sender gave it; nothing here decides which values mean success, and an
     * unset status reads as 0.
     */
    private int status;
    private String message;
    /**
     * Stored by reference, so getPurchaselist hands out this same list and changes made through it
     * change this object. It stays null until it is set.
     */
    private List<PurchaselistBean> purchaselist;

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

    public List<PurchaselistBean> getPurchaselist() {
        return purchaselist;
    }

    public void setPurchaselist(List<PurchaselistBean> purchaselist) {
        this.purchaselist = purchaselist;
    }

    /**
     * One purchase-request entry; it is static, so it can be created on its own without an outer
     * GosnMypurchase instance.
     */
    public static class PurchaselistBean {

        private int purchase_id;
        private String purchase_name;
        private String purchase_desc;
        private int purchase_school_id;
        private String purchase_address;
        /**
         * Longitude and latitude are held as text, not numbers, so callers must parse them before
         * doing any arithmetic and must handle empty or malformed strings.
         */
        private String purchase_longitude;
        private String purchase_lat;
        private int purchase_uid;
        private int purchase_type;
        private int purchase_clicks;
        private int purchase_msgnum;
        private int purchase_collnum;
        private int purchase_defa;
        private int purchase_isnew;
        /**
         * Held as a 32-bit int, so it cannot store any value above Integer.MAX_VALUE.
         */
        private int purchase_uptime;
        /**
         * From here down to goodstype_isend the fields describe the entry's goods type, carried
         * flat beside the request fields rather than as a nested object.
         */
        private int goodstype_id;
        private String goodstype_name;
        private int goodstype_parentid;
        private int goodstype_sort;
        private String goodstype_icon;
        private int goodstype_is_hot;
        private int goodstype_isend;
        /**
         * Unlike the purchase_ fields this one is named pruchase_pic, and its getter and setter
         * use the same spelling, so a rename has to change all three together.
         */
        private List<String> pruchase_pic;
        public int getPurchase_id() {
            return purchase_id;
        }

        public void setPurchase_id(int purchase_id) {
            this.purchase_id = purchase_id;
        }

        public String getPurchase_name() {
            return purchase_name;
        }

        public void setPurchase_name(String purchase_name) {
            this.purchase_name = purchase_name;
        }

        public String getPurchase_desc() {
            return purchase_desc;
        }

        public void setPurchase_desc(String purchase_desc) {
            this.purchase_desc = purchase_desc;
        }

        public int getPurchase_school_id() {
            return purchase_school_id;
        }

        public void setPurchase_school_id(int purchase_school_id) {
            this.purchase_school_id = purchase_school_id;
        }

        public String getPurchase_address() {
            return purchase_address;
        }

        public void setPurchase_address(String purchase_address) {
            this.purchase_address = purchase_address;
        }

        public String getPurchase_longitude() {
            return purchase_longitude;
        }

        public void setPurchase_longitude(String purchase_longitude) {
            this.purchase_longitude = purchase_longitude;
        }

        public String getPurchase_lat() {
            return purchase_lat;
        }

        public void setPurchase_lat(String purchase_lat) {
            this.purchase_lat = purchase_lat;
        }

        public int getPurchase_uid() {
            return purchase_uid;
        }

        public void setPurchase_uid(int purchase_uid) {
            this.purchase_uid = purchase_uid;
        }

        public int getPurchase_type() {
            return purchase_type;
        }

        public void setPurchase_type(int purchase_type) {
            this.purchase_type = purchase_type;
        }

        public int getPurchase_clicks() {
            return purchase_clicks;
        }

        public void setPurchase_clicks(int purchase_clicks) {
            this.purchase_clicks = purchase_clicks;
        }

        public int getPurchase_msgnum() {
            return purchase_msgnum;
        }

        public void setPurchase_msgnum(int purchase_msgnum) {
            this.purchase_msgnum = purchase_msgnum;
        }

        public int getPurchase_collnum() {
            return purchase_collnum;
        }

        public void setPurchase_collnum(int purchase_collnum) {
            this.purchase_collnum = purchase_collnum;
        }

        public int getPurchase_defa() {
            return purchase_defa;
        }

        public void setPurchase_defa(int purchase_defa) {
            this.purchase_defa = purchase_defa;
        }

        public int getPurchase_isnew() {
            return purchase_isnew;
        }

        public void setPurchase_isnew(int purchase_isnew) {
            this.purchase_isnew = purchase_isnew;
        }

        public int getPurchase_uptime() {
            return purchase_uptime;
        }

        public void setPurchase_uptime(int purchase_uptime) {
            this.purchase_uptime = purchase_uptime;
        }

        public int getGoodstype_id() {
            return goodstype_id;
        }

        public void setGoodstype_id(int goodstype_id) {
            this.goodstype_id = goodstype_id;
        }

        public String getGoodstype_name() {
            return goodstype_name;
        }

        public void setGoodstype_name(String goodstype_name) {
            this.goodstype_name = goodstype_name;
        }

        public int getGoodstype_parentid() {
            return goodstype_parentid;
        }

        public void setGoodstype_parentid(int goodstype_parentid) {
            this.goodstype_parentid = goodstype_parentid;
        }

        public int getGoodstype_sort() {
            return goodstype_sort;
        }

        public void setGoodstype_sort(int goodstype_sort) {
            this.goodstype_sort = goodstype_sort;
        }

        public String getGoodstype_icon() {
            return goodstype_icon;
        }

        public void setGoodstype_icon(String goodstype_icon) {
            this.goodstype_icon = goodstype_icon;
        }

        public int getGoodstype_is_hot() {
            return goodstype_is_hot;
        }

        public void setGoodstype_is_hot(int goodstype_is_hot) {
            this.goodstype_is_hot = goodstype_is_hot;
        }

        public int getGoodstype_isend() {
            return goodstype_isend;
        }

        public void setGoodstype_isend(int goodstype_isend) {
            this.goodstype_isend = goodstype_isend;
        }

        /**
         * Returns the stored list itself, so edits made through it reach this entry; it is null if
         * never set.
         */
        public List<String> getPruchase_pic() {
            return pruchase_pic;
        }

        /**
         * Keeps the passed list without copying it, so later changes by the caller show up in this
         * entry.
         */
        public void setPruchase_pic(List<String> pruchase_pic) {
            this.pruchase_pic = pruchase_pic;
        }
    }
}
