/*
 * Carries a status, a message and a list of service entries whose nine fields match those of the
 * out-of-school holder in this package. The entries are declared as their own nested ListBean
 * type, so entries from the two classes cannot be assigned to each other. Every member is a stored
 * field with a getter and setter that pass values through unchanged. The different field order has
 * no effect on the accessors.
 */
package com.pelvaNo.View.Service;

import java.util.List;

/**
 * Package-private, so only classes in com.pelvaNo.View.Service can refer to it.
 */
class GsonServiceInschool {

    private int status;
    private String message;
    /**
     * Null until setList is called; getList hands back the stored reference itself.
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

    public static class ListBean {

        private int serve_type_id;
        private String serve_name;
        private String serve_thumb;
        /**
         * Price is held as text, so any arithmetic on it needs parsing by the caller.
         */
        private String serve_price;
        private String serve_content;
        private int serve_id;
        private int school_id;
        /**
         * The int fields default to 0, so an entry that never received a value reads as 0, the
         * same as an explicit 0.
         */
        private int  serve_type;
        /**
         * Null until set; nothing checks that it holds a well-formed address.
         */
        private String serve_website;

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
    }
}
