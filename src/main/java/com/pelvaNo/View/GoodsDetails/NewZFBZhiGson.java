/*
 * Flat Gson target in which info is a plain string, not an object, so it is passed on unchanged.
 */
package com.pelvaNo.View.GoodsDetails;

/**
 * Answer of an Alipay payment: the order string handed to PayTask.
 */
public class NewZFBZhiGson {
    private int status;
    private String message;
    private String info;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public String getInfo() {
        return info;
    }
}
