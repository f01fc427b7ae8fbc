package com.pelvaNo.account;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.Me.me_release.MeReleaseActivity;
import com.pelvaNo.View.Me.me_release.MeReleaseAskForFragment;
import com.pelvaNo.View.Me.me_release.MeReleaseGoodsFragment;
import com.pelvaNo.View.Me.me_release.MeReleaseShelves.MeReleaseShelvesActivity;
import com.pelvaNo.View.Me.me_release.MeReleaseShelves.MeShelvesReleaseAskForFragment;
import com.pelvaNo.View.Me.me_release.MeReleaseShelves.MeShelvesReleaseGoodsFragment;
import com.pelvaNo.server.Db;
import com.pelvaNo.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.pelvaNo.account.Account.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** Issue 17: my goods and requests on and off the shelf, deleted, modified, and offers on them. */
@RunWith(RobolectricTestRunner.class)
public class ListingsTest {
    private Db db;
    private String uid;

    @Before
    public void start() {
        db = TestSupport.server().db;
        uid = TestSupport.signedIn("13900000009", "123456").get("user_id").getAsString();
    }

    /** Publishes goods as ReleaseGoodsActivity posts them; answers the new goods id. */
    private String goods(String name) {
        Account.post("addGoods", "{\"userid\":\"" + uid + "\",\"name\":\"" + name + "\",\"address\":\"东区\",\"schoolid\":\"1\",\"price\":\"10.00\","
                + "\"desc\":\"" + name + "说明\",\"type\":\"6\",\"oldprice\":\"20.00\",\"freight\":\"0.00\",\"longitude\":\"116.3\",\"lat\":\"39.9\","
                + "\"pic\":[\"a.jpg\"],\"isnew\":\"1\",\"goodsnum\":\"1\"}");
        return "" + (db.nextId("goods", "goods_id") - 1);
    }

    /** Publishes a purchase request as ReleaseAskForActivity posts it; answers its id. */
    private String request(String name) {
        Account.post("Pur_addPurchase", "{\"userid\":\"" + uid + "\",\"name\":\"" + name + "\",\"address\":\"东区\",\"schoolid\":\"1\","
                + "\"desc\":\"" + name + "说明\",\"type\":\"6\",\"longitude\":\"116.3\",\"lat\":\"39.9\",\"pic\":[],\"isnew\":\"1\"}");
        return "" + (db.nextId("purchases", "purchase_id") - 1);
    }

    private MeReleaseActivity releases() {
        return Account.load(Account.meTab(), R.id.me_release_btn, MeReleaseActivity.class);
    }

    private static ListView list(FragmentActivity a, Class<?> page) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (page.isInstance(f)) return (ListView) f.getView().findViewById(R.id.me_release_list);
        }
        throw new AssertionError("no page " + page.getSimpleName());
    }

    /** The texts of each row, joined. */
    private static String rows(ListView list) {
        StringBuilder b = new StringBuilder();
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getCount(); i++) texts(list.getAdapter().getView(i, null, list), b.append('\n'));
        return b.toString();
    }

    private static void texts(View v, StringBuilder b) {
        if (v instanceof TextView) b.append(((TextView) v).getText()).append('|');
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) texts(((ViewGroup) v).getChildAt(i), b);
    }

    /** Taps a button of a row and waits for what it sends. */
    private static void tap(ListView list, int row, int id) {
        Account.send(list.getAdapter().getView(row, null, list).findViewById(id));
    }

    /** A finger pulling the list's refresh layout up (load more). */
    private static void pullUp(View layout) {
        long before = StandInServer.shared().lastAnswer;
        long t = android.os.SystemClock.uptimeMillis();
        layout.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 800, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 100, 300, 0));
        layout.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 100, 300, 0));
        Account.answered(before);
    }

    @Test
    public void onSaleGoodsAndRequestsGoOffTheShelfOrAreDeleted() {
        for (int i = 0; i < 11; i++) goods("物品" + (char) ('A' + i));
        String req = request("求购台灯");
        String req2 = request("求购书包");
        MeReleaseActivity rel = releases();
        ListView goods = list(rel, MeReleaseGoodsFragment.class);
        assertEquals(10, goods.getAdapter().getCount());
        pullUp((View) goods.getParent());
        assertEquals(11, goods.getAdapter().getCount());
        assertTrue(rows(goods).contains("物品A说明|¥10.00|"));

        tap(goods, 0, R.id.bean_me_release_btn1);
        assertEquals("下架成功", toast());
        assertEquals(0, db.find("goods", "goods_name", "物品A").get("goods_status").getAsInt());
        assertFalse(rows(goods).contains("物品A说明"));

        Account.send(goods.getAdapter().getView(0, null, goods).findViewById(R.id.bean_me_release_btn3));
        Account.popupClick(R.id.popwindow_exit_btn2);
        assertEquals("删除成功", toast());
        assertFalse(rows(goods).contains("物品B说明"));
        String feed = Account.post("inschool", "{\"schoolid\":\"1\",\"pages\":0,\"userid\":\"" + uid + "\"}").toString();
        assertFalse(feed.contains("物品A") || feed.contains("物品B"));
        assertTrue(feed.contains("物品C"));

        ListView requests = list(rel, MeReleaseAskForFragment.class);
        assertTrue(rows(requests).contains("求购台灯说明|"));
        tap(requests, rows(requests).indexOf("求购台灯") < rows(requests).indexOf("求购书包") ? 0 : 1, R.id.bean_me_release_btn1);
        assertEquals(0, db.find("purchases", "purchase_id", req).get("status").getAsInt());
        assertFalse(rows(requests).contains("求购台灯说明"));
        Account.send(requests.getAdapter().getView(0, null, requests).findViewById(R.id.bean_me_release_btn3));
        Account.popupClick(R.id.popwindow_exit_btn2);
        assertEquals(-1, db.find("purchases", "purchase_id", req2).get("status").getAsInt());
        assertEquals(0, requests.getAdapter().getCount());
    }

    @Test
    public void offShelfGoodsAndRequestsGoBackOn() {
        String g = goods("旧台灯");
        String p = request("求购自行车");
        Account.post("undermygoods", "{\"goodsid\":\"" + g + "\"}");
        Account.post("undermypurchase", "{\"purchaseid\":\"" + p + "\"}");
        MeReleaseActivity rel = releases();
        assertEquals(0, list(rel, MeReleaseGoodsFragment.class).getAdapter().getCount());
        MeReleaseShelvesActivity off = Account.load(rel, R.id.head_layout_four_btn, MeReleaseShelvesActivity.class);
        ListView goods = list(off, MeShelvesReleaseGoodsFragment.class);
        ListView requests = list(off, MeShelvesReleaseAskForFragment.class);
        assertTrue(rows(goods).contains("旧台灯"));
        assertTrue(rows(requests).contains("求购自行车"));

        tap(goods, 0, R.id.bean_me_release_btn1);
        assertEquals(1, db.find("goods", "goods_id", g).get("goods_status").getAsInt());
        assertFalse(rows(goods).contains("旧台灯"));
        tap(requests, 0, R.id.bean_me_release_btn1);
        assertEquals(1, db.find("purchases", "purchase_id", p).get("status").getAsInt());
        assertFalse(rows(requests).contains("求购自行车"));
        JsonObject mine = Account.post("mygoods", "{\"userid\":\"" + uid + "\",\"pages\":0}");
        assertTrue(mine.toString().contains("旧台灯"));
    }
}
