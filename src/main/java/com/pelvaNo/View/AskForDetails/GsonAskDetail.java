/*
 * Gson fills this class by reflection from the purchase_info JSON answer: the top-level object
 * holds a single info object, and InfoBean's snake_case field names must match the JSON keys
 * exactly for each value to bind. There are no setters, so the getters only return what Gson
 * stored. Any key missing from the answer leaves its field at the Java default: 0 for numbers,
 * null for strings and the list.
 */
package com.pelvaNo.View.AskForDetails;

import java.util.List;

/**
 * Gson model for the purchase_info answer: one purchase request.
 */
public class GsonAskDetail {

    /**
     * Stays null when the answer has no info key, so getInfo() returns null rather than an empty
     * bean.
     */
    private InfoBean info;

    public InfoBean getInfo() {
        return info;
    }

    public static class InfoBean {
        private int purchase_id;
        private int purchase_uid;
        private int purchase_school_id;
        private int purchase_uptime;
        private String purchase_name;
        private String purchase_desc;
        private String purchase_address;
        /**
         * Null, not an empty list, when the answer omits img_list.
         */
        private List<String> img_list;
        private int purchase_type_id;
        /**
         * Both coordinates read 0.0 when the answer leaves them out.
         */
        private double purchase_longitude;
        private double purchase_lat;
        private int purchase_isnew;

        public int getPurchase_id() {
            return purchase_id;
        }

        public int getPurchase_uid() {
            return purchase_uid;
        }

        public int getPurchase_school_id() {
            return purchase_school_id;
        }

        public int getPurchase_uptime() {
            return purchase_uptime;
        }

        public String getPurchase_name() {
            return purchase_name;
        }

        public String getPurchase_desc() {
            return purchase_desc;
        }

        public String getPurchase_address() {
            return purchase_address;
        }

        public List<String> getImg_list() {
            return img_list;
        }

        public int getPurchase_type_id() {
            return purchase_type_id;
        }

        public double getPurchase_longitude() {
            return purchase_longitude;
        }

        public double getPurchase_lat() {
            return purchase_lat;
        }

        public int getPurchase_isnew() {
            return purchase_isnew;
        }
    }
}
