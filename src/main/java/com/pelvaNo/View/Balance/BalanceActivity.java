/*
 * Pays an order from the account balance. initView reads the amount, order id and endpoint URL
 * from the launching Intent. When the password widget reports six characters, it POSTs a JSON
 * BeanyuePay body to that URL. Home_yuePay handles the reply: it shows the server's message and,
 * on status 1, opens an order-details screen chosen by the "ordertyeps" extra, then closes this
 * one. The three Intent-derived fields are the state shared between the password callback and the
 * request.
 */
package com.pelvaNo.View.Balance;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.PawssWord.PswInputView;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Me.me_integral.MeIntegralOrderDetailsActivity;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyDetailsActivity;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class BalanceActivity extends BaseActivity {

    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.balance_pswInputView)
    PswInputView balancePswInputView;
    /**
     * Set once in initView from Intent extras and read later by the password callback; null if the
     * launcher did not supply the extra.
     */
    private String actualMoney;
    private String orderid;
    /**
     * Full URL the payment is posted to, taken from the Intent rather than fixed here, so the
     * launching screen decides the endpoint.
     */
    private String orderPayInterFaces;

    @Override
    public int getLayoutId() {
        return R.layout.activity_balance;
    }

    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("余额支付");
        Intent intent = getIntent();
        actualMoney = intent.getStringExtra("actualMoney");
        orderid = intent.getStringExtra("orderid");
        orderPayInterFaces = intent.getStringExtra("orderPayInterFaces");
        balancePswInputView.setInputCallBack(new PswInputView.InputCallBack() {
            @Override
            public void onInputFinish(String result) {
                // Only a six-character entry sends a request; any other length reported by the
                // widget is ignored with no message.
                if (result.length() == 6) {
                    // The user id is read from stored data at the moment of payment, not when the
                    // screen opens.
                    String userid = XTZTool.readData(BalanceActivity.this, "userid");
                    OkHttpUtils.postString()
                            .url(orderPayInterFaces)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanyuePay(userid, orderid, 1, result, actualMoney)))
                            .build()
                            .execute(new Home_yuePay());
                }
            }
        });
    }


    /**
     * Request body for the balance payment; it has no accessors and is read only through Gson
     * reflection.
     */
    private class BeanyuePay {
        String uid;
        String order_id;
        int pay_way;
        String pay_pass;
        String money;

        public BeanyuePay(String uid, String order_id, int pay_way, String pay_pass, String money) {
            this.uid = uid;
            this.order_id = order_id;
            this.pay_way = pay_way;
            this.pay_pass = pay_pass;
            this.money = money;
        }
    }

    /**
     * Handles the payment POST's reply; endDiaLog runs on the error path and at the end of the
     * response path.
     */
    private class Home_yuePay extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            // On a network or HTTP failure only a generic toast is shown and the screen stays
            // open.
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_yuePay", response);
            try {
                // Expects a JSON object with message and status; if parsing throws, the catch
                // below skips the toast and navigation, and endDiaLog still runs afterwards.
                GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
                String message = gsonStatusMessage.getMessage();
                int status = gsonStatusMessage.getStatus();
                // The server's message is shown for every parsed reply, whatever its status.
                showToast(message);
                if (status == 1) {
                    //支付成功后
                    Intent intent = getIntent();
                    // Re-read from the same Intent as the orderid field, so the value matches it.
                    String orderid = intent.getStringExtra("orderid");
                    String ordertyeps = intent.getStringExtra("ordertyeps");
                    Map<String, String> map = new HashMap<>();
                    map.put("orderId", orderid);
                    map.put("order_type", ordertyeps);
                    // Example: ordertyeps "7" opens MeIntegralOrderDetailsActivity, while any
                    // other value, null included, opens OrderBuyDetailsActivity; both receive
                    // orderId and order_type.
                    openActivity("7".equals(ordertyeps) ? MeIntegralOrderDetailsActivity.class : OrderBuyDetailsActivity.class, map);
                    // Finishing after openActivity takes the payment screen off the back stack, so
                    // leaving the details screen does not return here.
                    finish();
                }
            } catch (Exception e) {

            }
            endDiaLog();
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * The header back arrow closes the screen without paying.
     */
    @OnClick(R.id.head_layout_three_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

}
