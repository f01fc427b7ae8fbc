/*
 * Models a response with an int status, a message and a list of OutschoolBean goods entries. Each
 * entry holds its own fields plus the poster's name, face picture and a list of picture strings.
 * Every member is a private field behind a plain getter and setter with no checks or conversions,
 * so values come back exactly as they were set. The list getters return the stored list itself,
 * not a copy.
 */
package com.pelvaNo.View.Home;

import java.util.List;

class GosnHomeOutschool {

    /**
     * Only stored here; nothing in this class interprets its value, and it reads as 0 until set.
     */
    private int status;
    private String message;
    /**
     * getOutschool hands back this same list object, so a caller's edits change this response; it
     * is null until set.
     */
    private List<OutschoolBean> outschool;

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

    public List<OutschoolBean> getOutschool() {
        return outschool;
    }

    public void setOutschool(List<OutschoolBean> outschool) {
        this.outschool = outschool;
    }

    /**
     * One goods entry. Ids and counts are ints, while prices, freight and coordinates are Strings,
     * so callers must parse those before doing arithmetic or comparisons.
     */
    public static class OutschoolBean {

        private int goods_id;
        private String goods_name;
        private String goods_desc;
        /**
         * Kept as text, so compare it with goods_oldprice only after parsing; as strings, "9.00"
         * sorts after "12.50" because '9' is greater than '1'.
         */
        private String goods_price;
        private String goods_oldprice;
        private int goods_num;
        private int goods_stock;
        private String goods_address;
        /**
         * longitude and lat are Strings; a distance or map calculation needs Double.parseDouble,
         * which throws NumberFormatException on empty or non-numeric text.
         */
        private String longitude;
        private String lat;
        private int goods_type;
        private String goods_freight;
        private int goods_school_id;
        private int defa;
        /**
         * uptime is an int, so it holds at most 2147483647, and a larger incoming number cannot be
         * stored here.
         */
        private int uptime;
        private int goods_clicks;
        /**
         * The counters goods_clicks, goods_assnum and goods_collnum default to 0 when unset, so 0
         * cannot be told apart from a missing value.
         */
        private int goods_assnum;
        private int goods_collnum;
        private int goods_uid;
        private int isnew;
        private String user_name;
        private String user_facepic;
        /**
         * getGoods_pic returns this list itself and is null if never set, so check it before
         * iterating.
         */
        private List<String> goods_pic;

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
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

        public String getGoods_price() {
            return goods_price;
        }

        public void setGoods_price(String goods_price) {
            this.goods_price = goods_price;
        }

        public String getGoods_oldprice() {
            return goods_oldprice;
        }

        public void setGoods_oldprice(String goods_oldprice) {
            this.goods_oldprice = goods_oldprice;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public int getGoods_stock() {
            return goods_stock;
        }

        public void setGoods_stock(int goods_stock) {
            this.goods_stock = goods_stock;
        }

        public String getGoods_address() {
            return goods_address;
        }

        public void setGoods_address(String goods_address) {
            this.goods_address = goods_address;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public String getGoods_freight() {
            return goods_freight;
        }

        public void setGoods_freight(String goods_freight) {
            this.goods_freight = goods_freight;
        }

        public int getGoods_school_id() {
            return goods_school_id;
        }

        public void setGoods_school_id(int goods_school_id) {
            this.goods_school_id = goods_school_id;
        }

        public int getDefa() {
            return defa;
        }

        public void setDefa(int defa) {
            this.defa = defa;
        }

        public int getUptime() {
            return uptime;
        }

        public void setUptime(int uptime) {
            this.uptime = uptime;
        }

        public int getGoods_clicks() {
            return goods_clicks;
        }

        public void setGoods_clicks(int goods_clicks) {
            this.goods_clicks = goods_clicks;
        }

        public int getGoods_assnum() {
            return goods_assnum;
        }

        public void setGoods_assnum(int goods_assnum) {
            this.goods_assnum = goods_assnum;
        }

        public int getGoods_collnum() {
            return goods_collnum;
        }

        public void setGoods_collnum(int goods_collnum) {
            this.goods_collnum = goods_collnum;
        }

        public int getGoods_uid() {
            return goods_uid;
        }

        public void setGoods_uid(int goods_uid) {
            this.goods_uid = goods_uid;
        }

        public int getIsnew() {
            return isnew;
        }

        public void setIsnew(int isnew) {
            this.isnew = isnew;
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

        public List<String> getGoods_pic() {
            return goods_pic;
        }

        /**
         * Stores the caller's list without copying, so later changes to that list show through
         * getGoods_pic.
         */
        public void setGoods_pic(List<String> goods_pic) {
            this.goods_pic = goods_pic;
        }
    }
}
