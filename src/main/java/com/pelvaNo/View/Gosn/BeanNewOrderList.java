/*
 * Holds uid, an int page and status, set only by the constructor; no accessors.
 */
package com.pelvaNo.View.Gosn;

public class BeanNewOrderList {
    String uid;
    int page;
    String status;

    public BeanNewOrderList(String uid, int page, String status) {
        this.uid = uid;
        this.page = page;
        this.status = status;
    }
}
