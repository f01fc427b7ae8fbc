/*
 * Robolectric tests that browse the platform mall as a signed-in buyer and check the seeded
 * products, services and shops. Lists are read through Mall.rows and Mall.texts, and items are
 * opened by clicking and then fetching the next activity with TestSupport.next. Some tests add
 * rows to the shared Db tables before Mall.open so that the first page overflows and a pull-up has
 * something more to load.
 */
package com.pelvaNo.mall;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.PlatformMall.PlatformMallActivity;
import com.pelvaNo.View.PlatformMall.PlatformMallSearch.PlatformMallSearchActivity;
import com.pelvaNo.View.PlatformMall.PlatformMall_Baby.PlatformMallBabyDetailActivity;
import com.pelvaNo.View.PlatformMall.PlatformMall_Service.PlatformMallServiceDetailActivity;
import com.pelvaNo.View.PlatformMall.PlatformMall_Store.PlatformMallStoreDetailActivity;
import com.pelvaNo.View.Service.SearchPurchase.PlatformMallServiceWebActivity;
import com.pelvaNo.View.store.otherShort.OtherStoreActivity;

import com.pelvaNo.server.Db;
import com.pelvaNo.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MallBrowseTest {
    @Before
    public void setUp() {
        TestSupport.server();
        Mall.buyer("13900000101", null, false);
    }

    @Test
    public void browsesProductsWithSortPriceFilterAndColumns() {
        PlatformMallActivity mall = Mall.open();
        RecyclerView list = (RecyclerView) mall.findViewById(R.id.platform_mall_baby_recyclerView);
        // The seeded catalogue has four products.
        assertEquals(4, Mall.rows(list).size());

        TestSupport.click(mall.findViewById(R.id.platform_mall_baby_line3));
        TestSupport.click(Mall.popup().findViewById(R.id.popwindow_default_sort_tv3));
        // Sort option tv3 puts the 12.50 pen set first.
        assertTrue(Mall.rows(list).get(0).startsWith("中性笔套装|¥ 12.50"));

        TestSupport.click(mall.findViewById(R.id.platform_mall_baby_line5));
        View screening = Mall.popup();
        ((EditText) screening.findViewById(R.id.popwindow_screening_edt1)).setText("30");
        ((EditText) screening.findViewById(R.id.popwindow_screening_edt2)).setText("60");
        TestSupport.click(screening.findViewById(R.id.popwindow_screening_btn));
        List<String> rows = Mall.rows(list);
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).startsWith("纯棉T恤|¥ 39.00") && rows.get(1).startsWith("充电宝|¥ 59.00"));

        int span = ((GridLayoutManager) list.getLayoutManager()).getSpanCount();
        TestSupport.click(mall.findViewById(R.id.platform_mall_baby_line4));
        // The column button switches between one and two columns: 3 minus the current count, so 2
        // becomes 1 and 1 becomes 2.
        assertEquals(3 - span, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());

        // rows() lays the children out so getChildAt(1) exists. That child is the 59.00 power bank
        // left by the filter, whose detail text is asserted next.
        Mall.rows(list);
        TestSupport.click(list.getChildAt(1));
        PlatformMallBabyDetailActivity detail = TestSupport.next(mall, PlatformMallBabyDetailActivity.class);
        assertEquals("一万毫安", ((TextView) detail.findViewById(R.id.goods_details_tv1)).getText().toString());
    }

    @Test
    public void browsesServicesAndShops() {
        PlatformMallActivity mall = Mall.open();
        TestSupport.click(mall.findViewById(R.id.platform_mall_line2));
        RecyclerView services = (RecyclerView) mall.findViewById(R.id.platform_mall_service_recyclerView);
        List<String> rows = Mall.rows(services);
        // Three seeded services. The first opens its detail screen and the third opens a web page
        // from its stored URL.
        assertEquals(3, rows.size());
        TestSupport.click(services.getChildAt(0));
        PlatformMallServiceDetailActivity service = TestSupport.next(mall, PlatformMallServiceDetailActivity.class);
        assertTrue(Mall.texts(service.findViewById(R.id.goods_details_text_line)).contains("快递代取"));
        TestSupport.click(services.getChildAt(2));
        assertEquals("http://print.example/", TestSupport.next(mall, PlatformMallServiceWebActivity.class).getIntent().getStringExtra("webview"));

        TestSupport.click(mall.findViewById(R.id.platform_mall_line3));
        ListView shops = (ListView) mall.findViewById(R.id.platform_mall_store_list);
        assertEquals(2, shops.getAdapter().getCount());
        View shopRow = shops.getAdapter().getView(0, null, shops);
        // The first shop row shows its name and a product count of 2.
        assertTrue(Mall.texts(shopRow).contains("校园数码店|店铺商品数量 ; 2|"));
        TestSupport.click(shopRow.findViewById(R.id.bean_platform_mall_store_imv2));
        OtherStoreActivity shop = TestSupport.next(mall, OtherStoreActivity.class);
        assertEquals("校园数码店", ((TextView) shop.findViewById(R.id.other_store_tv1)).getText().toString());
        // Window focus is given by hand and the main looper settled before the shop's goods list
        // is read.
        shop.onWindowFocusChanged(true);
        TestSupport.settle();
        ListView goods = (ListView) shop.findViewById(R.id.other_store_baby_coordListView);
        assertEquals(2, goods.getAdapter().getCount());
        // The row view is built before the click and checked after it, for the product that opens.
        shopRow = goods.getAdapter().getView(1, null, goods);
        // The item click is posted to the shop's UI thread and then run by settle().
        shop.runOnUiThread(() -> goods.performItemClick(null, 1, 1));
        TestSupport.settle();
        PlatformMallStoreDetailActivity product = TestSupport.next(shop, PlatformMallStoreDetailActivity.class);
        assertEquals("一万毫安", ((TextView) product.findViewById(R.id.goods_store_tv1)).getText().toString());
        assertTrue(Mall.texts(shopRow).contains("充电宝"));
    }

    @Test
    public void servicesFilterByTheMallTypeChosen() {
        PlatformMallActivity mall = Mall.open();
        TestSupport.click(mall.findViewById(R.id.platform_mall_line2));
        RecyclerView services = (RecyclerView) mall.findViewById(R.id.platform_mall_service_recyclerView);
        Mall.rows(services);
        // The top spacing of the first row is recorded before filtering, to compare it after the
        // list reloads.
        int gap = services.getLayoutManager().getTopDecorationHeight(services.getChildAt(0));
        TestSupport.click(mall.findViewById(R.id.platform_mall_service_line2));
        ListView types = (ListView) Mall.popup().findViewById(R.id.popwindow_list_list);
        // Choosing the first entry of the type popup labels the tab with that type and leaves one
        // service.
        types.performItemClick(null, 0, 0);
        TestSupport.settle();
        assertEquals("数码", ((TextView) mall.findViewById(R.id.platform_mall_service_tv2)).getText().toString());
        List<String> rows = Mall.rows(services);
        assertEquals(1, rows.size());
        assertTrue(rows.get(0).startsWith("电脑维修"));
        // the spacing between rows stays the same after the filter
        assertEquals(gap, services.getLayoutManager().getTopDecorationHeight(services.getChildAt(0)));
    }

    @Test
    public void shopEvaluationTabShowsTheShopsEvaluationsPageByPage() {
        Db db = StandInServer.shared().db;
        // Eleven rated orders, ids 1 to 11, are added for mall 2. The shop in row 0 must therefore
        // be mall 2, and the first page of 10 starts with the newest, 好评11.
        for (int i = 1; i <= 11; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("morder_id", i);
            o.addProperty("morder_uid", 1);
            o.addProperty("morder_mall_id", 2);
            o.addProperty("morder_assess", 5);
            o.addProperty("morder_assess_message", "好评" + i);
            db.table("mall_orders").add(o);
        }
        PlatformMallActivity mall = Mall.open();
        TestSupport.click(mall.findViewById(R.id.platform_mall_line3));
        ListView shops = (ListView) mall.findViewById(R.id.platform_mall_store_list);
        TestSupport.click(shops.getAdapter().getView(0, null, shops).findViewById(R.id.bean_platform_mall_store_imv2));
        OtherStoreActivity shop = TestSupport.next(mall, OtherStoreActivity.class);
        ListView evaluations = (ListView) shop.findViewById(R.id.other_store_evaluation_coordListView);
        assertEquals(10, evaluations.getAdapter().getCount());
        assertTrue(Mall.texts(evaluations.getAdapter().getView(0, null, evaluations)).startsWith("小明|好评11|"));
        // Selects row 9, the last of the first page, so the pull-up that follows loads page two
        // with the 11th evaluation.
        evaluations.setSelection(9);
        TestSupport.idle();
        // scrolled to the last row, a pull up loads the next page
        com.pelvaNo.me.Steps.pull(shop.findViewById(R.id.other_store_evaluation_smartrefresh), -300);
        assertEquals(11, evaluations.getAdapter().getCount());
    }

    @Test
    public void searchesProductsAndServicesWithHistory() {
        PlatformMallActivity mall = Mall.open();
        TestSupport.click(mall.findViewById(R.id.head_layout_seven_edt));
        PlatformMallSearchActivity search = TestSupport.next(mall, PlatformMallSearchActivity.class);
        ((EditText) search.findViewById(R.id.search_edt)).setText("耳机");
        TestSupport.click(search.findViewById(R.id.search_btn));
        List<String> found = Mall.rows((RecyclerView) search.findViewById(R.id.search_content_list_goods));
        assertEquals(1, found.size());
        assertTrue(found.get(0).startsWith("蓝牙耳机"));

        // On the services tab, tapping history row 0 (the earlier keyword) must show the service
        // result list.
        TestSupport.click(search.findViewById(R.id.search_text_line2));
        ((ListView) search.findViewById(R.id.search_list)).performItemClick(null, 0, 0);
        TestSupport.settle();
        assertEquals(View.VISIBLE, search.findViewById(R.id.search_content_list_service).getVisibility());
        ((EditText) search.findViewById(R.id.search_edt)).setText("维修");
        TestSupport.click(search.findViewById(R.id.search_btn));
        found = Mall.rows((RecyclerView) search.findViewById(R.id.search_content_list_service));
        assertEquals(1, found.size());
        assertTrue(found.get(0).startsWith("电脑维修"));

        TestSupport.click(search.findViewById(R.id.search_text_line3));
        ((EditText) search.findViewById(R.id.search_edt)).setText("数码");
        TestSupport.click(search.findViewById(R.id.search_btn));
        ListView shops = (ListView) search.findViewById(R.id.search_content_list_shop);
        assertEquals(1, shops.getAdapter().getCount());
        assertTrue(Mall.texts(shops.getAdapter().getView(0, null, shops)).startsWith("校园数码店|"));

        // Opening search from the mall again lists three history entries, one per keyword.
        TestSupport.click(mall.findViewById(R.id.head_layout_seven_edt));
        search = TestSupport.next(mall, PlatformMallSearchActivity.class);
        ListView history = (ListView) search.findViewById(R.id.search_list);
        assertEquals(3, history.getAdapter().getCount());
    }

    @Test
    public void pullUpAppendsTheNextPageOfServices() {
        Db db = StandInServer.shared().db;
        // Ten copies of the first service with new serve_ids make 13 services in all, so the first
        // page shows 10.
        for (int i = 0; i < 10; i++) {
            JsonObject copy = db.table("services").get(0).deepCopy();
            copy.addProperty("serve_id", db.nextId("services", "serve_id"));
            db.table("services").add(copy);
        }
        PlatformMallActivity mall = Mall.open();
        TestSupport.click(mall.findViewById(R.id.platform_mall_line2));
        RecyclerView services = (RecyclerView) mall.findViewById(R.id.platform_mall_service_recyclerView);
        assertEquals(10, Mall.rows(services).size());
        View refresh = mall.findViewById(R.id.platform_mall_service_smartrefresh);
        long t = SystemClock.uptimeMillis();
        float[] ys = {400, 250, 100, 100};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        // dispatchTouchEvent goes through the refresh layout's intercept step. The events are
        // spaced 10 ms apart and drag up from y 400 to 100.
        for (int i = 0; i < 4; i++) refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, actions[i], 100, ys[i], 0));
        TestSupport.settle();
        // After the pull the adapter holds all 13 services: the first page of 10 plus the 3
        // appended.
        assertEquals(13, services.getAdapter().getItemCount());
    }
}
