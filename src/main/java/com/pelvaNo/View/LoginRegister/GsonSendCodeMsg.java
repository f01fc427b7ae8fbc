/*
 * message has no setter; it stays null when the answer lacks it.
 */
package com.pelvaNo.View.LoginRegister;

/**
 * Answer of sendCodeMsg: the text the screen shows.
 */
public class GsonSendCodeMsg {
    private String message;

    public String getMessage() {
        return message;
    }
}
