/*
 * Wraps a single order_id string, set only by the constructor; no accessors.
 */
package com.pelvaNo.View.Gosn;

public class OrderidTwoBean {
    String order_id;

    public OrderidTwoBean(String order_id) {
        this.order_id = order_id;
    }
}
