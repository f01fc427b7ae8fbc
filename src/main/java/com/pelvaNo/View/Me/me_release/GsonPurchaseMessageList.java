/*
 * Gives the shape that the offer-list response is parsed into. MeOfferActivity hands the response
 * body to Gson.fromJson with this class, which fills status, message and list by matching JSON
 * keys to field names, and then reads each ListBean through its getters. A default Gson matches by
 * field name, so renaming a field quietly leaves it null or 0 after parsing.
 */
package com.pelvaNo.View.Me.me_release;

import java.util.List;

/**
 * 求购报价列表
 */

class GsonPurchaseMessageList {

    private int status;
    private String message;
    /**
     * MeOfferActivity calls size() on this list directly, so the response must contain a list key.
     */
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {

        private int purchase_offer_createtime;
        private String user_name;
        private String user_facepic;
        /**
         * Both prices stay as the returned text; the activity joins them into its row text without
         * parsing them.
         */
        private String purchase_offer_maxprice;
        private String purchase_offer_minprice;
        /**
         * The offerer's user id; the activity stores it as the row id and later prefixes it with
         * xtz to look up a chat user.
         */
        private int purchase_offer_uid;

        public int getPurchase_offer_uid() {
            return purchase_offer_uid;
        }

        public void setPurchase_offer_uid(int purchase_offer_uid) {
            this.purchase_offer_uid = purchase_offer_uid;
        }

        public String getPurchase_offer_minprice() {
            return purchase_offer_minprice;
        }

        public void setPurchase_offer_minprice(String purchase_offer_minprice) {
            this.purchase_offer_minprice = purchase_offer_minprice;
        }

        public String getPurchase_offer_maxprice() {
            return purchase_offer_maxprice;
        }

        public void setPurchase_offer_maxprice(String purchase_offer_maxprice) {
            this.purchase_offer_maxprice = purchase_offer_maxprice;
        }

        public int getPurchase_offer_createtime() {
            return purchase_offer_createtime;
        }

        public void setPurchase_offer_createtime(int purchase_offer_createtime) {
            this.purchase_offer_createtime = purchase_offer_createtime;
        }

        public String getUser_name() {
            return user_name;
        }

        public void setUser_name(String user_name) {
            this.user_name = user_name;
        }

        public String getUser_facepic() {
            return user_facepic;
        }

        public void setUser_facepic(String user_facepic) {
            this.user_facepic = user_facepic;
        }
    }
}
