package com.pelvaNo.account;

import android.app.Activity;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

/** Steps the account, wallet and listings tests share. */
class Account {
    /** The launcher showing its Me tab. */
    static MainActivity meTab() {
        MainActivity main = TestSupport.launch();
        TestSupport.click(main.findViewById(R.id.main_me));
        return main;
    }

    /** Taps a view of the Me tab and returns the screen it opens. */
    static <T extends Activity> T tile(MainActivity main, int id, Class<T> type) {
        TestSupport.click(main.findViewById(id));
        return TestSupport.next(main, type);
    }

    /** Taps a view and returns the screen it opens. */
    static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        TestSupport.click(from.findViewById(id));
        return TestSupport.next(from, type);
    }

    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Taps a view inside the popup window shown last. */
    static void popupClick(int id) {
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        TestSupport.click(p.getContentView().findViewById(id));
    }
}
