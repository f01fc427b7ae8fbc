/*
 * status has no setter, so a missing key leaves it 0, which counts as a refusal rather than a
 * success.
 */
package com.pelvaNo.View.LoginRegister;

/**
 * The backend's plain answer {status}: 1 is success, other values are the endpoint's refusals.
 */
public class GsonStatus {
    private int status;

    public int getStatus() {
        return status;
    }
}
