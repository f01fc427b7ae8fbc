/*
 * Holds the message list answer as rows that expose only getters, so the mapper writes the fields
 * directly.
 */
package com.pelvaNo.View.Home.SecondhandGoods;

import java.util.List;

/**
 * Gson model for the goods_message_list answer: the messages left under one item, newest first.
 */
public class GoodsAddMessageList {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * These ints default to 0 when the answer lacks a key, so a missing user id or time reads
         * as 0.
         */
        private int goods_message_uid;
        private String goods_message_content;
        private int goods_message_createtime;
        private String user_name;
        /**
         * user_facepic is null when the key is missing.
         */
        private String user_facepic;

        public int getGoods_message_uid() {
            return goods_message_uid;
        }

        public String getGoods_message_content() {
            return goods_message_content;
        }

        public int getGoods_message_createtime() {
            return goods_message_createtime;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_facepic() {
            return user_facepic;
        }
    }
}
