/*
 * Shared helpers for the Me and Services tests that drive the app and wait for StandInServer
 * between steps. tap, open and pull all end in pause, so a test can read views and db tables right
 * after them. post calls the server directly for data that other screens would create.
 * fragmentView, texts and text read what the screens show.
 */
package com.pelvaNo.me;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvaNo.TestSupport;
import com.pelvaNo.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

/** Steps the Me and Services tests share, on top of TestSupport. */
public class Steps {
    /**
     * Waits until the app's calls are answered and nothing new arrived or is due for a while
     * (TestSupport.settle alone can return before a call just started reaches the stand-in).
     */
    public static void pause() {
        StandInServer s = StandInServer.shared();
        // At most 30 rounds of about 200 ms, roughly six seconds. A round ends the wait only if no
        // call is in flight, no answer came during the sleep and the main looper is idle.
        for (int i = 0; i < 30; i++) {
            TestSupport.settle();
            long mark = s.lastAnswer;
            try {
                Thread.sleep(200);
            } catch (InterruptedException e) {
                // Interruption becomes an unchecked exception, so callers need not declare it.
                throw new IllegalStateException(e);
            }
            if (s.inFlight.get() == 0 && s.lastAnswer == mark && shadowOf(Looper.getMainLooper()).isIdle()) break;
        }
        TestSupport.idle();
    }

    public static void tap(View v) {
        v.performClick();
        pause();
    }

    public static <T extends Activity> T open(Activity from, Class<T> type) {
        T a = TestSupport.next(from, type);
        pause();
        return a;
    }

    /** Pulls a refresh layout down (dy > 0) or up (dy < 0) as a finger would. */
    public static void pull(View layout, float dy) {
        // Down pulls start near the top and up pulls lower down, then move in four steps of a
        // quarter dy each. For example, dy 600 goes 10, 160, 310, 460, 610, and dy −300 goes 400,
        // 325, 250, 175, 100.
        float y = dy > 0 ? 10 : 400;
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 50, y, 0));
        for (int i = 1; i <= 4; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(0, i, MotionEvent.ACTION_MOVE, 50, y + dy * i / 4, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(0, 5, MotionEvent.ACTION_UP, 50, y + dy, 0));
        pause();
        // the layout closes its spinner a second later and takes the next pull only then
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
    }

    /** Posts a JSON body to the stand-in as the app does, for what other screens would send. */
    public static String post(String name, String json) throws java.io.IOException {
        okhttp3.Request request = new okhttp3.Request.Builder().url(StandInServer.shared().base() + name)
                .post(okhttp3.RequestBody.create(okhttp3.MediaType.parse("application/json; charset=utf-8"), json)).build();
        try (okhttp3.Response response = new okhttp3.OkHttpClient().newCall(request).execute()) {
            // try-with-resources closes the response once its body has been read as a string.
            return response.body().string();
        }
    }

    /** The view of a fragment of the given type the activity holds. */
    public static View fragmentView(android.support.v4.app.FragmentActivity a, Class<?> type) {
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            // Returns the view of the first attached fragment of that type; when none matches, the
            // AssertionError names the type.
            if (type.isInstance(f)) return f.getView();
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The texts a view shows, each followed by "|". */
    public static String texts(View v) {
        // A TextView, buttons and edit texts included, gives its own text and nothing beneath it,
        // and other non-group views give nothing, so a row holding texts a and b reads a|b|.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    public static String text(Activity a, int id) {
        // Throws ClassCastException if the view with this id is not a TextView.
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
