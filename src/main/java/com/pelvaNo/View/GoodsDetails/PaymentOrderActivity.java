/*
 * Lets the user pay an order passed in through the intent extras "orderid", "money" and
 * "ordertyeps", using account balance, WeChat Pay or Alipay. Every onResume maps the order type to
 * a payment endpoint, stored in nowPayInterFaces, and fetches the order's details. If the server
 * reports status 1, the screen jumps to the matching order-details page and closes. The pay button
 * posts the order to nowPayInterFaces: Alipay runs PayTask on a worker thread and sends the result
 * back to mHandler, WeChat hands a PayReq to the WeChat app, and balance either opens
 * BalanceActivity or first prompts for a payment password.
 */
package com.pelvaNo.View.GoodsDetails;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.Tool.zfb.PayResult;
import com.pelvaNo.View.Balance.BalanceActivity;
import com.pelvaNo.View.Gosn.NewOrderIdBean;
import com.pelvaNo.View.Me.me_integral.GsonMeExchangesOrderInfo;
import com.pelvaNo.View.Me.me_integral.MeIntegralOrderDetailsActivity;
import com.pelvaNo.View.Me.order.order_buy.GsonMeBuyOrderGood;
import com.pelvaNo.View.Me.order.order_buy.GsonMeMallOrderInfo;
import com.pelvaNo.View.Me.order.order_buy.GsonMeServerOrderInfo;
import com.pelvaNo.View.Me.order.order_buy.OrderBuyDetailsActivity;
import com.pelvaNo.View.PaWord.PayPawssActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class PaymentOrderActivity extends BaseActivity {
    @BindView(R.id.payment_order_rela1)
    RelativeLayout paymentOrderRela1;
    @BindView(R.id.payment_order_rela2)
    RelativeLayout paymentOrderRela2;
    @BindView(R.id.payment_order_rela3)
    RelativeLayout paymentOrderRela3;
    @BindView(R.id.payment_order_rela_btn)
    LinearLayout paymentOrderRelaBtn;
    @BindView(R.id.payment_order_rela_imv1)
    ImageView paymentOrderRelaImv1;
    @BindView(R.id.payment_order_rela_imv2)
    ImageView paymentOrderRelaImv2;
    @BindView(R.id.payment_order_rela_imv3)
    ImageView paymentOrderRelaImv3;
    @BindView(R.id.payment_order_rela_tv)
    TextView paymentOrderRelaTv;

    /**
     * The what code for the Alipay result sent from the worker thread in ZFB_ZF; it is the only
     * case mHandler acts on.
     */
    private final int SDK_PAY_FLAG = 1;

    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    /**
     * Codes for the three payment methods. Type_Now starts at Type_Balance, so pressing pay
     * without picking a row takes the balance route.
     */
    int Type_Balance = 0;
    int Type_WX = 1;
    int Type_ZFB = 2;
    int Type_Now = Type_Balance;
    /**
     * Set in onResume from the order type. It is the URL for both the Alipay and WeChat requests
     * and is forwarded to BalanceActivity as "orderPayInterFaces", so it must be set before the
     * pay button is pressed.
     */
    private String nowPayInterFaces;
    /**
     * Raw "ordertyeps" intent extra. onResume accepts "1", "2", "3", "4" and "7"; "7" routes to
     * MeIntegralOrderDetailsActivity, every other accepted type routes to OrderBuyDetailsActivity.
     */
    private String ordertyeps;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("支付订单");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_payment_order;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @OnClick({R.id.payment_order_rela1, R.id.payment_order_rela2, R.id.payment_order_rela3, R.id.payment_order_rela_btn,
            R.id.head_layout_three_back})
    public void onViewClicked(View view) {
        // Each of the three selection rows sets Type_Now and redraws all three indicators, so
        // exactly one shows xuanze1_on after any tap.
        switch (view.getId()) {
            case R.id.payment_order_rela1:
                Type_Now = Type_Balance;
                paymentOrderRelaImv1.setImageResource(R.mipmap.xuanze1_on);
                paymentOrderRelaImv2.setImageResource(R.mipmap.xuanze1_off);
                paymentOrderRelaImv3.setImageResource(R.mipmap.xuanze1_off);
                break;
            case R.id.payment_order_rela2:
                Type_Now = Type_WX;
                paymentOrderRelaImv1.setImageResource(R.mipmap.xuanze1_off);
                paymentOrderRelaImv2.setImageResource(R.mipmap.xuanze1_on);
                paymentOrderRelaImv3.setImageResource(R.mipmap.xuanze1_off);
                break;

            case R.id.payment_order_rela3:
                Type_Now = Type_ZFB;
                paymentOrderRelaImv1.setImageResource(R.mipmap.xuanze1_off);
                paymentOrderRelaImv2.setImageResource(R.mipmap.xuanze1_off);
                paymentOrderRelaImv3.setImageResource(R.mipmap.xuanze1_on);
                break;
            case R.id.payment_order_rela_btn:
                // The pay button dispatches on Type_Now; money and orderid are re-read from the
                // launching intent each time rather than cached.
                if (Type_Now == Type_ZFB) {
                    String userid = XTZTool.readData(this, "userid");
                    Intent intent = getIntent();
                    String orderid = intent.getStringExtra("orderid");
                    String money = intent.getStringExtra("money");
                    // pay_way 3 marks Alipay in the posted JSON; the response goes to ZFB_ZF,
                    // which starts the Alipay SDK.
                    OkHttpUtils.postString().url(nowPayInterFaces).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(new OrderidZFBean(orderid, userid, 3, money))).build().execute(new ZFB_ZF());
                } else if (Type_Now == Type_WX) {
                    String userid = XTZTool.readData(this, "userid");
                    // Stores "2" under the "WX" key in local storage before the WeChat request;
                    // nothing in this class reads it back.
                    XTZTool.writeData(this, "WX", "2");
                    Intent intent = getIntent();
                    String orderid = intent.getStringExtra("orderid");
                    String money = intent.getStringExtra("money");
                    // pay_way 2 marks WeChat Pay; WX_ZF turns the server's prepay data into a
                    // PayReq.
                    OkHttpUtils.postString().url(nowPayInterFaces).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(new OrderidZFBean(orderid, userid, 2, money))).build().execute(new WX_ZF());
                } else if (Type_Now == Type_Balance) {
                    String user_paypwd = XTZTool.readData(this, "user_paypwd");
                    Log.e("user_paypwd", user_paypwd);
                    // A stored value of "0" sends the user to the set-password prompt instead of
                    // paying; any other value opens BalanceActivity.
                    if (user_paypwd.equals("0")) {
                        showPopupWindow_Pawss();
                    } else {
                        Intent intent = getIntent();
                        String money = intent.getStringExtra("money");
                        String orderid = intent.getStringExtra("orderid");
                        // BalanceActivity receives the amount, the order id, the payment endpoint
                        // and the order type, so it can post the payment itself; this screen then
                        // finishes.
                        Map<String, String> map = new HashMap<>();
                        map.put("actualMoney", money);
                        map.put("orderid", orderid);
                        map.put("orderPayInterFaces", nowPayInterFaces);
                        map.put("ordertyeps", ordertyeps);
                        openActivity(BalanceActivity.class, map);
                        finish();
                    }
                }
                break;
            case R.id.head_layout_three_back:
                finish();
                break;
        }
    }

    /**
     * Dims the activity window to 0.7 alpha and shows a centred confirm popup. The first button
     * only dismisses it, and the second opens PayPawssActivity before dismissing. The dismiss
     * listener restores full opacity on every dismissal path.
     */
    private void showPopupWindow_Pawss() {
        //设置背景色
        final WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        //加载布局
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_exit, null);
        // The trailing true makes the popup focusable; together with the non-null background set
        // below, the back key or a touch outside dismisses it, which still runs the dismiss
        // listener.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView popwindow_de_ca_tv = (TextView) contentView.findViewById(R.id.popwindow_exit_tv);
        TextView popwindow_de_ca_btn1 = (TextView) contentView.findViewById(R.id.popwindow_exit_btn1);
        TextView popwindow_de_ca_btn2 = (TextView) contentView.findViewById(R.id.popwindow_exit_btn2);
        popwindow_de_ca_tv.setText(getString(R.string.release_goods_pawss));
        //设置按钮事件
        popwindow_de_ca_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popwindow_de_ca_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openActivity(PayPawssActivity.class);
                popupWindow.dismiss();
            }
        });
        //设置PopupWindow以外的触摸行为
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                // Only logs; returning false leaves touch handling to the popup's normal
                // behaviour.
                return false;
            }
        });
        //设置PopupWindow退出的时候的监听事件
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Undoes the 0.7 dimming applied when the popup opened.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                getWindow().setAttributes(lp);
            }
        });

        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchored to the root view R.id.payment_order_rela and centred on screen with no offset.
        popupWindow.showAtLocation(findViewById(R.id.payment_order_rela), Gravity.CENTER, 0, 0);
    }

    /**
     * Request body for both online payment calls. Gson writes the field names as JSON keys, for
     * example {"order_id":"42","uid":"7","pay_way":3,"money":"9.90"} for Alipay.
     */
    private class OrderidZFBean {
        public OrderidZFBean(String order_id, String uid, int pay_way, String money) {
            this.order_id = order_id;
            this.uid = uid;
            this.pay_way = pay_way;
            this.money = money;
        }

        String order_id;
        String uid;
        int pay_way;
        String money;
    }

    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    PayResult payResult = new PayResult((String) msg.obj);
                    Log.e("payResult", "payResult" + payResult);
                    Log.e("payResult", "payResult" + payResult.toString());
                    String resultInfo = payResult.getResult();
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(PaymentOrderActivity.this, "支付成功", Toast.LENGTH_SHORT).show();

                        String orderid = getIntent().getStringExtra("orderid");
                        Map<String, String> map = new HashMap<>();
                        map.put("orderId", orderid);
                        map.put("order_type", ordertyeps);
                        // Same routing as the exchange branch in onResume: type "7" opens the
                        // integral order details, all others open the buy order details.
                        if ("7".equals(ordertyeps)) {
                            openActivity(MeIntegralOrderDetailsActivity.class, map);
                        } else {
                            openActivity(OrderBuyDetailsActivity.class, map);
                        }
                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(PaymentOrderActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();

                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(PaymentOrderActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }

        ;
    };

    /*
     * 支付宝支付的返回类型
     * */
    private class ZFB_ZF extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("ZFB_ZF", response);
            try {
                NewZFBZhiGson newZFBZhiGson = new Gson().fromJson(response, NewZFBZhiGson.class);
                final String payInfo = newZFBZhiGson.getInfo();

                // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread. The
                // result string comes back to the UI thread only through mHandler with what =
                // SDK_PAY_FLAG.
                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        PayTask alipay = new PayTask(PaymentOrderActivity.this);
                        String result = alipay.pay(payInfo, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        mHandler.sendMessage(msg);
                    }
                };
                // 在子线程中调用支付
                Thread payThread = new Thread(payRunnable);
                payThread.start();
            } catch (Exception e) {
                // Any parse failure, such as a missing info object, is only logged and no payment
                // starts.
                Log.e("e", e.getMessage());
            }
        }
    }

    /*
     * 微信支付的返回类型
     * */
    private class WX_ZF extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("WX_ZF", response);
            try {
                NewWXZhiGson wxZhi = new Gson().fromJson(response, NewWXZhiGson.class);
                String appid = wxZhi.getInfo().getAppid();

                String partnerid = wxZhi.getInfo().getPartnerid();
                String prepayid = wxZhi.getInfo().getPrepayid();
                String noncestr = wxZhi.getInfo().getNoncestr();
                String packageX = wxZhi.getInfo().getPackageX();
                int timestamp = wxZhi.getInfo().getTimestamp();
                String sign = wxZhi.getInfo().getSign();

                // The API object uses InterFaces.WX_APPID, while the request's appId comes from
                // the server reply.
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(PaymentOrderActivity.this, InterFaces.WX_APPID);
                iwxapi.registerApp(InterFaces.WX_APPID);
                PayReq request = new PayReq();
                request.appId = appid;
                request.partnerId = partnerid;
                request.prepayId = prepayid;
                request.packageValue = packageX;
                request.nonceStr = noncestr;
                // PayReq.timeStamp is a string, so the integer timestamp is converted by
                // concatenation, for example 1700000000 becomes "1700000000".
                request.timeStamp = timestamp + "";
                request.sign = sign;
                iwxapi.sendReq(request);
            } catch (Exception e) {
                Log.e("e", e.getMessage());
            }
        }
    }

    /**
     * Runs each time the screen returns to the foreground, including after the Alipay, WeChat or
     * password flows. The order status is therefore re-checked and an already paid order forwards
     * to its details. The loading dialog shown here is closed by whichever info callback answers.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showDiaLog();
        Intent intent = getIntent();
        String money = intent.getStringExtra("money");
        // Shows the raw money extra followed by the yuan sign, for example "9.90" becomes "9.90元".
        paymentOrderRelaTv.setText(money + "元");
        ordertyeps = intent.getStringExtra("ordertyeps");
        Log.e("ordertyeps", "" + ordertyeps);

        //明细
        String userid = XTZTool.readData(this, "userid");
        String orderid = intent.getStringExtra("orderid");
        // Type to endpoint mapping: "1" goods, "2" and "4" both mall, "3" local service, "7" goods
        // exchange. For example, "4" posts to mall_order_info, parses with MeMallOrderInfo and
        // later pays through mall_payment. Any other value shows an error toast and closes the
        // screen.
        if (ordertyeps.equals("1")) {
            nowPayInterFaces = InterFaces.goods_payment;
            OkHttpUtils.postString().url(InterFaces.goods_order_info).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(new NewOrderIdBean(userid, orderid))).build().execute(new MeGoodsOrderInfo());
        } else if (ordertyeps.equals("2")) {
            nowPayInterFaces = InterFaces.mall_payment;
            OkHttpUtils.postString().url(InterFaces.mall_order_info).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(new NewOrderIdBean(userid, orderid))).build().execute(new MeMallOrderInfo());
        } else if (ordertyeps.equals("3")) {
            nowPayInterFaces = InterFaces.server_payment;
            OkHttpUtils.postString().url(InterFaces.server_order_info).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(new NewOrderIdBean(userid, orderid))).build().execute(new MeServerOrderInfo());
        } else if (ordertyeps.equals("4")) {
            nowPayInterFaces = InterFaces.mall_payment;
            OkHttpUtils.postString().url(InterFaces.mall_order_info).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(new NewOrderIdBean(userid, orderid))).build().execute(new MeMallOrderInfo());
        } else if (ordertyeps.equals("7")) {
            nowPayInterFaces = InterFaces.exchanges_payment;
            OkHttpUtils.postString().url(InterFaces.exchanges_order_info).mediaType(MediaType.parse("application/json; charset=utf-8")).content(new Gson().toJson(new NewOrderIdBean(userid, orderid))).build().execute(new MeExchangesOrderInfo());
        } else {
            showToast("支付创建失败请稍后再试");
            finish();
        }

    }

    /*==========================好物换订单==========================*/
    private class MeExchangesOrderInfo extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("MeExchangesOrderInfo", response);
            try {
                GsonMeExchangesOrderInfo gsonMeExchangesOrderInfo = new Gson().fromJson(response, GsonMeExchangesOrderInfo.class);
                // A reply that fails to parse or lacks info throws and is silently ignored, which
                // leaves the user on the payment screen.
                int eorder_status = gsonMeExchangesOrderInfo.getInfo().getEorder_status();

                // 订单状态为1时转到订单详情
                if (eorder_status == 1) {
                    String orderid = getIntent().getStringExtra("orderid");
                    Map<String, String> map = new HashMap<>();
                    map.put("orderId", orderid);
                    map.put("order_type", ordertyeps);
                    openActivity(MeIntegralOrderDetailsActivity.class, map);
                    finish();
                }
            } catch (Exception e) {
            }
            // Placed after the try block so the loading dialog closes whether parsing succeeded or
            // not.
            endDiaLog();
        }
    }
    /*==========================好物换订单==========================*/

    /*==========================商城订单==========================*/
    private class MeMallOrderInfo extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("MeMallOrderInfo", response);
            try {
                GsonMeMallOrderInfo gsonMeMallOrderInfo = new Gson().fromJson(response, GsonMeMallOrderInfo.class);
                int morder_status = gsonMeMallOrderInfo.getInfo().getMorder_status();

                // 订单状态为1时转到订单详情
                if (morder_status == 1) {
                    String orderid = getIntent().getStringExtra("orderid");
                    Map<String, String> map = new HashMap<>();
                    map.put("orderId", orderid);
                    map.put("order_type", ordertyeps);
                    openActivity(OrderBuyDetailsActivity.class, map);
                    finish();
                }
            } catch (Exception e) {
            }
            // Closes the loading dialog on every response, including unparseable ones swallowed by
            // the empty catch.
            endDiaLog();
        }
    }
    /*==========================商城订单==========================*/

    /*==========================本地服务订单==========================*/
    private class MeServerOrderInfo extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("MeServerOrderInfo", response);
            try {
                GsonMeServerOrderInfo gsonMeServerOrderInfo = new Gson().fromJson(response, GsonMeServerOrderInfo.class);
                int sorder_status = gsonMeServerOrderInfo.getInfo().getSorder_status();
                // 订单状态为1时转到订单详情
                if (sorder_status == 1) {
                    String orderid = getIntent().getStringExtra("orderid");
                    Map<String, String> map = new HashMap<>();
                    map.put("orderId", orderid);
                    map.put("order_type", ordertyeps);
                    openActivity(OrderBuyDetailsActivity.class, map);
                    finish();
                }
            } catch (Exception e) {
            }
            // Reached after both normal and swallowed-exception paths, so the dialog from onResume
            // never stays open after a response.
            endDiaLog();
        }
    }
    /*==========================本地服务订单==========================*/

    /*==========================物品交易订单==========================*/
    private class MeGoodsOrderInfo extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // Logged under the tag "Me_getBuyOrderDetail" rather than the class name.
            e("Me_getBuyOrderDetail", response);
            try {
                GsonMeBuyOrderGood gsonMeBuyOrderGood = new Gson().fromJson(response, GsonMeBuyOrderGood.class);
                int order_status = gsonMeBuyOrderGood.getInfo().getOrder_status();

                // 订单状态为1时转到订单详情
                if (order_status == 1) {
                    String orderid = getIntent().getStringExtra("orderid");
                    Map<String, String> map = new HashMap<>();
                    map.put("orderId", orderid);
                    map.put("order_type", ordertyeps);
                    openActivity(OrderBuyDetailsActivity.class, map);
                    finish();
                }
            } catch (Exception e) {
            }
            // Closes the loading dialog for every response, whether or not it parsed.
            endDiaLog();
        }
    }
    /*==========================物品交易订单==========================*/
}
