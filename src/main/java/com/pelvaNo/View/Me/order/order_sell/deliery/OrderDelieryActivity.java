/*
 * Screen for entering a waybill number for an order. initView() reads the order id from the
 * launching intent and posts it, together with the stored user id, to the seller-order endpoint.
 * MeSellerOrderInfo then fills the delivery name, phone and address labels from the reply. Tapping
 * the header button posts the typed waybill for that same order id to the express endpoint, and
 * GoodsExpress closes the screen when the reply reports status 1. The copy icon puts the three
 * delivery labels on the clipboard as one string.
 */
package com.pelvaNo.View.Me.order.order_sell.deliery;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Gosn.NewOrderIdBean;
import com.pelvaNo.View.LoginRegister.GsonStatus;
import com.pelvaNo.View.Me.order.order_sell.GsonMeSoldOrderDetail;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class OrderDelieryActivity extends BaseActivity {
    @BindView(R.id.head_layout_four_back)
    ImageView headLayoutFourBack;
    @BindView(R.id.head_layout_four_title)
    TextView headLayoutFourTitle;
    @BindView(R.id.head_layout_four_btn)
    TextView headLayoutFourBtn;
    @BindView(R.id.head_layout_four_text_rela)
    RelativeLayout headLayoutFourTextRela;
    @BindView(R.id.head_layout_four_rela)
    LinearLayout headLayoutFourRela;
    @BindView(R.id.thedeliery_tv1)
    TextView thedelieryTv1;
    @BindView(R.id.activity_deliery_tv1)
    EditText activityDelieryTv1;
    @BindView(R.id.activity_deliery_phone)
    TextView activityDelieryPhone;
    @BindView(R.id.activity_deliery_imv1)
    ImageView activityDelieryImv1;
    @BindView(R.id.activity_deliery_rela)
    RelativeLayout activityDelieryRela;
    @BindView(R.id.activity_deliery_tv2)
    EditText activityDelieryTv2;
    @BindView(R.id.activity_deliery_tv3)
    TextView activityDelieryTv3;
    @BindView(R.id.activity_deliery_copy)
    ImageView activityDelieryCopy;
    @BindView(R.id.activity_deliery_tv4)
    TextView activityDelieryTv4;
    @BindView(R.id.activity_deliery_tv5)
    TextView activityDelieryTv5;
    @BindView(R.id.activity_deliery_tv6)
    TextView activityDelieryTv6;

    //复制收货信息用
    private ClipboardManager mClipboardManager;
    /**
     * Holds the most recent clip; each copy tap replaces it.
     */
    private ClipData mClipData;


      /**
       * Set once in initView() from the "order_id" intent extra and reused by the ship request, so
       * both requests refer to the same order.
       */
      private String order_id;
      private String order_types;

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_delivery;
    }

    @Override
    protected void initView() {
        // The header button doubles as the submit action that onViewClicked() handles.
        headLayoutFourBtn.setText("确定发货");
        headLayoutFourTitle.setText("我要发货");

        //复制
      mClipboardManager = (ClipboardManager)getSystemService(CLIPBOARD_SERVICE);

        order_id = getIntent().getStringExtra("order_id");
        String userid = XTZTool.readData(this, "userid");

        // The request fires as soon as the view is built. The labels keep their layout defaults
        // until MeSellerOrderInfo answers, and a failed call only shows a toast.
        OkHttpUtils

              .postString()
              .url(InterFaces.seller_order_info)
              .mediaType(MediaType.parse("application/json; charset=utf-8"))
              .content(new com.google.gson.Gson().toJson(new NewOrderIdBean(userid, order_id)))
              .build()
              .execute(new MeSellerOrderInfo());

    }



    @Override
    protected void initData() {

    }


    /**
     * 沉浸式状态栏
     */
    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    /**
     * One handler serves three views, told apart by id, and each of them is bound to it.
     */
    @OnClick({R.id.head_layout_four_back, R.id.head_layout_four_btn, R.id.activity_deliery_copy})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_layout_four_back:
                finish();
                break;
            case R.id.head_layout_four_btn:
                String express = activityDelieryTv2.getText().toString();
                // Only an empty field is rejected: a toast is shown and no request is sent.
                if(express.length()==0){
                    showToast("请输入运单号");
                    return;
                }
                String userid = XTZTool.readData(this, "userid");
                // The body is BeanGoodsExpress serialized by Gson, so its keys are the field names
                // order_id, uid and express.
                OkHttpUtils

                    .postString()
                    .url(InterFaces.goods_express)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new com.google.gson.Gson().toJson(new BeanGoodsExpress(order_id,userid,express)))
                    .build()
                    .execute(new GoodsExpress());
                break;
            case R.id.activity_deliery_copy:
                String data1 = activityDelieryTv3.getText().toString();
                String data2 = activityDelieryTv4.getText().toString();
                String data3 = activityDelieryTv5.getText().toString();
                // Joins name, phone and address with no separator. For example, "Li", "555" and
                // "Main St" become "Li555Main St".
                String data=data1+data2+data3;
                // The clip label is not part of the copied text; only data lands on the clipboard,
                // as plain text.
                mClipData = ClipData.newPlainText("Simple test", data);
                mClipboardManager.setPrimaryClip(mClipData);
                break;
        }
    }
    /**
     * 卖家订单详情
     */
    private class MeSellerOrderInfo extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // A transport failure calls endDiaLog() and shows a generic toast; the labels keep
            // whatever they showed before.
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("MeSellerOrderInfo", response);
            GsonMeSoldOrderDetail gsonOkHttps = new Gson().fromJson(response, GsonMeSoldOrderDetail.class);
            // A missing info object throws inside this block and is swallowed, which leaves the
            // three labels unchanged.
            try {
                String order_delivery_address = gsonOkHttps.getInfo().getOrder_delivery_address();
                String order_delivery_name = gsonOkHttps.getInfo().getOrder_delivery_name();
                String order_delivery_tel = gsonOkHttps.getInfo().getOrder_delivery_tel();

                // Prefixing "" turns a null field into the text null instead of throwing.
                activityDelieryTv3.setText(""+order_delivery_name);
                activityDelieryTv4.setText(""+order_delivery_tel);
                activityDelieryTv5.setText(""+order_delivery_address);
            }catch (Exception e){}


        }
    }

    /**
     * Handles the reply to the ship request; only status 1 counts as success.
     */
    private class GoodsExpress extends StringCallback{

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("GoodsExpress", response);
            Gson gson = new Gson();
            GsonStatus gsonStatus = gson.fromJson(response, GsonStatus.class);
            // Any other status leaves the screen open with no message, so the user can edit the
            // waybill and send it again.
            if(gsonStatus.getStatus()==1){
                showToast("发货成功");
                finish();
            }
        }
    }





    /**
     * Request body for the ship call. Gson writes its three fields as JSON keys, and the
     * constructor takes the order id before the user id.
     */
    private class BeanGoodsExpress {
        public BeanGoodsExpress(String order_id, String uid, String express) {
            this.order_id = order_id;
            this.uid = uid;
            this.express = express;
        }

        String order_id;
        String uid;
        String express;
    }




}
