/*
 * Follows a sold order from the seller's side: shipping it with a tracking number that the buyer
 * then finds in logistics, pulling up past the last page of the sold list, and refreshing the list
 * of orders to evaluate. Each test buys through Orders.buyGoods as a fresh buyer, then switches
 * with Orders.actAs to user "1", whose sold lists show that order. It switches back with
 * Orders.id(u) when the buyer's side is checked.
 */
package com.pelvaNo.orders;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.Me.order.OrderKD.LookLogisticsActivity;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyActivity;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyAllFragment;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyWaitReceivingFragment;
import com.pelvaNo.View.Me.order.order_sell.OrderSellActivity;
import com.pelvaNo.View.Me.order.order_sell.OrderSellAllFragment;
import com.pelvaNo.View.Me.order.order_sell.OrderSellDetailsActivity;
import com.pelvaNo.View.Me.order.order_sell.OrderSellWaitEvaluationFragment;
import com.pelvaNo.View.Me.order.order_sell.deliery.OrderDelieryActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SellOrdersTest {
    @Before
    public void setUp() {
        TestSupport.server();
    }

    @Test
    public void sellerShipsASoldOrderAndTheBuyerFollowsIt() {
        JsonObject u = Orders.buyer("13900000011");
        String order = Orders.buyGoods(u, true);
        Orders.actAs("1");
        OrderSellActivity s = Orders.fromMe(R.id.me_sell_btn, OrderSellActivity.class);
        ListView sold = Orders.list(s, OrderSellAllFragment.class, R.id.fragment_order_all_list);
        // Before shipping, the seller's row 0 reads as waiting for shipment.
        assertTrue(Orders.rows(sold).get(0).contains("待发货"));
        Orders.open(sold, 0);
        OrderSellDetailsActivity d = Orders.next(s, OrderSellDetailsActivity.class);
        assertEquals("张三", Orders.text(d, R.id.order_sell_details_name));
        // btn2 of the sell details opens the shipping page, where the tracking number is typed and
        // then submitted with head_layout_four_btn.
        Orders.click(d.findViewById(R.id.order_sell_details_btn2));
        OrderDelieryActivity ship = Orders.next(d, OrderDelieryActivity.class);
        ((EditText) ship.findViewById(R.id.activity_deliery_tv2)).setText("SF4004");
        Orders.click(ship.findViewById(R.id.head_layout_four_btn));
        assertEquals("发货成功", ShadowToast.getTextOfLatestToast());
        // A successful shipment closes the shipping page.
        assertTrue(ship.isFinishing());

        // Switches back to the buyer u to follow the same order.
        Orders.actAs(Orders.id(u));
        OrderBuyActivity b = Orders.fromMe(R.id.me_buy_btn, OrderBuyActivity.class);
        // The same first click comes before the waiting-for-receipt list is read in RefundsTest
        // too.
        Orders.click(b.findViewById(R.id.me_order_text_tv1));
        ListView receive = Orders.list(b, OrderBuyWaitReceivingFragment.class, R.id.fragment_order_list);
        assertTrue(Orders.rows(receive).get(0).contains("待收货"));
        Orders.tap(Orders.list(b, OrderBuyAllFragment.class, R.id.fragment_order_all_list), 0, R.id.bean_me_order_buy_btn1);
        LookLogisticsActivity l = Orders.next(b, LookLogisticsActivity.class);
        // The tracking number reaches both the logistics list and the stored order_express_id.
        // This shows that the shipping page wrote it to the order row.
        assertTrue(Orders.rows((ListView) l.findViewById(R.id.look_logistics_list)).get(0).contains("SF4004"));
        assertEquals("SF4004", Orders.row("goods_orders", "order_id", order).get("order_express_id").getAsString());
    }

    @Test
    public void aPullUpPastTheLastPageKeepsTheSoldOrdersShown() {
        Orders.buyGoods(Orders.buyer("13900000012"), true);
        Orders.actAs("1");
        OrderSellActivity s = Orders.fromMe(R.id.me_sell_btn, OrderSellActivity.class);
        ListView sold = Orders.list(s, OrderSellAllFragment.class, R.id.fragment_order_all_list);
        // scrolled to the end, a pull up asks for the next page, which is empty
        sold.scrollListBy(10000);
        // Lets the scroll finish, so the pull that follows starts at the list's end.
        TestSupport.idle();
        // A negative distance pulls up, asking for the next page.
        com.pelvaNo.me.Steps.pull((View) sold.getParent(), -300);
        Orders.settle();
        // An empty next page must neither hide nor clear the list: the order stays in row 0.
        assertEquals(View.VISIBLE, sold.getVisibility());
        assertTrue(Orders.rows(sold).get(0).contains("护眼台灯"));
    }

    @Test
    public void aRefreshOfOrdersToEvaluateKeepsTheirNamesAndPrices() {
        JsonObject u = Orders.buyer("13900000013");
        String order = Orders.buyGoods(u, true);
        // Shipping and receipt are done straight on the server with no screens, which brings the
        // order to the seller's to-evaluate list. goods_end gets both the order id and the buyer's
        // id.
        Orders.ship(order, "SF4005");
        Orders.post("goods_end", "{\"order_id\":\"" + order + "\",\"uid\":\"" + Orders.id(u) + "\"}");
        Orders.actAs("1");
        OrderSellActivity s = Orders.fromMe(R.id.me_sell_btn, OrderSellActivity.class);
        // line4 is the tab whose list belongs to OrderSellWaitEvaluationFragment.
        Orders.click(s.findViewById(R.id.me_order_line4));
        ListView rate = Orders.list(s, OrderSellWaitEvaluationFragment.class, R.id.fragment_order_list);
        // After this refresh, row 0 must still carry the status, the goods name and the price
        // ¥45.00.
        Orders.pull((View) rate.getParent(), 400);
        String row = Orders.rows(rate).get(0);
        // The row text is the failure message, so a broken refresh shows what was displayed
        // instead.
        assertTrue(row, row.contains("待评价") && row.contains("护眼台灯") && row.contains("¥45.00"));
    }
}
