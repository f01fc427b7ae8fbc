/*
 * Maps the JSON answer listing the coupon centre's tabs, one ListBean each, filled by Gson through
 * its field names.
 */
package com.pelvaNo.View.Home.home_coupon;

import java.util.List;

/**
 * Answer of coupon_type_list: the coupon centre's tabs.
 */
public class GsonHomeGetlist {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Identifies the tab's coupon type, while mall_type_name is the label shown.
         */
        private int type_id;
        private String mall_type_name;

        public int getType_id() {
            return type_id;
        }

        public String getMall_type_name() {
            return mall_type_name;
        }
    }
}
