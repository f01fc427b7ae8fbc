/*
 * Gson target for the coupon list: the top-level "list" array becomes ListBean entries, and the
 * field stays null when the key is absent.
 */
package com.pelvaNo.View.GoodsDetails;

import java.util.List;

/**
 * Answer of order_coupon_list: the user's coupons usable for an order.
 */
public class GsonOrderCouponList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int user_coupon_id;
        private String name;
        /**
         * money and full are kept as the strings sent, so they must be parsed before any
         * arithmetic.
         */
        private String money;
        private String full;
        private int end_time;

        public int getUser_coupon_id() {
            return user_coupon_id;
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

        public int getEnd_time() {
            return end_time;
        }
    }
}
