/*
 * Holds the status code and message Gson reads from a publish reply; there are no setters.
 */
package com.pelvaNo.View.Release;

/**
 * Gson model for the publish answers (addGoods, Pur_addPurchase and their updates).
 */
public class GsonResultsGood {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
