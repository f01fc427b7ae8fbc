/*
 * Plain data holder for a list response: a status code, a message and a list of ListBean records,
 * each exposed through a getter and setter pair. Neither this class nor ListBean checks or
 * converts any value; every setter stores its argument as given and every getter returns the
 * stored field. Until a setter runs, the int fields read 0 and the String and List fields read
 * null, so callers must handle a null list and a null message.
 */
package com.pelvaNo.View.PlatformMall;

import java.util.List;

public class GsonResultsMalllist {

    private int status;
    private String message;
    /**
     * getList hands back this same reference without copying, so a caller that edits the returned
     * list also changes this object.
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
     * One record of the list, made only of fields and their accessors; the mall fields and the
     * shop fields sit side by side in the same flat object rather than in nested objects.
     */
    public static class ListBean {

        private int mall_id;
        private String mall_name;
        private String mall_desc;
        /**
         * Kept as text, not a number, so no rounding or parsing happens here; whoever shows or
         * sums it must parse it.
         */
        private String mall_price;
        private String area_name;
        private String mall_thumb;
        /**
         * Stored as an int, so any value outside the int range cannot be held in this field.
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
         * An int rather than a boolean, and no allowed values are enforced, so every caller must
         * agree on which numbers it uses.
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
