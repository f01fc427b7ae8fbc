/*
 * Gson target for the related-requests answer: the top-level "list" array becomes ListBean
 * entries. Each entry carries a request's id, owner, title, address, counts, time and images, plus
 * the owner's name and avatar. The field names equal the JSON keys, so renaming a field breaks the
 * mapping.
 */
package com.pelvaNo.View.AskForDetails;

import java.util.List;

/**
 * Gson model for the purchase_correlation answer: requests related to the one shown.
 */
public class GsonAskPurchaseCorrelation {

    /**
     * Null when the answer has no "list"; an empty array gives an empty list.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int purchase_id;
        private int purchase_uid;
        private String purchase_name;
        private String purchase_address;
        /**
         * Click and collection counts; keys that are absent read as 0.
         */
        private int purchase_clicks;
        private int purchase_collnum;
        private int purchase_uptime;
        private List<String> img_list;
        private String user_name;
        /**
         * Stored as sent, like the message list's user_facepic, which AskForMessageListActivity
         * prefixes with InterFaces.ImvHead.
         */
        private String user_facepic;

        public int getPurchase_id() {
            return purchase_id;
        }

        public int getPurchase_uid() {
            return purchase_uid;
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

        public int getPurchase_collnum() {
            return purchase_collnum;
        }

        public int getPurchase_uptime() {
            return purchase_uptime;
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
