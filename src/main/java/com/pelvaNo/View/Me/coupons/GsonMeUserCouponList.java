/*
 * Holds the coupons from one user_coupon_list answer as a list of ListBean entries, each with ids,
 * names, amounts and a time range.
 */
package com.pelvaNo.View.Me.coupons;

import java.util.List;

/**
 * Parsed user_coupon_list answer: the user's coupons of the asked kind.
 */
public class GsonMeUserCouponList {

    /**
     * Stays null when the answer carries no list, so callers check it before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Only getters exist, so the fields are written directly by whatever parses the response;
     * their snake_case names must match its keys.
     */
    public static class ListBean {
        private int id;
        private int user_coupon_id;
        private String name;
        private String shop_name;
        private String money;
        private String full;
        private int createnum;
        private String use_num;
        /**
         * start_time and end_time are ints, while money, full and use_num are kept as strings and
         * need parsing before any arithmetic.
         */
        private int start_time;
        private int end_time;

        public int getId() {
            return id;
        }

        public int getUser_coupon_id() {
            return user_coupon_id;
        }

        public String getName() {
            return name;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getMoney() {
            return money;
        }

        public String getFull() {
            return full;
        }

        public int getCreatenum() {
            return createnum;
        }

        public String getUse_num() {
            return use_num;
        }

        public int getStart_time() {
            return start_time;
        }

        public int getEnd_time() {
            return end_time;
        }
    }
}
