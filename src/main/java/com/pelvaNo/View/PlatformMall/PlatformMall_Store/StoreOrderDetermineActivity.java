/*
 * Shows an order confirmation screen for one mall item, lets the user change the quantity and
 * choose a delivery address, and posts the order to the server as JSON. initData fills the views
 * from the launching Intent's string extras. The quantity field, its minus and plus buttons and a
 * text watcher keep nowNum and current_price in step, with numZong as the upper limit. onResume
 * asks the server for the default address until onActivityResult delivers one picked from the
 * address list, and either path sets address_id, which the submit button requires. Server replies
 * arrive through the two StringCallback inner classes.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Store;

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
 * 提交订单界面
 */
public class StoreOrderDetermineActivity extends BaseActivity {

    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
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
    @BindView(R.id.order_determine_text_tv3)
    TextView orderDetermineTextTv3;
    @BindView(R.id.order_determine_text_line)
    LinearLayout orderDetermineTextLine;
    @BindView(R.id.order_determine_text_line1)
    LinearLayout orderDetermineTextLine1;
    @BindView(R.id.order_determine_text_scroll)
    ScrollView orderDetermineTextScroll;
    @BindView(R.id.order_determine_tv1)
    TextView orderDetermineTv1;
    @BindView(R.id.order_determine_tv2)
    TextView orderDetermineTv2;
    @BindView(R.id.order_determine_tv3)
    TextView orderDetermineTv3;
    @BindView(R.id.order_determine_rela)
    RelativeLayout orderDetermineRela;
    @BindView(R.id.order_determine_store_imv)
    ImageView orderDetermineStoreImv;
    @BindView(R.id.order_determine_store_name)
    TextView orderDetermineStoreName;
    @BindView(R.id.order_determine_store_rela)
    RelativeLayout orderDetermineStoreRela;
    @BindView(R.id.order_determine_store_jian)
    ImageView orderDetermineStoreJian;
    @BindView(R.id.order_determine_store_edt)
    EditText orderDetermineStoreEdt;
    @BindView(R.id.order_determine_store_jia)
    ImageView orderDetermineStoreJia;
    @BindView(R.id.order_determine_tv4)
    TextView orderDetermineTv4;
    @BindView(R.id.order_determine_edt)
    EditText orderDetermineEdt;
    @BindView(R.id.order_determine_money)
    TextView orderDetermineMoney;
    @BindView(R.id.order_determine_btn)
    TextView orderDetermineBtn;
    @BindView(R.id.order_determine_line)
    LinearLayout orderDetermineLine;
    @BindView(R.id.order_determine_line1)
    LinearLayout orderDetermineLine1;
    @BindView(R.id.order_determine_name)
    TextView orderDetermineName;
    @BindView(R.id.order_determine_phone)
    TextView orderDeterminePhone;
    @BindView(R.id.order_determine_address)
    TextView orderDetermineAddress;
    @BindView(R.id.order_determine_text_line2)
    LinearLayout orderDetermineTextLine2;
    @BindView(R.id.order_determine_text_line3)
    LinearLayout orderDetermineTextLine3;
    /**
     * Stays null until a default-address reply or a picked address sets it; the submit button
     * refuses to send while it is null.
     */
    private String address_id;
    /**
     * Set only in onActivityResult; once true, onResume stops requesting the default address, so a
     * server reply can no longer overwrite the user's choice.
     */
    private boolean address_picked;

    /**
     * Total shown in orderDetermineMoney; after any quantity edit it is recomputed by the watcher
     * as nowNum * goods_price - discount_price.
     */
    private double current_price;
    private double goods_price;
    /**
     * Zero means no discount has been applied yet; the store-row tap is the only place that
     * changes it.
     */
    private int discount_price = 0;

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
        Glide.with(this).load(firstPic).into(orderDetermineImv);

        // The quantity counter starts from the count passed in, so the minus and plus limits apply
        // to that count.
        nowNum = StringToInt(goodsnum);

        orderDetermineText1.setText(goods_name);
        orderDetermineText2.setText(goods_desc);
        orderDetermineTextTv1.setText("¥" + goodsprice);
        orderDetermineTextTv2.setText("¥" + goods_oldprice);
        orderDetermineTextTv2.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);//中间杠
        orderDetermineTextTv3.setText("X" + goodsnum);
        orderDetermineStoreEdt.setText("" + goodsnum);
        orderDetermineMoney.setText("¥" + totalprice);
        // The starting total is taken as passed, not recomputed; it only becomes nowNum *
        // goods_price - discount_price after the first quantity edit.
        current_price = StringToDouble(totalprice);
        goods_price = StringToDouble(goodsprice);

        // Puts the caret after the quantity digits; goodsnum has to be present in the extras or
        // length() throws.
        orderDetermineStoreEdt.setSelection(goodsnum.length());
    }

    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("提交订单");//设置头部title名字

        // From here on every setText on the quantity field, including the ones made by the
        // buttons, runs the watcher.
        orderDetermineStoreEdt.addTextChangedListener(textWatcher);

        // Registers the keyboard-height listener once; it keeps firing on every later layout pass.
        resetSendMsgRl();
        orderDetermineStoreEdt.setSelection(orderDetermineStoreEdt.getText().toString().length());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order_determine;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();//初始化状态栏颜色
    }

    @OnClick({R.id.order_determine_tv2, R.id.order_determine_tv3, R.id.order_determine_line1, R.id.order_determine_store_jian, R.id.order_determine_store_jia, R.id.order_determine_store_rela, R.id.order_determine_btn,R.id.head_layout_three_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.order_determine_tv2:
                // Request code 2130 must match the check in onActivityResult, or the picked
                // address is ignored.
                openActivity(MeAddressActivity.class, 2130);
                break;
            case R.id.order_determine_tv3:
                // Hides the address notice row; onActivityResult makes it visible again after a
                // new pick.
                orderDetermineRela.setVisibility(View.GONE);
                break;
            case R.id.order_determine_line1:
                openActivity(MeAddressActivity.class, 2130);
                break;
            case R.id.order_determine_store_jian:
                try {
                    String s = orderDetermineStoreEdt.getText().toString();
                    // One is the lowest quantity the minus button allows.
                    if (nowNum <= 1) {
                        showToast("不能在减了");
                    } else {
                        nowNum--;
                        // The setText below fires the watcher, which overwrites this subtraction
                        // with nowNum * goods_price - discount_price; e.g. goods_price 12.5,
                        // quantity 3 to 2, no discount gives 25.0.
                        current_price -= goods_price;
                        orderDetermineMoney.setText("¥" + current_price);
                        orderDetermineStoreEdt.setText("" + nowNum);
                    }
                    orderDetermineStoreEdt.setSelection(s.length());
                } catch (Exception e) {
                }
                break;
            case R.id.order_determine_store_jia:
                try {
                    // numZong is the highest quantity the plus button allows; the watcher applies
                    // the same cap to typed input.
                    if (nowNum >= numZong) {
                        showToast("已經到最大了");
                    } else {
                        nowNum++;
                        current_price += goods_price;
                        orderDetermineMoney.setText("¥" + current_price);
                        orderDetermineStoreEdt.setText("" + nowNum);
                    }
                    orderDetermineStoreEdt.setSelection(orderDetermineStoreEdt.getText().toString().length());
                } catch (Exception e) {
                }
                break;
            case R.id.order_determine_store_rela:
                // The first tap subtracts 10 from the current total, and the watcher keeps
                // subtracting discount_price on every later edit.
                if (discount_price == 0) {
                    // Example: a total of 50.0 becomes 40.0 on the first tap, and later taps do
                    // nothing because discount_price is no longer 0.
                    discount_price = 10;
                    current_price -= discount_price;
                    orderDetermineMoney.setText("¥" + current_price);
                }
                break;
            case R.id.order_determine_btn:
                //提交订单
                Intent intent1 = getIntent();
                String goodsid = intent1.getStringExtra("goodsid");
                String totalprice1 = intent1.getStringExtra("totalprice");
                String goodsprice1 = intent1.getStringExtra("goodsprice");
                String goodsnum1 = intent1.getStringExtra("goodsnum");
                String freight = intent1.getStringExtra("freight");
                String actualmoney = intent1.getStringExtra("actualmoney");
                String s = orderDetermineName.getText().toString();//名字
                String s1 = orderDetermineAddress.getText().toString();//地址
                String s2 = orderDeterminePhone.getText().toString();//手机号
                String s3 = orderDetermineEdt.getText().toString();//留言
                String userid = XTZTool.readData(this, "userid");
                // Without an address the order is not sent and the click stops here.
                if (address_id == null) {
                    showToast("请选择收货地址");
                    break;
                }

                // Only the item id, the current nowNum, the stored user id and address_id go into
                // the body; mall_item_id is sent as an empty string.
                OkHttpUtils.postString()
                        .url(InterFaces.addOrder)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanaddOrder(goodsid, "" + nowNum, userid, address_id + "", "")))
                        .build()
                        .execute(new Home_addOrder());

                break;
            case R.id.head_layout_three_back:
                finish();
                break;
        }
    }


    /**
     * Recomputes the total from the typed quantity on every edit, so the total always follows the
     * field whether it was typed or set by a button.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            Log.e("aaaa", s + "    " + start + "    " + before + "    " + count + "    ");
            try {
                int s1 = StringToInt(s.toString());
                // Within the cap, e.g. typing 4 with goods_price 12.5 and discount 10 gives 4 *
                // 12.5 - 10 = 40.0.
                if (s1 <= numZong) {
                    nowNum = s1;
                    current_price = nowNum * goods_price;
                    current_price -= discount_price;
                    orderDetermineMoney.setText("¥" + current_price);
                    orderDetermineStoreEdt.setSelection(orderDetermineStoreEdt.getText().toString().length());
                } else {
                    // Over the cap, e.g. 25 with numZong 20, the total is computed for 20 and the
                    // field is rewritten to 20; that setText runs this method again, which then
                    // sets nowNum to 20 through the first branch.
                    current_price = numZong * goods_price;
                    current_price -= discount_price;
                    orderDetermineMoney.setText("¥" + current_price);
                    orderDetermineStoreEdt.setText("" + numZong);
                    orderDetermineStoreEdt.setSelection(orderDetermineStoreEdt.getText().toString().length());
                }
            } catch (Exception e) {
                // If parsing or updating throws, the quantity becomes 0 and the shown total keeps
                // its last value.
                nowNum = 0;
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
            Log.e("aaaa", s + "");
        }
    };

    /**
     * Current quantity, shared by the buttons, the watcher and the order request.
     */
    int nowNum = 1;
    /**
     * Upper quantity limit used by both the plus button and the watcher.
     */
    int numZong = 20;


    private void resetSendMsgRl() {
        // Keeps the orderDetermineTextLine block above the soft keyboard by adding a bottom margin
        // equal to the hidden part of the window.
        final View decorView = getWindow().getDecorView();
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    public void onGlobalLayout() {
                        Rect r = new Rect();
                        // r will be populated with the coordinates of your view that
                        // area
                        // still visible.
                        decorView.getWindowVisibleDisplayFrame(r);
                        int screenHeight = getScreenHeight();
                        // Example: screen height 1920 and visible frame bottom 1100 while the
                        // keyboard is open give a margin of 840; with the frame reaching 1920 the
                        // margin is the 20-pixel base.
                        int heightDifference = screenHeight - r.bottom + 20;
                        LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) orderDetermineTextLine
                                .getLayoutParams();
                        lp.setMargins(0, 0, 0, heightDifference);
                        // The new margin only takes effect after requestLayout; that layout pass
                        // fires this listener again and recomputes the same value.
                        orderDetermineTextLine.requestLayout();

                    }
                });
    }

    // 获得屏幕高度
    private int getScreenHeight() {
        // Returns the default display's height in pixels, which the keyboard listener compares
        // with the visible frame bottom.
        WindowManager wm = this.getWindowManager();

        DisplayMetrics outMetrics = new DisplayMetrics();
        wm.getDefaultDisplay().getMetrics(outMetrics);

        return outMetrics.heightPixels;
    }


    @Override
    protected void onResume() {
        // Runs on every return to the screen, including after AddressActivity closes, until an
        // address is picked from the list. A newly saved default address is picked up here.
        super.onResume();
        if (address_picked) {
            return;
        }
        String userid = XTZTool.readData(this, "userid");
        // Asynchronous; the reply is handled by Home_getDefaultAddress, which may set address_id
        // and the address views.
        OkHttpUtils.postString()
                .url(InterFaces.getDefaultAddress)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUserid(userid)))
                .build()
                .execute(new Home_getDefaultAddress());
    }


    /**
     * 查询用户默认地址
     */
    private class Home_getDefaultAddress extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // Closes any loading dialog and reports the failure; address_id keeps its previous
            // value.
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_getDefaultAddress", response);
            // Any parse failure or missing address object is swallowed by the empty catch, leaving
            // the views and address_id unchanged.
            try {
                HomeGetDefaultAddress homeGetDefaultAddress = new Gson().fromJson(response, HomeGetDefaultAddress.class);
                int status = homeGetDefaultAddress.getStatus();
                // A status of 0 means the user has no default address, so the popup offers to
                // create one.
                if (status == 0) {
                    showToast("暂无默认地址");
                    showPopupWindow_defaul_address();
                } else {
                    String address_city = homeGetDefaultAddress.getAddress().getAddress_city();
                    String address_detail = homeGetDefaultAddress.getAddress().getAddress_detail();
                    // Setting address_id here is what allows the submit button to send the order.
                    address_id = homeGetDefaultAddress.getAddress().getAddress_id();
                    String address_name = homeGetDefaultAddress.getAddress().getAddress_name();
                    homeGetDefaultAddress.getAddress().getAddress_zipcode();
                    homeGetDefaultAddress.getAddress().getAddress_uid();
                    String address_phone = homeGetDefaultAddress.getAddress().getAddress_phone();

                    orderDetermineTv1.setText("为保证订单尽快送达，请确认收货地址是否在(" + address_detail + ")");
                    orderDetermineName.setText(address_name);
                    // City and detail are joined with no separator.
                    orderDetermineAddress.setText(address_city + address_detail + "");
                    orderDeterminePhone.setText(address_phone);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * 弹出去设置默认地址
     */
    private void showPopupWindow_defaul_address() {
        // Dims the activity window to 0.7 alpha while the popup is shown; the dismiss listener
        // restores it.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popwindow_exit, null);
        // The true argument makes the popup focusable, so it takes key and touch focus from the
        // activity.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView popwindow_de_ca_tv = (TextView) contentView
                .findViewById(R.id.popwindow_exit_tv);

        TextView popwindow_de_ca_btn1 = (TextView) contentView
                .findViewById(R.id.popwindow_exit_btn1);

        TextView popwindow_de_ca_btn2 = (TextView) contentView
                .findViewById(R.id.popwindow_exit_btn2);

        popwindow_de_ca_tv.setText(getString(R.string.release_default_address));

        popwindow_de_ca_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // Opens AddressActivity; when the user returns, onResume requests the default address
        // again because no address has been picked from the list.
        popwindow_de_ca_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Restores full opacity whichever way the popup closes, by a button or by an outside
        // touch.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1.0f;
                getWindow().setAttributes(lp);
                WindowManager.LayoutParams lp1 = getWindow().getAttributes();
                lp1.alpha = 1.0f;
                getWindow().setAttributes(lp1);

            }
        });
        // 设置背景色
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // 设置好参数之后再show
        popupWindow.showAtLocation(findViewById(R.id.order_determine_text_scroll),
                Gravity.CENTER, 0, 0);
    }

    /**
     * Gson serializes these fields under their own names, so the server receives the keys mall_id,
     * mall_num, uid, address_id and mall_item_id.
     */
    private class BeanaddOrder {
        String mall_id;
        String mall_num;
        String uid;
        String address_id;
        String mall_item_id;

        /**
         * All values are strings, including the quantity, which the caller builds by string
         * concatenation.
         */
        public BeanaddOrder(String mall_id, String mall_num, String uid, String address_id, String mall_item_id) {
            this.mall_id = mall_id;
            this.mall_num = mall_num;
            this.uid = uid;
            this.address_id = address_id;
            this.mall_item_id = mall_item_id;
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Both codes must match: 2130 is the request code used when opening MeAddressActivity, and
        // 2131 is the result code expected from it.
        if (requestCode == 2130 && resultCode == 2131) {
            String address_name = data.getStringExtra("address_name");
            String address_phone = data.getStringExtra("address_phone");
            String address = data.getStringExtra("address");
            String address_city = data.getStringExtra("address_city");
            String address_detail = data.getStringExtra("address_detail");
            address_id = data.getStringExtra("address_id");
            // Blocks later onResume calls from replacing this address with the server default.
            address_picked = true;

            // Shows the notice row again in case the user hid it with orderDetermineTv3.
            orderDetermineRela.setVisibility(View.VISIBLE);
            orderDetermineTv1.setText("为保证订单尽快送达，请确认收货地址是否在(" + address_detail + ")");
            orderDetermineName.setText(address_name);
            orderDetermineAddress.setText(address_city + address_detail + "");
            orderDeterminePhone.setText(address_phone);
        }
    }


    /**
     * 发布订单
     */
    private class Home_addOrder extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // Closes any loading dialog and shows a failure toast; the screen stays open so the
            // user can submit again.
            endDiaLog();
            showToast("服务器请求失败");
        }

        /**
         * The reply is only logged; no field of the response is read and the screen stays as it is
         * after a successful post.
         */
        @Override
        public void onResponse(String response, int id) {
            e("Home_addOrder", response);

        }
    }

}
