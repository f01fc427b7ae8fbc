/*
 * RefundsActivity reads refund answers through this class and treats status 1 as success.
 */
package com.pelvaNo.View.Me.personal.me_address;

/**
 * Parsed answer holding a status and a message.
 */
public class GsonStatusMessage {

    private int status;
    private String message;

    public int getStatus() {
        return status;
    }

    public String getMessage() {
        return message;
    }
}
