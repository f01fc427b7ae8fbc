/*
 * Builds a single-item order screen. initData fills the goods name, description, prices, quantity
 * and image from the launching Intent. The minus and plus buttons, the quantity field's watcher
 * and the coupon row all change the shared nowNum, current_price and discount_price fields and
 * redraw the payable amount. The delivery address comes from the default-address request sent in
 * onResume, or from the list opened with request code 2130, and either path sets address_id.
 * Submitting posts the goods id, the stored user id and address_id as JSON to the pay endpoint.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Service;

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

public class PlatformMallServiceDetermineActivity extends BaseActivity {

    /**
     * Unit price parsed from the "goodsprice" extra. The buttons add or subtract it once per step,
     * and the watcher multiplies it by the quantity.
     */
    private double goods_price;
    /**
     * Stays 0 until the coupon row is first tapped, then becomes 10. The watcher subtracts it from
     * every total it recomputes, so the coupon stays applied after the quantity changes.
     */
    private int discount_price =0;
    /**
     * Amount shown in orderDetermineMoney. It starts as the "totalprice" extra and is only rebuilt
     * from goods_price when a button or the watcher runs.
     */
    private double current_price;

    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.order_determine_tv1)
    TextView orderDetermineTv1;
    @BindView(R.id.order_determine_tv2)
    TextView orderDetermineTv2;
    @BindView(R.id.order_determine_tv3)
    TextView orderDetermineTv3;
    @BindView(R.id.order_determine_tv4)
    TextView orderDetermineTv4;
    @BindView(R.id.order_determine_line1)
    LinearLayout orderDetermineLine1;
    @BindView(R.id.order_determine_name)
    TextView orderDetermineName;
    @BindView(R.id.order_determine_phone)
    TextView orderDeterminePhone;
    @BindView(R.id.order_determine_address)
    TextView orderDetermineAddress;
    @BindView(R.id.order_determine_btn)
    TextView orderDetermineBtn;
    @BindView(R.id.order_determine_rela)
    RelativeLayout orderDetermineRela;
    @BindView(R.id.order_determine_line)
    LinearLayout orderDetermineLine;
    @BindView(R.id.order_determine_imv)
    ImageView orderDetermineImv;
    @BindView(R.id.order_determine_text1)
    TextView orderDetermineText1;
    @BindView(R.id.order_determine_text2)
    TextView orderDetermineText2;
    @BindView(R.id.order_determine_text_tv1)
    TextView orderDetermineTextTv1;
    @BindView(R.id.order_determine_text_tv2)
    TextView orderDetermineTextTv2;
    @BindView(R.id.order_determine_text_line)
    LinearLayout orderDetermineTextLine;
    @BindView(R.id.order_determine_text_tv3)
    TextView orderDetermineTextTv3;
    @BindView(R.id.order_determine_text_line1)
    LinearLayout orderDetermineTextLine1;
    @BindView(R.id.order_determine_store_name)
    TextView orderDetermineStoreName;
    @BindView(R.id.order_determine_store_rela)
    RelativeLayout orderDetermineStoreRela;
    @BindView(R.id.order_determine_store_imv)
    ImageView orderDetermineStoreImv;
    @BindView(R.id.order_determine_store_jian)
    ImageView orderDetermineStoreJian;
    @BindView(R.id.order_determine_store_edt)
    EditText orderDetermineStoreEdt;
    @BindView(R.id.order_determine_store_jia)
    ImageView orderDetermineStoreJia;
    @BindView(R.id.order_determine_text_line2)
    LinearLayout orderDetermineTextLine2;
    @BindView(R.id.order_determine_edt)
    EditText orderDetermineEdt;
    @BindView(R.id.order_determine_text_line3)
    LinearLayout orderDetermineTextLine3;
    @BindView(R.id.order_determine_money)
    TextView orderDetermineMoney;
    @BindView(R.id.order_determine_text_scroll)
    ScrollView orderDetermineTextScroll;

    @Override
    protected void initData() {
        //接收商品数据
        Intent intent = getIntent();
        String totalprice = intent.getStringExtra("totalprice");
        String goodsprice = intent.getStringExtra("goodsprice");
        String goodsnum = intent.getStringExtra("goodsnum");
        String goods_oldprice = intent.getStringExtra("goods_oldprice");
        String goods_name = intent.getStringExtra("goods_name");
        String goods_desc = intent.getStringExtra("goods_desc");
        String firstPic = intent.getStringExtra("firstPic");
        Glide.with(this).load(firstPic).into(orderDetermineImv);

        // nowNum begins at the quantity passed in. The buttons and the watcher change it from
        // there.
        nowNum = StringToInt(goodsnum);

        orderDetermineText1.setText(goods_name);
        orderDetermineText2.setText(goods_desc);

        // Prices are shown exactly as passed, with only a ¥ prefix and no number formatting.
        orderDetermineTextTv1.setText("¥" + goodsprice);
        orderDetermineTextTv2.setText("¥" + goods_oldprice);
        //中划线
        orderDetermineTextTv2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
        orderDetermineTextTv3.setText("X" + goodsnum);

        // The editable quantity starts equal to the "X" count shown above.
        orderDetermineStoreEdt.setText(goodsnum+"");

        //初始化 实付金额
        orderDetermineMoney.setText("¥"+totalprice);

        //总价与商品单价
        current_price = StringToDouble(totalprice);
        goods_price = StringToDouble(goodsprice);

        //光标
        orderDetermineStoreEdt.setSelection(goodsnum.length());
    }

    /**
     * Sets the title, attaches the quantity watcher, and installs the layout listener that keeps
     * the bottom row above the visible window area.
     */
    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("提交订单");
        orderDetermineStoreEdt.addTextChangedListener(textWatcher);
        resetSendMsgRl();

        // Places the cursor at the end of whatever text the field holds at this point.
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
     * Handles every clickable id in one switch. Each case either navigates, toggles the address
     * block, submits the order, or changes quantity and price.
     */
    @OnClick({R.id.head_layout_three_back, R.id.order_determine_store_rela,R.id.order_determine_btn,
            R.id.order_determine_line1, R.id.order_determine_store_jia, R.id.order_determine_store_jian,
            R.id.order_determine_tv2, R.id.order_determine_tv3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_layout_three_back:
                finish();
                break;
            case R.id.order_determine_store_rela:
                //优惠券
                // Only the first tap on the coupon row takes 10 off the current total.
                if (discount_price == 0) {
                    discount_price = 10;
                    // Example: with a total of 100.0, the first tap shows "¥90.0", because
                    // current_price is a double.
                    current_price = current_price - discount_price;
                    orderDetermineMoney.setText("¥"+current_price);
                }

                break;
            // The order body is built only from goodsid, the stored user id and address_id.
            // address_id comes from the default-address response or a picked address. Gson with
            // default settings leaves a null address_id out of the JSON.
            case R.id.order_determine_btn:
                Intent intent = getIntent();
                String selleruid = intent.getStringExtra("selleruid");
                String goodsid = intent.getStringExtra("goodsid");
                String totalprice = intent.getStringExtra("totalprice");
                String goodsprice = intent.getStringExtra("goodsprice");
                String goodsnum = intent.getStringExtra("goodsnum");
                String freight = intent.getStringExtra("freight");
                String actualmoney = intent.getStringExtra("actualmoney");
                String name = orderDetermineName.getText().toString();
                String address = orderDetermineAddress.getText().toString();
                String phone = orderDeterminePhone.getText().toString();
                String remark = orderDetermineEdt.getText().toString();
                String userid = XTZTool.readData(PlatformMallServiceDetermineActivity.this, "userid");

                // The reply is handled by Home_addOrder.
                OkHttpUtils.postString().url(InterFaces.server_pay)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanaddOrder(
                                goodsid, userid,address_id)))
                        .build().execute(new Home_addOrder());
                break;
            case R.id.order_determine_line1:
                // The same request code 2130 is the one onActivityResult checks, together with
                // result code 2131.
                openActivity(MeAddressActivity.class, 2130);
                break;
            case R.id.order_determine_tv3:
                // Hides the address block. onActivityResult makes it visible again once an address
                // is picked.
                orderDetermineRela.setVisibility(View.GONE);
                break;
            case R.id.order_determine_tv2:
                openActivity(MeAddressActivity.class, 2130);
                break;
            case R.id.order_determine_store_jian:
                try {
                    String s = orderDetermineStoreEdt.getText().toString();
                    // The quantity floor is 1, so tapping at 1 only shows a toast.
                    if (nowNum <= 1) {
                        showToast("不能在减了");
                    } else {
                        nowNum--;
                        current_price = current_price - goods_price;
                        orderDetermineMoney.setText("¥" + current_price);
                        // This setText also fires the watcher, which recomputes current_price as
                        // nowNum × goods_price − discount_price. Example: at 3 × 25.0 with the
                        // coupon, one tap leaves "2" and a total of 40.0.
                        orderDetermineStoreEdt.setText(nowNum + "");
                    }
                    orderDetermineStoreEdt.setSelection(s.length());
                }catch (Exception e){

                }
                break;
            case R.id.order_determine_store_jia:
                try {
                    // numZong (20) is the ceiling shared with the watcher.
                    if (nowNum >= numZong) {
                        showToast("已經到最大了");
                    } else {
                        nowNum++;
                        current_price = current_price + goods_price;
                        orderDetermineMoney.setText("¥" + current_price);
                        // As with minus, this setText re-enters the watcher, which overwrites the
                        // total just added with the recomputed one.
                        orderDetermineStoreEdt.setText(nowNum + "");
                    }
                    orderDetermineStoreEdt.setSelection(orderDetermineStoreEdt.getText().toString().length());
                }catch (Exception e){

                }
                break;

        }
    }

    /**
     * On every global layout pass, measures how much of the screen bottom lies outside the
     * window's visible frame. It adds 20 px and applies the result as orderDetermineTextLine's
     * bottom margin. Example: screen height 1920 with visible bottom 1200 gives a margin of 740,
     * and with visible bottom 1920 it gives 20.
     */
    private void resetSendMsgRl() {
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver()
                .addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        Rect rect = new Rect();
                        decorView.getWindowVisibleDisplayFrame(rect);
                        int screenHeight = getScreenHeight();
                        int heightDifference = screenHeight - rect.bottom + 20;
                        // The cast requires orderDetermineTextLine's parent to be a LinearLayout,
                        // otherwise it throws ClassCastException.
                        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) orderDetermineTextLine.getLayoutParams();
                        // Requests layout only when the margin changes. requestLayout causes
                        // another global layout pass, so an unconditional call would keep
                        // re-triggering this listener.
                        if (layoutParams.bottomMargin != heightDifference) {
                            layoutParams.setMargins(0, 0, 0, heightDifference);
                            orderDetermineTextLine.requestLayout();
                        }
                    }
                });
    }


    /**
     * Returns the default display's full pixel height, which onGlobalLayout compares against the
     * visible frame bottom.
     */
    private int getScreenHeight() {
        WindowManager windowManager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics.heightPixels;
    }

    /**
     * Address sent with the order. Both the default-address response and a picked result write it.
     */
    private String address_id;
    /**
     * Set only in onActivityResult, and never cleared while the activity lives.
     */
    private boolean address_picked;

    @Override
    protected void onResume() {
        // This runs on every return to the screen until an address is picked from the list, so
        // the default-address response cannot replace a picked address.
        super.onResume();
        if (address_picked) {
            return;
        }

        // The user id is read from XTZTool storage under "userid" and wrapped in BeanUserid as the
        // JSON body.
        String userid = XTZTool.readData(this, "userid");
        OkHttpUtils.postString().url(InterFaces.getDefaultAddress)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUserid(userid)))
                .build().execute(new Home_getDefaultAddress());
    }

    /**
     * Status 0 means the user has no default address, which leads to a toast and a prompt. Any
     * other status fills the name, phone and address views and address_id.
     */
    private class Home_getDefaultAddress extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_getDefaultAddress", response);
            try {
                // A parse failure, or an address object that is null, ends in the empty catch,
                // which leaves the earlier address fields unchanged.
                HomeGetDefaultAddress getDefaultAddress = new Gson().fromJson(response, HomeGetDefaultAddress.class);
                int status = getDefaultAddress.getStatus();
                if (status == 0) {
                    showToast("暂无默认地址");
                    // Because onResume sends this request on every return until an address is
                    // picked, the prompt can appear again after coming back from AddressActivity.
                    showPopupWindow_defaul_address();
                } else {
                    String address_city = getDefaultAddress.getAddress().getAddress_city();
                    String address_detail = getDefaultAddress.getAddress().getAddress_detail();
                    address_id = getDefaultAddress.getAddress().getAddress_id();
                    String address_name = getDefaultAddress.getAddress().getAddress_name();
                    String address_zipcode = getDefaultAddress.getAddress().getAddress_zipcode();
                    String address_uid = getDefaultAddress.getAddress().getAddress_uid();
                    String address_phone = getDefaultAddress.getAddress().getAddress_phone();

                    // The banner repeats address_detail. The address line joins city and detail
                    // with no separator.
                    orderDetermineTv1.setText("为保证订单尽快送达，请确认收货地址是否在(" + address_detail + ")");
                    orderDetermineName.setText(address_name);
                    orderDetermineAddress.setText(address_city + address_detail);
                    orderDeterminePhone.setText(address_phone);

                }
            } catch (Exception e) {

            }

        }
    }

    /**
     * * 暂无默认地址 提示
     */
    private void showPopupWindow_defaul_address() {

        // Dims the whole window to 0.7 alpha while the prompt is open. The dismiss listener
        // restores it to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = (float) 0.7;//背景变暗
        getWindow().setAttributes(lp);

        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_exit, null);

        // Created focusable, full width and content height, from the popwindow_exit layout.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView popwindow_de_ca_tv = (TextView) contentView.findViewById(R.id.popwindow_exit_tv);
        // btn1 only closes the prompt. btn2 opens AddressActivity and then closes it.
        TextView popwindow_de_ca_btn1 = (TextView) contentView.findViewById(R.id.popwindow_exit_btn1);
        TextView popwindow_de_ca_btn2 = (TextView) contentView.findViewById(R.id.popwindow_exit_btn2);

        popwindow_de_ca_tv.setText(getString(R.string.release_default_address));
        //取消 按钮
        popwindow_de_ca_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        //确定 按钮
        popwindow_de_ca_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(AddressActivity.class);
                popupWindow.dismiss();
            }
        });


        // 设置好参数之后再show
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
        //在dismiss中恢复透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {

            @Override
            public void onDismiss() {

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = (float) 1;
                getWindow().setAttributes(lp);
            }
        });


        // A background drawable is set so the popup handles touches outside it and dismisses,
        // which restores the window alpha.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The popup is shown centered over the scroll view.
        popupWindow.showAtLocation(findViewById(R.id.order_determine_text_scroll), Gravity.CENTER, 0, 0);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 2130 answered with result 2131 is accepted. data must then carry the
        // address extras.
        if (requestCode == 2130 && resultCode == 2131) {
            String name = data.getStringExtra("address_name");
            String address_phone = data.getStringExtra("address_phone");
            String address = data.getStringExtra("address");
            String address_city = data.getStringExtra("address_city");
            String address_detail = data.getStringExtra("address_detail");
            // address_id is the value sent with the order; once picked, it is no longer replaced
            // by the default-address response.
            address_id = data.getStringExtra("address_id");
            // From here on, onResume skips the default-address request.
            address_picked = true;

            // Undoes the hide done by order_determine_tv3.
            orderDetermineRela.setVisibility(View.VISIBLE);
            orderDetermineTv1.setText("为保证订单尽快送达，请确认收货地址是否在(" + address_detail + ")");
            orderDetermineName.setText(name);
            orderDetermineAddress.setText(address_city + address_detail);
            orderDeterminePhone.setText(address_phone);

        }
    }

    /**
     * Current quantity, kept between 1 and numZong by the buttons. The watcher can set it to 0.
     */
    int nowNum = 1;
    /**
     * Upper bound on quantity for both the buttons and the typed value.
     */
    int numZong = 20;

    /**
     * 监听edittext  内容 变化
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.e("aaaa", s + "    " + start + "    " + before + "    " + count + "    ");
            try {
                // Example: typing "3" with goods_price 25.0 and a discount of 10 shows "¥65.0".
                int i = StringToInt(s.toString());
                if (i <= numZong) {
                    nowNum = i;

                    current_price = (nowNum * goods_price)-discount_price;
                    orderDetermineMoney.setText("¥"+current_price);

                    orderDetermineStoreEdt.setSelection(orderDetermineStoreEdt.getText().toString().length());
                } else {
                    // Example: typing "25" caps the total at 20 × goods_price − discount_price and
                    // rewrites the field to "20". That rewrite re-enters this method, which then
                    // takes the first branch. nowNum is set on that second pass.
                    current_price=(numZong * goods_price)-discount_price;
                    orderDetermineMoney.setText("¥"+current_price);
                    orderDetermineStoreEdt.setText(numZong + "");
                    orderDetermineStoreEdt.setSelection(orderDetermineStoreEdt.getText().toString().length());

                }
            } catch (Exception e) {
                // If StringToInt or the later steps throw, nowNum becomes 0 and the shown total
                // keeps its last value.
                nowNum = 0;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.e("aaaa", s + "");

        }
    };


    /**
     * Gson serializes these field names as the JSON keys of the pay request, so renaming a field
     * changes the request. server_id carries the goodsid extra.
     */
    private class BeanaddOrder {

        String server_id;
        String uid;
        String address_id;


        public BeanaddOrder(String server_id, String uid, String address_id) {
            this.server_id = server_id;
            this.uid = uid;
            this.address_id = address_id;
        }
    }

    /**
     * An error closes the dialog and shows a toast. On success, the raw reply is only passed to e
     * with a tag, and no screen state changes.
     */
    private class Home_addOrder extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_addOrder", response);


        }
    }
}
