/*
 * Holds a shop_id string and an int pages, set only by the constructor.
 */
package com.pelvaNo.View.Gosn;

public class BeanShopId {
    String shop_id;
    int pages;

    public BeanShopId(String shop_id, int pages) {
        this.shop_id = shop_id;
        this.pages = pages;
    }
}
