/*
 * Maps the JSON answer of the coupon list call for one coupon type; Gson fills the private fields
 * by their names, so there are no setters. A status of 0 means no coupons, and malllist holds one
 * MalllistBean per coupon.
 */
package com.pelvaNo.View.Home.home_coupon;

import java.util.List;

/**
 * Answer of getcouponlist: status (0 = none) and the coupons of one type, with this user's grab state.
 */
public class GsonHomeGetcouponlist {
    /**
     * Read before malllist: the class comment gives 0 as the no-coupon answer.
     */
    private int status;
    private List<MalllistBean> malllist;

    public int getStatus() {
        return status;
    }

    public List<MalllistBean> getMalllist() {
        return malllist;
    }

    /**
     * One coupon as sent by the server; field names must stay equal to the JSON keys or Gson
     * leaves them at 0 or null.
     */
    public static class MalllistBean {
        private int id;
        private String name;
        private String money;
        private String full;
        /**
         * The coupon's type name, also sent in the tab list as GsonHomeGetlist's mall_type_name.
         */
        private String mall_type_name;
        private int start_time;
        private int end_time;
        private int use_num;
        private int createnum;
        /**
         * This user's grab state, kept as an int; a missing key leaves it 0.
         */
        private int is_rob;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getMoney() {
            return money;
        }

        public String getFull() {
            return full;
        }

        public String getMall_type_name() {
            return mall_type_name;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getEnd_time() {
            return end_time;
        }

        public int getUse_num() {
            return use_num;
        }

        public int getCreatenum() {
            return createnum;
        }

        public int getIs_rob() {
            return is_rob;
        }
    }
}
