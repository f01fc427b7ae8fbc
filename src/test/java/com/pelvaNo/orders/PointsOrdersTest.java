/*
 * Robolectric tests of the points (exchange) orders screen and its detail screen, run against the
 * shared server. `setUp` creates two exchange orders for one buyer and pays only the second, so
 * one order waits for payment and one waits for shipping. The tests open the screen from the Me
 * tab, check the pager tabs and the per-state lists, then cancel, ask for a refund or pay through
 * the balance flow. They check each result in the stored `exchange_orders` rows. Lists show the
 * newest order first, so row 0 is `paid` and row 1 is `unpaid`.
 */
package com.pelvaNo.orders;

import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Balance.BalanceActivity;
import com.pelvaNo.View.GoodsDetails.PaymentOrderActivity;
import com.pelvaNo.View.Me.me_integral.MeIntegralActivity;
import com.pelvaNo.View.Me.me_integral.MeIntegralOrderDetailsActivity;
import com.pelvaNo.View.Me.me_integral.integral_fragment.IntegralAllFragment;
import com.pelvaNo.View.Me.me_integral.integral_fragment.IntegralDFKFragment;
import com.pelvaNo.View.Me.me_integral.integral_fragment.IntegralDSHFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointsOrdersTest {
    private JsonObject u;
    private String unpaid;
    private String paid;

    @Before
    public void setUp() {
        TestSupport.server();
        u = Orders.buyer("13900000041");
        unpaid = Orders.exchange(u);
        paid = Orders.exchange(u);
        // Pays the second order with the balance; the money is 0.00 because points goods 1 carries
        // no freight.
        Orders.post("exchanges_payment", "{\"order_id\":\"" + paid + "\",\"uid\":\"" + Orders.id(u) + "\",\"pay_way\":1,\"pay_pass\":\"666666\",\"money\":\"0.00\"}");
    }

    @Test
    public void listsPointsOrdersByStateCancelsAndAsksRefund() {
        MeIntegralActivity a = Orders.fromMe(R.id.me_integral_line, MeIntegralActivity.class);
        ViewPager pages = (ViewPager) a.findViewById(R.id.me_order_viewpager);
        // line3 selects pager page 2 and line2 page 1, which also creates the state pages that
        // `Orders.list` looks up below.
        Orders.click(a.findViewById(R.id.me_order_line3));
        assertEquals(2, pages.getCurrentItem());
        Orders.click(a.findViewById(R.id.me_order_line2));
        assertEquals(1, pages.getCurrentItem());
        ListView all = Orders.list(a, IntegralAllFragment.class, R.id.me_integral_list);
        assertEquals(2, Orders.rows(all).size());
        // Only the unpaid order waits for payment, and only the paid one waits for shipping.
        assertEquals(1, Orders.rows(Orders.list(a, IntegralDFKFragment.class, R.id.me_integral_list)).size());
        assertTrue(Orders.rows(Orders.list(a, IntegralDFKFragment.class, R.id.me_integral_list)).get(0).contains("待付款"));
        assertEquals(1, Orders.rows(Orders.list(a, IntegralDSHFragment.class, R.id.me_integral_list)).size());

        // btn3 on row 1 cancels the unpaid order; its status becomes 7 and its row shows the
        // closed-trade label.
        Orders.tap(all, 1, R.id.bean_me_integral_btn3);
        assertEquals("取消订单成功", ShadowToast.getTextOfLatestToast());
        assertEquals(7, Orders.row("exchange_orders", "eorder_id", unpaid).get("eorder_status").getAsInt());
        assertTrue(Orders.rows(all).get(1).contains("关闭交易"));

        Orders.open(all, 0);
        MeIntegralOrderDetailsActivity d = Orders.next(a, MeIntegralOrderDetailsActivity.class);
        assertEquals("待发货", Orders.text(d, R.id.order_buy_details_tv1));
        // Asks for a refund on the paid order; its status becomes 4 and the detail's state label
        // updates without reopening.
        Orders.click(d.findViewById(R.id.order_buy_details_btn4));
        assertEquals("申请退款成功", ShadowToast.getTextOfLatestToast());
        assertEquals(4, Orders.row("exchange_orders", "eorder_id", paid).get("eorder_status").getAsInt());
        assertEquals("发起退款", Orders.text(d, R.id.order_buy_details_tv1));
    }

    @Test
    public void detailShowsLogisticsAndPaysAnUnpaidOrder() {
        // Changes the paid order's stored row before the screen opens: status 2 with an express
        // id, which the detail is expected to show as waiting for receipt with that number.
        JsonObject shipped = Orders.row("exchange_orders", "eorder_id", paid);
        shipped.addProperty("eorder_status", 2);
        shipped.addProperty("express_id", "YT6006");
        MeIntegralActivity a = Orders.fromMe(R.id.me_integral_line, MeIntegralActivity.class);
        ListView all = Orders.list(a, IntegralAllFragment.class, R.id.me_integral_list);
        Orders.open(all, 0);
        MeIntegralOrderDetailsActivity d = Orders.next(a, MeIntegralOrderDetailsActivity.class);
        assertEquals("待收货", Orders.text(d, R.id.order_buy_details_tv1));
        assertTrue(Orders.text(d, R.id.order_buy_details_tv4).contains("YT6006"));

        Orders.open(all, 1);
        MeIntegralOrderDetailsActivity p = Orders.next(a, MeIntegralOrderDetailsActivity.class);
        Orders.click(p.findViewById(R.id.order_buy_details_btn5));
        // Peeks without consuming, so `Orders.next` below can still build the payment screen from
        // the same intent.
        Intent pay = shadowOf(p).peekNextStartedActivity();
        // The payment intent carries order type 7 and the unpaid order's id.
        assertEquals("7", pay.getStringExtra("ordertyeps"));
        assertEquals(unpaid, pay.getStringExtra("orderid"));
        PaymentOrderActivity way = Orders.next(p, PaymentOrderActivity.class);
        // Stores `user_paypwd` before the balance option is picked on the payment screen.
        XTZTool.writeData(way, "user_paypwd", "1");
        // rela1 picks the balance option and rela_btn confirms, which opens the password screen.
        Orders.click(way.findViewById(R.id.payment_order_rela1));
        Orders.click(way.findViewById(R.id.payment_order_rela_btn));
        BalanceActivity balance = Orders.next(way, BalanceActivity.class);
        ((EditText) balance.findViewById(R.id.balance_pswInputView)).setText("666666");
        Orders.settle();
        // Status 1 is what a paid exchange order is left in, and the detail opened next shows the
        // waiting-for-shipping state.
        assertEquals(1, Orders.row("exchange_orders", "eorder_id", unpaid).get("eorder_status").getAsInt());
        assertEquals("待发货", Orders.text(Orders.next(balance, MeIntegralOrderDetailsActivity.class), R.id.order_buy_details_tv1));
    }
}
