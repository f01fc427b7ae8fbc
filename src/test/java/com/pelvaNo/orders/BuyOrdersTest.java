/*
 * Robolectric tests of the buyer's order screens, run against the shared in-process server that
 * `TestSupport.server()` starts fresh before each test. Each test creates orders through the
 * server's own endpoints using the `Orders` helpers, opens the bought-orders screen from the Me
 * tab, and reads list rows as the `|`-joined texts that `Orders.rows` rebuilds from the adapter.
 * Order matters in every test: orders must exist before the screen opens, because the screen loads
 * its lists on start. Some pages must be pulled to refresh before their rows appear. Row indexes
 * assume the newest order comes first.
 */
package com.pelvaNo.orders;

import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.Me.order.OrderKD.LookLogisticsActivity;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyActivity;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyAllFragment;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyDetailsActivity;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyWaitEvaluationFragment;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyWaitPaymentFragment;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyWaitReceivingFragment;
import com.pelvaNo.View.Me.order.refunds.RefundsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class BuyOrdersTest {
    @Before
    public void setUp() {
        // Every test starts from the seeded data, so buyer phone numbers only need to differ
        // within one run.
        TestSupport.server();
    }

    @Test
    public void listsBoughtOrdersByKindAndOpensDetailWithLogistics() {
        // One paid and shipped goods order, then a mall order and a service order for the same
        // buyer and address, so each kind tab has exactly one row.
        JsonObject u = Orders.buyer("13900000001");
        Orders.ship(Orders.buyGoods(u, true), "SF1001");
        // The uid and address fragment shared by both JSON bodies below, without the surrounding
        // braces.
        String to = "\"uid\":\"" + Orders.id(u) + "\",\"address_id\":\"" + Orders.address(u) + "\"";
        Orders.post("mall_pay", "{\"mall_id\":\"4\",\"mall_num\":\"1\",\"user_coupon_id\":\"\"," + to + "}");
        Orders.post("server_pay", "{\"server_id\":\"1\",\"server_num\":\"1\"," + to + "}");
        OrderBuyActivity a = Orders.fromMe(R.id.me_buy_btn, OrderBuyActivity.class);
        // The tv1..tv4 tabs switch which kind of order the same all-orders list shows, so one
        // ListView is read after each click.
        Orders.click(a.findViewById(R.id.me_order_text_tv1));
        ListView list = Orders.list(a, OrderBuyAllFragment.class, R.id.fragment_order_all_list);
        // With the goods tab selected, only the shipped goods order is listed, and it shows the
        // waiting-for-receipt state.
        assertEquals(1, Orders.rows(list).size());
        assertTrue(Orders.rows(list).get(0).contains("待收货"));
        Orders.click(a.findViewById(R.id.me_order_text_tv2));
        assertTrue(Orders.rows(list).get(0).contains("中性笔套装"));
        Orders.click(a.findViewById(R.id.me_order_text_tv3));
        assertTrue(Orders.rows(list).get(0).contains("快递代取"));
        Orders.click(a.findViewById(R.id.me_order_text_tv4));
        assertEquals(1, Orders.rows(list).size());
        // Goes back to the goods tab before opening row 0, so the detail screen belongs to the
        // shipped goods order.
        Orders.click(a.findViewById(R.id.me_order_text_tv1));
        Orders.open(list, 0);
        OrderBuyDetailsActivity d = Orders.next(a, OrderBuyDetailsActivity.class);
        assertEquals("待收货", Orders.text(d, R.id.order_buy_details_tv1));
        // The express number given to `ship` above must reach the detail's logistics text.
        assertTrue(Orders.text(d, R.id.order_buy_details_tv4).contains("SF1001"));
        // The name comes from the address that `Orders.buyer` posts.
        assertEquals("张三", Orders.text(d, R.id.order_buy_details_name));
    }

    @Test
    public void eachStateTabListsOnlyItsOrders() {
        JsonObject u = Orders.buyer("13900000002");
        // Two goods orders: `unpaid` stays at the payment step, while `shipped` is paid and then
        // shipped.
        String unpaid = Orders.buyGoods(u, false);
        String shipped = Orders.buyGoods(u, true);
        Orders.ship(shipped, "SF2002");
        OrderBuyActivity a = Orders.fromMe(R.id.me_buy_btn, OrderBuyActivity.class);
        // Opens the state pages before the lists are looked up; `Orders.list` needs each page's
        // fragment view to exist.
        Orders.click(a.findViewById(R.id.me_order_line4));
        Orders.click(a.findViewById(R.id.me_order_text_tv1));
        ListView pay = Orders.list(a, OrderBuyWaitPaymentFragment.class, R.id.fragment_order_list);
        ListView receive = Orders.list(a, OrderBuyWaitReceivingFragment.class, R.id.fragment_order_list);
        ListView rate = Orders.list(a, OrderBuyWaitEvaluationFragment.class, R.id.fragment_order_list);
        // The payment and receiving pages show nothing until pulled down; 400 px is a full refresh
        // gesture in `Orders.pull`.
        Orders.pull((android.view.View) pay.getParent(), 400);
        Orders.pull((android.view.View) receive.getParent(), 400);
        assertEquals(1, Orders.rows(pay).size());
        assertTrue(Orders.rows(pay).get(0).contains("待付款"));
        assertEquals(1, Orders.rows(receive).size());
        assertTrue(Orders.rows(receive).get(0).contains("待收货"));
        // Nothing is waiting for an evaluation until receipt is confirmed on the next line.
        assertEquals(0, Orders.rows(rate).size());
        Orders.post("goods_end", "{\"order_id\":\"" + shipped + "\",\"uid\":\"" + Orders.id(u) + "\"}");
        // The evaluation page only sees the newly received order after its own refresh.
        Orders.pull((android.view.View) rate.getParent(), 400);
        assertEquals(1, Orders.rows(rate).size());
        assertTrue(Orders.rows(rate).get(0).contains("待评价"));
        // btn3 cancels; the stored status becomes 7, and the payment list drops the row without
        // another pull.
        Orders.tap(pay, 0, R.id.bean_me_order_buy_btn3);
        assertEquals(7, Orders.row("goods_orders", "order_id", unpaid).get("order_status").getAsInt());
        assertEquals(0, Orders.rows(pay).size());
    }

    @Test
    public void receivingTabOpensLogisticsWithTheExpressNumberAfterARefresh() {
        JsonObject u = Orders.buyer("13900000008");
        Orders.ship(Orders.buyGoods(u, true), "SF8008");
        OrderBuyActivity a = Orders.fromMe(R.id.me_buy_btn, OrderBuyActivity.class);
        Orders.click(a.findViewById(R.id.me_order_text_tv1));
        ListView receive = Orders.list(a, OrderBuyWaitReceivingFragment.class, R.id.fragment_order_list);
        // The refresh binds the row with the order's express number; tapping btn1 before it would
        // not open logistics with that number.
        Orders.pull((android.view.View) receive.getParent(), 400);
        Orders.tap(receive, 0, R.id.bean_me_order_buy_btn1);
        LookLogisticsActivity l = Orders.next(a, LookLogisticsActivity.class);
        // The logistics screen gets the number as the `number` extra.
        assertEquals("SF8008", l.getIntent().getStringExtra("number"));
    }

    @Test
    public void confirmsReceiptAndCancelsAnUnpaidOrder() {
        JsonObject u = Orders.buyer("13900000003");
        String unpaid = Orders.buyGoods(u, false);
        String shipped = Orders.buyGoods(u, true);
        Orders.ship(shipped, "SF3003");
        OrderBuyActivity a = Orders.fromMe(R.id.me_buy_btn, OrderBuyActivity.class);
        Orders.click(a.findViewById(R.id.me_order_text_tv1));
        // Newest first: row 0 is the shipped order and row 1 is the unpaid one.
        ListView list = Orders.list(a, OrderBuyAllFragment.class, R.id.fragment_order_all_list);
        // btn4 on the shipped row opens the refund screen for its goods, whose name is checked.
        Orders.tap(list, 0, R.id.bean_me_order_buy_btn4);
        assertEquals("护眼台灯", Orders.text(Orders.next(a, RefundsActivity.class), R.id.refunds_name));
        // btn2 confirms receipt; the stored status becomes 3, and the row's label changes to the
        // evaluation state checked at the end.
        Orders.tap(list, 0, R.id.bean_me_order_buy_btn2);
        assertEquals("确定收货成功", ShadowToast.getTextOfLatestToast());
        assertEquals(3, Orders.row("goods_orders", "order_id", shipped).get("order_status").getAsInt());
        // btn3 on the unpaid row cancels it to status 7, and its row then shows the closed-trade
        // label.
        Orders.tap(list, 1, R.id.bean_me_order_buy_btn3);
        assertEquals(7, Orders.row("goods_orders", "order_id", unpaid).get("order_status").getAsInt());
        assertTrue(Orders.rows(list).get(1).contains("关闭交易"));
        assertTrue(Orders.rows(list).get(0).contains("待评价"));
    }
}
