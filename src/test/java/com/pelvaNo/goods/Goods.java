package com.pelvaNo.goods;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.PopupWindow;

import com.pelvaNo.TestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Steps the goods tests share. */
class Goods {
    /** Clicks a view, gives the calls it starts time to reach the stand-in, then waits for their answers. */
    static void click(View v) {
        v.performClick();
        TestSupport.idle();
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        TestSupport.settle();
    }

    /** Row i of a recycler view, laid out as on a phone. */
    static View row(RecyclerView list, int i) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The content of the popup window shown last. */
    static View popup() {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p.getContentView();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Hands the result a finished screen set back to the screen that started it, as the system does. */
    static void back(Activity finished, Activity to) {
        ShadowActivity f = shadowOf(finished);
        if (!finished.isFinishing()) throw new AssertionError(finished.getClass().getSimpleName() + " did not finish");
        shadowOf(to).receiveResult(finished.getIntent(), f.getResultCode(), f.getResultIntent());
        TestSupport.settle();
    }
}
