/*
 * Models one page of school goods as a list under the key inschool. Each row exposes only getters,
 * so its fields are written directly by reflection-based mapping.
 */
package com.pelvaNo.View.Home;

import java.util.List;

/**
 * Answer of inschool: one page of second-hand goods of the user's school.
 */
public class GsonHomeInschool {
    /**
     * The list field is named inschool rather than list, so the answer must use that key or this
     * stays null.
     */
    private List<InschoolBean> inschool;

    public List<InschoolBean> getInschool() {
        return inschool;
    }

    public static class InschoolBean {
        private int goods_id;
        private String goods_name;
        private String goods_desc;
        /**
         * goods_price is text, so it reaches the screen without rounding and needs an explicit
         * parse before any arithmetic.
         */
        private String goods_price;
        private String goods_address;
        private int goods_school_id;
        private int uptime;
        private int goods_clicks;
        /**
         * goods_iscollect is an int, not a boolean, so any yes or no reading depends on comparing
         * it to a number.
         */
        private int goods_iscollect;
        private int goods_assnum;
        private int goods_collnum;
        private String user_name;
        private String user_facepic;
        /**
         * goods_pic may be null or empty when the answer has no pictures.
         */
        private List<String> goods_pic;

        public int getGoods_id() {
            return goods_id;
        }

        public String getGoods_name() {
            return goods_name;
        }

        public String getGoods_desc() {
            return goods_desc;
        }

        public String getGoods_price() {
            return goods_price;
        }

        public String getGoods_address() {
            return goods_address;
        }

        public int getGoods_school_id() {
            return goods_school_id;
        }

        public int getUptime() {
            return uptime;
        }

        public int getGoods_clicks() {
            return goods_clicks;
        }

        public int getGoods_iscollect() {
            return goods_iscollect;
        }

        public int getGoods_assnum() {
            return goods_assnum;
        }

        public int getGoods_collnum() {
            return goods_collnum;
        }

        public String getUser_name() {
            return user_name;
        }

        public String getUser_facepic() {
            return user_facepic;
        }

        public List<String> getGoods_pic() {
            return goods_pic;
        }
    }
}
