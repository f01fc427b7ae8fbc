/*
 * Mirrors the mall_spec_list answer for Gson: one list object holds the spec groups, each with its
 * values, plus one price-and-stock entry for each combination of values. A value's id is what goes
 * into a combination key, and the product page looks up a chosen combination by that key.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Service;

import java.util.List;

/**
 * Answer of mall_spec_list: a product's spec groups with their values, and the price of each combination (key = item ids joined by "_").
 */
public class GsonMallSpecList {
    /**
     * A single object despite its name; null when the answer has no list entry.
     */
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private List<SpecListBean> spec_list;
        private List<SpecgoodspriceListBean> specgoodsprice_list;

        public List<SpecListBean> getSpec_list() {
            return spec_list;
        }

        public List<SpecgoodspriceListBean> getSpecgoodsprice_list() {
            return specgoodsprice_list;
        }

        public static class SpecListBean {
            private int id;
            private String name;
            /**
             * Kept in display order; a value's position in this list is the index the spec picker
             * reports back.
             */
            private List<ItemListBean> item_list;

            public int getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<ItemListBean> getItem_list() {
                return item_list;
            }
        }

        public static class ItemListBean {
            /**
             * The id that is stored for its group when the value is chosen and then joined into
             * the combination key.
             */
            private int id;
            private int spec_id;
            private String item;

            public int getId() {
                return id;
            }

            public int getSpec_id() {
                return spec_id;
            }

            public String getItem() {
                return item;
            }
        }

        public static class SpecgoodspriceListBean {
            /**
             * Sent on as mall_item_id when this combination is bought.
             */
            private int item_id;
            private String key;
            private String key_name;
            private String price;
            private int store_count;

            public int getItem_id() {
                return item_id;
            }

            public String getKey() {
                return key;
            }

            public String getKey_name() {
                return key_name;
            }

            public String getPrice() {
                return price;
            }

            public int getStore_count() {
                return store_count;
            }
        }
    }
}
