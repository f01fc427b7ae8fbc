/*
 * Holds uid and order_id strings, set only by the constructor; no accessors.
 */
package com.pelvaNo.View.Gosn;

public class NewOrderIdBean {
    String uid;
    String order_id;

    public NewOrderIdBean(String uid, String order_id) {
        this.uid = uid;
        this.order_id = order_id;
    }
}
