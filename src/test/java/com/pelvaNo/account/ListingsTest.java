/*
 * Robolectric tests for the signed-in user's own goods and purchase requests. Before each test a
 * new user is signed in. Listings are created by posting the same JSON the release screens send,
 * and the tests then open MeReleaseActivity or its off-shelf screen. Each page's ListView is found
 * through its fragment, row buttons are tapped, and the result is checked in three ways: row text
 * rebuilt from the adapter, toasts, and the goods and purchases rows in Db. Tests that change an
 * address set the amap.geocode system property to fix the coordinates and clear it at the end.
 */
package com.pelvaNo.account;

import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvaNo.JGIM.ChatActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.Home.SecondhandGoods.SecondhandGoodsActivity;
import com.pelvaNo.View.Me.me_release.MeOfferActivity;
import com.pelvaNo.View.Me.me_release.MeReleaseActivity;
import com.pelvaNo.View.Me.me_release.MeReleaseAskForFragment;
import com.pelvaNo.View.Me.me_release.MeReleaseGoodsFragment;
import com.pelvaNo.View.Me.me_release.MeReleaseShelves.MeReleaseShelvesActivity;
import com.pelvaNo.View.Me.me_release.MeReleaseShelves.MeShelvesReleaseAskForFragment;
import com.pelvaNo.View.Me.me_release.MeReleaseShelves.MeShelvesReleaseGoodsFragment;
import com.pelvaNo.View.Me.me_release.me_modify_release.ModifyReleaseAskForActivity;
import com.pelvaNo.View.Me.me_release.me_modify_release.ModifyReleaseGoodsActivity;
import com.pelvaNo.server.Db;
import com.pelvaNo.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;

import static com.pelvaNo.account.Account.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My goods and requests on and off the shelf, deleted, modified, and offers on them. */
@RunWith(RobolectricTestRunner.class)
public class ListingsTest {
    private Db db;
    /**
     * The signed-in user's id, inserted into every posted listing and list query.
     */
    private String uid;

    @Before
    public void start() {
        db = TestSupport.server().db;
        uid = TestSupport.signedIn("13900000009", "123456").get("user_id").getAsString();
    }

    /** Publishes goods as ReleaseGoodsActivity posts them; answers the new goods id. */
    private String goods(String name) {
        // name is pasted into the JSON unescaped, so it must not contain a double quote or a
        // backslash.
        Account.post("addGoods", "{\"userid\":\"" + uid + "\",\"name\":\"" + name + "\",\"address\":\"东区\",\"schoolid\":\"1\",\"price\":\"10.00\","
                + "\"desc\":\"" + name + "说明\",\"type\":\"6\",\"oldprice\":\"20.00\",\"freight\":\"0.00\",\"longitude\":\"116.3\",\"lat\":\"39.9\","
                + "\"pic\":[\"a.jpg\"],\"isnew\":\"1\",\"goodsnum\":\"1\"}");
        // The id is one less than the next free goods_id, which assumes nothing else was inserted
        // in between. For example, if nextId answers 12, this goods item is "11".
        return "" + (db.nextId("goods", "goods_id") - 1);
    }

    /** Publishes a purchase request as ReleaseAskForActivity posts it; answers its id. */
    private String request(String name) {
        Account.post("Pur_addPurchase", "{\"userid\":\"" + uid + "\",\"name\":\"" + name + "\",\"address\":\"东区\",\"schoolid\":\"1\","
                + "\"desc\":\"" + name + "说明\",\"type\":\"6\",\"longitude\":\"116.3\",\"lat\":\"39.9\",\"pic\":[],\"isnew\":\"1\"}");
        return "" + (db.nextId("purchases", "purchase_id") - 1);
    }

    private MeReleaseActivity releases() {
        // Account.load opens the screen and returns it once its content has loaded.
        return Account.load(Account.meTab(), R.id.me_release_btn, MeReleaseActivity.class);
    }

    private static ListView list(FragmentActivity a, Class<?> page) {
        // Returns the list of the first fragment of the given class. That fragment's view must
        // already exist, or getView() is null.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return (ListView) f.getView().findViewById(R.id.me_release_list);
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** The texts of each row, joined. */
    private static String rows(ListView list) {
        StringBuilder b = new StringBuilder();
        // Each row is built fresh from the adapter and preceded by '\n', so the result starts with
        // a newline and is empty when the adapter is null.
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) texts(list.getAdapter().getView(i, null, list), b.append('\n'));
        return b.toString();
    }

    private static void texts(View v, StringBuilder b) {
        // Every TextView, including buttons, adds its text followed by '|'. A goods row therefore
        // contains, for example, "物品A说明|¥10.00|".
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
    }

    /** The goods or request name a row shows (its description less the "说明" the tests add). */
    private static String name(ListView list, int row) {
        // Row text "物品A说明" gives the name "物品A".
        return ((TextView) list.getAdapter().getView(row, null, list).findViewById(R.id.bean_me_release_tv1)).getText().toString().replace("说明", "");
    }

    /** Taps a button of a row and waits for what it sends. */
    private static void tap(ListView list, int row, int id) {
        // The button is taken from a newly built row view, so the click runs that row's own
        // listener.
        Account.send(list.getAdapter().getView(row, null, list).findViewById(id), 2);
    }

    /** A finger pulling the list's refresh layout up (load more), once the list shows its last row. */
    private static void pullUp(ListView list) {
        // Selecting the last row and then measuring and laying out the root again at its current
        // size puts the list at its end, which the refresh layout requires before it will load
        // more.
        list.setSelection(list.getAdapter().getCount() - 1);
        View root = list.getRootView();
        root.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(root.getHeight(), View.MeasureSpec.EXACTLY));
        root.layout(root.getLeft(), root.getTop(), root.getRight(), root.getBottom());
        View layout = (View) list.getParent();
        // The time of the last server answer is recorded so that Account.answered waits for a
        // newer one, the next page.
        long before = StandInServer.shared().lastAnswer;
        long t = android.os.SystemClock.uptimeMillis();
        // A 500 px upward drag, from y 800 to 300, over 100 ms.
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 800, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
        Account.answered(before);
    }

    @Test
    public void onSaleGoodsAndRequestsGoOffTheShelfOrAreDeleted() {
        // Eleven goods, A to K, one more than the first page of 10, so the pull-up must fetch a
        // second page holding one row.
        for (int i = 0; i < 11; i++) goods("物品" + (char) ('A' + i));
        String req = request("求购台灯");
        String req2 = request("求购书包");
        MeReleaseActivity rel = releases();
        ListView goods = list(rel, MeReleaseGoodsFragment.class);
        assertEquals(10, goods.getAdapter().getCount());
        pullUp(goods);
        assertEquals(11, goods.getAdapter().getCount());
        assertTrue(rows(goods).contains("物品A说明|¥10.00|"));

        // The first row's name is read rather than assumed, so the test does not depend on the
        // order the server returns.
        String first = name(goods, 0);
        // btn1 takes goods off the shelf (goods_status 0) and removes the row.
        tap(goods, 0, R.id.bean_me_release_btn1);
        assertEquals("下架成功", toast());
        assertEquals(0, db.find("goods", "goods_name", first).get("goods_status").getAsInt());
        assertFalse(rows(goods).contains(first + "说明"));

        String second = name(goods, 0);
        // btn3 opens a confirmation popup, and its second button deletes, setting goods_status to
        // -1.
        TestSupport.click(goods.getAdapter().getView(0, null, goods).findViewById(R.id.bean_me_release_btn3));
        Account.send(Account.popup(R.id.popwindow_exit_btn2), 2);
        assertEquals("删除成功", toast());
        assertEquals(-1, db.find("goods", "goods_name", second).get("goods_status").getAsInt());
        assertFalse(rows(goods).contains(second + "说明"));
        // The school feed must show neither removed goods item but still show the one now at the
        // top of the list.
        String feed = Account.post("inschool", "{\"schoolid\":\"1\",\"pages\":0,\"userid\":\"" + uid + "\"}").toString();
        assertFalse(feed.contains(first) || feed.contains(second));
        assertTrue(feed.contains(name(goods, 0)));

        ListView requests = list(rel, MeReleaseAskForFragment.class);
        assertTrue(rows(requests).contains("求购台灯说明|"));
        // The row index is chosen by which request name appears first in the row text, so 求购台灯
        // goes off the shelf whatever the order.
        tap(requests, rows(requests).indexOf("求购台灯") < rows(requests).indexOf("求购书包") ? 0 : 1, R.id.bean_me_release_btn1);
        assertEquals(0, db.find("purchases", "purchase_id", req).get("status").getAsInt());
        assertFalse(rows(requests).contains("求购台灯说明"));
        // A request that is off the shelf no longer appears in the public purchase list.
        assertFalse(Account.post("purchase_list", "{\"type\":1,\"pages\":0,\"school_id\":\"1\"}").toString().contains("求购台灯"));
        // Only 求购书包 is left in row 0. Deleting it sets status -1 and empties the page.
        TestSupport.click(requests.getAdapter().getView(0, null, requests).findViewById(R.id.bean_me_release_btn3));
        Account.send(Account.popup(R.id.popwindow_exit_btn2), 2);
        assertEquals(-1, db.find("purchases", "purchase_id", req2).get("status").getAsInt());
        assertEquals(0, requests.getAdapter().getCount());
    }

    @Test
    public void offShelfGoodsAndRequestsGoBackOn() {
        String g = goods("旧台灯");
        String p = request("求购自行车");
        // Both listings are taken off the shelf by direct posts before any screen opens, so the
        // on-sale page starts empty.
        Account.post("undermygoods", "{\"goodsid\":\"" + g + "\"}");
        Account.post("undermypurchase", "{\"purchaseid\":\"" + p + "\"}");
        MeReleaseActivity rel = releases();
        assertEquals(0, list(rel, MeReleaseGoodsFragment.class).getAdapter().getCount());
        // On the releases screen the header button opens the off-shelf screen.
        MeReleaseShelvesActivity off = Account.load(rel, R.id.head_layout_four_btn, MeReleaseShelvesActivity.class);
        ListView goods = list(off, MeShelvesReleaseGoodsFragment.class);
        ListView requests = list(off, MeShelvesReleaseAskForFragment.class);
        assertTrue(rows(goods).contains("旧台灯"));
        assertTrue(rows(requests).contains("求购自行车"));

        // On this screen btn1 puts a listing back on sale (status 1) and removes its row here.
        tap(goods, 0, R.id.bean_me_release_btn1);
        assertEquals(1, db.find("goods", "goods_id", g).get("goods_status").getAsInt());
        assertFalse(rows(goods).contains("旧台灯"));
        tap(requests, 0, R.id.bean_me_release_btn1);
        assertEquals(1, db.find("purchases", "purchase_id", p).get("status").getAsInt());
        assertFalse(rows(requests).contains("求购自行车"));
        // The goods item shows up again in the user's own goods list.
        JsonObject mine = Account.post("mygoods", "{\"userid\":\"" + uid + "\",\"pages\":0}");
        assertTrue(mine.toString().contains("旧台灯"));
    }
    /** The screen a row's button (or, with id 0, the row itself) opens, once its content arrived. */
    private static <T extends android.app.Activity> T row(FragmentActivity a, ListView list, int row, int id, Class<T> type) {
        // The time is taken before the click so that answered() waits for the request the new
        // screen sends for its content.
        long before = StandInServer.shared().lastAnswer;
        View v = list.getAdapter().getView(row, null, list);
        // Id 0 clicks the whole row, passing the row index as both position and id.
        if (id == 0) list.performItemClick(v, row, row);
        else v.findViewById(id).performClick();
        T next = TestSupport.next(a, type);
        Account.answered(before);
        return next;
    }

    /** Answers the screen the form started for a result, as that screen answers. */
    private static void answer(android.app.Activity form, int resultCode, Intent data) {
        // The form's next started activity is consumed as the request being answered, so each call
        // must follow exactly one start by the form.
        shadowOf(form).receiveResult(shadowOf(form).getNextStartedActivity(), resultCode, data);
        TestSupport.settle();
    }

    @Test
    public void modifyGoodsStoresTheChangeTheDetailShows() throws Exception {
        // The address lookup is fixed to lat 23.02 and longitude 113.75, the values asserted after
        // saving.
        System.setProperty("amap.geocode", "23.02,113.75");
        String id = goods("旧台灯");
        MeReleaseActivity rel = releases();
        ListView goods = list(rel, MeReleaseGoodsFragment.class);
        ModifyReleaseGoodsActivity form = row(rel, goods, 0, R.id.bean_me_release_btn2, ModifyReleaseGoodsActivity.class);
        assertEquals("旧台灯", Account.text(form, R.id.release_goods_edt1));
        // The form shows the name of category type 6, the category goods() posted.
        assertEquals("安卓手机", Account.text(form, R.id.release_goods_line2_tv));
        Account.type(form, R.id.release_goods_edt2, "换了灯泡");

        TestSupport.click(form.findViewById(R.id.release_goods_line2));
        // 2111 is the result code the category screen answers with, here choosing category id 9.
        answer(form, 2111, new Intent().putExtra("classification_name", "台灯").putExtra("classification_id", "9"));
        TestSupport.click(form.findViewById(R.id.release_goods_address_line));
        // The address screen answers with result code 1 and the province, city and area.
        answer(form, 1, new Intent().putExtra("province_city_area", "广东省东莞市南城区").putExtra("city", "东莞市").putExtra("province", "广东省"));

        GridView grid = (GridView) form.findViewById(R.id.release_goods_photo);
        // Clicking position 0 of the photo grid opens the photo source dialog.
        grid.performItemClick(null, 0, 0);
        TestSupport.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery));
        File f = new File(RuntimeEnvironment.getApplication().getCacheDir(), "new.jpg");
        try (FileOutputStream out = new FileOutputStream(f)) {
            // A real 800×600 JPEG is written so the form has a file to load and upload.
            Bitmap.createBitmap(800, 600, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        long before = StandInServer.shared().lastAnswer;
        // Choosing the photo sends an upload, and answered() waits for its answer.
        answer(form, android.app.Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", new ArrayList<>(Arrays.asList(f.getPath()))));
        Account.answered(before);
        // The grid has one extra cell besides the photos. The count of 2 is the posted a.jpg plus
        // the new photo.
        assertEquals(2, grid.getAdapter().getCount() - 1);
        // Deleting cell 0 removes the old a.jpg, which leaves only the new photo.
        Account.send(grid.getAdapter().getView(0, null, grid).findViewById(R.id.item_add_images_delete));
        assertEquals(1, grid.getAdapter().getCount() - 1);

        Account.send(form.findViewById(R.id.head_layout_four_btn));
        assertEquals("修改成功", toast());
        assertTrue(form.isFinishing());
        JsonObject g = db.find("goods", "goods_id", id);
        assertEquals(9, g.get("goods_type_id").getAsInt());
        assertEquals("113.75", g.get("longitude").getAsString());
        assertEquals("23.02", g.get("lat").getAsString());
        assertEquals(1, g.getAsJsonArray("goods_pic").size());
        // The stored pictures hold just the uploaded one, with a.jpg gone.
        assertFalse(g.get("goods_pic").toString().contains("a.jpg"));

        // Clicking the row itself opens the goods detail, which must show the saved description
        // and address.
        SecondhandGoodsActivity detail = row(rel, goods, 0, 0, SecondhandGoodsActivity.class);
        assertEquals("换了灯泡", Account.text(detail, R.id.secondhand_goods_tv1));
        assertEquals("广东省东莞市南城区", Account.text(detail, R.id.secondhand_goods_line_tv3));
        System.clearProperty("amap.geocode");
    }

    @Test
    public void modifyARequest() {
        // Fixes the geocode result as the goods test does, and clears it at the end.
        System.setProperty("amap.geocode", "23.02,113.75");
        String id = request("求购台灯");
        MeReleaseActivity rel = releases();
        ListView requests = list(rel, MeReleaseAskForFragment.class);
        ModifyReleaseAskForActivity form = row(rel, requests, 0, R.id.bean_me_release_btn2, ModifyReleaseAskForActivity.class);
        assertEquals("求购台灯", Account.text(form, R.id.release_ask_for_edt1));
        Account.type(form, R.id.release_ask_for_edt1, "求购护眼台灯");
        TestSupport.click(form.findViewById(R.id.release_ask_for_line2));
        answer(form, 2111, new Intent().putExtra("classification_name", "台灯").putExtra("classification_id", "9"));
        TestSupport.click(form.findViewById(R.id.release_ask_for_address_line));
        answer(form, 1, new Intent().putExtra("province_city_area", "广东省东莞市南城区").putExtra("city", "东莞市").putExtra("province", "广东省"));
        Account.send(form.findViewById(R.id.head_layout_four_btn));
        assertEquals("修改成功", toast());
        JsonObject p = db.find("purchases", "purchase_id", id);
        assertEquals("求购护眼台灯", p.get("purchase_name").getAsString());
        assertEquals("广东省东莞市南城区", p.get("purchase_address").getAsString());
        assertEquals(9, p.get("purchase_type_id").getAsInt());
        assertEquals("113.75", p.get("purchase_longitude").getAsString());
        assertEquals("23.02", p.get("purchase_lat").getAsString());
        System.clearProperty("amap.geocode");
    }

    @Test
    public void modifyKeepsTheLoadedCategoryAndPlace() {
        // Saving without touching the category or address must keep the values goods() and
        // request() posted: type 6, longitude 116.3 and lat 39.9.
        String g = goods("旧台灯");
        String p = request("求购台灯");
        MeReleaseActivity rel = releases();
        ModifyReleaseGoodsActivity form = row(rel, list(rel, MeReleaseGoodsFragment.class), 0, R.id.bean_me_release_btn2, ModifyReleaseGoodsActivity.class);
        Account.type(form, R.id.release_goods_edt2, "换了灯泡");
        Account.send(form.findViewById(R.id.head_layout_four_btn));
        assertEquals("修改成功", toast());
        JsonObject saved = db.find("goods", "goods_id", g);
        // The JsonElement's toString prints a number as 6 but a string as "6" in quotes, so this
        // also checks that type 6 is stored as a number.
        assertEquals("6 116.3 39.9", saved.get("goods_type_id") + " " + saved.get("longitude").getAsString() + " " + saved.get("lat").getAsString());
        ModifyReleaseAskForActivity ask = row(rel, list(rel, MeReleaseAskForFragment.class), 0, R.id.bean_me_release_btn2, ModifyReleaseAskForActivity.class);
        Account.send(ask.findViewById(R.id.head_layout_four_btn));
        assertEquals("修改成功", toast());
        saved = db.find("purchases", "purchase_id", p);
        // purchase_isnew must still be the number 1, as posted.
        assertEquals("6 116.3 39.9 1", saved.get("purchase_type_id") + " " + saved.get("purchase_longitude").getAsString() + " " + saved.get("purchase_lat").getAsString() + " " + saved.get("purchase_isnew"));
    }

    @Test
    public void offersOnMyRequestOpenAChat() {
        String id = request("求购台灯");
        // User 1, the seeded user, offers a price range of 10 to 20 on the request.
        Account.post("purchase_offer", "{\"pid\":\"" + id + "\",\"uid\":\"1\",\"minprice\":\"10\",\"maxprice\":\"20\"}");
        MeReleaseActivity rel = releases();
        ListView requests = list(rel, MeReleaseAskForFragment.class);
        MeOfferActivity offers = row(rel, requests, 0, R.id.bean_me_release_btn4, MeOfferActivity.class);
        ListView list = (ListView) offers.findViewById(R.id.me_offer_list);
        // trim removes the newline that rows() puts before each row.
        assertEquals("小明|报价 10-20|私信|", rows(list).trim());

        // The offer row's message cell opens a chat with the offering user.
        TestSupport.click(list.getAdapter().getView(0, null, list).findViewById(R.id.bean_me_offer_tv3));
        Intent chat = shadowOf(offers).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals("xtz1", chat.getStringExtra("targetId"));
    }
}
