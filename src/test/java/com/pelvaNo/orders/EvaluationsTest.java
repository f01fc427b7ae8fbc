/*
 * Robolectric tests of evaluations on a received goods order, run against the shared server, with
 * both sides playing in one test. `setUp` brings one order through payment, shipping and receipt
 * so that it waits for evaluation. The buyer then rates it through `MeEvaluationActivity`, picking
 * photos through a simulated gallery result. The same order is then rated by the seller after
 * `Orders.actAs("1")`. The last steps check the stored image arrays, the combined evaluation list
 * and the seller's store screen. Each step needs the one before it, because the seller's views
 * only change once the buyer's evaluation is stored.
 */
package com.pelvaNo.orders;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.google.gson.JsonObject;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.View.Me.order.me_evaluation.MeEvaluationActivity;
import com.pelvaNo.View.Me.order.me_evaluation.MeSellEvaluationActivity;
import com.pelvaNo.View.Me.order.me_evaluation.SeeEvaluationActivity;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyActivity;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyAllFragment;
import com.pelvaNo.View.Me.order.order_sell.OrderSellActivity;
import com.pelvaNo.View.Me.order.order_sell.OrderSellAllFragment;
import com.pelvaNo.View.Me.order.order_sell.OrderSellDetailsActivity;
import com.pelvaNo.View.store.MyShorte.MyStoreActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EvaluationsTest {
    /**
     * Fields written by `setUp`: the buyer and the order that all three tests evaluate.
     */
    private JsonObject u;
    private String order;

    @Before
    public void setUp() {
        TestSupport.server();
        u = Orders.buyer("13900000031");
        order = Orders.buyGoods(u, true);
        Orders.ship(order, "SF5005");
        // Confirms receipt as the buyer, so the order reaches the evaluation state that
        // `evaluate()` asserts.
        Orders.post("goods_end", "{\"order_id\":\"" + order + "\",\"uid\":\"" + Orders.id(u) + "\"}");
    }

    /** The buyer's "evaluate" button on the received order, from the Me tab's buy tile. */
    private MeEvaluationActivity evaluate() {
        OrderBuyActivity a = Orders.fromMe(R.id.me_buy_btn, OrderBuyActivity.class);
        Orders.click(a.findViewById(R.id.me_order_text_tv1));
        ListView list = Orders.list(a, OrderBuyAllFragment.class, R.id.fragment_order_all_list);
        assertTrue(Orders.rows(list).get(0).contains("待评价"));
        // btn7 is the evaluate button of row 0, the only order this buyer has.
        Orders.tap(list, 0, R.id.bean_me_order_buy_btn7);
        return Orders.next(a, MeEvaluationActivity.class);
    }

    /**
     * Writes a 40x30 JPEG at quality 90 into the app's cache directory and returns its path for
     * the picker result. The stream is closed before the path is handed out, so the file is
     * complete when the app reads it.
     */
    private static String photo(String name) throws Exception {
        File f = new File(org.robolectric.RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f.getPath();
    }

    @Test
    public void buyerAndSellerRateEachOtherAndSeeBothEvaluations() throws Exception {
        MeEvaluationActivity e = evaluate();
        ((GridView) e.findViewById(R.id.release_ask_for_photo)).performItemClick(null, 0, 0);
        Orders.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery));
        Intent picker = shadowOf(e).getNextStartedActivity();
        ArrayList<String> photos = new ArrayList<>();
        photos.add(photo("a.jpg"));
        photos.add(photo("b.jpg"));
        // Answers the picker as a gallery would, with two file paths under `select_result`.
        shadowOf(e).receiveResult(picker, Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", photos));
        // Waits for the image calls the result starts, so both photos count in the stored array
        // asserted after submitting.
        Orders.settle();
        ((EditText) e.findViewById(R.id.me_evaluation_edt)).setText("东西很好");
        Orders.click(e.findViewById(R.id.head_layout_four_btn));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        // A successful evaluation closes the screen.
        assertTrue(e.isFinishing());
        assertEquals(2, Orders.row("goods_orders", "order_id", order).getAsJsonArray("order_uid_assess_img").size());

        // From here the device acts as user 1, the seller of the order.
        Orders.actAs("1");
        OrderSellActivity s = Orders.fromMe(R.id.me_sell_btn, OrderSellActivity.class);
        ListView sold = Orders.list(s, OrderSellAllFragment.class, R.id.fragment_order_all_list);
        // btn11 on the sold order opens the seller's evaluation screen; it gets the same two photo
        // files.
        Orders.tap(sold, 0, R.id.bean_me_order_sell_btn11);
        MeSellEvaluationActivity b = Orders.next(s, MeSellEvaluationActivity.class);
        ((GridView) b.findViewById(R.id.release_ask_for_photo)).performItemClick(null, 0, 0);
        Orders.click(ShadowDialog.getLatestDialog().findViewById(R.id.tv_gallery));
        shadowOf(b).receiveResult(shadowOf(b).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putStringArrayListExtra("select_result", photos));
        Orders.settle();
        ((EditText) b.findViewById(R.id.me_evaluation_edt)).setText("买家爽快");
        Orders.click(b.findViewById(R.id.head_layout_four_btn));
        assertEquals("评价成功", ShadowToast.getTextOfLatestToast());
        assertEquals(2, Orders.row("goods_orders", "order_id", order).getAsJsonArray("order_bid_assess_img").size());

        // The sold list holds the state from before both evaluations until it is pulled down
        // again.
        Orders.pull((android.view.View) sold.getParent(), 400);
        assertTrue(Orders.rows(sold).get(0).contains("已评价"));
        Orders.tap(sold, 0, R.id.bean_me_order_sell_btn4);
        SeeEvaluationActivity see = Orders.next(s, SeeEvaluationActivity.class);
        ListView both = (ListView) see.findViewById(R.id.activity_see_evaluation_list);
        // The combined list shows the buyer's evaluation in row 0 and the seller's in row 1.
        assertTrue(Orders.rows(both).get(0).contains("东西很好"));
        assertTrue(Orders.rows(both).get(1).contains("买家爽快"));
        // The first row's picture strip has one child per uploaded photo, two here.
        assertEquals(2, ((LinearLayout) Orders.inRow(both, 0, R.id.bean_see_evaluation_pics)).getChildCount());

        Orders.open(sold, 0);
        OrderSellDetailsActivity d = Orders.next(s, OrderSellDetailsActivity.class);
        assertEquals(View.VISIBLE, d.findViewById(R.id.order_sell_details_btn4).getVisibility());
        // Once both sides have evaluated, the seller's detail shows btn4 and hides btn6.
        assertEquals(View.GONE, d.findViewById(R.id.order_sell_details_btn6).getVisibility());
    }

    @Test
    public void anEmptyEvaluationIsRefused() {
        MeEvaluationActivity e = evaluate();
        // Submits with the text box left empty.
        Orders.click(e.findViewById(R.id.head_layout_four_btn));
        assertEquals("请填写评价内容", ShadowToast.getTextOfLatestToast());
        assertFalse(e.isFinishing());
        // The refused evaluation leaves `order_uid_assess` at 0 and keeps the screen open.
        assertEquals(0, Orders.row("goods_orders", "order_id", order).get("order_uid_assess").getAsInt());
    }

    /** Row i of a store list, laid out as on a phone, with its texts. */
    private static View row(RecyclerView list, int i, StringBuilder texts) {
        // Robolectric does not lay out a RecyclerView on its own. Measuring at 1080 px wide and up
        // to 20000 px tall, then laying out, binds enough rows that
        // `findViewHolderForAdapterPosition(i)` finds row i instead of returning null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        View v = list.findViewHolderForAdapterPosition(i).itemView;
        Orders.texts(v, texts);
        return v;
    }

    @Test
    public void myStoreShowsTheSellersGoodsOnTheShelfAndTheBuyersEvaluation() {
        MeEvaluationActivity e = evaluate();
        ((EditText) e.findViewById(R.id.me_evaluation_edt)).setText("东西很好");
        Orders.click(e.findViewById(R.id.head_layout_four_btn));
        // Posted before the store opens, so the store's goods list loads with this call already
        // applied; two goods rows are then expected.
        Orders.post("undermygoods", "{\"goodsid\":\"3\"}");

        Orders.actAs("1");
        MyStoreActivity store = Orders.fromMe(R.id.me_store_line, MyStoreActivity.class);
        assertEquals("小明", Orders.text(store, R.id.my_store_tv1));
        assertEquals("第一大学", Orders.text(store, R.id.my_store_tv2));
        RecyclerView goods = (RecyclerView) store.findViewById(R.id.my_store_tab_recycle1);
        assertEquals(2, goods.getAdapter().getItemCount());
        StringBuilder first = new StringBuilder();
        Orders.click(row(goods, 0, first));
        // The row's texts begin with the seller's name and contain the price and name of seed
        // goods 2; the message shows the whole text on failure.
        assertTrue(first.toString(), first.toString().startsWith("小明|") && first.toString().contains("45.00|护眼台灯|"));
        // Clicking the first row starts a goods screen for goods id 2.
        assertEquals("2", shadowOf(store).getNextStartedActivity().getStringExtra("goods_id"));

        // Switches the store to its evaluation tab.
        Orders.click(store.findViewById(R.id.my_store_tab1_line2));
        RecyclerView rated = (RecyclerView) store.findViewById(R.id.my_store_tab_recycle2);
        assertEquals(1, rated.getAdapter().getItemCount());
        StringBuilder evaluation = new StringBuilder();
        row(rated, 0, evaluation);
        String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
        // The evaluation row is exactly the buyer's name, the text and today's date in yyyy-MM-dd,
        // each followed by `|`.
        assertEquals(u.get("user_name").getAsString() + "|东西很好|" + today + "|", evaluation.toString());
    }
}
