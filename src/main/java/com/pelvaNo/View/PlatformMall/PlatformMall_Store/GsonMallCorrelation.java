/*
 * Holds one response from a mall listing: an integer status, a message string and a list of
 * ListBean items, each describing one mall entry along with its shop, area and type names. The
 * class has no logic: every member is a plain field with a getter and a setter, nothing is
 * validated or converted, and the snake_case field names are kept as they stand. Any field never
 * set keeps the Java default, which is 0 for the int fields and null for the String and List
 * fields.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Store;

import java.util.List;

class GsonMallCorrelation {

    /**
     * Stays 0 until setStatus is called, so callers cannot tell an unset status from a status of
     * 0.
     */
    private int status;
    private String message;
    /**
     * Null until setList is called; getList hands back this same reference, so callers must check
     * it for null and any change they make to the list is seen by every other holder of this
     * object.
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

    /**
     * Static nested, so items can be created without an enclosing GsonMallCorrelation instance.
     */
    public static class ListBean {

        private int mall_id;
        private String mall_name;
        private String mall_desc;
        /**
         * Kept as a String rather than a number, so any arithmetic or sorting by price needs
         * parsing first, and parsing can fail on text that is not numeric.
         */
        private String mall_price;
        private String area_name;
        private String mall_thumb;
        /**
         * A plain int with no unit or conversion applied here; whatever is stored is returned
         * unchanged by getMall_uptime.
         */
        private int mall_uptime;
        private int mall_clicks;
        private int mall_assnum;
        private int mall_collnum;
        private int mall_shop_id;
        private String shop_name;
        private String shop_facepic;
        private String mall_type_name;
        /**
         * Held as an int rather than a boolean, and no setter limits it to 0 or 1, so code reading
         * it has to decide how values other than 0 and 1 are treated.
         */
        private int is_collection;

        public int getMall_id() {
            return mall_id;
        }

        public void setMall_id(int mall_id) {
            this.mall_id = mall_id;
        }

        public String getMall_name() {
            return mall_name;
        }

        public void setMall_name(String mall_name) {
            this.mall_name = mall_name;
        }

        public String getMall_desc() {
            return mall_desc;
        }

        public void setMall_desc(String mall_desc) {
            this.mall_desc = mall_desc;
        }

        public String getMall_price() {
            return mall_price;
        }

        public void setMall_price(String mall_price) {
            this.mall_price = mall_price;
        }

        public String getArea_name() {
            return area_name;
        }

        public void setArea_name(String area_name) {
            this.area_name = area_name;
        }

        public String getMall_thumb() {
            return mall_thumb;
        }

        public void setMall_thumb(String mall_thumb) {
            this.mall_thumb = mall_thumb;
        }

        public int getMall_uptime() {
            return mall_uptime;
        }

        public void setMall_uptime(int mall_uptime) {
            this.mall_uptime = mall_uptime;
        }

        public int getMall_clicks() {
            return mall_clicks;
        }

        public void setMall_clicks(int mall_clicks) {
            this.mall_clicks = mall_clicks;
        }

        public int getMall_assnum() {
            return mall_assnum;
        }

        public void setMall_assnum(int mall_assnum) {
            this.mall_assnum = mall_assnum;
        }

        public int getMall_collnum() {
            return mall_collnum;
        }

        public void setMall_collnum(int mall_collnum) {
            this.mall_collnum = mall_collnum;
        }

        public int getMall_shop_id() {
            return mall_shop_id;
        }

        public void setMall_shop_id(int mall_shop_id) {
            this.mall_shop_id = mall_shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public void setShop_name(String shop_name) {
            this.shop_name = shop_name;
        }

        public String getShop_facepic() {
            return shop_facepic;
        }

        public void setShop_facepic(String shop_facepic) {
            this.shop_facepic = shop_facepic;
        }

        public String getMall_type_name() {
            return mall_type_name;
        }

        public void setMall_type_name(String mall_type_name) {
            this.mall_type_name = mall_type_name;
        }

        public int getIs_collection() {
            return is_collection;
        }

        public void setIs_collection(int is_collection) {
            this.is_collection = is_collection;
        }
    }
}
