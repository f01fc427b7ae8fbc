/*
 * Wraps one string message, set at construction and only readable afterwards.
 */
package com.pelvaNo.View.Me.coupons;

/**
 * EventBus message the coupon lists subscribe to.
 */
public class FirstEvent {
    private String msg;

    public FirstEvent(String msg) {
        this.msg = msg;
    }

    public String getMsg() {
        return msg;
    }
}
