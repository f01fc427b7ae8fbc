/*
 * Exercises the launcher and its home page against the server from TestSupport.server(): the index
 * grid, the headlines and four feeds, paging by pull gestures, feeds that failed at start,
 * changing school, and the service, me and publish tabs without a signed-in user. Each test signs
 * in as its own user where it needs one, launches, and reads the feed lists' adapters through
 * list(). The static helpers shown(), list(), tapRow() and pull() are package-visible. pull()
 * sends a synthetic drag to the refresh layout and settles afterwards, so the reload has arrived
 * before any count is read.
 */
package com.pelvaNo.home;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.AskForDetails.AskForDetailsActivity;
import com.pelvaNo.View.Home.SecondhandGoods.SecondhandGoodsActivity;
import com.pelvaNo.View.LoginRegister.LoginActivity;
import com.pelvaNo.View.Me.MeFragment;
import com.pelvaNo.View.Release.ReleaseAskForActivity;
import com.pelvaNo.View.Service.ServiceFragment;
import com.pelvaNo.server.Db;
import com.pelvaNo.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import pelvano.com.upmarqueeview.UPMarqueeView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The launcher, the home page and its feeds, choosing a school, the other tabs. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
    private StandInServer server;

    @Before
    public void setUp() {
        server = TestSupport.server();
    }

    @Test
    public void homePageShowsIndexHeadlinesAndFourFeeds() {
        TestSupport.signedIn("13800000001", "secret1");
        MainActivity main = TestSupport.launch();
        // The index grid shows the mall rows capped at six, so a table with fewer rows shows all
        // of them.
        assertEquals(Math.min(6, server.db.table("mall").size()), list(main, R.id.home_recy).getAdapter().getItemCount());
        assertEquals(2, ((UPMarqueeView) main.findViewById(R.id.home_up_marquee_view)).getChildCount());
        // School 1: two goods of its own, one of school 2 outside; one request of each kind.
        assertEquals(2, list(main, R.id.home_recycler_tab1).getAdapter().getItemCount());
        assertEquals(1, list(main, R.id.home_recycler_tab2).getAdapter().getItemCount());
        assertEquals(1, list(main, R.id.home_recycler_tab3).getAdapter().getItemCount());
        // Tab four's list is shown by tapping its tab before its first row is laid out and tapped.
        TestSupport.click(main.findViewById(R.id.home_tab1_line4));
        assertEquals(View.VISIBLE, main.findViewById(R.id.home_recycler_tab4).getVisibility());
        Intent ask = tapRow(main, R.id.home_recycler_tab4);
        assertEquals(AskForDetailsActivity.class.getName(), ask.getComponent().getClassName());
        // The one request on tab four carries purchase_id 2 to the details screen.
        assertEquals("2", ask.getStringExtra("purchase_id"));
        TestSupport.click(main.findViewById(R.id.home_tab1_line2));
        Intent goods = tapRow(main, R.id.home_recycler_tab2);
        assertEquals(SecondhandGoodsActivity.class.getName(), goods.getComponent().getClassName());
        // The one goods on tab two carries goods_id 3.
        assertEquals("3", goods.getStringExtra("goods_id"));
    }

    @Test
    public void aRecreatedLauncherShowsOnlyTheChosenTab() {
        TestSupport.signedIn("13800000001", "secret1");
        // Built by hand rather than through TestSupport.launch, so the controller is kept for
        // recreate().
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        TestSupport.settle();
        TestSupport.click(c.get().findViewById(R.id.main_me));
        // recreate() destroys the activity and creates it again; afterwards the frame may show
        // only the me tab chosen before.
        c.recreate();
        TestSupport.settle();
        ViewGroup frame = (ViewGroup) c.get().findViewById(R.id.main_frame);
        int shown = 0;
        // Every visible child of the frame is counted, and exactly one is allowed.
        for (int i = 0; i < frame.getChildCount(); i++) if (frame.getChildAt(i).getVisibility() == View.VISIBLE) shown++;
        assertEquals(1, shown);
    }

    @Test
    public void pullDownRefreshesAndPullUpLoadsTheNextPage() {
        TestSupport.signedIn("13800000002", "secret2");
        MainActivity main = TestSupport.launch();
        // Ten goods are added for school 1 after launch, so only a refresh can show them.
        for (int i = 0; i < 10; i++) addGoods("台灯" + i, 1);
        pull(main, true);
        // After the pull-down the first page holds 10 rows out of the 12 now in school 1 (2 seeded
        // plus 10 added).
        assertEquals(10, list(main, R.id.home_recycler_tab1).getAdapter().getItemCount());
        pull(main, false);
        // The pull-up loads the rest: 10 + 2 = 12.
        assertEquals(12, list(main, R.id.home_recycler_tab1).getAdapter().getItemCount());
    }

    @Test
    public void feedsThatFailedAtStartShowAfterAPullDown() throws Exception {
        TestSupport.signedIn("13800000006", "secret6");
        // apis is a private field, so it is read by reflection to keep the two handlers that are
        // put back below.
        java.lang.reflect.Field f = StandInServer.class.getDeclaredField("apis");
        f.setAccessible(true);
        @SuppressWarnings("unchecked")
        java.util.Map<String, StandInServer.Api> apis = (java.util.Map<String, StandInServer.Api>) f.get(server);
        StandInServer.Api in = apis.get("inschool"), out = apis.get("outschool");
        // A handler that throws makes both school feeds fail while the launcher starts.
        StandInServer.Api down = r -> {
            throw new IllegalStateException("down");
        };
        MainActivity main;
        server.on("inschool", down);
        server.on("outschool", down);
        // The handlers are restored in finally, so the pull below meets working feeds even if
        // launch throws.
        try {
            main = TestSupport.launch();
        } finally {
            server.on("inschool", in);
            server.on("outschool", out);
        }
        // The pull-down asks the feeds again, and now they answer: two goods inside the school and
        // one outside.
        pull(main, true);
        assertEquals(2, list(main, R.id.home_recycler_tab1).getAdapter().getItemCount());
        assertEquals(1, list(main, R.id.home_recycler_tab2).getAdapter().getItemCount());
    }

    @Test
    public void loadMoreKeepsToTheUsersSchool() {
        TestSupport.signedIn("13800000005", "secret5");
        // Adds 14 copies of purchase 1, 11 for school 1 and 3 for school 2, each with a new id and
        // an uptime one step later than the one before.
        for (int i = 0; i < 14; i++) {
            JsonObject p = server.db.find("purchases", "purchase_id", 1).deepCopy();
            p.addProperty("purchase_id", server.db.nextId("purchases", "purchase_id"));
            p.addProperty("purchase_school_id", i < 11 ? 1 : 2);
            p.addProperty("purchase_uptime", Db.now() + i);
            server.db.table("purchases").add(p);
        }
        MainActivity main = TestSupport.launch();
        TestSupport.click(main.findViewById(R.id.home_tab1_line3));
        // Load more on the third tab must bring only school 1 requests: 12 = 11 added plus the
        // seeded one, with none of the 3 school-2 copies.
        pull(main, false);
        assertEquals(12, list(main, R.id.home_recycler_tab3).getAdapter().getItemCount());
    }

    @Test
    public void emptyFeedShowsNoRows() {
        // With purchases emptied, both request feeds show no rows while the goods feed still shows
        // its three.
        server.db.table("purchases").clear();
        MainActivity main = TestSupport.launch();
        assertEquals(0, list(main, R.id.home_recycler_tab3).getAdapter().getItemCount());
        assertEquals(0, list(main, R.id.home_recycler_tab4).getAdapter().getItemCount());
        assertEquals(3, list(main, R.id.home_recycler_tab1).getAdapter().getItemCount());
    }

    @Test
    public void signedInUserChoosesASchool() {
        JsonObject user = TestSupport.signedIn("13800000003", "secret3");
        MainActivity main = TestSupport.launch();
        TestSupport.click(main.findViewById(R.id.home_address));
        // The school list opens in a popup, taken as the latest popup shown by the application.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView schools = (ListView) popup.getContentView().findViewById(R.id.me_school_list);
        JsonObject second = server.db.table("schools").get(1);
        // Row 1 of the list is tapped and row 1 of the schools table is the expected school, so
        // the list follows the table's order.
        schools.performItemClick(null, 1, 1);
        TestSupport.settle();
        // The choice must reach three places: the user's row, the header text, and the locally
        // saved school_id.
        assertEquals(second.get("school_id").getAsInt(), server.db.find("users", "user_id", user.get("user_id")).get("user_school").getAsInt());
        assertEquals(second.get("school_name").getAsString(), ((TextView) main.findViewById(R.id.home_address)).getText().toString());
        assertEquals(second.get("school_id").getAsString(), XTZTool.readData(main, "school_id"));
        // the feeds reload for school 2: its one good inside, school 1's two outside
        assertEquals(1, list(main, R.id.home_recycler_tab1).getAdapter().getItemCount());
        assertEquals(2, list(main, R.id.home_recycler_tab2).getAdapter().getItemCount());
    }

    @Test
    public void serviceAndMeTabsShowAndAskForLogin() {
        MainActivity main = TestSupport.launch();
        TestSupport.click(main.findViewById(R.id.main_service));
        assertTrue(shown(main, ServiceFragment.class));
        TestSupport.click(main.findViewById(R.id.main_me));
        assertTrue(shown(main, MeFragment.class));
        TestSupport.click(main.findViewById(R.id.me_buy_btn));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        TestSupport.click(main.findViewById(R.id.main_release));
        TestSupport.click(main.findViewById(R.id.main_release_goods));
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void publishEntryOpensTheRequestForm() {
        TestSupport.signedIn("13800000004", "secret4");
        MainActivity main = TestSupport.launch();
        TestSupport.click(main.findViewById(R.id.main_release));
        TestSupport.click(main.findViewById(R.id.main_release_ask));
        assertEquals(ReleaseAskForActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Answers the visibility of the first added fragment of the given type, or false when no such
     * fragment is found.
     */
    static boolean shown(MainActivity main, Class<?> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f.isVisible();
        }
        return false;
    }

    static RecyclerView list(Activity a, int id) {
        return (RecyclerView) a.findViewById(id);
    }

    /** Taps the first row of a feed and answers the screen it starts. */
    static Intent tapRow(Activity a, int id) {
        RecyclerView r = list(a, id);
        // The list is measured at 480 wide and up to 2000 high, then laid out, so that it creates
        // its row views; without this step getChildAt(0) would find no row.
        r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 480, r.getMeasuredHeight());
        TestSupport.click(r.getChildAt(0));
        // Answers the intent the tap started, read from the activity's shadow.
        return shadowOf(a).getNextStartedActivity();
    }

    /** Drags the home page down (refresh) or, scrolled to its end, up (load more). */
    static void pull(Activity a, boolean down) {
        View refresh = a.findViewById(R.id.home_smartrefresh);
        // For load more the scroll view is first moved far past its end, so the drag acts at the
        // bottom.
        if (!down) a.findViewById(R.id.home_stayScroll).scrollTo(0, 100000);
        // Down drags from y 100 to 400, up from 400 to 100, each with a middle move at 250.
        float from = down ? 100 : 400, to = down ? 400 : 100;
        long t = SystemClock.uptimeMillis();
        // One gesture on a single down time: down, two moves and up, 10 ms apart.
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, from, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, (from + to) / 2, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, to, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, to, 0));
        TestSupport.settle();
    }

    void addGoods(String name, int school) {
        // Copies goods 2 so the new row has every field the feed reads, then gives it a fresh id,
        // the name, the school and the current uptime.
        JsonObject g = server.db.find("goods", "goods_id", 2).deepCopy();
        g.addProperty("goods_id", server.db.nextId("goods", "goods_id"));
        g.addProperty("goods_name", name);
        g.addProperty("goods_school_id", school);
        g.addProperty("uptime", Db.now());
        server.db.table("goods").add(g);
    }
}
