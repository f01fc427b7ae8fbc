/*
 * Maps the collected services answer like the goods one: a status and a list that reads null when
 * the key is absent, so status comes first.
 */
package com.pelvaNo.View.Me.collection;

import java.util.List;

/**
 * Parsed myCollectionServe answer: status (0 = nothing collected) and the collected services.
 */
public class GosnMeMyCollectionServe {

    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int serve_id;
        private String serve_name;
        /**
         * serve_price is text, not a number, so any arithmetic on it needs parsing first.
         */
        private String serve_price;
        private String serve_thumb;
        private int serve_type_id;
        private String serve_type_name;
        private String school_name;
        /**
         * server_sales is spelled unlike the serve_ fields. Renaming it to match them would stop
         * it being filled unless the answer's key changes too.
         */
        private int server_sales;

        public int getServe_id() {
            return serve_id;
        }

        public String getServe_name() {
            return serve_name;
        }

        public String getServe_price() {
            return serve_price;
        }

        public String getServe_thumb() {
            return serve_thumb;
        }

        public int getServe_type_id() {
            return serve_type_id;
        }

        public String getServe_type_name() {
            return serve_type_name;
        }

        public String getSchool_name() {
            return school_name;
        }

        public int getServer_sales() {
            return server_sales;
        }
    }
}
