/*
 * Robolectric tests for the Services tab: the category grid, the in-school and out-of-school
 * service lists with paging and refresh, one category's list with sorting and an area filter,
 * keyword search with its history, and the web page's share popup. start() adds services to the
 * server before the app launches, so the first load already sees them, then signs in and opens the
 * tab. Robolectric does not lay out RecyclerViews, so tests call measure and layout before reading
 * or tapping a child. loadMore fires the refresh layout's load-more listener through reflection
 * rather than by a gesture.
 */
package com.pelvaNo.service;

import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadmoreListener;
import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.PlatformMall.PlatformMall_Service.PlatformMallServiceDetailActivity;
import com.pelvaNo.View.Service.SearchPurchase.PlatformMallServiceWebActivity;
import com.pelvaNo.View.Service.SearchPurchase.ServicePurchaseActivity;
import com.pelvaNo.View.Service.ServiceSearch.ServiceSearchActivity;
import com.pelvaNo.View.Service.service_more.ServiceMoreActivity;
import com.pelvaNo.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static com.pelvaNo.me.Steps.open;
import static com.pelvaNo.me.Steps.pause;
import static com.pelvaNo.me.Steps.pull;
import static com.pelvaNo.me.Steps.tap;
import static com.pelvaNo.me.Steps.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The Services tab, services by type, search and the in-app web page. */
@RunWith(RobolectricTestRunner.class)
public class ServiceTabTest {
    private StandInServer server;
    private MainActivity main;

    @Before
    public void start() {
        server = TestSupport.server();
        // deepCopy lets the copy be renamed and moved without changing service 1's stored row. The
        // copy keeps service 1's other fields, such as its type.
        JsonObject off = server.db.find("services", "serve_id", 1).deepCopy();
        off.addProperty("serve_id", 9);
        off.addProperty("serve_name", "校外搬家");
        off.addProperty("school_id", 2); // another school's: 校外 for the signed-in user from the first load
        server.db.table("services").add(off);
        // Ten more in-school services of type 13, ids 10 to 19, built from the copy. With them the
        // in-school list fills a first page of 10 and reaches 13 after loadMore.
        for (int i = 10; i < 20; i++) {
            JsonObject tutor = off.deepCopy();
            tutor.addProperty("serve_id", i);
            tutor.addProperty("serve_name", "家教" + i);
            tutor.addProperty("serve_type_id", 13);
            tutor.addProperty("school_id", 1);
            server.db.table("services").add(tutor);
        }
        // The services are seeded before signing in and launching. A change made after launch is
        // only seen after a refresh, as the renaming check shows.
        TestSupport.signedIn("13800000001", "123456");
        main = TestSupport.launch();
        tap(main.findViewById(R.id.main_service));
    }

    /**
     * Loads more as a pull up at the end of the list does (Robolectric does not lay out the nested
     * lists to their full height, so the layout would take the pull for a scroll).
     */
    static void loadMore(SmartRefreshLayout layout) throws Exception {
        // getDeclaredField throws NoSuchFieldException if SmartRefreshLayout has no field named
        // loadmoreListener; setAccessible is needed because the field is not public.
        java.lang.reflect.Field f = SmartRefreshLayout.class.getDeclaredField("loadmoreListener");
        f.setAccessible(true);
        ((OnLoadmoreListener) f.get(layout)).onLoadmore(layout);
        pause();
    }

    @Test
    public void tabShowsCategoriesAndServicesOfBothKinds() throws Exception {
        GridView grid = (GridView) main.findViewById(R.id.fragment_service_grid);
        // Five grid cells. Position 1 opens the 維修服务-type list and position 4 opens the screen of
        // all types, whose own grid has 4 cells.
        assertEquals(5, grid.getAdapter().getCount());
        RecyclerView in = (RecyclerView) main.findViewById(R.id.service_recycler_tab1);
        RecyclerView out = (RecyclerView) main.findViewById(R.id.service_recycler_tab2);
        // The first page holds 10 in-school services, plus service 9, the only one marked for
        // school 2, as the single out-of-school item.
        assertEquals(10, in.getAdapter().getItemCount());
        assertEquals(1, out.getAdapter().getItemCount());
        loadMore((SmartRefreshLayout) main.findViewById(R.id.service_smartrefresh));
        // The load-more page adds the remaining 3 in-school services.
        assertEquals(13, in.getAdapter().getItemCount());

        // service_tab1_line2 switches to the out-of-school list and hides the in-school one.
        tap(main.findViewById(R.id.service_tab1_line2));
        assertEquals(View.VISIBLE, out.getVisibility());
        assertEquals(View.GONE, in.getVisibility());

        // Service 9 is renamed on the server after the first load. The pull-down refresh must
        // fetch it again and also reset the in-school list to its first 10 items.
        server.db.find("services", "serve_id", 9).addProperty("serve_name", "校外搬家（新）");
        pull(main.findViewById(R.id.service_smartrefresh), 600);
        assertEquals(1, out.getAdapter().getItemCount());
        assertEquals(10, in.getAdapter().getItemCount());
        // measure(0, 0) asks for any size and layout gives 480 by 2000, so the RecyclerView
        // creates its child views.
        out.measure(0, 0);
        out.layout(0, 0, 480, 2000);
        assertTrue(texts(out.getChildAt(0)).contains("校外搬家（新）"));

        grid.performItemClick(grid, 1, 1);
        ServicePurchaseActivity purchase = open(main, ServicePurchaseActivity.class);
        assertEquals("维修服务", ((TextView) purchase.findViewById(R.id.service_purchase_line_tv2)).getText().toString());
        grid.performItemClick(grid, 4, 4);
        ServiceMoreActivity more = open(main, ServiceMoreActivity.class);
        GridView all = (GridView) more.findViewById(R.id.service_more_grid);
        assertEquals(4, all.getAdapter().getCount());
        all.performItemClick(all, 3, 3);
        // The fourth type in the all-types grid starts the next screen with typeid 14 as a string
        // extra.
        Object typeid = shadowOf(more).getNextStartedActivity().getStringExtra("typeid");
        assertEquals("14", typeid);
    }

    @Test
    public void servicesOfOneTypeAreSortedAndFilteredByAreaAndOpenTheirPage() {
        // Service 9, a copy of service 1 with the same type, gets price 5.00 and area_id 2; the
        // sort and area checks below depend on these two values.
        server.db.find("services", "serve_id", 9).addProperty("serve_price", "5.00");
        server.db.find("services", "serve_id", 9).addProperty("area_id", 2);
        GridView grid = (GridView) main.findViewById(R.id.fragment_service_grid);
        grid.performItemClick(grid, 0, 0);
        ServicePurchaseActivity purchase = open(main, ServicePurchaseActivity.class);
        RecyclerView list = (RecyclerView) purchase.findViewById(R.id.platform_mall_service_recyclerView);
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // The type holds two services, 1 and its copy 9. Before sorting, the first row is the one
        // showing 快递代取.
        assertTrue(texts(list.getChildAt(0)).contains("快递代取"));

        tap(purchase.findViewById(R.id.platform_mall_service_line3));
        // The sort popup is the latest PopupWindow the application shadow has seen; its fourth
        // option puts service 9 first.
        tap(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popwindow_default_sort_tv4));
        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        assertEquals(2, list.getAdapter().getItemCount());
        assertTrue(texts(list.getChildAt(0)).contains("校外搬家"));

        tap(purchase.findViewById(R.id.platform_mall_service_line1));
        PopupWindow areas = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(areas.isShowing());
        // Option 1 of the area list is 西区. Choosing it leaves only service 9, the one given
        // area_id 2, whose detail page then gets service_id 9.
        ListView options = (ListView) areas.getContentView().findViewById(R.id.popwindow_list_list);
        options.performItemClick(null, 1, 1);
        pause();
        assertEquals("西区", ((TextView) purchase.findViewById(R.id.platform_mall_service_tv1)).getText().toString());
        assertEquals(1, list.getAdapter().getItemCount());

        list.measure(0, 0);
        list.layout(0, 0, 480, 2000);
        // The laid-out row is tapped because RecyclerView has no item click of its own.
        tap(list.getChildAt(0));
        PlatformMallServiceDetailActivity detail = open(purchase, PlatformMallServiceDetailActivity.class);
        assertEquals("9", detail.getIntent().getStringExtra("service_id"));
    }

    @Test
    public void searchFindsServicesAndKeepsHistory() {
        tap(main.findViewById(R.id.head_layout_six_text_rel));
        ServiceSearchActivity search = open(main, ServiceSearchActivity.class);
        ((EditText) search.findViewById(R.id.service_search_edt)).setText("打印");
        tap(search.findViewById(R.id.service_search_btn));
        RecyclerView results = (RecyclerView) search.findViewById(R.id.service_search_content_list_service);
        assertEquals(1, results.getAdapter().getItemCount());
        EditText key = (EditText) search.findViewById(R.id.service_search_edt);
        key.setText("");
        ((ListView) search.findViewById(R.id.service_search_list)).performItemClick(null, 0, 0);
        TestSupport.settle();
        assertEquals("打印", key.getText().toString());

        results.measure(0, 0);
        results.layout(0, 0, 480, 2000);
        tap(results.getChildAt(0));
        PlatformMallServiceWebActivity web = open(search, PlatformMallServiceWebActivity.class);
        // The result's web address is passed to the web screen in the webview extra.
        assertEquals("http://print.example/", web.getIntent().getStringExtra("webview"));

        // Reopening search after finishing it shows the saved history: one entry, 打印, even though
        // it was both searched and picked from history.
        search.finish();
        tap(main.findViewById(R.id.head_layout_six_text_rel));
        ServiceSearchActivity again = open(main, ServiceSearchActivity.class);
        ListView history = (ListView) again.findViewById(R.id.service_search_list);
        assertEquals(1, history.getAdapter().getCount());
        assertEquals("打印", history.getAdapter().getItem(0));
    }

    @Test
    public void emptyKeywordIsNotSearched() {
        tap(main.findViewById(R.id.head_layout_six_text_rel));
        ServiceSearchActivity search = open(main, ServiceSearchActivity.class);
        tap(search.findViewById(R.id.service_search_btn));
        // An empty keyword is refused by a toast, and the results area stays hidden.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, search.findViewById(R.id.service_search_content_smartrefresh).getVisibility());
    }

    @Test
    public void webPageSharesThroughThePopup() {
        // service_tab1_line1 makes sure the in-school list is shown; its third row opens the web
        // screen.
        tap(main.findViewById(R.id.service_tab1_line1));
        RecyclerView in = (RecyclerView) main.findViewById(R.id.service_recycler_tab1);
        in.measure(0, 0);
        in.layout(0, 0, 480, 2000);
        tap(in.getChildAt(2));
        PlatformMallServiceWebActivity web = open(main, PlatformMallServiceWebActivity.class);
        // head_layout_five_btn opens the share popup. Choosing fx_wx under Robolectric ends in a
        // toast that begins with 分享失败.
        tap(web.findViewById(R.id.head_layout_five_btn));
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertNotNull(share);
        tap(share.getContentView().findViewById(R.id.fx_wx));
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
    }
}
