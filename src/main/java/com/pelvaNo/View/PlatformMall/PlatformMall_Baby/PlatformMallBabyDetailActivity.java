/*
 * Shows one mall product: on open it posts four requests (detail, spec list, reviews, favourite
 * state) plus one for related goods, and each response callback fills shared fields and views.
 * Those fields then drive the click handlers: favourite toggle, chat with the shop's contact,
 * sharing, image preview, section navigation and the buy popup. In the buy popup the user picks
 * one value per spec group and a quantity. The picked item ids are joined into a key into
 * goods_map, whose entry supplies the unit price, stock and spec id passed to the order screen.
 * Opening that popup before the detail and spec responses arrive leaves price, stock and spec data
 * empty.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Baby;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.UserInfo;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.JGIM.ChatActivity;
import com.pelvaNo.JGIM.entity.Event;
import com.pelvaNo.JGIM.entity.EventType;
import com.pelvaNo.JGIM.model.InfoModel;
import com.pelvaNo.JGIM.utils.ToastUtil;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Banner.GlideImageLoader;
import com.pelvaNo.Tool.Glide.GlideRoundTransform;
import com.pelvaNo.Tool.Glide.MyGlideUrl;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.Listview.MyListView;
import com.pelvaNo.Tool.RecyclerView.SpaceItemDecoration;
import com.pelvaNo.Tool.Scrollview.MyScrollView;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.Tool.picViewPager.picbean.ImageInfo;
import com.pelvaNo.Tool.picViewPager.picview.PicShowDialog;
import com.pelvaNo.Tool.popwindow.PopupWindowLeaveMessage;
import com.pelvaNo.View.GoodsDetails.OrderDetermineActivity;
import com.pelvaNo.View.GoodsDetails.PopwindowDetailsBuyBean;
import com.pelvaNo.View.Gosn.BeanCollection;
import com.pelvaNo.View.Gosn.BeanID;
import com.pelvaNo.View.LoginRegister.LoginActivity;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;
import com.pelvaNo.View.PlatformMall.GsonMallDetail;
import com.pelvaNo.View.PlatformMall.PlatformMallAdapter;
import com.pelvaNo.View.PlatformMall.PlatformMall_Service.GsonMallSpecList;
import com.pelvaNo.View.PlatformMall.PlatformMall_Store.GsonAskJudgeCollection;
import com.pelvaNo.View.goods_evaluation.EvaluationGoodsActivity;
import com.pelvaNo.View.store.otherShort.OtherStoreActivity;
import com.pelvaNo.adapter.ReferenceBean;
import com.pelvaNo.morelibrary.GoodsSpecView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import uexaaabi10128.widgetone.wbpalmstar.zywx.org.flowlibrary.TagBaseBean;

import pelvano.com.bannerlibrary.Banner;
import pelvano.com.bannerlibrary.listener.OnBannerListener;
import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * 宝贝商品详情
 */
public class PlatformMallBabyDetailActivity extends BaseActivity implements OnBannerListener {

    // 第一个视图
    @BindView(R.id.goods_details_banner)
    Banner goodsDetailsBanner;
    @BindView(R.id.goods_details_imv_back)
    ImageView goodsDetailsImvBack;
    @BindView(R.id.goods_details_text)
    TextView goodsDetailsText;
    @BindView(R.id.goods_details_imv_fx)
    ImageView goodsDetailsImvFx;
    @BindView(R.id.goods_details_text_line)
    LinearLayout goodsDetailsTextLine;

    @BindView(R.id.goods_details_tv1)
    TextView goodsDetailsTv1;//商品描述

    @BindView(R.id.goods_details_tv2)
    TextView goodsDetailsTv2;//商品价格
    @BindView(R.id.goods_details_line_tv1)
    TextView goodsDetailsLineTv1;//运费
    @BindView(R.id.goods_details_line_tv2)
    TextView goodsDetailsLineTv2;//已售
    @BindView(R.id.goods_details_line_tv3)
    TextView goodsDetailsLineTv3;//地区
    @BindView(R.id.goods_details_coupons_line)
    LinearLayout goodsDetailsCouponsLine;
    @BindView(R.id.goods_details_coupons_text)
    TextView goodsDetailsCouponsText;
    @BindView(R.id.goods_details_parameter_list)
    MyListView goodsDetailsParameterList;

    //第二个视图
    @BindView(R.id.goods_details_layout)
    LinearLayout goodsDetailsLayout;
    @BindView(R.id.goods_details_store_head)
    ImageView goodsDetailsStoreHead;
    @BindView(R.id.goods_details_store_line)
    LinearLayout goodsDetailsStoreLine;
    @BindView(R.id.goods_details_store_name)
    TextView goodsDetailsStoreName;

    @BindView(R.id.goods_details_recy)
    RecyclerView goodsDetailsRecy;

    //第3个视图
    //导航页
    @BindView(R.id.goods_details_more)
    LinearLayout goodsDetailsMore;//导航
    @BindView(R.id.goods_details_more_imv)
    ImageView goodsDetailsMoreImv;
    @BindView(R.id.goods_details_more_line1)
    LinearLayout goodsDetailsMoreLine1;
    @BindView(R.id.goods_details_more_tv1)
    TextView goodsDetailsMoreTv1;
    @BindView(R.id.goods_details_more_imv1)
    ImageView goodsDetailsMoreImv1;
    @BindView(R.id.goods_details_more_line2)
    LinearLayout goodsDetailsMoreLine2;
    @BindView(R.id.goods_details_more_tv2)
    TextView goodsDetailsMoreTv2;
    @BindView(R.id.goods_details_more_imv2)
    ImageView goodsDetailsMoreImv2;
    @BindView(R.id.goods_details_more_line3)
    LinearLayout goodsDetailsMoreLine3;
    @BindView(R.id.goods_details_more_tv3)
    TextView goodsDetailsMoreTv3;
    @BindView(R.id.goods_details_more_imv3)
    ImageView goodsDetailsMoreImv3;
    @BindView(R.id.goods_details_more_line4)
    LinearLayout goodsDetailsMoreLine4;
    @BindView(R.id.goods_details_more_tv4)
    TextView goodsDetailsMoreTv4;
    @BindView(R.id.goods_details_more_imv4)
    ImageView goodsDetailsMoreImv4;
    //内容页
    @BindView(R.id.goods_details_text_line2)
    LinearLayout goodsDetailsTextLine2;
    @BindView(R.id.goods_details_text_line3)
    TextView goodsDetailsTextLine3;//宝贝详情
    @BindView(R.id.goods_details_text_line4)
    TextView goodsDetailsTextLine4;
    @BindView(R.id.goods_details_imv_web)
    WebView goodsDetailsImvWeb;

    //留言板
    @BindView(R.id.goods_details_message_line)
    LinearLayout goodsDetailsMessageLine;
    @BindView(R.id.goods_details_message_title)
    TextView goodsDetailsMessageTitle;
    @BindView(R.id.goods_details_message_btn)
    ImageView goodsDetailsMessageBtn;
    @BindView(R.id.goods_details_message_head)
    ImageView goodsDetailsMessageHead;
    @BindView(R.id.goods_details_message_content)
    TextView goodsDetailsMessageContent;
    @BindView(R.id.goods_details_message_time)
    TextView goodsDetailsMessageTime;
    @BindView(R.id.goods_details_message_name)
    TextView goodsDetailsMessageName;

    //导航栏
    @BindView(R.id.goods_details_text_scroll)
    MyScrollView goodsDetailsTextScroll;
    /**
     * Height in pixels of the overlaid navigation bar, taken once after its first layout; it stays
     * 0 until then. The section jumps subtract it so a section lands just below the bar.
     */
    int goodsDetailsMoreTop;
    /**
     * Text colours for an unselected and a selected navigation tab, read from resources in
     * initView.
     */
    private int color_off, color_on;

    @BindView(R.id.goods_details_text_buttom1)
    LinearLayout goodsDetailsTextButtom1;
    @BindView(R.id.goods_details_ly)
    RadioButton goodsDetailsLy;
    @BindView(R.id.goods_details_contact_seller)
    TextView goodsDetailsContactSeller;
    @BindView(R.id.goods_details_sc)
    LinearLayout goodsDetailsSc;
    @BindView(R.id.goods_details_sc_imv)
    ImageView goodsDetailsScImv;

    @BindView(R.id.goods_details_buy_now)
    TextView goodsDetailsBuyNow;
    @BindView(R.id.goods_details_rela)
    RelativeLayout goodsDetailsRela;
    @BindView(R.id.goods_details_text_buttom_line)
    RelativeLayout goodsDetailsTextButtomLine;

    /**
     * Created only in goodsCorrelation, when the related-goods response arrives; initTJClick must
     * run after that, or it would dereference null.
     */
    private PlatformMallAdapter platformMallAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initData() {
        goodsDetailsTextLine3.setText("商品详情");


    }

    @Override
    protected void initView() {

        goodsDetailsLayout.setVisibility(View.VISIBLE);

        goodsDetailsRecy.setNestedScrollingEnabled(false);

        goodsDetailsText.setVisibility(View.VISIBLE);

        goodsDetailsLy.setVisibility(View.VISIBLE);
        goodsDetailsLy.setText("店铺");
        Drawable myImage = getResources().getDrawable(R.mipmap.wddd_dp);
        goodsDetailsLy.setCompoundDrawablesWithIntrinsicBounds(null, myImage, null, null);
        color_off = getResources().getColor(R.color.text_color3);
        color_on = getResources().getColor(R.color.main_color1);


        // Width and height read in initView itself are still 0 before layout, so the bar's height
        // is taken in a global layout callback instead.
        ViewTreeObserver vto = goodsDetailsMore.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself at once, so the height is recorded only on the first
                // layout pass and later relayouts do not change goodsDetailsMoreTop.
                goodsDetailsMore.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = goodsDetailsMore.getHeight(); //获取高度
                goodsDetailsMore.getWidth();
                goodsDetailsMoreTop = height;

            }
        });
        goodsDetailsMoreImv1.setVisibility(View.VISIBLE);
        // Attaches the scroll listener that fades the navigation bar in and out as the page
        // scrolls.
        initStayScroll();


        // Related goods use their own request, which reads mall_id from the intent again.
        initTJ();

        // The id arrives as a String extra under "mall_id"; if it is absent, null is serialised
        // into every request body below.
        String mall_id = getIntent().getStringExtra("mall_id");

        // Product detail; MallDetail fills most of the fields the other handlers read, including
        // the int mall_id used later for favourites and orders.
        OkHttpUtils
                .postString()
                .url(InterFaces.malldetail)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanMallDetail(mall_id)))
                .build()
                .execute(new MallDetail());


        // Spec groups and per-combination prices; MallSpecList fills list_details_buy and
        // goods_map, which the buy popup needs.
        OkHttpUtils
                .postString()
                .url(InterFaces.mall_spec_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanID(mall_id)))
                .build()
                .execute(new MallSpecList());


        //商品评情
        OkHttpUtils
                .postString()
                .url(InterFaces.mall_assess_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanID(mall_id)))
                .build()
                .execute(new MallAssessList());


        //判断用户是否收藏
        String userid = XTZTool.readData(PlatformMallBabyDetailActivity.this, "userid");
        // Reads the login id from local storage and asks the server whether this product is
        // already a favourite; AskJudgeCollection sets goods_iscollect from the reply.
        initIsCollection(userid, mall_id);


    }


    /**
     * Request body for the detail call; Gson serialises the single field, so the JSON carries the
     * key mallid.
     */
    private class BeanMallDetail {


        String mallid;

        public BeanMallDetail(String mallid) {
            this.mallid = mallid;

        }
    }

    /**
     * Parses the detail response into activity fields and fills the banner, web content, price,
     * freight, sales, area and shop views.
     */
    private class MallDetail extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");

        }

        @Override
        public void onResponse(String response, int id) {
            // e(...) is the base class's logging helper; the raw response is logged before
            // parsing.
            e("MallDetail", response);

            try {

                // Everything below runs inside one try block, so the first exception skips all
                // remaining assignments and view updates; fields already set keep their new
                // values.
                GsonMallDetail gsonMallDetail = new Gson().fromJson(response, GsonMallDetail.class);

                // mall_price keeps the server's price string; current_price starts as its numeric
                // form and later becomes the quantity total.
                mall_price = gsonMallDetail.getMalldetail().getMall_price();
                current_price = StringToDouble(mall_price);
                // shipmoney holds the value of getMall_oldprice, and the buy button later sends it
                // as goods_oldprice.
                shipmoney = gsonMallDetail.getMalldetail().getMall_oldprice();

                String mall_content = gsonMallDetail.getMalldetail().getMall_content();
                mall_desc = gsonMallDetail.getMalldetail().getMall_desc();
                String area_name = gsonMallDetail.getMalldetail().getArea_name();
                mall_stock = gsonMallDetail.getMalldetail().getMall_stock();
                String shop_facepic = gsonMallDetail.getMalldetail().getShop_facepic();
                gsonMallDetail.getMalldetail().getMall_yuanprice();
                mall_name = gsonMallDetail.getMalldetail().getMall_name();
                // Replaces the int mall_id field with the server's id; before this response the
                // field is 0.
                mall_id = gsonMallDetail.getMalldetail().getMall_id();
                gsonMallDetail.getMalldetail().getMall_area_id();
                mall_shop_id = gsonMallDetail.getMalldetail().getMall_shop_id();
                // The field and the local on the next numbered line get the same freight string;
                // the field goes to the order screen, the local to the freight label.
                mall_shipmoney = gsonMallDetail.getMalldetail().getMall_shipmoney();
                shop_phone = gsonMallDetail.getMalldetail().getShop_phone();
                shop_waiter = gsonMallDetail.getMalldetail().getShop_waiter();
                String mall_shipmoney = gsonMallDetail.getMalldetail().getMall_shipmoney();
                int mall_salenumber = gsonMallDetail.getMalldetail().getMall_salenumber();
                mall_oldprice = gsonMallDetail.getMalldetail().getMall_oldprice();
                gsonMallDetail.getMalldetail().getMall_type();


                Glide
                        .with(PlatformMallBabyDetailActivity.this)
                        .load(InterFaces.ImvHead + shop_facepic)
                        .error(R.mipmap.me_head)
                        .placeholder(R.mipmap.me_head)
                        .into(goodsDetailsMoreImv);


                // Picture names are relative, so each one is prefixed with InterFaces.ImvPic to
                // make a loadable address.
                List<String> mall_pic = gsonMallDetail.getMalldetail().getMall_pic();

                // Used as the buy popup's thumbnail and sent to the order screen; with no pictures
                // it is just the ImvPic prefix.
                firstPic = InterFaces.ImvPic + (mall_pic.isEmpty() ? "" : mall_pic.get(0).toString());
                // Rebuilt on every response. With names "a.jpg" and "b.jpg" it becomes
                // ImvPic+"a.jpg" and ImvPic+"b.jpg"; with none it holds the prefix alone, so the
                // banner always has one entry.
                banner_list = new ArrayList<>();
                int size = mall_pic.size();
                if (size == 0) {
                    banner_list.add(InterFaces.ImvPic);
                } else {
                    for (int i = 0; i < size; i++) {
                        String goods_pic = mall_pic.get(i).toString();
                        banner_list.add(InterFaces.ImvPic + goods_pic);

                    }
                }

                // The 0 is passed through as setImages' second argument.
                initBanner(banner_list, 0);
                // mall_content is loaded as a URL, not as HTML text.
                initWeb(mall_content);

                // Freight is shown with a yuan sign prefix; the other values have "" appended so a
                // null prints as "null" instead of throwing.
                goodsDetailsLineTv1.setText("¥" + mall_shipmoney);
                goodsDetailsLineTv2.setText(mall_salenumber + "");
                goodsDetailsLineTv3.setText(area_name + "");
                goodsDetailsTv1.setText(mall_desc + "");
                goodsDetailsTv2.setText(mall_price + "");


                // The same shop picture also went into the navigation bar image above; here it
                // fills the store header.
                Glide
                        .with(PlatformMallBabyDetailActivity.this)
                        .load(InterFaces.ImvHead + shop_facepic)
                        .error(R.mipmap.me_head)
                        .placeholder(R.mipmap.me_head)
                        .into(goodsDetailsStoreHead);

                goodsDetailsStoreName.setText(mall_name + "");


            } catch (Exception e) {
                // Parse or view errors are only logged; the page keeps whatever was set before the
                // failure.
                Log.e("Exception", e.getMessage());

            }
        }

        /**
         * Loads the product content page, then configures the WebView. JavaScript, wide viewport,
         * overview mode and pinch zoom without on-screen controls are enabled.
         */
        private void initWeb(String mall_content) {


            // The settings are changed after loadUrl is called.
            WebSettings webSettings = goodsDetailsImvWeb.getSettings();
            goodsDetailsImvWeb.loadUrl(mall_content);

            webSettings.setJavaScriptEnabled(true);

            webSettings.setUseWideViewPort(true);
            webSettings.setLoadWithOverviewMode(true);

            webSettings.setSupportZoom(true); // 支持缩放
            webSettings.setBuiltInZoomControls(true);
            webSettings.setDisplayZoomControls(false);  // 隐藏缩放图标
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);//适应内容大小

            webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
            webSettings.setAllowFileAccess(true);          //设置可以访问文件
            webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口

            webSettings.setLoadsImagesAutomatically(true);
            webSettings.setDefaultTextEncodingName("utf-8");


            // This second setCacheMode replaces LOAD_CACHE_ELSE_NETWORK set above, so
            // LOAD_NO_CACHE is the mode in effect. The cache, history and form data are then
            // cleared as well.
            webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
            goodsDetailsImvWeb.clearCache(true);
            goodsDetailsImvWeb.clearHistory();
            goodsDetailsImvWeb.clearFormData();

        }
    }

    /**
     * Handles every bound tap. Each one first reads the stored userid; if none is stored, the
     * login screen opens in place of the action, even for the back button.
     */
    @OnClick({2131689807, 2131689808, 2131689816, 2131689828, 2131689849, 2131689851, 2131689818, 2131689853, 2131689836, 2131689839, 2131689842, 2131689845, 2131689854})
    public void onViewClicked(View view) {

        String userid = XTZTool.readData(PlatformMallBabyDetailActivity.this, "userid");
        if (userid == null) {
            openActivity(LoginActivity.class);

        } else {
            // Only reached with a stored userid, which the favourite requests below send as the
            // user.
            switch (view.getId()) {
                case R.id.goods_details_imv_back:
                    finish();
                    break;
                case R.id.goods_details_imv_fx:
                    showPopupWindow_Sharing();
                    break;
                case R.id.goods_details_message_btn:
                    Map<String, String> map_evaluation = new HashMap<>();
                    map_evaluation.put("mall_id", mall_id + "");
                    map_evaluation.put("mall_types", "2");
                    openActivity(EvaluationGoodsActivity.class, map_evaluation);
                    break;
                case R.id.goods_details_more_line1:
                    // Each tab scrolls so the top of its section sits goodsDetailsMoreTop pixels
                    // down, just under the overlaid bar. For example a section top of 1200 with a
                    // 150-pixel bar scrolls to 1050.
                    int top1 = goodsDetailsStoreLine.getTop();
                    Log.e("top1", top1 + "");
                    goodsDetailsTextScroll.smoothScrollTo(0, top1 - goodsDetailsMoreTop);
                    // initType dims all four tabs and hides their markers, then the chosen tab
                    // alone is highlighted.
                    initType();
                    goodsDetailsMoreTv1.setTextColor(color_on);
                    goodsDetailsMoreImv1.setVisibility(View.VISIBLE);
                    break;
                case R.id.goods_details_more_line2:
                    int top2 = goodsDetailsTextLine2.getTop();
                    Log.e("top2", top2 + "");
                    goodsDetailsTextScroll.smoothScrollTo(0, top2 - goodsDetailsMoreTop);
                    initType();
                    goodsDetailsMoreTv2.setTextColor(color_on);
                    goodsDetailsMoreImv2.setVisibility(View.VISIBLE);
                    break;
                case R.id.goods_details_more_line3:
                    int top3 = goodsDetailsTextLine3.getTop();
                    Log.e("top3", top3 + "");
                    goodsDetailsTextScroll.smoothScrollTo(0, top3 - goodsDetailsMoreTop);
                    initType();
                    goodsDetailsMoreTv3.setTextColor(color_on);
                    goodsDetailsMoreImv3.setVisibility(View.VISIBLE);
                    break;
                case R.id.goods_details_more_line4:
                    int top4 = goodsDetailsTextLine4.getTop();
                    Log.e("top4", top4 + "");
                    goodsDetailsTextScroll.smoothScrollTo(0, top4 - goodsDetailsMoreTop);
                    initType();
                    goodsDetailsMoreTv4.setTextColor(color_on);
                    goodsDetailsMoreImv4.setVisibility(View.VISIBLE);
                    break;
                // This button was relabelled "店铺" in initView; it opens the shop screen with the
                // shop id from the detail response (0 if it has not arrived).
                case R.id.goods_details_ly:
                    Map<String, String> map_store = new HashMap<>();
                    map_store.put("store_id", mall_shop_id + "");
                    openActivity(OtherStoreActivity.class, map_store);
                    break;
                case R.id.goods_details_sc:
                    // goods_iscollect picks the call: 0 adds the favourite, any other value
                    // cancels it. Both send type "3" and the int mall_id.
                    if (goods_iscollect == 0) {
                        OkHttpUtils
                                .postString()
                                .url(InterFaces.addCollection)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new addCollectionBean(userid, "3", mall_id)))
                                .build()
                                .execute(new goods_addCollection());

                    } else {
                        OkHttpUtils
                                .postString()
                                .url(InterFaces.cancelCollection)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new addCollectionBean(userid, "3", mall_id)))
                                .build()
                                .execute(new goods_cancelCollection());

                    }
                    break;
                case R.id.goods_details_contact_seller:

                    initJGIM();
                    break;
                case R.id.goods_details_buy_now:
                    showPopupWindow(mall_stock);
                    break;
            }
        }
    }

    /**
     * Body for both favourite calls; Gson serialises the field names userid, typeid and dataid as
     * the JSON keys.
     */
    private class addCollectionBean {

        String userid;
        String typeid;
        /**
         * An int, taken from the detail response's mall_id, so it is 0 until that response
         * arrives.
         */
        int dataid;

        public addCollectionBean(String userid, String typeid, int dataid) {

            this.userid = userid;
            this.typeid = typeid;
            this.dataid = dataid;

        }
    }

    /**
     * Shows the server's message whatever the status; only status 1 marks the product as a
     * favourite and switches to the filled icon.
     */
    private class goods_addCollection extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");

        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("goods_addCollection", response);

            try {
                // A response without the expected shape throws here; it is logged and the icon and
                // flag stay unchanged.
                GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
                int status = gsonStatusMessage.getStatus();
                String message = gsonStatusMessage.getMessage();
                showToast(message);
                if (status == 1) {
                    goods_iscollect = 1;
                    goodsDetailsScImv.setImageResource(R.mipmap.xq_sc_on);

                }
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }

        }
    }

    /**
     * Mirror of goods_addCollection: status 1 clears goods_iscollect and restores the empty icon.
     * It logs under the same tag as the add callback.
     */
    private class goods_cancelCollection extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");

        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("goods_addCollection", response);

            try {
                GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
                int status = gsonStatusMessage.getStatus();
                String message = gsonStatusMessage.getMessage();
                showToast(message);
                // Only on status 1 does the local flag change, so a refused cancel keeps the next
                // tap on the cancel path.
                if (status == 1) {
                    goods_iscollect = 0;
                    goodsDetailsScImv.setImageResource(R.mipmap.xq_sc);

                }
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }

        }
    }

    /**
     * Opens a chat with the shop's contact account via JMessageClient. The contact id from the
     * detail response is null until that response arrives, and then only a toast is shown.
     */
    private void initJGIM() {

        if (shop_waiter == null) {
            ToastUtil.shortToast(PlatformMallBabyDetailActivity.this, "该用户不存在");
        } else {
            final Intent intent_jg = new Intent();
            // The chat account name is the contact id prefixed with "xtz"; the result arrives
            // asynchronously in gotResult.
            JMessageClient.getUserInfo("xtz" + shop_waiter, new GetUserInfoCallback() {
                @Override
                public void gotResult(int responseCode, String responseMessage, UserInfo userInfo) {

                    Log.e("responseMessage", responseMessage + "");
                    Log.e("responseCode", responseCode + "");

                    // responseCode 0 means the account was found; any other code shows the "user
                    // does not exist" toast.
                    if (responseCode == 0) {
                        // The found user is stored on the InfoModel singleton before the intent is
                        // filled, and the intent reads the name and app key back from there.
                        InfoModel.getInstance().friendInfo = userInfo;
                        Log.e("InfoModel", userInfo.getUserName() + "");
                        Log.e("InfoModel", userInfo.getAppKey() + "");

                        intent_jg.setClass(PlatformMallBabyDetailActivity.this, ChatActivity.class);
                        intent_jg.putExtra("targetId", InfoModel.getInstance().friendInfo.getUserName());
                        intent_jg.putExtra("targetAppKey", InfoModel.getInstance().friendInfo.getAppKey());

                        // The chat title falls back from note name to nickname to user name,
                        // taking the first non-empty one.
                        String notename = userInfo.getNotename();
                        if (TextUtils.isEmpty(notename)) {
                            notename = userInfo.getNickname();
                            if (TextUtils.isEmpty(notename)) {
                                notename = userInfo.getUserName();
                            }
                        }
                        intent_jg.putExtra("conv_title", notename);

                        // A conversation is created only when none exists yet, and the
                        // createConversation event is posted on EventBus so other subscribers
                        // learn about it before the chat opens.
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

                        ToastUtil.shortToast(PlatformMallBabyDetailActivity.this, "该用户不存在");
                    }
                }
            });
        }
    }

    /**
     * Resets all four navigation tabs to the off colour and hides their markers; callers then
     * highlight one tab.
     */
    private void initType() {

        goodsDetailsMoreTv1.setTextColor(color_off);
        goodsDetailsMoreImv1.setVisibility(View.INVISIBLE);
        goodsDetailsMoreTv2.setTextColor(color_off);
        goodsDetailsMoreImv2.setVisibility(View.INVISIBLE);
        goodsDetailsMoreTv3.setTextColor(color_off);
        goodsDetailsMoreImv3.setVisibility(View.INVISIBLE);
        goodsDetailsMoreTv4.setTextColor(color_off);
        goodsDetailsMoreImv4.setVisibility(View.INVISIBLE);

    }


    /**
     * Fades the navigation bar with scroll position, using the scroll offset directly as the
     * background alpha.
     */
    private void initStayScroll() {

        //获取滑动距离
        goodsDetailsTextScroll.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                scrollView.getChildAt(0);

                // At the very top the bar is hidden entirely.
                if (y == 0) {

                    goodsDetailsMore.setVisibility(View.INVISIBLE);

                } else if (y > 0 && y <= 255) {
                    // Between 1 and 255 pixels the offset is the alpha, so y = 100 gives alpha 100
                    // of 255, about 39% opaque. Scrolling down and scrolling up both end in the
                    // same setAlpha.
                    goodsDetailsMore.setVisibility(View.VISIBLE);
                    Log.e("y", y + "");

                    //实现灰黑色渐变
                    if (y >= oldy) {

                        setShowAnimation(goodsDetailsMore, y);

                    } else {
                        setHideAnimation(goodsDetailsMore, y);
                    }
                } else {
                    // Beyond 255 pixels the alpha is held at 255, fully opaque; visibility is not
                    // changed here, so it stays as last set.
                    setHideAnimation(goodsDetailsMore, 255);
                }

            }
        });

    }

    /**
     * Sets the background alpha (0 to 255); this changes the view's background drawable, so the
     * view must have one.
     */
    private void setHideAnimation(View view, int alpha) {
        view.getBackground().setAlpha(alpha);

    }

    /**
     * Same effect as setHideAnimation, with a log of the alpha.
     */
    private void setShowAnimation(View view, int alpha) {
        Log.e("alpha", alpha + "");
        view.getBackground().setAlpha(alpha);


    }

    /**
     * Called from MallDetail once the picture list is built; this activity receives banner clicks
     * through OnBannerClick.
     */
    private void initBanner(List<String> list, int bottom) {
        goodsDetailsBanner.setImages(list, bottom)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();


    }

    /**
     * Opens a full-screen picture viewer at the tapped banner index, listing every banner picture.
     */
    @Override
    public void OnBannerClick(int position) {

        List<ImageInfo> list_pic_show = new ArrayList<ImageInfo>();
        for (int i = 0; i < banner_list.size(); i++) {

            String urls = banner_list.get(i).toString();
            // Each picture is passed with a fixed size of 200 by 200.
            ImageInfo imageInfo = new ImageInfo(urls, 200, 200);
            list_pic_show.add(imageInfo);
        }


        // getWidth comes from the base class and is passed with the start position.
        PicShowDialog dialog = new PicShowDialog(PlatformMallBabyDetailActivity.this, list_pic_show, position, getWidth());
        dialog.show();


    }


    /**
     * Turns the spec response into two structures: list_details_buy, one entry per spec group with
     * its items, and goods_map, from the server's combination key to price, stock and id.
     */
    private class MallSpecList extends StringCallback {


        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");

        }

        @Override
        public void onResponse(String response, int id) {

            e("MallSpecList", response);
            try {
                GsonMallSpecList gsonMallSpecList = new Gson().fromJson(response, GsonMallSpecList.class);

                // Any null list or missing field throws, is logged, and leaves whatever was added
                // so far.
                List<GsonMallSpecList.ListBean.SpecListBean> spec_list = gsonMallSpecList.getList().getSpec_list();


                List<GsonMallSpecList.ListBean.SpecgoodspriceListBean> specgoodsprice_list = gsonMallSpecList.getList().getSpecgoodsprice_list();
                // Entries are appended, so the group index used later by the popup is the group's
                // position in the server list.
                for (int i = 0; i < spec_list.size(); i++) {

                    int id1 = spec_list.get(i).getId();
                    String name = spec_list.get(i).getName();
                    PopwindowDetailsBuyBean popwindowDetailsBuyBean = new PopwindowDetailsBuyBean();
                    popwindowDetailsBuyBean.setStr1(name);
                    popwindowDetailsBuyBean.setId(id1 + "");

                    List<TagBaseBean> strings = new ArrayList<>();

                    // Each TagBaseBean keeps the item text (str1), its spec id (str2), the item's
                    // own id (id) and its index in the group (tag). The item id is what initGoodS
                    // joins into combination keys.
                    for (int j = 0; j < spec_list.get(i).getItem_list().size(); j++) {

                        int spec_id = spec_list.get(i).getItem_list().get(j).getSpec_id();
                        String item = spec_list.get(i).getItem_list().get(j).getItem();
                        int id2 = spec_list.get(i).getItem_list().get(j).getId();


                        TagBaseBean tagBaseBean = new TagBaseBean();
                        tagBaseBean.setStr1(item);
                        tagBaseBean.setStr2(spec_id + "");
                        tagBaseBean.setId(id2 + "");
                        tagBaseBean.setTag(j);

                        strings.add(tagBaseBean);


                    }
                    popwindowDetailsBuyBean.setList(strings);


                    // The popup shows one row per entry here, and the buy button needs one
                    // selection per entry.
                    list_details_buy.add(popwindowDetailsBuyBean);
                }
                // Each price row describes one full combination of items.
                for (int i = 0; i < specgoodsprice_list.size(); i++) {

                    int store_count = specgoodsprice_list.get(i).getStore_count();
                    String price = specgoodsprice_list.get(i).getPrice();//价格
                    String key_name = specgoodsprice_list.get(i).getKey_name();
                    String key = specgoodsprice_list.get(i).getKey();
                    int item_id = specgoodsprice_list.get(i).getItem_id();


                    GoodsPriceBean goodsPriceBean = new GoodsPriceBean();
                    goodsPriceBean.setStr1(key_name);
                    goodsPriceBean.setId(item_id + "");
                    goodsPriceBean.setKey(key);
                    goodsPriceBean.setPrice(price);
                    goodsPriceBean.setStore_count(store_count);

                    // A repeated key replaces the earlier entry. initGoodS looks up "id_id_…"
                    // strings built from the selected item ids, so this map only answers when the
                    // server key uses that form.
                    goods_map.put(key, goodsPriceBean);


                }


                Log.e("goods_map----------key========", goods_map.size() + "");

                for (String key : goods_map.keySet()) {
                    Log.e("goods_map----------key========", key);
                    String price = goods_map.get(key).getPrice();
                    Log.e("goods_map----------price========", price);

                }


            } catch (Exception e) {

                Log.e("Exception", e.getMessage());

            }
        }
    }


    /**
     * Share sheet: dims the window to 70% alpha, shows a full-width popup at the bottom, and
     * restores full alpha on dismiss. The two buttons share to the two platforms given to
     * initsharesList.
     */
    private void showPopupWindow_Sharing() {


        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        View contentView = LayoutInflater.from(PlatformMallBabyDetailActivity.this).inflate(R.layout.popwindow_fx, null);

        // The popup is created focusable, so it takes input while open.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT, true);

        LinearLayout fx_wx = contentView.findViewById(R.id.fx_wx);
        LinearLayout fx_pyq = contentView.findViewById(R.id.fx_pyq);


        fx_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                initsharesList(SHARE_MEDIA.WEIXIN);


            }
        });
        fx_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                initsharesList(SHARE_MEDIA.WEIXIN_CIRCLE);

            }
        });


        popupWindow.setTouchable(true);

        // Returning false leaves outside touches to the popup, which dismisses it.
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popup", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {


                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);


            }
        });


        // A non-null background drawable lets outside taps close the popup on older platform
        // versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        contentView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        contentView.getMeasuredHeight();
        contentView.getMeasuredWidth();
        final int[] location = new int[2];

        goodsDetailsTextScroll.getLocationOnScreen(location);


        // Anchored to the bottom bar's window, at the bottom of the screen with no offset.
        popupWindow.showAtLocation(goodsDetailsTextButtomLine, Gravity.BOTTOM,
                0, 0);


    }

    /**
     * Reports the share outcome as a long toast; a failure toast adds the error message.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {
            //分享开始的回调
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {

            Toast.makeText(PlatformMallBabyDetailActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {

            Toast.makeText(PlatformMallBabyDetailActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(PlatformMallBabyDetailActivity.this, "取消分享", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * 分享到指定平台
     *
     * @param share_media 分享平台
     */
    private void initsharesList(final SHARE_MEDIA share_media) {
        // Posts the share to the UI thread; the content is fixed and does not depend on the
        // product shown.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                UMImage imvVideo = new UMImage(PlatformMallBabyDetailActivity.this, R.mipmap.me_head);
                // The thumbnail is the bundled head image, with a fixed link, title and
                // description.
                ShareVideo(imvVideo, share_media, "http://www.shop.example", "欢迎使用示例商城", "欢迎使用示例商城APP!!");

            }
        });

    }

    /**
     * Wraps the link as a video item with thumbnail, title and description, and starts the share
     * on the given platform with shareListener as the callback.
     */
    private void ShareVideo(UMImage thumb_img, SHARE_MEDIA share_media, String link, String title, String desc) {
        UMVideo video = new UMVideo(link);

        //缩略图
        video.setThumb(thumb_img);
        //视频描述
        video.setDescription(desc);
        //视频标题
        video.setTitle(title);
        new ShareAction(PlatformMallBabyDetailActivity.this).withMedia(video)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .share();
    }


    private void showPopupWindowLeaveMessage() {

        PopupWindowLeaveMessage popupWindow = new PopupWindowLeaveMessage(PlatformMallBabyDetailActivity.this);
        popupWindow.setPopupWindowLeaveMessage(new PopupWindowLeaveMessage.LeaveMessageListener() {
            @Override
            public void onSendBtnClicked(String content) {

                Log.e("content", content + "");
            }
        });
        popupWindow.show(goodsDetailsTextButtomLine);
    }


    /**
     * Set from the detail response's old price; sent to the order screen as goods_oldprice.
     */
    String shipmoney;

    /**
     * Buy popup. zongNum is mall_stock when it opens, and it only fills the first stock label. The
     * quantity buttons read the mall_stock field, which a spec choice can change.
     */
    private void showPopupWindow(final int zongNum) {
        //设置屏幕透明度
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        View view = LayoutInflater.from(PlatformMallBabyDetailActivity.this).inflate(R.layout.popwindow_details_buy, null);

        WindowManager manager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        // Only the screen height is used: the popup is 200 pixels shorter than the screen, so a
        // 1920-pixel screen gives 1720.
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;


        final PopupWindow popupWindow = new PopupWindow(view,
                WindowManager.LayoutParams.MATCH_PARENT, height - 200, true);

        TextView popwindow_details_buy_tv1 = view.findViewById(R.id.popwindow_details_buy_tv1);
        TextView popwindow_details_buy_oldprice = view.findViewById(R.id.popwindow_details_buy_oldprice);
        TextView popwindow_details_buy_tv2 = view.findViewById(R.id.popwindow_details_buy_tv2);
        TextView popwindow_details_buy_tv3 = view.findViewById(R.id.popwindow_details_buy_tv3);
        TextView popwindow_details_money = view.findViewById(R.id.popwindow_details_money);
        TextView popwindow_details_buy_btn = view.findViewById(R.id.popwindow_details_buy_btn);

        GoodsSpecView popwindow_details_buy_goodsSpecView = view.findViewById(R.id.popwindow_details_buy_goodsSpecView);
        // Builds the spec selector now, so list_details_buy must already be filled by
        // MallSpecList; otherwise no groups are shown.
        initGoodS(popwindow_details_buy_goodsSpecView, popwindow_details_buy_tv1, popwindow_details_buy_tv3, popwindow_details_buy_tv2);
        ImageView popwindow_details_jian = view.findViewById(R.id.popwindow_details_jian);
        ImageView popwindow_details_jia = view.findViewById(R.id.popwindow_details_jia);
        ImageView popwindow_details_buy_close = view.findViewById(R.id.popwindow_details_buy_close);
        ImageView popwindow_details_buy_imv1 = view.findViewById(R.id.popwindow_details_buy_imv1);

        popwindow_details_buy_oldprice.getPaint().setAntiAlias(true);//抗锯齿
        // setFlags replaces every paint flag, including the anti-alias flag set on the line above,
        // leaving only the strike-through.
        popwindow_details_buy_oldprice.getPaint().setFlags(Paint. STRIKE_THRU_TEXT_FLAG);
        popwindow_details_buy_oldprice.setText(" ¥ "+mall_oldprice);
        // current_price still holds the last total, so a quantity carried over from an earlier
        // opening shows its total here.
        popwindow_details_buy_tv1.setText(" ¥ " + current_price);
        popwindow_details_buy_tv2.setText("库存 " + zongNum + " 件");
        popwindow_details_buy_tv3.setText("");

        // nowNum is not reset between openings and starts at 1.
        popwindow_details_money.setText(nowNum + "");

        Glide
                .with(PlatformMallBabyDetailActivity.this)
                .load(firstPic)
                .centerCrop()
                .into(popwindow_details_buy_imv1);


        popwindow_details_buy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Log.e("list_details_buy", list_details_buy.size() + "");
                Log.e("buy_map", buy_map.size() + "");
                Log.e("LX_map", LX_map.size() + "");

                // Blocks the order when a group has no selection (3 groups but 2 choices gives 3 >
                // 2) or when the chosen combination matched no goods_map entry, which leaves
                // specsId empty. With no spec groups both tests fail and the order goes through
                // with an empty mall_item_id.
                if (list_details_buy.size() > buy_map.size() || (!list_details_buy.isEmpty() && specsId.isEmpty())) {

                    showToast("请选择商品的规格参数");

                } else {

                    // Every value is a String extra. totalprice and actualmoney are both the
                    // quantity total, while goodsprice is the unit price (the spec price once one
                    // is chosen).
                    Map<String, String> map = new HashMap<>();
                    map.put("goodsid", mall_id + "");
                    map.put("totalprice", current_price + "");
                    map.put("goodsprice", mall_price);
                    map.put("goodsnum", nowNum + "");
                    map.put("freight", mall_shipmoney + "");
                    map.put("actualmoney", current_price + "");
                    map.put("goods_oldprice", shipmoney);
                    map.put("goods_name", mall_name);
                    map.put("goods_desc", mall_desc);
                    map.put("firstPic", firstPic);
                    map.put("goodsZongnum", mall_stock + "");
                    map.put("ordertypes", "2");
                    // The id of the matched price row, or "" for a product without specs.
                    map.put("mall_item_id",specsId);

                    // The popup is dismissed after the next screen is started, which runs the
                    // dismiss listener and clears the selections.
                    openActivity(OrderDetermineActivity.class, map);

                    popupWindow.dismiss();

                }
            }
        });


        popwindow_details_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The quantity floor is 1; at 1 the minus tap only shows the out-of-range toast.
                if (nowNum == 1) {
                    showToast("已超出商品数量范围");
                } else {
                    nowNum = nowNum - 1;

                    // The total is recomputed from mall_price each time, so it follows the spec
                    // price once a spec is chosen. Going from 3 to 2 at "12.5" passes 2 and 12.5
                    // to mul.
                    current_price = mul(nowNum, StringToDouble(mall_price));
                    popwindow_details_buy_tv1.setText(" ¥ " + current_price);

                    popwindow_details_money.setText(nowNum + "");

                }

            }
        });


        // Plus tap: raises the quantity by one up to mall_stock and recomputes the total. Before
        // the detail response mall_stock is 0, so every tap is refused.
        popwindow_details_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The quantity never goes above the stock: the product's, or the chosen spec's
                // once one is chosen.
                if (nowNum >= mall_stock) {
                    showToast("已超出商品数量范围");
                } else {
                    nowNum = nowNum + 1;
                    current_price = mul(nowNum, StringToDouble(mall_price));
                    popwindow_details_buy_tv1.setText(" ¥ " + current_price);

                    popwindow_details_money.setText(nowNum + "");

                }


            }
        });


        // Closes the popup; the dismiss listener then does the cleanup.
        popwindow_details_buy_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                popupWindow.dismiss();
            }
        });

        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popup", "onTouch : ");

                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                // Dismissing drops the spec selections and recomputes the total for the current
                // quantity. nowNum is not reset, so the quantity carries over to the next opening.
                buy_map.clear();
                LX_map.clear();
                current_price = mul(nowNum, StringToDouble(mall_price));
                // Undoes the 0.7 dimming applied when the popup opened.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });


        //防止虚拟软键盘被弹出菜单遮住
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        // This call replaces the mode set just before, so SOFT_INPUT_ADJUST_RESIZE is the one in
        // effect.
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        // As with the share popup, the background drawable lets outside taps dismiss it.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAtLocation(findViewById(R.id.goods_details_text_buttom_line), Gravity.BOTTOM,
                0, 0);

    }

    /**
     * The price shown in the popup and sent to the order screen: the unit price times nowNum, as
     * computed by mul.
     */
    private double current_price;
    /**
     * Both maps are TreeMaps keyed by the group index as a string, so their keys iterate in string
     * order; with under ten groups that is numeric order, and that order sets the order of ids in
     * the lookup key.
     */
    Map<String, String> buy_map = new TreeMap<>();//商品参数(规格位置，属性ID)；
    Map<String, String> LX_map = new TreeMap<>();//规格（规格位置，规格名称）


    /**
     * Feeds the spec groups into the selector view and reacts to each selection. moneyView1 shows
     * the total, moneyLX the names of groups already chosen, moneyStock the stock label.
     */
    private void initGoodS(GoodsSpecView moneyView, final TextView moneyView1, final TextView moneyLX, final TextView moneyStock) {
        List<GoodsSpecView.SpecName> specNames = new ArrayList<>();
        // The index i given to each SpecName comes back as one_position, so it must match the
        // index in list_details_buy.
        for (int i = 0; i < list_details_buy.size(); i++) {
            //商品规格，特征名称为颜色，尺寸
            GoodsSpecView.SpecName specName1 = new GoodsSpecView.SpecName(list_details_buy.get(i).getStr1(), i);
            for (TagBaseBean tagBaseBean : list_details_buy.get(i).getList()) {
                //商品规格，特征名称为颜色里面口具体颜色的值：白色，橘黄色等等
                String value = tagBaseBean.getStr1();
                specName1.addValue(new GoodsSpecView.SpecValue(value));
            }
            specNames.add(specName1);

        }
        // onSelected gets the group index and the index of the value within that group.
        moneyView.setData(specNames, new GoodsSpecView.OnSelectedListener() {
            /*
             * 回调后处理自己的逻辑，如果想重置某个规格的值的状态为没选中，可调用specName对应的set\get方法进行处理
             * */
            @Override
            public <N, V> void onSelected(N specName, V specValue, int one_position, int two_position) {
                Toast.makeText(getBaseContext(), specName + "--" + specValue, Toast.LENGTH_SHORT).show();
                Log.e("onSelected", "one_position : " + one_position + "-----two_position ：" + two_position);

                String str1 = list_details_buy.get(one_position).getStr1();//颜色，尺寸
                String two_id = list_details_buy.get(one_position).getList().get(two_position).getId();//具体的属性ID
                // Choosing another value in a group overwrites that group's entry, so each group
                // holds at most one item id.
                buy_map.put(one_position + "", two_id);
                LX_map.put(one_position + "", str1);


                // Joins the names of the groups chosen so far, each with a leading space; it lists
                // the group names, not the chosen values.
                String ZLX = "";
                for (String key : LX_map.keySet()) {
                    ZLX = ZLX + " " + LX_map.get(key);
                }
                moneyLX.setText(ZLX);


                // Any lookup or parse failure below is caught and logged; specsId is then left
                // empty and the buy button refuses the order.
                try {
                    String Zkey = "";
                    // Builds the combination key from item ids in key order; group 0 picking id 15
                    // and group 1 picking id 22 gives "_15_22", trimmed to "15_22".
                    for (String key : buy_map.keySet()) {
                        Log.e("map", "key :" + key + "---value:" + buy_map.get(key));
                        Zkey = Zkey + "_" + buy_map.get(key);

                    }
                    // buy_map always holds at least the entry just put, so Zkey is never empty
                    // here and starts with the "_" that substring(1) drops.
                    Zkey = Zkey.substring(1);
                    Log.e("Zkey", Zkey);
                    // Cleared before the lookup, so a partial or unknown combination (get returns
                    // null, and getPrice then throws) leaves it empty.
                    specsId = "";
                    GoodsPriceBean goodsPriceBean = goods_map.get(Zkey);
                    String price = goodsPriceBean.getPrice();

                // Set only after the lookup found a row, which the buy button's check relies on.
                specsId = goodsPriceBean.getId();



                    Log.e("price", price);
                    Log.e("nowNum", nowNum + "");

                    // The spec price replaces the unit price, so the plus and minus buttons and
                    // the order screen use it from now on.
                    mall_price=StringToDouble(price)+"";
                    // So does the stock: the label, the + cap and the order screen's cap follow
                    // the chosen combination.
                    mall_stock = goodsPriceBean.getStore_count();
                    moneyStock.setText("库存 " + mall_stock + " 件");

                    // The total uses the new unit price with the current quantity.
                    current_price = mul(StringToDouble(price), nowNum);
                    moneyView1.setText(" ¥ " + current_price);

                } catch (Exception e) {
                    Log.e("Exception", e.getMessage());

                }

            }
        });
    }

    /**
     * The matched combination's id; "" means no full combination is matched yet.
     */
    private String specsId="";
    /**
     * Purchase quantity, never below 1, and kept across popup openings.
     */
    private int nowNum = 1;

    /**
     * Fills the review block from the first review only; the title shows the total count.
     */
    private class MallAssessList extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");

        }

        @Override
        public void onResponse(String response, int id) {
            e("MallAssessList", response);

            try {

                GsonMallAssessList gsonMallAssessList = new Gson().fromJson(response, GsonMallAssessList.class);


                int status = gsonMallAssessList.getStatus();
                // Any status other than 1 leaves the review block as laid out.
                if (status == 1) {
                    // With no reviews the title reads zero and the review block is hidden.
                    if (gsonMallAssessList.getList().size() == 0) {

                        goodsDetailsMessageTitle.setText("商品评价(" + 0 + ")");
                        goodsDetailsMessageLine.setVisibility(View.GONE);

                    } else {
                        goodsDetailsMessageLine.setVisibility(View.VISIBLE);
                        goodsDetailsMessageTitle.setText("商品评价(" + gsonMallAssessList.getList().size() + ")");
                        String user_name = gsonMallAssessList.getList().get(0).getUser_name();
                        String user_facepic = gsonMallAssessList.getList().get(0).getUser_facepic();
                        String morder_assess_message = gsonMallAssessList.getList().get(0).getMorder_assess_message();


                        // Avatars are loaded through MyGlideUrl with a rounded transform of 6.
                        Glide
                                .with(PlatformMallBabyDetailActivity.this)
                                .load(new MyGlideUrl(InterFaces.ImvHead + user_facepic))
                                .transform(new GlideRoundTransform(PlatformMallBabyDetailActivity.this, 6))
                                .into(goodsDetailsMessageHead);
                        goodsDetailsMessageName.setText(user_name);
                        goodsDetailsMessageContent.setText(morder_assess_message);

                    }
                }


            } catch (Exception e) {


            }

        }
    }

    /**
     * Requests goods related to the one in the intent's "mall_id" extra; goodsCorrelation builds
     * the grid from the reply.
     */
    private void initTJ() {

        String mall_id = getIntent().getStringExtra("mall_id");

        OkHttpUtils
                .postString()
                .url(InterFaces.goods_correlation)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanID(mall_id)))
                .build()
                .execute(new goodsCorrelation());


    }

    /**
     * Turns the related goods into ReferenceBean rows for a two-column grid and then wires the
     * item clicks.
     */
    private class goodsCorrelation extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");

        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("goods_addCollection", response);

            try {
                GsonGoodsAddCollection gsonGoodsAddCollection = new Gson().fromJson(response, GsonGoodsAddCollection.class);
                int size = gsonGoodsAddCollection.getList().size();
                // Rows are appended to tj_list, the same list the adapter and the click handler
                // index into.
                for (int i = 0; i < size; i++) {
                    //商城
                    String goods_price = gsonGoodsAddCollection.getList().get(i).getGoods_price();
                    String goods_name = gsonGoodsAddCollection.getList().get(i).getGoods_name();
                    String goods_desc = gsonGoodsAddCollection.getList().get(i).getGoods_desc();
                    int goods_id = gsonGoodsAddCollection.getList().get(i).getGoods_id();


                    ReferenceBean referenceBean = new ReferenceBean();
                    referenceBean.setStr1("" + goods_name);
                    referenceBean.setStr2("¥ " + goods_price);
                    referenceBean.setStr3("" + goods_desc);
                    referenceBean.setMall_id("" + goods_id);
                    tj_list.add(referenceBean);

                }


                GridLayoutManager gridLayoutManager = new GridLayoutManager(PlatformMallBabyDetailActivity.this, 2, GridLayoutManager.VERTICAL, false);

                goodsDetailsRecy.setLayoutManager(gridLayoutManager);
                // addItemDecoration adds one more spacing decoration per call; this runs once per
                // response.
                goodsDetailsRecy.addItemDecoration(new SpaceItemDecoration(PlatformMallBabyDetailActivity.this, 5));
                goodsDetailsRecy.setHasFixedSize(true);

                platformMallAdapter = new PlatformMallAdapter(PlatformMallBabyDetailActivity.this, tj_list, gridLayoutManager);
                goodsDetailsRecy.setAdapter(platformMallAdapter);

                // Must follow adapter creation, since initTJClick sets the listener on
                // platformMallAdapter.
                initTJClick();
            } catch (Exception e) {


            }


        }
    }

    /**
     * A tap on a related item opens a new instance of this activity for that item's id, stacked on
     * the current one.
     */
    private void initTJClick() {
        //recyclerView 的子条目的点击事件
        platformMallAdapter.setOnItemClickListener(new PlatformMallAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view) {

                /**
                 * 获取子条目的位置，传递给详情页
                 */
                int position = goodsDetailsRecy.getChildAdapterPosition(view);


                // The adapter position indexes tj_list directly, so the two must hold the same
                // rows in the same order.
                String mall_id = tj_list.get(position).getMall_id();


                Map<String, String> map = new HashMap<>();
                map.put("mall_id", mall_id);
                openActivity(PlatformMallBabyDetailActivity.class, map);


            }
        });


    }


    /**
     * Asks whether userid has this product as a favourite under type "3". Gson drops null fields
     * by default, so a missing login sends no userid key.
     */
    private void initIsCollection(String userid, String mall_id) {

        OkHttpUtils
                .postString()
                .url(InterFaces.judgeCollection)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanCollection(userid, "3", mall_id)))
                .build()
                .execute(new AskJudgeCollection());

    }

    /**
     * Applies the server's favourite flag to goods_iscollect and the icon.
     */
    private class AskJudgeCollection extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("AskJudgeCollection", response);

            try {

                GsonAskJudgeCollection gsonAskJudgeCollection = new Gson().fromJson(response, GsonAskJudgeCollection.class);
                int is_collection = gsonAskJudgeCollection.getIs_collection();

                goods_iscollect = is_collection;

                // Only 0 shows the empty icon; any other value shows the filled one, matching the
                // toggle's test in onViewClicked.
                if (goods_iscollect == 0) {
                    goodsDetailsScImv.setImageResource(R.mipmap.xq_sc);
                } else {
                    goodsDetailsScImv.setImageResource(R.mipmap.xq_sc_on);
                }


            } catch (Exception e) {

                Log.e("Exception", e.getMessage());
            }
        }
    }

    /**
     * 0 means not a favourite; that is also the state until AskJudgeCollection answers.
     */
    private int goods_iscollect;


    /**
     * Null until the detail response builds it; the banner and its click handler both read it
     * afterwards.
     */
    private List<String> banner_list;
    /**
     * One entry per spec group, appended by MallSpecList and read by initGoodS and the buy button
     * check.
     */
    private List<PopwindowDetailsBuyBean> list_details_buy = new ArrayList<>();
    /**
     * Related goods rows, appended by goodsCorrelation and indexed by adapter position on click.
     */
    private List<ReferenceBean> tj_list = new ArrayList<>();
    /**
     * Combination key (item ids joined with "_") to price, stock and spec id, from MallSpecList.
     */
    private Map<String, GoodsPriceBean> goods_map = new HashMap<>();

    private String mall_name;
    private String shop_phone;
    private String shop_waiter;
    private String firstPic;

    private int mall_shop_id;
    private String mall_oldprice;
    private String mall_shipmoney;
    private String mall_price;


    /**
     * The product id from the detail response, 0 before it; the intent's String id is used only
     * for the first requests.
     */
    private int mall_id;
    /**
     * Stock of the product, then of the chosen combination once one is matched; it caps the
     * quantity and is sent as goodsZongnum.
     */
    private int mall_stock;


    private String mall_desc;
}
