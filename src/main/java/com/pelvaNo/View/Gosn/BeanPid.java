/*
 * Wraps a single pid string, set only by the constructor; no accessors.
 */
package com.pelvaNo.View.Gosn;

public class BeanPid {
    String pid;

    public BeanPid(String pid) {
        this.pid = pid;
    }
}
