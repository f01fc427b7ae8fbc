/*
 * Shows one exchange order and lets the user act on it according to its status. Each onResume
 * posts the order id from the intent and the stored user id to the order-info endpoint.
 * MeExchangesOrderInfo then fills the views and stores the amount, express id and order id in
 * fields. It also picks which action buttons show from eorder_status and, when an express id
 * exists, chains a logistics request handled by OrderExpress. onViewClicked reads those fields, so
 * they hold their defaults (0 or null) until the first info response arrives. Cancel and refund
 * post the order id and, on status 1, request the order info again so the buttons follow the new
 * status.
 */
package com.pelvaNo.View.Me.me_integral;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.MyGlideUrl;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.GoodsDetails.PaymentOrderActivity;
import com.pelvaNo.View.Gosn.NewOrderIdBean;
import com.pelvaNo.View.LoginRegister.GsonStatus;
import com.pelvaNo.View.Me.order.OrderKD.GsonOrderExpress;
import com.pelvaNo.View.Me.order.OrderKD.LookLogisticsActivity;
import com.pelvaNo.View.Me.order.me_evaluation.MeEvaluationActivity;

import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class MeIntegralOrderDetailsActivity extends BaseActivity {

    /**
     * Views bound from the layout returned by getLayoutId; the btn fields are the per-status
     * action buttons that MeExchangesOrderInfo shows or hides, and orderBuyDetailsKd is the
     * logistics strip.
     */
    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.order_buy_details_tv1)
    TextView orderBuyDetailsTv1;
    @BindView(R.id.order_buy_details_text_imv)
    ImageView orderBuyDetailsTextImv;
    @BindView(R.id.order_buy_details_btn1)
    TextView orderBuyDetailsBtn1;
    @BindView(R.id.order_buy_details_name)
    TextView orderBuyDetailsName;
    @BindView(R.id.order_buy_details_phone)
    TextView orderBuyDetailsPhone;
    @BindView(R.id.order_buy_details_address)
    TextView orderBuyDetailsAddress;
    @BindView(R.id.order_buy_details_line)
    RelativeLayout orderBuyDetailsLine;
    @BindView(R.id.order_buy_details_imv1)
    ImageView orderBuyDetailsImv1;
    @BindView(R.id.order_buy_details_text1)
    TextView orderBuyDetailsText1;
    @BindView(R.id.order_buy_details_text2)
    TextView orderBuyDetailsText2;
    @BindView(R.id.order_buy_details_text3)
    TextView orderBuyDetailsText3;
    @BindView(R.id.order_buy_details_text4)
    TextView orderBuyDetailsText4;
    @BindView(R.id.order_buy_details_text5)
    TextView orderBuyDetailsText5;
    @BindView(R.id.order_buy_details_imv2)
    ImageView orderBuyDetailsImv2;
    @BindView(R.id.order_buy_details_tv2)
    TextView orderBuyDetailsTv2;
    @BindView(R.id.order_buy_details_tv3)
    TextView orderBuyDetailsTv3;
    @BindView(R.id.order_buy_details_btn2)
    TextView orderBuyDetailsBtn2;
    @BindView(R.id.order_buy_details_btn3)
    TextView orderBuyDetailsBtn3;
    @BindView(R.id.order_buy_details_btn4)
    TextView orderBuyDetailsBtn4;
    @BindView(R.id.order_buy_details_btn5)
    TextView orderBuyDetailsBtn5;
    @BindView(R.id.order_buy_details_tv4)
    TextView orderBuyDetailsTv4;
    @BindView(R.id.order_buy_details_tv5)
    TextView orderBuyDetailsTv5;
    @BindView(R.id.order_buy_details_text_line1)
    LinearLayout orderBuyDetailsTextLine1;
    @BindView(R.id.order_buy_details_money1)
    TextView orderBuyDetailsMoney1;
    @BindView(R.id.order_buy_details_money2)
    TextView orderBuyDetailsMoney2;
    @BindView(R.id.order_buy_details_money3)
    TextView orderBuyDetailsMoney3;
    @BindView(R.id.order_buy_details_money4)
    TextView orderBuyDetailsMoney4;
    @BindView(R.id.order_buy_details_btn6)
    TextView orderBuyDetailsBtn6;
    @BindView(R.id.order_buy_details_btn7)
    TextView orderBuyDetailsBtn7;
    @BindView(R.id.order_buy_details_tv7)
    TextView orderBuyDetailsTv7;
    @BindView(R.id.order_buy_details_btn8)
    TextView orderBuyDetailsBtn8;
    @BindView(R.id.order_buy_details_kd)
    LinearLayout orderBuyDetailsKd;
    /**
     * Order total from the last info response, shown in the price lines and sent as the money
     * extra to PaymentOrderActivity; it stays 0 until a response is parsed.
     */
    private int eorder_goods_integral;
    /**
     * Express number from the last info response; while it is null the logistics request is
     * skipped, and a logistics click passes null as the number extra.
     */
    private String express_id;
    /**
     * Numeric order id copied from eorder_id and passed as order_id to MeEvaluationActivity; 0
     * until the first info response.
     */
    private int nowId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_buy_details;
    }

    @Override
    protected void initView() {
        // Sets the header title to "Order details"; the order itself is loaded in onResume, not in
        // initData.
        headLayoutThreeTitle.setText("订单详情");
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    /**
     * Clicks on the listed views arrive here; the switch dispatches on view.getId(), and an id
     * with no case does nothing.
     */
    @OnClick({2131691016, 2131690089, 2131690110, 2131690111, 2131690112, 2131690113, 2131690114, 2131690115,
            2131690116, 2131690117, 2131690090})
    public void onViewClicked(View view) {

        // Reread from the launching intent on every click; null if the extra is absent.
        String orderId = getIntent().getStringExtra("orderId");
        XTZTool.readData(this, "userid");
        Map<String, String> mapKD;
        switch (view.getId()) {
            // Both the logistics strip and btn1 open LookLogisticsActivity with the express number
            // under the key number; before the info response arrives that value is null.
            case R.id.order_buy_details_kd:
                mapKD = new HashMap<>();
                mapKD.put("number", express_id);
                openActivity(LookLogisticsActivity.class, mapKD);
                break;
            case R.id.order_buy_details_btn1:
                mapKD = new HashMap<>();
                mapKD.put("number", express_id);
                openActivity(LookLogisticsActivity.class, mapKD);
                break;
            case R.id.order_buy_details_btn2:// 确定收货
                showDiaLog();
                break;
            case R.id.order_buy_details_btn3://取消订单
                // Gson writes the field name as the key, so order 123 gives the body
                // {"order_id":"123"}; an absent intent extra gives {} because Gson drops null
                // fields by default. MeExchangesCancel handles the reply.
                OkHttpUtils.postString().url(InterFaces.exchanges_cancel).mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new NewOrderIdTwoBean(orderId)))
                        .build().execute(new MeExchangesCancel());
                break;
            case R.id.order_buy_details_btn4:// 退款
                // Same body as the cancel request, sent to the refund endpoint; MeExchangesRefund
                // reloads the order on success.
                OkHttpUtils.postString().url(InterFaces.exchanges_refund).mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new NewOrderIdTwoBean(orderId)))
                        .build().execute(new MeExchangesRefund());

                break;
            case R.id.order_buy_details_btn5://支付订单
                // PaymentOrderActivity receives strings only: with eorder_goods_integral 200 and
                // orderId "5501" the extras are money "200", orderid "5501" and ordertyeps "7". A
                // null orderId becomes the text "null" through concatenation, and a tap before the
                // info response sends money "0".
                Map<String, String> map_fk = new HashMap<>();
                map_fk.put("money", eorder_goods_integral + "");
                map_fk.put("orderid", orderId + "");
                map_fk.put("ordertyeps", "7");
                openActivity(PaymentOrderActivity.class, map_fk);
                break;

            case R.id.order_buy_details_btn7:
                Map<String, String> map = new HashMap<>();
                // nowId is sent as text, so eorder_id 42 gives order_id "42".
                map.put("order_id", nowId + "");
                openActivity(MeEvaluationActivity.class, map);
                break;
            case R.id.head_layout_three_back:
                finish();
                break;
        }
    }

    @Override
    protected void onResume() {
        // Runs each time the screen comes back to the foreground, so after the payment, evaluation
        // or logistics screen closes, the status and buttons are rebuilt from a fresh server
        // reply.
        super.onResume();
        String orderId = getIntent().getStringExtra("orderId");
        // The body is built by NewOrderIdBean from the stored user id and the intent's order id;
        // the cancel and refund callbacks repeat this same request.
        String userid = XTZTool.readData(this, "userid");
        OkHttpUtils.postString().url(InterFaces.exchanges_order_info).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new NewOrderIdBean(userid, orderId)))
                .build().execute(new MeExchangesOrderInfo());
    }

    //【物流】请求参数
    private class BeanExpress {
        /**
         * Serialized by Gson under the key number; this object is the body of the logistics
         * request.
         */
        String number;

        public BeanExpress(String number) {
            this.number = number;
        }
    }

    //物流信息的返回对象
    private class OrderExpress extends StringCallback {
        /**
         * A transport failure only shows a toast; the logistics views keep whatever they last
         * showed.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");

        }

        @Override
        public void onResponse(String response, int id) {

            Log.e("OrderExpress", response);
            try {
                GsonOrderExpress gsonOrderExpress = new Gson().fromJson(response, GsonOrderExpress.class);
                // Status -1 means no tracking data: the latest-event text becomes "No logistics
                // information yet" and the time view is cleared.
                if (gsonOrderExpress.getStatus() == -1) {
                    orderBuyDetailsTv4.setText("暂无物流信息");
                    orderBuyDetailsTv5.setText("");
                } else {
                    // Only the first entry of info is shown, its context as the text and its ftime
                    // as the time. An empty or null list throws, the catch absorbs it, and both
                    // views keep their previous text.
                    String context = gsonOrderExpress.getInfo().get(0).getContext();
                    String ftime = gsonOrderExpress.getInfo().get(0).getFtime();
                    gsonOrderExpress.getInfo().get(0).getTime();

                    orderBuyDetailsTv4.setText(context);
                    orderBuyDetailsTv5.setText(ftime);
                }
            } catch (Exception w) {
            }
            // Runs whether parsing succeeded or threw.
            endDiaLog();


        }
    }

    //订单详情的返回对象
    private class MeExchangesOrderInfo extends StringCallback {
        /**
         * Failure ends the dialog and shows a toast; the fields keep their previous values, so the
         * buttons act on the last loaded order, or on defaults if none was loaded.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("MeExchangesOrderInfo", response);
            try {
                // Any exception while parsing or filling views is caught below, so a malformed
                // reply can leave the screen partly filled, with fields updated only up to the
                // step that threw.
                GsonMeExchangesOrderInfo gsonMeExchangesOrderInfo = new Gson().fromJson(response, GsonMeExchangesOrderInfo.class);

                String exchange_name = gsonMeExchangesOrderInfo.getInfo().getExchange_name();//商品名称
                int eorder_subtime = gsonMeExchangesOrderInfo.getInfo().getEorder_subtime();//下单时间
                int eorder_status = gsonMeExchangesOrderInfo.getInfo().getEorder_status();//订单状态
                gsonMeExchangesOrderInfo.getInfo().getEorder_pay_way();//支付方式
                gsonMeExchangesOrderInfo.getInfo().getEorder_actual_money();//实际金额
                String exchange_thumbnail = gsonMeExchangesOrderInfo.getInfo().getExchange_thumbnail();//图片
                int eorder_id = gsonMeExchangesOrderInfo.getInfo().getEorder_id();//订单id
                String eorder_freight = gsonMeExchangesOrderInfo.getInfo().getEorder_freight();//运费
                gsonMeExchangesOrderInfo.getInfo().getEorder_exchange_id();//商品id
                String eorder_num = gsonMeExchangesOrderInfo.getInfo().getEorder_num();//订单编号
                int eorder_goods_num = gsonMeExchangesOrderInfo.getInfo().getEorder_goods_num();//购买数量
                // Kept in the field so a pay click can pass it to PaymentOrderActivity.
                eorder_goods_integral = gsonMeExchangesOrderInfo.getInfo().getEorder_goods_integral();//商品总金额
                express_id = gsonMeExchangesOrderInfo.getInfo().getExpress_id();
                // The int timestamp is concatenated into text before it is passed to
                // timesstampToDate_YMDhms, whose result becomes the order time in Tv3.
                String time = timesstampToDate_YMDhms(eorder_subtime + "");
                String eorder_delivery_address = gsonMeExchangesOrderInfo.getInfo().getEorder_delivery_address();//收件人地址
                String eorder_delivery_name = gsonMeExchangesOrderInfo.getInfo().getEorder_delivery_name();//收件人
                String eorder_delivery_tel = gsonMeExchangesOrderInfo.getInfo().getEorder_delivery_tel();//收件人电话

                // Kept for the evaluation click, which sends it as order_id.
                nowId = eorder_id;
                // A null thumbnail loads InterFaces.ImvPic alone; otherwise the thumbnail path is
                // appended to it, so "a.jpg" loads ImvPic followed by "a.jpg".
                if (exchange_thumbnail == null) {
                    Glide.with(MeIntegralOrderDetailsActivity.this).load(new MyGlideUrl(InterFaces.ImvPic)).into(orderBuyDetailsImv2);
                } else {
                    Glide.with(MeIntegralOrderDetailsActivity.this).load(new MyGlideUrl(InterFaces.ImvPic + exchange_thumbnail)).into(orderBuyDetailsImv2);
                }
                orderBuyDetailsTv2.setText(eorder_num);//订单编号
                orderBuyDetailsTv3.setText(time);
                orderBuyDetailsName.setText(eorder_delivery_name);
                orderBuyDetailsPhone.setText(eorder_delivery_tel);
                orderBuyDetailsAddress.setText(eorder_delivery_address);
                orderBuyDetailsText1.setText(exchange_name);
                // Worked example: integral 200, freight "10" and quantity 3 give Text3 and Text4
                // "¥200", Text5 "X3", Money1 "¥200", Money2 "+¥10", Money3 "-¥0" and Money4
                // "¥200". Freight is a String and is shown exactly as received.
                orderBuyDetailsText3.setText("¥" + eorder_goods_integral);
                orderBuyDetailsText4.setText("¥" + eorder_goods_integral);
                orderBuyDetailsText5.setText("X" + eorder_goods_num);
                orderBuyDetailsMoney1.setText("¥" + eorder_goods_integral);
                orderBuyDetailsMoney2.setText("+¥" + eorder_freight);
                orderBuyDetailsMoney3.setText("-¥0");
                orderBuyDetailsMoney4.setText("¥" + eorder_goods_integral);
                // Each status branch sets every action button and the logistics strip explicitly.
                // A reload after a status change then never keeps buttons from the old state.
                // Status 3 shows its text and hides every button: the evaluation screen has no
                // evaluation_type for a points order.
                if (eorder_status == 0) {  // 待付款
                    // Pending payment: only cancel (btn3) and pay (btn5) are visible.
                    orderBuyDetailsTv1.setText("待付款");//状态
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn6.setVisibility(View.GONE);
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                    orderBuyDetailsKd.setVisibility(View.GONE);
                } else if (eorder_status == 1) {  // 待发货
                    // Awaiting shipment: the refund button btn4 and btn6 are visible.
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                    orderBuyDetailsKd.setVisibility(View.GONE);

                    orderBuyDetailsTv1.setText("待发货");//状态
                } else if (eorder_status == 2) {  // 待收货
                    // Awaiting receipt: the confirm button btn2 and the logistics strip show; this
                    // is the only branch that makes orderBuyDetailsKd visible.
                    orderBuyDetailsTv1.setText("待收货");//状态
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.GONE);
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                    orderBuyDetailsKd.setVisibility(View.VISIBLE);
                } else if (eorder_status == 3) {  // 待评价
                    orderBuyDetailsTv1.setText("待评价");//状态
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.GONE);
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                    orderBuyDetailsKd.setVisibility(View.GONE);
                } else if (eorder_status == 4) {// 发起退款
                    // Refund requested: btn1, which opens logistics like the strip does, and btn8
                    // are visible.
                    orderBuyDetailsTv1.setText("发起退款");//状态
                    orderBuyDetailsBtn1.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.GONE);
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.VISIBLE);
                    orderBuyDetailsKd.setVisibility(View.GONE);
                } else if (eorder_status == 5) {// 退款成功
                    // Statuses 5, 6 and 7 reuse btn6 as a label by writing the status name into
                    // it, and no other button is visible.
                    orderBuyDetailsTv1.setText("退款成功");//状态
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn6.setText("退款成功");
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                    orderBuyDetailsKd.setVisibility(View.GONE);
                } else if (eorder_status == 6) {// 退款失败
                    orderBuyDetailsTv1.setText("退款失败");//状态
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn6.setText("退款失败");
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                    orderBuyDetailsKd.setVisibility(View.GONE);
                } else if (eorder_status == 7) {// 关闭交易
                    // A status outside 0 to 7 matches no branch, so the status text and buttons
                    // stay as the previous load left them.
                    orderBuyDetailsTv1.setText("关闭交易");//状态
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn6.setText("关闭交易");
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                    orderBuyDetailsKd.setVisibility(View.GONE);
                }


                // 获取物流信息
                if (express_id != null) {
                    // Chained only after a non-null express id has been stored; the reply goes to
                    // OrderExpress and updates Tv4 and Tv5 separately from this callback.
                    OkHttpUtils.postString()
                            .url(InterFaces.express)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanExpress(express_id)))
                            .build()
                            .execute(new OrderExpress());
                }
            } catch (Exception w) {
            }
            // Runs after success and also after a caught exception.
            endDiaLog();
        }
    }

    /**
     * Logs the raw reply and ends the dialog without parsing it; a transport failure shows a
     * toast.
     */
    private class MeGoodsCancel extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // The body is logged under the tag MeGoodsCancel before the dialog ends.
            e("MeGoodsCancel", response);
            endDiaLog();
        }
    }

    //取消订单的返回对象
    private class MeExchangesCancel extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // A transport failure ends the dialog and toasts, and the screen keeps the current
            // order state.
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("MeGoodsEnd", response);
            try {
                GsonStatus gsonStatus = new Gson().fromJson(response, GsonStatus.class);
                // Status 1 is success: the order is requested again exactly as in onResume, and
                // MeExchangesOrderInfo redraws the buttons for the new status. Any other status
                // shows a failure toast, and a reply that fails to parse shows nothing.
                if (gsonStatus.getStatus() == 1) {
                    showToast("取消订单成功");
                    String orderId = getIntent().getStringExtra("orderId");
                    String userid = XTZTool.readData(MeIntegralOrderDetailsActivity.this, "userid");
                    OkHttpUtils.postString().url(InterFaces.exchanges_order_info).mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new NewOrderIdBean(userid, orderId)))
                            .build().execute(new MeExchangesOrderInfo());
                } else {
                    showToast("取消订单失败");
                }
            } catch (Exception w) {
            }
            // Ends the dialog before the chained reload has answered; that reload ends it again
            // when it completes.
            endDiaLog();
        }
    }

    //退款的返回对象
    private class MeExchangesRefund extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // Same failure handling as the cancel callback: end the dialog, then toast.
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("MeGoodsEnd", response);
            try {
                GsonStatus gsonStatus = new Gson().fromJson(response, GsonStatus.class);
                // Same flow as cancel: status 1 shows a success toast and reloads the order, and
                // any other status shows a failure toast.
                if (gsonStatus.getStatus() == 1) {
                    showToast("申请退款成功");
                    String orderId = getIntent().getStringExtra("orderId");
                    String userid = XTZTool.readData(MeIntegralOrderDetailsActivity.this, "userid");
                    OkHttpUtils.postString().url(InterFaces.exchanges_order_info).mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new NewOrderIdBean(userid, orderId)))
                            .build().execute(new MeExchangesOrderInfo());
                } else {
                    showToast("申请退款失败");
                }
            } catch (Exception w) {
            }
            // Runs after both outcomes, including a parse failure absorbed by the catch.
            endDiaLog();
        }
    }

    /**
     * Request body for cancel and refund; its single field name becomes the JSON key order_id.
     */
    private class NewOrderIdTwoBean {

        String order_id;

        public NewOrderIdTwoBean(String order_id) {
            this.order_id = order_id;
        }
    }

}
