package com.pelvaNo.account;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.server.StandInServer;

import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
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

    /** Taps a view that sends a request, and waits until the stand-in answered and the answer is handled. */
    static void send(View v) {
        send(v, 1);
    }

    /** Like send, for a tap whose answer makes the screen ask again (a reload): waits for that many answers. */
    static void send(View v, int answers) {
        long before = StandInServer.shared().lastAnswer;
        v.performClick();
        for (int i = 0; i < answers; i++) {
            // Example with answers = 2: the first wait ends when the tap's own answer moves
            // lastAnswer, and the second ends when the reload's answer moves it again. With 1, the
            // wait ends after the tap's answer.
            answered(before);
            before = StandInServer.shared().lastAnswer;
        }
    }

    /** Waits (at most 5 s) for an answer newer than before, then for the calls to settle. */
    static void answered(long before) {
        long end = System.currentTimeMillis() + 5000;
        // If no new answer comes within 5 s, the loop falls through to settle() without failing,
        // and the caller's assertions decide.
        while (StandInServer.shared().lastAnswer == before && System.currentTimeMillis() < end) {
            TestSupport.idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        TestSupport.settle();
    }

    /** Like open, for a screen that asks the stand-in for its content when it starts. */
    static <T extends Activity> T load(Activity from, int id, Class<T> type) {
        // Read before open(), because open's own settle may already see the start request
        // answered; answered() then returns at once instead of waiting out its 5 s.
        long before = StandInServer.shared().lastAnswer;
        T a = open(from, id, type);
        answered(before);
        return a;
    }

    /** Posts to the stand-in as the app does (for steps other areas' screens take). */
    static JsonObject post(String name, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.shared().base() + name).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
            // A non-2xx status makes getInputStream throw, and the body must parse as a JSON
            // object; either failure becomes the AssertionError below.
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * The view must be an EditText; the text is set directly, with no key events.
     */
    static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static String toast() {
        // Returns null when no toast has been shown in this test.
        return ShadowToast.getTextOfLatestToast();
    }

    /** A view inside the popup window shown last. */
    static View popup(int id) {
        // A popup must already have been shown; the latest one counts even if it has since been
        // dismissed.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p.getContentView().findViewById(id);
    }

    /** Taps a view inside the popup window shown last. */
    static void popupClick(int id) {
        TestSupport.click(popup(id));
    }
}
