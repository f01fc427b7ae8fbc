/*
 * Wraps a single uid string, set only by the constructor; no accessors.
 */
package com.pelvaNo.View.Gosn;

public class BeanNewUserId {
    String uid;

    public BeanNewUserId(String uid) {
        this.uid = uid;
    }
}
