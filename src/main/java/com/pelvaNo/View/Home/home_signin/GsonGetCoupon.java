/*
 * Maps the JSON answer for one type of points goods; Gson fills the private fields by key name, so
 * the names must match the server's keys. A status of 0 means the type has no goods.
 */
package com.pelvaNo.View.Home.home_signin;

import java.util.List;

/**
 * Answer of exchanges_list: status (0 = none) and the points goods of one type.
 */
public class GsonGetCoupon {
    /**
     * A missing key leaves this 0, which reads the same as an answer with no goods.
     */
    private int status;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int exchange_id;
        private String exchange_name;
        private String exchange_description;
        private String exchange_price;
        /**
         * The goods picture, held as text.
         */
        private String exchange_thumbnail;
        /**
         * Creation time as a plain int, in the server's own units.
         */
        private int exchange_add_time;

        public int getExchange_id() {
            return exchange_id;
        }

        public String getExchange_name() {
            return exchange_name;
        }

        public String getExchange_description() {
            return exchange_description;
        }

        public String getExchange_price() {
            return exchange_price;
        }

        public String getExchange_thumbnail() {
            return exchange_thumbnail;
        }

        public int getExchange_add_time() {
            return exchange_add_time;
        }
    }
}
