/*
 * Maps the JSON answer of the headline list call, giving one MalllistBean per headline; Gson fills
 * the private fields by key name, so no setters exist.
 */
package com.pelvaNo.View.Home.home_headline_hot;

import java.util.List;

/**
 * Answer of getnewslist: the headlines of one list.
 */
public class GsonHomeHotnewslist {
    private List<MalllistBean> malllist;

    public List<MalllistBean> getMalllist() {
        return malllist;
    }

    public static class MalllistBean {
        private int id;
        private String title;
        private String description;
        private String keyword_name;
        /**
         * Addresses of the headline's pictures; a missing key leaves this null, and an absent
         * picture should be sent as an empty list for the row adapter to handle it.
         */
        private List<String> thumbnail;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        public String getDescription() {
            return description;
        }

        public String getKeyword_name() {
            return keyword_name;
        }

        public List<String> getThumbnail() {
            return thumbnail;
        }
    }
}
