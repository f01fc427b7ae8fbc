/*
 * Carries the user id and coupon kind sent when asking for a user's coupon list.
 */
package com.pelvaNo.View.Me.coupons;

/**
 * Request body of user_coupon_list: the user and which coupons (1 unused, 2 used, 3 expired).
 */
public class BeanUserCouponList {
    String uid;
    int type;

    public BeanUserCouponList(String uid, int type) {
        this.uid = uid;
        this.type = type;
    }
}
