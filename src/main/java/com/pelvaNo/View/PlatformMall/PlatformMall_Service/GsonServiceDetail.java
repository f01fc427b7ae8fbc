/*
 * Holds one result whose payload is a single InfoBean rather than a list: a status, a message and
 * the fields of one service. The class is package-private, so only code in this package can use
 * it. Values pass through the setters and getters unchanged. info stays null until setInfo is
 * called, so chaining getInfo() with an InfoBean getter throws NullPointerException on an object
 * where info was never set.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Service;

/**
 * 服务详情
 */
 class GsonServiceDetail {

    private int status;
    private String message;
    /**
     * A single nested object rather than a list. setInfo stores the given reference, so changes
     * made through getInfo affect this result directly.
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

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    /**
     * Carries the same eight fields as the list entries in the sibling classes, plus app_waiter.
     */
    public static class InfoBean {

        private int serve_id;
        private int serve_type_id;
        /**
         * Among the types in these four classes, only InfoBean has this field. It is an int that
         * defaults to 0 when never set.
         */
        private int app_waiter;
        private String serve_name;
        private String serve_thumb;
        /**
         * Kept as a String, so numeric handling of the price is left to the caller.
         */
        private String serve_price;
        private String serve_content;
        private int school_id;
        /**
         * Read with getServer_sales. Like every int field here, it reads as 0 when never set.
         */
        private int server_sales;

        public int getApp_waiter() {
            return app_waiter;
        }

        public void setApp_waiter(int app_waiter) {
            this.app_waiter = app_waiter;
        }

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
    }
}
