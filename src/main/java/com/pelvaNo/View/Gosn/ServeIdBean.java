/*
 * Wraps a single serveid string, set only by the constructor; no accessors.
 */
package com.pelvaNo.View.Gosn;

public class ServeIdBean {
    String serveid;

    public ServeIdBean(String serveid) {
        this.serveid = serveid;
    }
}
