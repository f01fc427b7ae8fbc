/*
 * Parsed the same way as the goods model: Gson matches each field to the key of the same name in
 * every list element.
 */
package com.pelvaNo.View.search;

import java.util.List;

/**
 * Gson model for search_index with type 3: matching purchase requests.
 */
public class GsonResultsSearchPurchase {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int purchase_id;
        private String purchase_name;
        private String purchase_address;
        /**
         * purchase_clicks and purchase_msgnum are ints, so a non-numeric value for either key
         * makes Gson reject the whole response.
         */
        private int purchase_clicks;
        private int purchase_msgnum;
        /**
         * The picture list and user_facepic are stored exactly as the server sends them; no
         * address prefix is added here.
         */
        private List<String> img_list;
        private String user_name;
        private String user_facepic;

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

        public List<String> getImg_list() {
            return img_list;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_facepic() {
            return user_facepic;
        }
    }
}
