/*
 * Shows the order screen for exchanging one goods item. It fills the goods, quantity and total
 * from the launching Intent, then posts two JSON requests: one fetches the user's default delivery
 * address and one fetches the coupons usable for this goods id. Editing the quantity box or
 * pressing minus or plus recomputes current_price, which is quantity times unit price less
 * discount_price. It also recomputes preferential, which is current_price less the chosen coupon's
 * break money, and drops the coupon once the total falls below its threshold. The coupon popup,
 * address lookup and address picker write shared fields that the submit button posts; a status 1
 * reply opens the payment screen.
 */
package com.pelvaNo.View.Home.home_signin.IntegralDetermine;

import android.content.Intent;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.Tool.popwindow.CouponsListBean;
import com.pelvaNo.Tool.popwindow.PopwindowCouponsList;
import com.pelvaNo.View.GoodsDetails.GsonHomeAddOrder;
import com.pelvaNo.View.GoodsDetails.GsonOrderCouponList;
import com.pelvaNo.View.GoodsDetails.HomeGetDefaultAddress;
import com.pelvaNo.View.GoodsDetails.PaymentOrderActivity;
import com.pelvaNo.View.GoodsDetails.meaddress.MeAddressActivity;
import com.pelvaNo.View.Me.BeanUserid;
import com.pelvaNo.View.Me.personal.me_address.AddressActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;


public class OrderIntegralDetermineActivity extends BaseActivity {


    @BindView(R.id.order_integral_determine_imv)
    ImageView orderIntegralDetermineImv;

    @BindView(R.id.order_integral_determine_tv1)
    TextView orderIntegralDetermineTv1;
    @BindView(R.id.order_integral_determine_tv2)
    TextView orderIntegralDetermineTv2;
    @BindView(R.id.order_integral_determine_line)
    LinearLayout orderIntegralDetermineLine;
    @BindView(R.id.order_integral_determine_name)
    TextView orderIntegralDetermineName;
    @BindView(R.id.order_integral_determine_tv3)
    TextView orderIntegralDetermineTv3;
    @BindView(R.id.order_integral_determine_address)
    TextView orderIntegralDetermineAddress;
    @BindView(R.id.order_integral_determine_line1)
    LinearLayout orderIntegralDetermineLine1;
    @BindView(R.id.order_integral_determine_phone)
    TextView orderIntegralDeterminePhone;
    @BindView(R.id.order_integral_determine_rela)
    RelativeLayout orderIntegralDetermineRela;
    @BindView(R.id.order_integral_determine_text1)
    TextView orderIntegralDetermineText1;
    @BindView(R.id.order_integral_determine_text2)
    TextView orderIntegralDetermineText2;
    @BindView(R.id.order_integral_determine_text_tv1)
    TextView orderIntegralDetermineTextTv1;
    @BindView(R.id.order_integral_determine_text_tv3)
    TextView orderIntegralDetermineTextTv3;


    @BindView(R.id.order_integral_determine_store_edt)
    EditText orderIntegralDetermineStoreEdt;
    @BindView(R.id.order_integral_determine_money)
    TextView orderIntegralDetermineMoney;
    @BindView(R.id.order_integral_determine_btn)
    TextView orderIntegralDetermineBtn;
    @BindView(R.id.order_integral_determine_store_name)
    TextView orderIntegralDetermineStoreName;
    @BindView(R.id.order_integral_determine_tv4)
    TextView orderIntegralDetermineTv4;
    @BindView(R.id.order_integral_determine_store_rela)
    RelativeLayout orderIntegralDetermineStoreRela;
    @BindView(R.id.order_integral_determine_store_imv)
    ImageView orderIntegralDetermineStoreImv;
    @BindView(R.id.order_integral_determine_store_jian)
    ImageView orderIntegralDetermineStoreJian;
    @BindView(R.id.order_integral_determine_store_jia)
    ImageView orderIntegralDetermineStoreJia;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;

    @BindView(R.id.order_integral_determine_text_line)
    LinearLayout orderIntegralDetermineTextLine;
    @BindView(R.id.order_integral_determine_text_scroll)
    ScrollView orderIntegralDetermineTextScroll;
    @BindView(R.id.order_integral_determine_text_line1)
    LinearLayout orderIntegralDetermineTextLine1;
    @BindView(R.id.order_integral_determine_text_line2)
    LinearLayout orderIntegralDetermineTextLine2;
    @BindView(R.id.order_integral_determine_text_line3)
    LinearLayout orderIntegralDetermineTextLine3;


    /**
     * current_price is the goods total before any coupon; preferential is current_price less
     * nowBreakMoney and is the figure shown in the money label.
     */
    private double current_price;
    private double preferential;
    private double goods_price;
    /**
     * Subtracted from the total each time the text watcher recomputes it; starts at 0.
     */
    private int discount_price=0;

    /**
     * nowId, nowFullMoney and nowBreakMoney describe the chosen coupon; "" and "0.00" mean no
     * coupon, and all three are reset together whenever the total drops below nowFullMoney.
     */
    private String nowId = "";
    private String nowFullMoney = "0.00";
    private String nowBreakMoney = "0.00";
    /**
     * Rebuilt on each tap of the coupon row, so it always shows the current_price of that moment.
     */
    private PopwindowCouponsList popwindowCouponsList;


    @Override
    protected void onResume () {
        super.onResume ();

    }

    /**
     * Keeps nowNum and both totals in step with whatever is typed in the quantity box, capped at
     * numZong.
     */
    TextWatcher textWatcher = new TextWatcher () {
        @Override
        public void beforeTextChanged (CharSequence charSequence, int i, int i1, int i2) {

        }

        @Override
        public void onTextChanged (CharSequence charSequence, int start, int before, int count) {


            Log.e ("aaaa", charSequence + "    " + start + "    " + before + "    " + count + "    ");
            try {
                // The whole body sits in a try, so a failure at any step lands in the catch below.
                int num = StringToInt (charSequence.toString ());
                // Within stock the total is rebuilt from scratch: with goods_price 10,
                // discount_price 0 and 3 typed, current_price is 30, and a chosen coupon breaking
                // 5 makes the label show ¥25.0.
                if (num <= numZong) {
                    nowNum = num;
                    current_price = sub (mul (nowNum, goods_price), discount_price);
                    preferential = sub (current_price, StringToDouble (nowBreakMoney));
                    orderIntegralDetermineMoney.setText ("¥" + preferential);
                    // Moves the cursor to the end so further typing appends.
                    orderIntegralDetermineStoreEdt.setSelection (orderIntegralDetermineStoreEdt.getText ().toString ().length ());

                    // Keeps the coupon only while the new total still reaches its threshold: a
                    // coupon with full money 50 is cleared once current_price is 30, and the label
                    // returns to its unselected text.
                    if (current_price >= StringToDouble (nowFullMoney)) {

                    } else {
                        orderIntegralDetermineTv4.setText ("未选择");
                        nowFullMoney = "0.00";
                        nowBreakMoney = "0.00";
                        nowId = "";
                    }
                } else {
                    // Above stock the totals are recomputed with the previous nowNum, and the box
                    // is rewritten to numZong; that setText fires this watcher again, which then
                    // takes the first branch. For example, with stock 5, typing 9 leaves 5 in the
                    // box and nowNum 5.
                    current_price = sub (mul (nowNum, goods_price), discount_price);
                    preferential = sub (current_price, StringToDouble (nowBreakMoney));
                    orderIntegralDetermineMoney.setText ("¥" + preferential);
                    orderIntegralDetermineStoreEdt.setText ("" + numZong);
                    orderIntegralDetermineStoreEdt.setSelection (orderIntegralDetermineStoreEdt.getText ().toString ().length ());
                }
            } catch (Exception e) {
                // On any exception the quantity becomes 0 and the coupon is dropped, while the
                // money label keeps its last value.
                nowNum = 0;
                orderIntegralDetermineTv4.setText ("未选择");
                nowFullMoney = "0.00";
                nowBreakMoney = "0.00";
                nowId = "";
            }
        }

        @Override
        public void afterTextChanged (Editable editable) {
            // Only logs; all work happens in onTextChanged.
            Log.e ("aaaa", "" + editable);
        }
    };

    @Override
    protected void initData () {
        Intent intent = getIntent ();
        String goodsid = intent.getStringExtra ("goodsid");
        String totalprice = intent.getStringExtra ("totalprice");
        String goodsprice = intent.getStringExtra ("goodsprice");
        String goodsnum = intent.getStringExtra ("goodsnum");
        String goods_name = intent.getStringExtra ("goods_name");
        String goods_desc = intent.getStringExtra ("goods_desc");
        String firstPic = intent.getStringExtra ("firstPic");
        String goodsZongnum = intent.getStringExtra ("goodsZongnum");
        // numZong is the stock ceiling enforced by both the watcher and the plus button.
        numZong = StringToInt (goodsZongnum);


        Glide.with (this).load (firstPic).into (orderIntegralDetermineImv);

        nowNum = StringToInt (goodsnum);
        orderIntegralDetermineText1.setText (goods_name);
        orderIntegralDetermineText2.setText (goods_desc);
        orderIntegralDetermineTextTv1.setText ("¥" + goodsprice);

        orderIntegralDetermineTextTv3.setText ("X" + goodsnum);

        orderIntegralDetermineStoreEdt.setText ("" + goodsnum);
        orderIntegralDetermineMoney.setText ("¥" + totalprice);
        // current_price and preferential both start from the passed total, because no coupon is
        // chosen yet.
        current_price = StringToDouble (totalprice);
        preferential = StringToDouble (totalprice);
        goods_price = StringToDouble (goodsprice);
        // Puts the cursor after the initial quantity text.
        orderIntegralDetermineStoreEdt.setSelection (goodsnum.length ());


        // The stored user id is shared by both requests below.
        String userid = XTZTool.readData (this, "userid");

        // Sends the Gson JSON of BeanUserid; Home_getDefaultAddress fills the address block or
        // prompts the user to add one.
        OkHttpUtils
                .postString ()
                .url (InterFaces.getDefaultAddress)
                .mediaType (MediaType.parse ("application/json; charset=utf-8"))
                .content (new Gson ().toJson (new BeanUserid (
                        userid)))
                .build ()
                .execute (new Home_getDefaultAddress ());

        // Sends uid and mall_id, the goods id; Home_orderCouponList appends the coupons to list
        // for the coupon popup.
        OkHttpUtils
                .postString ()
                .url (InterFaces.order_coupon_list)
                .mediaType (MediaType.parse ("application/json; charset=utf-8"))
                .content (new Gson ().toJson (new BeanOrderCoupon (
                        userid,
                        goodsid
                )))
                .build ()
                .execute (new Home_orderCouponList ());
    }

    @Override
    protected void initView () {
        headLayoutThreeTitle.setText ("提交订单");
        orderIntegralDetermineStoreEdt.addTextChangedListener (textWatcher);
        resetSendMsgRl ();
        // Puts the cursor after whatever text the quantity box holds at this point.
        orderIntegralDetermineStoreEdt.setSelection (orderIntegralDetermineStoreEdt.getText ().toString ().length ());
    }

    @Override
    public int getLayoutId () {
        return R.layout.activity_order_integral_determine;
    }

    @Override
    protected void intiStatusBar () {
        StatusBarImvAll ();
    }

    /**
     * nowNum is the current quantity, replaced from the goodsnum extra in initData; numZong stays
     * 0 until initData parses the stock.
     */
    int nowNum = 1;
    int numZong = 0;

    @OnClick ({R.id.order_integral_determine_tv2, R.id.order_integral_determine_tv3, R.id.order_integral_determine_line1, R.id.order_integral_determine_store_jian, R.id.order_integral_determine_store_jia, R.id.order_integral_determine_store_rela, R.id.order_integral_determine_btn, R.id.head_layout_three_back})
    public void onViewClicked (View view) {

        switch (view.getId ()) {
            case R.id.head_layout_three_back:
                finish ();
                break;
            case R.id.order_integral_determine_tv2:
                // Request code 2130 opens the address picker; onActivityResult accepts its answer
                // only when the result code is 2131.
                openActivity (MeAddressActivity.class, 2130);

                break;
            case R.id.order_integral_determine_tv3:
                // Hides the address block; a picked address in onActivityResult makes it visible
                // again.
                orderIntegralDetermineRela.setVisibility (View.GONE);
                break;
            case R.id.order_integral_determine_line1:
                openActivity (MeAddressActivity.class, 2130);

                break;
            // Minus never goes below 1; otherwise it takes one unit price off the running total,
            // so 3 items at 10 going to 2 changes 30 to 20.
            case R.id.order_integral_determine_store_jian:
                try {
                    String s = orderIntegralDetermineStoreEdt.getText ().toString ();

                    if (nowNum <= 1) {

                        showToast ("不能在减了");
                    } else {
                        nowNum--;
                        current_price = sub (current_price, goods_price);
                        preferential = sub (current_price, StringToDouble (nowBreakMoney));
                        orderIntegralDetermineMoney.setText ("¥" + preferential);
                        // Writing the new count fires the text watcher, which rebuilds the totals
                        // from nowNum times goods_price less discount_price.
                        orderIntegralDetermineStoreEdt.setText ("" + nowNum);
                    }
                    orderIntegralDetermineStoreEdt.setSelection (s.length ());

                    // After lowering the total, a coupon whose threshold is no longer met is
                    // dropped.
                    if (current_price >= StringToDouble (nowFullMoney)) {

                    } else {
                        orderIntegralDetermineTv4.setText ("未选择");
                        nowFullMoney = "0.00";
                        nowBreakMoney = "0.00";
                        nowId = "";
                    }
                } catch (Exception e) {
                }
                break;
            // Plus stops at numZong; otherwise it adds one unit price, so 2 items at 10 become 3
            // and the total goes from 20 to 30.
            case R.id.order_integral_determine_store_jia:
                try {

                    if (nowNum >= numZong) {
                        showToast ("已經到最大了");
                    } else {
                        nowNum++;
                        current_price = add (current_price, goods_price);
                        preferential = sub (current_price, StringToDouble (nowBreakMoney));
                        orderIntegralDetermineMoney.setText ("¥" + preferential);
                        orderIntegralDetermineStoreEdt.setText ("" + nowNum);
                    }
                    orderIntegralDetermineStoreEdt.setSelection (orderIntegralDetermineStoreEdt.getText ().toString ().length ());
                } catch (Exception e) {
                }
                break;
            case R.id.order_integral_determine_store_rela:
                // The popup is built only when at least one coupon came back from the coupon
                // request.
                if (list.size () == 0) {

                    showToast ("暂无可用的优惠券");
                } else {
                    // The popup receives current_price so it can judge each coupon against the
                    // present total.
                    popwindowCouponsList = new PopwindowCouponsList (this, list, getHight (), current_price);
                    popwindowCouponsList.setPopupWindowLeaveMessage (new PopwindowCouponsList.LeaveMessageListener () {
                        @Override
                        public void onSendBtnClicked (String breaks_money, String full_money, String id) {
                            nowId = id;
                            nowFullMoney = full_money;
                            nowBreakMoney = breaks_money;
                            orderIntegralDetermineTv4.setText ("满" + nowFullMoney + "减" + nowBreakMoney);
                            preferential = sub (current_price, StringToDouble (nowBreakMoney));
                            orderIntegralDetermineMoney.setText ("¥" + preferential);
                        }
                    });
                    popwindowCouponsList.show (orderIntegralDetermineTextScroll);

                }
                break;
            // Submit posts the goods id, current quantity, user id and address_id;
            // HomeExchangesObtain handles the reply.
            case R.id.order_integral_determine_btn:

                Intent intent = getIntent ();
                String goodsid = intent.getStringExtra ("goodsid");
                intent.getStringExtra ("goodsnum");
                String userid = XTZTool.readData (this, "userid");

                OkHttpUtils
                        .postString ()
                        .url (InterFaces.exchanges_obtain)
                        .mediaType (MediaType.parse ("application/json; charset=utf-8"))
                        .content (new Gson ().toJson (new BeanExchangesObtain (
                                goodsid,
                                "" + nowNum,
                                userid,
                                "" + address_id
                        )))
                        .build ()
                        .execute (new HomeExchangesObtain ());


                break;
        }
    }

    /**
     * Request body for the exchange call; Gson writes each field under its own name, so the JSON
     * keys are eid, num, uid and address_id.
     */
    private class BeanExchangesObtain {
        String eid;
        String num;
        String uid;
        String address_id;

        public BeanExchangesObtain (String eid, String num, String uid, String address_id) {
            this.eid = eid;
            this.num = num;
            this.uid = uid;
            this.address_id = address_id;
        }
    }

    /**
     * Handles the exchange reply: a network error closes the dialog and shows a toast, while a
     * parsed reply shows the server message.
     */
    private class HomeExchangesObtain extends StringCallback {
        @Override
        public void onError (Call call, Exception e, int i) {
            endDiaLog ();
            showToast ("服务器请求失败");
        }

        @Override
        public void onResponse (String s, int i) {
            // A body Gson cannot parse, or an empty one, is reported as a failed request.
            e ("Home_addOrder", s);

            GsonHomeAddOrder gsonHomeAddOrder;
            try {
                gsonHomeAddOrder = new Gson ().fromJson (s, GsonHomeAddOrder.class);
            } catch (Exception ex) {
                gsonHomeAddOrder = null;
            }
            if (gsonHomeAddOrder == null) {
                showToast ("服务器请求失败");
                return;
            }
            String message = gsonHomeAddOrder.getMessage ();
            int status = gsonHomeAddOrder.getStatus ();
            double money1 = gsonHomeAddOrder.getMoney ();
            showToast (message);
            // Only status 1 leads on to payment; any other status just leaves the server message
            // on screen.
            if (status == 1) {
                String order_id = gsonHomeAddOrder.getOrder_id ();
                // The map values travel to PaymentOrderActivity through openActivity, with order
                // type "7".
                Map<String, String> map = new HashMap<> ();
                map.put ("money", "" + current_price);
                map.put ("orderid", "" + order_id);
                map.put ("money", "" + money1);
                map.put ("ordertyeps", "7");


                openActivity (PaymentOrderActivity.class, map);
            }


        }
    }

    /**
     * Coupon request body; its field names become the JSON keys uid and mall_id.
     */
    private class BeanOrderCoupon {
        String uid;
        String mall_id;

        public BeanOrderCoupon (String uid, String mall_id) {
            this.uid = uid;
            this.mall_id = mall_id;
        }
    }




    /**
     * Turns each returned coupon into a CouponsListBean for the popup and keeps its threshold,
     * break money and user coupon id.
     */
    private class Home_orderCouponList extends StringCallback {
        @Override
        public void onError (Call call, Exception e, int i) {
            endDiaLog ();
            showToast ("服务器请求失败");
        }

        @Override
        public void onResponse (String s, int i) {
            e ("Home_orderCouponList", s);
            // A reply that cannot be parsed is ignored, and an exception partway through keeps the
            // coupons already appended.
            try {
                GsonOrderCouponList gsonOrderCouponList = new Gson ().fromJson (s, GsonOrderCouponList.class);

                int size = gsonOrderCouponList.getList ().size ();

                for (int j = 0; j < size; j++) {
                    String money = gsonOrderCouponList.getList ().get (j).getMoney ();
                    String name = gsonOrderCouponList.getList ().get (j).getName ();
                    int user_coupon_id = gsonOrderCouponList.getList ().get (j).getUser_coupon_id ();
                    String full = gsonOrderCouponList.getList ().get (j).getFull ();
                    int end_time = gsonOrderCouponList.getList ().get (j).getEnd_time ();
                    // end_time comes back as an int and is formatted through
                    // timesstampToDate_YMDhms for the deadline line.
                    String Etime = timesstampToDate_YMDhms ("" + end_time);

                    CouponsListBean couponsListBean = new CouponsListBean ();
                    couponsListBean.setStr1 (money);
                    couponsListBean.setStr2 (name);
                    couponsListBean.setStr3 ("满" + full + "减" + money);
                    couponsListBean.setStr4 ("截止时间" + Etime);
                    couponsListBean.setFull_money (full);
                    couponsListBean.setBreaks_money (money);
                    couponsListBean.setId (user_coupon_id);
                    // Entries are appended, never cleared, and the coupon request runs once in
                    // initData.
                    list.add (couponsListBean);
                }
            } catch (Exception e) {
            }


        }
    }

    /**
     * Coupons shared between the coupon reply and the coupon row; an empty list means the row only
     * shows a toast.
     */
    List<CouponsListBean> list = new ArrayList<> ();

    /**
     * Fills the address block from the default-address reply.
     */
    private class Home_getDefaultAddress extends StringCallback {
        @Override
        public void onError (Call call, Exception e, int i) {
            endDiaLog ();
            showToast ("服务器请求失败");
        }

        @Override
        public void onResponse (String s, int i) {
            e ("Home_getDefaultAddress", s);
            try {
                HomeGetDefaultAddress homeGetDefaultAddress = new Gson ().fromJson (s, HomeGetDefaultAddress.class);
                int status = homeGetDefaultAddress.getStatus ();
                // Status 0 means the user has no default address, so the screen shows a toast and
                // offers to add one.
                if (status == 0) {
                    showToast ("暂无默认地址");
                    showPopupWindow_defaul_address ();
                } else {
                    String address_city = homeGetDefaultAddress.getAddress ().getAddress_city ();
                    String address_detail = homeGetDefaultAddress.getAddress ().getAddress_detail ();
                    // address_id is remembered here for the submit request.
                    address_id = homeGetDefaultAddress.getAddress ().getAddress_id ();
                    String address_name = homeGetDefaultAddress.getAddress ().getAddress_name ();
                    homeGetDefaultAddress.getAddress ().getAddress_zipcode ();
                    homeGetDefaultAddress.getAddress ().getAddress_uid ();
                    String address_phone = homeGetDefaultAddress.getAddress ().getAddress_phone ();

                    orderIntegralDetermineTv1.setText ("为保证订单尽快送达，请确认收货地址是否在(" + address_detail + ")");
                    orderIntegralDetermineName.setText (address_name);
                    orderIntegralDetermineAddress.setText (address_city + address_detail);
                    orderIntegralDeterminePhone.setText (address_phone);
                }
            } catch (Exception e) {
            }

        }
    }

    /**
     * Set either by the default-address reply or by the picker result, and sent with the submit
     * request.
     */
    private String address_id;


    // Lifts the bottom bar above the soft keyboard by the hidden screen height.
    private void resetSendMsgRl () {
        final View decorView = getWindow ().getDecorView ();
        decorView.getViewTreeObserver ().addOnGlobalLayoutListener (new ViewTreeObserver.OnGlobalLayoutListener () {
            @Override
            public void onGlobalLayout () {
                Rect r = new Rect ();
                decorView.getWindowVisibleDisplayFrame (r);
                int screenHeight = getScreenHeight ();
                // How far the visible frame's bottom sits above the screen bottom, plus 20 px: on
                // a 1920 px screen with the keyboard closed this is 20, and if the keyboard pushes
                // the visible bottom to 1100 it is 840.
                int heightDifference = screenHeight - r.bottom + 20;
                LinearLayout.LayoutParams lpInput = (LinearLayout.LayoutParams) orderIntegralDetermineTextLine.getLayoutParams ();
                // The margin is set only when it changes, since requestLayout triggers another
                // global layout pass and an unconditional update would keep repeating it.
                if (lpInput.bottomMargin != heightDifference) {
                    lpInput.setMargins (0, 0, 0, heightDifference);
                    orderIntegralDetermineTextLine.requestLayout ();
                }

            }
        });
    }

    /**
     * Full display height in pixels, the baseline that the visible frame is measured against.
     */
    private int getScreenHeight () {
        WindowManager wm = getWindowManager ();
        DisplayMetrics metrics = new DisplayMetrics ();
        wm.getDefaultDisplay ().getMetrics (metrics);
        return metrics.heightPixels;
    }

    /**
     * Dims the window to 0.7 alpha and shows a focusable prompt: one button just closes it, and
     * the other opens AddressActivity and then closes it.
     */
    private void showPopupWindow_defaul_address () {
        WindowManager.LayoutParams lp = getWindow ().getAttributes ();
        lp.alpha = 0.7f;
        getWindow ().setAttributes (lp);
        View popupView = LayoutInflater.from (this).inflate (R.layout.popwindow_exit, null);
        final PopupWindow popupWindow = new PopupWindow (popupView,
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT, true);
        TextView popwindow_de_ca_tv = (TextView) popupView.findViewById (R.id.popwindow_exit_tv);
        TextView popwindow_de_ca_btn1 = (TextView) popupView.findViewById (R.id.popwindow_exit_btn1);
        TextView popwindow_de_ca_btn2 = (TextView) popupView.findViewById (R.id.popwindow_exit_btn2);
        popwindow_de_ca_tv.setText (getString (R.string.release_default_address));
        popwindow_de_ca_btn1.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                popupWindow.dismiss ();
            }
        });
        popwindow_de_ca_btn2.setOnClickListener (new View.OnClickListener () {
            @Override
            public void onClick (View v) {
                openActivity (AddressActivity.class);
                popupWindow.dismiss ();
            }
        });
        popupWindow.setTouchable (true);
        popupWindow.setTouchInterceptor (new View.OnTouchListener () {

            @Override
            public boolean onTouch (View v, MotionEvent event) {
                Log.i ("mengdd", "onTouch : ");
                return false;
            }
        });
        popupWindow.setOnDismissListener (new PopupWindow.OnDismissListener () {
            @Override
            public void onDismiss () {
                // Any dismissal restores full window alpha, whichever button or path closed the
                // prompt.
                WindowManager.LayoutParams lp = getWindow ().getAttributes ();
                lp.alpha = 1f;
                getWindow ().setAttributes (lp);
                getWindow ().setAttributes (lp);
            }
        });
        popupWindow.setBackgroundDrawable (new BitmapDrawable ());
        // Centered over the scroll view.
        popupWindow.showAtLocation (findViewById (R.id.order_integral_determine_text_scroll), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onActivityResult (int requestCode, int resultCode, Intent data) {
        super.onActivityResult (requestCode, resultCode, data);
        if (requestCode == 2130 && resultCode == 2131) {
            String address_name = data.getStringExtra ("address_name");
            String address_phone = data.getStringExtra ("address_phone");
            data.getStringExtra ("address");
            String address_city = data.getStringExtra ("address_city");
            String address_detail = data.getStringExtra ("address_detail");
            address_id = data.getStringExtra ("address_id");
            orderIntegralDetermineRela.setVisibility (View.VISIBLE);
            orderIntegralDetermineTv1.setText ("为保证订单尽快送达，请确认收货地址是否在(" + address_detail + ")");
            orderIntegralDetermineName.setText (address_name);

            orderIntegralDetermineAddress.setText (address_city + address_detail);
            orderIntegralDeterminePhone.setText (address_phone);
        }
    }
}
