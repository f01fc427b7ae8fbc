/*
 * Gson fills these private fields by reflection from the JSON answer; there are no setters, and a
 * field missing from the JSON stays null or 0.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Baby;

import java.util.List;

/**
 * Answer of goods_correlation: goods related to a product.
 */
public class GsonGoodsAddCollection {
    /**
     * Null rather than empty when the answer has no list entry.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int goods_id;
        private String goods_name;
        private String goods_desc;
        private String goods_price;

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
    }
}
