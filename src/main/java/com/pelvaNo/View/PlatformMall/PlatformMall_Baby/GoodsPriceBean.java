/*
 * Holds the price and stock of one spec combination as plain fields; price stays the String as
 * received, and store_count reads 0 until it is set.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Baby;

/**
 * The price and stock of one spec combination: str1 its name, id the item id, key the item ids
 * joined by "_".
 */
public class GoodsPriceBean {
    private String str1;
    private String id;
    /**
     * For item ids 12 and 35 chosen in that order, the key is "12_35".
     */
    private String key;
    /**
     * Kept as text, so any arithmetic on it must convert it first.
     */
    private String price;
    private int store_count;

    public String getStr1() {
        return str1;
    }

    public void setStr1(String str1) {
        this.str1 = str1;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getStore_count() {
        return store_count;
    }

    public void setStore_count(int store_count) {
        this.store_count = store_count;
    }
}
