package com.pelvaNo.me;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvaNo.TestSupport;

/** Steps the Me and Services tests share, on top of TestSupport. */
public class Steps {
    /** Gives calls just started time to reach the stand-in, then waits for their answers. */
    public static void pause() {
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
        TestSupport.settle();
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

    /** The texts a view shows, each followed by "|". */
    public static String texts(View v) {
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder b = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) b.append(texts(((ViewGroup) v).getChildAt(i)));
        }
        return b.toString();
    }

    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
