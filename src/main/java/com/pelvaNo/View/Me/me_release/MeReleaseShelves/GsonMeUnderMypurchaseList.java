/*
 * Holds the parsed form of a JSON reply with a status, a message and an array of purchase records,
 * which Gson maps by matching field names to keys. The class is package-private, so only code in
 * this package can name it, while its nested UnderpurchaselistBean records are public and static.
 * Every field is a plain value that is read and written by one getter and setter pair.
 */
package com.pelvaNo.View.Me.me_release.MeReleaseShelves;

import java.util.List;

class GsonMeUnderMypurchaseList {

    private int status;
    private String message;
    /**
     * Stays null when underpurchaselist is missing from the reply, and an empty array yields an
     * empty list. Check for null before iterating.
     */
    private List<UnderpurchaselistBean> underpurchaselist;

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

    public List<UnderpurchaselistBean> getUnderpurchaselist() {
        return underpurchaselist;
    }

    public void setUnderpurchaselist(List<UnderpurchaselistBean> underpurchaselist) {
        this.underpurchaselist = underpurchaselist;
    }

    /**
     * One record per object in the underpurchaselist array. It is static, so Gson can create it on
     * its own without an outer instance.
     */
    public static class UnderpurchaselistBean {

        private String purchase_desc;
        /**
         * Absent keys leave int fields such as this one at 0, indistinguishable from a real 0
         * value.
         */
        private int purchase_id;
        private String purchase_name;
        private String purchase_address;
        /**
         * Coordinates arrive as text and are stored unchanged. The keys read are
         * purchase_longitude and purchase_lat exactly as spelled.
         */
        private String purchase_longitude;
        private String purchase_lat;
        private int purchase_uid;
        private int purchase_type;
        private int purchase_clicks;
        private int purchase_defa;
        private int purchase_isnew;
        /**
         * Held as an int, so a JSON number outside the int range, or one with a fractional part,
         * fails the whole parse.
         */
        private int purchase_uptime;
        private int purchase_school_id;
        /**
         * Read from the JSON key pruchase_pic, spelled exactly like the field. Its accessors keep
         * the same spelling, so renaming the field alone would stop the pictures from being
         * filled.
         */
        private List<String> pruchase_pic;

        public String getPurchase_desc() {
            return purchase_desc;
        }

        public void setPurchase_desc(String purchase_desc) {
            this.purchase_desc = purchase_desc;
        }

        public String getPurchase_name() {
            return purchase_name;
        }

        public void setPurchase_name(String purchase_name) {
            this.purchase_name = purchase_name;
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

        public int getPurchase_defa() {
            return purchase_defa;
        }

        public void setPurchase_defa(int purchase_defa) {
            this.purchase_defa = purchase_defa;
        }

        public int getPurchase_id() {
            return purchase_id;
        }

        public void setPurchase_id(int purchase_id) {
            this.purchase_id = purchase_id;
        }

        public int getPurchase_isnew() {
            return purchase_isnew;
        }

        public void setPurchase_isnew(int purchase_isnew) {
            this.purchase_isnew = purchase_isnew;
        }

        public int getPurchase_school_id() {
            return purchase_school_id;
        }

        public void setPurchase_school_id(int purchase_school_id) {
            this.purchase_school_id = purchase_school_id;
        }

        public int getPurchase_uid() {
            return purchase_uid;
        }

        public void setPurchase_uid(int purchase_uid) {
            this.purchase_uid = purchase_uid;
        }

        public int getPurchase_uptime() {
            return purchase_uptime;
        }

        public void setPurchase_uptime(int purchase_uptime) {
            this.purchase_uptime = purchase_uptime;
        }

        public int getPurchase_clicks() {
            return purchase_clicks;
        }

        public void setPurchase_clicks(int purchase_clicks) {
            this.purchase_clicks = purchase_clicks;
        }

        public int getPurchase_type() {
            return purchase_type;
        }

        public void setPurchase_type(int purchase_type) {
            this.purchase_type = purchase_type;
        }

        public List<String> getPruchase_pic() {
            return pruchase_pic;
        }

        public void setPruchase_pic(List<String> pruchase_pic) {
            this.pruchase_pic = pruchase_pic;
        }
    }
}
