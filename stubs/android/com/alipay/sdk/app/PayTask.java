// Stand-in for the outside library com.alipay.sdk.app (Alipay payment, not served by any
// registry), written from its callers. There is no Alipay here, so pay answers unpaid:
//     resultStatus={4000};memo={Alipay is not available on this device};result={}
// Only a test's own call to setTestPaid(true) makes it answer resultStatus={9000} (paid).
// The answer is "key={value}" parts joined by ';' (read by com.pelvaNo.Tool.zfb.PayResult).
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
    private static volatile boolean testPaid;

    public PayTask(Activity activity) {
    }

    /** For tests only: whether pay answers paid. */
    public static void setTestPaid(boolean paid) {
        testPaid = paid;
    }

    /** Blocks like a cashier would (callers run it on a worker thread) and answers the result. */
    public String pay(String orderInfo, boolean showLoading) {
        if (testPaid) {
            return "resultStatus={9000};memo={};result={}";
        }
        return "resultStatus={4000};memo={Alipay is not available on this device};result={}";
    }
}
