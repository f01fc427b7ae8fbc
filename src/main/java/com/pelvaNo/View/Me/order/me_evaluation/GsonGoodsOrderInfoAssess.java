/*
 * Gson target for the evaluations of one order: a single info object holding, for each side, a
 * message, a list of photo addresses, a display name and an avatar.
 */
package com.pelvaNo.View.Me.order.me_evaluation;

import java.util.List;

/**
 * Answer of goods_order_info_assess: the buyer's and the seller's evaluations of an order.
 */
public class GsonGoodsOrderInfoAssess {
    private InfoBean info;

    public InfoBean getInfo() { return info; }

    public static class InfoBean {
        /**
         * The uid and bid prefixes mark the two sides, and each img list goes with the message
         * that has the same prefix.
         */
        private List<String> order_uid_assess_img;
        private List<String> order_bid_assess_img;
        private String order_uid_assess_message;
        private String order_bid_assess_message;
        /**
         * Names and face pictures use buy and seller rather than uid and bid, so pairing a message
         * with its author is left to whoever reads this object.
         */
        private String user_buy_name;
        private String user_seller_name;
        private String user_buy_facepic;
        private String user_seller_facepic;

        public List<String> getOrder_uid_assess_img() { return order_uid_assess_img; }

        public List<String> getOrder_bid_assess_img() { return order_bid_assess_img; }

        public String getOrder_uid_assess_message() { return order_uid_assess_message; }

        public String getOrder_bid_assess_message() { return order_bid_assess_message; }

        public String getUser_buy_name() { return user_buy_name; }

        public String getUser_seller_name() { return user_seller_name; }

        public String getUser_buy_facepic() { return user_buy_facepic; }

        public String getUser_seller_facepic() { return user_seller_facepic; }
    }
}
