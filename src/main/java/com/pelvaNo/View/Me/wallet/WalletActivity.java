/*
 * Shows the user's wallet balance and lets them top it up through WeChat Pay or Alipay. Each
 * onResume posts the stored user id to the wallet endpoint, and Me_myWallet writes the returned
 * balance into user_money and the money label; the details button passes that value on. Six amount
 * tiles act as a single-choice group: initType paints all of them unselected, then a click handler
 * highlights one. The two pay rows check the typed amount, post {userid, price} as JSON, and hand
 * the server's order data to the matching SDK. The Alipay outcome comes back through mHandler on
 * the main thread.
 */
package com.pelvaNo.View.Me.wallet;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.text.InputType;
import android.text.TextUtils;
import android.text.method.DigitsKeyListener;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.pelvaNo.View.GoodsDetails.NewZFBZhiGson;
import com.pelvaNo.View.GoodsDetails.WXZhiGson;
import com.pelvaNo.View.Me.BeanUserid;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class WalletActivity extends BaseActivity {

    @BindView(R.id.me_wallet_back)
    ImageView meWalletBack;
    @BindView(R.id.me_wallet_title)
    TextView meWalletTitle;

    @BindView(R.id.me_wallet_money)
    TextView meWalletMoney;//钱数额
    @BindView(R.id.me_wallet_btn)
    TextView meWalletBtn;
    @BindView(R.id.me_wallet_text_rela1)
    RelativeLayout meWalletTextRela1;

    @BindView(R.id.me_wallet_text_tv1)
    TextView meWalletTextTv1;
    @BindView(R.id.me_wallet_tv1)
    TextView meWalletTv1;
    @BindView(R.id.me_wallet_text_rela2)
    RelativeLayout meWalletTextRela2;
    @BindView(R.id.me_wallet_tv2)
    TextView meWalletTv2;
    @BindView(R.id.me_wallet_text_tv2)
    TextView meWalletTextTv2;
    @BindView(R.id.me_wallet_text_rela3)
    RelativeLayout meWalletTextRela3;
    @BindView(R.id.me_wallet_text_tv3)
    TextView meWalletTextTv3;
    @BindView(R.id.me_wallet_tv3)
    TextView meWalletTv3;
    @BindView(R.id.me_wallet_text_rela4)
    RelativeLayout meWalletTextRela4;
    @BindView(R.id.me_wallet_text_tv4)
    TextView meWalletTextTv4;
    @BindView(R.id.me_wallet_tv4)
    TextView meWalletTv4;
    @BindView(R.id.me_wallet_text_rela5)
    RelativeLayout meWalletTextRela5;
    @BindView(R.id.me_wallet_text_tv5)
    TextView meWalletTextTv5;
    @BindView(R.id.me_wallet_tv5)
    TextView meWalletTv5;
    @BindView(R.id.me_wallet_text_rela6)
    RelativeLayout meWalletTextRela6;
    @BindView(R.id.me_wallet_text_tv6)
    TextView meWalletTextTv6;
    @BindView(R.id.me_wallet_tv6)
    TextView meWalletTv6;

    @BindView(R.id.me_wallet_wx)
    RelativeLayout meWalletWx;
    @BindView(R.id.me_wallet_zfb)
    RelativeLayout meWalletZfb;
    @BindView(R.id.me_wallet_text_rela)
    RelativeLayout meWalletTextRela;

    /**
     * The only source of the top-up amount: both payment branches read this text, not the tile
     * selection.
     */
    @BindView(R.id.me_wallet_edt)
    EditText meWalletEdt;

    /**
     * color_on is white and color_off is green; initView sets them before its first initType call,
     * since until then both are 0 and tiles would get that color.
     */
    private int color_off, color_on;
    /**
     * Balance string from the last wallet response that parsed; null until one arrives, and passed
     * as walletPrice to the details screen.
     */
    private String user_money;


    /**
     * Message.what tag that links the Alipay worker thread's result to the matching case in
     * mHandler.
     */
    private final int SDK_PAY_FLAG = 1;


    /**
     * Built in a field initializer, so the no-argument Handler binds to the looper of the thread
     * that creates the activity, the main thread; that lets handleMessage show toasts for results
     * posted from the payment thread.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw result string returned by PayTask.pay; PayResult splits
                    // out the status code checked below.
                    PayResult payResult = new PayResult((String) msg.obj);
                    Log.e("payResult", "payResult" + payResult);
                    Log.e("payResult", "payResult" + payResult.toString());

                    payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(WalletActivity.this, "支付成功", Toast.LENGTH_SHORT).show();
                    } else {
                        // 判断resultStatus 为非9000则代表可能支付失败
                        // “8000”： “代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(WalletActivity.this, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(WalletActivity.this, "支付失败", Toast.LENGTH_SHORT).show();
                            // 其他值就可以判断为支付失败，包括用户主动取消支付，或者系统返回的错误
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };


    @Override
    public int getLayoutId() {
        return R.layout.activity_wallet;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initView() {
        meWalletTitle.setText("账户");
        color_on = Color.parseColor("#ffffff");
        color_off = Color.parseColor("#0fc222");
        // Starts with the first tile selected: reset all six tiles, then highlight tile 1.
        initType(); //初始化充值金额的选择
        meWalletTextTv1.setTextColor(color_on);
        meWalletTv1.setTextColor(color_on);
        meWalletTextRela1.setBackgroundResource(R.mipmap.wdqb_background2);

        meWalletEdt.setHint("请输入充值金额");
        meWalletEdt.setInputType(InputType.TYPE_CLASS_NUMBER);
        String digists = "0123456789.";
        // Limits typed characters to digits and the decimal point, so amounts such as 12.5 can be
        // entered.
        meWalletEdt.setKeyListener(DigitsKeyListener.getInstance(digists));
    }

    @Override
    protected void initData() {
    }

    @OnClick({R.id.me_wallet_back, R.id.me_wallet_btn, R.id.me_wallet_text_rela1, R.id.me_wallet_text_rela2, R.id.me_wallet_text_rela3, R.id.me_wallet_text_rela4, R.id.me_wallet_text_rela5, R.id.me_wallet_text_rela6, R.id.me_wallet_wx, R.id.me_wallet_zfb})
    public void onViewClicked(View view) {
        // userid comes from XTZTool storage and goes as-is into both pay request bodies.
        String userid = XTZTool.readData(WalletActivity.this, "userid");
        String s = meWalletEdt.getText().toString();
        switch (view.getId()) {
            case R.id.me_wallet_back:
                finish();
                break;
            case R.id.me_wallet_btn:
                // If no wallet response has parsed yet, user_money is still null and that null is
                // what goes into the map.
                Map<String, String> map = new HashMap<>();
                map.put("walletPrice", user_money);//余额
                openActivity(TradingDetailsActivity.class, map);
                break;

            // Tile clicks change only appearance: initType clears all six, then the tapped tile's
            // two labels and its background switch to the selected style.
            case R.id.me_wallet_text_rela1:
                initType(); //初始化充值金额的选择
                meWalletTextTv1.setTextColor(color_on);
                meWalletTv1.setTextColor(color_on);
                meWalletTextRela1.setBackgroundResource(R.mipmap.wdqb_background2);
                break;
            case R.id.me_wallet_text_rela2:
                initType();//初始化充值金额的选择
                meWalletTextTv2.setTextColor(color_on);
                meWalletTv2.setTextColor(color_on);
                meWalletTextRela2.setBackgroundResource(R.mipmap.wdqb_background2);
                break;
            case R.id.me_wallet_text_rela3:
                initType();//初始化充值金额的选择
                meWalletTextTv3.setTextColor(color_on);
                meWalletTv3.setTextColor(color_on);
                meWalletTextRela3.setBackgroundResource(R.mipmap.wdqb_background2);
                break;
            case R.id.me_wallet_text_rela4:
                initType();//初始化充值金额的选择
                meWalletTextTv4.setTextColor(color_on);
                meWalletTv4.setTextColor(color_on);
                meWalletTextRela4.setBackgroundResource(R.mipmap.wdqb_background2);
                break;
            case R.id.me_wallet_text_rela5:
                initType();//初始化充值金额的选择
                meWalletTextTv5.setTextColor(color_on);
                meWalletTv5.setTextColor(color_on);
                meWalletTextRela5.setBackgroundResource(R.mipmap.wdqb_background2);
                break;
            case R.id.me_wallet_text_rela6:
                initType();//初始化充值金额的选择
                meWalletTextTv6.setTextColor(color_on);
                meWalletTv6.setTextColor(color_on);
                meWalletTextRela6.setBackgroundResource(R.mipmap.wdqb_background2);
                break;
            case R.id.me_wallet_wx:
                // Rejects an empty box before parsing, and any amount that parses to zero or
                // below, such as "0" or "0.0".
                if (s.length() == 0 || StringToDouble(s) <= 0) {
                    showToast("请输入充值金额");
                } else {
                    // The amount and a WX flag are stored through XTZTool before the request is
                    // sent; the Alipay branch stores neither.
                    XTZTool.writeData(WalletActivity.this, "czprice", s);
                    XTZTool.writeData(WalletActivity.this, "WX", "1");
                    OkHttpUtils.postString().url(InterFaces.actionPays)//微信余额充值
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new WXCZBean(userid, s)))
                            .build().execute(new WX_CZ());
                }
                break;
            case R.id.me_wallet_zfb:
                if (s.length() == 0 || StringToDouble(s) <= 0) {
                    showToast("请输入充值金额");
                } else {
                    // Same check and same request body as the WeChat branch, but sent to the
                    // Alipay endpoint and answered by ZFB_ZF.
                    OkHttpUtils.postString().url(InterFaces.recharge_alipay)//余额充值
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new WXCZBean(userid, s)))
                            .build().execute(new ZFB_ZF());
                }
                break;
        }
    }

    //初始化
    private void initType() {
        // Resets all six tiles to the unselected look so exactly one can be highlighted
        // afterwards; every selection path calls this first.
        meWalletTextRela1.setBackgroundResource(R.mipmap.wdqb_background1);
        meWalletTextRela2.setBackgroundResource(R.mipmap.wdqb_background1);
        meWalletTextRela3.setBackgroundResource(R.mipmap.wdqb_background1);
        meWalletTextRela4.setBackgroundResource(R.mipmap.wdqb_background1);
        meWalletTextRela5.setBackgroundResource(R.mipmap.wdqb_background1);
        meWalletTextRela6.setBackgroundResource(R.mipmap.wdqb_background1);

        meWalletTextTv1.setTextColor(color_off);
        meWalletTextTv2.setTextColor(color_off);
        meWalletTextTv3.setTextColor(color_off);
        meWalletTextTv4.setTextColor(color_off);
        meWalletTextTv5.setTextColor(color_off);
        meWalletTextTv6.setTextColor(color_off);

        meWalletTv1.setTextColor(color_off);
        meWalletTv2.setTextColor(color_off);
        meWalletTv3.setTextColor(color_off);
        meWalletTv4.setTextColor(color_off);
        meWalletTv5.setTextColor(color_off);
        meWalletTv6.setTextColor(color_off);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to this screen, so the balance is fetched again after a payment
        // flow or after the details screen.
        String userid = XTZTool.readData(WalletActivity.this, "userid");
        OkHttpUtils.postString().url(InterFaces.myWallet)//我的钱包
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUserid(userid)))
                .build()
                .execute(new Me_myWallet());
    }

    //微信余额充值的bean
    private class WXCZBean {
        /**
         * The field names become the JSON keys userid and price; both pay endpoints receive this
         * same shape.
         */
        String userid, price;

        public WXCZBean(String userid, String price) {
            this.userid = userid;
            this.price = price;
        }
    }


    //我的钱包
    private class Me_myWallet extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("goods_addCollection", response);
            try {
                // Parses the balance; on any exception, such as malformed JSON or a missing
                // myWallet object, the catch leaves user_money and the label unchanged.
                GsonMeMyWallet gsonMeMyWallet = new Gson().fromJson(response, GsonMeMyWallet.class);
                user_money = gsonMeMyWallet.getMyWallet().getUser_money();
                meWalletMoney.setText(user_money);
            } catch (Exception e) {
            }
        }
    }

    //微信支付的
    private class WX_CZ extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("WX_ZF", response);
            try {
                WXZhiGson wxZhi = new Gson().fromJson(response, WXZhiGson.class);

                // Every order field comes from the server's response object; the client only
                // copies them into the PayReq.
                String appid = wxZhi.getResponse().getAppid();
                String partnerid = wxZhi.getResponse().getPartnerid();
                String prepayid = wxZhi.getResponse().getPrepayid();
                String noncestr = wxZhi.getResponse().getNoncestr();
                String packageX = wxZhi.getResponse().getPackageX();
                int timestamp = wxZhi.getResponse().getTimestamp();
                String sign = wxZhi.getResponse().getSign();
                // The client is registered with the app id from InterFaces, while request.appId
                // takes the value the server returned.
                IWXAPI iwxapi = WXAPIFactory.createWXAPI(WalletActivity.this, InterFaces.WX_APPID);
                //将该app注册到微信
                iwxapi.registerApp(InterFaces.WX_APPID);
                PayReq request = new PayReq();
                request.appId = appid;
                request.partnerId = partnerid;//微信开放平台审核通过的商户号
                request.prepayId = prepayid;//预支付码
                request.packageValue = packageX;//根据财付通文档填写的数据和签名
                request.nonceStr = noncestr;//随机串，防重发
                // PayReq expects a string, so the int is concatenated, e.g. 1234567890 becomes
                // "1234567890".
                request.timeStamp = timestamp + "";//时间戳，防重发
                request.sign = sign;//商户根据文档填写的参数和签名
                iwxapi.sendReq(request);//发起请求，调起微信前去支付
            } catch (Exception e) {
                Log.e("e", e.getMessage());
            }
        }
    }


    /**
     * Logs the response body or the error message and does nothing else.
     */
    private class WeiXinChongHuiDiao extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            Log.e("Exception", e.getMessage());
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("WeiXinChongHuiDiao", response);
        }
    }

    /**
     * Gson writes this bean as JSON with the keys userid and money.
     */
    private class WeiXinChongHuiDiaoNewBean {
        String userid, money;

        public WeiXinChongHuiDiaoNewBean(String userid, String money) {
            this.userid = userid;
            this.money = money;
        }
    }

    //充值支付宝支付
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
                //提交成功后传回订单信息,
                //调用支付宝支付
                NewZFBZhiGson newZFBZhiGson = new Gson().fromJson(response, NewZFBZhiGson.class);
                // info is the signed order string the Alipay SDK needs; it is final so the
                // Runnable below can capture it.
                final String info = newZFBZhiGson.getInfo();

                Runnable payRunnable = new Runnable() {
                    @Override
                    public void run() {
                        // PayTask.pay blocks until the Alipay flow ends, so it runs on this new
                        // thread rather than the main thread; passing true lets the SDK show its
                        // loading indicator.
                        PayTask alipay = new PayTask(WalletActivity.this);
                        String result = alipay.pay(info, true);
                        Message msg = new Message();
                        msg.what = SDK_PAY_FLAG;
                        msg.obj = result;
                        // The handler carries the result back to the main thread, where
                        // handleMessage picks the toast from the status code.
                        mHandler.sendMessage(msg);//调用支付控制器
                    }
                };
                Thread payThread = new Thread(payRunnable);
                // The thread is neither kept nor joined; its only output is the message sent
                // above.
                payThread.start();


            } catch (Exception e) {
                Log.e("e", e.getMessage());
            }
        }
    }
}
