/*
 * Sends the push broadcasts the app listens for straight from MainActivity, each with a fixed
 * message and a JSON extra. It then reads which activity the shadow application records as started
 * next. The setup drains every activity already started by launch, so each test sees only what its
 * own pushes start.
 */
package com.pelvaNo.JG;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.pelvaNo.MainActivity;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyDetailsActivity;
import com.pelvaNo.View.Me.order.order_sell.OrderSellDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Push broadcasts, sent as the push service would, open the order they name. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    private static final String OPENED = "cn.jpush.android.intent.NOTIFICATION_OPENED";
    private MainActivity main;

    @Before
    public void start() {
        TestSupport.server();
        main = TestSupport.launch();
        while (started() != null) ;
    }

    private void push(String action, String extra) {
        // The category is this app's package name, and idle runs the queued work so the receiver
        // has acted before the checks.
        main.sendBroadcast(new Intent(action).addCategory(main.getPackageName())
                .putExtra("cn.jpush.android.MESSAGE", "订单状态有更新").putExtra("cn.jpush.android.EXTRA", extra));
        TestSupport.idle();
    }

    private static Intent started() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static void assertOpens(Class<?> screen, String orderId) {
        // This consumes one started intent. If nothing started, it fails with a
        // NullPointerException rather than an assertion message.
        Intent i = started();
        assertEquals(screen.getName(), i.getComponent().getClassName());
        assertEquals(orderId, i.getStringExtra("orderId"));
    }

    @Test
    public void openedNotificationOpensSoldOrBoughtOrder() {
        // Type 3 must open the sold-order details and type 9 the bought-order details. The second
        // push uses JSON numbers, so both strings and numbers are accepted.
        push(OPENED, "{\"order_id\":\"12\",\"type\":\"3\"}");
        assertOpens(OrderSellDetailsActivity.class, "12");
        push(OPENED, "{\"order_id\":15,\"type\":9}");
        assertOpens(OrderBuyDetailsActivity.class, "15");
    }

    @Test
    public void receivedMessageIsNotifiedAndItsTapOpensTheOrder() throws Exception {
        push("cn.jpush.android.intent.MESSAGE_RECEIVED", "{\"order_id\":\"7\",\"type\":\"6\"}");
        NotificationManager nm = (NotificationManager) main.getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(nm).getAllNotifications();
        // A received message must give exactly one notification, on channel "1" with the pushed
        // text, and start nothing until it is tapped.
        assertEquals(1, shown.size());
        assertEquals("1", shown.get(0).getChannelId());
        assertEquals("订单状态有更新", shadowOf(shown.get(0)).getContentText().toString());
        assertNull(started());
        // Sending the content intent acts as the tap. Type 6 then leads to the bought-order
        // details, with order_type "1" added.
        shown.get(0).contentIntent.send();
        TestSupport.idle();
        Intent buy = started();
        assertEquals(OrderBuyDetailsActivity.class.getName(), buy.getComponent().getClassName());
        assertEquals("7", buy.getStringExtra("orderId"));
        assertEquals("1", buy.getStringExtra("order_type"));
    }

    @Test
    public void typeOneUnknownTypeAndBadExtrasOpenNothing() {
        // Types 1 and 11, a missing type and a non-JSON extra must each start nothing, and none of
        // them may crash the receiver.
        push(OPENED, "{\"order_id\":\"12\",\"type\":\"1\"}");
        push(OPENED, "{\"order_id\":\"12\",\"type\":\"11\"}");
        push(OPENED, "{\"order_id\":\"12\"}");
        push(OPENED, "not json");
        assertNull(started());
    }
}
