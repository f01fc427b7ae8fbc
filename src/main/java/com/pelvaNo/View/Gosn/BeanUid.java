/*
 * Wraps a single uid string, set only by the constructor; no accessors.
 */
package com.pelvaNo.View.Gosn;

public class BeanUid {
    String uid;

    public BeanUid(String uid) {
        this.uid = uid;
    }
}
