/*
 * One Robolectric test that walks from the home screen's points entry to a points-goods page and
 * checks what that page shows and starts. The goods list is read from the visible
 * `HomeSignInFragment` by binding its first view holder by hand, since the RecyclerView is never
 * laid out. Intents are read in the order the clicks start them, because `getNextStartedActivity`
 * consumes each one.
 */
package com.pelvaNo.orders;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;

import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.Home.home_signin.HomeSignInActivity;
import com.pelvaNo.View.Home.home_signin.HomeSignInFragment;
import com.pelvaNo.View.Home.home_signin.IntegralDetermine.OrderIntegralDetermineActivity;
import com.pelvaNo.View.Me.me_integral.MeIntegralDetailsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointsGoodsTest {
    @Test
    public void pointsGoodsPageLeadsToTheExchange() {
        // Runs without `@Before`, so the server and buyer are set up inline before the app
        // launches.
        TestSupport.server();
        Orders.buyer("13900000051");
        MainActivity main = TestSupport.launch();
        Orders.click(main.findViewById(R.id.home_redio1));
        HomeSignInActivity sign = Orders.next(main, HomeSignInActivity.class);
        RecyclerView goods = null;
        for (android.support.v4.app.Fragment f : sign.getSupportFragmentManager().getFragments()) {
            // Picks the fragment that is the pager's current page, the only one whose menu is
            // visible; if none is, `goods` stays null and the next line fails.
            if (f instanceof HomeSignInFragment && ((HomeSignInFragment) f).isMenuVisible()) goods = (RecyclerView) f.getView().findViewById(R.id.fragment_home_sign_in_recy);
        }
        // Builds and binds the holder for position 0 directly, so the row has data and a click
        // listener without a layout pass.
        RecyclerView.ViewHolder first = goods.getAdapter().createViewHolder(goods, goods.getAdapter().getItemViewType(0));
        goods.getAdapter().bindViewHolder(first, 0);
        Orders.click(first.itemView);
        MeIntegralDetailsActivity page = Orders.next(sign, MeIntegralDetailsActivity.class);
        // The page shows seeded points goods 1: its name, a price of 5 points and the stock text.
        assertEquals("笔记本套装", Orders.text(page, R.id.integral_details_store_name));
        assertEquals("5", Orders.text(page, R.id.integral_details_tv2));
        assertEquals("库存数量20", Orders.text(page, R.id.integral_details_line_tv3));
        Orders.click(page.findViewById(R.id.integral_details_imv_fx));
        Orders.click(shadowOf(page.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.fx_wx));
        // Sharing through the fx_wx entry is expected to end in a failure toast; only the start of
        // its text is checked.
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("分享失败"));
        Orders.click(page.findViewById(R.id.integral_details_message_btn));
        // The message button starts an activity with `exchange_id` 1, the points goods shown.
        assertEquals("1", shadowOf(page).getNextStartedActivity().getStringExtra("exchange_id"));
        Orders.click(page.findViewById(R.id.integral_details_buy_now));
        // Read after the message intent has been consumed above, so this is the buy-now intent.
        Intent exchange = shadowOf(page).getNextStartedActivity();
        assertEquals(OrderIntegralDetermineActivity.class.getName(), exchange.getComponent().getClassName());
        assertEquals("1", exchange.getStringExtra("goodsid"));
        // The price passed on is the 5 points shown on the page.
        assertEquals("5", exchange.getStringExtra("goodsprice"));
    }
}
