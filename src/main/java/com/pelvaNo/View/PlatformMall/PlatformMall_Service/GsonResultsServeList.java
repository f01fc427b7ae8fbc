/*
 * Has the same status, message and list shape as the other result classes in this package, but is
 * public. Its ListBean carries six more fields than the mall service list entries: serve_clicks,
 * serve_assnum, serve_collnum, serve_type, serve_website and is_collection. Every accessor only
 * returns or replaces one field, so callers see 0 or null for anything never set. Callers reach
 * the data by calling getList and then the ListBean getters on each entry.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Service;

import java.util.List;

public class GsonResultsServeList {


    private int status;
    private String message;
    /**
     * getList hands back this same reference, which is null until setList runs, so a caller
     * iterating it must check for null first.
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
     * A separate nested type from the ListBean classes beside it, even though it has the same name
     * and shares fields. An instance of one cannot be assigned to a variable of another, and code
     * written against one does not compile against the others.
     */
    public static class ListBean {

        private int serve_id;
        private int serve_type_id;
        private String serve_name;
        private String serve_thumb;
        private String serve_price;
        private String serve_content;
        private int school_id;
        private int server_sales;
        /**
         * The three counters are plain ints that start at 0, and nothing here keeps them
         * non-negative or ties them to each other.
         */
        private int serve_clicks;
        private int serve_assnum;
        private int serve_collnum;
        /**
         * Independent of serve_type_id. Setting either one leaves the other unchanged.
         */
        private int serve_type;
        /**
         * Kept exactly as the string passed to the setter, with no format check.
         */
        private String serve_website;
        /**
         * An int rather than a boolean, so what each value means is decided only by the code that
         * reads it.
         */
        private int is_collection;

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

        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }
    }
}
