/*
 * Robolectric tests for the signed-in user's wallet and pay password, driven through the real
 * screens. Each test starts from the Me tab of MainActivity and walks from screen to screen with
 * the Account helpers. It then checks three things: the toasts shown, the rows in Db, and the user
 * object that TestSupport.signedIn returned. The pay-password tests follow the flows for setting,
 * changing and resetting that password. The last one goes on to pay for an order from the balance
 * with the new password.
 */
package com.pelvaNo.account;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Balance.BalanceActivity;
import com.pelvaNo.View.Me.Set.SetActivity;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyDetailsActivity;
import com.pelvaNo.View.Me.wallet.TiXianActivity;
import com.pelvaNo.View.Me.wallet.TradingDetailsActivity;
import com.pelvaNo.View.Me.wallet.WalletActivity;
import com.pelvaNo.View.PaWord.PayPawssActivity;
import com.pelvaNo.View.PaWord.SheZhi.PayPawssSheZhi2Activity;
import com.pelvaNo.View.PaWord.SheZhi.PayPawssSheZhiActivity;
import com.pelvaNo.View.PaWord.WangJi.PayPawssWangJi2Activity;
import com.pelvaNo.View.PaWord.WangJi.PayPawssWangJiActivity;
import com.pelvaNo.View.PaWord.XuiGai.PayPawssXuiGai1Activity;
import com.pelvaNo.View.PaWord.XuiGai.PayPawssXuiGai2Activity;
import com.pelvaNo.View.PaWord.XuiGai.PayPawssXuiGai3Activity;
import com.pelvaNo.server.Db;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import static com.pelvaNo.account.Account.text;
import static com.pelvaNo.account.Account.toast;
import static com.pelvaNo.account.Account.type;
import static org.junit.Assert.assertEquals;

/** The wallet (balance, top-ups, details, withdrawal) and the pay password. */
@RunWith(RobolectricTestRunner.class)
public class WalletTest {
    /**
     * Data store of the server the screens call; tests count its recharge, address and order rows.
     */
    private Db db;
    /**
     * The signed-in user record; later asserts read the server's changes to it, such as user_money
     * and user_paypwd.
     */
    private JsonObject user;
    private final Context app = RuntimeEnvironment.getApplication();

    /**
     * Runs before each test, so every test gets a fresh server from TestSupport and the same
     * signed-in phone user.
     */
    @Before
    public void start() {
        db = TestSupport.server().db;
        user = TestSupport.signedIn("13900000007", "123456");
    }

    /** The user has the pay password 123456, as a phone login of such a user stores. */
    private void withPayPassword() {
        user.addProperty("user_paypwd", "123456");
        // The key is the same one setAPayPasswordTwice reads back as "1" once a password is set.
        XTZTool.writeData(app, "user_paypwd", "1");
    }

    /**
     * Me tab, then the settings tile, then the pay-password row; each flow below opens its own row
     * from the screen returned here.
     */
    private PayPawssActivity payPassword() {
        SetActivity set = Account.tile(Account.meTab(), R.id.me_set_line, SetActivity.class);
        return Account.open(set, R.id.me_set_rela6, PayPawssActivity.class);
    }

    @Test
    public void walletShowsTheBalanceAndTopUpsLeaveItUnpaid() throws Exception {
        MainActivity main = Account.meTab();
        // The wallet loads its balance from the server on start; the seeded balance shows as
        // 100.00.
        WalletActivity w = Account.load(main, R.id.me_wallet_line, WalletActivity.class);
        assertEquals("100.00", text(w, R.id.me_wallet_money));

        // Both top-up buttons use the same amount, 20, from this field.
        type(w, R.id.me_wallet_edt, "20");
        Account.send(w.findViewById(R.id.me_wallet_wx));
        Account.send(w.findViewById(R.id.me_wallet_zfb));
        // Polls for up to 100 rounds of 20 ms, about 2 s, until the payment-failure toast shows,
        // idling the main looper each round.
        for (int i = 0; i < 100 && !"支付失败".equals(toast()); i++) {
            Thread.sleep(20);
            TestSupport.idle();
        }
        assertEquals("支付失败", toast());
        // One unpaid recharge row per tap, so two rows of 20.00; a failed payment creates the rows
        // but never marks them paid.
        assertEquals(2, db.where("recharges", r -> r.get("paid").getAsInt() == 0 && r.get("price").getAsString().equals("20.00")).size());
        // The balance stays at 100.00 because neither recharge was paid.
        assertEquals("100.00", user.get("user_money").getAsString());

        // The details screen shows the same 100.00 balance the wallet showed.
        TradingDetailsActivity details = Account.open(w, R.id.me_wallet_btn, TradingDetailsActivity.class);
        assertEquals("100.00", text(details, R.id.trading_details_money));
        // The withdrawal screen is a tile of the Me tab, not of the wallet.
        TiXianActivity tixian = Account.tile(main, R.id.me_tixian_line, TiXianActivity.class);
        assertEquals("提现管理", text(tixian, R.id.head_layout_three_title));
    }

    @Test
    public void setAPayPasswordTwice() {
        PayPawssSheZhiActivity first = Account.open(payPassword(), R.id.paypawss_rela3, PayPawssSheZhiActivity.class);
        type(first, R.id.paypwass_shezhi_gpv_normal, "123456");
        PayPawssSheZhi2Activity second = Account.open(first, R.id.head_layout_four_btn, PayPawssSheZhi2Activity.class);
        type(second, R.id.paypwass_shezhi_gpv_normal, "654321");
        // A plain click is enough here: the mismatch between 654321 and the first entry is caught
        // on the screen.
        TestSupport.click(second.findViewById(R.id.head_layout_four_btn));
        assertEquals("请输入两次相同的密码", toast());

        // Retyping the first entry, 123456, makes both entries equal, so the second screen saves
        // it.
        type(second, R.id.paypwass_shezhi_gpv_normal, "123456");
        Account.send(second.findViewById(R.id.head_layout_four_btn));
        assertEquals("设置成功", toast());
        assertEquals("123456", user.get("user_paypwd").getAsString());
        // Besides the server record, the local flag is set to "1".
        assertEquals("1", XTZTool.readData(app, "user_paypwd"));
    }

    @Test
    public void changeThePayPasswordAfterTheOldOne() {
        withPayPassword();
        PayPawssXuiGai1Activity old = Account.open(payPassword(), R.id.paypawss_rela1, PayPawssXuiGai1Activity.class);
        // 111111 differs from the stored 123456, so the first step refuses to go on.
        type(old, R.id.paypwass_xiugai_gpv_normal, "111111");
        Account.send(old.findViewById(R.id.head_layout_four_btn));
        assertEquals("支付密码错误", toast());

        type(old, R.id.paypwass_xiugai_gpv_normal, "123456");
        Account.send(old.findViewById(R.id.head_layout_four_btn));
        // Only after the right old password does this screen start the next one.
        PayPawssXuiGai2Activity next = TestSupport.next(old, PayPawssXuiGai2Activity.class);
        type(next, R.id.paypwass_xiugai2_gpv_normal, "222222");
        // The new password, 222222, is typed twice, on two screens, before it is saved.
        PayPawssXuiGai3Activity again = Account.open(next, R.id.head_layout_four_btn, PayPawssXuiGai3Activity.class);
        type(again, R.id.paypwass_xiugai2_gpv_normal, "222222");
        Account.send(again.findViewById(R.id.head_layout_four_btn));
        assertEquals("修改成功", toast());
        assertEquals("222222", user.get("user_paypwd").getAsString());
    }

    @Test
    public void resetAForgottenPayPasswordThenPayWithIt() {
        withPayPassword();
        PayPawssWangJiActivity code = Account.open(payPassword(), R.id.paypawss_rela2, PayPawssWangJiActivity.class);
        // Asks the server for a code first, so that db.codeFor has one to return.
        Account.send(code.findViewById(R.id.paypwass_xuigai_btn));
        type(code, R.id.paypwass_xuigai_edt, db.codeFor("13900000007"));
        Account.send(code.findViewById(R.id.paypwass_xuigai_btn2));
        assertEquals("验证成功", toast());
        PayPawssWangJi2Activity reset = TestSupport.next(code, PayPawssWangJi2Activity.class);
        type(reset, R.id.paypwass_wangji2_gpv_normal, "654321");
        Account.send(reset.findViewById(R.id.head_layout_four_btn));
        assertEquals("修改成功", toast());
        assertEquals("654321", user.get("user_paypwd").getAsString());
        // Resetting the pay password leaves the login password as it was.
        assertEquals("123456", user.get("user_password").getAsString());

        // An order of seed goods 2 (45.00), paid with the balance as PaymentOrderActivity hands it on.
        Account.post("addAddress", "{\"userid\":\"" + user.get("user_id").getAsString()
                + "\",\"name\":\"张三\",\"phone\":\"13900000007\",\"zipcode\":\"100000\",\"city\":\"北京\",\"details\":\"东区1号\",\"defa\":1}");
        // goods_pay needs an address id, so the address just posted is looked up by the user's id
        // and its id is passed on.
        String order = Account.post("goods_pay", "{\"goods_id\":\"2\",\"goods_num\":\"1\",\"uid\":\"" + user.get("user_id").getAsString()
                + "\",\"address_id\":\"" + db.find("addresses", "address_uid", user.get("user_id").getAsString()).get("address_id").getAsString() + "\"}")
                .get("order_id").getAsString();
        // Extras as PaymentOrderActivity passes them: the amount, the order id, the payment
        // endpoint and the order type.
        Intent i = new Intent(app, BalanceActivity.class).putExtra("actualMoney", "45.00").putExtra("orderid", order)
                .putExtra("orderPayInterFaces", InterFaces.goods_payment).putExtra("ordertyeps", "1");
        BalanceActivity pay = Robolectric.buildActivity(BalanceActivity.class, i).setup().get();
        // Entering all six digits is what submits the payment, so lastAnswer is read first and
        // answered then waits for a newer answer.
        long before = com.pelvaNo.server.StandInServer.shared().lastAnswer;
        type(pay, R.id.balance_pswInputView, "123456");
        Account.answered(before);
        // The old password 123456 no longer works after the reset.
        assertEquals("支付密码错误", toast());

        before = com.pelvaNo.server.StandInServer.shared().lastAnswer;
        type(pay, R.id.balance_pswInputView, "654321");
        Account.answered(before);
        TestSupport.next(pay, OrderBuyDetailsActivity.class);
        // The balance drops from 100.00 by the item's 45.00 to 55.00.
        assertEquals("55.00", user.get("user_money").getAsString());
    }
}
