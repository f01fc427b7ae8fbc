/*
 * Shows one purchase order, reloads it from the server and offers the actions that fit its status.
 * Each time the screen resumes, onResume reads "orderId" and "order_type" from the launching
 * intent. It then picks the detail, confirm-receipt and cancel URLs for that type and posts the
 * order id to the detail URL. One of three StringCallback classes parses the reply. It fills the
 * views, shows or hides buttons by status, and stores seller id, order id, status, express number,
 * image URL, name and money in fields. onViewClicked reads those fields to open chat, logistics,
 * payment, refund or evaluation screens, or to post confirm and cancel requests. Confirm and
 * cancel replies trigger the same detail reload.
 */
package com.pelvaNo.View.Me.order.order_buy;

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
import com.pelvaNo.View.GoodsDetails.PaymentOrderActivity;
import com.pelvaNo.View.Gosn.NewOrderIdBean;
import com.pelvaNo.View.LoginRegister.GsonStatus;
import com.pelvaNo.View.Me.order.OrderKD.GsonOrderExpress;
import com.pelvaNo.View.Me.order.OrderKD.LookLogisticsActivity;
import com.pelvaNo.View.Me.order.me_evaluation.MeEvaluationActivity;
import com.pelvaNo.View.Me.order.me_evaluation.SeeEvaluationActivity;
import com.pelvaNo.View.Me.order.refunds.BuyRefundsDetailsActivity;
import com.pelvaNo.View.Me.order.refunds.RefundsActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * 我的购买订单详情
 */
public class OrderBuyDetailsActivity extends BaseActivity {

    /**
     * ButterKnife fills each annotated field from the view with the matching id in
     * activity_order_buy_details; the fields are null until that binding has run.
     */
    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    /**
     * Clicking this image opens a chat with the user whose id is held in now_uid, through
     * initJGIM.
     */
    @BindView(R.id.order_buy_details_imv1)
    ImageView orderBuyDetailsImv1;
    /**
     * Holds the order's status text, such as 待付款 (awaiting payment) for status 0, written by
     * whichever detail callback ran last.
     */
    @BindView(R.id.order_buy_details_tv1)
    TextView orderBuyDetailsTv1;
    /**
     * Order number; only MeGoodsOrderInfo writes it, so mall and service orders keep the layout's
     * text here.
     */
    @BindView(R.id.order_buy_details_tv2)
    TextView orderBuyDetailsTv2;
    /**
     * Submit time formatted by timesstampToDate_YMDhms; like Tv2 it is only written for order_type
     * "1".
     */
    @BindView(R.id.order_buy_details_tv3)
    TextView orderBuyDetailsTv3;
    /**
     * Latest logistics text from OrderExpress, or 暂无物流信息 (no logistics information) when the
     * express query answers status -1.
     */
    @BindView(R.id.order_buy_details_tv4)
    TextView orderBuyDetailsTv4;
    /**
     * Time of the latest logistics entry, taken from the first item's ftime in OrderExpress.
     */
    @BindView(R.id.order_buy_details_tv5)
    TextView orderBuyDetailsTv5;
    @BindView(R.id.order_buy_details_name)
    TextView orderBuyDetailsName;
    @BindView(R.id.order_buy_details_phone)
    TextView orderBuyDetailsPhone;
    @BindView(R.id.order_buy_details_address)
    TextView orderBuyDetailsAddress;
    @BindView(R.id.order_buy_details_tv7)
    TextView orderBuyDetailsTv7;
    @BindView(R.id.order_buy_details_text_line1)
    LinearLayout orderBuyDetailsTextLine1;
    @BindView(R.id.order_buy_details_text_imv)
    ImageView orderBuyDetailsTextImv;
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
    /**
     * Item picture, loaded by Glide from now_face, which is the InterFaces.ImvPic base plus the
     * first image or thumbnail name.
     */
    @BindView(R.id.order_buy_details_imv2)
    ImageView orderBuyDetailsImv2;
    @BindView(R.id.order_buy_details_line)
    RelativeLayout orderBuyDetailsLine;
    /**
     * First money row; goods orders show the total money, mall orders the goods price and service
     * orders the total money.
     */
    @BindView(R.id.order_buy_details_money1)
    TextView orderBuyDetailsMoney1;
    /**
     * Freight row, prefixed "+¥"; service orders always show "+¥0".
     */
    @BindView(R.id.order_buy_details_money2)
    TextView orderBuyDetailsMoney2;
    /**
     * Discount row, prefixed "-¥"; goods orders always show "-¥0".
     */
    @BindView(R.id.order_buy_details_money3)
    TextView orderBuyDetailsMoney3;
    /**
     * Final amount row; goods orders repeat the total money, mall and service orders show the
     * actual money.
     */
    @BindView(R.id.order_buy_details_money4)
    TextView orderBuyDetailsMoney4;
    /**
     * Opens LookLogisticsActivity with kdNumber, like the logistics row; shown for refund-started
     * orders and for finished mall and service orders.
     */
    @BindView(R.id.order_buy_details_btn1)
    TextView orderBuyDetailsBtn1;
    /**
     * Confirm-receipt button, visible only at status 2; it posts to nowInterFacesEnd and
     * MeGoodsEnd handles the answer.
     */
    @BindView(R.id.order_buy_details_btn2)
    TextView orderBuyDetailsBtn2;
    /**
     * Cancel button, visible only at status 0; it posts to nowInterFacesCancel and MeGoodsCancel
     * handles the answer.
     */
    @BindView(R.id.order_buy_details_btn3)
    TextView orderBuyDetailsBtn3;
    /**
     * Refund button, visible at statuses 1 and 2; it opens RefundsActivity with the stored id,
     * status, money, picture and name.
     */
    @BindView(R.id.order_buy_details_btn4)
    TextView orderBuyDetailsBtn4;
    /**
     * Pay button, visible only at status 0; it opens PaymentOrderActivity with now_money and the
     * intent's orderId.
     */
    @BindView(R.id.order_buy_details_btn5)
    TextView orderBuyDetailsBtn5;
    /**
     * Visible at status 1, and used as a plain label at statuses 5, 6 and 7, where the detail
     * callbacks overwrite its text with the status words.
     */
    @BindView(R.id.order_buy_details_btn6)
    TextView orderBuyDetailsBtn6;
    /**
     * Evaluate button, shown only at status 3 while the assess flag is 0; it opens
     * MeEvaluationActivity with nowId.
     */
    @BindView(R.id.order_buy_details_btn7)
    TextView orderBuyDetailsBtn7;
    /**
     * Refund-details button, shown only at status 4; it opens BuyRefundsDetailsActivity with the
     * intent's orderId.
     */
    @BindView(R.id.order_buy_details_btn8)
    TextView orderBuyDetailsBtn8;
    /**
     * See-evaluation button; each detail callback hides it first and shows it again only for an
     * already assessed status-3 order.
     */
    @BindView(R.id.order_buy_details_btn9)
    TextView orderBuyDetailsBtn9;
    /**
     * Logistics row; goods and mall callbacks show it at statuses 2 and 3, and MeServerOrderInfo
     * always hides it.
     */
    @BindView(R.id.order_buy_details_kd)
    LinearLayout orderBuyDetailsKd;
    /**
     * URL for the confirm-receipt post, set in onResume and in the reload callbacks according to
     * order_type; order_type "1" uses goods_end and all other types use mall_end.
     */
    private String nowInterFacesEnd;
    /**
     * URL for the cancel post, set only in onResume: goods_cancel for type "1", server_cancel for
     * "3", mall_cancel for "2" and "4".
     */
    private String nowInterFacesCancel;
    /**
     * Chat partner id, taken from order_seller_uid, shop_waiter or app_waiter depending on the
     * order type; initJGIM prefixes it with "xtz".
     */
    private String now_uid;
    /**
     * Last parsed order status, 0 to 7, forwarded to RefundsActivity as "now_status".
     */
    private int now_status;
    /**
     * Express number from the last detail reply, sent to LookLogisticsActivity; MeServerOrderInfo
     * never sets it.
     */
    private String kdNumber;
    /**
     * Order id as a number from the server reply. This is the id sent to refund and evaluation
     * screens, while payment and refund details use the intent's orderId string.
     */
    private int nowId;
    /**
     * Full picture URL, built as ImvPic plus the image name, and passed to the refund screens as
     * the order face.
     */
    private String now_face;
    /**
     * Goods, mall or service name from the last reply, passed to RefundsActivity.
     */
    private String now_name;
    /**
     * Amount passed to payment and refund screens: total money for goods orders, actual money for
     * mall orders and the unit serve price for service orders.
     */
    private String now_money;

    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("订单详情");
        // The dialog opened here is closed by endDiaLog in the detail callbacks once the first
        // onResume request answers.
        showDiaLog();
    }


    /**
     * Left empty, because the data load sits in onResume and so repeats every time the screen
     * comes back to the front.
     */
    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return (R.layout.activity_order_buy_details);
    }

    @Override
    protected void intiStatusBar() {
        // Delegates status-bar styling to StatusBarImvAll from BaseActivity.
        StatusBarImvAll();
    }

    /**
     * Dispatches the bound clicks. Before the switch it reads orderId and order_type from the
     * intent and userid from XTZTool storage on every click. It reads nothing from the views. The
     * navigation cases send the fields stored by the last detail callback, so their values match
     * whatever reply was parsed most recently.
     */
    @OnClick({R.id.order_buy_details_imv1, R.id.order_buy_details_btn1, R.id.order_buy_details_btn2, R.id.order_buy_details_btn3, R.id.order_buy_details_btn4,
            R.id.order_buy_details_btn5, R.id.order_buy_details_btn7, R.id.order_buy_details_btn8, R.id.order_buy_details_btn9, R.id.head_layout_three_back,
            R.id.order_buy_details_btn6, R.id.order_buy_details_kd
    })
    public void onViewClicked(View view) {
        Map<String, String> map;
        Map<String, String> mapTK;
        Map<String, String> mapKD;
        Map<String, String> mapPJ;
        Intent intent = getIntent();
        // orderId is final only so the request body below can use it; it is the string id the
        // screen was launched with.
        final String orderId = intent.getStringExtra("orderId");
        final String userid = XTZTool.readData(OrderBuyDetailsActivity.this, "userid");
        String order_type = getIntent().getStringExtra("order_type");
        Map<String, String> map_fk;
        switch (view.getId()) {
            case R.id.order_buy_details_imv1:
                // now_uid + "" turns the stored id into text for initJGIM, which adds the "xtz"
                // prefix before the user lookup.
                initJGIM(now_uid + "");
                break;
            case R.id.order_buy_details_kd:
                mapKD = new HashMap<>();
                // The logistics screen receives kdNumber under the key "number"; this case and
                // btn1 build the same map.
                mapKD.put("number", kdNumber);
                openActivity(LookLogisticsActivity.class, mapKD);
                break;
            case R.id.order_buy_details_btn1:
                mapKD = new HashMap<>();
                mapKD.put("number", kdNumber);
                openActivity(LookLogisticsActivity.class, mapKD);
                break;
            case R.id.order_buy_details_btn2:
                // The dialog shown here is closed by MeGoodsEnd in both its success and error
                // paths.
                showDiaLog();
                // Posts {userid, orderId} as JSON to the URL chosen in onResume; the server's
                // status field in the reply decides whether the page is reloaded.
                OkHttpUtils
                        //
                        .postString()
                        //
                        .url(nowInterFacesEnd)
                        //
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        //
                        .content(new Gson().toJson(new NewOrderIdBean(userid, orderId)))
                        //
                        .build()//
                        //
                        .execute(new MeGoodsEnd());
                break;
            case R.id.order_buy_details_btn3:
                // Unlike btn2, only the order id is sent, wrapped by NewOrderIdTwoBean so the JSON
                // key is "order_id".
                OkHttpUtils
                        //
                        .postString()
                        //
                        .url(nowInterFacesCancel)
                        //
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        //
                        .content(new Gson().toJson(new NewOrderIdTwoBean(orderId)))
                        //
                        .build()//
                        //
                        .execute(new MeGoodsCancel());
                break;
            case R.id.order_buy_details_btn4://退款
                map = new HashMap<>();
                // The map values are Strings, so each field is concatenated with "" first; a
                // numeric nowId of 15 is sent as "15".
                map.put("order_id", nowId + "");
                map.put("now_status", now_status + "");
                map.put("type", order_type + "");
                map.put("order_money", now_money + "");
                map.put("order_face", now_face + "");
                map.put("order_name", now_name + "");
                map.put("order_name", now_name + "");
                openActivity(RefundsActivity.class, map);
                break;
            case R.id.order_buy_details_btn5://付款
                map_fk = new HashMap<>();
                // Payment takes the stored money string and the intent's orderId; "ordertyeps" is
                // the key the payment screen is given, spelled as it stands.
                map_fk.put("money", now_money + "");
                map_fk.put("orderid", orderId + "");
                map_fk.put("ordertyeps", order_type);
                openActivity(PaymentOrderActivity.class, map_fk);
                break;
            case R.id.order_buy_details_btn7:
                map = new HashMap<>();
                map.put("order_id", nowId + "");
                // The evaluation screen gets the order type under "evaluation_type" so it can tell
                // goods, mall and service orders apart.
                map.put("evaluation_type", order_type);
                openActivity(MeEvaluationActivity.class, map);
                break;
            case R.id.order_buy_details_btn8:
                mapTK = new HashMap<>();
                mapTK.put("orderId", orderId);
                // The refund-details screen receives the picture URL already built in now_face,
                // not the raw image name.
                mapTK.put("faceimv", now_face);
                mapTK.put("type", order_type);
                openActivity(BuyRefundsDetailsActivity.class, mapTK);
                break;
            case R.id.order_buy_details_btn9:
                mapPJ = new HashMap<>();
                mapPJ.put("orderId", orderId + "");
                openActivity(SeeEvaluationActivity.class, mapPJ);
                break;
            case R.id.head_layout_three_back:
                // The back arrow in the header layout closes this screen.
                finish();
                break;
        }
    }

    /**
     * Runs on first show and after every screen opened from onViewClicked returns, so status and
     * buttons reflect actions taken elsewhere. The intent must carry "order_type" as "1", "2", "3"
     * or "4". With any other value no request is sent, and the end and cancel URLs keep whatever
     * they held before.
     */
    @Override
    protected void onResume() {
        super.onResume();
        Intent intent = getIntent();
        String orderId = intent.getStringExtra("orderId");
        String order_type = intent.getStringExtra("order_type");
        String userid = XTZTool.readData(OrderBuyDetailsActivity.this, "userid");
        // Type "1" pairs the goods URLs with MeGoodsOrderInfo, whose reply model has an image list
        // and its own field names.
        if (order_type.equals("1")) {
            nowInterFacesEnd = InterFaces.goods_end;
            nowInterFacesCancel = InterFaces.goods_cancel;
            OkHttpUtils
                    //
                    .postString()
                    //
                    .url(InterFaces.goods_order_info)
                    //
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    //
                    .content(new Gson().toJson(new NewOrderIdBean(userid, orderId)))
                    //
                    .build()//
                    //
                    .execute(new MeGoodsOrderInfo());
        } else if (order_type.equals("2")) {
            // Types "2" and "4" load the same mall detail URL and parser; they differ only in the
            // order_type string passed on to other screens.
            nowInterFacesEnd = InterFaces.mall_end;
            nowInterFacesCancel = InterFaces.mall_cancel;
            OkHttpUtils
                    //
                    .postString()
                    //
                    .url(InterFaces.mall_order_info)
                    //
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    //
                    .content(new Gson().toJson(new NewOrderIdBean(userid, orderId)))
                    //
                    .build()//
                    //
                    .execute(new MeMallOrderInfo());
        } else if (order_type.equals("3")) {
            // Type "3" uses the service detail URL and server_cancel for cancelling, but
            // confirming receipt still goes to mall_end.
            nowInterFacesEnd = InterFaces.mall_end;
            nowInterFacesCancel = InterFaces.server_cancel;
            OkHttpUtils
                    //
                    .postString()
                    //
                    .url(InterFaces.server_order_info)
                    //
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    //
                    .content(new Gson().toJson(new NewOrderIdBean(userid, orderId)))
                    //
                    .build()//
                    //
                    .execute(new MeServerOrderInfo());
        } else if (order_type.equals("4")) {
            nowInterFacesEnd = InterFaces.mall_end;
            nowInterFacesCancel = InterFaces.mall_cancel;
            OkHttpUtils
                    //
                    .postString()
                    //
                    .url(InterFaces.mall_order_info)
                    //
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    //
                    .content(new Gson().toJson(new NewOrderIdBean(userid, orderId)))
                    //
                    .build()//
                    //
                    .execute(new MeMallOrderInfo());
        }
    }

    /**
     * 极光聊天
     */
    private void initJGIM(String user_id) {
        final Intent intent_jg = new Intent();
        // Chat accounts are looked up under "xtz" plus the numeric id; with now_uid "42" the
        // lookup name is "xtz42". The callback runs once the SDK answers.
        JMessageClient.getUserInfo("xtz" + user_id, new GetUserInfoCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage, UserInfo userInfo) {
                Log.e("responseMessage", responseMessage + "");
                Log.e("responseCode", responseCode + "");
                // Response code 0 means the user was found; any other code shows 该用户不存在 (this user
                // does not exist) and opens nothing.
                if (responseCode == 0) {
                    // The found user is kept in the shared InfoModel singleton as friendInfo, and
                    // the next two extras are read back from it.
                    InfoModel.getInstance().friendInfo = userInfo;
                    Log.e("InfoModel", userInfo.getUserName() + "");
                    Log.e("InfoModel", userInfo.getAppKey() + "");
                    intent_jg.setClass(OrderBuyDetailsActivity.this, ChatActivity.class);
                    intent_jg.putExtra("targetId", InfoModel.getInstance().friendInfo.getUserName());
                    intent_jg.putExtra("targetAppKey", InfoModel.getInstance().friendInfo.getAppKey());
                    // Picks the chat title in order: note name, then nickname, then user name. A
                    // user with empty note and nickname and user name "xtz42" gets the title
                    // "xtz42".
                    String notename = userInfo.getNotename();
                    if (TextUtils.isEmpty(notename)) {
                        notename = userInfo.getNickname();
                        if (TextUtils.isEmpty(notename)) {
                            notename = userInfo.getUserName();
                        }
                    }
                    intent_jg.putExtra("conv_title", notename);
                    // Reuses an existing single conversation for this user and app key when the
                    // SDK has one.
                    Conversation conv = JMessageClient.getSingleConversation(
                            userInfo.getUserName(), userInfo.getAppKey());
                    if (conv == null) {
                        // When no conversation exists one is created and announced on the default
                        // EventBus as createConversation, so subscribers can add it before the
                        // chat screen opens.
                        conv = Conversation.createSingleConversation(userInfo.getUserName(), userInfo.getAppKey());
                        EventBus.getDefault().post(new Event.Builder()
                                .setType(EventType.createConversation)
                                .setConversation(conv)
                                .build());
                    }
                    // ChatActivity starts with the target id, app key and title extras set above.
                    startActivity(intent_jg);
                } else {
                    ToastUtil.shortToast(OrderBuyDetailsActivity.this, "该用户不存在");
                }
            }

        });
    }

    /**
     * Handles the confirm-receipt reply from btn2. On success it reloads the order so the status
     * and buttons move on.
     */
    private class MeGoodsEnd extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // Logs the raw reply through the BaseActivity e helper before parsing.
            e("MeGoodsEnd", response);
            try {
                GsonStatus gsonStatus =
                        new Gson().fromJson(response, GsonStatus.class);
                // Only status 1 counts as success (确定收货成功, receipt confirmed). The reload picks
                // detail URL and parser by order_type, the same way onResume does.
                if (gsonStatus.getStatus() == 1) {
                    showToast("确定收货成功");
                    Intent intent = getIntent();
                    String orderId = intent.getStringExtra("orderId");
                    String order_type = intent.getStringExtra("order_type");
                    String userid = XTZTool.readData(OrderBuyDetailsActivity.this, "userid");
                    if (order_type.equals("1")) {
                        nowInterFacesEnd = InterFaces.goods_end;
                        OkHttpUtils
                                //
                                .postString()
                                //
                                .url(InterFaces.goods_order_info)
                                //
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                //
                                .content(new Gson().toJson(new NewOrderIdBean(userid, orderId)))
                                //
                                .build()//
                                //
                                .execute(new MeGoodsOrderInfo());
                    } else if (order_type.equals("2")) {
                        nowInterFacesEnd = InterFaces.mall_end;
                        OkHttpUtils
                                //
                                .postString()
                                //
                                .url(InterFaces.mall_order_info)
                                //
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                //
                                .content(new Gson().toJson(new NewOrderIdBean(userid, orderId)))
                                //
                                .build()//
                                //
                                .execute(new MeMallOrderInfo());
                    } else if (order_type.equals("3")) {
                        nowInterFacesEnd = InterFaces.mall_end;
                        OkHttpUtils
                                //
                                .postString()
                                //
                                .url(InterFaces.server_order_info)
                                //
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                //
                                .content(new Gson().toJson(new NewOrderIdBean(userid, orderId)))
                                //
                                .build()//
                                //
                                .execute(new MeServerOrderInfo());
                    } else if (order_type.equals("4")) {
                        nowInterFacesEnd = InterFaces.mall_end;
                        OkHttpUtils
                                //
                                .postString()
                                //
                                .url(InterFaces.mall_order_info)
                                //
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                //
                                .content(new Gson().toJson(new NewOrderIdBean(userid, orderId)))
                                //
                                .build()//
                                //
                                .execute(new MeMallOrderInfo());
                    }
                } else {
                    // Any status other than 1 shows 确定收货失败 (confirm receipt failed) and leaves the
                    // page unchanged.
                    showToast("确定收货失败");
                }
            } catch (Exception e) {
            }
            // The dialog closes as soon as the reload has been sent, not when it answers; the
            // reload's own callback calls endDiaLog again.
            endDiaLog();
        }
    }

    /**
     * Handles the cancel reply from btn3. It does not read any status, so every answer from the
     * cancel URL reloads the order details.
     */
    private class MeGoodsCancel extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");

        }

        @Override
        public void onResponse(String response, int id) {
            // Logs the raw cancel reply before the reload is chosen.
            e("MeGoodsCancel", response);
            try {
                // Reads the launch extras again, since the callback has no other copy of orderId
                // and order_type.
                Intent intent = getIntent();
                String orderId = intent.getStringExtra("orderId");
                String order_type = intent.getStringExtra("order_type");
                String userid = XTZTool.readData(OrderBuyDetailsActivity.this, "userid");
                if (order_type.equals("1")) {
                    nowInterFacesEnd = InterFaces.goods_end;
                    OkHttpUtils
                            //
                            .postString()
                            //
                            .url(InterFaces.goods_order_info)
                            //
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            //
                            .content(new Gson().toJson(new NewOrderIdBean(userid, orderId)))
                            //
                            .build()//
                            //
                            .execute(new MeGoodsOrderInfo());
                } else if (order_type.equals("2")) {
                    nowInterFacesEnd = InterFaces.mall_end;
                    OkHttpUtils
                            //
                            .postString()
                            //
                            .url(InterFaces.mall_order_info)
                            //
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            //
                            .content(new Gson().toJson(new NewOrderIdBean(userid, orderId)))
                            //
                            .build()//
                            //
                            .execute(new MeMallOrderInfo());
                } else if (order_type.equals("3")) {
                    nowInterFacesEnd = InterFaces.mall_end;
                    OkHttpUtils
                            //
                            .postString()
                            //
                            .url(InterFaces.server_order_info)
                            //
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            //
                            .content(new Gson().toJson(new NewOrderIdBean(userid, orderId)))
                            //
                            .build()//
                            //
                            .execute(new MeServerOrderInfo());
                } else if (order_type.equals("4")) {
                    nowInterFacesEnd = InterFaces.mall_end;
                    OkHttpUtils
                            //
                            .postString()
                            //
                            .url(InterFaces.mall_order_info)
                            //
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            //
                            .content(new Gson().toJson(new NewOrderIdBean(userid, orderId)))
                            //
                            .build()//
                            //
                            .execute(new MeMallOrderInfo());
                }
            } catch (Exception e) {
            }
            // Runs even when the block above throws, so the dialog is closed in both cases.
            endDiaLog();
        }
    }

    /**
     * Parses goods-order detail replies for order_type "1". It fills every detail view and stores
     * the ids, money and picture that onViewClicked uses. When an express id is present it also
     * starts the logistics query.
     */
    private class MeGoodsOrderInfo extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Me_getBuyOrderDetail", response);
            try {
                // Any parse or field error jumps to the empty catch. Views set before the failure
                // keep their new values and the rest keep the old ones, and endDiaLog still runs.
                GsonMeBuyOrderGood gsonMeBuyOrderGood =
                        new Gson().fromJson(response, GsonMeBuyOrderGood.class);
                List<String> img_list = gsonMeBuyOrderGood.getInfo().getImg_list();
                String goods_name = gsonMeBuyOrderGood.getInfo().getGoods_name();
                int order_id = gsonMeBuyOrderGood.getInfo().getOrder_id();
                String user_name = gsonMeBuyOrderGood.getInfo().getUser_name();
                gsonMeBuyOrderGood.getInfo().getOrder_goods_id();
                int order_goods_num = gsonMeBuyOrderGood.getInfo().getOrder_goods_num();
                int order_status = gsonMeBuyOrderGood.getInfo().getOrder_status();
                String order_goods_price = gsonMeBuyOrderGood.getInfo().getOrder_goods_price();
                String order_num = gsonMeBuyOrderGood.getInfo().getOrder_num();
                int order_subtime = gsonMeBuyOrderGood.getInfo().getOrder_subtime();
                String goods_desc = gsonMeBuyOrderGood.getInfo().getGoods_desc();
                now_money = gsonMeBuyOrderGood.getInfo().getOrder_total_money();
                String goods_oldprice = gsonMeBuyOrderGood.getInfo().getGoods_oldprice();
                int order_uid_assess = gsonMeBuyOrderGood.getInfo().getOrder_uid_assess();
                String order_express_id = gsonMeBuyOrderGood.getInfo().getOrder_express_id();
                // The submit time arrives as a number and is turned into text by the BaseActivity
                // helper, fed as a decimal string.
                String time = timesstampToDate_YMDhms(order_subtime + "");
                // These three fields are stored before the status branches, so the buttons they
                // feed already have the new values when shown.
                kdNumber = order_express_id;
                nowId = order_id;
                now_status = order_status;
                // Hidden before the branches because only the assessed status-3 case shows it;
                // without this a leftover from an earlier reply could remain visible.
                orderBuyDetailsBtn9.setVisibility(View.GONE);
                // Each status branch sets the status text and the visibility of every action
                // button. Status 0, awaiting payment, allows only cancel and pay; status 1,
                // awaiting shipment, allows refund and shows btn6.
                if (order_status == 0) {
                    orderBuyDetailsTv1.setText("待付款");
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn6.setVisibility(View.GONE);
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                    orderBuyDetailsKd.setVisibility(View.GONE);
                } else if (order_status == 1) {
                    // Status 1 leaves Tv1's text to be set last in this branch; the button set
                    // matches the mall and service versions.
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                    orderBuyDetailsTv1.setText("待发货");
                    orderBuyDetailsKd.setVisibility(View.GONE);
                } else if (order_status == 2) {
                    // Status 2, awaiting receipt, shows confirm receipt, refund and the logistics
                    // row.
                    orderBuyDetailsTv1.setText("待收货");
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.GONE);
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                    orderBuyDetailsKd.setVisibility(View.VISIBLE);
                } else if (order_status == 3) {
                    // Status 3 splits on order_uid_assess: 0 shows 待评价 and the evaluate button,
                    // anything else shows 已评价 and the see-evaluation button.
                    if (order_uid_assess == 0) {
                        orderBuyDetailsTv1.setText("待评价");
                        orderBuyDetailsBtn7.setVisibility(View.VISIBLE);
                    } else {
                        orderBuyDetailsBtn7.setVisibility(View.GONE);
                        orderBuyDetailsTv1.setText("已评价");
                        orderBuyDetailsBtn9.setVisibility(View.VISIBLE);
                    }
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                    orderBuyDetailsKd.setVisibility(View.VISIBLE);
                } else if (order_status == 4) {
                    // Status 4, refund started, shows the logistics button and the refund-details
                    // button.
                    orderBuyDetailsTv1.setText("发起退款");
                    orderBuyDetailsBtn1.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.GONE);
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.VISIBLE);
                    orderBuyDetailsKd.setVisibility(View.GONE);
                } else if (order_status == 5) {
                    // Statuses 5, 6 and 7 hide every action and reuse btn6 as a label carrying the
                    // same text as Tv1.
                    orderBuyDetailsTv1.setText("退款成功");
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.VISIBLE);
                    // Btn6 keeps the text written here until a later reply with status 5, 6 or 7
                    // replaces it; the other branches do not reset it.
                    orderBuyDetailsBtn6.setText("退款成功");
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                    orderBuyDetailsKd.setVisibility(View.GONE);
                } else if (order_status == 6) {
                    orderBuyDetailsTv1.setText("退款失败");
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
                } else if (order_status == 7) {
                    orderBuyDetailsTv1.setText("关闭交易");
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
                String order_delivery_address = gsonMeBuyOrderGood.getInfo().getOrder_delivery_address();
                String order_delivery_name = gsonMeBuyOrderGood.getInfo().getOrder_delivery_name();
                String order_delivery_tel = gsonMeBuyOrderGood.getInfo().getOrder_delivery_tel();
                int order_seller_uid = gsonMeBuyOrderGood.getInfo().getOrder_seller_uid();
                now_uid = order_seller_uid + "";
                String order_freight = gsonMeBuyOrderGood.getInfo().getOrder_freight();
                gsonMeBuyOrderGood.getInfo().getOrder_actual_money();
                // An empty image list makes now_face just the ImvPic base. Otherwise the first
                // name is appended: a list of "a.jpg" and "b.jpg" gives ImvPic + "a.jpg".
                if (img_list.size() == 0) {
                    now_face = InterFaces.ImvPic;
                    Glide.with(OrderBuyDetailsActivity.this)
                            .load(new MyGlideUrl(now_face))
                            .into(orderBuyDetailsImv2);
                } else {
                    String first_pic = img_list.get(0).toString();
                    now_face = InterFaces.ImvPic + first_pic;
                    Glide.with(OrderBuyDetailsActivity.this)
                            .load(new MyGlideUrl(now_face))
                            .into(orderBuyDetailsImv2);
                }
                orderBuyDetailsTv2.setText(order_num);
                orderBuyDetailsTv3.setText(time);
                orderBuyDetailsName.setText(order_delivery_name);
                orderBuyDetailsPhone.setText(order_delivery_tel);
                orderBuyDetailsAddress.setText(order_delivery_address);
                now_name = goods_name;
                orderBuyDetailsText1.setText(goods_name);
                orderBuyDetailsText2.setText(goods_desc);
                // Prices are strings from the reply and are shown unformatted after the ¥ sign;
                // "12.50" becomes "¥12.50".
                orderBuyDetailsText3.setText("¥" + order_goods_price);
                orderBuyDetailsText4.setText("¥" + goods_oldprice);
                orderBuyDetailsText5.setText("X" + order_goods_num);
                // Both the subtotal row and the final row show now_money, the order total, and the
                // discount row is fixed at zero.
                orderBuyDetailsMoney1.setText("¥" + now_money);
                orderBuyDetailsMoney2.setText("+¥" + order_freight);
                orderBuyDetailsMoney3.setText("-¥" + 0);
                orderBuyDetailsMoney4.setText("¥" + now_money);
                // The express lookup only runs when the reply carries an express id, so orders
                // with no express id keep the logistics row text from the layout.
                if (order_express_id != null) {
                    OkHttpUtils
                            //
                            .postString()
                            //
                            .url(InterFaces.express)
                            //
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            //
                            .content(new Gson().toJson(new BeanExpress(order_express_id)))
                            //
                            .build()//
                            //
                            .execute(new OrderExpress());
                }
            } catch (Exception e) {
            }
            // Closes the dialog whether or not parsing succeeded.
            endDiaLog();
        }
    }

    /**
     * Parses mall-order detail replies for order types "2" and "4". Its reply fields use the
     * morder_ prefix, and it has no submit time, order number or description to show.
     */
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
                GsonMeMallOrderInfo gsonMeMallOrderInfo =
                        new Gson().fromJson(response, GsonMeMallOrderInfo.class);
                // Several getters below are called for fields this screen does not display; only
                // the assigned values are used.
                String mall_name = gsonMeMallOrderInfo.getInfo().getMall_name();
                gsonMeMallOrderInfo.getInfo().getShop_name();
                String morder_goods_price = gsonMeMallOrderInfo.getInfo().getMorder_goods_price();
                String mall_thumb = gsonMeMallOrderInfo.getInfo().getMall_thumb();
                String morder_actual_money = gsonMeMallOrderInfo.getInfo().getMorder_actual_money();
                gsonMeMallOrderInfo.getInfo().getMorder_assess_message();
                int morder_id = gsonMeMallOrderInfo.getInfo().getMorder_id();
                gsonMeMallOrderInfo.getInfo().getMorder_assess_img();
                gsonMeMallOrderInfo.getInfo().getMorder_subtime();
                int morder_status = gsonMeMallOrderInfo.getInfo().getMorder_status();
                gsonMeMallOrderInfo.getInfo().getMorder_shop_id();
                gsonMeMallOrderInfo.getInfo().getMorder_num();
                gsonMeMallOrderInfo.getInfo().getMorder_mall_id();
                int morder_assess = gsonMeMallOrderInfo.getInfo().getMorder_assess();
                int morder_goods_num = gsonMeMallOrderInfo.getInfo().getMorder_goods_num();
                String morder_freight = gsonMeMallOrderInfo.getInfo().getMorder_freight();
                String morder_delivery_address = gsonMeMallOrderInfo.getInfo().getMorder_delivery_address();
                String morder_delivery_name = gsonMeMallOrderInfo.getInfo().getMorder_delivery_name();
                String morder_delivery_tel = gsonMeMallOrderInfo.getInfo().getMorder_delivery_tel();
                String morder_discount = gsonMeMallOrderInfo.getInfo().getMorder_discount();
                String morder_express_id = gsonMeMallOrderInfo.getInfo().getMorder_express_id();
                String shop_waiter = gsonMeMallOrderInfo.getInfo().getShop_waiter();
                // The chat partner for mall orders is the shop_waiter string, used as given.
                now_uid = shop_waiter;
                now_status = morder_status;
                // A null or zero-length thumbnail falls back to the bare ImvPic base; otherwise
                // the thumbnail name is appended to it.
                if (mall_thumb != "" && mall_thumb != null && mall_thumb.length() != 0) {
                    now_face = InterFaces.ImvPic + mall_thumb;
                    Glide.with(OrderBuyDetailsActivity.this)
                            .load(new MyGlideUrl(now_face))
                            .into(orderBuyDetailsImv2);
                } else {
                    now_face = InterFaces.ImvPic;
                    Glide.with(OrderBuyDetailsActivity.this)
                            .load(new MyGlideUrl(now_face))
                            .into(orderBuyDetailsImv2);
                }
                kdNumber = morder_express_id;
                nowId = morder_id;
                // Reset before the branches for the same reason as in MeGoodsOrderInfo: only the
                // assessed status-3 path shows it again.
                orderBuyDetailsBtn9.setVisibility(View.GONE);
                if (morder_status == 0) {
                    orderBuyDetailsTv1.setText("待付款");
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn6.setVisibility(View.GONE);
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                    orderBuyDetailsKd.setVisibility(View.GONE);
                } else if (morder_status == 1) {
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                    orderBuyDetailsTv1.setText("待发货");
                    orderBuyDetailsKd.setVisibility(View.GONE);
                } else if (morder_status == 2) {
                    orderBuyDetailsTv1.setText("待收货");
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.GONE);
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                    orderBuyDetailsKd.setVisibility(View.VISIBLE);
                } else if (morder_status == 3) {
                    // When morder_assess is 0 the evaluate button shows. Otherwise the result
                    // depends on the launch order_type: anything but "1" reads 订单完成 (order
                    // completed) with no evaluation buttons, and "1" shows the see-evaluation
                    // button.
                    if (morder_assess == 0) {
                        orderBuyDetailsTv1.setText("待评价");
                        orderBuyDetailsBtn7.setVisibility(View.VISIBLE);
                    } else {
                        String order_type = getIntent().getStringExtra("order_type");
                        if (!order_type.equals("1")) {
                            orderBuyDetailsBtn7.setVisibility(View.GONE);
                            orderBuyDetailsTv1.setText("订单完成");
                        } else {
                            orderBuyDetailsBtn9.setVisibility(View.VISIBLE);
                            orderBuyDetailsBtn7.setVisibility(View.GONE);
                            orderBuyDetailsTv1.setText("已评价");
                        }
                    }
                    // Unlike the goods parser, mall status 3 also shows the logistics button next
                    // to the logistics row.
                    orderBuyDetailsBtn1.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                    orderBuyDetailsKd.setVisibility(View.VISIBLE);
                } else if (morder_status == 4) {
                    orderBuyDetailsTv1.setText("发起退款");
                    orderBuyDetailsBtn1.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.GONE);
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.VISIBLE);
                    orderBuyDetailsKd.setVisibility(View.GONE);
                } else if (morder_status == 5) {
                    orderBuyDetailsTv1.setText("退款成功");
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
                } else if (morder_status == 6) {
                    orderBuyDetailsTv1.setText("退款失败");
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
                } else if (morder_status == 7) {
                    orderBuyDetailsTv1.setText("关闭交易");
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
                orderBuyDetailsName.setText(morder_delivery_name);
                orderBuyDetailsPhone.setText(morder_delivery_tel);
                orderBuyDetailsAddress.setText(morder_delivery_address);
                now_name = mall_name;
                // now_money takes the actual paid amount here, so payment and refund screens get
                // the discounted figure rather than the goods price.
                now_money = morder_actual_money;
                orderBuyDetailsText1.setText(mall_name);
                orderBuyDetailsText3.setText("¥" + morder_goods_price);
                orderBuyDetailsText5.setText("X" + morder_goods_num);
                // Rows run goods price, freight, discount and actual money. Price 100, freight 10
                // and discount 5 would be shown as "¥100", "+¥10", "-¥5" and whatever actual money
                // the server returns.
                orderBuyDetailsMoney1.setText("¥" + morder_goods_price);
                orderBuyDetailsMoney2.setText("+¥" + morder_freight);
                orderBuyDetailsMoney3.setText("-¥" + morder_discount);
                orderBuyDetailsMoney4.setText("¥" + morder_actual_money);
                // Same null check as for goods orders: the express query runs only with an express
                // id.
                if (morder_express_id != null) {
                    OkHttpUtils
                            //
                            .postString()
                            //
                            .url(InterFaces.express)
                            //
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            //
                            .content(new Gson().toJson(new BeanExpress(morder_express_id)))
                            //
                            .build()//
                            //
                            .execute(new OrderExpress());
                }
            } catch (Exception e) {
            }
            // The dialog closes after the express request is queued, before OrderExpress answers.
            endDiaLog();
        }
    }

    /**
     * Parses service-order detail replies for order_type "3". Service orders have no shipment, so
     * the logistics row is hidden and kdNumber is left unchanged.
     */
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
                // Hidden before parsing and never shown again in this callback, so service orders
                // never expose the logistics row.
                orderBuyDetailsKd.setVisibility(View.GONE);
                GsonMeServerOrderInfo gsonMeServerOrderInfo =
                        new Gson().fromJson(response, GsonMeServerOrderInfo.class);
                String serve_name = gsonMeServerOrderInfo.getInfo().getServe_name();
                String serve_thumb = gsonMeServerOrderInfo.getInfo().getServe_thumb();
                String sorder_actual_money = gsonMeServerOrderInfo.getInfo().getSorder_actual_money();
                int sorder_assess = gsonMeServerOrderInfo.getInfo().getSorder_assess();
                gsonMeServerOrderInfo.getInfo().getSorder_assess_img();
                gsonMeServerOrderInfo.getInfo().getSorder_assess_message();
                int sorder_status = gsonMeServerOrderInfo.getInfo().getSorder_status();
                gsonMeServerOrderInfo.getInfo().getSorder_subtime();
                gsonMeServerOrderInfo.getInfo().getSorder_serve_id();
                gsonMeServerOrderInfo.getInfo().getSorder_pay_way();
                gsonMeServerOrderInfo.getInfo().getSorder_num();
                int sorder_id = gsonMeServerOrderInfo.getInfo().getSorder_id();
                String sorder_serve_price = gsonMeServerOrderInfo.getInfo().getSorder_serve_price();
                String sorder_delivery_address = gsonMeServerOrderInfo.getInfo().getSorder_delivery_address();
                String sorder_delivery_name = gsonMeServerOrderInfo.getInfo().getSorder_delivery_name();
                String sorder_delivery_tel = gsonMeServerOrderInfo.getInfo().getSorder_delivery_tel();
                String sorder_discount = gsonMeServerOrderInfo.getInfo().getSorder_discount();
                String app_waiter = gsonMeServerOrderInfo.getInfo().getApp_waiter();
                String sorder_serve_num = gsonMeServerOrderInfo.getInfo().getSorder_serve_num();
                String sorder_total_money = gsonMeServerOrderInfo.getInfo().getSorder_total_money();
                // The chat partner comes from app_waiter. The stored id and status feed the refund
                // and evaluation screens as for the other types.
                now_uid = app_waiter;
                nowId = sorder_id;
                now_status = sorder_status;
                orderBuyDetailsBtn9.setVisibility(View.GONE);
                // The status branches match the goods ones but never touch the logistics row;
                // status 3 also shows btn1.
                if (sorder_status == 0) {
                    orderBuyDetailsTv1.setText("待付款");
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn6.setVisibility(View.GONE);
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                } else if (sorder_status == 1) {
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                    orderBuyDetailsTv1.setText("待发货");
                } else if (sorder_status == 2) {
                    orderBuyDetailsTv1.setText("待收货");
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.GONE);
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                } else if (sorder_status == 3) {
                    if (sorder_assess == 0) {
                        orderBuyDetailsTv1.setText("待评价");
                        orderBuyDetailsBtn7.setVisibility(View.VISIBLE);
                    } else {
                        orderBuyDetailsBtn7.setVisibility(View.GONE);
                        orderBuyDetailsTv1.setText("已评价");
                        orderBuyDetailsBtn9.setVisibility(View.VISIBLE);
                    }
                    orderBuyDetailsBtn1.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                } else if (sorder_status == 4) {
                    orderBuyDetailsTv1.setText("发起退款");
                    orderBuyDetailsBtn1.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.GONE);
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.VISIBLE);
                } else if (sorder_status == 5) {
                    orderBuyDetailsTv1.setText("退款成功");
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn6.setText("退款成功");
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                } else if (sorder_status == 6) {
                    orderBuyDetailsTv1.setText("退款失败");
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn6.setText("退款失败");
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                } else if (sorder_status == 7) {
                    orderBuyDetailsTv1.setText("关闭交易");
                    orderBuyDetailsBtn1.setVisibility(View.GONE);
                    orderBuyDetailsBtn2.setVisibility(View.GONE);
                    orderBuyDetailsBtn3.setVisibility(View.GONE);
                    orderBuyDetailsBtn4.setVisibility(View.GONE);
                    orderBuyDetailsBtn5.setVisibility(View.GONE);
                    orderBuyDetailsBtn6.setVisibility(View.VISIBLE);
                    orderBuyDetailsBtn6.setText("关闭交易");
                    orderBuyDetailsBtn7.setVisibility(View.GONE);
                    orderBuyDetailsBtn8.setVisibility(View.GONE);
                }
                orderBuyDetailsName.setText(sorder_delivery_name);
                orderBuyDetailsPhone.setText(sorder_delivery_tel);
                orderBuyDetailsAddress.setText(sorder_delivery_address);
                now_name = serve_name;
                // now_money is the unit serve price here, not the total or actual money shown in
                // the rows below.
                now_money = sorder_serve_price + "";
                orderBuyDetailsText1.setText(serve_name);
                orderBuyDetailsText3.setText("¥" + sorder_serve_price);
                orderBuyDetailsText5.setText("X" + sorder_serve_num);
                // Rows show total, fixed zero freight, discount and actual money taken straight
                // from the service reply.
                orderBuyDetailsMoney1.setText("¥" + sorder_total_money);
                orderBuyDetailsMoney2.setText("+¥" + 0);
                orderBuyDetailsMoney3.setText("-¥" + sorder_discount);
                orderBuyDetailsMoney4.setText("¥" + sorder_actual_money);
                // Same fallback as for mall thumbnails: with no serve thumbnail the picture URL is
                // the ImvPic base alone.
                if (serve_thumb != "" && serve_thumb != null && serve_thumb.length() != 0) {
                    now_face = InterFaces.ImvPic + serve_thumb;
                    Glide.with(OrderBuyDetailsActivity.this)
                            .load(new MyGlideUrl(now_face))
                            .into(orderBuyDetailsImv2);
                } else {
                    now_face = InterFaces.ImvPic;
                    Glide.with(OrderBuyDetailsActivity.this)
                            .load(new MyGlideUrl(now_face))
                            .into(orderBuyDetailsImv2);
                }
            } catch (Exception e) {
            }
            // Reached after success or a swallowed parse error, so the loading dialog always
            // closes once a reply arrives.
            endDiaLog();
        }
    }

    /**
     * Handles the express lookup started by the goods and mall parsers and writes the newest
     * logistics entry into Tv4 and Tv5.
     */
    private class OrderExpress extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("OrderExpress", response);
            try {
                GsonOrderExpress gsonOrderExpress =
                        new Gson().fromJson(response, GsonOrderExpress.class);
                // Status -1 means no tracking data, and only Tv4 changes; Tv5 keeps its previous
                // text.
                if (gsonOrderExpress.getStatus() == -1) {
                    orderBuyDetailsTv4.setText("暂无物流信息");
                } else {
                    // Only the first entry of the info list is shown. An empty list makes get(0)
                    // throw, the catch absorbs it, and Tv4 and Tv5 stay as they were.
                    String context = gsonOrderExpress.getInfo().get(0).getContext();
                    String ftime = gsonOrderExpress.getInfo().get(0).getFtime();
                    gsonOrderExpress.getInfo().get(0).getTime();

                    orderBuyDetailsTv4.setText(context);
                    orderBuyDetailsTv5.setText(ftime);
                }
            } catch (Exception e) {

            }
            // Closes the dialog again; the detail callback already closed it when it queued this
            // request.
            endDiaLog();
        }
    }

    /**
     * Request body for InterFaces.express; Gson uses the field name, so the JSON is {"number":
     * express id}.
     */
    private class BeanExpress {
        String number;

        public BeanExpress(String number) {
            this.number = number;
        }
    }

    /**
     * Request body for the cancel URLs; Gson writes it as {"order_id": id}, unlike NewOrderIdBean,
     * which also carries the user id.
     */
    private class NewOrderIdTwoBean {
        String order_id;

        public NewOrderIdTwoBean(String order_id) {
            this.order_id = order_id;
        }
    }

}
