/*
 * Robolectric tests for the detail screen of a purchase request from the home feed. Before each
 * test, the request at row 0 of the third home tab is opened as a signed-in user, with Goods
 * waiting for the server's answers. One test leaves a message through the bottom popup and checks
 * the count and the full message list. It then makes an offer and checks the row stored in
 * purchase_offers. The other checks that an offer without a maximum price is refused on the
 * screen.
 */
package com.pelvaNo.goods;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.AskForDetails.AskForDetailsActivity;
import com.pelvaNo.View.AskForDetails.AskForMessageListActivity;
import com.pelvaNo.server.Db;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A purchase request from the home feed, its messages and an offer. */
@RunWith(RobolectricTestRunner.class)
public class AskForDetailsTest {
    /**
     * Store read for the offer rows that the buy button creates.
     */
    private Db db;
    private JsonObject me;
    /**
     * The request screen opened before each test and shared by both tests.
     */
    private AskForDetailsActivity ask;

    /** The first in-school request of the home feed (seeded: a bicycle). */
    @Before
    public void open() {
        db = TestSupport.server().db;
        me = TestSupport.signedIn("13900000011", "123456");
        MainActivity main = Goods.launch();
        // The tab must be switched first so that the third recycler holds rows.
        Goods.click(main.findViewById(R.id.home_tab1_line3));
        Goods.click(Goods.row((RecyclerView) main.findViewById(R.id.home_recycler_tab3), 0));
        ask = Goods.open(main, AskForDetailsActivity.class);
    }

    private String text(int id) {
        return ((TextView) ask.findViewById(id)).getText().toString();
    }

    @Test
    public void requestShowsRelatedTakesMessagesAndAnOffer() {
        assertEquals("求购二手自行车", text(R.id.ask_for_details_store_name));
        assertEquals("能骑就行", text(R.id.ask_for_details_tv1));
        // The related-request list holds one entry for the seeded request.
        assertEquals(1, ((RecyclerView) ask.findViewById(R.id.ask_for_details_recy)).getAdapter().getItemCount());

        Goods.click(ask.findViewById(R.id.ask_for_details_ly));
        ((EditText) Goods.popup().findViewById(R.id.bottom_leave_message_edt)).setText("我有一辆");
        // call, not click, because sending posts the message and the screen updates only after the
        // answer.
        Goods.call(Goods.popup().findViewById(R.id.bottom_leave_message_btn_send));
        // The title counts messages, and the newest message's text is shown under it.
        assertEquals("宝贝留言(1)", text(R.id.ask_for_details_message_title));
        assertEquals("我有一辆", text(R.id.ask_for_details_message_content));
        Goods.click(ask.findViewById(R.id.ask_for_details_message_btn));
        AskForMessageListActivity all = Goods.open(ask, AskForMessageListActivity.class);
        ListView list = (ListView) all.findViewById(R.id.ask_for_message_list);
        assertEquals(1, list.getAdapter().getCount());

        ((EditText) ask.findViewById(R.id.ask_for_details_edt1)).setText("50");
        ((EditText) ask.findViewById(R.id.ask_for_details_edt2)).setText("80");
        // With both prices set, the offer goes to the server and the screen finishes once it is
        // stored.
        Goods.call(ask.findViewById(R.id.ask_for_details_buy_now));
        JsonObject offer = db.table("purchase_offers").get(0);
        // The offer points at request 1 and at the signed-in user, with the prices kept as typed
        // text.
        assertEquals(1, offer.get("purchase_offer_pid").getAsInt());
        assertEquals(me.get("user_id").getAsInt(), offer.get("purchase_offer_uid").getAsInt());
        assertEquals("50", offer.get("purchase_offer_minprice").getAsString());
        assertEquals("80", offer.get("purchase_offer_maxprice").getAsString());
        assertTrue(ask.isFinishing());
    }

    @Test
    public void offerNeedsBothPrices() {
        ((EditText) ask.findViewById(R.id.ask_for_details_edt1)).setText("50");
        // A plain click: with only the minimum price set, the check runs on the screen and no
        // server call is made.
        Goods.click(ask.findViewById(R.id.ask_for_details_buy_now));
        assertEquals("请输入最高价", Goods.toast());
        assertEquals(0, db.table("purchase_offers").size());
        // The screen stays open, so the user can add the missing price.
        assertFalse(ask.isFinishing());
    }
}
