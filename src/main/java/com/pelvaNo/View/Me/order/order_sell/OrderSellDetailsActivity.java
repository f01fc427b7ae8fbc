/*
 * Shows the seller's view of one order. Each time the screen resumes it posts the stored user id
 * and the intent's "orderId" to the seller order info endpoint, and it fills the page from the
 * reply. When the reply has an express id, it chains a second request that fetches the latest
 * tracking line. The reply handler saves the order id, buyer uid, delivery phone, express id and
 * first picture into fields. The click handler reads those fields to build extras for the
 * logistics, shipping, refund and evaluation screens, and for a chat with the buyer. Which action
 * buttons show depends on the numeric order status in the reply.
 */
package com.pelvaNo.View.Me.order.order_sell;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.JGIM.ChatActivity;
import com.pelvaNo.JGIM.entity.Event;
import com.pelvaNo.JGIM.entity.EventType;
import com.pelvaNo.JGIM.model.InfoModel;
import com.pelvaNo.JGIM.utils.ToastUtil;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.MyGlideUrl;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Gosn.NewOrderIdBean;
import com.pelvaNo.View.Me.order.OrderKD.GsonOrderExpress;
import com.pelvaNo.View.Me.order.OrderKD.LookLogisticsActivity;
import com.pelvaNo.View.Me.order.me_evaluation.MeSellEvaluationActivity;
import com.pelvaNo.View.Me.order.me_evaluation.SeeEvaluationActivity;
import com.pelvaNo.View.Me.order.order_sell.deliery.OrderDelieryActivity;
import com.pelvaNo.View.Me.order.refunds.SellRefundsDetailsActivity;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class OrderSellDetailsActivity extends BaseActivity {
    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.order_sell_details_kd)
    LinearLayout orderSellDetailsKd;
    @BindView(R.id.order_sell_details_tv1)
    TextView orderSellDetailsTv1;
    @BindView(R.id.order_sell_details_tv2)
    TextView orderSellDetailsTv2;
    @BindView(R.id.order_sell_details_tv3)
    TextView orderSellDetailsTv3;
    @BindView(R.id.order_sell_details_text_imv)
    ImageView orderSellDetailsTextImv;
    @BindView(R.id.order_sell_details_text1)
    TextView orderSellDetailsText1;
    @BindView(R.id.order_sell_details_text2)
    TextView orderSellDetailsText2;
    @BindView(R.id.order_sell_details_text3)
    TextView orderSellDetailsText3;
    @BindView(R.id.order_sell_details_text4)
    TextView orderSellDetailsText4;
    @BindView(R.id.order_sell_details_text5)
    TextView orderSellDetailsText5;
    @BindView(R.id.order_sell_details_text_line1)
    LinearLayout orderSellDetailsTextLine1;
    @BindView(R.id.order_sell_details_money1)
    TextView orderSellDetailsMoney1;
    @BindView(R.id.order_sell_details_money2)
    TextView orderSellDetailsMoney2;
    @BindView(R.id.order_sell_details_money3)
    TextView orderSellDetailsMoney3;
    @BindView(R.id.order_sell_details_money4)
    TextView orderSellDetailsMoney4;
    @BindView(R.id.order_sell_details_name)
    TextView orderSellDetailsName;
    @BindView(R.id.order_sell_details_phone)
    TextView orderSellDetailsPhone;
    @BindView(R.id.order_sell_details_address)
    TextView orderSellDetailsAddress;
    @BindView(R.id.order_sell_details_line)
    RelativeLayout orderSellDetailsLine;
    @BindView(R.id.order_sell_details_btn1)
    TextView orderSellDetailsBtn1;
    @BindView(R.id.order_sell_details_btn2)
    TextView orderSellDetailsBtn2;
    @BindView(R.id.order_sell_details_btn3)
    TextView orderSellDetailsBtn3;
    @BindView(R.id.order_sell_details_btn4)
    TextView orderSellDetailsBtn4;
    @BindView(R.id.order_sell_details_btn5)
    TextView orderSellDetailsBtn5;
    @BindView(R.id.order_sell_details_btn6)
    TextView orderSellDetailsBtn6;
    @BindView(R.id.order_sell_details_btn7)
    TextView orderSellDetailsBtn7;
    @BindView(R.id.order_sell_details_tv4)
    TextView orderSellDetailsTv4;
    @BindView(R.id.order_sell_details_tv5)
    TextView orderSellDetailsTv5;
    @BindView(R.id.order_sell_details_imv1)
    ImageView orderSellDetailsImv1;
    @BindView(R.id.order_sell_details_imv2)
    ImageView orderSellDetailsImv2;
    @BindView(R.id.order_sell_details_tv7)
    TextView orderSellDetailsTv7;

    /**
     * Server order id taken from the info reply, which may differ in form from the intent's
     * "orderId" string; it stays 0 until the first reply is parsed.
     */
    private int order_id;
    /**
     * Buyer's user id from the reply; it is used both as the chat target suffix and as the
     * "userid" refund extra, and it is 0 before any reply arrives.
     */
    private int order_buy_uid;
    private String order_delivery_tel;
    /**
     * Express id from the reply; it stays null until a reply sets it, so the logistics screens
     * receive a null "number" if opened too early.
     */
    private String order_express_id;
    /**
     * Holds the first image path of the goods; it stays empty until a reply with at least one
     * image arrives, so the refund extra then carries only the ImvHead prefix.
     */
    private String first_pic="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_sell_details;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("订单详情");
    }

    @Override
    protected void initData() {
    }

    /**
     * The order is fetched here rather than in initData, so it is re-fetched every time the screen
     * returns to the foreground, and status changes made in screens opened from here show up on
     * return.
     */
    @Override
    protected void onResume() {
        super.onResume();
        String userid = XTZTool.readData(this, "userid");
        String orderId = getIntent().getStringExtra("orderId");
        // The JSON body is a NewOrderIdBean built from the stored user id and the intent's order
        // id string; the reply goes to MeSellerOrderInfo, which fills the page and may start the
        // express lookup.
        OkHttpUtils.postString()
                .url(InterFaces.seller_order_info)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new NewOrderIdBean(userid,orderId)))
                .build()
                .execute(new MeSellerOrderInfo());
    }

    /**
     * Only the views listed here react to taps; every extra value below comes from fields filled
     * by the last parsed reply, not from the intent.
     */
    @OnClick({R.id.head_layout_three_back, R.id.order_sell_details_kd, R.id.order_sell_details_btn2, R.id.order_sell_details_btn5, R.id.order_sell_details_btn7, R.id.order_sell_details_btn6,
            R.id.order_sell_details_imv1,R.id.order_sell_details_btn4})
    public void onViewClicked(View view) {
        String orderId = getIntent().getStringExtra("orderId");
        String userId = XTZTool.readData(OrderSellDetailsActivity.this, "userid");
        Map<String, String> mapKD;
        Map<String, String> map;
        Map<String, String> mapTK;
        Map<String, String> mapPJ;
        switch (view.getId()) {
            case R.id.head_layout_three_back:
                finish();
                break;
            case R.id.order_sell_details_imv1:
                // Example: with buyer uid 42 this passes "42", and initJGIM looks up messaging
                // user "xtz42"; before any reply it would pass "0".
                initJGIM(order_buy_uid+"");
                break;
            // Both this header block and btn7 open the same logistics screen with the same
            // "number" extra.
            case R.id.order_sell_details_kd://点击看物流
                mapKD = new HashMap<>();
                mapKD.put("number", order_express_id);
                openActivity(LookLogisticsActivity.class, mapKD);
                break;
            case R.id.order_sell_details_btn2://待发货-发货
                map = new HashMap<>();
                // The shipping screen receives the numeric server order id as a string under
                // "order_id".
                map.put("order_id", order_id + "");
                openActivity(OrderDelieryActivity.class, map);
                break;
            case R.id.order_sell_details_btn5://发起退款
                mapTK=new HashMap<>();
                mapTK.put("orderId",order_id+"");
                // The buyer uid travels under the key "userid", and the face image is built from
                // the ImvHead prefix plus first_pic, so the target screen must read these exact
                // keys.
                mapTK.put("userid",order_buy_uid+"");
                mapTK.put("faceimv",InterFaces.ImvHead+first_pic);
                openActivity(SellRefundsDetailsActivity.class,mapTK);
                break;
            case R.id.order_sell_details_btn7://待收货-物流
                mapKD = new HashMap<>();
                mapKD.put("number", order_express_id);
                openActivity(LookLogisticsActivity.class, mapKD);
                break;
            case R.id.order_sell_details_btn6://待评价
                mapPJ=new HashMap<>();
                // The evaluate screen expects "order_id" while the view-evaluation screen below
                // expects "orderId"; each key must match what its target activity reads.
                mapPJ.put("order_id",order_id+"");
                openActivity(MeSellEvaluationActivity.class,mapPJ);
                break;
            case R.id.order_sell_details_btn4://查看评价
                mapPJ=new HashMap<>();
                mapPJ.put("orderId",order_id+"");
                openActivity(SeeEvaluationActivity.class,mapPJ);
                break;
        }
    }
    /**
     * Opens a one-to-one chat with the buyer through JMessage. It looks up the user "xtz" plus the
     * uid, and on response code 0 stores the user in the InfoModel singleton, fills the chat
     * intent with target name, app key and title, and makes sure a local conversation exists. It
     * then starts ChatActivity. Any other code shows a user-not-found toast, and no chat opens.
     */
    private void initJGIM(String user_id) {
        // Declared final so that the anonymous callback, which runs later, can fill it and start
        // it.
        final Intent intent_jg=new Intent();
        JMessageClient.getUserInfo("xtz"+user_id, new GetUserInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, UserInfo userInfo) {
                Log.e("responseMessage",responseMessage+"");
                Log.e("responseCode",responseCode+"");
                if (responseCode == 0) {
                    InfoModel.getInstance().friendInfo = userInfo;
                    Log.e("InfoModel",userInfo.getUserName()+"");
                    Log.e("InfoModel",userInfo.getAppKey()+"");
                    intent_jg.setClass(OrderSellDetailsActivity.this,ChatActivity.class);
                    // The target name and app key are read back from the InfoModel singleton just
                    // set, so they match the looked-up user.
                    intent_jg.putExtra("targetId", InfoModel.getInstance().friendInfo.getUserName());
                    intent_jg.putExtra("targetAppKey", InfoModel.getInstance().friendInfo.getAppKey());
                    // The title falls back from note name to nickname to user name; for example,
                    // with no note name and nickname "Amy" the title is "Amy", and with neither
                    // set it is the user name.
                    String targetDisplayName = userInfo.getNotename();
                    if (TextUtils.isEmpty(targetDisplayName)) {
                        String nickname = userInfo.getNickname();
                        if (!TextUtils.isEmpty(nickname))
                            targetDisplayName = nickname;
                        else
                            targetDisplayName = userInfo.getUserName();
                    }
                    intent_jg.putExtra("conv_title", targetDisplayName);
                    // The conversation is keyed by user name and app key; it is created only when
                    // none exists yet.
                    Conversation conv = JMessageClient.getSingleConversation(userInfo.getUserName(), userInfo.getAppKey());
                    if (conv == null) {
                        conv = Conversation.createSingleConversation(userInfo.getUserName(), userInfo.getAppKey());
                        // The new conversation is announced to EventBus subscribers as a
                        // createConversation event before the chat screen starts.
                        EventBus.getDefault().post(
                                new Event.Builder()
                                        .setType(EventType.createConversation)
                                        .setConversation(conv)
                                        .build());
                    }
                    startActivity(intent_jg);
                } else {
                    ToastUtil.shortToast(OrderSellDetailsActivity.this, "该用户不存在");
                }
            }
        });
    }
    /**
     * Handles the order info reply by parsing it into GsonMeSoldOrderDetail, saving the fields the
     * click handler needs, choosing buttons and status text by order_status, and filling the text
     * and image views. It then starts the express request when an express id is present.
     */
    private class MeSellerOrderInfo extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // On failure the loading dialog is closed here; on success it is closed in
            // OrderExpress's reply handler.
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // The raw reply is logged through the base class helper before parsing.
            e("MeSellerOrderInfo",response);
            // Parsing happens inside the try, so malformed JSON is swallowed below like the rest.
            // Any exception in the body, such as a null info object or null image list, is
            // swallowed silently and leaves the page partly filled.
            try {
                GsonMeSoldOrderDetail gsonData = new Gson().fromJson(response, GsonMeSoldOrderDetail.class);
                final List<String> img_list = gsonData.getInfo().getImg_list();
                String goods_name = gsonData.getInfo().getGoods_name();
                // These assignments overwrite the fields read by onViewClicked, so later taps use
                // the most recent reply.
                order_id = gsonData.getInfo().getOrder_id();
                String user_name = gsonData.getInfo().getUser_name();
                int order_goods_id = gsonData.getInfo().getOrder_goods_id();
                int order_goods_num = gsonData.getInfo().getOrder_goods_num();
                String order_goods_price = gsonData.getInfo().getOrder_goods_price();
                String goods_desc = gsonData.getInfo().getGoods_desc();
                order_buy_uid = gsonData.getInfo().getOrder_buy_uid();
                String order_total_money = gsonData.getInfo().getOrder_total_money();
                // Used only when status is 3: a value of 0 means the order still awaits
                // evaluation, and anything else means it has been evaluated.
                int order_bid_assess = gsonData.getInfo().getOrder_bid_assess();
                String order_delivery_address = gsonData.getInfo().getOrder_delivery_address();
                String order_delivery_name = gsonData.getInfo().getOrder_delivery_name();
                order_delivery_tel = gsonData.getInfo().getOrder_delivery_tel();
                String order_freight = gsonData.getInfo().getOrder_freight();
                String order_actual_money = gsonData.getInfo().getOrder_actual_money();
                int order_status = gsonData.getInfo().getOrder_status();
                String order_num = gsonData.getInfo().getOrder_num();
                int order_subtime = gsonData.getInfo().getOrder_subtime();
                order_express_id = gsonData.getInfo().getOrder_express_id();
                // The numeric submit time is passed as a string to the base class formatter for
                // display in tv3.
                String time = timesstampToDate_YMDhms(order_subtime + "");
                // Statuses map as follows: 0 awaiting payment, 1 awaiting shipment, 2 awaiting
                // receipt, 3 awaiting or done evaluation, 4 refund in progress, 5 refund
                // succeeded, 6 refund failed, 7 closed. A value outside 0 to 7 matches no branch,
                // so the buttons and tv1 keep their previous state.
                if (order_status==0){
                    orderSellDetailsBtn1.setVisibility(View.VISIBLE);
                    orderSellDetailsBtn2.setVisibility(View.GONE);
                    orderSellDetailsBtn3.setVisibility(View.GONE);
                    orderSellDetailsBtn4.setVisibility(View.GONE);
                    orderSellDetailsBtn5.setVisibility(View.GONE);
                    orderSellDetailsBtn7.setVisibility(View.GONE);
                    orderSellDetailsTv1.setText("待付款");
                }
                else if (order_status==1){
                    //待发货
                    orderSellDetailsBtn1.setVisibility(View.GONE);
                    // Btn2 opens OrderDelieryActivity to ship the order.
                    orderSellDetailsBtn2.setVisibility(View.VISIBLE);
                    orderSellDetailsBtn3.setVisibility(View.GONE);
                    orderSellDetailsBtn4.setVisibility(View.GONE);
                    orderSellDetailsBtn5.setVisibility(View.GONE);
                    orderSellDetailsBtn7.setVisibility(View.GONE);
                    orderSellDetailsTv1.setText("待发货");
                    }
                else if (order_status==2){
                    //待收货
                    orderSellDetailsBtn1.setVisibility(View.GONE);
                    orderSellDetailsBtn2.setVisibility(View.GONE);
                    orderSellDetailsBtn3.setVisibility(View.VISIBLE);
                    orderSellDetailsBtn4.setVisibility(View.GONE);
                    orderSellDetailsBtn5.setVisibility(View.GONE);
                    // Awaiting receipt shows btn3 and btn7, and btn7 opens the logistics screen.
                    orderSellDetailsBtn7.setVisibility(View.VISIBLE);
                    orderSellDetailsTv1.setText("待收货");
                    }
                else if (order_status==3){
                    // Example: status 3 with assess 0 shows btn6, which opens the evaluate screen;
                    // with assess 1 it shows btn4, which opens the view-evaluation screen instead.
                    if (order_bid_assess==0){
                        orderSellDetailsBtn6.setVisibility(View.VISIBLE);
                        orderSellDetailsTv1.setText("待评价");
                    }else {
                        orderSellDetailsTv1.setText("已评价");
                        orderSellDetailsBtn6.setVisibility(View.GONE);
                        orderSellDetailsBtn4.setVisibility(View.VISIBLE);
                    }
                    orderSellDetailsBtn1.setVisibility(View.GONE);
                    orderSellDetailsBtn2.setVisibility(View.GONE);
                    orderSellDetailsBtn3.setVisibility(View.GONE);
                    orderSellDetailsBtn5.setVisibility(View.GONE);
                    orderSellDetailsBtn7.setVisibility(View.GONE);
                }
                else if (order_status==4){
                    //退款中
                    orderSellDetailsBtn1.setVisibility(View.GONE);
                    orderSellDetailsBtn2.setVisibility(View.GONE);
                    orderSellDetailsBtn3.setVisibility(View.GONE);
                    orderSellDetailsBtn4.setVisibility(View.GONE);
                    // Only the refund-in-progress status shows btn5, which opens
                    // SellRefundsDetailsActivity.
                    orderSellDetailsBtn5.setVisibility(View.VISIBLE);
                    orderSellDetailsBtn7.setVisibility(View.GONE);
                    orderSellDetailsTv1.setText("发起退款");
                    }
                else if (order_status==5){
                    orderSellDetailsBtn1.setVisibility(View.GONE);
                    orderSellDetailsBtn2.setVisibility(View.GONE);
                    orderSellDetailsBtn3.setVisibility(View.GONE);
                    orderSellDetailsBtn4.setVisibility(View.GONE);
                    orderSellDetailsBtn5.setVisibility(View.GONE);
                    orderSellDetailsBtn7.setVisibility(View.GONE);
                    orderSellDetailsTv1.setText("退款成功");
                    }else if (order_status==6){
                    orderSellDetailsBtn1.setVisibility(View.GONE);
                    orderSellDetailsBtn2.setVisibility(View.GONE);
                    orderSellDetailsBtn3.setVisibility(View.GONE);
                    orderSellDetailsBtn4.setVisibility(View.GONE);
                    orderSellDetailsBtn5.setVisibility(View.GONE);
                    orderSellDetailsBtn7.setVisibility(View.GONE);
                    orderSellDetailsTv1.setText("退款失败");
                }
                else if (order_status==7){
                    orderSellDetailsBtn1.setVisibility(View.GONE);
                    orderSellDetailsBtn2.setVisibility(View.GONE);
                    orderSellDetailsBtn3.setVisibility(View.GONE);
                    orderSellDetailsBtn4.setVisibility(View.GONE);
                    orderSellDetailsBtn5.setVisibility(View.GONE);
                    orderSellDetailsBtn7.setVisibility(View.GONE);
                    orderSellDetailsTv1.setText("关闭交易");
                }
                orderSellDetailsTv2.setText(order_num);
                orderSellDetailsTv3.setText(time);
                // With no images the ImvPic base URL alone is loaded. Otherwise the first path is
                // appended to ImvPic, and it is also saved in first_pic for the refund extra.
                if (img_list.size()==0){
                    Glide.with(OrderSellDetailsActivity.this).load(new MyGlideUrl(InterFaces.ImvPic)).into(orderSellDetailsImv2);
                }else {
                    first_pic = img_list.get(0).toString();
                    Glide.with(OrderSellDetailsActivity.this).load(new MyGlideUrl(InterFaces.ImvPic+first_pic)).into(orderSellDetailsImv2);
                }
                orderSellDetailsName.setText(order_delivery_name);
                orderSellDetailsPhone.setText(order_delivery_tel);
                orderSellDetailsAddress.setText(order_delivery_address);
                orderSellDetailsText1.setText(goods_name);
                orderSellDetailsText2.setText(goods_desc);
                // The unit price fills both text3 and text4; text5 shows the quantity with an "X"
                // prefix, for example "X2".
                orderSellDetailsText3.setText("¥" + order_goods_price);
                orderSellDetailsText4.setText("¥" + order_goods_price);
                orderSellDetailsText5.setText("X" + order_goods_num);
                // Money1 and money4 both show the server's total. Freight is displayed with a plus
                // sign, and the discount line is fixed at "-¥0", so nothing is added up on the
                // client.
                orderSellDetailsMoney1.setText("¥" + order_total_money);
                orderSellDetailsMoney2.setText("+¥"+order_freight);
                orderSellDetailsMoney3.setText("-¥0");
                orderSellDetailsMoney4.setText("¥" + order_total_money);
                //查看物流
                if (order_express_id != null) {
                    OkHttpUtils.postString()
                            .url(InterFaces.express).mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanExpress(order_express_id)))
                            .build().execute(new OrderExpress());
                }
            }catch (Exception e){

            }
        }
    }
    /**
     * Gson serializes this as a JSON object with a single "number" field, which is the body of the
     * express request.
     */
    private class BeanExpress {
        String number;

        public BeanExpress(String number) {
            this.number = number;
        }
    }
    /**
     * Handles the express reply. A status of -1 shows the no-tracking text in tv4. Otherwise the
     * first entry of the info list supplies the text for tv4 and its ftime for tv5.
     */
    private class OrderExpress extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // The error path only shows a toast; the loading dialog is closed in onResponse.
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("OrderExpress",response);
            try {
                GsonOrderExpress gsonOrderExpress = new Gson().fromJson(response, GsonOrderExpress.class);
                if (gsonOrderExpress.getStatus() == -1) {
                    orderSellDetailsTv4.setText("暂无物流信息");
                } else {
                    // An empty info list throws here; the throw is caught below, so tv4 and tv5
                    // keep their previous text.
                    String context = gsonOrderExpress.getInfo().get(0).getContext();
                    String ftime = gsonOrderExpress.getInfo().get(0).getFtime();
                    String time = gsonOrderExpress.getInfo().get(0).getTime();
                    orderSellDetailsTv4.setText(context);
                    orderSellDetailsTv5.setText(ftime);
                }
            }catch (Exception e){

            }
            // This runs after the try, so the dialog closes on a normal reply and on a parse
            // failure alike.
            endDiaLog();
        }
    }
    /**
     * Handles a goods refund reply by showing the server message. On status 1 it re-posts the same
     * order info request as onResume, so the page redraws with the new status.
     */
    private class MeGoodsRefund extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("MeGoodsRefund",response);
            try {
            GsonStatusMessage gsonData = new Gson().fromJson(response, GsonStatusMessage.class);
                showToast(gsonData.getMessage());
                int status=gsonData.getStatus();
                if (status==1){
                    //退款成功
                    String userid = XTZTool.readData(OrderSellDetailsActivity.this, "userid");
                    // The order id is read from the intent again rather than from the order_id
                    // field, matching the body that onResume sends.
                    String orderId = getIntent().getStringExtra("orderId");
                    OkHttpUtils.postString()
                            .url(InterFaces.seller_order_info)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new NewOrderIdBean(userid,orderId)))
                            .build()
                            .execute(new MeSellerOrderInfo());
                }
            }catch (Exception e){

            }
        }
    }
    /**
     * Request body with the order id and user id, both as strings; Gson writes the fields under
     * the names "order_id" and "uid".
     */
    private class RefundBean{
        String order_id;
        String uid;

        public RefundBean(String order_id, String uid) {
            this.order_id = order_id;
            this.uid = uid;
        }
    }
    /**
     * Handles a refund action reply by showing the server message and closing the screen when the
     * status is 1. Unlike the other handlers, it does not wrap the parse in a try, so a malformed
     * reply throws out of this method.
     */
    private class MeSellerOrderRefund extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // The dialog is closed and a toast shown, and the screen stays open.
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("MeSellerOrderInfo",response);
            GsonStatusMessage gsonData = new Gson().fromJson(response, GsonStatusMessage.class);
            final String message = gsonData.getMessage();
            int status=gsonData.getStatus();
            showToast(message);
            if (status==1){
                finish();
            }
        }
    }
}
