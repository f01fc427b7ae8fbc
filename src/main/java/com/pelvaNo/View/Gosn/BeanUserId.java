/*
 * Wraps a single user_id string, set only by the constructor; no accessors.
 */
package com.pelvaNo.View.Gosn;

public class BeanUserId {
    String user_id;

    public BeanUserId(String user_id) {
        this.user_id = user_id;
    }
}
