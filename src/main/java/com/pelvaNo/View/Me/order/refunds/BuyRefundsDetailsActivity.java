/*
 * Shows the details of one refund request. initView reads an order id, a type code and an image
 * URL from the launching Intent, plus the stored user id, and loads the image. It then posts a
 * JSON body holding the order id and user id to one of three refund-info endpoints, chosen by the
 * type code. Each response callback parses its own response shape with Gson, fills the same group
 * of text views, and stores the counterpart's user id in sell_uid. The contact button reads
 * sell_uid, so a response must have been handled before the chat lookup has an id to use.
 */
package com.pelvaNo.View.Me.order.refunds;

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

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class BuyRefundsDetailsActivity extends BaseActivity {

    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.refunds_details_tv1)
    TextView refundsDetailsTv1;
    @BindView(R.id.refunds_details_tv2)
    TextView refundsDetailsTv2;
    @BindView(R.id.refunds_details_btn1)
    TextView refundsDetailsBtn1;
    @BindView(R.id.refunds_details_btn2)
    TextView refundsDetailsBtn2;
    @BindView(R.id.refunds_details_btn3)
    TextView refundsDetailsBtn3;
    @BindView(R.id.refunds_details_tv3)
    TextView refundsDetailsTv3;
    @BindView(R.id.refunds_details_imv1)
    ImageView refundsDetailsImv1;
    @BindView(R.id.refunds_details_text1)
    TextView refundsDetailsText1;
    @BindView(R.id.refunds_details_text2)
    TextView refundsDetailsText2;
    @BindView(R.id.refunds_details_tx1)
    TextView refundsDetailsTx1;
    @BindView(R.id.refunds_details_tx2)
    TextView refundsDetailsTx2;
    @BindView(R.id.refunds_details_tx3)
    TextView refundsDetailsTx3;
    @BindView(R.id.refunds_details_tx4)
    TextView refundsDetailsTx4;
    @BindView(R.id.refunds_details_tx5)
    TextView refundsDetailsTx5;

    /**
     * Names the layout whose views the annotated fields are bound to; the binding step relies on
     * every bound id existing in this layout.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_refunds_details;
    }

    /**
     * Left empty because all loading starts in initView, which needs the bound views and the
     * Intent extras.
     */
    @Override
    protected void initData() {

    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("退款详情");
        // Read from stored data under the key "userid" and sent as the request's uid.
        String userid = XTZTool.readData(this, "userid");
        // The extras orderId, type and faceimv are all read as strings, so type must be passed as
        // "1", "2", "3" or "4" and not as a number.
        String orderId = getIntent().getStringExtra("orderId");
        String type = getIntent().getStringExtra("type");
        String faceimv = getIntent().getStringExtra("faceimv");

        // The image is wrapped in MyGlideUrl before loading and is shown whatever the type code
        // is.
        Glide.with(this).load(new MyGlideUrl(faceimv)).into(refundsDetailsImv1);
        // Type "1" posts to the goods refund endpoint and is handled by MeGoodsRefundInFo. Types
        // "2" and "4" both post to the mall endpoint and are handled by MeMallRefundInFo. Type "3"
        // posts to the server endpoint and is handled by MeServerRefundInFo. Any other value sends
        // no request, so the views keep their layout defaults.
        if (type.equals("1")){
            //购物-退款申请数据
            OkHttpUtils.postString()
                    .url(InterFaces.goods_order_info_refund)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new RefundBean(orderId, userid)))
                    .build()
                    .execute(new MeGoodsRefundInFo());
        }else if (type.equals("2")){
            //商城-详情信息
            OkHttpUtils.postString()
                    .url(InterFaces.mall_order_info_refund)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new RefundBean(orderId, userid)))
                    .build()
                    .execute(new MeMallRefundInFo());
        }else if (type.equals("3")){
            //服务-详情信息
            OkHttpUtils.postString()
                    .url(InterFaces.server_order_info_refund)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new RefundBean(orderId, userid)))
                    .build()
                    .execute(new MeServerRefundInFo());
        }else if (type.equals("4")){
            //订单 -详情信息
            OkHttpUtils.postString()
                    .url(InterFaces.mall_order_info_refund)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new RefundBean(orderId, userid)))
                    .build()
                    .execute(new MeMallRefundInFo());
        }

    }

    /**
     * The back button closes the screen. refunds_details_btn1 opens a chat with whichever
     * counterpart id the last parsed response stored.
     */
    @OnClick({R.id.head_layout_three_back, R.id.refunds_details_btn1, R.id.refunds_details_btn2, R.id.refunds_details_btn3, R.id.refunds_details_tv3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_layout_three_back:
                finish();
                break;
            case R.id.refunds_details_btn1:
                //联系
                initJGIM(sell_uid + "");
                break;
            default:
                break;
        }
    }

    /**
     * 集成极光IM 声明 Intent
     */
    private Intent intent_jg;
    /**
     * Counterpart id set by the response callbacks: order_seller_uid from the goods response,
     * shop_waiter from the mall response, and app_waiter from the service response.
     */
    private String sell_uid;

    /**
     * Asks the IM client for the user named "xtz" followed by the given id; for example, id "57"
     * looks up "xtz57". The result arrives in a callback: response code 0 opens ChatActivity, and
     * any other code shows a toast saying the user does not exist.
     */
    private void initJGIM(String user_id) {
        intent_jg = new Intent();
        JMessageClient.getUserInfo("xtz" + user_id, new GetUserInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, UserInfo myUserInfo) {
                Log.e("responseMessage", "" + responseMessage);
                Log.e("responseCode", "" + responseCode);
                if (responseCode == 0) {
                    // The found user is stored in the shared InfoModel singleton before the extras
                    // below read it back, so this assignment must stay first.
                    InfoModel.getInstance().friendInfo = myUserInfo;
                    Log.e("InfoModel", "" + myUserInfo.getUserName());
                    Log.e("InfoModel", "" + myUserInfo.getAppKey());
                    intent_jg.setClass(BuyRefundsDetailsActivity.this, ChatActivity.class);
                    intent_jg.putExtra("targetId", InfoModel.getInstance().friendInfo.getUserName());
                    intent_jg.putExtra("targetAppKey", InfoModel.getInstance().friendInfo.getAppKey());
                    // The chat title falls back in order: note name, then nickname, then user
                    // name. For example, an empty note name with a nickname set gives the
                    // nickname.
                    String title = myUserInfo.getNotename();
                    if (TextUtils.isEmpty(title)) {
                        title = myUserInfo.getNickname();
                        if (TextUtils.isEmpty(title)) {
                            title = myUserInfo.getUserName();
                        }
                    }
                    intent_jg.putExtra("conv_title", title);
                    // Looks up an existing one-to-one conversation by user name and app key. If
                    // none exists, one is created and a createConversation Event is posted on the
                    // default EventBus so subscribers can add it. The chat is started in either
                    // case.
                    Conversation conv = JMessageClient.getSingleConversation(myUserInfo.getUserName(), myUserInfo.getAppKey());
                    //SingleConversation表示单聊会话
                    if (conv == null) {
                        conv = Conversation.createSingleConversation(myUserInfo.getUserName(), myUserInfo.getAppKey());
                        EventBus.getDefault().post(new Event
                                .Builder()
                                .setType(EventType.createConversation)
                                .setConversation(conv)
                                .build());
                    }
                    startActivity(intent_jg);
                } else {
                    ToastUtil.shortToast(BuyRefundsDetailsActivity.this, "该用户不存在");
                }
            }
        });
    }


    /**
     * Request body serialized by Gson, so the field names become the JSON keys, as in
     * {"order_id":…,"uid":…}. Gson leaves out null fields by default, so a missing order id or
     * user id drops that key from the body.
     */
    private class RefundBean {
        String order_id;
        String uid;

        public RefundBean(String order_id, String uid) {
            this.order_id = order_id;
            this.uid = uid;
        }
    }

    /**
     * Handles the goods refund response. A request failure shows a toast. On success, the response
     * is parsed into GsonMeGoodsRefundInFo and fills the header, goods name, description, express
     * id, amount, time and reason.
     */
    private class MeGoodsRefundInFo extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("MeGoodsRefundInFo", response);
            // Any exception from parsing or from a missing info object is caught here, so the view
            // updates stop at that point and no error is shown.
            try {

                GsonMeGoodsRefundInFo gsonMeGoodsRefundInFo = new Gson().fromJson(response, GsonMeGoodsRefundInFo.class);
                gsonMeGoodsRefundInFo.getInfo().getOrder_id();
                String order_refund_money = gsonMeGoodsRefundInFo.getInfo().getOrder_refund_money();
                gsonMeGoodsRefundInFo.getInfo().getOrder_refund_status();
                int order_refund_time = gsonMeGoodsRefundInFo.getInfo().getOrder_refund_time();
                String order_refund_content = gsonMeGoodsRefundInFo.getInfo().getOrder_refund_content();
                String goods_name = gsonMeGoodsRefundInFo.getInfo().getGoods_name();
                String goods_desc = gsonMeGoodsRefundInFo.getInfo().getGoods_desc();
                String order_refund_express_id = gsonMeGoodsRefundInFo.getInfo().getOrder_refund_express_id();
                int order_seller_uid = gsonMeGoodsRefundInFo.getInfo().getOrder_seller_uid();
                // The refund time is an int, turned into a string for the inherited
                // timesstampToDate_YMDhms formatter. The same formatted text is shown both in the
                // header (tv2) and in the detail row (tx4).
                String time = timesstampToDate_YMDhms(order_refund_time+"");
                // Stored as a string so the contact button can pass it straight to initJGIM.
                sell_uid = order_seller_uid+"";
                refundsDetailsTv1.setText("等待卖家批准");
                refundsDetailsTv2.setText(time);
                refundsDetailsText1.setText(goods_name);
                refundsDetailsText2.setText(goods_desc);
                refundsDetailsTx1.setText(order_refund_express_id);
                refundsDetailsTx2.setText(order_refund_money);
                refundsDetailsTx4.setText(time);
                refundsDetailsTx5.setText(order_refund_content);

            } catch (Exception e) {

            }


        }
    }

    /**
     * Used for both type "2" and type "4". The response carries morder_-prefixed fields, and the
     * counterpart id is shop_waiter, already a string.
     */
    private class MeMallRefundInFo extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("MeGoodsRefundInFo", response);
            try {
                GsonMeMallRefundInFo gsonMeGoodsRefundInFo = new Gson().fromJson(response, GsonMeMallRefundInFo.class);
                gsonMeGoodsRefundInFo.getInfo().getMorder_id();
                String morder_refund_money = gsonMeGoodsRefundInFo.getInfo().getMorder_refund_money();
                gsonMeGoodsRefundInFo.getInfo().getMorder_refund_status();
                int order_refund_time = gsonMeGoodsRefundInFo.getInfo().getMorder_refund_time();
                String morder_refund_content = gsonMeGoodsRefundInFo.getInfo().getMorder_refund_content();
                String morder_shop_name = gsonMeGoodsRefundInFo.getInfo().getMall_name();
                // Note the crossing: shop_name goes to the first text line and mall_name to the
                // second.
                String sGoodsName = gsonMeGoodsRefundInFo.getInfo().getShop_name();
                String morder_refund_express_id = gsonMeGoodsRefundInFo.getInfo().getMorder_refund_express_id();
                gsonMeGoodsRefundInFo.getInfo().getMorder_shop_id();
                sell_uid = gsonMeGoodsRefundInFo.getInfo().getShop_waiter();
                String time = timesstampToDate_YMDhms(order_refund_time+"");

                refundsDetailsTv1.setText("等待卖家批准");
                refundsDetailsTv2.setText(time);
                refundsDetailsText1.setText(sGoodsName);
                refundsDetailsText2.setText(morder_shop_name);
                refundsDetailsTx1.setText(morder_refund_express_id);
                refundsDetailsTx2.setText(morder_refund_money);
                refundsDetailsTx4.setText(time);
                refundsDetailsTx5.setText(morder_refund_content);

            } catch (Exception e) {

            }


        }
    }

    /**
     * Handles the service refund response. It has only one name line, so the second text line is
     * hidden, and the counterpart id comes from app_waiter.
     */
    private class MeServerRefundInFo extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("MeGoodsRefundInFo", response);
            try {

                GsonMeServerRefundInFo gsonMeGoodsRefundInFo = new Gson().fromJson(response, GsonMeServerRefundInFo.class);
                gsonMeGoodsRefundInFo.getInfo().getSorder_id();
                String order_refund_money = gsonMeGoodsRefundInFo.getInfo().getSorder_refund_money();
                gsonMeGoodsRefundInFo.getInfo().getSorder_refund_status();
                int order_refund_time = gsonMeGoodsRefundInFo.getInfo().getSorder_refund_time();
                String order_refund_content = gsonMeGoodsRefundInFo.getInfo().getSorder_refund_content();
                String sgoods_name = gsonMeGoodsRefundInFo.getInfo().getServe_name();
                gsonMeGoodsRefundInFo.getInfo().getServe_thumb();
                sell_uid = gsonMeGoodsRefundInFo.getInfo().getApp_waiter();
                String order_refund_express_id = gsonMeGoodsRefundInFo.getInfo().getSorder_refund_express_id();
                String time = timesstampToDate_YMDhms(order_refund_time+"");

                refundsDetailsTv1.setText("等待卖家批准");
                refundsDetailsTv2.setText(time);
                refundsDetailsText1.setText(sgoods_name);
                // GONE removes the view from layout instead of leaving an empty gap.
                refundsDetailsText2.setVisibility(View.GONE);
                refundsDetailsTx1.setText(order_refund_express_id);
                refundsDetailsTx2.setText(order_refund_money);
                refundsDetailsTx4.setText(time);
                refundsDetailsTx5.setText(order_refund_content);

            } catch (Exception e) {

            }


        }
    }


}
