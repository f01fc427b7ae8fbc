/*
 * Walks the sub-screens reached from the home page: categories and the hot category list, the
 * coupon centre, headlines, daily sign-in with points goods and their exchange, the more grid, and
 * school choice. setUp signs one user in and launches the home page. open() taps an entry on that
 * page, and next() takes the started screen and settles, so its first server answers are in before
 * any list is read. The coupon and points-goods lists sit in fragments, so couponList() and
 * pointsGoods() search the fragment manager for the page whose title2 argument is "1". row() lays
 * a list out by hand so its first row can be tapped.
 */
package com.pelvaNo.home;

import android.app.Activity;
import android.content.Intent;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.GoodsDetails.PaymentOrderActivity;
import com.pelvaNo.View.Home.category.CategoryActivity;
import com.pelvaNo.View.Home.category.CategoryBean;
import com.pelvaNo.View.Home.home_classification.HomeClassificationActivity;
import com.pelvaNo.View.Home.home_classification.HomeClassificationTwoActivity;
import com.pelvaNo.View.Home.home_coupon.HomeCouponActivity;
import com.pelvaNo.View.Home.home_coupon.HomeCouponFragment;
import com.pelvaNo.View.Home.home_headline_hot.HomeHeadHotDetailsActivity;
import com.pelvaNo.View.Home.home_headline_hot.HomeHeadlineHotActivity;
import com.pelvaNo.View.Home.home_more.HomeMoreActivity;
import com.pelvaNo.View.Home.home_school.HomeSchoolActivity;
import com.pelvaNo.View.Home.home_signin.HomeSignInActivity;
import com.pelvaNo.View.Home.home_signin.HomeSignInBean;
import com.pelvaNo.View.Home.home_signin.HomeSignInFragment;
import com.pelvaNo.View.Home.home_signin.HomeSignInTwoActivity;
import com.pelvaNo.View.Home.home_signin.IntegralDetermine.OrderIntegralDetermineActivity;
import com.pelvaNo.View.Me.me_integral.MeIntegralDetailsActivity;
import com.pelvaNo.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.TimeZone;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The home page's sub-screens, each reached from the launcher. */
@RunWith(RobolectricTestRunner.class)
public class HomeSubScreensTest {
    private StandInServer server;
    private JsonObject user;
    private MainActivity main;

    @Before
    public void setUp() {
        server = TestSupport.server();
        user = TestSupport.signedIn("13900000001", "secret1");
        main = TestSupport.launch();
    }

    @Test
    public void browseGoodsByCategoryAndHotCategory() {
        HomeClassificationActivity types = open(R.id.hone_classification, HomeClassificationActivity.class);
        ListView left = (ListView) types.findViewById(R.id.home_classification_left_list);
        ListView right = (ListView) types.findViewById(R.id.home_classification_right_list);
        // Both lists hold two rows while the first left group is chosen.
        assertEquals(2, left.getAdapter().getCount());
        assertEquals(2, right.getAdapter().getCount());
        GridView phones = (GridView) right.getAdapter().getView(0, null, right).findViewById(R.id.bean_home_classification_right_grid);
        // The first grid item of right row 0 opens the goods list for type 6, whose first goods is
        // 九成新安卓手机.
        phones.performItemClick(null, 0, 0);
        HomeClassificationTwoActivity two = next(types, HomeClassificationTwoActivity.class);
        assertEquals("6", two.getIntent().getStringExtra("mall_type_id"));
        ListView goods = (ListView) two.findViewById(R.id.category_list);
        assertEquals("九成新安卓手机", ((CategoryBean) goods.getAdapter().getItem(0)).getStr1());
        // Choosing the second left group reloads the right list, which then holds one row.
        left.performItemClick(null, 1, 1);
        assertEquals(1, right.getAdapter().getCount());

        // The first row of the index grid opens a category screen for one mall type.
        TestSupport.click(row(main, R.id.home_recy));
        CategoryActivity hot = next(main, CategoryActivity.class);
        String type = hot.getIntent().getStringExtra("mall_type_id");
        // The expected count is taken from the db for whatever type that row carries, so the check
        // holds for any first row; it must be above zero to test anything.
        int inType = server.db.where("mall", m -> m.get("mall_type_id").getAsString().equals(type)).size();
        assertTrue(inType > 0);
        assertEquals(inType, ((ListView) hot.findViewById(R.id.category_list)).getAdapter().getCount());
    }

    @Test
    public void couponCentreGrabsACouponWhichThenCountsAsTaken() {
        HomeCouponActivity centre = open(R.id.home_redio2, HomeCouponActivity.class);
        assertEquals(2, ((TabLayout) centre.findViewById(R.id.home_coupon_tab)).getTabCount());
        ListView coupons = couponList(centre);
        assertEquals(2, coupons.getAdapter().getCount());
        // The grab button is taken from a view that getView builds for row 0 and is clicked
        // directly.
        TestSupport.click(coupons.getAdapter().getView(0, null, coupons).findViewById(R.id.bean_homecoupon_tv6));
        assertEquals("领取成功", ShadowToast.getTextOfLatestToast());
        // Exactly one held coupon row now exists for this user.
        assertEquals(1, server.db.where("user_coupons", u -> u.get("user_id").getAsString().equals(user.get("user_id").getAsString())).size());
        // A new view is built for row 0 after the grab, so its text and enabled state show what
        // the adapter holds now.
        TextView grab = (TextView) coupons.getAdapter().getView(0, null, coupons).findViewById(R.id.bean_homecoupon_tv6);
        assertEquals("已抢", grab.getText().toString());
        assertFalse(grab.isEnabled());
    }

    @Test
    public void couponCentreShowsTheTakenShareOnAPhoneWithADecimalComma() throws Exception {
        // Coupon 1 is given three issued copies and the user one held copy of it, so one in three
        // is taken.
        server.db.find("coupons", "id", 1).addProperty("createnum", 3);
        JsonObject held = new JsonObject();
        held.addProperty("user_coupon_id", 1);
        held.addProperty("user_id", 1);
        held.addProperty("uid", 1);
        held.addProperty("id", 1);
        held.addProperty("status", 1);
        server.db.table("user_coupons").add(held);
        java.util.Locale before = java.util.Locale.getDefault();
        // With GERMANY as the default locale, decimals print with a comma; the share must still
        // come out as 33, from 1 of 3.
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            ListView coupons = couponList(open(R.id.home_redio2, HomeCouponActivity.class));
            View first = coupons.getAdapter().getView(0, null, coupons);
            // The arc view keeps its value in a field named progress, which is read by reflection.
            java.lang.reflect.Field progress = first.findViewById(R.id.bean_homecoupon_arcProgress).getClass().getDeclaredField("progress");
            progress.setAccessible(true);
            assertEquals(33, progress.getInt(first.findViewById(R.id.bean_homecoupon_arcProgress)));
        } finally {
            // The default locale is restored even if the check fails, so later tests format
            // numbers as before.
            java.util.Locale.setDefault(before);
        }
    }

    @Test
    public void couponRuleRefusesWhenEveryCouponIsTaken() {
        // A held copy of coupon 2 is stored before the centre opens, and its row is then tapped.
        JsonObject held = new JsonObject();
        held.addProperty("user_coupon_id", 1);
        held.addProperty("user_id", 1);
        held.addProperty("uid", 1);
        held.addProperty("id", 2);
        held.addProperty("status", 1);
        server.db.table("user_coupons").add(held);
        ListView coupons = couponList(open(R.id.home_redio2, HomeCouponActivity.class));
        TestSupport.click(coupons.getAdapter().getView(1, null, coupons).findViewById(R.id.bean_homecoupon_tv6));
        assertEquals("优惠券已抢光", ShadowToast.getTextOfLatestToast());
        // The refused grab leaves only the row added above.
        assertEquals(1, server.db.table("user_coupons").size());
    }

    @Test
    public void headlinesListAndDetails() {
        HomeHeadlineHotActivity hot = open(R.id.home_headlines_line, HomeHeadlineHotActivity.class);
        ListView list = (ListView) hot.findViewById(R.id.fragment_home_campus_list);
        assertEquals(2, list.getAdapter().getCount());
        // Tapping row 1 opens the second headline's details, whose title and content are checked.
        list.performItemClick(null, 1, 1);
        HomeHeadHotDetailsActivity details = next(hot, HomeHeadHotDetailsActivity.class);
        assertEquals("校园二手交易节本周开幕", text(details, R.id.home_head_hot_details_title));
        assertEquals("本周六在东区广场举办二手交易节。", text(details, R.id.home_head_hot_details_content));
        // The rl view inside the marquee's first child is the tappable part; it opens the details
        // of the first headline.
        TestSupport.click(((android.view.ViewGroup) main.findViewById(R.id.home_up_marquee_view)).getChildAt(0).findViewById(R.id.rl));
        assertEquals("签到积分兑换新品上线", text(next(main, HomeHeadHotDetailsActivity.class), R.id.home_head_hot_details_title));
    }

    @Test
    public void signInOnceADaySeePointsAndBrowsePointsGoods() {
        HomeSignInActivity signIn = open(R.id.home_redio1, HomeSignInActivity.class);
        // signToday answers the points of today's cell, read from the cell itself.
        int points = signToday(signIn);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("签到成功"));
        // A second tap on the same day is refused, and only one points row is stored.
        signToday(signIn);
        assertEquals("今天已经签到过了", ShadowToast.getTextOfLatestToast());
        assertEquals(1, server.db.table("user_integrals").size());
        assertEquals(2, ((TabLayout) signIn.findViewById(R.id.home_sign_in_tab)).getTabCount());
        assertEquals(1, pointsGoods(signIn).getAdapter().getItemCount());
        TestSupport.click(signIn.findViewById(R.id.home_sign_in_imv));
        // The points record screen shows a total equal to today's cell.
        assertEquals("" + points, text(next(signIn, HomeSignInTwoActivity.class), R.id.home_sign_in_two_tv1));
    }

    @Test
    public void exchangePointsGoodsWithTheDefaultAddress() {
        JsonObject a = new JsonObject();
        // A default address (defa 1) for this user is stored before the sign-in screen opens, so
        // the order screen can fill in its name.
        a.addProperty("address_id", server.db.nextId("addresses", "address_id"));
        a.addProperty("address_uid", user.get("user_id").getAsInt());
        a.addProperty("address_name", "张三");
        a.addProperty("address_phone", "13900000001");
        a.addProperty("address_city", "北京市海淀区");
        a.addProperty("address_detail", "1号楼");
        a.addProperty("defa", 1);
        server.db.table("addresses").add(a);
        HomeSignInActivity signIn = open(R.id.home_redio1, HomeSignInActivity.class);
        int points = signToday(signIn);
        // The first points good is opened, bought, and its order confirmed, in that order.
        TestSupport.click(row(signIn, pointsGoods(signIn)));
        MeIntegralDetailsActivity details = next(signIn, MeIntegralDetailsActivity.class);
        TestSupport.click(details.findViewById(R.id.integral_details_buy_now));
        OrderIntegralDetermineActivity order = next(details, OrderIntegralDetermineActivity.class);
        assertEquals("张三", text(order, R.id.order_integral_determine_name));
        TestSupport.click(order.findViewById(R.id.order_integral_determine_btn));
        Intent pay = shadowOf(order).getNextStartedActivity();
        assertEquals(PaymentOrderActivity.class.getName(), pay.getComponent().getClassName());
        // The payment screen is started with ordertyeps "7" and the new order's id as orderid.
        assertEquals("7", pay.getStringExtra("ordertyeps"));
        JsonObject placed = server.db.find("exchange_orders", "eorder_id", pay.getStringExtra("orderid"));
        assertEquals(5, placed.get("eorder_goods_integral").getAsInt());
        int left = 0;
        // Summing useritg_num over every user_integrals row must give today's points less the 5
        // the order cost.
        for (JsonObject i : server.db.table("user_integrals")) left += i.get("useritg_num").getAsInt();
        assertEquals(points - 5, left);
        // the points record lists what was earned, the exchange only lowers the total
        TestSupport.click(signIn.findViewById(R.id.home_sign_in_imv));
        HomeSignInTwoActivity record = next(signIn, HomeSignInTwoActivity.class);
        assertEquals("" + (points - 5), text(record, R.id.home_sign_in_two_tv1));
        assertEquals(1, ((RecyclerView) record.findViewById(R.id.home_sign_in_Rv)).getAdapter().getItemCount());
    }

    @Test
    public void moreAndChooseSchoolScreens() {
        HomeMoreActivity more = open(R.id.home_redio5, HomeMoreActivity.class);
        assertEquals(8, ((GridView) more.findViewById(R.id.home_more_gridview)).getAdapter().getCount());
        // Built on its own rather than opened from the home page, so its result can be read from
        // its shadow.
        HomeSchoolActivity school = Robolectric.buildActivity(HomeSchoolActivity.class).setup().get();
        TestSupport.settle();
        ListView schools = (ListView) school.findViewById(R.id.me_school_list);
        // Row 2 chooses the third school; the screen answers result code 2141 with that school's
        // name and moves the user's row to school 3.
        schools.performItemClick(null, 2, 2);
        TestSupport.settle();
        assertEquals(2141, shadowOf(school).getResultCode());
        assertEquals("第三大学", shadowOf(school).getResultIntent().getStringExtra("school_name"));
        assertEquals(3, server.db.find("users", "user_id", user.get("user_id")).get("user_school").getAsInt());
    }

    /** Taps a home page entry and answers the screen it opens, its first answers in. */
    private <T extends Activity> T open(int id, Class<T> type) {
        TestSupport.click(main.findViewById(id));
        return next(main, type);
    }

    private static <T extends Activity> T next(Activity from, Class<T> type) {
        T a = TestSupport.next(from, type);
        TestSupport.settle();
        return a;
    }

    /** Taps today's cell of the sign-in week and answers its points. */
    private static int signToday(HomeSignInActivity signIn) {
        GridView week = (GridView) signIn.findViewById(R.id.home_sign_in_grid);
        // Today is the day of week in GMT+8, matched against each cell's getStr4(); Calendar
        // counts Sunday as 1, so a run on a Monday looks for "2".
        String today = "" + Calendar.getInstance(TimeZone.getTimeZone("GMT+8:00")).get(Calendar.DAY_OF_WEEK);
        for (int i = 0; i < week.getAdapter().getCount(); i++) {
            HomeSignInBean day = (HomeSignInBean) week.getAdapter().getItem(i);
            if (day.getStr4().equals(today)) {
                week.performItemClick(null, i, i);
                // Settled after the tap, so the sign-in answer and its toast have arrived before
                // the caller checks them.
                TestSupport.settle();
                // getStr3 holds the cell's points as text.
                return Integer.parseInt(day.getStr3());
            }
        }
        // A week with no cell for today fails the test.
        throw new AssertionError("no cell for today");
    }

    private static RecyclerView pointsGoods(AppCompatActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            // The pages are told apart only by their title2 argument; "1" marks the page whose
            // list these tests use.
            if (f instanceof HomeSignInFragment && "1".equals(f.getArguments().getString("title2"))) {
                return (RecyclerView) f.getView().findViewById(R.id.fragment_home_sign_in_recy);
            }
        }
        throw new AssertionError("no points goods page");
    }

    private static ListView couponList(AppCompatActivity a) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeCouponFragment && "1".equals(f.getArguments().getString("title2"))) {
                return (ListView) f.getView().findViewById(R.id.fragment_home_campus_list);
            }
        }
        throw new AssertionError("no coupon page");
    }

    private static View row(Activity a, int id) {
        return row(a, (RecyclerView) a.findViewById(id));
    }

    /** The first row of a list, laid out so it can be tapped. */
    private static View row(Activity a, RecyclerView r) {
        // Measured and laid out as in tapRow, so the list has created its first row before
        // getChildAt(0).
        r.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.AT_MOST));
        r.layout(0, 0, 480, r.getMeasuredHeight());
        return r.getChildAt(0);
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
