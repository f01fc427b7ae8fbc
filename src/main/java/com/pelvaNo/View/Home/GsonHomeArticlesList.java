/*
 * Models the headline list answer as id and title pairs exposed only through getters.
 */
package com.pelvaNo.View.Home;

import java.util.List;

/**
 * Answer of articles_list: the headlines shown in the home page strip.
 */
public class GsonHomeArticlesList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * id is an int here but a String in ArticlesBaen, so copying a headline across needs a
         * conversion.
         */
        private int id;
        private String title;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }
    }
}
