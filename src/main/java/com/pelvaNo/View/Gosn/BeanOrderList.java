/*
 * Holds userid and orderStatus strings, set only by the constructor; no accessors.
 */
package com.pelvaNo.View.Gosn;

public class BeanOrderList {
    String userid;
    String orderStatus;

    public BeanOrderList(String userid, String orderStatus) {
        this.userid = userid;
        this.orderStatus = orderStatus;
    }
}
