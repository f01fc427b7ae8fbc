/*
 * Wraps a single phone string, set only by the constructor; no accessors.
 */
package com.pelvaNo.View.Gosn;

public class BeanSendCodeMsg {

    String phone;

    public BeanSendCodeMsg(String phone) {
        this.phone = phone;
    }
}
