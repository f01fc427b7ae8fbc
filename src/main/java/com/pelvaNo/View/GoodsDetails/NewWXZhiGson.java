/*
 * Reuses WXZhiGson.ResponseBean for the payment fields, read from "info" instead of "response".
 */
package com.pelvaNo.View.GoodsDetails;

/**
 * Answer of a WeChat order payment (*_payment with pay_way 2): the PayReq values under "info".
 */
public class NewWXZhiGson {
    private WXZhiGson.ResponseBean info;

    public WXZhiGson.ResponseBean getInfo() {
        return info;
    }
}
