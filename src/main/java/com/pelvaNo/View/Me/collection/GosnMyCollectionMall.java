/*
 * Holds a Gson-parsed reply with a status code, a message and a list of mall items, each carrying
 * ids, prices, stock, sales, shop details and picture paths.
 */
package com.pelvaNo.View.Me.collection;

import java.util.List;

/**
 * Gson fills each field from the JSON key of the same name. A key that is absent leaves ints at 0
 * and references at null, so getMalllist can return null.
 */
class GosnMyCollectionMall {

    private int status;
    private String message;
    private List<MalllistBean> malllist;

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

    public List<MalllistBean> getMalllist() {
        return malllist;
    }

    public void setMalllist(List<MalllistBean> malllist) {
        this.malllist = malllist;
    }

    /**
     * Declared static so Gson or any caller can create an item without an enclosing instance.
     */
    public static class MalllistBean {

        /**
         * The int fields need integral JSON numbers. A fractional or text value makes fromJson
         * throw.
         */
        private int mall_id;
        private String mall_name;
        private String mall_desc;
        /**
         * Prices and shipping money are Strings, so Gson accepts either a JSON string or a number
         * and keeps the text without floating-point rounding.
         */
        private String mall_price;
        private int mall_stock;
        private int mall_uptime;
        private int mall_shop_id;
        private int mall_type_id;
        private int mall_brand_id;
        private String mall_shipmoney;
        private String mall_content;
        private String mall_thumb;
        private int mall_area_id;
        private int mall_sale;
        /**
         * Declared as Object, so its type follows the JSON token. Null stays null, a number
         * becomes Double, text becomes String and an object becomes a map. Callers must check the
         * type before casting.
         */
        private Object mall_yuanprice;
        private int mall_salenumber;
        private String shop_name;
        private String shop_facepic;
        /**
         * Picture paths in the order the server lists them. It is null when the key is missing.
         */
        private List<String> mall_pic;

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

        public int getMall_stock() {
            return mall_stock;
        }

        public void setMall_stock(int mall_stock) {
            this.mall_stock = mall_stock;
        }

        public int getMall_uptime() {
            return mall_uptime;
        }

        public void setMall_uptime(int mall_uptime) {
            this.mall_uptime = mall_uptime;
        }

        public int getMall_shop_id() {
            return mall_shop_id;
        }

        public void setMall_shop_id(int mall_shop_id) {
            this.mall_shop_id = mall_shop_id;
        }

        public int getMall_type_id() {
            return mall_type_id;
        }

        public void setMall_type_id(int mall_type_id) {
            this.mall_type_id = mall_type_id;
        }

        public int getMall_brand_id() {
            return mall_brand_id;
        }

        public void setMall_brand_id(int mall_brand_id) {
            this.mall_brand_id = mall_brand_id;
        }

        public String getMall_shipmoney() {
            return mall_shipmoney;
        }

        public void setMall_shipmoney(String mall_shipmoney) {
            this.mall_shipmoney = mall_shipmoney;
        }

        public String getMall_content() {
            return mall_content;
        }

        public void setMall_content(String mall_content) {
            this.mall_content = mall_content;
        }

        public String getMall_thumb() {
            return mall_thumb;
        }

        public void setMall_thumb(String mall_thumb) {
            this.mall_thumb = mall_thumb;
        }

        public int getMall_area_id() {
            return mall_area_id;
        }

        public void setMall_area_id(int mall_area_id) {
            this.mall_area_id = mall_area_id;
        }

        public int getMall_sale() {
            return mall_sale;
        }

        public void setMall_sale(int mall_sale) {
            this.mall_sale = mall_sale;
        }

        public Object getMall_yuanprice() {
            return mall_yuanprice;
        }

        public void setMall_yuanprice(Object mall_yuanprice) {
            this.mall_yuanprice = mall_yuanprice;
        }

        public int getMall_salenumber() {
            return mall_salenumber;
        }

        public void setMall_salenumber(int mall_salenumber) {
            this.mall_salenumber = mall_salenumber;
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

        public List<String> getMall_pic() {
            return mall_pic;
        }

        public void setMall_pic(List<String> mall_pic) {
            this.mall_pic = mall_pic;
        }
    }
}
