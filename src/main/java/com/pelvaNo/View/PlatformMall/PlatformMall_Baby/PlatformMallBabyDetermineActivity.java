/*
 * Shows an order confirmation screen for a single product and submits the order as JSON. initData
 * fills the product, price and quantity views from Intent extras. Three fields carry the state:
 * nowNum (the count, capped by numZong), goods_price (the unit price) and current_price (the total
 * that is shown and sent). The plus and minus buttons, the quantity TextWatcher and the one-time
 * discount all rewrite current_price, and the watcher recomputes it as count times unit price
 * minus discount whenever the quantity text changes. The delivery address comes either from the
 * default-address request in onResume or from the picker result in onActivityResult, and the
 * submit button posts only once name, address, phone and a positive count are present.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Baby;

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
import com.pelvaNo.View.GoodsDetails.HomeGetDefaultAddress;
import com.pelvaNo.View.GoodsDetails.meaddress.MeAddressActivity;
import com.pelvaNo.View.Me.BeanUserid;
import com.pelvaNo.View.Me.personal.me_address.AddressActivity;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * 提交订单
 */
public class PlatformMallBabyDetermineActivity extends BaseActivity {

    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.order_determine_line)
    LinearLayout orderDetermineLine;
    @BindView(R.id.order_determine_name)
    TextView orderDetermineName;
    @BindView(R.id.order_determine_address)
    TextView orderDetermineAddress;
    @BindView(R.id.order_determine_phone)
    TextView orderDeterminePhone;
    @BindView(R.id.order_determine_imv)
    ImageView orderDetermineImv;
    @BindView(R.id.order_determine_text1)
    TextView orderDetermineText1;
    @BindView(R.id.order_determine_text2)
    TextView orderDetermineText2;//规格
    @BindView(R.id.order_determine_text_tv1)
    TextView orderDetermineTextTv1;
    @BindView(R.id.order_determine_text_tv2)
    TextView orderDetermineTextTv2;//删除线
    @BindView(R.id.order_determine_text_tv3)
    TextView orderDetermineTextTv3;
    @BindView(R.id.order_determine_tv1)
    TextView orderDetermineTv1;
    @BindView(R.id.order_determine_tv2)
    TextView orderDetermineTv2;
    @BindView(R.id.order_determine_tv3)
    TextView orderDetermineTv3;
    @BindView(R.id.order_determine_line1)
    LinearLayout orderDetermineLine1;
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
    @BindView(R.id.order_determine_tv4)
    TextView orderDetermineTv4;
    @BindView(R.id.order_determine_money)
    TextView orderDetermineMoney;
    @BindView(R.id.order_determine_rela)
    RelativeLayout orderDetermineRela;
    @BindView(R.id.order_determine_text_line)
    LinearLayout orderDetermineTextLine;
    @BindView(R.id.order_determine_edt)
    EditText orderDetermineEdt;
    @BindView(R.id.order_determine_text_line1)
    LinearLayout orderDetermineTextLine1;
    @BindView(R.id.order_determine_text_line2)
    LinearLayout orderDetermineTextLine2;
    @BindView(R.id.order_determine_btn)
    TextView orderDetermineBtn;
    @BindView(R.id.order_determine_text_line3)
    LinearLayout orderDetermineTextLine3;
    @BindView(R.id.order_determine_store_rela)
    RelativeLayout orderDetermineStoreRela;
    @BindView(R.id.order_determine_text_scroll)
    ScrollView orderDetermineTextScroll;


    /**
     * Copies the extras from the launching Intent into the views and sets up the price state.
     * Every extra is read as a String, so the numeric ones go through StringToInt and
     * StringToDouble before any arithmetic.
     */
    @Override
    protected void initData() {

        Intent intent = getIntent();

        String totalprice = intent.getStringExtra("totalprice");
        String goodsprice = intent.getStringExtra("goodsprice");
        String goodsnum = intent.getStringExtra("goodsnum");
        String goods_oldprice = intent.getStringExtra("goods_oldprice");
        String goods_name = intent.getStringExtra("goods_name");
        String goods_desc = intent.getStringExtra("goods_desc");
        String firstPic = intent.getStringExtra("firstPic");

        Glide.with(this)
                .load(firstPic)
                .into(orderDetermineImv);
        // The starting count comes from the goodsnum extra rather than the field default of 1, so
        // nowNum matches the text written into the quantity box below.
        nowNum = StringToInt(goodsnum);
        orderDetermineText1.setText(goods_name);
        orderDetermineText2.setText(goods_desc);
        orderDetermineTextTv1.setText("¥" + goodsprice);
        orderDetermineTextTv2.setText("¥" + goods_oldprice);

        // Marks the old price as struck through, next to the current price.
        orderDetermineTextTv2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        orderDetermineTextTv3.setText("X" + goodsnum);
        orderDetermineStoreEdt.setText(goodsnum + "");
        orderDetermineMoney.setText("¥" + totalprice);
        // current_price starts as the passed total, not as count times unit price. The first
        // quantity edit replaces it with the watcher's formula.
        current_price = StringToDouble(totalprice);
        goods_price = StringToDouble(goodsprice);

        // Puts the cursor after the last digit of the quantity.
        orderDetermineStoreEdt.setSelection(goodsnum.length());
    }

    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("提交订单");
        // The watcher and the keyboard layout listener attach to the views bound by ButterKnife.
        // The setSelection below again moves the cursor to the end of whatever quantity text is
        // present.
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

    /**
     * current_price is the running total: it is shown in orderDetermineMoney and sent as both
     * totalmoney and actualmoney on submit.
     */
    private double current_price;
    private double goods_price;//商品价格
    /**
     * Stays 0 until the discount row is tapped, then becomes 10. The watcher subtracts it on every
     * recompute, so the discount survives later quantity changes.
     */
    private int discount_price = 0;//优惠价格

    @OnClick({R.id.order_determine_line1, R.id.order_determine_tv2, R.id.order_determine_tv3, R.id.order_determine_store_jian,
            R.id.order_determine_btn, R.id.order_determine_store_jia, R.id.order_determine_store_rela, R.id.head_layout_three_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_determine_line1:
                // Request code 2130 ties the address picker to onActivityResult, which accepts it
                // only together with result code 2131.
                openActivity(MeAddressActivity.class, 2130);
                break;
            case R.id.order_determine_tv2:
                openActivity(MeAddressActivity.class, 2130);
                break;
            case R.id.order_determine_tv3:
                // Hides the address prompt row; onActivityResult makes it visible again after an
                // address is picked.
                orderDetermineRela.setVisibility(View.GONE);
                break;
            case R.id.head_layout_three_back:
                finish();
                break;
            case R.id.order_determine_btn:
                // Data the screen never edits (seller, goods id, unit price, freight) is read
                // again from the launching Intent. The total and the count are taken from the live
                // fields instead.
                Intent intent1 = getIntent();
                String selleruid = intent1.getStringExtra("selleruid");
                String goodsid = intent1.getStringExtra("goodsid");
                intent1.getStringExtra("totalprice");
                String goodsprice = intent1.getStringExtra("goodsprice");
                intent1.getStringExtra("goodsnum");
                String freight = intent1.getStringExtra("freight");
                intent1.getStringExtra("actualmoney");
                String deliveryname = orderDetermineName.getText().toString();
                String deliveryaddress = orderDetermineAddress.getText().toString();
                String deliverytel = orderDeterminePhone.getText().toString();
                String message = orderDetermineEdt.getText().toString();
                String userid = XTZTool.readData(PlatformMallBabyDetermineActivity.this, "userid");
                // Name, address and phone are filled only by the default-address response or by
                // the picker result, so this check blocks submission until one of them has run.
                // nowNum can be 0 after a failed parse in the watcher.
                if (deliveryname.trim().isEmpty() || deliveryaddress.trim().isEmpty() || deliverytel.trim().isEmpty() || nowNum <= 0) {
                    showToast("请选择收货地址并填写数量");
                    break;
                }
                // current_price is sent twice, as totalmoney and as actualmoney, and
                // discount_price is sent as the discount. Home_addOrder only logs the response.
                OkHttpUtils.postString()
                        .url(InterFaces.addOrder)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanaddOrder(userid, selleruid, goodsid, current_price + "", goodsprice, nowNum + "", freight, discount_price + "", current_price + "", deliveryname, deliverytel, deliveryaddress, message)))
                        .build()
                        .execute(new Home_addOrder());
                break;
            case R.id.order_determine_store_jia:
                try {

                    // The plus button never takes the count past numZong.
                    if (nowNum >= numZong) {
                        showToast("已經到最大了");
                    } else {
                        // Example with goods_price 5 and discount 0: the count goes from 2 to 3
                        // and the total from 10 to 15. The setText below then fires the watcher,
                        // which recomputes 3 × 5 − 0 = 15, so the watcher's value is the one that
                        // stays.
                        nowNum++;
                        current_price = add(current_price, goods_price);
                        orderDetermineMoney.setText("¥" + current_price);
                        orderDetermineStoreEdt.setText(nowNum + "");
                    }
                    orderDetermineStoreEdt.setSelection(orderDetermineStoreEdt.getText().toString().length());
                } catch (Exception e) {
                }
                break;
            case R.id.order_determine_store_jian:
                try {
                    String edtContent = orderDetermineStoreEdt.getText().toString();
                    // Only the minus button enforces this floor of 1; the watcher accepts any
                    // parsed value up to numZong.
                    if (nowNum <= 1) {
                        showToast("不能在减了");
                    } else {
                        nowNum--;
                        // As with the plus button, the setText below re-enters the watcher, which
                        // replaces this total with count × unit price − discount.
                        current_price = sub(current_price, goods_price);
                        orderDetermineMoney.setText("¥" + current_price);
                        orderDetermineStoreEdt.setText(nowNum + "");
                    }
                    orderDetermineStoreEdt.setSelection(edtContent.length());
                } catch (Exception e) {
                }
                break;
            case R.id.order_determine_store_rela:
                // the discount is applied only once
                if (discount_price == 0) {
                    discount_price = 10;
                    // Example: a total of 15 becomes 5 once the 10 is subtracted, and later
                    // quantity changes keep subtracting 10 through the watcher.
                    current_price = sub(current_price, discount_price);
                }
                // Later taps only redisplay the current total.
                orderDetermineMoney.setText("¥" + current_price);
                break;
        }
    }

    /**
     * Keeps nowNum and current_price in step with the quantity box, whether the user typed the
     * value or a button called setText.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int str, int before, int count) {

            Log.e("aaaa", s + "    " + str + "    " + before + "    " + count + "    ");

            try {
                // This local shadows the field, which is why the field is written through
                // PlatformMallBabyDetermineActivity.this.
                int nowNum = StringToInt(s.toString());
                // Any count up to numZong is accepted exactly as parsed.
                if (nowNum <= numZong) {
                    PlatformMallBabyDetermineActivity.this.nowNum = nowNum;
                    current_price = sub(mul(PlatformMallBabyDetermineActivity.this.nowNum, goods_price), discount_price);
                    orderDetermineMoney.setText("¥" + current_price);
                    orderDetermineStoreEdt.setSelection(orderDetermineStoreEdt.getText().toString().length());
                } else {
                    // Over the cap, for example typing 25 with numZong 20, the total is priced for
                    // 20 and the box is rewritten to "20". That re-enters this method and takes
                    // the first branch, which is what sets the field count to 20.
                    current_price = sub(mul(numZong, goods_price), discount_price);
                    orderDetermineMoney.setText("¥" + current_price);
                    orderDetermineStoreEdt.setText(numZong + "");
                    orderDetermineStoreEdt.setSelection(orderDetermineStoreEdt.getText().toString().length());
                }
            } catch (Exception e) {
                // The local declared inside the try block is out of scope here, so this zeroes the
                // field. The submit check then refuses the order until a valid count is entered.
                nowNum = 0;
            }


        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.e("aaaa", s + "");

        }
    };

    /**
     * nowNum is the quantity being ordered and is shared by the buttons, the watcher and the
     * submit call. numZong is the upper bound that the buttons and the watcher respect.
     */
    int nowNum = 1;
    int numZong = 20;//总个数

    /**
     * Keeps orderDetermineTextLine above the soft keyboard. On every layout pass it measures how
     * far the visible window frame stops short of the screen bottom and uses that as the line's
     * bottom margin.
     */
    private void resetSendMsgRl() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        decorView.getWindowVisibleDisplayFrame(r);
                        int screenHeight = getScreenHeight();
                        // Example: a screen height of 1920 and a visible frame bottom of 1200 give
                        // 720, plus 20 = 740 px of margin. When the frame reaches the screen
                        // bottom, the difference is 0 and the margin is just 20.
                        int heightDifference = screenHeight - (r.bottom);
                        heightDifference += 20;
                        // The cast requires orderDetermineTextLine's parent to be a LinearLayout,
                        // since its layout params must be LinearLayout.LayoutParams.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) orderDetermineTextLine.getLayoutParams();
                        params.setMargins(0, 0, 0, heightDifference);
                        orderDetermineTextLine.requestLayout();
                    }
                });
    }

    /**
     * Returns the full display height in pixels from the default display metrics, which is the
     * reference the visible frame bottom is measured against.
     */
    private int getScreenHeight() {
        WindowManager wm = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Holds the id of the address currently displayed, whichever of the two sources supplied it.
     */
    private String address_id;
    /**
     * Set once the picker returns an address; onResume checks it so that the default-address
     * request doesn't overwrite that choice.
     */
    private boolean addressPicked = false;

    @Override
    protected void onResume() {
        super.onResume();
        // When returning from the picker, onActivityResult runs before onResume, so the flag is
        // already set by then.
        if (addressPicked) {
            return;
        }
        // Otherwise the default address is fetched on every resume. This also refreshes it after
        // the user returns from the AddressActivity opened by the popup.
        String userid = XTZTool.readData(this, "userid");
        OkHttpUtils.postString()
                .url(InterFaces.getDefaultAddress)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUserid(userid)))
                .build()
                .execute(new Home_getDefaultAddress());
    }

    /**
     * Fills the delivery fields from the default-address response. Status 0 means there is no
     * default address, and the prompt popup is shown instead.
     */
    private class Home_getDefaultAddress extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int i) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String s, int i) {
            e("Home_getDefaultAddress", s);
            // Any exception while parsing or reading the address is swallowed, leaving the
            // delivery fields as they were.
            try {
                HomeGetDefaultAddress homeGetDefaultAddress = new Gson().fromJson(s, HomeGetDefaultAddress.class);
                int status = homeGetDefaultAddress.getStatus();

                if (status == 0) {
                    showToast("暂无默认地址");
                    showPopupWindow_defaul_address();
                } else {
                    String address_city = homeGetDefaultAddress.getAddress().getAddress_city();
                    String address_detail = homeGetDefaultAddress.getAddress().getAddress_detail();
                    address_id = homeGetDefaultAddress.getAddress().getAddress_id();
                    String address_name = homeGetDefaultAddress.getAddress().getAddress_name();
                    homeGetDefaultAddress.getAddress().getAddress_zipcode();
                    homeGetDefaultAddress.getAddress().getAddress_uid();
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

    //释放默认收货地址对话框
    private void showPopupWindow_defaul_address() {
        // Dims the activity window to 0.7 alpha while the popup is open. The dismiss listener
        // restores 1.0, so every way of closing the popup has to go through dismiss.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        //加载弹出框的布局
        View popupView = LayoutInflater.from(this).inflate(R.layout.popwindow_exit, null);

        // The final true makes the popup focusable, so it receives the Back key.
        final PopupWindow popupWindow = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        TextView popwindow_de_ca_tv = (TextView) popupView.findViewById(R.id.popwindow_exit_tv);
        TextView popwindow_de_ca_btn1 = (TextView) popupView.findViewById(R.id.popwindow_exit_btn1);
        TextView popwindow_de_ca_btn2 = (TextView) popupView.findViewById(R.id.popwindow_exit_btn2);
        popwindow_de_ca_tv.setText(getString(R.string.release_default_address));
        popwindow_de_ca_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // The second button sends the user to AddressActivity. On return, onResume fetches the
        // default address again because addressPicked is still false.
        popwindow_de_ca_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(AddressActivity.class);
                popupWindow.dismiss();
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            //在dismiss中恢复透明度
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                getWindow().setAttributes(lp);
            }
        });
        // 如果不设置PopupWindow的背景，无论是点击外部区域还是Back键都无法dismiss弹框
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The scroll view serves as the parent for showAtLocation; Gravity.CENTER with zero
        // offsets centers the popup in the window.
        popupWindow.showAtLocation(findViewById(R.id.order_determine_text_scroll), Gravity.CENTER, 0, 0);
    }

    /**
     * Request body for the add-order call. Gson serializes the fields under their own names, so
     * renaming a field changes the JSON key that is sent. The constructor order must match the
     * argument order at the submit call, because every parameter is a String and a swap would
     * still compile.
     */
    private class BeanaddOrder {
        public BeanaddOrder(String buyuid, String selleruid, String goodsid, String totalmoney, String goodsprice, String goodsnum, String freight, String discount, String actualmoney, String deliveryname, String deliverytel, String deliveryaddress, String message) {
            this.buyuid = buyuid;
            this.selleruid = selleruid;
            this.goodsid = goodsid;
            this.totalmoney = totalmoney;
            this.goodsprice = goodsprice;
            this.goodsnum = goodsnum;
            this.freight = freight;
            this.discount = discount;
            this.actualmoney = actualmoney;
            this.deliveryname = deliveryname;
            this.deliverytel = deliverytel;
            this.deliveryaddress = deliveryaddress;
            this.message = message;
        }

        String buyuid;//用户id
        String selleruid;//商户id
        String goodsid;//商品id
        String totalmoney;//总支付
        String goodsprice;//商品金额
        String goodsnum;//商品数量
        String freight;//运费
        String discount;//优惠金额
        String actualmoney;//实际支付金额
        String deliveryname;//收货人
        String deliverytel;//联系方式
        String deliveryaddress;//收货人地址
        String message;//备注


    }

    /**
     * On failure it ends the dialog and shows a toast; on success the response is only logged, and
     * the screen stays open.
     */
    private class Home_addOrder extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int i) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String s, int i) {
            e("Home_addOrder", s);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the address picker's code pair is handled, and any other result is ignored. A 2131
        // result is expected to carry an Intent with these extras.
        if (requestCode == 2130 && resultCode == 2131) {
            String address_name = data.getStringExtra("address_name");
            String address_phone = data.getStringExtra("address_phone");
            data.getStringExtra("address");
            String address_city = data.getStringExtra("address_city");
            String address_detail = data.getStringExtra("address_detail");
            address_id = data.getStringExtra("address_id");
            // Setting addressPicked stops the next onResume from replacing this address with the
            // default one.
            addressPicked = true;
            orderDetermineRela.setVisibility(View.VISIBLE);
            orderDetermineTv1.setText("为保证订单尽快送达，请确认收货地址是否在(" + address_detail + ")");
            orderDetermineName.setText(address_name);
            orderDetermineAddress.setText(address_city + address_detail);
            orderDeterminePhone.setText(address_phone);
        }
    }

}
