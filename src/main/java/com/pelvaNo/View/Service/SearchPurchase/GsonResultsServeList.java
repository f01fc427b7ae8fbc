/*
 * Holds a status, a message and a list of serve entries for the search and purchase screens. Each
 * ListBean carries the nine fields of the service holders plus four int counters. Every member is
 * a stored field with a getter and setter that pass values through unchanged; nothing sorts, sums
 * or validates them. Because the type is package-private, only classes in
 * com.pelvaNo.View.Service.SearchPurchase can refer to it.
 */
package com.pelvaNo.View.Service.SearchPurchase;

import java.util.List;

class GsonResultsServeList {

    private int status;
    private String message;
    /**
     * Null until setList is called; getList returns that exact list, not a copy.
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
     * Static nested, so instances need no outer GsonResultsServeList object.
     */
    public static class ListBean {

        private int serve_id;
        private int serve_type_id;
        private String serve_name;
        private String serve_thumb;
        /**
         * Price stays a String here; converting it to a number is left to whoever reads it.
         */
        private String serve_price;
        private String serve_content;
        private int school_id;
        /**
         * The accessor pair keeps this field's server_ spelling (getServer_sales,
         * setServer_sales), unlike the serve_ prefix of its neighbours.
         */
        private int server_sales;//销售量
        /**
         * All four counters are int, so each defaults to 0 when never set and cannot exceed
         * Integer.MAX_VALUE.
         */
        private int serve_clicks;//点击量
        private int serve_assnum;//评价总人数
        private int serve_collnum;//收藏数
        /**
         * serve_type here and serve_type_id above are independent ints; nothing keeps them
         * consistent.
         */
        private int serve_type;//服务类型编号
        /**
         * Null until set; no format check is applied to the stored text.
         */
        private String serve_website;//外部链接

        public int getServe_id() {
            return serve_id;
        }

        public void setServe_id(int serve_id) {
            this.serve_id = serve_id;
        }

        public int getServe_type_id() {
            return serve_type_id;
        }

        public void setServe_type_id(int serve_type_id) {
            this.serve_type_id = serve_type_id;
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

        public String getServe_price() {
            return serve_price;
        }

        public void setServe_price(String serve_price) {
            this.serve_price = serve_price;
        }

        public String getServe_content() {
            return serve_content;
        }

        public void setServe_content(String serve_content) {
            this.serve_content = serve_content;
        }

        public int getSchool_id() {
            return school_id;
        }

        public void setSchool_id(int school_id) {
            this.school_id = school_id;
        }

        public int getServer_sales() {
            return server_sales;
        }

        public void setServer_sales(int server_sales) {
            this.server_sales = server_sales;
        }

        public int getServe_clicks() {
            return serve_clicks;
        }

        public void setServe_clicks(int serve_clicks) {
            this.serve_clicks = serve_clicks;
        }

        public int getServe_assnum() {
            return serve_assnum;
        }

        public void setServe_assnum(int serve_assnum) {
            this.serve_assnum = serve_assnum;
        }

        public int getServe_collnum() {
            return serve_collnum;
        }

        public void setServe_collnum(int serve_collnum) {
            this.serve_collnum = serve_collnum;
        }

        public int getServe_type() {
            return serve_type;
        }

        public void setServe_type(int serve_type) {
            this.serve_type = serve_type;
        }

        public String getServe_website() {
            return serve_website;
        }

        public void setServe_website(String serve_website) {
            this.serve_website = serve_website;
        }
    }
}
