/*
 * Order confirmation screen: it shows one product taken from the launching intent's string extras,
 * lets the user change the quantity, pick a coupon and a delivery address, then posts the order. A
 * running total (current_price) and a payable amount (preferential, the total minus the chosen
 * coupon's reduction) are recomputed by the plus/minus buttons, the quantity editor's TextWatcher
 * and the coupon popup's callback, all sharing nowNum, current_price and the
 * nowFullMoney/nowBreakMoney/nowId coupon state. Two POSTs started in initData fill the default
 * address and the coupon list, and the address picker (request 2130) can replace the address
 * later. Submitting picks one of three request bodies from the "ordertypes" extra and, on success,
 * opens the payment screen with the returned money and order id.
 */
package com.pelvaNo.View.GoodsDetails;

import android.content.Intent;
import android.graphics.Paint;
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
import android.view.ViewGroup;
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

/**
 * Butter Knife binds the annotated views and the onViewClicked handler, so each annotated id must
 * exist in activity_order_determine or binding fails.
 */
public class OrderDetermineActivity extends BaseActivity {

    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.order_determine_line1)
    LinearLayout orderDetermineLine1;
    @BindView(R.id.order_determine_tv2)
    TextView orderDetermineTv2;
    @BindView(R.id.order_determine_rela)
    RelativeLayout orderDetermineRela;
    @BindView(R.id.order_determine_tv1)
    TextView orderDetermineTv1;
    @BindView(R.id.order_determine_name)
    TextView orderDetermineName;
    @BindView(R.id.order_determine_address)
    TextView orderDetermineAddress;
    @BindView(R.id.order_determine_phone)
    TextView orderDeterminePhone;
    @BindView(R.id.order_determine_line)
    LinearLayout orderDetermineLine;
    @BindView(R.id.order_determine_imv)
    ImageView orderDetermineImv;
    @BindView(R.id.order_determine_text1)
    TextView orderDetermineText1;
    @BindView(R.id.order_determine_text2)
    TextView orderDetermineText2;
    @BindView(R.id.order_determine_tv3)
    TextView orderDetermineTv3;
    @BindView(R.id.order_determine_text_tv1)
    TextView orderDetermineTextTv1;
    @BindView(R.id.order_determine_text_tv2)
    TextView orderDetermineTextTv2;
    @BindView(R.id.order_determine_text_tv3)
    TextView orderDetermineTextTv3;
    @BindView(R.id.order_determine_text_line)
    LinearLayout orderDetermineTextLine;
    @BindView(R.id.order_determine_text_line1)
    LinearLayout orderDetermineTextLine1;
    @BindView(R.id.order_determine_store_rela)
    RelativeLayout orderDetermineStoreRela;
    @BindView(R.id.order_determine_text_line2)
    LinearLayout orderDetermineTextLine2;
    @BindView(R.id.order_determine_text_line3)
    LinearLayout orderDetermineTextLine3;
    @BindView(R.id.order_determine_text_scroll)
    ScrollView orderDetermineTextScroll;
    @BindView(R.id.order_determine_money)
    TextView orderDetermineMoney;
    @BindView(R.id.order_determine_btn)
    TextView orderDetermineBtn;
    /**
     * Rebuilt each time the coupon row is tapped, so it always receives the current total and the
     * coupon list as it stands at that moment.
     */
    private PopwindowCouponsList popwindowCouponsList;
    @BindView(R.id.order_determine_tv4)
    TextView orderDetermineTv4;
    @BindView(R.id.order_determine_store_imv)
    ImageView orderDetermineStoreImv;
    @BindView(R.id.order_determine_store_name)
    TextView orderDetermineStoreName;
    @BindView(R.id.order_determine_store_jian)
    ImageView orderDetermineStoreJian;
    @BindView(R.id.order_determine_store_edt)
    EditText orderDetermineStoreEdt;
    @BindView(R.id.order_determine_store_jia)
    ImageView orderDetermineStoreJia;

    /**
     * Filled either by the default-address response or by the address picker result; it is sent as
     * "" + address_id, so until one of them sets it the body carries the text null.
     */
    private String address_id;
    /**
     * Goods total before the coupon. The watcher rebuilds it as quantity × unit price −
     * discount_price, while the plus and minus buttons adjust it by one unit price at a time.
     */
    private double current_price;//当前所有计算后的价格
    /**
     * Only read in this class and never reassigned, so it stays 0 in the watcher's formula.
     */
    private int discount_price = 0;//优惠后减价的钱
    /**
     * Amount shown in orderDetermineMoney: current_price minus the chosen coupon's reduction
     * (nowBreakMoney).
     */
    private double preferential;//优惠后的钱
    /**
     * user_coupon_id of the chosen coupon, sent only for order types 2 and 4; the empty string
     * means no coupon is chosen.
     */
    private String nowId = "";//选中时的id

    /**
     * Threshold and reduction of the chosen coupon, kept as strings and parsed on every use.
     * "0.00" means no coupon: it subtracts nothing, and any non-negative total passes the
     * threshold test.
     */
    private String nowFullMoney = "0.00";
    private String nowBreakMoney = "0.00";
    /**
     * Unit price parsed from the goodsprice extra; every quantity step adds or removes exactly
     * this amount.
     */
    private double goods_price; //商品的单个价格

    /**
     * Runs on every edit of the quantity field, including setText calls from the buttons and from
     * the watcher itself, so the totals are recomputed after each button press as well as after
     * typing.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.e("aaaa",s+"    "+start+"    "+before+"    "+count+"    ");
            int num;
            try {
               // If StringToInt throws for the current text, the catch below sets the quantity to
               // 0 and drops the coupon.
               num = StringToInt(s.toString());
                if(num<=numZong){
                    nowNum = num;
                    // Example: nowNum 3 and goods_price 19.9 give 59.7; with a coupon reducing by
                    // 10, preferential becomes 49.7.
                    current_price = sub(mul(nowNum, goods_price), discount_price);
                    preferential = sub(current_price, StringToDouble(nowBreakMoney));
                    orderDetermineMoney.setText("¥" + preferential);

                    // Keeps the caret after the last digit so that further typing appends.
                    orderDetermineStoreEdt.setSelection(orderDetermineStoreEdt.getText().toString().length());
                    // A coupon stays only while the total reaches its threshold. With a threshold
                    // of 100 and a total that drops to 59.7, the label returns to "未选择" and all
                    // three coupon fields are reset.
                    if(!(current_price>=StringToDouble(nowFullMoney))){
                        orderDetermineTv4.setText("未选择");
                        nowFullMoney = "0.00";
                        nowBreakMoney = "0.00";
                        nowId = "";
                    }
                }else {
                    // Above stock the typed number is ignored and the total is recomputed with the
                    // previous nowNum. The text is then forced to numZong, which fires this
                    // watcher again; that pass takes the first branch and sets nowNum to numZong.
                    // Example: stock 5, user types 9, and the field becomes 5.
                    current_price = sub(mul(nowNum, goods_price), discount_price);
                    preferential = sub(current_price, StringToDouble(nowBreakMoney));
                    orderDetermineMoney.setText("¥" + preferential);

                    orderDetermineStoreEdt.setText(""+numZong);
                    orderDetermineStoreEdt.setSelection(orderDetermineStoreEdt.getText().toString().length());
                }

            } catch (Exception e) {
              // Any failure while parsing or recomputing leaves the quantity at 0 and clears the
              // coupon selection.
              nowNum = 0;
                orderDetermineTv4.setText("未选择");
                nowFullMoney = "0.00";
                nowBreakMoney = "0.00";
                nowId = "";
            }




        }

        @Override
        public void afterTextChanged(Editable s) {
            // Only logs; all recalculation happens in onTextChanged.
            Log.e("aaaa",""+s);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Current quantity. It starts at 1, is replaced by the goodsnum extra in initData and is sent
     * as goods_num, mall_num or server_num on submit.
     */
    int nowNum = 1;
    /**
     * Upper bound for the quantity, taken from the goodsZongnum extra; the plus button and the
     * watcher both stop at it.
     */
    int numZong = 0;

    @Override
    protected void initData() {
        // Every value here arrives as a string extra and is parsed with StringToInt or
        // StringToDouble where a number is needed.
        Intent intent = getIntent();
        String goodsid = intent.getStringExtra("goodsid");

        String totalprice = intent.getStringExtra("totalprice");
        String goodsprice = intent.getStringExtra("goodsprice");
        String goodsnum = intent.getStringExtra("goodsnum");

        String goods_oldprice = intent.getStringExtra("goods_oldprice");
        String goods_name = intent.getStringExtra("goods_name");
        String goods_desc = intent.getStringExtra("goods_desc");
        String firstPic = intent.getStringExtra("firstPic");

        String goodsZongnum = intent.getStringExtra("goodsZongnum");


        numZong = StringToInt(goodsZongnum);

        Glide.with(this).load(firstPic).into(orderDetermineImv);

        nowNum = StringToInt(goodsnum);

        orderDetermineText1.setText(goods_name);
        orderDetermineText2.setText(goods_desc);

        orderDetermineTextTv1.setText("¥" + goodsprice);
        orderDetermineTextTv2.setText("¥" + goods_oldprice);
        // Draws the old price with a strike-through line.
        orderDetermineTextTv2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG); //中划线
        orderDetermineTextTv3.setText("X" + goodsnum);


        orderDetermineStoreEdt.setText(""+goodsnum);

        orderDetermineMoney.setText("¥" + totalprice);


        // The starting total comes straight from the totalprice extra rather than from price ×
        // quantity; later steps then adjust it by goods_price.
        current_price = StringToDouble(totalprice);
        preferential = StringToDouble(totalprice);
        goods_price = StringToDouble(goodsprice);

        // Places the caret after the initial quantity digits.
        orderDetermineStoreEdt.setSelection(goodsnum.length());

        //查询默认地址
        String userid = XTZTool.readData(OrderDetermineActivity.this, "userid");
        // Asynchronous default-address lookup; Home_getDefaultAddress fills the address block or
        // offers to create one.
        OkHttpUtils
                .postString()
                .url(InterFaces.getDefaultAddress)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUserid(userid)))
                .build()
                .execute(new Home_getDefaultAddress());


        // Coupon lookup for this user and product; the goods id is sent in the mall_id field. The
        // response fills list, which the coupon row reads.
        OkHttpUtils
                .postString()
                .url(InterFaces.order_coupon_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanOrderCoupon(userid, goodsid)))
                .build()
                .execute(new Home_orderCouponList());

    }

    @Override
    protected void initView() {
        // Attaches the quantity watcher and the keyboard-height listener that keeps the bottom bar
        // above the soft keyboard.
        headLayoutThreeTitle.setText("提交订单");
        orderDetermineStoreEdt.addTextChangedListener(textWatcher);
        resetSendMsgRl();

        orderDetermineStoreEdt.setSelection(orderDetermineStoreEdt.getText().toString().length());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_determine;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }


    @OnClick({R.id.order_determine_tv2, R.id.order_determine_tv3, R.id.order_determine_line1, R.id.order_determine_store_jian, R.id.order_determine_store_jia, R.id.order_determine_store_rela,
            R.id.order_determine_btn, R.id.head_layout_three_back})
    public void onViewClicked(View view) {
        // One handler serves all bound clicks: back, address change, closing the address hint,
        // minus, plus, coupon row and submit.
        switch (view.getId()) {
            case R.id.head_layout_three_back: //返回
                finish();
                break;
            case R.id.order_determine_tv2://跳转到修改地址的页面
            case R.id.order_determine_line1:
                // Request code 2130 must match the check in onActivityResult, which also requires
                // result code 2131 from the picker.
                openActivity(MeAddressActivity.class, 2130);
                break;
            case R.id.order_determine_tv3://关闭地址确认提示
                orderDetermineRela.setVisibility(View.GONE);
                break;
            case R.id.order_determine_store_jian://数量减
                try {
                String nowStoreNum = orderDetermineStoreEdt.getText().toString();
                // Quantity cannot go below 1 through this button. Otherwise it drops by one and
                // the total by one unit price, e.g. 2 → 1 takes 39.8 down to 19.9; the setText
                // that follows fires the watcher, which recomputes from scratch.
                if (nowNum <=1) {
                        showToast("不能在减了");
                    }else{
                    nowNum--;
                    current_price = sub(current_price, goods_price);
                    preferential = sub(current_price, StringToDouble(nowBreakMoney));
                    orderDetermineMoney.setText("¥" + preferential);

                    orderDetermineStoreEdt.setText("" + nowNum);
                    }
                // Uses the text length read before the update.
                orderDetermineStoreEdt.setSelection(nowStoreNum.length());
                // Same threshold rule as the watcher: a lower total can drop the chosen coupon.
                if(!(current_price>=StringToDouble(nowFullMoney))){
                    orderDetermineTv4.setText("未选择");
                    nowFullMoney = "0.00";
                    nowBreakMoney = "0.00";
                    nowId = "";
                }
            } catch (Exception e) {

            }
                break;
            case R.id.order_determine_store_jia: //数量加
            try {

                    // Stops at the stock count; each step adds one unit price, and the setText
                    // fires the watcher as well.
                    if (nowNum >= numZong) {
                        showToast("已經到最大了");
                    }else {
                        nowNum++;

                        current_price = add(current_price, goods_price);
                        preferential = sub(current_price, StringToDouble(nowBreakMoney));
                        orderDetermineMoney.setText("¥" + preferential);

                        orderDetermineStoreEdt.setText("" + nowNum);
                    }

                orderDetermineStoreEdt.setSelection(orderDetermineStoreEdt.getText().toString().length());
            } catch (Exception e) {

            }
                break;

            case R.id.order_determine_store_rela://优惠券
                // With no coupons loaded, either because the request has not returned or because
                // the user has none, only a toast is shown.
                if (list.size() == 0) {
                    showToast("暂无可用的优惠券");
                    return;
                }
                // The popup gets the coupon list, a height from getHight and the current total,
                // and reports the chosen coupon through the listener below.
                popwindowCouponsList = new PopwindowCouponsList(this, list,getHight(), current_price);
                popwindowCouponsList.setPopupWindowLeaveMessage(new PopwindowCouponsList.LeaveMessageListener() {
                    //自定义点击事件
                    @Override
                    public void onSendBtnClicked(String breaks_money, String full_money, String id) {
                        nowId = id;
                        nowFullMoney = full_money;
                        nowBreakMoney = breaks_money;
                        orderDetermineTv4.setText("满" + nowFullMoney + "减" + nowBreakMoney);

                        // Only the payable amount changes here; current_price is left as it is.
                        // Example: total 120 and a coupon of 100 minus 15 give ¥105.0.
                        preferential = sub(current_price, StringToDouble(nowBreakMoney));
                        orderDetermineMoney.setText("¥" + preferential);

                    }
                });
                popwindowCouponsList.show(orderDetermineTextScroll);
                break;
            case R.id.order_determine_btn://提交订单
                Intent intent = getIntent();
                String ordertypes = intent.getStringExtra("ordertypes");
                String goodsid = intent.getStringExtra("goodsid");
                String goodsnum = intent.getStringExtra("goodsnum");
                String mall_item_id = intent.getStringExtra("mall_item_id");

                String userid = XTZTool.readData(OrderDetermineActivity.this, "userid");
                // The ordertypes extra picks the endpoint and body: "1" uses goods_pay without a
                // coupon, "2" and "4" both use mall_pay with mall_item_id and the coupon id, and
                // "3" uses server_pay with an int quantity. Any other value sends nothing.
                if (ordertypes.equals("1")) {
                    OkHttpUtils
                            .postString()
                            .url(InterFaces.goods_pay)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanAddPersonalOrder(goodsid, "" + nowNum, userid,  "" + address_id)))
                            .build()
                            .execute(new Home_addOrder());
                } else if (ordertypes.equals("2")) {
                    OkHttpUtils
                            .postString()
                            .url(InterFaces.mall_pay)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanAddShopOrder(goodsid, "" + nowNum, userid, "" + address_id, mall_item_id, nowId)))
                            .build()
                            .execute(new Home_addOrder());
                } else if (ordertypes.equals("3")) {
                    OkHttpUtils
                            .postString()
                            .url(InterFaces.server_pay)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanServerAddOrder(goodsid, userid,  "" + address_id, nowNum)))
                            .build()
                            .execute(new Home_addOrder());
                } else if (ordertypes.equals("4")) {

                    OkHttpUtils
                            .postString()
                            .url(InterFaces.mall_pay)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanAddShopOrder(goodsid, "" + nowNum, userid, "" + address_id, mall_item_id, nowId)))
                            .build()
                            .execute(new Home_addOrder());
                }

                break;
            default:
                break;
        }
    }

    /**
     * Gson writes these field names as the JSON keys, so renaming a field changes what the server
     * receives; the same holds for the other request beans below.
     */
    private class BeanAddPersonalOrder {
        String goods_id;
        String goods_num;
        String uid;
        String address_id;

        public BeanAddPersonalOrder(String goods_id, String goods_num, String uid,  String address_id) {
            this.goods_id = goods_id;
            this.goods_num = goods_num;
            this.uid = uid;
            this.address_id = address_id;
        }
    }

    private class BeanAddShopOrder {
        String mall_id;
        String mall_num;
        String uid;
        String user_coupon_id;
        String address_id;
        String mall_item_id;


        /**
         * The parameter order differs from the field order: address_id comes before mall_item_id,
         * and the coupon id comes last, which is where callers pass nowId.
         */
        public BeanAddShopOrder(String mall_id, String mall_num, String uid, String address_id, String mall_item_id,String user_coupon_id) {
            this.mall_id = mall_id;
            this.mall_num = mall_num;
            this.uid = uid;

            this.address_id = address_id;
            this.mall_item_id = mall_item_id;
            this.user_coupon_id = user_coupon_id;
        }
    }

    private class BeanServerAddOrder {
        String server_id;
        String uid;

        /**
         * An int, so it is serialized as a JSON number, while the other beans send the quantity as
         * a string.
         */
        int server_num;
        String address_id;

        public BeanServerAddOrder(String server_id, String uid,  String address_id, int server_num) {
            this.server_id = server_id;
            this.uid = uid;
            this.server_num = server_num;
            this.address_id = address_id;
        }
    }

    private void resetSendMsgRl() {
        //根据输入法弹出的高度调整底部栏的下边距
        final View decorView = getWindow().getDecorView();
        // Runs on every global layout of the window. Example: screen height 1920 with the keyboard
        // up and a visible bottom of 1100 gives a margin of 840; with the keyboard down and a
        // visible bottom of 1920 it gives 20.
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        int screenHeight = getScreenHeight();
                        int heightDifference = screenHeight - rect.bottom+20;

                        // The cast assumes orderDetermineTextLine sits inside a LinearLayout.
                        LinearLayout.LayoutParams params  = (LinearLayout.LayoutParams)orderDetermineTextLine.getLayoutParams();

                        // Requests layout only when the margin actually changes; requestLayout
                        // triggers another global layout, so without this check the listener would
                        // keep re-running.
                        if (params.bottomMargin != heightDifference) {
                            params.setMargins(0,0,0,heightDifference);
                            orderDetermineTextLine.requestLayout();
                        }
                    }
                });
    }

    private int getScreenHeight() {
        WindowManager wm = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay()
                .getMetrics(outMetrics);
        // Pixel height of the default display, used as the reference for the visible-frame bottom
        // above.
        return outMetrics.heightPixels;
    }


    //选择地址页面的返回结果
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's reply (2130 / 2131) is handled. It overwrites address_id and
        // shows the confirmation hint again, even if tv3 had hidden it.
        if (requestCode == 2130 && resultCode == 2131) {
            String address_name = data.getStringExtra("address_name");
            String address_phone = data.getStringExtra("address_phone");
            String address = data.getStringExtra("address");
            String address_city = data.getStringExtra("address_city");
            String address_detail = data.getStringExtra("address_detail");
            address_id = data.getStringExtra("address_id");

            orderDetermineRela.setVisibility(View.VISIBLE);
            orderDetermineTv1.setText("为保证订单尽快送达，请确认收货地址是否在(" + address_detail + ")");
            orderDetermineName.setText(address_name);
            orderDetermineAddress.setText(address_city + address_detail);
            orderDeterminePhone.setText(address_phone);
        }
    }

    //是否设置过默认地址        /getDefaultAddress   根据uid  得到默认地址
    private class Home_getDefaultAddress extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        /**
         * Status 0 means the user has no default address, so a prompt to create one appears; any
         * other status fills the address block and address_id. Parse errors are swallowed and
         * leave the block as it was.
         */
        @Override
        public void onResponse(String response, int id) {
            e("Home_getDefaultAddress", response);
            try {
                HomeGetDefaultAddress homeGetDefaultAddress = new Gson().fromJson(response, HomeGetDefaultAddress.class);
                int status = homeGetDefaultAddress.getStatus();
                if (status == 0) {
                    showToast("暂无默认地址");
                    showPopupWindow_defaul_address();

                } else {
                    String address_city = homeGetDefaultAddress.getAddress().getAddress_city();
                    String address_detail = homeGetDefaultAddress.getAddress().getAddress_detail();
                    address_id = homeGetDefaultAddress.getAddress().getAddress_id();
                    String address_name = homeGetDefaultAddress.getAddress().getAddress_name();
                    String address_zipcode = homeGetDefaultAddress.getAddress().getAddress_zipcode();
                    String address_uid = homeGetDefaultAddress.getAddress().getAddress_uid();
                    String address_phone = homeGetDefaultAddress.getAddress().getAddress_phone();

                    orderDetermineTv1.setText("为保证订单尽快送达，请确认收货地址是否在(" + address_detail + ")");
                    orderDetermineName.setText(address_name);
                    orderDetermineAddress.setText(address_city + address_detail);
                    orderDeterminePhone.setText(address_phone);
                }

            } catch (Exception e) {

            }
        }
    }

    //添加订单
    private class Home_addOrder extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        /**
         * The server message is toasted whatever the status. Only status 1 opens the payment
         * screen, passing the returned money and order id.
         */
        @Override
        public void onResponse(String response, int id) {
            e("Home_addOrder", response);
            try {
                GsonHomeAddOrder gsonHomeAddOrder = new Gson().fromJson(response, GsonHomeAddOrder.class);
                String message = gsonHomeAddOrder.getMessage();
                int status = gsonHomeAddOrder.getStatus();
                double money = gsonHomeAddOrder.getMoney();
                showToast(message);
                if (status == 1) {
                    String order_id = gsonHomeAddOrder.getOrder_id();


                    Map<String, String> map = new HashMap<>();
                    map.put("money", "" + money);
                    map.put("orderid", "" + order_id);
                    Intent intent = getIntent();
                    String ordertypes = intent.getStringExtra("ordertypes");
                    // The receiving screen must read this exact key spelling, "ordertyeps".
                    map.put("ordertyeps", ordertypes);
                    openActivity(PaymentOrderActivity.class, map);


                }

            } catch (Exception e) {

            }
        }
    }

    //显示设置默认地址(每次到达未设置地址的页面都显示一次)
    private void showPopupWindow_defaul_address() {
        //背景变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole window to 70% alpha while the prompt is open; the dismiss listener
        // restores it to full opacity.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        View contentView = LayoutInflater.from(this)
                .inflate(R.layout.popwindow_exit, null);

        // Created focusable with full width and content height, so it takes key and touch focus
        // while it is shown.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        TextView popwindow_de_ca_tv = (TextView) contentView.findViewById(R.id.popwindow_exit_tv);
        TextView popwindow_de_ca_btn1 = (TextView) contentView.findViewById(R.id.popwindow_exit_btn1);
        TextView popwindow_de_ca_btn2 = (TextView) contentView.findViewById(R.id.popwindow_exit_btn2);

        popwindow_de_ca_tv.setText(getString(R.string.release_default_address));
        popwindow_de_ca_btn1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // The second button goes to the address management screen, and the first one only closes
        // the prompt.
        popwindow_de_ca_btn2.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                openActivity(AddressActivity.class);
                popupWindow.dismiss();
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
                Log.i("mengdd", "onTouch : ");

                // Returning false leaves touches to the PopupWindow, so a tap outside it still
                // dismisses it.
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                getWindow().setAttributes(lp);
            }
        });

        // A background drawable is needed for outside-touch dismissal of a PopupWindow on older
        // Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Centered in the window, anchored to the scroll view's window.
        popupWindow.showAtLocation(findViewById(R.id.order_determine_text_scroll), Gravity.CENTER, 0, 0);

    }

    //优惠券的列表  OrderCouponList                   得根据mall_id  和uid  得到用户的优惠券信息

    List<CouponsListBean> list = new ArrayList<>();

    /**
     * Turns each server coupon into a CouponsListBean for the popup. Str1–Str4 hold the display
     * text (amount, name, "满{full}减{money}", end time), and full money, breaks money and id are
     * what the popup hands back on selection. Items are appended to list, which is never cleared
     * in this class.
     */
    private class Home_orderCouponList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_orderCouponList", response);
            try {
                GsonOrderCouponList gsonOrderCouponList = new Gson().fromJson(response, GsonOrderCouponList.class);

                int size = gsonOrderCouponList.getList().size();
                for (int i = 0; i < size; i++) {
                    String money = gsonOrderCouponList.getList().get(i).getMoney();
                    String name = gsonOrderCouponList.getList().get(i).getName();
                    // The coupon id arrives as an int here, while nowId and the request beans hold
                    // it as a string.
                    int user_coupon_id = gsonOrderCouponList.getList().get(i).getUser_coupon_id();
                    String full = gsonOrderCouponList.getList().get(i).getFull();
                    int end_time = gsonOrderCouponList.getList().get(i).getEnd_time(); //结束时间
                    // The end time is an int that is turned into a string before being formatted
                    // as a date for display.
                    String Etime = timesstampToDate_YMDhms("" + end_time);

                    CouponsListBean couponsListBean = new CouponsListBean();
                    couponsListBean.setStr1(money);
                    couponsListBean.setStr2(name);
                    couponsListBean.setStr3("满" + full + "减" + money);
                    couponsListBean.setStr4("截止时间" + Etime);

                    couponsListBean.setFull_money(full);
                    couponsListBean.setBreaks_money(money);
                    couponsListBean.setId(user_coupon_id);
                    list.add(couponsListBean);

                }

            } catch (Exception e) {
            }
        }
    }


    /**
     * Request body for the coupon list; the caller passes the goods id as mall_id.
     */
    private class BeanOrderCoupon {
        String uid;
        String mall_id;

        public BeanOrderCoupon(String uid, String mall_id) {
            this.uid = uid;
            this.mall_id = mall_id;
        }
    }
}
