package com.pelvaNo;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.model.GenericLoaderFactory;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.stream.HttpUrlGlideUrlLoader;
import com.google.gson.JsonObject;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.server.Db;
import com.pelvaNo.server.StandInServer;

import java.io.InputStream;

import okhttp3.Dispatcher;
import pelvano.com.okhttplibrary.OkHttpUtils;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import static org.robolectric.Shadows.shadowOf;

/** Shared test steps: the backend stand-in, the launcher, waiting for answers, a signed-in user. */
public class TestSupport {
    /** The stand-in, back at its seed data; call before anything touches InterFaces. */
    public static StandInServer server() {
        StandInServer s = StandInServer.shared();
        s.db.reset();
        // ButterKnife's double-tap guard is static: a click left pending by an earlier test must not swallow this test's taps
        try {
            java.lang.reflect.Field enabled = butterknife.internal.DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            // A missing field or denied access stops the test here, instead of letting it run on
            // with taps silently dropped.
            throw new IllegalStateException(e);
        }
        // images come only from the stand-in: a picture address elsewhere (sample rows in the code) fails to load
        Glide.get(RuntimeEnvironment.getApplication()).register(GlideUrl.class, InputStream.class, new ModelLoaderFactory<GlideUrl, InputStream>() {
            @Override
            public ModelLoader<GlideUrl, InputStream> build(Context context, GenericLoaderFactory factories) {
                final HttpUrlGlideUrlLoader http = new HttpUrlGlideUrlLoader();
                // The check is a prefix match on the full URL text, and the HttpUrlGlideUrlLoader
                // is asked for a fetcher only when that prefix matches.
                return (url, width, height) -> url.toStringUrl().startsWith(s.base()) ? http.getResourceFetcher(url, width, height) : null;
            }

            @Override
            public void teardown() {
            }
        });
        return s;
    }

    /** Starts the app as a phone does: the launcher activity, then waits for its first answers. */
    public static MainActivity launch() {
        // setup() takes the activity through create, start, resume and visible, and settle then
        // waits for the requests those steps sent.
        MainActivity a = Robolectric.buildActivity(MainActivity.class).setup().get();
        settle();
        return a;
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the app's calls to the stand-in are answered and their callbacks have run. */
    public static void settle() {
        StandInServer s = StandInServer.shared();
        Dispatcher calls = OkHttpUtils.getOkHttpClient().dispatcher();
        long start = System.currentTimeMillis();
        // The 15 s cap ends the wait without failing, so a call still open after that shows up in
        // the caller's assertions, not here.
        long end = start + 15000;
        while (System.currentTimeMillis() < end) {
            idle();
            // a call just made may not have reached the stand-in yet: wait on the app's client and for a quiet spell
            if (calls.runningCallsCount() + calls.queuedCallsCount() == 0 && s.inFlight.get() == 0
                    && System.currentTimeMillis() - Math.max(s.lastAnswer, start) > 300) break;
            sleep(20);
        }
        // One more pass runs any callbacks posted during the last sleep.
        idle();
    }

    /** Clicks a view and lets what it starts finish. */
    public static void click(View v) {
        v.performClick();
        settle();
    }

    /** The next activity the given one started, created and resumed, after its calls settle. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off Robolectric's queue of started intents, so
        // each start can be claimed only once and a later call sees the next one.
        Intent i = shadowOf(from).getNextStartedActivity();
        if (i == null || !i.getComponent().getClassName().equals(type.getName())) {
            throw new AssertionError("expected " + type.getSimpleName() + " to start, got " + i);
        }
        // The activity is built from the very intent the app sent, so that intent's extras reach
        // the new screen.
        T a = Robolectric.buildActivity(type, i).setup().get();
        settle();
        return a;
    }

    /** A user stored in the stand-in and signed in on the device, with the values a phone login stores. */
    public static JsonObject signedIn(String phone, String password) {
        Context any = RuntimeEnvironment.getApplication();
        Db db = StandInServer.shared().db;
        JsonObject u = new JsonObject();
        // nextId gives the id the new row receives, and the same id goes into the device
        // preferences below, so app calls that carry the stored userid find this row.
        int id = db.nextId("users", "user_id");
        u.addProperty("user_id", id);
        u.addProperty("user_phone", phone);
        u.addProperty("user_password", password);
        u.addProperty("user_name", "user" + id);
        u.addProperty("user_facepic", "");
        u.addProperty("user_regtime", Db.now() - 86400 * 3);
        u.addProperty("user_school", 1);
        u.addProperty("user_sex", 1);
        u.add("user_paypwd", null);
        u.addProperty("user_money", "100.00");
        db.table("users").add(u);
        // These keys and values match what logInWithPhoneAndPassword asserts a real phone login
        // writes, and HxMeName is the same "user" + id that the row holds.
        XTZTool.writeData(any, "userid", "" + id);
        XTZTool.writeData(any, "userphone", phone);
        XTZTool.writeData(any, "user_paypwd", "0");
        XTZTool.writeData(any, "school_id", "1");
        XTZTool.writeData(any, "HxMeImv", "");
        XTZTool.writeData(any, "HxMeName", "user" + id);
        return u;
    }

    static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // The interrupt flag is restored and the caller's polling loop keeps going; no
            // exception leaves this method.
            Thread.currentThread().interrupt();
        }
    }
}
