/*
 * Holds one purchase id string, set only by the constructor.
 */
package com.pelvaNo.View.Me.me_release;

public  class BeanPurchaseidId {
    String purchaseid;

    public BeanPurchaseidId(String id) {
        this.purchaseid = id;
    }
}
