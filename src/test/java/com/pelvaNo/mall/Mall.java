/*
 * Helpers that the mall tests share. They drive the app's mall screens under Robolectric and read
 * back what the screens and the StandInServer hold. The navigation helpers build on each other:
 * product and shopProduct start from open, and orderPen starts from product(3). Each of them
 * returns the activity that TestSupport.next finds was started by the previous screen. The reading
 * helpers (rows, texts, text, popup, toast) inspect laid-out views and Robolectric shadows. The
 * seeding and server helpers (buyer, post, lastMallOrder) act on StandInServer.shared(), so they
 * assume TestSupport.server() has already run in the test's setUp.
 */
package com.pelvaNo.mall;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.PlatformMall.PlatformMallActivity;
import com.pelvaNo.server.StandInServer;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** Steps the mall tests share. */
class Mall {
    /** The launcher's home page, then its mall entry. */
    static PlatformMallActivity open() {
        // Starts from the launcher's home page. The tap on home_redio3 must start
        // PlatformMallActivity, or next fails to return it.
        MainActivity main = TestSupport.launch();
        TestSupport.click(main.findViewById(R.id.home_redio3));
        return TestSupport.next(main, PlatformMallActivity.class);
    }

    /** A signed-in buyer with 100.00 on the balance and, if given, a pay password and a default address. */
    static JsonObject buyer(String phone, String payPassword, boolean address) {
        // The returned JsonObject is the buyer's user row. Tests later read user_money from it to
        // check how payments change the balance.
        JsonObject u = TestSupport.signedIn(phone, "123456");
        if (payPassword != null) {
            u.addProperty("user_paypwd", payPassword);
            // Sets the stored user_paypwd flag to "1" through XTZTool so that the app treats a pay
            // password as set. withoutAPayPasswordPromptsToSetOne overwrites it with "0".
            com.pelvaNo.Tool.XTZTool.writeData(RuntimeEnvironment.getApplication(), "user_paypwd", "1");
        }
        if (address) {
            JsonObject a = new JsonObject();
            // Takes the next free address_id from the addresses table. Setting defa to 1 makes
            // this the default address, which the order screen shows first.
            a.addProperty("address_id", StandInServer.shared().db.nextId("addresses", "address_id"));
            a.addProperty("address_uid", u.get("user_id").getAsInt());
            a.addProperty("address_name", "张三");
            a.addProperty("address_phone", phone);
            a.addProperty("address_city", "北京");
            a.addProperty("address_detail", "东区1号");
            a.addProperty("address_zipcode", "100000");
            a.addProperty("defa", 1);
            StandInServer.shared().db.table("addresses").add(a);
        }
        return u;
    }

    /** The mall's product list, then the product at the given row (seed order: 耳机, 充电宝, T恤, 笔). */
    static com.pelvaNo.View.PlatformMall.PlatformMall_Baby.PlatformMallBabyDetailActivity product(int row) {
        PlatformMallActivity mall = open();
        RecyclerView list = (RecyclerView) mall.findViewById(R.id.platform_mall_baby_recyclerView);
        // Lays out the recycler view through rows. Without measure and layout it has no children,
        // and getChildAt(row) would return null.
        rows(list);
        TestSupport.click(list.getChildAt(row));
        return TestSupport.next(mall, com.pelvaNo.View.PlatformMall.PlatformMall_Baby.PlatformMallBabyDetailActivity.class);
    }

    /** The mall's first shop (校园数码店), then its product at the given row (蓝牙耳机, 充电宝). */
    static com.pelvaNo.View.PlatformMall.PlatformMall_Store.PlatformMallStoreDetailActivity shopProduct(int row) {
        PlatformMallActivity mall = open();
        TestSupport.click(mall.findViewById(R.id.platform_mall_line3));
        android.widget.ListView shops = (android.widget.ListView) mall.findViewById(R.id.platform_mall_store_list);
        // Builds the first shop's row straight from the adapter instead of the laid-out list, then
        // taps that row's image, which is what opens the shop.
        TestSupport.click(shops.getAdapter().getView(0, null, shops).findViewById(R.id.bean_platform_mall_store_imv2));
        com.pelvaNo.View.store.otherShort.OtherStoreActivity shop = TestSupport.next(mall, com.pelvaNo.View.store.otherShort.OtherStoreActivity.class);
        // Sends window focus and lets pending work finish before the goods list is read, as the
        // browse test does before counting the shop's goods.
        shop.onWindowFocusChanged(true);
        TestSupport.settle();
        android.widget.ListView goods = (android.widget.ListView) shop.findViewById(R.id.other_store_baby_coordListView);
        // Posts the item click to the UI thread and settles, so the click has run before next
        // looks for the started detail screen.
        shop.runOnUiThread(() -> goods.performItemClick(null, row, row));
        TestSupport.settle();
        return TestSupport.next(shop, com.pelvaNo.View.PlatformMall.PlatformMall_Store.PlatformMallStoreDetailActivity.class);
    }

    /** The pen set (12.50, no specs) bought from its page: the order screen, then its submit; answers the pay screen. */
    static com.pelvaNo.View.GoodsDetails.PaymentOrderActivity orderPen() {
        com.pelvaNo.View.PlatformMall.PlatformMall_Baby.PlatformMallBabyDetailActivity page = product(3);
        // Checks the subtitle so that a change in the seed row order fails here, before an order
        // is placed for the wrong product.
        org.junit.Assert.assertEquals("十支装", text(page.getWindow().getDecorView(), R.id.goods_details_tv1));
        TestSupport.click(page.findViewById(R.id.goods_details_buy_now));
        // The pen set has no specs, so the buy sheet's button goes straight to the order screen
        // without any spec taps.
        TestSupport.click(popup().findViewById(R.id.popwindow_details_buy_btn));
        com.pelvaNo.View.GoodsDetails.OrderDetermineActivity order = TestSupport.next(page, com.pelvaNo.View.GoodsDetails.OrderDetermineActivity.class);
        TestSupport.click(order.findViewById(R.id.order_determine_btn));
        return TestSupport.next(order, com.pelvaNo.View.GoodsDetails.PaymentOrderActivity.class);
    }

    /** Posts to the stand-in as another device would. */
    static void post(String name, String json) {
        try {
            // Joins the endpoint name to the server base, for example base() followed by
            // "mall_payment", and sends the JSON as a UTF-8 body.
            java.net.HttpURLConnection c = (java.net.HttpURLConnection) new java.net.URL(StandInServer.shared().base() + name).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.getOutputStream().write(json.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            // Opening the input stream completes the request. Any IOException, including the one
            // HttpURLConnection throws for an error status, fails the test as an AssertionError.
            c.getInputStream().close();
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** The newest mall order in the stand-in. */
    static JsonObject lastMallOrder() {
        List<JsonObject> orders = StandInServer.shared().db.table("mall_orders");
        // Takes the row added last to mall_orders. This throws IndexOutOfBoundsException when no
        // order exists yet.
        return orders.get(orders.size() - 1);
    }

    /** Taps the value at the given positions of the buy sheet's spec picker. */
    static void spec(View sheet, int group, int value) {
        ViewGroup picker = (ViewGroup) sheet.findViewById(R.id.popwindow_details_buy_goodsSpecView);
        // Group 0 is child 1 of the picker and group 1 is child 3. The tappable values sit inside
        // the first child of that view, and value picks among them.
        ViewGroup row = (ViewGroup) ((ViewGroup) picker.getChildAt(group * 2 + 1)).getChildAt(0);
        TestSupport.click(row.getChildAt(value));
    }

    /**
     * Throws a ClassCastException if the id is not a TextView, and a NullPointerException if the
     * id is absent from root.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The texts of each row a recycler view shows. */
    static List<String> rows(RecyclerView list) {
        // Lays the list out 1080 wide and up to 20000 high so that short lists get a child view
        // for every row. The size of the returned list then equals the number of rows shown.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) out.add(texts(list.getChildAt(i)));
        return out;
    }

    /**
     * Flattens a view tree into the texts of its visible TextViews in depth-first order, each
     * followed by '|', for example "中性笔套装|¥ 12.50|...". Tests match the result with startsWith or
     * contains.
     */
    static String texts(View v) {
        StringBuilder b = new StringBuilder();
        texts(v, b);
        return b.toString();
    }

    private static void texts(View v, StringBuilder b) {
        // A view that is not VISIBLE is skipped together with its whole subtree, so hidden labels
        // never appear in the result.
        if (v.getVisibility() != View.VISIBLE) return;
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
    }

    /** The view of the popup window shown last. */
    static View popup() {
        // Reads the latest popup window from the application's shadow. This throws a
        // NullPointerException if no popup has been shown.
        PopupWindow p = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        return p.getContentView();
    }


    static String toast() {
        // Returns only the latest toast's text. Earlier toasts in the same test cannot be checked
        // after a newer one appears.
        return ShadowToast.getTextOfLatestToast();
    }

}
