// Stand-in for the outside library com.alipay.sdk.app (Alipay payment, not served by any
// registry), written from its callers. There is no Alipay here, so pay answers unpaid:
//     resultStatus={4000};memo={Alipay is not available on this device};result={}
// Only a test's own call to setTestPaid(context, true) makes it answer resultStatus={9000} (paid).
// The answer is "key={value}" parts joined by ';' (read by com.pelvaNo.Tool.zfb.PayResult).
package com.alipay.sdk.app;

import android.app.Activity;
import android.content.Context;

public class PayTask {
    private final Activity activity;

    public PayTask(Activity activity) {
        this.activity = activity;
    }

    /** For tests only: whether pay answers paid (kept with the app's data, so one test only). */
    public static void setTestPaid(Context context, boolean paid) {
        context.getSharedPreferences("alipay_test", Context.MODE_PRIVATE).edit().putBoolean("paid", paid).commit();
    }

    /** Blocks like a cashier would (callers run it on a worker thread) and answers the result. */
    public String pay(String orderInfo, boolean showLoading) {
        // orderInfo and showLoading are ignored in this stub, while Alipay's PayTask sends the
        // order to its cashier and can show a loading view.
        if (activity.getSharedPreferences("alipay_test", Context.MODE_PRIVATE).getBoolean("paid", false)) {
            return "resultStatus={9000};memo={};result={}";
        }
        return "resultStatus={4000};memo={Alipay is not available on this device};result={}";
    }
}
