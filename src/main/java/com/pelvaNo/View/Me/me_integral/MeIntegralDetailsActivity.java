/*
 * Shows the details of one points-exchange item. initView POSTs the id from the launching intent,
 * and the ExchangesInfo callback fills the banner, texts, images and web view. That callback also
 * stores the price, name, description, id and stock that later clicks reuse. A tab strip floats
 * over a scroll view: its background alpha follows the scroll offset, and tapping a tab scrolls to
 * that section and highlights the tab. Buy-now opens the order screen with a map of item values,
 * the comments button opens the evaluation list, and the share button dims the window and opens a
 * popup that shares a video card.
 */
package com.pelvaNo.View.Me.me_integral;

import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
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

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.jaeger.library.StatusBarUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMVideo;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.Banner.GlideImageLoader;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.Listview.MyListView;
import com.pelvaNo.Tool.Scrollview.MyScrollView;
import com.pelvaNo.Tool.picViewPager.picbean.ImageInfo;
import com.pelvaNo.Tool.picViewPager.picview.PicShowDialog;
import com.pelvaNo.View.GoodsDetails.PopwindowDetailsBuyBean;
import com.pelvaNo.View.Gosn.BeanID;
import com.pelvaNo.View.Home.home_signin.IntegralDetermine.OrderIntegralDetermineActivity;
import com.pelvaNo.View.PlatformMall.PlatformMallAdapter;
import com.pelvaNo.View.goods_evaluation.EvaluationGoodsActivity;
import com.pelvaNo.adapter.ReferenceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.bannerlibrary.Banner;
import pelvano.com.bannerlibrary.listener.OnBannerListener;
import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * Implements OnBannerListener so initBanner can register this activity to receive banner clicks in
 * OnBannerClick.
 */
public class MeIntegralDetailsActivity extends BaseActivity implements OnBannerListener {

    @BindView(R.id.integral_details_banner)
    Banner integralDetailsBanner;
    @BindView(R.id.integral_details_imv_back)
    ImageView integralDetailsImvBack;
    @BindView(R.id.integral_details_imv_fx)
    ImageView integralDetailsImvFx;
    @BindView(R.id.integral_details_line_tv2)
    TextView integralDetailsLineTv2;
    @BindView(R.id.integral_details_line_tv3)
    TextView integralDetailsLineTv3;
    @BindView(R.id.integral_details_tv1)
    TextView integralDetailsTv1;
    @BindView(R.id.integral_details_tv2)
    TextView integralDetailsTv2;
    @BindView(R.id.integral_details_line_tv1)
    TextView integralDetailsLineTv1;
    @BindView(R.id.integral_details_coupons_text)
    TextView integralDetailsCouponsText;
    @BindView(R.id.integral_details_coupons_line)
    LinearLayout integralDetailsCouponsLine;
    @BindView(R.id.integral_details_text)
    TextView integralDetailsText;
    @BindView(R.id.integral_details_parameter_list)
    MyListView integralDetailsParameterList;
    @BindView(R.id.integral_details_imv_web)
    WebView integralDetailsImvWeb;
    @BindView(R.id.integral_details_message_title)
    TextView integralDetailsMessageTitle;
    @BindView(R.id.integral_details_message_btn)
    ImageView integralDetailsMessageBtn;
    @BindView(R.id.integral_details_message_name)
    TextView integralDetailsMessageName;
    @BindView(R.id.integral_details_message_content)
    TextView integralDetailsMessageContent;
    @BindView(R.id.integral_details_message_time)
    TextView integralDetailsMessageTime;
    @BindView(R.id.integral_details_message_head)
    ImageView integralDetailsMessageHead;
    @BindView(R.id.integral_details_recy)
    RecyclerView integralDetailsRecy;
    @BindView(R.id.integral_details_sc)
    RadioButton integralDetailsSc;
    @BindView(R.id.integral_details_ly)
    RadioButton integralDetailsLy;
    @BindView(R.id.integral_details_contact_seller)
    TextView integralDetailsContactSeller;
    @BindView(R.id.integral_details_buy_now)
    TextView integralDetailsBuyNow;
    @BindView(R.id.integral_details_rela)
    RelativeLayout integralDetailsRela;
    @BindView(R.id.integral_details_text_line)
    LinearLayout integralDetailsTextLine;
    @BindView(R.id.integral_details_text_line2)
    LinearLayout integralDetailsTextLine2;
    @BindView(R.id.integral_details_text_line3)
    TextView integralDetailsTextLine3;
    @BindView(R.id.integral_details_text_line4)
    TextView integralDetailsTextLine4;
    @BindView(R.id.integral_details_text_scroll)
    MyScrollView integralDetailsTextScroll;
    @BindView(R.id.integral_details_text_buttom_line)
    RelativeLayout integralDetailsTextButtomLine;
    @BindView(R.id.integral_details_text_buttom1)
    LinearLayout integralDetailsTextButtom1;
    @BindView(R.id.integral_details_store_head)
    ImageView integralDetailsStoreHead;
    @BindView(R.id.integral_details_store_name)
    TextView integralDetailsStoreName;
    @BindView(R.id.integral_details_store_line)
    LinearLayout integralDetailsStoreLine;
    @BindView(R.id.integral_details_more)
    LinearLayout integralDetailsMore;
    @BindView(R.id.integral_details_more_line1)
    LinearLayout integralDetailsMoreLine1;
    @BindView(R.id.integral_details_more_line2)
    LinearLayout integralDetailsMoreLine2;
    @BindView(R.id.integral_details_more_line3)
    LinearLayout integralDetailsMoreLine3;
    @BindView(R.id.integral_details_more_line4)
    LinearLayout integralDetailsMoreLine4;
    @BindView(R.id.integral_details_more_tv1)
    TextView integralDetailsMoreTv1;
    @BindView(R.id.integral_details_more_tv2)
    TextView integralDetailsMoreTv2;
    @BindView(R.id.integral_details_more_tv3)
    TextView integralDetailsMoreTv3;
    @BindView(R.id.integral_details_more_tv4)
    TextView integralDetailsMoreTv4;
    @BindView(R.id.integral_details_more_imv1)
    ImageView integralDetailsMoreImv1;
    @BindView(R.id.integral_details_more_imv2)
    ImageView integralDetailsMoreImv2;
    @BindView(R.id.integral_details_more_imv3)
    ImageView integralDetailsMoreImv3;
    @BindView(R.id.integral_details_more_imv4)
    ImageView integralDetailsMoreImv4;
    /**
     * Receives the item thumbnail once the details response arrives; the same URL also goes to the
     * banner and the store head image.
     */
    @BindView(R.id.integral_details_more_imv)
    ImageView integralDetailsMoreImv;

    private List<PopwindowDetailsBuyBean> list_details_buy = new ArrayList<>();


    private List<ReferenceBean> tj_list = new ArrayList<>();
    private PlatformMallAdapter platformMallAdapter;
    private int nowNum = 1;//选择的数量
    Map<String, String> buy_map = new HashMap<>();
    /**
     * Assigned only in the details response, in the same step that starts the banner, so it is
     * non-null before any banner click can arrive.
     */
    private List<String> banner_list;
    /**
     * Holds the tab strip's height, not its top, measured once after the first layout; it stays 0
     * if a tab is tapped before that layout pass.
     */
    int integralDetailsMoreTop;
    /**
     * Text colors for unselected and selected tabs, read once in initView so initType and the tab
     * cases reuse them.
     */
    private int color_off;
    private int color_on;
    /**
     * Item values copied from the details response for the buy and comments buttons; until it
     * arrives the ints stay 0 and the strings stay null, and they are passed on as such.
     */
    private int exchange_id;
    private String exchange_name;
    private String exchange_description;
    private String exchange_price;
    private String firstPic;
    private int exchange_stock;

    @Override
    public int getLayoutId() {
        return R.layout.activity_integral_details;
    }

    @Override
    protected void initView() {
        /*商品推荐*/
        integralDetailsRecy.setNestedScrollingEnabled(false);
        color_off = getResources().getColor(R.color.text_color3);
        color_on = getResources().getColor(R.color.main_color1);
        /**获取控件顶部距离*/
        ViewTreeObserver vto = integralDetailsMore.getViewTreeObserver();
        // The strip has no size until it has been laid out, so its height is read in the first
        // global layout callback.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Unregisters first so the measurement runs only once, not on every later layout
                // pass.
                integralDetailsMore.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int heights = integralDetailsMore.getHeight(); //获取高度
                int widths = integralDetailsMore.getWidth(); //获取宽度
                // Only the height is kept; it becomes the offset subtracted in the tab scroll
                // cases.
                integralDetailsMoreTop = heights;
            }
        });
        // The first tab's indicator starts visible, so the first section reads as selected before
        // any tap.
        integralDetailsMoreImv1.setVisibility(View.VISIBLE);


        // Registered before the request is sent so the strip's alpha tracks scrolling from the
        // start.
        initStayScroll();
        // The item id comes from the launching intent; it is wrapped in BeanID, sent as a JSON
        // body, and the reply is handled asynchronously by ExchangesInfo.
        String integral_id = getIntent().getStringExtra("integral_id");
        OkHttpUtils.postString()
                .url(InterFaces.exchanges_info)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanID(integral_id)))
                .build()
                .execute(new ExchangesInfo());
    }

    @Override
    protected void initData() {

    }


    @Override
    protected void intiStatusBar() {
        // Makes the status bar translucent over this activity's content; the second argument is
        // passed to the library as given.
        StatusBarUtil.setTranslucent(MeIntegralDetailsActivity.this, 111);
    }

    /**
     * Each listed id routes its click to onViewClicked; a view whose id is absent from this list
     * never reaches the switch.
     */
    @OnClick({2131689924, 2131689925, 2131689932, 2131689943, 2131689964, 2131689966, 2131689934, 2131689967,
            2131689951, 2131689954, 2131689957, 2131689960, 2131689968})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.integral_details_imv_back://返回
                finish();
                break;
            case R.id.integral_details_imv_fx://分享
                showPopupWindow_Sharing();
                break;
            case R.id.integral_details_message_btn://更多评论
                Map<String, String> map_evaluation = new HashMap<>();
                // Passes the id from the details response and a mall type of 2 to the evaluation
                // screen.
                map_evaluation.put("exchange_id", exchange_id + "");
                map_evaluation.put("mall_types", "2");
                openActivity(EvaluationGoodsActivity.class, map_evaluation);
                break;
            case R.id.integral_details_more_line1:
                //获取当前控件顶部距离
                int top1 = integralDetailsStoreLine.getTop();
                Log.e("top1", top1 + "");
                // Scrolling to the section top minus the strip height places the section just
                // below the floating strip: a top of 1200 with a 120 pixel strip scrolls to 1080.
                integralDetailsTextScroll.smoothScrollTo(0, top1 - integralDetailsMoreTop);
                // initType clears all four tabs before the tapped one is highlighted, so exactly
                // one stays selected.
                initType();
                integralDetailsMoreTv1.setTextColor(color_on);
                integralDetailsMoreImv1.setVisibility(View.VISIBLE);
                break;
            case R.id.integral_details_more_line2:
                //获取当前控件顶部距离
                int top2 = integralDetailsTextLine2.getTop();
                Log.e("top2", top2 + "");
                // Same offset rule as the first tab, aimed at the second section.
                integralDetailsTextScroll.smoothScrollTo(0, top2 - integralDetailsMoreTop);
                initType();
                integralDetailsMoreTv2.setTextColor(color_on);
                integralDetailsMoreImv2.setVisibility(View.VISIBLE);
                break;
            case R.id.integral_details_more_line3:
                //获取当前控件顶部距离
                int top3 = integralDetailsTextLine3.getTop();
                Log.e("top3", top3 + "");
                // Same offset rule, aimed at the third section.
                integralDetailsTextScroll.smoothScrollTo(0, top3 - integralDetailsMoreTop);
                initType();
                integralDetailsMoreTv3.setTextColor(color_on);
                integralDetailsMoreImv3.setVisibility(View.VISIBLE);
                break;
            case R.id.integral_details_more_line4:
                //获取当前控件顶部距离
                int top4 = integralDetailsTextLine4.getTop();
                Log.e("top4", top4 + "");
                // Same offset rule, aimed at the fourth section.
                integralDetailsTextScroll.smoothScrollTo(0, top4 - integralDetailsMoreTop);
                initType();
                integralDetailsMoreTv4.setTextColor(color_on);
                integralDetailsMoreImv4.setVisibility(View.VISIBLE);
                break;
            case R.id.integral_details_buy_now://立即兑换
                // Order values for a single unit: the quantity is fixed at 1, so the unit price
                // also serves as the total and the actual amount.
                Map<String,String> map=new HashMap<>();
                map.put("goodsid",""+exchange_id);//商品的id
                map.put("totalprice",exchange_price);//单价
                map.put("goodsprice",exchange_price);//单价
                map.put("goodsnum","1");//购买的数量
                map.put("actualmoney",exchange_price);//实际金额
                map.put("goods_name",exchange_name);//商品名称
                map.put("goods_desc",exchange_description);//商品描述
                map.put("firstPic",firstPic);//商品图片
                // Stock from the response, converted to a string for the map.
                map.put("goodsZongnum",""+exchange_stock);
                openActivity(OrderIntegralDetermineActivity.class,map);
                break;
            default:
                break;
        }
    }
    /**
     * Puts every tab in the unselected state, with the off color and a hidden indicator image.
     */
    private void initType() {
        integralDetailsMoreTv1.setTextColor(color_off);
        integralDetailsMoreImv1.setVisibility(View.INVISIBLE);
        integralDetailsMoreTv2.setTextColor(color_off);
        integralDetailsMoreImv2.setVisibility(View.INVISIBLE);
        integralDetailsMoreTv3.setTextColor(color_off);
        integralDetailsMoreImv3.setVisibility(View.INVISIBLE);
        integralDetailsMoreTv4.setTextColor(color_off);
        integralDetailsMoreImv4.setVisibility(View.INVISIBLE);
    }
    private void initStayScroll() {
        // Maps the scroll offset to the strip's background alpha: hidden at 0, alpha equal to y
        // from 1 to 255, and fully opaque beyond that.
        integralDetailsTextScroll.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView,
                                        int x, int y, int oldx, int oldy) {
                View view = scrollView.getChildAt(0);
                // At the very top the strip is hidden entirely rather than drawn with zero alpha.
                if (y == 0) {
                    integralDetailsMore.setVisibility(View.INVISIBLE);
                } else if (y > 0 && y <= 255) {
                    integralDetailsMore.setVisibility(View.VISIBLE);
                    Log.e("y", y + "");
                    // Scroll direction only picks the helper; both set the alpha to y, so y 100
                    // gives alpha 100 whether scrolling down or up.
                    if (y >= oldy) {
                        setShowAnimation(integralDetailsMore, y);
                    } else {
                        setHideAnimation(integralDetailsMore, y);
                    }
                } else {
                    // Past 255 pixels the value is clamped to the maximum alpha, so the strip
                    // stays fully opaque.
                    setHideAnimation(integralDetailsMore, 255);
                }

            }
        });
    }
    /**
     * Whether hidden component
     *
     * @param view
     * @param alpha
     */
    private void setHideAnimation(View view, int alpha) {
        // alpha must already be in 0 to 255. The caller clamps it.
        // getBackground() must be non-null, so the view needs a background in the layout.
        // Drawables loaded from the same resource can share state, so this alpha may also affect
        // other views using that background unless it is mutated first.
        view.getBackground().setAlpha(alpha);

    }

    /**
     * Whether show components
     *
     * @param view
     * @param alpha
     */
    private void setShowAnimation(View view, int alpha) {
        // alpha must already be in 0 to 255. The caller clamps it.
        Log.e("alpha", alpha + "");
        // As in setHideAnimation, the view needs a non-null background or this line throws.
        view.getBackground().setAlpha(alpha);
    }
    /**
     * Starts the banner with the given URL list and start index, loads images through Glide and
     * reports clicks to OnBannerClick.
     */
    private void initBanner(List<String> list, int anInt) {
        integralDetailsBanner.setImages(list, anInt)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();

    }

    //当Banner被点击时触发
    @Override
    public void OnBannerClick(int position) {
        // Rebuilds the viewer list from banner_list on each click, giving every image a fixed 200
        // by 200 size, then opens the viewer at the tapped position.
        List<ImageInfo> list_pic_show = new ArrayList<>();
        for (int i = 0; i < banner_list.size(); i++) {
            String urls = banner_list.get(i).toString();
            ImageInfo imageInfo = new ImageInfo(urls, 200, 200);
            list_pic_show.add(imageInfo);
        }
        PicShowDialog dialog = new PicShowDialog(this, list_pic_show, position, getWidth());
        dialog.show();
    }


    /**
     * Handles the details POST; onError only shows a toast, so the fields keep their defaults.
     */
    private class ExchangesInfo extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("ExchangesInfo", response);
            // Any failure while parsing or filling views, such as malformed JSON or a missing info
            // object, lands in the catch below and leaves the page partly filled.
            try {
                GsonExchangesInfo gsonExchangesInfo = new Gson().fromJson(response, GsonExchangesInfo.class);

                // Price, description, name, id and stock go into fields for later clicks; the
                // other values are only displayed.
                exchange_price = gsonExchangesInfo.getInfo().getExchange_price();
                exchange_description = gsonExchangesInfo.getInfo().getExchange_description();
                String exchange_thumbnail = gsonExchangesInfo.getInfo().getExchange_thumbnail();
                exchange_name = gsonExchangesInfo.getInfo().getExchange_name();
                exchange_id = gsonExchangesInfo.getInfo().getExchange_id();
                String exchange_add_time = gsonExchangesInfo.getInfo().getExchange_add_time();
                String exchange_content = gsonExchangesInfo.getInfo().getExchange_content();
                String exchange_freight = gsonExchangesInfo.getInfo().getExchange_freight();
                int exchange_sales = gsonExchangesInfo.getInfo().getExchange_sales();
                exchange_stock = gsonExchangesInfo.getInfo().getExchange_stock();
                // The thumbnail path gets the InterFaces.ImvHead prefix; the full URL is reused
                // for the order screen, the tab image, the banner and the store head.
                firstPic= InterFaces.ImvHead + exchange_thumbnail;
                Glide.with(MeIntegralDetailsActivity.this).load(InterFaces.ImvHead + exchange_thumbnail)
                        .error(R.mipmap.me_head)
                        .placeholder(R.mipmap.me_head)
                        .into(integralDetailsMoreImv);
                // The banner shows one image, the thumbnail, starting at index 0; banner_list is
                // assigned before the banner starts so clicks can find it.
                banner_list = new ArrayList<>();
                banner_list.add(InterFaces.ImvHead + exchange_thumbnail);
                initBanner(banner_list, 0);
                // exchange_content is loaded as a URL, not as inline HTML.
                initWeb(exchange_content);
                /*商品简介*/

                integralDetailsLineTv1.setText("¥"+exchange_freight);
                // Concatenating with an empty string turns the values into text; a null string
                // field shows as the text null.
                integralDetailsLineTv2.setText(""+exchange_sales);
                // Stock is shown after a fixed label, with the count appended directly.
                integralDetailsLineTv3.setText("库存数量"+exchange_stock);
                integralDetailsTv1.setText(""+exchange_description);
                integralDetailsTv2.setText(""+exchange_price);
                /*商家信息*/
                Glide.with(MeIntegralDetailsActivity.this).load(InterFaces.ImvHead + exchange_thumbnail)
                        .error(R.mipmap.me_head)
                        .placeholder(R.mipmap.me_head)
                        .into(integralDetailsStoreHead);
                // The store name line shows the item name from the same response.
                integralDetailsStoreName.setText(""+exchange_name);
            } catch (Exception e) {
                // Only logged, with no toast, so a bad response leaves the views filled only up to
                // the step that failed.
                Log.e("Exception",e.getMessage());
            }
        }
    }

    /*分享*/
    private void showPopupWindow_Sharing() {
        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Dims the whole activity window to 70 percent opacity while the popup is open; onDismiss
        // sets it back to 1.
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_fx, null);
        // The last constructor argument makes the popup focusable, so it takes focus while shown.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout fx_wx = (LinearLayout) contentView.findViewById(R.id.fx_wx);
        LinearLayout fx_pyq = (LinearLayout) contentView.findViewById(R.id.fx_pyq);
        fx_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The two buttons differ only in the SHARE_MEDIA target passed on: WEIXIN here and
                // WEIXIN_CIRCLE below.
                initsharesList(SHARE_MEDIA.WEIXIN);
            }
        });
        fx_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                initsharesList(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("devtag", "onTouch : ");
                // Returning false passes every touch on to the popup's normal handling; the
                // listener only logs.
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Restores full window opacity however the popup is closed.
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        // A non-null background lets the popup close on outside touches on older Android versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        contentView.measure(View.MeasureSpec.UNSPECIFIED,
                View.MeasureSpec.UNSPECIFIED);
        int popupHeight = contentView.getMeasuredHeight();
        int popupWidth = contentView.getMeasuredWidth();
        int[] location = new int[2];
        integralDetailsTextScroll.getLocationOnScreen(location);

        // Shown at the bottom of the screen in the window of the bottom bar, with no offset.
        popupWindow.showAtLocation(integralDetailsTextButtomLine,
                Gravity.BOTTOM, 0,0);
    }

    private void initsharesList(final SHARE_MEDIA share_media) {
        // Runs the share on the UI thread.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UMImage thumb_img = new UMImage(MeIntegralDetailsActivity.this, R.mipmap.me_head);

                // Shares a video card with a fixed link, title and description, using the me_head
                // icon as the thumbnail; nothing from the current item is included.
                ShareVideo(thumb_img, share_media,"http://www.app-home.example","欢迎使用小跳蚤", "欢迎使用小跳蚤APP!!");
            }
        });
    }
    /**
     * Reports the outcome of each share as a long toast; onError appends the throwable's message,
     * and onStart does nothing.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(MeIntegralDetailsActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(MeIntegralDetailsActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(MeIntegralDetailsActivity.this, "取消分享", Toast.LENGTH_LONG).show();
        }
    };

    /**
     * Wraps the link as a UMVideo with thumbnail, title and description, then shares it to the
     * chosen platform with shareListener as the callback.
     */
    private void ShareVideo(final UMImage thumb_img, final SHARE_MEDIA share_media,final String link,final String title,final String desc){
        UMVideo video = new UMVideo(link);
        video.setThumb(thumb_img);
        video.setDescription(desc);
        video.setTitle(title);
        new ShareAction(this).withMedia(video)
                .setPlatform(share_media)
                .setCallback(shareListener)
                .share();
    }
    /**
     * Empty override, so pointer capture changes are ignored.
     */
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {

    }

    /**
     * Loads ds as a URL and configures the WebView: JavaScript on, wide viewport with overview
     * mode, pinch zoom without on-screen controls, file access off and UTF-8 as the default
     * encoding.
     */
    private void initWeb(String ds) {
        WebSettings webSettings = integralDetailsImvWeb.getSettings();
        integralDetailsImvWeb.loadUrl(ds);
        // 如果访问的页面中有Javascript，则webview必须设置支持Javascript
        webSettings.setJavaScriptEnabled(true);
        //设置自适应屏幕，两者合用
        webSettings.setUseWideViewPort(true); //将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        //缩放操作
        webSettings.setSupportZoom(true); //支持缩放，默认为true。是下面那个的前提。
        webSettings.setBuiltInZoomControls(true); //设置内置的缩放控件。若为false，则该WebView不可缩放
        webSettings.setDisplayZoomControls(false); //隐藏原生的缩放控件
        //其他细节操作
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS); //支持内容重新布局
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //优先使用缓存
        // File access and file-URL cross access are off, so pages loaded here cannot read local
        // files through file URLs.
        webSettings.setAllowFileAccess(false); //禁止访问文件
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true); //支持通过JS打开新窗口
        webSettings.setLoadsImagesAutomatically(true); //支持自动加载图片
        webSettings.setDefaultTextEncodingName("utf-8");//设置编码格式

        // This later call replaces the earlier cache mode, so the setting in effect is no cache.
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        // Clears the cache, back history and saved form data for this WebView each time the
        // details load.
        integralDetailsImvWeb.clearCache(true);//清除缓存
        integralDetailsImvWeb. clearHistory();//清除历史记录
        integralDetailsImvWeb. clearFormData();//清除自动完成填充的表单数据

    }
}
