package com.pelvaNo.JG;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.pelvaNo.JGIM.ChatActivity;
import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.Home.SecondhandGoods.SecondhandGoodsActivity;
import com.pelvaNo.server.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.api.BasicCallback;

import static org.junit.Assert.assertEquals;

/** Issue 19, job 2: a buyer chats with the seller from a goods page; the seller sees it later. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static final BasicCallback IGNORE = new BasicCallback() {
        @Override
        public void gotResult(int responseCode, String responseMessage) {
        }
    };

    @Test
    public void buyerSendsTextFromGoodsPageAndSellerSeesIt() {
        Db db = TestSupport.server().db;
        int seller = TestSupport.signedIn("13800000001", "pw1").get("user_id").getAsInt();
        int buyer = TestSupport.signedIn("13800000002", "pw2").get("user_id").getAsInt();
        JsonObject g = new JsonObject();
        g.addProperty("goods_id", db.nextId("goods", "goods_id"));
        g.addProperty("goods_uid", seller);
        g.addProperty("goods_school_id", 1);
        g.addProperty("goods_status", 1);
        g.addProperty("uptime", Db.now());
        g.addProperty("goods_name", "台灯");
        g.addProperty("goods_desc", "九成新");
        g.addProperty("goods_price", "20.00");
        g.addProperty("goods_oldprice", "50.00");
        g.addProperty("goods_freight", "0.00");
        g.addProperty("goods_address", "一号楼");
        g.addProperty("goods_num", 1);
        JsonArray pics = new JsonArray();
        pics.add("lamp.jpg");
        g.add("goods_pic", pics);
        db.table("goods").add(g);
        // both have an IM account on this device; the buyer is logged in to it
        JMessageClient.register("xtz" + seller, "im", IGNORE);
        JMessageClient.register("xtz" + buyer, "im", IGNORE);
        JMessageClient.login("xtz" + buyer, "im", IGNORE);
        TestSupport.idle();

        MainActivity main = TestSupport.launch();
        RecyclerView feed = (RecyclerView) main.findViewById(R.id.home_recycler_tab1);
        TestSupport.click(feed.getChildAt(0));
        SecondhandGoodsActivity goods = TestSupport.next(main, SecondhandGoodsActivity.class);
        TestSupport.click(goods.findViewById(R.id.secondhand_goods_contact_seller));
        ChatActivity chat = TestSupport.next(goods, ChatActivity.class);
        ((EditText) chat.findViewById(R.id.chat_input)).setText("还在吗？");
        TestSupport.click(chat.findViewById(R.id.chat_send));
        ListView shown = (ListView) chat.findViewById(R.id.chat_list);
        assertEquals(1, shown.getAdapter().getCount());
        assertEquals("我: 还在吗？", shown.getAdapter().getItem(0));

        JMessageClient.logout();
        JMessageClient.login("xtz" + seller, "im", IGNORE);
        TestSupport.idle();
        ChatActivity sellerChat = Robolectric.buildActivity(ChatActivity.class, new Intent(main, ChatActivity.class)
                .putExtra("targetId", "xtz" + buyer).putExtra("conv_title", "user" + buyer)).setup().get();
        ListView sellerShown = (ListView) sellerChat.findViewById(R.id.chat_list);
        assertEquals("user" + buyer + ": 还在吗？", sellerShown.getAdapter().getItem(0));
        assertEquals("user" + buyer, ((TextView) sellerChat.findViewById(R.id.chat_title)).getText().toString());
    }
}
