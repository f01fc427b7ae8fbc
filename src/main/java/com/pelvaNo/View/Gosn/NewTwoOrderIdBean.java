/*
 * Wraps a single order_id string, set only by the constructor; no accessors.
 */
package com.pelvaNo.View.Gosn;

public class NewTwoOrderIdBean {
    String order_id;

    public NewTwoOrderIdBean(String order_id) {
        this.order_id = order_id;
    }
}
