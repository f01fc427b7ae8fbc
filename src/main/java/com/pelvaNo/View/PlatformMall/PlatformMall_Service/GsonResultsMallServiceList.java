/*
 * Holds one result as an int status, a message string and a list of ListBean entries, each entry a
 * flat set of service fields. Every getter returns its field and every setter replaces it, with no
 * checks or conversion. So int fields read as 0 and the message, list and string fields read as
 * null until they are set.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Service;

import java.util.List;

class GsonResultsMallServiceList {


    private int status;
    private String message;
    /**
     * Null until setList is called. setList keeps the passed list itself rather than a copy, so
     * later changes to that list show through getList.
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
     * Declared static, so entries can be created without an enclosing GsonResultsMallServiceList
     * instance.
     */
    public static class ListBean {

        private int serve_id;
        private int serve_type_id;
        private String serve_name;
        private String serve_thumb;
        /**
         * Stored as text, so any arithmetic or comparison on the price needs the caller to parse
         * it first.
         */
        private String serve_price;
        private String serve_content;
        private int school_id;
        /**
         * Plain int with a default of 0, so an entry whose sales were never set cannot be told
         * apart from one with zero sales.
         */
        private int server_sales;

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
