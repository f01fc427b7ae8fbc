/*
 * Maps the JSON list of the points shop's tabs, one ListBean each.
 */
package com.pelvaNo.View.Home.home_signin;

import java.util.List;

/**
 * Answer of exchanges_type_list: the points shop's tabs.
 */
public class GsonHomeExchangesTypeList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * The id of the tab's goods type; exchange_type_name is the label shown on the tab.
         */
        private int exchange_type_id;
        private String exchange_type_name;

        public int getExchange_type_id() {
            return exchange_type_id;
        }

        public String getExchange_type_name() {
            return exchange_type_name;
        }
    }
}
