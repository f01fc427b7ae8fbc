/*
 * Mirrors a shop list answer for Gson. Each entry carries a shop's identity, contact, area, face
 * picture, image list and mallcount; there are no setters, and absent fields are left null or 0.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Store;

import java.util.List;

/**
 * Answer of shopList: the shops, a page at a time.
 */
public class GonsShopList {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * An int here, while shop_area_id is kept as a String.
         */
        private int shop_id;
        private String shop_name;
        private String shop_desc;
        private String shop_area;
        private String shop_area_id;
        private String shop_facepic;
        private String shop_phone;
        /**
         * Null rather than empty when the entry has no images.
         */
        private List<String> shop_img;
        /**
         * Reads 0 when the answer omits it.
         */
        private int mallcount;

        public int getShop_id() {
            return shop_id;
        }

        public String getShop_name() {
            return shop_name;
        }

        public String getShop_desc() {
            return shop_desc;
        }

        public String getShop_area() {
            return shop_area;
        }

        public String getShop_area_id() {
            return shop_area_id;
        }

        public String getShop_facepic() {
            return shop_facepic;
        }

        public String getShop_phone() {
            return shop_phone;
        }

        public List<String> getShop_img() {
            return shop_img;
        }

        public int getMallcount() {
            return mallcount;
        }
    }
}
