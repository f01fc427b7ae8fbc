/*
 * Flat Gson target for the order-creation answers, with field names that match the JSON keys;
 * order_id is kept as a String and money as a double.
 */
package com.pelvaNo.View.GoodsDetails;

/**
 * Answer of an order creation (goods_pay, mall_pay, server_pay, exchanges_obtain): status 1 when
 * the unpaid order was made, its id and the amount to pay.
 */
public class GsonHomeAddOrder {
    private int status;
    private String message;
    private double money;
    private String order_id;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }

    public double getMoney() {
        return money;
    }

    public String getOrder_id() {
        return order_id;
    }
}
