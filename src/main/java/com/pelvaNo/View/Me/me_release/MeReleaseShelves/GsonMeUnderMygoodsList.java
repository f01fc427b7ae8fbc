/*
 * Holds the parsed form of a JSON reply that carries a status code, a message and an array of
 * goods records. Gson fills it by matching each field name to a JSON key of exactly the same
 * spelling, so renaming a field changes which key it is read from. Each record is an
 * UndergoodslistBean whose getters and setters only read and write the matching field.
 * MeReleaseShelvesFragment parses replies into this class and reads the size of the record list.
 */
package com.pelvaNo.View.Me.me_release.MeReleaseShelves;

import java.util.List;

public class GsonMeUnderMygoodsList {

    /**
     * Left at 0 when the reply has no status key, because Gson only sets fields whose keys are
     * present.
     */
    private int status;
    private String message;
    /**
     * Null rather than empty when the undergoodslist key is absent, so callers that call size() on
     * it need the key to be present. An empty JSON array gives an empty list.
     */
    private List<UndergoodslistBean> undergoodslist;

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

    public List<UndergoodslistBean> getUndergoodslist() {
        return undergoodslist;
    }

    public void setUndergoodslist(List<UndergoodslistBean> undergoodslist) {
        this.undergoodslist = undergoodslist;
    }

    /**
     * Each JSON object in the undergoodslist array becomes one of these. The class is static, so
     * Gson can create records without an enclosing GsonMeUnderMygoodsList instance.
     */
    public static class UndergoodslistBean {

        private String goods_desc;
        private int goods_assnum;
        private int goods_collnum;
        private int goods_clicks;
        private String goods_address;
        /**
         * Coordinates are kept as text. The JSON keys read are lat and longitude exactly as
         * spelled here.
         */
        private String lat;
        private String longitude;
        /**
         * Absent keys leave int fields such as this one at 0, which callers cannot tell apart from
         * a real 0 sent by the server.
         */
        private int defa;
        private int goods_id;
        private int isnew;
        /**
         * Held as an int, so a JSON number outside the int range, or one with a fractional part,
         * makes the whole parse fail instead of being truncated.
         */
        private int uptime;
        private int goods_uid;
        private int goods_school_id;
        private String goods_name;
        /**
         * Price, old price and freight are stored as text, so a number sent by the server keeps
         * its exact digits rather than being rounded into a floating-point value. Any arithmetic
         * on them must parse the text first.
         */
        private String goods_price;
        private String goods_oldprice;
        private String goods_freight;
        private int goods_stock;
        private int goods_num;
        private int goods_type;
        /**
         * Gson builds this from a JSON array of strings. An absent key leaves it null, and an
         * empty array gives an empty list.
         */
        private List<String> goods_pic;

        public String getGoods_desc() {
            return goods_desc;
        }

        public void setGoods_desc(String goods_desc) {
            this.goods_desc = goods_desc;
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

        public int getGoods_clicks() {
            return goods_clicks;
        }

        public void setGoods_clicks(int goods_clicks) {
            this.goods_clicks = goods_clicks;
        }

        public String getGoods_address() {
            return goods_address;
        }

        public void setGoods_address(String goods_address) {
            this.goods_address = goods_address;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public int getDefa() {
            return defa;
        }

        public void setDefa(int defa) {
            this.defa = defa;
        }

        public int getGoods_id() {
            return goods_id;
        }

        public void setGoods_id(int goods_id) {
            this.goods_id = goods_id;
        }

        public int getIsnew() {
            return isnew;
        }

        public void setIsnew(int isnew) {
            this.isnew = isnew;
        }

        public int getUptime() {
            return uptime;
        }

        public void setUptime(int uptime) {
            this.uptime = uptime;
        }

        public int getGoods_uid() {
            return goods_uid;
        }

        public void setGoods_uid(int goods_uid) {
            this.goods_uid = goods_uid;
        }

        public int getGoods_school_id() {
            return goods_school_id;
        }

        public void setGoods_school_id(int goods_school_id) {
            this.goods_school_id = goods_school_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public void setGoods_name(String goods_name) {
            this.goods_name = goods_name;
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

        public String getGoods_freight() {
            return goods_freight;
        }

        public void setGoods_freight(String goods_freight) {
            this.goods_freight = goods_freight;
        }

        public int getGoods_stock() {
            return goods_stock;
        }

        public void setGoods_stock(int goods_stock) {
            this.goods_stock = goods_stock;
        }

        public int getGoods_num() {
            return goods_num;
        }

        public void setGoods_num(int goods_num) {
            this.goods_num = goods_num;
        }

        public int getGoods_type() {
            return goods_type;
        }

        public void setGoods_type(int goods_type) {
            this.goods_type = goods_type;
        }

        public List<String> getGoods_pic() {
            return goods_pic;
        }

        public void setGoods_pic(List<String> goods_pic) {
            this.goods_pic = goods_pic;
        }
    }
}
