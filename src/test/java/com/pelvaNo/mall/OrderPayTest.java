/*
 * Robolectric tests of ordering and paying in the mall. They cover choosing another address and a
 * coupon, amounts under a comma-decimal locale, and the amount passed to the pay screen. For
 * payment they cover balance payment, a wrong password and a short balance, a missing pay
 * password, the Alipay and WeChat choices, and an order paid from elsewhere. setUp gives each test
 * a fresh server and a buyer with pay password 666666, a default address and a balance of 100.00.
 * Tests combine grantCoupon, buyTwoOfTheFirstProduct, toBalance and Mall.orderPen, then check the
 * server's order rows and the user row kept in user.
 */
package com.pelvaNo.mall;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.Balance.BalanceActivity;
import com.pelvaNo.View.GoodsDetails.OrderDetermineActivity;
import com.pelvaNo.View.GoodsDetails.PaymentOrderActivity;
import com.pelvaNo.View.GoodsDetails.meaddress.MeAddressActivity;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyDetailsActivity;
import com.pelvaNo.View.PaWord.PayPawssActivity;
import com.pelvaNo.View.PlatformMall.PlatformMall_Baby.PlatformMallBabyDetailActivity;
import com.pelvaNo.server.StandInServer;

import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class OrderPayTest {
    /**
     * The buyer's user row from Mall.buyer. Tests read user_money from it to see balance changes
     * made by the server.
     */
    private JsonObject user;

    @Before
    public void setUp() {
        TestSupport.server();
        user = Mall.buyer("13900000301", "666666", true);
    }

    @Test
    public void confirmsAnOrderWithAnotherAddressAndACoupon() {
        JsonObject coupon = grantCoupon();
        // Copies the default address as id 2 with defa 0. The order screen still opens on the
        // default address, and the picker then lists two addresses.
        JsonObject other = StandInServer.shared().db.table("addresses").get(0).deepCopy();
        other.addProperty("address_id", 2);
        other.addProperty("address_name", "李四");
        other.addProperty("defa", 0);
        StandInServer.shared().db.table("addresses").add(other);

        OrderDetermineActivity order = buyTwoOfTheFirstProduct();
        assertEquals("张三", Mall.text(order.getWindow().getDecorView(), R.id.order_determine_name));
        // Two of the first product come to ¥198.0 before any coupon is applied.
        assertEquals("¥198.0", Mall.text(order.getWindow().getDecorView(), R.id.order_determine_money));

        TestSupport.click(order.findViewById(R.id.order_determine_line1));
        MeAddressActivity pick = TestSupport.next(order, MeAddressActivity.class);
        ListView addresses = (ListView) pick.findViewById(R.id.smartrefresh_list);
        assertEquals(2, addresses.getAdapter().getCount());
        // Picks the second address, then passes the picker's result code and intent back to the
        // order screen by hand, since the test drives that result into order itself.
        addresses.performItemClick(null, 1, 1);
        shadowOf(order).receiveResult(shadowOf(order).getNextStartedActivityForResult().intent,
                shadowOf(pick).getResultCode(), shadowOf(pick).getResultIntent());
        assertEquals("李四", Mall.text(order.getWindow().getDecorView(), R.id.order_determine_name));

        TestSupport.click(order.findViewById(R.id.order_determine_store_rela));
        ListView coupons = (ListView) Mall.popup().findViewById(R.id.popwindow_coupons_list_list);
        // Choosing the only granted coupon lowers the total from 198.0 to 188.0.
        coupons.performItemClick(null, 0, 0);
        assertEquals("¥188.0", Mall.text(order.getWindow().getDecorView(), R.id.order_determine_money));

        TestSupport.click(order.findViewById(R.id.order_determine_btn));
        PaymentOrderActivity pay = TestSupport.next(order, PaymentOrderActivity.class);
        // The pay screen gets the total as "188.0" and an ordertyeps of "2". The stored order has
        // status 0, the amount with two decimals ("188.00") and the chosen address's name.
        assertEquals("188.0", pay.getIntent().getStringExtra("money"));
        assertEquals("2", pay.getIntent().getStringExtra("ordertyeps"));
        JsonObject made = Mall.lastMallOrder();
        assertEquals(0, made.get("morder_status").getAsInt());
        assertEquals("188.00", made.get("morder_actual_money").getAsString());
        assertEquals("李四", made.get("morder_delivery_name").getAsString());
        // The coupon object added to the db is now expected to have status 2 instead of the unused
        // status 1.
        assertEquals(2, coupon.get("status").getAsInt());
    }

    @Test
    public void aCommaDecimalDeviceConfirmsAnOrderWithACoupon() {
        Locale before = Locale.getDefault();
        // A German default locale formats decimals with a comma. The test checks that the total
        // still shows as ¥188.0, and finally restores the default locale for later tests.
        Locale.setDefault(Locale.GERMANY);
        try {
            grantCoupon();
            OrderDetermineActivity order = buyTwoOfTheFirstProduct();
            TestSupport.click(order.findViewById(R.id.order_determine_store_rela));
            ((ListView) Mall.popup().findViewById(R.id.popwindow_coupons_list_list)).performItemClick(null, 0, 0);
            assertEquals("¥188.0", Mall.text(order.getWindow().getDecorView(), R.id.order_determine_money));
        } finally {
            Locale.setDefault(before);
        }
    }

    @Test
    public void asksTheAmountTheOrderScreenShowsWithoutItsFreight() {
        // Row 2 is the 39.00 T-shirt, bought with no spec taps. The pay screen's money extra
        // matches the total the order screen shows, and the order stores "39.00".
        PlatformMallBabyDetailActivity page = Mall.product(2);
        TestSupport.click(page.findViewById(R.id.goods_details_buy_now));
        TestSupport.click(Mall.popup().findViewById(R.id.popwindow_details_buy_btn));
        OrderDetermineActivity order = TestSupport.next(page, OrderDetermineActivity.class);
        assertEquals("¥39.0", Mall.text(order.getWindow().getDecorView(), R.id.order_determine_money));
        TestSupport.click(order.findViewById(R.id.order_determine_btn));
        assertEquals("39.0", TestSupport.next(order, PaymentOrderActivity.class).getIntent().getStringExtra("money"));
        assertEquals("39.00", Mall.lastMallOrder().get("morder_actual_money").getAsString());
    }

    /** Gives the signed-in user coupon 1, unused. */
    private JsonObject grantCoupon() {
        // The coupon row for the buyer: coupon id 1 with status 1, which the doc comment gives as
        // unused. Tests read the same object later to see its status change.
        JsonObject coupon = new JsonObject();
        coupon.addProperty("user_coupon_id", 1);
        coupon.addProperty("uid", user.get("user_id").getAsInt());
        coupon.addProperty("id", 1);
        coupon.addProperty("status", 1);
        StandInServer.shared().db.table("user_coupons").add(coupon);
        return coupon;
    }

    /** Buys two of the first product in its first specs and returns the order screen. */
    private OrderDetermineActivity buyTwoOfTheFirstProduct() {
        PlatformMallBabyDetailActivity page = Mall.product(0);
        TestSupport.click(page.findViewById(R.id.goods_details_buy_now));
        View sheet = Mall.popup();
        // Picks the first value of both spec groups. One tap on popwindow_details_jia then raises
        // the quantity, giving the two items priced at 198.0.
        Mall.spec(sheet, 0, 0);
        Mall.spec(sheet, 1, 0);
        TestSupport.click(sheet.findViewById(R.id.popwindow_details_jia));
        TestSupport.click(sheet.findViewById(R.id.popwindow_details_buy_btn));
        return TestSupport.next(page, OrderDetermineActivity.class);
    }

    private BalanceActivity toBalance(PaymentOrderActivity pay) {
        // payment_order_rela1 chooses the balance, and payment_order_rela_btn submits, which opens
        // BalanceActivity.
        TestSupport.click(pay.findViewById(R.id.payment_order_rela1));
        TestSupport.click(pay.findViewById(R.id.payment_order_rela_btn));
        return TestSupport.next(pay, BalanceActivity.class);
    }

    @Test
    public void paysWithTheBalance() {
        PaymentOrderActivity pay = Mall.orderPen();
        BalanceActivity balance = toBalance(pay);
        ((EditText) balance.findViewById(R.id.balance_pswInputView)).setText("666666");
        TestSupport.settle();
        assertEquals("支付成功", Mall.toast());
        assertEquals(1, Mall.lastMallOrder().get("morder_status").getAsInt());
        // The balance drops by the pen set's price: 100.00 - 12.50 = 87.50.
        assertEquals("87.50", user.get("user_money").getAsString());
        Intent detail = shadowOf(balance).getNextStartedActivity();
        assertEquals(OrderBuyDetailsActivity.class.getName(), detail.getComponent().getClassName());
        // A paid mall order opens OrderBuyDetailsActivity with an order_type of "2".
        assertEquals("2", detail.getStringExtra("order_type"));
    }

    @Test
    public void refusesAWrongPasswordAndAShortBalance() {
        BalanceActivity balance = toBalance(Mall.orderPen());
        EditText password = (EditText) balance.findViewById(R.id.balance_pswInputView);
        // A wrong password leaves the order unpaid. The balance is then cut to 5.00, below the
        // 12.50 price, so the right password gets "余额不足" and both the order status and the balance
        // stay the same.
        password.setText("111111");
        TestSupport.settle();
        assertEquals("支付密码错误", Mall.toast());
        user.addProperty("user_money", "5.00");
        password.setText("666666");
        TestSupport.settle();
        assertEquals("余额不足", Mall.toast());
        assertEquals(0, Mall.lastMallOrder().get("morder_status").getAsInt());
        assertEquals("5.00", user.get("user_money").getAsString());
    }

    @Test
    public void withoutAPayPasswordPromptsToSetOne() {
        // Writes the flag as "0" before the order screen opens, overriding the "1" set in setUp,
        // so submitting shows the popup whose second button opens PayPawssActivity.
        com.pelvaNo.Tool.XTZTool.writeData(page(), "user_paypwd", "0");
        PaymentOrderActivity pay = Mall.orderPen();
        TestSupport.click(pay.findViewById(R.id.payment_order_rela_btn));
        TestSupport.click(Mall.popup().findViewById(R.id.popwindow_exit_btn2));
        TestSupport.next(pay, PayPawssActivity.class);
    }

    private static android.content.Context page() {
        // Returns the Robolectric application, used as the context for XTZTool and PayTask.
        return org.robolectric.RuntimeEnvironment.getApplication();
    }

    @Test
    public void alipayAndWechatLeaveTheOrderUnpaid() {
        PaymentOrderActivity pay = Mall.orderPen();
        // payment_order_rela3 chooses Alipay, which reports "支付失败" here. payment_order_rela2 is
        // then submitted too, and neither changes the order status or the 100.00 balance.
        TestSupport.click(pay.findViewById(R.id.payment_order_rela3));
        TestSupport.click(pay.findViewById(R.id.payment_order_rela_btn));
        assertEquals("支付失败", Mall.toast());
        TestSupport.click(pay.findViewById(R.id.payment_order_rela2));
        TestSupport.click(pay.findViewById(R.id.payment_order_rela_btn));
        assertEquals(0, Mall.lastMallOrder().get("morder_status").getAsInt());
        assertEquals("100.00", user.get("user_money").getAsString());
    }

    @Test
    public void anAlipaySuccessOpensTheMallOrder() {
        // Tells PayTask to report a paid result before ordering, so the Alipay choice leads to
        // OrderBuyDetailsActivity with an order_type of "2".
        com.alipay.sdk.app.PayTask.setTestPaid(page(), true);
        PaymentOrderActivity pay = Mall.orderPen();
        TestSupport.click(pay.findViewById(R.id.payment_order_rela3));
        TestSupport.click(pay.findViewById(R.id.payment_order_rela_btn));
        Intent detail = shadowOf(pay).getNextStartedActivity();
        assertEquals(OrderBuyDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("2", detail.getStringExtra("order_type"));
    }

    @Test
    public void aPaidOrderOpensItsDetail() {
        PaymentOrderActivity pay = Mall.orderPen();
        JsonObject order = Mall.lastMallOrder();
        // Pays the order on the server as another device would, using pay_way 1 and the buyer's
        // pay password. The test then expects the stored row to show status 1.
        Mall.post("mall_payment", "{\"order_id\":\"" + order.get("morder_id").getAsString() + "\",\"uid\":\""
                + user.get("user_id").getAsString() + "\",\"pay_way\":1,\"pay_pass\":\"666666\"}");
        assertEquals(1, order.get("morder_status").getAsInt());
        // Builds a new pay screen from the same intent. After it settles, it finds the order
        // already paid and opens its detail, passing orderId.
        PaymentOrderActivity again = Robolectric.buildActivity(PaymentOrderActivity.class, pay.getIntent()).setup().get();
        TestSupport.settle();
        Intent detail = shadowOf(again).getNextStartedActivity();
        assertEquals(OrderBuyDetailsActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(order.get("morder_id").getAsString(), detail.getStringExtra("orderId"));
    }
}
