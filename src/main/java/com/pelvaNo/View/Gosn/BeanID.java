/*
 * Wraps a single id string, set only by the constructor; no accessors.
 */
package com.pelvaNo.View.Gosn;

public class BeanID  {
    String id;

    public BeanID(String id) {
        this.id = id;
    }
}
