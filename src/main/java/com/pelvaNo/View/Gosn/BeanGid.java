/*
 * Wraps a single gid string, set only by the constructor; no accessors.
 */
package com.pelvaNo.View.Gosn;

public class BeanGid {
    String gid;

    public BeanGid(String gid) {
        this.gid = gid;
    }
}
