/*
 * Shared steps for the goods tests. They wrap clicks, screen changes and launches so each returns
 * only after StandInServer has answered and the main looper has settled. Waiting works by reading
 * StandInServer.lastAnswer before an action, then polling until it changes. Other helpers reach
 * into Robolectric shadows for the latest popup, toast, dialog and started activity. They also
 * hand activity results back by hand, and through these the region chooser and photo picker are
 * driven end to end.
 */
package com.pelvaNo.goods;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.CityChoice.CityActivity;
import com.pelvaNo.View.CityChoice.DistrictActivity;
import com.pelvaNo.View.CityChoice.FirstActivity;
import com.pelvaNo.server.StandInServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

/** Steps the goods tests share. */
class Goods {
    /**
     * Reads the text of a TextView by id; a view of another type fails the cast.
     */
    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /** Clicks a view that calls no server. */
    static void click(View v) {
        // Only settles the looper; nothing waits for a server answer.
        v.performClick();
        TestSupport.settle();
    }

    /** Clicks a view that calls the stand-in, and waits for the answer and what follows it. */
    static void call(View v) {
        StandInServer s = StandInServer.shared();
        // The time is read before clicking, so an answer from an earlier call cannot end the wait.
        long before = s.lastAnswer;
        v.performClick();
        answered(s, before);
    }

    /** The launcher, once its first answers are shown. */
    static MainActivity launch() {
        // The time is read before launch, since the launcher asks the server as soon as it is
        // created.
        long before = StandInServer.shared().lastAnswer;
        MainActivity main = TestSupport.launch();
        answered(StandInServer.shared(), before);
        return main;
    }

    /** The screen the given one started, once the stand-in has answered what it asks on start. */
    static <T extends Activity> T open(Activity from, Class<T> type) {
        // The time is read before the screen is started, because its start-up calls happen while
        // TestSupport.next brings it up.
        long before = StandInServer.shared().lastAnswer;
        T a = TestSupport.next(from, type);
        answered(StandInServer.shared(), before);
        return a;
    }

    /** Waits until the stand-in answers a call made after the given time, then for what follows it. */
    static void answered(StandInServer s, long before) {
        // The wait is capped at 10 s; on timeout nothing is thrown and settle still runs, so the
        // caller's asserts are what fail.
        long end = System.currentTimeMillis() + 10000;
        while (s.lastAnswer == before && System.currentTimeMillis() < end) {
            TestSupport.idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // Restores the interrupt flag so the caller can still see it; the loop keeps
                // polling until the answer or the cap.
                Thread.currentThread().interrupt();
            }
        }
        // Settles after the answer so work posted by the response handler, such as adapter
        // updates, runs before asserts.
        TestSupport.settle();
    }

    /** Row i of a recycler view, laid out as on a phone. */
    static View row(RecyclerView list, int i) {
        // Measured at an exact width of 1080 and at most 20000 high, so that rows are laid out; a
        // position outside the laid-out rows has no view holder, which shows up as a
        // NullPointerException here.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        return list.findViewHolderForAdapterPosition(i).itemView;
    }

    /** The content of the popup window shown last. */
    static View popup() {
        // Reads the last popup the Robolectric application shadow recorded; opening a new popup
        // replaces what this returns.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p.getContentView();
    }

    static String toast() {
        // Text of the last toast shown, or null if none was shown since the test began.
        return ShadowToast.getTextOfLatestToast();
    }

    /** Hands the result a finished screen set back to the screen that started it, as the system does. */
    static void back(Activity finished, Activity to) {
        ShadowActivity f = shadowOf(finished);
        // A screen that has not called finish has set no final result, so handing it on would test
        // nothing.
        if (!finished.isFinishing()) throw new AssertionError(finished.getClass().getSimpleName() + " did not finish");
        // The finished screen's own intent is passed as the request, so the result goes to the
        // screen that started it.
        shadowOf(to).receiveResult(finished.getIntent(), f.getResultCode(), f.getResultIntent());
        TestSupport.settle();
    }

    /** Taps the row of a region list showing name. */
    static void pick(Activity a, String name) {
        ListView list = (ListView) a.findViewById(R.id.listview);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Builds a fresh row for each position so the name can be read without laying out the
            // list.
            View row = list.getAdapter().getView(i, null, list);
            if (((TextView) row.findViewById(R.id.bean_city_name)).getText().toString().equals(name)) {
                list.performItemClick(row, i, i);
                // Idles so the screen's item handler, which usually starts the next screen, has
                // run before the caller looks for it.
                TestSupport.idle();
                return;
            }
        }
        // Fails fast with the missing name rather than letting the next screen lookup fail.
        throw new AssertionError(name + " is not listed");
    }

    /** Chooses province, city and district (none for a city-level stop) through the region screens. */
    static void region(Activity form, int addressLine, String province, String city, String district) {
        click(form.findViewById(addressLine));
        FirstActivity first = TestSupport.next(form, FirstActivity.class);
        pick(first, province);
        CityActivity cities = TestSupport.next(first, CityActivity.class);
        pick(cities, city);
        // A null district means the city pick ends the chooser, as RegionTest shows for the
        // city-level stops.
        if (district != null) {
            DistrictActivity districts = TestSupport.next(cities, DistrictActivity.class);
            pick(districts, district);
            // Results are handed back innermost first, so each screen has received its inner
            // result before its own is passed up.
            back(districts, cities);
        }
        back(cities, first);
        back(first, form);
    }

    /** Picks the named photos in the gallery for the photo grid, as the image picker answers. */
    static void photos(Activity form, int grid, String... names) throws Exception {
        ((GridView) form.findViewById(grid)).performItemClick(null, 0, 0);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery));
        // Takes the picker intent the form started, so the result can be paired with it.
        Intent picker = shadowOf(form).getNextStartedActivity();
        ArrayList<String> paths = new ArrayList<>();
        for (String name : names) {
            // Writes a real 800 by 600 JPEG for each name into the cache directory, so the form
            // can read the returned paths.
            File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
            try (FileOutputStream out = new FileOutputStream(f)) {
                Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            paths.add(f.getPath());
        }
        // The time is read before the result is delivered, because receiving the photos makes the
        // form call the server.
        long before = StandInServer.shared().lastAnswer;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", paths));
        answered(StandInServer.shared(), before);
    }

    /** Taps the delete mark of photo i in the photo grid. */
    static void deletePhoto(Activity form, int grid, int i) {
        GridView g = (GridView) form.findViewById(grid);
        // Builds row i to reach its delete mark; call waits because deleting asks the server.
        call(g.getAdapter().getView(i, null, g).findViewById(R.id.item_add_images_delete));
    }
}
