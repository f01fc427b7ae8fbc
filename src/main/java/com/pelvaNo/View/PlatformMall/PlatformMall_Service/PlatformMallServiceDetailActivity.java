/*
 * Shows one mall service's detail page. initView reads "service_id" from the launching intent and
 * posts it as JSON to four endpoints: detail, assessment list, related services and the collection
 * check. Each StringCallback fills views or fields when its reply arrives. The detail reply sets
 * serve_id, serve_name, serve_price, firstPic, app_waiter and banner_list, which the buy, collect,
 * chat, evaluation and banner handlers read later, so those actions see defaults until it has
 * arrived. goods_iscollect is shared by the collection check and the add and cancel callbacks, and
 * it chooses which endpoint the collect button calls.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Service;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;
import com.pelvaNo.View.PlatformMall.PlatformMallAdapter;
import com.pelvaNo.View.PlatformMall.PlatformMall_Store.GsonAskJudgeCollection;
import com.pelvaNo.View.goods_evaluation.EvaluationGoodsActivity;
import com.pelvaNo.adapter.ReferenceBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import pelvano.com.bannerlibrary.Banner;
import pelvano.com.bannerlibrary.listener.OnBannerListener;
import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/*
* 平台商城--服务详情
* */
public class PlatformMallServiceDetailActivity extends BaseActivity implements OnBannerListener {


    @BindView(R.id.goods_details_banner)
    Banner goodsDetailsBanner;
    @BindView(R.id.goods_details_tv1)
    TextView goodsDetailsTv1;
    @BindView(R.id.goods_details_tv2)
    TextView goodsDetailsTv2;
    @BindView(R.id.goods_details_message_head)
    ImageView goodsDetailsMessageHead;
    @BindView(R.id.goods_details_message_name)
    TextView goodsDetailsMessageName;
    @BindView(R.id.goods_details_message_time)
    TextView goodsDetailsMessageTime;
    @BindView(R.id.goods_details_message_content)
    TextView goodsDetailsMessageContent;
    @BindView(R.id.goods_details_message_btn)
    ImageView goodsDetailsMessageBtn;
    @BindView(R.id.goods_details_store_line)
    LinearLayout goodsDetailsStoreLine;
    @BindView(R.id.goods_details_text)
    TextView goodsDetailsText;
    @BindView(R.id.goods_details_imv_web)
    WebView goodsDetailsImvWeb;
    @BindView(R.id.goods_details_text_line)
    LinearLayout goodsDetailsTextLine;
    @BindView(R.id.goods_details_parameter_list)
    MyListView goodsDetailsParameterList;
    @BindView(R.id.goods_details_text_line2)
    LinearLayout goodsDetailsTextLine2;
    @BindView(R.id.goods_details_recy)
    RecyclerView goodsDetailsRecy;
    @BindView(R.id.goods_details_text_buttom1)
    LinearLayout goodsDetailsTextButtom1;
    @BindView(R.id.goods_details_text_scroll)
    MyScrollView goodsDetailsTextScroll;
    @BindView(R.id.goods_details_text_line3)
    TextView goodsDetailsTextLine3;
    @BindView(R.id.goods_details_text_line4)
    TextView goodsDetailsTextLine4;
    @BindView(R.id.goods_details_rela)
    RelativeLayout goodsDetailsRela;
    @BindView(R.id.goods_details_text_buttom_line)
    RelativeLayout goodsDetailsTextButtomLine;
    @BindView(R.id.goods_details_more_line1)
    LinearLayout goodsDetailsMoreLine1;
    @BindView(R.id.goods_details_more_line2)
    LinearLayout goodsDetailsMoreLine2;
    @BindView(R.id.goods_details_more_line3)
    LinearLayout goodsDetailsMoreLine3;
    @BindView(R.id.goods_details_more_line4)
    LinearLayout goodsDetailsMoreLine4;
    @BindView(R.id.goods_details_more)
    LinearLayout goodsDetailsMore;
    @BindView(R.id.goods_details_more_imv1)
    ImageView goodsDetailsMoreImv1;
    @BindView(R.id.goods_details_more_imv2)
    ImageView goodsDetailsMoreImv2;
    @BindView(R.id.goods_details_more_imv3)
    ImageView goodsDetailsMoreImv3;
    @BindView(R.id.goods_details_more_imv4)
    ImageView goodsDetailsMoreImv4;
    @BindView(R.id.goods_details_more_tv1)
    TextView goodsDetailsMoreTv1;
    @BindView(R.id.goods_details_more_tv2)
    TextView goodsDetailsMoreTv2;
    @BindView(R.id.goods_details_more_tv3)
    TextView goodsDetailsMoreTv3;
    @BindView(R.id.goods_details_more_tv4)
    TextView goodsDetailsMoreTv4;
    @BindView(R.id.goods_details_line_tv1)
    TextView goodsDetailsLineTv1;
    @BindView(R.id.goods_details_line_tv2)
    TextView goodsDetailsLineTv2;
    @BindView(R.id.goods_details_line_tv3)
    TextView goodsDetailsLineTv3;
    @BindView(R.id.goods_details_message_line)
    LinearLayout goodsDetailsMessageLine;
    @BindView(R.id.goods_details_message_title)
    TextView goodsDetailsMessageTitle;
    @BindView(R.id.goods_details_coupons_line)
    LinearLayout goodsDetailsCouponsLine;
    @BindView(R.id.goods_details_coupons_text)
    TextView goodsDetailsCouponsText;
    @BindView(R.id.goods_details_sc_imv)
    ImageView goodsDetailsScImv;
    @BindView(R.id.goods_details_sc)
    LinearLayout goodsDetailsSc;
    @BindView(R.id.goods_details_imv_back)
    ImageView goodsDetailsImvBack;
    @BindView(R.id.goods_details_imv_fx)
    ImageView goodsDetailsImvFx;
    @BindView(R.id.goods_details_ly)
    RadioButton goodsDetailsLy;
    @BindView(R.id.goods_details_contact_seller)
    TextView goodsDetailsContactSeller;
    @BindView(R.id.goods_details_buy_now)
    TextView goodsDetailsBuyNow;
    @BindView(R.id.goods_details_more_imv)
    ImageView goodsDetailsMoreImv;
    /**
     * Created only in serverCorrelation.onResponse; initTJClick dereferences it, so it must run
     * after the adapter is assigned.
     */
    private PlatformMallAdapter platformMallAdapter;
    /**
     * Stays 0 until ServeDetail parses the reply. It is then sent as the evaluation "mall_id", as
     * the collection dataid and as the order "goodsid".
     */
    private int serve_id;
    private String serve_name;
    private String serve_content;
    private List<PopwindowDetailsBuyBean> list_details_buy = new ArrayList<>();
    /**
     * Quantity sent as "goodsnum" when buying; nothing in this class changes it from 1.
     */
    private int nowNum = 1;
    Map<String, String> buy_map = new HashMap<>();
    /**
     * 0 means not collected and any other value means collected. AskJudgeCollection sets it from
     * the server, and the add and cancel callbacks set it to 1 or 0 on status 1.
     */
    private int goods_iscollect;
    /**
     * Thumbnail URL built from the ImvHead prefix, passed to the order screen as "firstPic"; null
     * before the detail reply.
     */
    private String firstPic;
    /**
     * Null until ServeDetail creates it with the single thumbnail URL; OnBannerClick iterates it
     * to build the full-screen viewer list.
     */
    private List<String> banner_list;
    /**
     * Price string exactly as the server returned it, passed unchanged as the order's total,
     * actual and unit price.
     */
    private String serve_price;
    @BindView(R.id.goods_details_store_head)
    ImageView goodsDetailsStoreHead;
    @BindView(R.id.goods_details_store_name)
    TextView goodsDetailsStoreName;
    /**
     * Height of the tab bar, measured once after the first layout. Tab clicks subtract it from a
     * section's top so the section lands just under the bar: with a section top of 1200 and a bar
     * of 150, the scroll goes to 1050.
     */
    int goodsDetailsMoreTop;
    /**
     * Reports the share result with a long toast for success, failure (with the throwable's
     * message) or cancel; start is ignored.
     */
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(PlatformMallServiceDetailActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(PlatformMallServiceDetailActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(PlatformMallServiceDetailActivity.this, "取消分享", Toast.LENGTH_LONG).show();
        }
    };
    /**
     * Staff user id from the detail reply; initJGIM prefixes it with "xtz" to form the chat user
     * name, giving "xtz0" if the reply never arrived.
     */
    private int app_waiter;
    /**
     * Colours for unselected and selected tab labels, read once in initView before any tab click
     * can use them.
     */
    private int color_off;
    private int color_on;

    @Override
    protected void initData() {

    }

    /**
     * Sets up the views first, then starts the four requests. Their replies arrive later on the
     * callbacks, so nothing here can rely on their data.
     */
    @Override
    protected void initView() {
        // With nested scrolling off, the recommendation grid moves with the outer scroll view
        // instead of taking the scroll gesture itself.
        goodsDetailsRecy.setNestedScrollingEnabled(false);
        // The store row, text block and leave-message button are hidden for services, so their
        // handlers cannot be reached through these views.
        goodsDetailsStoreLine.setVisibility(View.GONE);
        goodsDetailsText.setVisibility(View.GONE);
        goodsDetailsLy.setVisibility(View.GONE);
        color_off = getResources().getColor(R.color.text_color3);
        color_on = getResources().getColor(R.color.main_color1);

        //测量高度
        ViewTreeObserver vto = goodsDetailsMore.getViewTreeObserver();
        // The bar's height is only known after layout, so it is read in a global-layout callback
        // instead of here, where it would still be 0.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so the height is captured only once and later
                // layouts do not overwrite it.
                goodsDetailsMore.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = goodsDetailsMore.getHeight();
                int width = goodsDetailsMore.getWidth();
                goodsDetailsMoreTop = height;

            }
        });

        // The first tab's indicator starts visible so the "details" tab appears selected before
        // any scrolling.
        goodsDetailsMoreImv1.setVisibility(View.VISIBLE);

        initStayScroll();

        //传递的值
        String service_id = getIntent().getStringExtra("service_id");
        //详情接口
        OkHttpUtils.postString().url(InterFaces.server_info).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanID(service_id)))
                .build()
                .execute(new ServeDetail());

        //评价列表
        OkHttpUtils.postString().url(InterFaces.server_assess_list).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanID(service_id)))
                .build()
                .execute(new ServerAssessList());

        //推荐接口
        initTJ();

        // Reads the stored "userid" for the collection check; the same key is read again when the
        // collect button is pressed.
        String userid = XTZTool.readData(this, "userid");
        //判断是否已被收藏
        initIsCollection(userid, service_id);
    }

    //判断是否已被收藏
    private void initIsCollection(String userid, String service_id) {
        // Posts the user id, the type string "4" and the service id; the same type string is used
        // by add and cancel, so all three refer to one record.
        OkHttpUtils.postString().url(InterFaces.judgeCollection).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanCollection(userid, "4", service_id)))
                .build()
                .execute(new AskJudgeCollection());
    }

    //判断是否收藏
    private class AskJudgeCollection extends StringCallback {

        /**
         * On failure goods_iscollect keeps its value, 0 by default, so the next collect tap calls
         * the add endpoint.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {

            e("AskJudgeCollection", response);
            try {
                // Parsing happens inside the try, so malformed JSON is only logged and leaves the
                // icon and state unchanged.
                GsonAskJudgeCollection gsonAskJudgeCollection = new Gson().fromJson(response, GsonAskJudgeCollection.class);
                int is_collection = gsonAskJudgeCollection.getIs_collection();
                goods_iscollect = is_collection;
                // Example: is_collection 0 shows the empty star, and any other value such as 1
                // shows the filled star.
                if (goods_iscollect == 0) {
                    goodsDetailsScImv.setImageResource(R.mipmap.xq_sc);

                } else {
                    goodsDetailsScImv.setImageResource(R.mipmap.xq_sc_on);
                }
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_details;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    /**
     * The annotation lists raw resource ids; the switch matches the clicked view's id against R.id
     * constants, and an id with no case is ignored.
     */
    @OnClick({2131689807, 2131689808, 2131689816, 2131689828, 2131689849, 2131689851, 2131689818, 2131689853,
            2131689836, 2131689839, 2131689842, 2131689845, 2131689854})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.goods_details_imv_back:
                finish();
                break;
            case R.id.goods_details_imv_fx:
                //分享 弹出popwindow
                showPopupWindow_Sharing();
                break;
            // Opens the full evaluation list, keyed by serve_id with the type string "3" as it
            // stands; serve_id is "0" if the detail reply has not come back.
            case R.id.goods_details_message_btn:
                //评价列表
                Map<String, String> map_evaluation = new HashMap<>();
                map_evaluation.put("mall_id", "" + serve_id);
                map_evaluation.put("mall_types", "3");
                openActivity(EvaluationGoodsActivity.class, map_evaluation);
                break;
            // Each tab scrolls to its section's top minus the bar height, then resets all four
            // tabs and highlights only the tapped one.
            case R.id.goods_details_more_line1:
                //商品详情
                //滚动scrollview
                int top1 = goodsDetailsStoreLine.getTop();
                Log.e("top1", "" + top1);
                goodsDetailsTextScroll.smoothScrollTo(0, top1 - goodsDetailsMoreTop);
                // initType must run before the highlight, because it resets every tab, including
                // the one just tapped.
                initType();
                goodsDetailsMoreTv1.setTextColor(color_on);
                goodsDetailsMoreImv1.setVisibility(View.VISIBLE);
                break;
            case R.id.goods_details_more_line2:
                //评价采购
                //滚动scrollview
                int top2 = goodsDetailsTextLine2.getTop();
                Log.e("top2", "" + top2);
                goodsDetailsTextScroll.smoothScrollTo(0, top2 - goodsDetailsMoreTop);
                initType();
                goodsDetailsMoreTv2.setTextColor(color_on);
                goodsDetailsMoreImv2.setVisibility(View.VISIBLE);
                break;
            case R.id.goods_details_more_line3:
                //推荐
                //滚动scrollview
                int top3 = goodsDetailsTextLine3.getTop();
                Log.e("top3", "" + top3);
                goodsDetailsTextScroll.smoothScrollTo(0, top3 - goodsDetailsMoreTop);
                initType();
                goodsDetailsMoreTv3.setTextColor(color_on);
                goodsDetailsMoreImv3.setVisibility(View.VISIBLE);
                break;
            case R.id.goods_details_more_line4:
                //更多
                //滚动scrollview
                int top4 = goodsDetailsTextLine4.getTop();
                Log.e("top4", "" + top4);
                goodsDetailsTextScroll.smoothScrollTo(0, top4 - goodsDetailsMoreTop);
                initType();
                goodsDetailsMoreTv4.setTextColor(color_on);
                goodsDetailsMoreImv4.setVisibility(View.VISIBLE);
                break;
            case R.id.goods_details_ly:
                //留言
                //弹出popwindow
                showPopupWindowLeaveMessage();
                break;
            // The current value of goods_iscollect picks add or cancel; the icon and state change
            // only in the reply callback, so a second tap before the reply sends the same request
            // again.
            case R.id.goods_details_sc:
                //收藏
                String userid = XTZTool.readData(this, "userid");
                if (goods_iscollect == 0) {
                    OkHttpUtils.postString().url(InterFaces.addCollection).mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new addCollectionBean(userid, "4", serve_id)))
                            .build()
                            .execute(new goods_addCollection());
                } else {
                    OkHttpUtils.postString().url(InterFaces.cancelCollection).mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new addCollectionBean(userid, "4", serve_id)))
                            .build()
                            .execute(new goods_cancelCollection());
                }
                break;
            case R.id.goods_details_contact_seller:
                //联系老板
                initJGIM();
                break;
            // Builds the order screen's arguments. Every value is a string, and price and name are
            // taken from the detail reply, so they are null before it arrives.
            case R.id.goods_details_buy_now:
                //立即购买
                Map<String, String> map = new HashMap<>();
                map.put("goodsid", "" + serve_id);
                map.put("goodsnum", "" + nowNum);
                map.put("totalprice", serve_price);
                map.put("actualmoney", serve_price);
                map.put("goodsprice", serve_price);
                map.put("freight", "1");
                map.put("goods_oldprice", "1");
                map.put("goods_name", serve_name);
                map.put("goods_desc", "商品描述");
                map.put("firstPic", firstPic);
                map.put("goodsZongnum", "200000000");
                map.put("ordertypes", "3");
                map.put("mall_item_id", "");
                openActivity(OrderDetermineActivity.class, map);
                break;
        }
    }

    //重置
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


    //默认透明
    private void initStayScroll() {

        //监听scrollview
        goodsDetailsTextScroll.setScrollViewListener(new MyScrollView.ScrollViewListener() {

            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                View rootview = scrollView.getChildAt(0);
                if (y == 0) {
                    goodsDetailsMore.setVisibility(View.INVISIBLE);
                } else {
                    if (y > 0 && y <= 255) {
                        goodsDetailsMore.setVisibility(View.VISIBLE);
                        Log.e("y", "" + y);
                        // Both helpers set the same alpha, so scroll direction only decides which
                        // one is called and whether the value is logged.
                        if (y >= oldy) {//向上滑动
                            setShowAnimation(goodsDetailsMore, y);
                        } else {
                            //向下滑动
                            setHideAnimation(goodsDetailsMore, y);
                        }
                    } else {
                        setHideAnimation(goodsDetailsMore, 255);
                    }
                }
            }
        });
    }

    /**
     * title不透明
     */
    private void setHideAnimation(View view, int alpha) {
        view.getBackground().setAlpha(alpha);
    }


    /**
     * title透明
     */
    private void setShowAnimation(View view, int alpha) {
        Log.e("alpha", "" + alpha);
        view.getBackground().setAlpha(alpha);
    }

    //banner滚动
    private void initBanner(List<String> list, int addCount) {
        goodsDetailsBanner.setImages(list, addCount).setImageLoader(new GlideImageLoader()).setOnBannerListener(this).start();
    }

    //banner点击事件
    @Override
    public void OnBannerClick(int position) {

        List<ImageInfo> list_pic_show = new ArrayList<>();
        for (int i = 0; i < banner_list.size(); i++) {
            String urls = banner_list.get(i).toString();
            ImageInfo imageInfo = new ImageInfo(urls, 200, 200);
            list_pic_show.add(imageInfo);
        }
        PicShowDialog dialog = new PicShowDialog(PlatformMallServiceDetailActivity.this, list_pic_show, position, getWidth());
        dialog.show();


    }

    //分享 弹出popwindow
    private void showPopupWindow_Sharing() {

        //设置背景色
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popwindow_fx, null);
        //初始化PopupWindow
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        //点击
        LinearLayout fx_wx = (LinearLayout) contentView.findViewById(R.id.fx_wx);
        LinearLayout fx_pyq = (LinearLayout) contentView.findViewById(R.id.fx_pyq);
        //微信
        fx_wx.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initsharesList(SHARE_MEDIA.WEIXIN);
            }
        });
        //朋友圈
        fx_pyq.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initsharesList(SHARE_MEDIA.WEIXIN_CIRCLE);
            }
        });

        //可触摸
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
                // 这里如果返回true的话，touch事件将被拦截
                // 拦截后 PopupWindow的onTouchEvent不被调用，这样点击外部区域无法dismiss
            }
        });

        //设置消失监听
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            // Restores full window alpha on every dismissal, whether from an outside tap or back.
            @Override
            public void onDismiss() {

                //设置背景色
                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        //设置背景以便隐藏
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        contentView.measure(0, 0);
        int PopupHeight = contentView.getMeasuredHeight();
        int PopupWidth = contentView.getMeasuredWidth();
        int[] location = new int[2];
        goodsDetailsTextScroll.getLocationOnScreen(location);
        // Anchored at the bottom of the screen through the bottom button bar's window; the
        // measured size and location above are not used in placement.
        popupWindow.showAtLocation(goodsDetailsTextButtomLine, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Posts to the UI thread and shares a fixed thumbnail, link, title and description, none taken
     * from this service's data.
     */
    private void initsharesList(SHARE_MEDIA share_media) {

        //分享链接
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UMImage image = new UMImage(PlatformMallServiceDetailActivity.this, R.mipmap.me_head);
                ShareVideo(image, share_media, "http://www.mall.example", "欢迎使用小跳蚤", "欢迎使用小跳蚤APP!!");
            }
        });

    }


    /**
     * Wraps the link as a UMVideo with thumbnail, title and description, and reports the outcome
     * through shareListener.
     */
    private void ShareVideo(UMImage thumb_img, SHARE_MEDIA share_media, String link, String title, String desc) {
        UMVideo video = new UMVideo(link);
        video.setThumb(thumb_img);
        video.setDescription(desc);
        video.setTitle(title);
        new ShareAction(this).withMedia(video).setPlatform(share_media).setCallback(shareListener).share();

    }

    //留言 弹出popwindow
    private void showPopupWindowLeaveMessage() {


        PopupWindowLeaveMessage popupWindow = new PopupWindowLeaveMessage(PlatformMallServiceDetailActivity.this);
        //设置监听
        popupWindow.setPopupWindowLeaveMessage(new PopupWindowLeaveMessage.LeaveMessageListener() {
            @Override
            public void onSendBtnClicked(String content) {
                Log.e("content", "" + content);
            }
        });
        popupWindow.show(goodsDetailsTextButtomLine);
    }

    //初始化Webview
    private void initWeb(String url) {
        // 获取设置
        WebSettings webSettings = goodsDetailsImvWeb.getSettings();
        goodsDetailsImvWeb.loadUrl(url);
        // 支持js
        webSettings.setJavaScriptEnabled(true);
        // 将图片调整到适合WebView的大小
        webSettings.setUseWideViewPort(true);
        //缩放至屏幕的大小
        webSettings.setLoadWithOverviewMode(true);
        //支持缩放
        webSettings.setSupportZoom(true);
        //设置出现缩放工具
        webSettings.setBuiltInZoomControls(true);
        //隐藏原生缩放控件
        webSettings.setDisplayZoomControls(false);
        //支持内容重新布局
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        //禁止访问文件
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);

        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setDefaultTextEncodingName("utf-8");

        // 设置缓存模式
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);

        //清除缓存
        goodsDetailsImvWeb.clearCache(true);
        //清空历史记录
        goodsDetailsImvWeb.clearHistory();
        goodsDetailsImvWeb.clearFormData();


    }


    //推荐接口
    private void initTJ() {
        //传递的值
        String service_id = getIntent().getStringExtra("service_id");
        OkHttpUtils.postString().url(InterFaces.server_correlation).mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanID(service_id)))
                .build()
                .execute(new serverCorrelation());
    }

    /**
     * Rows shown in the recommendation grid; the adapter is given this same list, and item clicks
     * index into it by adapter position.
     */
    private List<ReferenceBean> tj_list = new ArrayList<>();

    /**
     * Builds a recommendation row from each related service: the image uses the ImvPic prefix, the
     * price is shown after "¥ ", and the third text is left empty.
     */
    private class serverCorrelation extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("serverCorrelation", response);
            // A parse failure is silently dropped, but the grid below is still built from whatever
            // rows were added before the failure, possibly none.
            try {
                GsonServerCorrelation gsonServerCorrelation = new Gson().fromJson(response, GsonServerCorrelation.class);
                int size = gsonServerCorrelation.getList().size();
                for (int i = 0; i < size; i++) {
                    String serve_content = gsonServerCorrelation.getList().get(i).getServe_content();
                    String serve_price = gsonServerCorrelation.getList().get(i).getServe_price();
                    String serve_name = gsonServerCorrelation.getList().get(i).getServe_name();
                    int serve_id = gsonServerCorrelation.getList().get(i).getServe_id();
                    int server_sales = gsonServerCorrelation.getList().get(i).getServer_sales();
                    String serve_thumb = gsonServerCorrelation.getList().get(i).getServe_thumb();

                    ReferenceBean referenceBean = new ReferenceBean();
                    referenceBean.setImv1(InterFaces.ImvPic + serve_thumb);
                    referenceBean.setStr1("" + serve_name);
                    referenceBean.setStr2("¥ " + serve_price);
                    referenceBean.setStr3("");
                    referenceBean.setMall_id("" + serve_id);
                    tj_list.add(referenceBean);
                }
            } catch (Exception e) {
            }
            // Two-column vertical grid with a 5-unit spacing decoration; this reply handler runs
            // once per request, so the decoration is added once.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(PlatformMallServiceDetailActivity.this, 2, GridLayoutManager.VERTICAL, false);
            goodsDetailsRecy.setLayoutManager(gridLayoutManager);
            goodsDetailsRecy.addItemDecoration(new SpaceItemDecoration(PlatformMallServiceDetailActivity.this, 5));
            goodsDetailsRecy.setHasFixedSize(true);
            platformMallAdapter = new PlatformMallAdapter(PlatformMallServiceDetailActivity.this, tj_list, gridLayoutManager);
            goodsDetailsRecy.setAdapter(platformMallAdapter);
            // Must run after the adapter is assigned above, because initTJClick registers the
            // listener on that adapter.
            initTJClick();
            initTJClick();
        }
    }

    //推荐点击事件
    private void initTJClick() {
        platformMallAdapter.setOnItemClickListener(new PlatformMallAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view) {
                int position = goodsDetailsRecy.getChildAdapterPosition(view);
                String mall_id = tj_list.get(position).getMall_id();
                Map<String, String> map = new HashMap<>();
                map.put("service_id", mall_id);
                openActivity(PlatformMallServiceDetailActivity.class, map);
            }
        });

    }

    /**
     * Looks up the staff chat user "xtz" plus app_waiter. On response code 0 it stores the user in
     * InfoModel and opens ChatActivity; any other code shows a "user does not exist" toast.
     */
    private void initJGIM() {

        //  聊天
        String waiterId = "" + app_waiter;
        if (waiterId == null) {
            ToastUtil.shortToast(PlatformMallServiceDetailActivity.this, "该用户不存在");
        } else {
            final Intent intent_jg = new Intent();
            JMessageClient.getUserInfo("xtz" + waiterId, new GetUserInfoCallback() {

                @Override
                public void gotResult(int responseCode, String responseMessage, UserInfo userInfo) {
                    Log.e("responseMessage", "" + responseMessage);
                    Log.e("responseCode", "" + responseCode);
                    if (responseCode == 0) {
                        InfoModel.getInstance().friendInfo = userInfo;
                        Log.e("InfoModel", "" + userInfo.getUserName());
                        Log.e("InfoModel", "" + userInfo.getAppKey());
                        intent_jg.setClass(PlatformMallServiceDetailActivity.this, ChatActivity.class);
                        intent_jg.putExtra("targetId", InfoModel.getInstance().friendInfo.getUserName());
                        intent_jg.putExtra("targetAppKey", InfoModel.getInstance().friendInfo.getAppKey());
                        String notename = userInfo.getNotename();
                        // Title fallback: the note name is used if set, otherwise the nickname,
                        // otherwise the user name; an empty note and nickname give the user name.
                        if (TextUtils.isEmpty(notename)) {
                            notename = userInfo.getNickname();
                            if (TextUtils.isEmpty(notename)) {
                                notename = userInfo.getUserName();
                            }
                        }
                        intent_jg.putExtra("conv_title", notename);
                        // If there is no existing single conversation with this user, one is
                        // created and a createConversation event is posted on EventBus so
                        // subscribers can add it.
                        Conversation conv = JMessageClient.getSingleConversation(userInfo.getUserName(), userInfo.getAppKey());
                        if (conv == null) {
                            conv = Conversation.createSingleConversation(userInfo.getUserName(), userInfo.getAppKey());
                            EventBus.getDefault().post(new Event.Builder()
                                    .setType(EventType.createConversation)
                                    .setConversation(conv)
                                    .build());
                        }

                        // Started only inside the callback, after the targetId, targetAppKey and
                        // conv_title extras are all set.
                        startActivity(intent_jg);
                    } else {
                        ToastUtil.shortToast(PlatformMallServiceDetailActivity.this, "该用户不存在");
                    }
                }
            });
        }
    }

    /**
     * Parses the detail reply into the fields that other handlers read, then fills the image,
     * banner, web view and text views.
     */
    private class ServeDetail extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("ServeDetail", response);
            try {
                // Everything runs in one try, so a missing info object stops at the first getter
                // and leaves the remaining fields at their defaults.
                GsonServiceDetail gsonServiceDetail = new Gson().fromJson(response, GsonServiceDetail.class);
                serve_content = gsonServiceDetail.getInfo().getServe_content();
                serve_name = gsonServiceDetail.getInfo().getServe_name();
                int serve_type_id = gsonServiceDetail.getInfo().getServe_type_id();
                serve_id = gsonServiceDetail.getInfo().getServe_id();
                int school_id = gsonServiceDetail.getInfo().getSchool_id();
                String serve_thumb = gsonServiceDetail.getInfo().getServe_thumb();
                serve_price = gsonServiceDetail.getInfo().getServe_price();
                app_waiter = gsonServiceDetail.getInfo().getApp_waiter();

                // firstPic and the bar image use the ImvHead prefix, while the banner uses ImvPic,
                // so the same thumbnail is requested under two prefixes.
                firstPic = InterFaces.ImvHead + serve_thumb;

                //更多界面
                Glide.with(PlatformMallServiceDetailActivity.this).load(InterFaces.ImvHead + serve_thumb).error(R.mipmap.me_head).placeholder(R.mipmap.me_head).into(goodsDetailsMoreImv);

                //轮播图
                banner_list = new ArrayList<>();
                banner_list.add(InterFaces.ImvPic + serve_thumb);
                initBanner(banner_list, 0);

                //初始化WebView加载的内容
                initWeb(serve_content);

                //商品描述
                goodsDetailsTv1.setText("" + serve_name);
                //商品金额
                goodsDetailsTv2.setText("" + serve_price);
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }
        }
    }

    //评价列表
    private class ServerAssessList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // As the product page: the title carries the count, the row shows the newest one (an
            // empty list hides the row and ends at getJSONObject(0)).
            e("MallAssessList", response);
            try {
                JSONArray array = new JSONObject(response).getJSONArray("list");
                goodsDetailsMessageTitle.setText("商品评价(" + array.length() + ")");
                goodsDetailsMessageLine.setVisibility(array.length() == 0 ? View.GONE : View.VISIBLE);
                JSONObject o = array.getJSONObject(0);
                // The first reviewer's avatar is loaded through MyGlideUrl with a 6-radius rounded
                // transform; missing keys give empty strings through optString.
                Glide.with(PlatformMallServiceDetailActivity.this).load(new MyGlideUrl(InterFaces.ImvHead + o.optString("user_facepic")))
                        .transform(new GlideRoundTransform(PlatformMallServiceDetailActivity.this, 6)).into(goodsDetailsMessageHead);
                goodsDetailsMessageName.setText(o.optString("user_name"));
                goodsDetailsMessageContent.setText(o.optString("sorder_assess_message"));
            } catch (Exception e) {
            }
        }
    }

    /**
     * Request body for add and cancel. Gson serializes the field names userid, typeid and dataid
     * as the JSON keys, so renaming a field changes the request.
     */
    private class addCollectionBean {
        String userid;
        String typeid;
        int dataid;

        public addCollectionBean(String userid, String typeid, int dataid) {
            this.userid = userid;
            this.typeid = typeid;
            this.dataid = dataid;
        }
    }

    //收藏
    private class goods_addCollection extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("goods_addCollection", response);
            // Like the detail callbacks this one parses in a try block, so a non-JSON response is
            // only logged.
            try {
                GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
                int status = gsonStatusMessage.getStatus();
                String message = gsonStatusMessage.getMessage();
                showToast(message);
                // Any status other than 1 leaves goods_iscollect and the icon unchanged, so the
                // button keeps sending add.
                if (status == 1) {
                    goods_iscollect = 1;
                    goodsDetailsScImv.setImageResource(R.mipmap.xq_sc_on);
                }
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }
        }
    }

    //取消收藏
    private class goods_cancelCollection extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // Logs under the same tag as the add callback, so log lines from the two cannot be
            // told apart by tag.
            Log.e("goods_addCollection", response);
            try {
                GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
                int status = gsonStatusMessage.getStatus();
                String message = gsonStatusMessage.getMessage();
                showToast(message);
                // Any status other than 1 leaves the item marked as collected, so the next tap
                // sends cancel again.
                if (status == 1) {
                    goods_iscollect = 0;
                    goodsDetailsScImv.setImageResource(R.mipmap.xq_sc);

                }
            } catch (Exception e) {
                Log.e("Exception", "" + e.getMessage());
            }
        }
    }
}
