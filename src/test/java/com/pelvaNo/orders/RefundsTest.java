/*
 * Drives a refund from the buyer's request to the seller's answer through the order screens, then
 * checks the toasts, the stored goods_orders row and the buyer's balance. askRefund runs as the
 * buyer and submits the refund from the order detail page. It ends by switching to user "1" with
 * Orders.actAs, so sellerOpensRefund, which reads user 1's sold list, must be called after it. The
 * two tests then answer the same kind of refund the two possible ways.
 */
package com.pelvaNo.orders;

import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.Me.order.me_negotiation.MeNegotiationActivity;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyActivity;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyAllFragment;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyDetailsActivity;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyWaitReceivingFragment;
import com.pelvaNo.View.Me.order.order_sell.OrderSellActivity;
import com.pelvaNo.View.Me.order.order_sell.OrderSellAllFragment;
import com.pelvaNo.View.Me.order.refunds.BuyRefundsDetailsActivity;
import com.pelvaNo.View.Me.order.refunds.RefundsActivity;
import com.pelvaNo.View.Me.order.refunds.SellRefundsDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RefundsTest {
    @Before
    public void setUp() {
        TestSupport.server();
    }

    /** The buyer asks for a refund of a paid order from its detail and follows it from the list. */
    private String askRefund(JsonObject u) {
        // Buys as u. The order id is handed back at the end so the tests can look up the order
        // row.
        String order = Orders.buyGoods(u, true);
        OrderBuyActivity a = Orders.fromMe(R.id.me_buy_btn, OrderBuyActivity.class);
        Orders.click(a.findViewById(R.id.me_order_text_tv1));
        Orders.click(a.findViewById(R.id.me_order_line3));
        ListView receive = Orders.list(a, OrderBuyWaitReceivingFragment.class, R.id.fragment_order_list);
        Orders.tap(receive, 0, R.id.bean_me_order_buy_btn4);
        // This first refund page, opened from the waiting-for-receipt list, is only checked for
        // the goods name and is left unfilled. The refund is actually submitted from the detail
        // page below.
        assertEquals("护眼台灯", Orders.text(Orders.next(a, RefundsActivity.class), R.id.refunds_name));
        ListView list = Orders.list(a, OrderBuyAllFragment.class, R.id.fragment_order_all_list);
        Orders.open(list, 0);
        OrderBuyDetailsActivity d = Orders.next(a, OrderBuyDetailsActivity.class);
        Orders.click(d.findViewById(R.id.order_buy_details_btn4));
        RefundsActivity r = Orders.next(d, RefundsActivity.class);
        ((EditText) r.findViewById(R.id.refunds_cause)).setText("不想要了");
        ((EditText) r.findViewById(R.id.refunds_content)).setText("还没发货");
        Orders.click(r.findViewById(R.id.head_layout_four_btn));
        assertEquals("退款申请已提交", ShadowToast.getTextOfLatestToast());
        // A positive distance pulls the list down to refresh it after the submit. The next step
        // expects row 0 to offer btn8, which opens the buyer's refund detail.
        Orders.pull((android.view.View) list.getParent(), 400);
        Orders.tap(list, 0, R.id.bean_me_order_buy_btn8);
        BuyRefundsDetailsActivity f = Orders.next(a, BuyRefundsDetailsActivity.class);
        // The buyer's detail repeats the order's price, 45.00, and the content typed above, not
        // the cause. The seller's page shows the cause, in tx1.
        assertEquals("45.00", Orders.text(f, R.id.refunds_details_tx2));
        assertEquals("还没发货", Orders.text(f, R.id.refunds_details_tx5));
        // From here on the app acts as user 1, whose sold list holds this order, and
        // sellerOpensRefund relies on that.
        Orders.actAs("1");
        return order;
    }

    private SellRefundsDetailsActivity sellerOpensRefund() {
        OrderSellActivity s = Orders.fromMe(R.id.me_sell_btn, OrderSellActivity.class);
        ListView sold = Orders.list(s, OrderSellAllFragment.class, R.id.fragment_order_all_list);
        // Row 0 must already read as a requested refund before its btn6 opens the seller's refund
        // detail.
        assertTrue(Orders.rows(sold).get(0).contains("发起退款"));
        Orders.tap(sold, 0, R.id.bean_me_order_sell_btn6);
        SellRefundsDetailsActivity r = Orders.next(s, SellRefundsDetailsActivity.class);
        assertEquals("不想要了", Orders.text(r, R.id.refunds_details_tx1));
        return r;
    }

    @Test
    public void buyerAsksSellerAgreesAndTheMoneyGoesBack() {
        JsonObject u = Orders.buyer("13900000021");
        String order = askRefund(u);
        SellRefundsDetailsActivity r = sellerOpensRefund();
        // Only checks that the negotiation page can be started. The test stays on r and agrees
        // from there.
        Orders.click(r.findViewById(R.id.refunds_details_tv3));
        Orders.next(r, MeNegotiationActivity.class);
        Orders.click(r.findViewById(R.id.refunds_details_btn3));
        assertEquals("已同意退款", ShadowToast.getTextOfLatestToast());
        // Agreeing closes the seller's refund detail.
        assertTrue(r.isFinishing());
        assertEquals(5, Orders.row("goods_orders", "order_id", order).get("order_status").getAsInt());
        // The balance reads 55.00 after a refusal and 100.00 after an agreement, so the order's
        // 45.00 price comes back to u. The check relies on u carrying the balance the server
        // holds.
        assertEquals("100.00", u.get("user_money").getAsString());
    }

    @Test
    public void sellerRefusesARefund() {
        JsonObject u = Orders.buyer("13900000022");
        String order = askRefund(u);
        Orders.click(sellerOpensRefund().findViewById(R.id.refunds_details_btn2));
        assertEquals("已拒绝退款", ShadowToast.getTextOfLatestToast());
        // A refusal leaves a different status from an agreement (6 rather than 5), and no money
        // moves.
        assertEquals(6, Orders.row("goods_orders", "order_id", order).get("order_status").getAsInt());
        assertEquals("55.00", u.get("user_money").getAsString());
    }
}
