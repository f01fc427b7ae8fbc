/*
 * Robolectric run through the TestSupport server. A new buyer registers with the code held in the
 * server database, logs in, opens the first goods card on the home list and sends two messages. An
 * order is then made by a direct server call, the buyer signs out, and the seller logs in and
 * reaches the same chat from the sold order's details. Each chat check compares all rows joined by
 * bars, so both order and prefixes matter.
 */
package com.pelvaNo.JG;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pelvaNo.JGIM.ChatActivity;
import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.Home.SecondhandGoods.SecondhandGoodsActivity;
import com.pelvaNo.View.LoginRegister.LoginActivity;
import com.pelvaNo.View.LoginRegister.LoginPhoneActivity;
import com.pelvaNo.View.LoginRegister.RegisterActivity;
import com.pelvaNo.View.Me.Set.SetActivity;
import com.pelvaNo.View.Me.order.order_sell.OrderSellActivity;
import com.pelvaNo.View.Me.order.order_sell.OrderSellAllFragment;
import com.pelvaNo.View.Me.order.order_sell.OrderSellDetailsActivity;
import com.pelvaNo.me.Steps;
import com.pelvaNo.server.Db;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A buyer who registered in the app writes to the seller from a goods page; the seller answers in the order's chat. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {
    private static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    /** Types into the chat and sends; answers the rows the chat shows. */
    private static String say(ChatActivity chat, String text) {
        // The method returns the whole list after sending, not just the new row. After two sends
        // it holds both lines, each with the local "我: " label and a bar.
        type(chat, R.id.chat_input, text);
        TestSupport.click(chat.findViewById(R.id.chat_send));
        ListView list = (ListView) chat.findViewById(R.id.chat_list);
        StringBuilder b = new StringBuilder();
        // Each row's text comes from the item's toString, with a bar after every row, including
        // the last.
        for (int i = 0; i < list.getAdapter().getCount(); i++) b.append(list.getAdapter().getItem(i)).append('|');
        return b.toString();
    }

    private static void logIn(LoginPhoneActivity phone, String number, String password) {
        type(phone, R.id.login_phone_edt1, number);
        type(phone, R.id.login_phone_edt3, password);
        TestSupport.click(phone.findViewById(R.id.login_phone_btn));
    }

    /**
     * Clicks the view in one activity, then returns the activity TestSupport reports as started
     * next, cast to the expected type.
     */
    private static <T extends Activity> T open(Activity from, int id, Class<T> type) {
        TestSupport.click(from.findViewById(id));
        return TestSupport.next(from, type);
    }

    @Test
    public void buyerWritesFromGoodsPageAndSellerAnswersInTheOrder() throws Exception {
        Db db = TestSupport.server().db;
        MainActivity main = TestSupport.launch();
        TestSupport.click(main.findViewById(R.id.main_me));
        // The path is the me tab, then the settings line, then the register link. Each open takes
        // the activity started by its own click.
        RegisterActivity reg = open(open(main, R.id.me_set_line, LoginActivity.class), R.id.login_register, RegisterActivity.class);
        type(reg, R.id.register_edt1, "13900000002");
        // The code typed next is read from the server database for this number, after this
        // request.
        TestSupport.click(reg.findViewById(R.id.register_code));
        type(reg, R.id.register_edt2, db.codeFor("13900000002"));
        type(reg, R.id.register_edt3, "pw2");
        logIn(open(reg, R.id.register_btn, LoginPhoneActivity.class), "13900000002", "pw2");

        TestSupport.click(main.findViewById(R.id.main_home));
        // Opens the first goods card of the home list, whose chat title the next check expects.
        TestSupport.click(((RecyclerView) main.findViewById(R.id.home_recycler_tab1)).getChildAt(0));
        SecondhandGoodsActivity goods = TestSupport.next(main, SecondhandGoodsActivity.class);
        ChatActivity chat = open(goods, R.id.secondhand_goods_contact_seller, ChatActivity.class);
        assertEquals("小明", ((TextView) chat.findViewById(R.id.chat_title)).getText().toString());
        say(chat, "还在吗？");
        // So far only the buyer's own lines appear, each with the local label.
        assertEquals("我: 还在吗？|我: 能便宜点吗？|", say(chat, "能便宜点吗？"));
        String buyer = db.find("users", "user_phone", "13900000002").get("user_id").getAsString();
        // The order is made through Steps.post rather than the screens. goods_id comes from the
        // intent that opened the goods page, so the order refers to the goods the chat started
        // from.
        Steps.post("addOrder", "{\"buyuid\":\"" + buyer + "\",\"goodsid\":\"" + goods.getIntent().getStringExtra("goods_id")
                + "\",\"goodsnum\":\"1\",\"deliveryname\":\"张三\",\"deliverytel\":\"13900000002\",\"deliveryaddress\":\"东区1号\"}");

        // the seller, on the same phone after the buyer signs out, as on another device: only the server keeps the chat
        SetActivity set = open(main, R.id.me_set_line, SetActivity.class);
        // The exit row opens a popup, and its second button signs out, after which the settings
        // screen starts the login screen.
        TestSupport.click(set.findViewById(R.id.me_set_rela5));
        TestSupport.click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.popwindow_exit_btn2));
        logIn(open(TestSupport.next(set, LoginActivity.class), R.id.login_phone, LoginPhoneActivity.class), "13800000001", "123456");
        OrderSellActivity sold = open(main, R.id.me_sell_btn, OrderSellActivity.class);
        ListView orders = (ListView) Steps.fragmentView(sold, OrderSellAllFragment.class).findViewById(R.id.fragment_order_all_list);
        // performItemClick with a view from the adapter acts as a tap on the first order. settle
        // then lets the work it starts finish before the details screen is read.
        orders.performItemClick(orders.getAdapter().getView(0, null, orders), 0, 0);
        TestSupport.settle();
        ChatActivity sellerChat = open(TestSupport.next(sold, OrderSellDetailsActivity.class), R.id.order_sell_details_imv1, ChatActivity.class);
        // On this side the title shows the buyer's number. The buyer's earlier messages come
        // first, labelled with that number, and the seller's reply follows.
        assertEquals("13900000002", ((TextView) sellerChat.findViewById(R.id.chat_title)).getText().toString());
        assertEquals("13900000002: 还在吗？|13900000002: 能便宜点吗？|我: 可以，40元|", say(sellerChat, "可以，40元"));
    }
}
