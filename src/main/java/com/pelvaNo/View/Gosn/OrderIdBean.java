/*
 * Wraps a single orderid string, set only by the constructor; no accessors.
 */
package com.pelvaNo.View.Gosn;

public class OrderIdBean {
    String orderid;

    public OrderIdBean(String orderid) {
        this.orderid = orderid;
    }
}
