/*
 * Robolectric tests for the detail screen of a second-hand item, opened from row 0 of the first
 * home tab. They check the seller and message count and how leaving a message works. Sharing,
 * toggling a collection, starting a chat and the buy button are covered, by reading Db and the
 * intents Robolectric records. A test without a signed-in user checks that collecting sends the
 * user to login instead.
 */
package com.pelvaNo.goods;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.pelvaNo.JGIM.ChatActivity;
import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.GoodsDetails.OrderDetermineActivity;
import com.pelvaNo.View.Home.SecondhandGoods.GoodsMessageActivity;
import com.pelvaNo.View.Home.SecondhandGoods.SecondhandGoodsActivity;
import com.pelvaNo.View.LoginRegister.LoginActivity;
import com.pelvaNo.server.Db;
import com.pelvaNo.server.StandInServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A second-hand item from the home feed, its messages, collecting, chat and buying. */
@RunWith(RobolectricTestRunner.class)
public class GoodsDetailTest {
    /**
     * Store read for the goods name, messages and collections.
     */
    private Db db;

    @Before
    public void start() {
        db = TestSupport.server().db;
    }

    /** The first in-school item of the home feed (seeded: the phone of user 1). */
    private SecondhandGoodsActivity openFirst() {
        // Opens whichever item the feed lists first; the detail test below accepts either of two
        // names for that reason.
        MainActivity main = Goods.launch();
        Goods.click(Goods.row((RecyclerView) main.findViewById(R.id.home_recycler_tab1), 0));
        return Goods.open(main, SecondhandGoodsActivity.class);
    }

    private static String text(SecondhandGoodsActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void detailShowsTheItemAndTakesAMessage() {
        TestSupport.signedIn("13900000001", "123456");
        SecondhandGoodsActivity goods = openFirst();
        // The opened item's goods_id comes from its start intent and is looked up in the store.
        String name = db.find("goods", "goods_id", goods.getIntent().getStringExtra("goods_id")).get("goods_name").getAsString();
        assertTrue(name.contains("手机") || name.contains("台灯"));
        assertEquals("小明", text(goods, R.id.secondhand_goods_store_name));
        assertEquals("宝贝留言(0)", text(goods, R.id.secondhand_goods_message_title));

        Goods.click(goods.findViewById(R.id.secondhand_goods_ly));
        // Sending with an empty field is refused on the screen, so no message row is written.
        Goods.click(Goods.popup().findViewById(R.id.bottom_leave_message_btn_send));
        assertEquals("请输入要发送的内容", Goods.toast());
        assertEquals(0, db.table("messages").size());

        // The popup is opened again because the failed send replaced it or left it closed.
        Goods.click(goods.findViewById(R.id.secondhand_goods_ly));
        ((EditText) Goods.popup().findViewById(R.id.bottom_leave_message_edt)).setText("还在吗");
        Goods.call(Goods.popup().findViewById(R.id.bottom_leave_message_btn_send));
        assertEquals("宝贝留言(1)", text(goods, R.id.secondhand_goods_message_title));
        assertEquals("还在吗", text(goods, R.id.secondhand_goods_message_content));
        // The full message list shows the one message just sent.
        Goods.click(goods.findViewById(R.id.secondhand_goods_message_btn));
        ListView all = (ListView) Goods.open(goods, GoodsMessageActivity.class).findViewById(R.id.goods_message_list);
        assertEquals(1, all.getAdapter().getCount());
    }

    @Test
    public void collectChatAndBuy() {
        // A second user, so the item viewed is not the user's own.
        JsonObject me = TestSupport.signedIn("13900000002", "123456");
        SecondhandGoodsActivity goods = openFirst();
        Goods.click(goods.findViewById(R.id.secondhand_goods_imv_fx));
        Goods.click(Goods.popup().findViewById(R.id.fx_wx));
        // Sharing fails under Robolectric; only the start of the toast is checked, since the rest
        // of the message may vary.
        assertTrue(Goods.toast().startsWith("分享失败"));
        // The first tap adds a collection of type 1 for this user.
        Goods.call(goods.findViewById(R.id.secondhand_goods_sc));
        assertEquals(1, db.where("collections", c -> c.get("user_id").getAsInt() == me.get("user_id").getAsInt()
                && c.get("type").getAsInt() == 1).size());
        // A second tap removes it, leaving the collections table empty.
        Goods.call(goods.findViewById(R.id.secondhand_goods_sc));
        assertEquals(0, db.table("collections").size());

        Goods.click(goods.findViewById(R.id.secondhand_goods_contact_seller));
        // The chat screen is only recorded as started, not brought up, so only its intent is
        // checked.
        Intent chat = shadowOf(goods).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        // The chat target is the seller's chat id as the screen builds it.
        assertEquals("xtz1", chat.getStringExtra("targetId"));

        Goods.click(goods.findViewById(R.id.secondhand_goods_buy_now));
        Intent order = shadowOf(goods).getNextStartedActivity();
        assertEquals(OrderDetermineActivity.class.getName(), order.getComponent().getClassName());
        // The order screen gets the order type "1" and the same goods id the detail screen was
        // started with.
        assertEquals("1", order.getStringExtra("ordertypes"));
        assertEquals(goods.getIntent().getStringExtra("goods_id"), order.getStringExtra("goodsid"));
    }

    @Test
    public void withoutAUserTapsOpenLogin() {
        // No signedIn call here, so the screen runs without a user.
        SecondhandGoodsActivity goods = openFirst();
        Goods.click(goods.findViewById(R.id.secondhand_goods_sc));
        TestSupport.next(goods, LoginActivity.class);
        // The tap sends the user to login and writes no collection.
        assertEquals(0, db.table("collections").size());
    }
}
