package com.pelvaNo.home;

import android.view.View;

import com.pelvaNo.MainActivity;
import com.pelvaNo.TestSupport;

import okhttp3.Dispatcher;
import pelvano.com.okhttplibrary.OkHttpUtils;

/** Waits on the app's own HTTP client too, so a call not yet at the stand-in is not missed. */
class Steps {
    static void settle() {
        Dispatcher d = OkHttpUtils.getOkHttpClient().dispatcher();
        long end = System.currentTimeMillis() + 10000;
        do {
            TestSupport.settle();
        } while (d.runningCallsCount() + d.queuedCallsCount() > 0 && System.currentTimeMillis() < end);
        TestSupport.settle();
    }

    static MainActivity launch() {
        MainActivity main = TestSupport.launch();
        settle();
        return main;
    }

    static void tap(View v) {
        v.performClick();
        settle();
    }
}
