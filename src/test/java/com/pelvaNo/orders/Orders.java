/*
 * Helpers shared by the order tests: they create data on the shared `StandInServer`, drive the
 * app's screens and read what those screens show. Setup goes through `post`, whose JSON bodies
 * match what the app sends. `buyer` must come first, since `address`, `buyGoods` and `exchange`
 * need the address row it creates. UI actions end in `settle`, which polls the server's `inFlight`
 * count and `lastAnswer` time until the app's requests have gone quiet. `rows`, `texts` and
 * `inRow` read list rows by building fresh views from the adapter, not from what is laid out on
 * screen.
 */
package com.pelvaNo.orders;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.server.Db;
import com.pelvaNo.server.StandInServer;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/** Steps the order tests share: orders made through the stand-in's own endpoints, as the app posts them. */
class Orders {
    /**
     * Sends `json` as a UTF-8 POST to the endpoint `name` under the server's base URL and parses
     * the reply as a JSON object. Any failure becomes an AssertionError that fails the test; that
     * includes an error status, since `getInputStream` then throws, and a reply that is not an
     * object.
     */
    static JsonObject post(String name, String json) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(StandInServer.shared().base() + name).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/json; charset=utf-8");
            try (OutputStream os = c.getOutputStream()) {
                os.write(json.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** A signed-in buyer with a pay password and a delivery address. */
    static JsonObject buyer(String phone) {
        JsonObject u = TestSupport.signedIn(phone, "123456");
        // Set only on the returned object; `buyGoods` pays with this same password.
        u.addProperty("user_paypwd", "666666");
        // The default address (`defa` 1), whose name the detail screens show.
        post("addAddress", "{\"userid\":\"" + id(u) + "\",\"name\":\"张三\",\"phone\":\"" + phone
                + "\",\"zipcode\":\"100000\",\"city\":\"北京\",\"details\":\"东区1号\",\"defa\":1}");
        return u;
    }

    static String id(JsonObject u) {
        return u.get("user_id").getAsString();
    }

    static String address(JsonObject u) {
        // Needs the address row that `buyer` created; without it `find` returns nothing and
        // reading `address_id` fails.
        return StandInServer.shared().db.find("addresses", "address_uid", id(u)).get("address_id").getAsString();
    }

    /** Buys goods (seed goods 2, 45.00, sold by user 1) as the app does; paid with the balance if pay. */
    static String buyGoods(JsonObject u, boolean pay) {
        // The order id comes from the `goods_pay` reply and is returned whether or not the order
        // is then paid.
        String order = post("goods_pay", "{\"goods_id\":\"2\",\"goods_num\":\"1\",\"uid\":\"" + id(u) + "\",\"address_id\":\"" + address(u) + "\"}")
                .get("order_id").getAsString();
        // Pays the full 45.00 with `pay_way` 1 and the password that `buyer` set.
        if (pay) post("goods_payment", "{\"order_id\":\"" + order + "\",\"uid\":\"" + id(u) + "\",\"pay_way\":1,\"pay_pass\":\"666666\",\"money\":\"45.00\"}");
        return order;
    }

    /** Exchanges points goods 1 (5 points, no freight) for a user holding 100 points, as the confirm screen posts it. */
    static String exchange(JsonObject u) {
        // Adds a points row only when the user has none, so a second exchange for the same user
        // keeps the one balance of 100.
        if (StandInServer.shared().db.find("user_integrals", "useritg_uid", id(u)) == null) {
            JsonObject points = new JsonObject();
            // The next free `useritg_id` from the table, so the new row does not clash with the
            // seeded rows.
            points.addProperty("useritg_id", StandInServer.shared().db.nextId("user_integrals", "useritg_id"));
            points.addProperty("useritg_uid", u.get("user_id").getAsInt());
            points.addProperty("useritg_num", 100);
            points.addProperty("useritg_type_id", 0);
            points.addProperty("useritg_sign_time", Db.now());
            StandInServer.shared().db.table("user_integrals").add(points);
        }
        // Returns the new exchange order's id from the reply; the order is left unpaid.
        return post("exchanges_obtain", "{\"eid\":\"1\",\"num\":\"1\",\"uid\":\"" + id(u) + "\",\"address_id\":\"" + address(u) + "\"}")
                .get("order_id").getAsString();
    }

    /**
     * The server's stored row whose `key` equals `id`, read straight from its table, so tests can
     * check statuses without going through the UI.
     */
    static JsonObject row(String table, String key, String id) {
        return StandInServer.shared().db.find(table, key, id);
    }

    /** The launcher's Me tab, then the tile with the given id; answers the activity it opens. */
    static <T extends Activity> T fromMe(int tile, Class<T> type) {
        MainActivity main = TestSupport.launch();
        click(main.findViewById(R.id.main_me));
        click(main.findViewById(tile));
        // The tile's activity, after its start-up requests have been answered.
        return next(main, type);
    }

    /** The activity the given one started, once its first calls are answered. */
    static <T extends Activity> T next(Activity from, Class<T> type) {
        // `TestSupport.next` is expected to build the activity that `from` started; `settle` then
        // lets its first requests finish before the test reads it.
        T a = TestSupport.next(from, type);
        settle();
        return a;
    }

    /** The device's signed-in user becomes the given one (the seed's user 1 sells the seed goods). */
    static void actAs(String userId) {
        // Writes the `userid` value through `XTZTool`, so screens opened afterwards load that
        // user's data.
        com.pelvaNo.Tool.XTZTool.writeData(org.robolectric.RuntimeEnvironment.getApplication(), "userid", userId);
    }

    /** The seller ships the order through the stand-in, as OrderDelieryActivity posts it. */
    static void ship(String order, String number) {
        // `uid` 1 is the seller of the seeded goods.
        post("goods_express", "{\"order_id\":\"" + order + "\",\"uid\":\"1\",\"express\":\"" + number + "\"}");
    }

    /** The list of the given page (fragment) of an order screen's pager. */
    static ListView list(android.support.v4.app.FragmentActivity a, Class<?> page, int id) {
        for (android.support.v4.app.Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The first fragment of the given class; its view must already exist, so the page must
            // have been created. Throws when no such fragment is attached.
            if (page.isInstance(f)) return (ListView) f.getView().findViewById(id);
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** Clicks a view and waits for the calls it starts: they may reach the stand-in a little after the click. */
    static void click(View v) {
        v.performClick();
        settle();
    }

    /**
     * Waits up to 15 s, running the main looper every 20 ms, until no request is in flight and the
     * calls have gone quiet. If a request was answered after this method began, quiet means 600 ms
     * since that answer; if none was, 1500 ms since the start. Example: a click whose reply
     * arrives 200 ms in ends the wait at about 820 ms, while a click that sends nothing waits
     * about 1.5 s.
     */
    static void settle() {
        StandInServer server = StandInServer.shared();
        long before = server.lastAnswer;
        long start = System.currentTimeMillis();
        while (System.currentTimeMillis() < start + 15000) {
            // Runs queued main-thread work, so replies handled on the main thread can post further
            // requests before the next check.
            TestSupport.idle();
            long now = System.currentTimeMillis();
            boolean answered = server.lastAnswer != before;
            if (server.inFlight.get() == 0 && (answered ? now - server.lastAnswer > 600 : now - start > 1500)) break;
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag; the loop still runs until its end conditions or the
                // deadline.
                Thread.currentThread().interrupt();
            }
        }
        // One last pass, so callbacks queued after the final check have run before the test reads
        // the views.
        TestSupport.idle();
    }

    /** Taps a row's button, bound as the list shows it. */
    static void tap(ListView list, int row, int id) {
        // The button is found in a freshly bound row view, so the click reaches the listener the
        // adapter sets in `getView`.
        click(inRow(list, row, id));
    }

    /** Taps a row itself. */
    static void open(ListView list, int row) {
        // Passes a freshly bound view, with the row as both position and id, to the list's item
        // click listener.
        list.performItemClick(list.getAdapter().getView(row, null, list), row, row);
        settle();
    }

    /** A pull down (refresh, dy > 0) or up (load more) on a refresh layout, as a finger does. */
    static void pull(View layout, float dy) {
        long t = android.os.SystemClock.uptimeMillis();
        // Touch down at (100, 500), then move and lift 50 ms apart at y = 500 + dy, delivered
        // straight to the layout's `onTouchEvent`. Example: dy 400 drags from y 500 to y 900 in
        // 100 ms.
        layout.onTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, 100, 500, 0));
        layout.onTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, 100, 500 + dy, 0));
        layout.onTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, 100, 500 + dy, 0));
        settle();
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The texts of the visible views in a list's rows. */
    static List<String> rows(ListView list) {
        List<String> out = new ArrayList<>();
        // A list whose adapter is not yet set reads as empty, not as an error.
        if (list.getAdapter() == null) return out;
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            StringBuilder b = new StringBuilder();
            // Each row is rebuilt from the adapter with no recycled view, so the text reflects the
            // adapter's current data.
            texts(list.getAdapter().getView(i, null, list), b);
            out.add(b.toString());
        }
        return out;
    }

    /**
     * Appends the text of every visible TextView under `v`, depth first, each followed by `|`. A
     * view that is not VISIBLE is skipped with all its children. Example: a row holding a visible
     * name and price gives "name|price|". Buttons and edit texts are TextViews, so their labels
     * count too.
     */
    static void texts(View v, StringBuilder b) {
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
    }

    /** A row's view with the given id, bound as the list shows it. */
    static View inRow(ListView list, int row, int id) {
        // A new view for the row, not the one on screen, so anything changed on the screen row is
        // not seen here.
        View v = list.getAdapter().getView(row, null, list);
        return v.findViewById(id);
    }
}
