/*
 * Gson target for the message-list answer that AskForMessageListActivity parses. That activity
 * reads only getList and turns each ListBean into one row.
 */
package com.pelvaNo.View.AskForDetails;

import java.util.List;

/**
 * Gson model for the purchase_message_list answer: the messages left under one request.
 */
public class GsonPurchaseMessageList {

    private int status;
    private String message;
    private List<ListBean> list;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Becomes the row id of the GoodsMessageBean.
         */
        private int purchase_message_uid;
        private String purchase_message_content;
        /**
         * Creation time as an int; AskForMessageListActivity turns it into text with "" + value
         * before formatting it.
         */
        private int purchase_message_createtime;
        private String user_name;
        private String user_facepic;

        public int getPurchase_message_uid() {
            return purchase_message_uid;
        }

        public String getPurchase_message_content() {
            return purchase_message_content;
        }

        public int getPurchase_message_createtime() {
            return purchase_message_createtime;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_facepic() {
            return user_facepic;
        }
    }
}
