/*
 * Models one page of in-school purchase requests as a list of rows. The rows expose only getters,
 * so their fields are written directly, as reflection-based JSON mapping does.
 */
package com.pelvaNo.View.Home;

import java.util.List;

/**
 * Answer of purchase_list type 1: one page of in-school purchase requests.
 */
public class GosnHomeInPurchaseList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Static, so a row can be created without an enclosing GosnHomeInPurchaseList object.
     */
    public static class ListBean {
        private int purchase_id;
        private String purchase_name;
        private String purchase_address;
        private int purchase_clicks;
        private int purchase_msgnum;
        private int purchase_collnum;
        /**
         * purchase_uptime is the one field that the type 2 row in GosnHomeOutPurchaseList lacks;
         * it is an int and reads 0 when absent.
         */
        private int purchase_uptime;
        private String user_name;
        private String user_facepic;
        /**
         * img_list is null when the answer has no such key, so callers need a null and empty check
         * before reading a picture.
         */
        private List<String> img_list;

        public int getPurchase_id() {
            return purchase_id;
        }

        public String getPurchase_name() {
            return purchase_name;
        }

        public String getPurchase_address() {
            return purchase_address;
        }

        public int getPurchase_clicks() {
            return purchase_clicks;
        }

        public int getPurchase_msgnum() {
            return purchase_msgnum;
        }

        public int getPurchase_collnum() {
            return purchase_collnum;
        }

        public int getPurchase_uptime() {
            return purchase_uptime;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_facepic() {
            return user_facepic;
        }

        public List<String> getImg_list() {
            return img_list;
        }
    }
}
