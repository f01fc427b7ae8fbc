/*
 * Holds one response of a paged or listed assessment lookup: a status code, a message and a list
 * of entries. Each ListBean entry carries an assessment value and its message text, the buying
 * user's id, name and face picture string, and a list of image strings. Every member is a plain
 * field with a getter and setter and no checks.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Baby;

import java.util.List;

/**
 * Fields have no mapping annotations, so a name-based JSON mapper reads each one by its exact
 * field name; renaming a field changes the key it expects.
 */
public class GsonMallAssessList {

    private int status;
    private String message;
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

    /**
     * Returns the stored list unchanged; it is null when nothing set it, so callers must check
     * before iterating.
     */
    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * Static nested class so it can be built without an outer instance, as reflection-based
     * mappers require.
     */
    public static class ListBean {

        private int morder_assess;
        private String morder_assess_message;

        public String getMorder_assess_message() {
            return morder_assess_message;
        }

        public void setMorder_assess_message(String morder_assess_message) {
            this.morder_assess_message = morder_assess_message;
        }

        public int getMorder_assess() {
            return morder_assess;
        }

        public void setMorder_assess(int morder_assess) {
            this.morder_assess = morder_assess;
        }

        /**
         * Unset int fields read as 0 and unset Strings and lists as null, so a missing key cannot
         * be told apart from a zero id.
         */
        private int morder_buy_uid;
        private String user_name;
        private String user_facepic;
        private List<String> morder_assess_img;

        public int getMorder_buy_uid() {
            return morder_buy_uid;
        }

        public void setMorder_buy_uid(int morder_buy_uid) {
            this.morder_buy_uid = morder_buy_uid;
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

        /**
         * Returns the stored list itself, so changes made by the caller show up in this entry.
         */
        public List<String> getMorder_assess_img() {
            return morder_assess_img;
        }

        public void setMorder_assess_img(List<String> morder_assess_img) {
            this.morder_assess_img = morder_assess_img;
        }
    }
}
