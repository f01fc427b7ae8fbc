/*
 * Shows one refund request to the seller and lets the seller contact the buyer, reject the refund
 * or accept it. initData reads the order ID, the buyer ID and the buyer avatar URL from the
 * launching Intent. It loads the avatar and posts the order and buyer IDs as JSON to the
 * refund-info endpoint, and MeGoodsRefundInFo fills the text views from the reply. A click on
 * reject or accept reads the Intent again and sends the request with the seller ID from local
 * storage. MeGoodsRefund then toasts the server message and closes the screen when status is 1,
 * and the contact button looks up the buyer in JMessage and opens ChatActivity.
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
import com.pelvaNo.View.Me.order.me_negotiation.MeNegotiationActivity;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class SellRefundsDetailsActivity extends BaseActivity {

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

    @Override
    public int getLayoutId() {
        return R.layout.activity_sell_refunds_details;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initData() {
        // The Intent must carry "orderId", "userid" (here the buyer) and "faceimv"; a missing
        // extra comes back as null and is passed on as is to the image load and the request body.
        String orderId = getIntent().getStringExtra("orderId");
        String userid = getIntent().getStringExtra("userid");
        String faceimv = getIntent().getStringExtra("faceimv");
        Glide.with(this).load(new MyGlideUrl(faceimv)).into(refundsDetailsImv1);

        // The reply is handled asynchronously by MeGoodsRefundInFo; this request sends the buyer
        // ID as uid, while the reject and accept requests send the seller ID in the same field.
        OkHttpUtils.postString()
                .url(InterFaces.goods_order_info_refund)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new RefundBean(orderId, userid)))
                .build()
                .execute(new MeGoodsRefundInFo());
    }

    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("退款详情");
        refundsDetailsBtn1.setText("联系买家");


    }

    @OnClick({R.id.head_layout_three_back, R.id.refunds_details_btn1, R.id.refunds_details_btn2, R.id.refunds_details_btn3, R.id.refunds_details_tv3})
    public void onViewClicked(View view) {
        // Extras are read again on every click rather than kept in fields; userid here is the
        // logged-in seller's ID read through XTZTool under "userid", distinct from the Intent
        // extra of the same name, which is the buyer.
        String orderId = getIntent().getStringExtra("orderId");
        String userid = XTZTool.readData(this, "userid");//卖家ID
        String buy_id = getIntent().getStringExtra("userid");//买家ID
        switch (view.getId()) {
            case R.id.head_layout_three_back:
                finish();
                break;
            case R.id.refunds_details_btn1://联系买家
                initJGIM(buy_id);
                break;
            case R.id.refunds_details_btn2://拒绝退款
                // Reject and accept differ only in the endpoint: both send the order ID with the
                // seller's ID and share MeGoodsRefund, so their replies are handled the same way.
                OkHttpUtils.postString()
                        .url(InterFaces.seller_order_refundreject)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new RefundBean(orderId, userid)))
                        .build()
                        .execute(new MeGoodsRefund());
                break;
            case R.id.refunds_details_btn3://同意退款
                OkHttpUtils.postString()
                        .url(InterFaces.seller_order_refund)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new RefundBean(orderId, userid)))
                        .build()
                        .execute(new MeGoodsRefund());
                break;
            case R.id.refunds_details_tv3:
                openActivity(MeNegotiationActivity.class);
                break;
        }
    }

    /**
     * Request body for all three endpoints; Gson uses the field names as written, so
     * RefundBean("12", "34") becomes {"order_id":"12","uid":"34"}.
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
     * 卖家 退款详情
     */
    private class MeGoodsRefundInFo extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {


            // A failed request only shows a toast; the views keep what initView set and no retry
            // is made.
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("MeGoodsRefundInFo", response);
            // Any exception while parsing or reading the reply, such as a missing info object, is
            // caught and dropped, leaving the views unfilled and showing no message.
            try {
                GsonMeGoodsRefundInFo gsonMeGoodsRefundInFo = new Gson().fromJson(response, GsonMeGoodsRefundInFo.class);
                gsonMeGoodsRefundInFo.getInfo().getOrder_id();
                String order_refund_money = gsonMeGoodsRefundInFo.getInfo().getOrder_refund_money();
                gsonMeGoodsRefundInFo.getInfo().getOrder_refund_status();
                // The refund time arrives as an int and is turned into a string before the
                // inherited timesstampToDate_YMDhms formats it.
                int order_refund_time = gsonMeGoodsRefundInFo.getInfo().getOrder_refund_time();
                String order_refund_content = gsonMeGoodsRefundInFo.getInfo().getOrder_refund_content();

                String goods_name = gsonMeGoodsRefundInFo.getInfo().getGoods_name();
                String goods_desc = gsonMeGoodsRefundInFo.getInfo().getGoods_desc();
                // Holds the refund cause from getOrder_refund_cause, which is shown in
                // refundsDetailsTx1.
                String order_refund_express_id = gsonMeGoodsRefundInFo.getInfo().getOrder_refund_cause();


                String time = timesstampToDate_YMDhms("" + order_refund_time);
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
     * 卖家同意退款/拒绝退款
     */
    private class MeGoodsRefund extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {

            // Reports the failure and leaves the screen open, so the seller can tap reject or
            // accept again.
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("MeSellerOrderInfo", response);
            // The server message is shown for every parsed reply, whether or not the action
            // succeeded; only status 1 closes the screen, and any other status leaves it open.
            GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
            String message = gsonStatusMessage.getMessage();
            int status = gsonStatusMessage.getStatus();
            showToast(message);

            if (status == 1) {
                finish();
            }
        }
    }

    /**
     * Looks up the chat account named "xtz" followed by the given user ID, so buyer 57 becomes
     * "xtz57". On success it opens ChatActivity with that account; the result arrives in the
     * callback, not in this method.
     */
    private void initJGIM(String user_id) {
        //        自定义跳转
        final Intent intent_jg = new Intent();
        JMessageClient.getUserInfo("xtz" + user_id, new GetUserInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, UserInfo userInfo) {
                Log.e("responseMessage", "" + responseMessage);
                Log.e("responseCode", "" + responseCode);
                if (responseCode == 0) {
                    // Stores the found user in the shared InfoModel singleton, and the extras
                    // below are read back from it, so other code using InfoModel sees this buyer
                    // as the current friend.
                    InfoModel.getInstance().friendInfo = userInfo;
                    Log.e("InfoModel", "" + userInfo.getUserName());
                    Log.e("InfoModel", "" + userInfo.getAppKey());

                    intent_jg.setClass(SellRefundsDetailsActivity.this, ChatActivity.class);
                    intent_jg.putExtra("targetId", InfoModel.getInstance().friendInfo.getUserName());
                    intent_jg.putExtra("targetAppKey", InfoModel.getInstance().friendInfo.getAppKey());
                    // The title falls back from note name to nickname to user name, taking the
                    // first that is neither null nor empty.
                    String title = userInfo.getNotename();
                    if (TextUtils.isEmpty(title)) {
                        title = userInfo.getNickname();
                        if (TextUtils.isEmpty(title)) {
                            title = userInfo.getUserName();
                        }
                    }
                    intent_jg.putExtra("conv_title", title);
                    // If no local single conversation with this user exists, one is created and
                    // announced on the default EventBus as createConversation; an existing
                    // conversation is reused without an event.
                    Conversation conv = JMessageClient.getSingleConversation(userInfo.getUserName(), userInfo.getAppKey());
                    if (conv == null) {
                        conv = Conversation.createSingleConversation(userInfo.getUserName(), userInfo.getAppKey());
                        EventBus.getDefault().post(new Event.Builder()
                                .setType(EventType.createConversation)
                                .setConversation(conv)
                                .build());
                    }


                    startActivity(intent_jg);

                } else {
                    // Every non-zero response code shows the same "user does not exist" toast, and
                    // no chat is opened.
                    ToastUtil.shortToast(SellRefundsDetailsActivity.this, "该用户不存在");
                }
            }
        });
    }

}
