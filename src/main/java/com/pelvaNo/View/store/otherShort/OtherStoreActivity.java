/*
 * Shows another user's store page, driven by the store_id extra of the launching Intent. initData
 * announces the id to subscribers through an EventBus OtherStoreEvent and POSTs it as JSON to the
 * shopMall endpoint. Results_shopMall parses the reply into GsonShopMall, fills the name, area and
 * round avatar, and keeps the phone in shop_phone. initView puts OtherStoreBabyFragment and
 * OtherStoreEvaluationFragment in a ViewPager linked to the TabLayout. The phone icon opens a
 * centred confirmation popup that dims the window and, when confirmed, opens the dialer with
 * shop_phone.
 */
package com.pelvaNo.View.store.otherShort;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Glide.GlideCircleTransform;
import com.pelvaNo.Tool.Glide.MyGlideUrl;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.View.Gosn.BeanShopId;
import com.pelvaNo.View.store.OtherStoreEvent;
import com.pelvaNo.adapter.TabNestViewpager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/***
 *
 * 他人的店铺首页
 */
public class OtherStoreActivity extends BaseActivity {

    @BindView(R.id.other_store_back)
    ImageView otherStoreBack;
    @BindView(R.id.other_store_tv1)
    TextView otherStoreTv1;
    @BindView(R.id.other_store_tv2)
    TextView otherStoreTv2;
    @BindView(R.id.other_store_imv1)
    ImageView otherStoreImv1;
    @BindView(R.id.other_store_imv2)
    ImageView otherStoreImv2;
    @BindView(R.id.other_store_head)
    ImageView otherStoreHead;
    @BindView(R.id.other_store_rela)
    RelativeLayout otherStoreRela;
    @BindView(R.id.other_store_tab)
    TabLayout otherStoreTab;
    @BindView(R.id.other_store_tab_viewPager)
    ViewPager otherStoreTabViewPager;


    /**
     * 卖家电话
     */
    private String shop_phone;
    //标签标题与 fragment 集合
    List<String> list_titles = new ArrayList<>();
    /**
     * Replaced in initView; position i here must match position i of list_titles, because the
     * adapter receives both lists.
     */
    ArrayList<Fragment> fragments_ist = new ArrayList<>();
    @Override
    protected void initData() {

        // Null if the launching Intent carried no store_id extra; that null is then both posted
        // and serialized.
        String store_id = getIntent().getStringExtra("store_id");
        // EventBus.post reaches only subscribers registered at that moment, so fragments not yet
        // attached miss this event; onWindowFocusChanged posts the same event again later.
        EventBus.getDefault().post(new OtherStoreEvent(store_id, 0));
        // Sends the id as a JSON body built from BeanShopId by Gson; the reply or failure goes to
        // Results_shopMall, the only place shop_phone and the header views get filled.
        OkHttpUtils
                .postString()
                .url(InterFaces.shopMall)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanShopId(store_id, 0)))
                .build()
                .execute(new Results_shopMall());

    }

    @Override
    protected void initView() {
        //获取权限
        initPermissions();

        // Index 0 and 1 are read below, so these two adds must run before the tabs and the adapter
        // are built.
        list_titles.add("宝贝");
        list_titles.add("评价");

        otherStoreTab.addTab(otherStoreTab.newTab().setText(list_titles.get(0)));
        otherStoreTab.addTab(otherStoreTab.newTab().setText(list_titles.get(1)));

        fragments_ist = new ArrayList<>();
        fragments_ist.add(new OtherStoreBabyFragment());
        fragments_ist.add(new OtherStoreEvaluationFragment());


        // setupWithViewPager removes the two tabs added above and rebuilds the tab row from the
        // adapter's pages, keeping tab taps and swipes in step.
        TabNestViewpager mAdapter = new TabNestViewpager(getSupportFragmentManager(),fragments_ist, list_titles);
        otherStoreTabViewPager.setAdapter(mAdapter);
        otherStoreTab.setupWithViewPager(otherStoreTabViewPager);
        // Fixed mode gives both tabs equal width instead of a scrolling row.
        otherStoreTab.setTabMode(TabLayout.MODE_FIXED);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_other_store;
    }


    @Override
    protected void intiStatusBar() {
        //透明状态栏
        StatusBarUtil.setTranslucent(this, 0x6f);
    }
    @OnClick({R.id.other_store_back, R.id.other_store_imv1, R.id.other_store_imv2, R.id.other_store_head})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.other_store_back:
                finish();
                break;
            case R.id.other_store_imv2:
                //拨打电话
                showPopupWindow_phone();
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * 获取店铺id
     */
    public String getStoreId() {
        return getIntent().getStringExtra("store_id");
    }

    /**
     * 获得焦点时通知子页面店铺id
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs every time the window regains focus, for example after the popup closes or the user
        // returns from the dialer, so subscribers can receive the same store id many times.
        if (hasFocus) {
            String store_id = getIntent().getStringExtra("store_id");
            EventBus.getDefault().post(new OtherStoreEvent(store_id, 0));

        } else {
            Log.e("onWindowFocusChanged", "加载未完成???");
        }

    }

    /**
     * 拨打电话
     * <p>
     * 弹窗显示在屏幕正中
     */
    private void showPopupWindow_phone() {
        // Dims the whole activity to 70% opacity while the popup shows; onDismiss sets alpha back
        // to 1.
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_exit, null);
        // Passing true makes the popup focusable, so it takes key events and Back closes it, which
        // fires onDismiss and undoes the dimming.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        TextView popwindow_de_ca_tv = (TextView) contentView.findViewById(R.id.popwindow_exit_tv);
        TextView popwindow_de_ca_btn1 = (TextView) contentView.findViewById(R.id.popwindow_exit_btn1);
        TextView popwindow_de_ca_btn2 = (TextView) contentView.findViewById(R.id.popwindow_exit_btn2);
        popwindow_de_ca_tv.setText(getString(R.string.release_call_phone));

        popwindow_de_ca_btn1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        popwindow_de_ca_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_DIAL only opens the dialer with the number filled in and does not place
                // the call. If Results_shopMall has not yet succeeded, shop_phone is null and the
                // URI text becomes tel:null.
                Intent intent = new Intent(Intent.ACTION_DIAL);
                Uri data = Uri.parse("tel:" + shop_phone);
                intent.setData(data);
                startActivity(intent);
                popupWindow.dismiss();
            }
        });

        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {

            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        //监听弹出状态
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Each way the popup closes (either button, Back, or a touch outside) ends here,
                // so this is the single place the dimming is undone.
                final WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
                getWindow().setAttributes(lp);
            }
        });

        //设置背景颜色
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        //添加到父View
        popupWindow.showAtLocation(findViewById(R.id.other_store_tab_viewPager), Gravity.CENTER, 0, 0);

    }

    /**
     * 获取卖家信息
     */
    private class Results_shopMall extends StringCallback {
        /**
         * On a network or server failure only a toast is shown; the header keeps its layout
         * defaults and shop_phone keeps its previous value.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // 响应含店铺密码字段，不记录原文
            Log.e("Results_shopMall", "response length: " + (response == null ? 0 : response.length()));
            // Any exception, from malformed JSON or a null malllist, is swallowed here, leaving
            // the views unchanged.
            try {
                GsonShopMall gsonShopMall = new Gson().fromJson(response, GsonShopMall.class);
                // Assigned first, so a failure later in this block still leaves the dial number
                // set.
                shop_phone = gsonShopMall.getMalllist().getShop_phone();
                String shop_img = gsonShopMall.getMalllist().getShop_img();
                int shop_id = gsonShopMall.getMalllist().getShop_id();
                String shop_name = gsonShopMall.getMalllist().getShop_name();
                String shop_facepic = gsonShopMall.getMalllist().getShop_facepic();
                String area_name = gsonShopMall.getMalllist().getArea_name();
                //加载圆形头像
                Glide.with(OtherStoreActivity.this)
                        .load(new MyGlideUrl((InterFaces.ImvHead + shop_facepic)))
                        .placeholder(R.mipmap.me_head)
                        .transform(new GlideCircleTransform(OtherStoreActivity.this))
                        .into(otherStoreHead);

                // Concatenating with an empty string turns a null name into the text null instead
                // of passing null to setText.
                otherStoreTv1.setText("" + shop_name);
                otherStoreTv2.setText("" + area_name);

            } catch (Exception e) {
            }
        }


    }

    /***
     * 权限检测
     */
    private void initPermissions() {
        List<String> mPermissionList = new ArrayList<>();
        String[] permissions = new String[]{Manifest.permission.CALL_PHONE};
        setMorePermissions(permissions, mPermissionList, MY_PERMISSIONS_REQUEST_FB);
    }


}
