/*
 * Robolectric tests of the mall's product, shop-product and service detail pages, driven through
 * the Mall helpers and checked against the StandInServer db and the intents the pages start. setUp
 * starts the server and creates a buyer before each test. collected reads that buyer's rows from
 * the collections table, so the collecting checks depend on setUp having run. Each buying test
 * opens the buy sheet and picks a spec option by group and index. It then reads the sheet's price,
 * stock and quantity labels or the extras of the order intent.
 */
package com.pelvaNo.mall;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.GoodsDetails.OrderDetermineActivity;
import com.pelvaNo.View.PlatformMall.PlatformMallActivity;
import com.pelvaNo.View.PlatformMall.PlatformMall_Baby.PlatformMallBabyDetailActivity;
import com.pelvaNo.View.PlatformMall.PlatformMall_Service.PlatformMallServiceDetailActivity;
import com.pelvaNo.View.PlatformMall.PlatformMall_Store.PlatformMallStoreDetailActivity;
import com.pelvaNo.View.goods_evaluation.EvaluationGoodsActivity;
import com.pelvaNo.server.Db;
import com.pelvaNo.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ProductPageTest {
    /**
     * Buyer record from setUp; its user_id ties the inserted orders and the collection lookups to
     * this buyer.
     */
    private JsonObject user;

    @Before
    public void setUp() {
        TestSupport.server();
        user = Mall.buyer("13900000201", null, false);
    }

    /**
     * True when at least one collections row matches this buyer, the type and the data id. The
     * page's collect button adds or removes such a row; these tests use type 3 for a mall product
     * and 4 for a service.
     */
    private boolean collected(int type, int id) {
        Db db = StandInServer.shared().db;
        return !db.where("collections", c -> c.get("user_id").getAsInt() == user.get("user_id").getAsInt()
                && c.get("type").getAsInt() == type && c.get("data_id").getAsInt() == id).isEmpty();
    }

    @Test
    public void showsProductEvaluationsCollectsAndBuysTheChosenSpec() {
        // Assessed order (status 4, score 5) for mall item 1 by this buyer, inserted before the
        // page opens so the page counts it and the evaluation list shows its message.
        JsonObject assessed = new JsonObject();
        assessed.addProperty("morder_id", 1);
        assessed.addProperty("morder_uid", user.get("user_id").getAsInt());
        assessed.addProperty("morder_mall_id", 1);
        assessed.addProperty("morder_status", 4);
        assessed.addProperty("morder_assess", 5);
        assessed.addProperty("morder_assess_message", "音质很好");
        assessed.addProperty("morder_assess_img", "p1.jpg,p2.jpg"); // as mall_assess stores the photos
        StandInServer.shared().db.table("mall_orders").add(assessed);

        PlatformMallBabyDetailActivity page = Mall.product(0);
        assertEquals("无线降噪", Mall.text(page.getWindow().getDecorView(), R.id.goods_details_tv1));
        // The count in the title comes from the single inserted order.
        assertEquals("商品评价(1)", Mall.text(page.getWindow().getDecorView(), R.id.goods_details_message_title));
        TestSupport.click(page.findViewById(R.id.goods_details_message_btn));
        EvaluationGoodsActivity evaluations = TestSupport.next(page, EvaluationGoodsActivity.class);
        ListView list = (ListView) evaluations.findViewById(R.id.evaluation_goods_list);
        // Builds the first row with no convertView, so it reflects the adapter's data even if the
        // ListView has laid out no children.
        assertTrue(Mall.texts(list.getAdapter().getView(0, null, list)).contains("音质很好"));

        // Two clicks on the collect button toggle: the first adds the type 3 row for item 1, the
        // second removes it again.
        TestSupport.click(page.findViewById(R.id.goods_details_sc));
        assertTrue(collected(3, 1));
        TestSupport.click(page.findViewById(R.id.goods_details_sc));
        assertFalse(collected(3, 1));

        TestSupport.click(page.findViewById(R.id.goods_details_buy_now));
        View sheet = Mall.popup();
        // Option 1 in both spec groups selects the combination priced 139.0, whose item id the
        // intent carries as 104.
        Mall.spec(sheet, 0, 1);
        Mall.spec(sheet, 1, 1);
        assertEquals(" ¥ 139.0", Mall.text(sheet, R.id.popwindow_details_buy_tv1));
        TestSupport.click(sheet.findViewById(R.id.popwindow_details_buy_btn));
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderDetermineActivity.class.getName(), order.getComponent().getClassName());
        // ordertypes 2 marks a platform product order; the shop page sends 4 and the service page
        // 3.
        assertEquals("2", order.getStringExtra("ordertypes"));
        assertEquals("104", order.getStringExtra("mall_item_id"));
        assertEquals("139.0", order.getStringExtra("goodsprice"));
    }

    @Test
    public void priceFollowsTheChosenSpecCombination() {
        PlatformMallBabyDetailActivity page = Mall.product(0);
        TestSupport.click(page.findViewById(R.id.goods_details_buy_now));
        View sheet = Mall.popup();
        // With only the first group chosen, the buy button is refused with the choose-a-spec
        // toast, and the sheet stays open for the second choice.
        Mall.spec(sheet, 0, 0);
        TestSupport.click(sheet.findViewById(R.id.popwindow_details_buy_btn));
        assertEquals("请选择商品的规格参数", Mall.toast());
        Mall.spec(sheet, 1, 0);
        assertEquals(" ¥ 99.0", Mall.text(sheet, R.id.popwindow_details_buy_tv1));
        Mall.spec(sheet, 1, 1);
        // Switching the second group from option 0 to 1 moves the price from 99.0 to 129.0. The
        // label is price times quantity, so one plus click gives 129.0 × 2 = 258.0.
        assertEquals(" ¥ 129.0", Mall.text(sheet, R.id.popwindow_details_buy_tv1));
        TestSupport.click(sheet.findViewById(R.id.popwindow_details_jia));
        assertEquals(" ¥ 258.0", Mall.text(sheet, R.id.popwindow_details_buy_tv1));
    }

    @Test
    public void shopProductAsksForTheSpecAndPricesByIt() {
        PlatformMallStoreDetailActivity page = Mall.shopProduct(0);
        TestSupport.click(page.findViewById(R.id.goods_store_buy_now));
        View sheet = Mall.popup();
        TestSupport.click(sheet.findViewById(R.id.popwindow_details_buy_btn));
        assertEquals("请选择商品的规格参数", Mall.toast());
        // Clears queued intents so getNextStartedActivity below can only return one started after
        // the specs are chosen.
        shadowOf(page).clearNextStartedActivities();
        Mall.spec(sheet, 0, 1);
        Mall.spec(sheet, 1, 1);
        TestSupport.click(sheet.findViewById(R.id.popwindow_details_jia));
        // The label is unit price times quantity, 139.0 × 2 = 278.0, while the intent carries the
        // unit price in goodsprice and the 2 in goodsnum.
        assertEquals(" ¥ 278.0", Mall.text(sheet, R.id.popwindow_details_buy_tv1));
        TestSupport.click(sheet.findViewById(R.id.popwindow_details_buy_btn));
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals("4", order.getStringExtra("ordertypes"));
        assertEquals("104", order.getStringExtra("mall_item_id"));
        assertEquals("139.0", order.getStringExtra("goodsprice"));
        assertEquals("2", order.getStringExtra("goodsnum"));
    }

    @Test
    public void reopenedSheetKeepsTheTotalForTheChosenQuantity() {
        PlatformMallBabyDetailActivity page = Mall.product(3);
        TestSupport.click(page.findViewById(R.id.goods_details_buy_now));
        View sheet = Mall.popup();
        // Two plus clicks take the quantity from 1 to 3; the sheet is then closed and opened
        // again.
        TestSupport.click(sheet.findViewById(R.id.popwindow_details_jia));
        TestSupport.click(sheet.findViewById(R.id.popwindow_details_jia));
        TestSupport.click(sheet.findViewById(R.id.popwindow_details_buy_close));
        TestSupport.click(page.findViewById(R.id.goods_details_buy_now));
        sheet = Mall.popup();
        // Reopening keeps quantity 3 and its total, 37.5, which is 12.5 per unit; the order intent
        // carries the same quantity and total.
        assertEquals(" ¥ 37.5", Mall.text(sheet, R.id.popwindow_details_buy_tv1));
        TestSupport.click(sheet.findViewById(R.id.popwindow_details_buy_btn));
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals("3", order.getStringExtra("goodsnum"));
        assertEquals("37.5", order.getStringExtra("totalprice"));
    }

    @Test
    public void quantityStopsAtTheStock() {
        PlatformMallBabyDetailActivity page = Mall.product(0);
        TestSupport.click(page.findViewById(R.id.goods_details_buy_now));
        View sheet = Mall.popup();
        // Product 0 shows a stock of 3 before any spec is chosen.
        assertEquals("库存 3 件", Mall.text(sheet, R.id.popwindow_details_buy_tv2));
        // From quantity 1, two clicks reach the stock of 3 and the third is refused with the
        // out-of-range toast, leaving the total at 99.0 × 3 = 297.0.
        for (int i = 0; i < 3; i++) TestSupport.click(sheet.findViewById(R.id.popwindow_details_jia));
        assertEquals("3", Mall.text(sheet, R.id.popwindow_details_money));
        assertEquals("已超出商品数量范围", Mall.toast());
        assertEquals(" ¥ 297.0", Mall.text(sheet, R.id.popwindow_details_buy_tv1));
    }

    @Test
    public void quantityStopsAtTheChosenSpecsStock() {
        // Lowers the stock of spec item 104 to 1 before the page loads. Choosing option 1 in both
        // groups then shows that spec's stock instead of the product's 3, so the very first plus
        // click is refused.
        StandInServer.shared().db.find("mall_spec_prices", "item_id", 104).addProperty("store_count", 1);
        PlatformMallBabyDetailActivity page = Mall.product(0);
        TestSupport.click(page.findViewById(R.id.goods_details_buy_now));
        View sheet = Mall.popup();
        Mall.spec(sheet, 0, 1);
        Mall.spec(sheet, 1, 1);
        assertEquals("库存 1 件", Mall.text(sheet, R.id.popwindow_details_buy_tv2));
        TestSupport.click(sheet.findViewById(R.id.popwindow_details_jia));
        assertEquals("1", Mall.text(sheet, R.id.popwindow_details_money));
        assertEquals("已超出商品数量范围", Mall.toast());
    }

    @Test
    public void servicePageShowsEvaluationsCollectsAndBuys() {
        // Assessed service order for service 2 by this buyer, so the service page shows one
        // evaluation with its message.
        JsonObject assessed = new JsonObject();
        assessed.addProperty("sorder_id", 1);
        assessed.addProperty("sorder_uid", user.get("user_id").getAsInt());
        assessed.addProperty("sorder_serve_id", 2);
        assessed.addProperty("sorder_assess", 5);
        assessed.addProperty("sorder_assess_message", "修得很快");
        StandInServer.shared().db.table("server_orders").add(assessed);
        PlatformMallActivity mall = Mall.open();
        // Switches the mall to its service list; after Mall.rows, the child at index 1 is the row
        // for service 2, as the title and goodsid checks below show.
        TestSupport.click(mall.findViewById(R.id.platform_mall_line2));
        RecyclerView services = (RecyclerView) mall.findViewById(R.id.platform_mall_service_recyclerView);
        Mall.rows(services);
        TestSupport.click(services.getChildAt(1));
        PlatformMallServiceDetailActivity page = TestSupport.next(mall, PlatformMallServiceDetailActivity.class);
        assertEquals("电脑维修", Mall.text(page.getWindow().getDecorView(), R.id.goods_details_tv1));
        assertEquals("商品评价(1)", Mall.text(page.getWindow().getDecorView(), R.id.goods_details_message_title));
        assertEquals("修得很快", Mall.text(page.getWindow().getDecorView(), R.id.goods_details_message_content));
        TestSupport.click(page.findViewById(R.id.goods_details_sc));
        assertTrue(collected(4, 2));
        // Buying a service goes straight to the order page with ordertypes 3 and the service id;
        // no spec sheet is opened first.
        TestSupport.click(page.findViewById(R.id.goods_details_buy_now));
        Intent order = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderDetermineActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("3", order.getStringExtra("ordertypes"));
        assertEquals("2", order.getStringExtra("goodsid"));
    }
}
