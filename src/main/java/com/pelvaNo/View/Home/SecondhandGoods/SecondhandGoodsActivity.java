/*
 * Shows the detail page of one second-hand item. initView reads the goods_id intent extra and the
 * stored userid, posts them as JSON to the detail and message-list endpoints, and the
 * StringCallback inner classes parse the replies into fields and views. Those parsed fields
 * (goods_id, goods_uid, goods_price, user_id, firstPic and the rest) are shared state that later
 * click handlers read. Buying, collecting, leaving a message or contacting the seller therefore
 * only carry real values once the detail reply has arrived. Scrolling fades in a four-tab bar
 * whose tabs jump to page sections, while popups handle sharing through Umeng, leaving a message,
 * and choosing quantity and specs before the order screen opens.
 */
package com.pelvaNo.View.Home.SecondhandGoods;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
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
import com.jaeger.library.StatusBarUtil;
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
import com.pelvaNo.Tool.Glide.GlideCircleTransform;
import com.pelvaNo.Tool.Glide.MyGlideUrl;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.Listview.MyListView;
import com.pelvaNo.Tool.Scrollview.MyScrollView;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.Tool.picViewPager.picbean.ImageInfo;
import com.pelvaNo.Tool.picViewPager.picview.PicShowDialog;
import com.pelvaNo.Tool.popwindow.PopupWindowLeaveMessage;
import com.pelvaNo.View.GoodsDetails.OrderDetermineActivity;
import com.pelvaNo.View.GoodsDetails.PopwindowDetailsBuyBean;
import com.pelvaNo.View.Gosn.BeanGid;
import com.pelvaNo.View.LoginRegister.LoginActivity;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;
import com.pelvaNo.adapter.FullImvAdapter;
import com.pelvaNo.morelibrary.GoodsSpecView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;

import uexaaabi10128.widgetone.wbpalmstar.zywx.org.flowlibrary.TagBaseBean;

import pelvano.com.bannerlibrary.Banner;
import pelvano.com.bannerlibrary.listener.OnBannerListener;
import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * The activity is also the banner's click listener, so tapping a slide reaches OnBannerClick and
 * opens the full-screen picture viewer.
 */
public class SecondhandGoodsActivity extends BaseActivity implements OnBannerListener {


    /**
     * ButterKnife fills these fields from the ids in the layout that getLayoutId returns, so every
     * id named here must exist in that layout.
     */
    @BindView(R.id.secondhand_goods_imv_back)
    ImageView secondhandGoodsImvBack;
    @BindView(R.id.secondhand_goods_banner)
    Banner secondhandGoodsBanner;
    @BindView(R.id.secondhand_goods_tv1)
    TextView secondhandGoodsTv1;
    @BindView(R.id.secondhand_goods_tv2)
    TextView secondhandGoodsTv2;
    @BindView(R.id.secondhand_goods_line_tv)
    TextView secondhandGoodsLineTv;
    @BindView(R.id.secondhand_goods_line_tv1)
    TextView secondhandGoodsLineTv1;
    @BindView(R.id.secondhand_goods_line_tv2)
    TextView secondhandGoodsLineTv2;
    @BindView(R.id.secondhand_goods_line_tv3)
    TextView secondhandGoodsLineTv3;
    @BindView(R.id.secondhand_goods_imv_fx)
    ImageView secondhandGoodsImvFx;
    @BindView(R.id.secondhand_goods_parameter_list)
    MyListView secondhandGoodsParameterList;
    @BindView(R.id.secondhand_goods_imv_web)
    RecyclerView secondhandGoodsImvWeb;
    @BindView(R.id.secondhand_goods_more_imv)
    ImageView secondhandGoodsMoreImv;
    @BindView(R.id.secondhand_goods_store_name)
    TextView secondhandGoodsStoreName;
    @BindView(R.id.secondhand_goods_store_line)
    LinearLayout secondhandGoodsStoreLine;
    @BindView(R.id.secondhand_goods_store_head)
    ImageView secondhandGoodsStoreHead;
    /**
     * This is the tab bar that fades in as the page scrolls; its measured height is also the
     * offset used when a tab jumps to its section.
     */
    @BindView(R.id.secondhand_goods_more)
    LinearLayout secondhandGoodsMore;
    @BindView(R.id.secondhand_goods_recy)
    RecyclerView secondhandGoodsRecy;
    @BindView(R.id.secondhand_goods_rela)
    RelativeLayout secondhandGoodsRela;
    @BindView(R.id.secondhand_goods_text_scroll)
    MyScrollView secondhandGoodsTextScroll;
    @BindView(R.id.secondhand_goods_text_buttom_line)
    LinearLayout secondhandGoodsTextButtomLine;
    @BindView(R.id.secondhand_goods_text_buttom_rela)
    RelativeLayout secondhandGoodsTextButtomRela;
    @BindView(R.id.secondhand_goods_more_imv1)
    ImageView secondhandGoodsMoreImv1;
    @BindView(R.id.secondhand_goods_more_tv1)
    TextView secondhandGoodsMoreTv1;
    @BindView(R.id.secondhand_goods_more_line1)
    LinearLayout secondhandGoodsMoreLine1;
    @BindView(R.id.secondhand_goods_more_imv2)
    ImageView secondhandGoodsMoreImv2;
    @BindView(R.id.secondhand_goods_more_tv2)
    TextView secondhandGoodsMoreTv2;
    @BindView(R.id.secondhand_goods_more_line2)
    LinearLayout secondhandGoodsMoreLine2;
    @BindView(R.id.secondhand_goods_more_imv3)
    ImageView secondhandGoodsMoreImv3;
    @BindView(R.id.secondhand_goods_more_tv3)
    TextView secondhandGoodsMoreTv3;
    @BindView(R.id.secondhand_goods_more_line3)
    LinearLayout secondhandGoodsMoreLine3;
    @BindView(R.id.secondhand_goods_more_imv4)
    ImageView secondhandGoodsMoreImv4;
    @BindView(R.id.secondhand_goods_more_tv4)
    TextView secondhandGoodsMoreTv4;
    @BindView(R.id.secondhand_goods_more_line4)
    LinearLayout secondhandGoodsMoreLine4;
    @BindView(R.id.secondhand_goods_sc)
    LinearLayout secondhandGoodsSc;
    @BindView(R.id.secondhand_goods_sc_imv)
    ImageView secondhandGoodsScImv;
    @BindView(R.id.secondhand_goods_ly)
    LinearLayout secondhandGoodsLy;
    @BindView(R.id.secondhand_goods_contact_seller)
    TextView secondhandGoodsContactSeller;
    @BindView(R.id.secondhand_goods_buy_now)
    TextView secondhandGoodsBuyNow;
    @BindView(R.id.secondhand_goods_ly_imv)
    ImageView secondhandGoodsLyImv;
    @BindView(R.id.secondhand_goods_store_line2)
    LinearLayout secondhandGoodsStoreLine2;
    @BindView(R.id.secondhand_goods_store_line3)
    TextView secondhandGoodsStoreLine3;
    @BindView(R.id.secondhand_goods_store_line4)
    TextView secondhandGoodsStoreLine4;
    @BindView(R.id.secondhand_goods_message_head)
    ImageView secondhandGoodsMessageHead;
    @BindView(R.id.secondhand_goods_message_name)
    TextView secondhandGoodsMessageName;
    @BindView(R.id.secondhand_goods_message_time)
    TextView secondhandGoodsMessageTime;
    @BindView(R.id.secondhand_goods_message_content)
    TextView secondhandGoodsMessageContent;
    @BindView(R.id.secondhand_goods_message_title)
    TextView secondhandGoodsMessageTitle;
    @BindView(R.id.secondhand_goods_message_btn)
    ImageView secondhandGoodsMessageBtn;
    @BindView(R.id.secondhand_goods_message_line)
    LinearLayout secondhandGoodsMessageLine;

    /**
     * Holds the full URLs of the goods pictures. The detail reply rebuilds it and OnBannerClick
     * reads it, so a tap before loading hands the viewer an empty list.
     */
    private List<String> banner_list=new ArrayList<>();

    /**
     * Registers a one-shot layout listener that records the tab bar height. It then fills
     * list_details_buy with five spec groups of three choices each, built from fixed strings.
     * initGoodS later turns that list into the spec picker, so the picker always shows these
     * groups.
     */
    @Override
    protected void initData() {
//        获取栏目高度
        ViewTreeObserver vto = secondhandGoodsMore.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first, so it runs on the first layout pass only and
                // later layouts leave secondhandGoodsMoreTop unchanged.
                secondhandGoodsMore.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = secondhandGoodsMore.getHeight();
                int width = secondhandGoodsMore.getWidth();
                // The stored height lets tab clicks stop the scroll so that a section lands just
                // below the bar rather than hidden under it.
                secondhandGoodsMoreTop=height;
            }
        });
        // Outer loop: one PopwindowDetailsBuyBean per group, named by its index i. Inner loop:
        // three TagBaseBean choices per group, indexed 0 to 2 through setTag.
        for (int i = 0; i < 5; i++) {
            PopwindowDetailsBuyBean popwindowDetailsBuyBean = new PopwindowDetailsBuyBean();
            popwindowDetailsBuyBean.setStr1("测试"+i);
            List<TagBaseBean> strings = new ArrayList<>();
            for (int j = 0; j < 3; j++) {
                TagBaseBean tagBaseBean = new TagBaseBean();
                tagBaseBean.setStr1("选择"+j);
                tagBaseBean.setStr2("二级测试"+i);
                tagBaseBean.setStr3("二级测试"+i);
                tagBaseBean.setTypes(2);
                tagBaseBean.setTag(j);
                strings.add(tagBaseBean);
            }
            popwindowDetailsBuyBean.setList(strings);
            list_details_buy.add( popwindowDetailsBuyBean);
        }
    }

    @Override
    protected void initView() {
        // With nested scrolling off, both lists move with the outer MyScrollView instead of taking
        // the scroll themselves, so the page scrolls as one.
        secondhandGoodsImvWeb.setNestedScrollingEnabled(false);
        secondhandGoodsRecy.setNestedScrollingEnabled(false);
        // The colours must be loaded before initType runs below, because initType copies color_off
        // into every tab label.
        color_off=getResources().getColor(R.color.text_color3);
        color_on=getResources().getColor(R.color.main_color1);
//        初始化滚动监听
        initStayScroll();
        initType();
        // After initType has cleared all four tabs, the first tab starts highlighted.
        secondhandGoodsMoreTv1.setTextColor(color_on);
        secondhandGoodsMoreImv1.setVisibility(View.VISIBLE);

        // userid is null when nobody is logged in. Gson leaves null fields out of the JSON, so the
        // detail request is still sent, just without a userid key.
        final String userid = XTZTool.readData(this, "userid");
        // This local String shadows the int field goods_id; the field only gets a value when the
        // detail reply is parsed.
        final String goods_id = getIntent().getStringExtra("goods_id");
        // The detail request and the message-list request go out one after the other without
        // waiting. Their replies touch different views, so they may arrive in either order.
        OkHttpUtils.postString()
                .url(InterFaces.inschooldetail)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanInschooldetail(goods_id,userid)))
                .build().execute(new Home_inschooldetail());
//        获取留言数据
        initLY_list(goods_id);
    }

    /**
     *  获取留言数据
     * @param goods_id
     */
    private void initLY_list(String goods_id) {
        // Concatenating with an empty string turns a missing extra into the text "null" rather
        // than leaving the key out of the JSON.
        OkHttpUtils.postString()
                .url(InterFaces.goods_message_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanGid(""+goods_id)))
                .build().execute(new Goods_addMessage_List());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_secondhand_goods;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarUtil.setTranslucent(this,111);
    }

    /**
     * Hands the URL list and the bottom value straight to the banner and registers the activity as
     * its click listener. Call it only after banner_list holds the loaded URLs.
     */
    private void initBanner(List<String> list, int bottom) {
//        初始化轮播图
        secondhandGoodsBanner
                .setImages(list, bottom)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();
    }

    /**
     * Wraps every banner URL in an ImageInfo with a fixed 200 by 200 size and opens the viewer.
     * The position the banner passes in picks the starting image, while the other pictures stay
     * reachable in the same dialog.
     */
    @Override
    public void OnBannerClick(int position) {
        List<ImageInfo> list_pic_show=new ArrayList<>();
        for (int i=0;i<banner_list.size();i++){
            String urls=banner_list.get(i);
            ImageInfo imageInfo=new ImageInfo(urls,200,200);
            Log.e("urls",urls);
            list_pic_show.add(imageInfo);
        }
        PicShowDialog dialog=new PicShowDialog(this,list_pic_show,position,getWidth());
        dialog.show();
    }

//    滑动监听
    private void initStayScroll() {
        secondhandGoodsTextScroll.setScrollViewListener(new MyScrollView.ScrollViewListener() {
            @Override
            public void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy) {
                View contentView = scrollView.getChildAt(0);
                // Only the exact top offset hides the bar; any downward scroll of one pixel or
                // more falls into the branches below.
                if (y==0){
                    secondhandGoodsMore.setVisibility(View.INVISIBLE);

                }else if (y>0&&y<=255){
                    secondhandGoodsMore.setVisibility(View.VISIBLE);
                    Log.e("y",""+y);
                    // The direction only chooses which helper runs, and both set the alpha to y.
                    // Scrolling back from 200 to 150 therefore gives alpha 150.
                    if (y>=oldy){
                        setShowAnimation(secondhandGoodsMore,y);
                    }else{
                        setHideAnimation(secondhandGoodsMore,y);
                    }
                }else {
                    // Offsets past 255 pin the alpha at its maximum, so further scrolling leaves
                    // the bar fully opaque.
                    setHideAnimation(secondhandGoodsMore,255);
                }
            }
        });
    }


    /**
     * alpha is 0..255. The background drawable is changed in place.
     */
    private void setHideAnimation(final View view, int alpha) {
        view.getBackground().setAlpha(alpha);
    }
    private void setShowAnimation(final View view, int alpha) {
        Log.e("alpha",alpha+"");
        view.getBackground().setAlpha(alpha);
    }
    /**
     * Height of the tab bar in pixels. It stays 0 until the first layout pass in initData records
     * it, and tab jumps made before then scroll to the raw section top.
     */
    int secondhandGoodsMoreTop;
    /**
     * Both colours are resolved once in initView and reused by initType and by every tab click.
     */
    private int color_on;
    private int color_off;
    /**
     * Full URL of the first goods picture, passed to the order screen. It is null until the detail
     * reply arrives.
     */
    private String firstPic;

    /**
     * Every handled click first checks for a stored userid. Without one, even the back arrow opens
     * LoginActivity instead of doing its own action.
     */
    @OnClick({2131690355, 2131690356, 2131690373, 2131690394, 2131690396, 2131690398, 2131690363, 2131690399,
            2131690381, 2131690384, 2131690387, 2131690390})
    public void onViewClicked(View view) {
        String userid=XTZTool.readData(this,"userid");
        if (userid==null){
            openActivity(LoginActivity.class);
        }else {
            switch (view.getId()) {
                case R.id.secondhand_goods_imv_back:
                    finish();
                    break;
                case R.id.secondhand_goods_imv_fx:
                    showPopupWindow_Sharing();
                    break;
                case R.id.secondhand_goods_message_btn:
                    // Uses the String id from the intent, not the int field, so the message list
                    // can open even before the detail reply has been parsed.
                    String goodId = getIntent().getStringExtra("goods_id");
                    Map<String ,String> map=new HashMap<>();
                    map.put("goods_id",goodId);
                    openActivity(GoodsMessageActivity.class,map);
                    break;
                // Example: if the store section's top is 900 px and the bar is 120 px tall, the
                // page scrolls to 780 so the section sits right under the bar. initType clears all
                // tabs before this one is lit; the other three tab cases follow the same pattern
                // with their own sections.
                case R.id.secondhand_goods_more_line1:
                    int top1 =  secondhandGoodsStoreLine.getTop();
                    Log.e("top1",""+top1);
                    secondhandGoodsTextScroll.smoothScrollTo(0,top1- secondhandGoodsMoreTop);
                    initType();
                    secondhandGoodsMoreTv1.setTextColor(color_on);
                    secondhandGoodsMoreImv1.setVisibility(View.VISIBLE);
                    break;
                case R.id.secondhand_goods_more_line2:
                    int top2 =  secondhandGoodsStoreLine2.getTop();
                    Log.e("top2",""+top2);
                    secondhandGoodsTextScroll.smoothScrollTo(0,top2- secondhandGoodsMoreTop);
                    initType();
                    secondhandGoodsMoreTv2.setTextColor(color_on);
                    secondhandGoodsMoreImv2.setVisibility(View.VISIBLE);
                    break;
                case R.id.secondhand_goods_more_line3:
                    int top3 =  secondhandGoodsStoreLine3.getTop();
                    Log.e("top3",""+top3);
                    secondhandGoodsTextScroll.smoothScrollTo(0,top3- secondhandGoodsMoreTop);
                    initType();
                    secondhandGoodsMoreTv3.setTextColor(color_on);
                    secondhandGoodsMoreImv3.setVisibility(View.VISIBLE);
                    break;
                case R.id.secondhand_goods_more_line4:
                    int top4 =  secondhandGoodsStoreLine4.getTop();
                    Log.e("top4",""+top4);
                    secondhandGoodsTextScroll.smoothScrollTo(0,top4- secondhandGoodsMoreTop);
                    initType();
                    secondhandGoodsMoreTv4.setTextColor(color_on);
                    secondhandGoodsMoreImv4.setVisibility(View.VISIBLE);
                    break;
                case R.id.secondhand_goods_ly:
                    showPopupWindowLeaveMessage();
                    break;
                case R.id.secondhand_goods_sc:
                    // goods_iscollect chooses between the add and cancel requests. The flag only
                    // changes when the server reply reports status 1, so a second tap before that
                    // reply sends the same request again.
                    if (goods_iscollect==0){
                        OkHttpUtils.postString()
                                .url(InterFaces.addCollection)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new addCollectionBean(userid,"1",goods_id)))
                                .build().execute( new goods_addCollection());
                    }else {
                        OkHttpUtils.postString()
                                .url(InterFaces.cancelCollection)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new addCollectionBean(userid,"1",goods_id)))
                                .build().execute( new goods_cancelCollection());
                    }
                    break;
//                    聊天
                case R.id.secondhand_goods_contact_seller:
                    final Intent intent_jg=new Intent();
                    // The chat account name is the seller's user_id with a fixed prefix, so this
                    // also depends on the detail reply having set user_id. The callback runs later
                    // on, which is why intent_jg is declared final and captured.
                    JMessageClient.getUserInfo("xtz"+user_id, new GetUserInfoCallback() {
                    @Override
                    public void gotResult(int responseCode, String responseMessage,
                                          UserInfo userInfo) {
                        Log.e("responseMessage",""+responseMessage);
                        Log.e("responseCode",""+responseCode);
                        // Response code 0 means the account was found; any other code only shows a
                        // toast saying the user does not exist.
                        if (0 == responseCode) {
                            // The found user is stored in the shared InfoModel singleton, and the
                            // target id and app key extras are then read back from that singleton.
                            InfoModel.getInstance().friendInfo = userInfo;
                            Log.e("InfoModel",""+userInfo.getUserName());
                            Log.e("InfoModel",""+userInfo.getAppKey());
                            intent_jg.setClass(SecondhandGoodsActivity.this, ChatActivity.class);
                            intent_jg.putExtra("targetId", InfoModel.getInstance().friendInfo.getUserName());
                            intent_jg.putExtra("targetAppKey", InfoModel.getInstance().friendInfo.getAppKey());
                            // Chat title fallback: the note name first, then the nickname, then
                            // the user name, each taken only when the previous one is empty.
                            String notename = userInfo.getNotename();
                            if (TextUtils.isEmpty(notename)) {
                                notename = userInfo.getNickname();
                                if (TextUtils.isEmpty(notename)) {
                                    notename = userInfo.getUserName();
                                }
                            }
                            intent_jg.putExtra("conv_title", notename);
                            Conversation conv;
                            conv = JMessageClient.getSingleConversation(userInfo.getUserName(), userInfo.getAppKey());
                            // A first chat with this seller creates the conversation and posts a
                            // createConversation event on the default EventBus so subscribers can
                            // add it. An existing conversation is reused and no event is posted.
                            if (conv == null) {
                                conv = Conversation.createSingleConversation(userInfo.getUserName(), userInfo.getAppKey());
                                EventBus.getDefault().post(new Event.Builder()
                                        .setType(EventType.createConversation)
                                        .setConversation(conv)
                                        .build());
                            }
//                            打开聊天页面
                            startActivity(intent_jg);
                        } else {
                            ToastUtil.shortToast(SecondhandGoodsActivity.this, "该用户不存在");
                        }
                }
            });
                    break;
                case R.id.secondhand_goods_buy_now:
                    // Builds the order extras from fields set by the detail reply. totalprice and
                    // actualmoney both carry the plain goods price, and freight is passed as a
                    // separate value. With a price of 50 and a freight of 5, both totals carry 50
                    // and freight carries 5.
                    Map<String, String> map_buy = new HashMap<>();
                    map_buy.put("selleruid", "" + goods_uid);
                    map_buy.put("goodsid", "" + goods_id);
                    map_buy.put("totalprice", goods_price);
                    map_buy.put("goodsprice", goods_price);
//                    订单数量
                    map_buy.put("goodsnum", ""+nowNum);
                    // Only this path adds the total stock; the buy button in the quantity popup
                    // builds its map without this key.
                    map_buy.put("goodsZongnum", ""+goods_num);
//                    运费
                    map_buy.put("freight", ""+goods_freight);
//                    实付款
                    map_buy.put("actualmoney", goods_price);
//                    原价
                    map_buy.put("goods_oldprice", goods_oldprice);
//                    标题
                    map_buy.put("goods_name", goods_name);
//                    描述
                    map_buy.put("goods_desc", goods_desc);
                    map_buy.put("firstPic", firstPic);
//                    立即购买
                    map_buy.put("ordertypes", "1");
                    openActivity(OrderDetermineActivity.class, map_buy);
                    break;
            }
        }
    }

    /**
     * Resets all four tabs to the unselected colour and hides their markers. Callers then
     * highlight exactly one tab, so only one stays lit at a time.
     */
    private void initType() {
        secondhandGoodsMoreTv1.setTextColor(color_off);
        secondhandGoodsMoreImv1.setVisibility(View.INVISIBLE);
        secondhandGoodsMoreTv2.setTextColor(color_off);
        secondhandGoodsMoreImv2.setVisibility(View.INVISIBLE);
        secondhandGoodsMoreTv3.setTextColor(color_off);
        secondhandGoodsMoreImv3.setVisibility(View.INVISIBLE);
        secondhandGoodsMoreTv4.setTextColor(color_off);
        secondhandGoodsMoreImv4.setVisibility(View.INVISIBLE);
    }


    //    初始化详情图片
    private void initWeb(List<String> list) {
        //      设置布局管理器
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 1, 1, false);
        // One span with orientation 1 (vertical) and no reverse gives a single column of
        // full-width images, fed from the same list the banner uses.
        secondhandGoodsImvWeb.setLayoutManager(gridLayoutManager);
//      设置为固定大小
        secondhandGoodsImvWeb.setHasFixedSize(true);
//      创建适配器，并且设置
        FullImvAdapter fullImvAdapter = new FullImvAdapter(this, list);
        secondhandGoodsImvWeb.setAdapter(fullImvAdapter);
    }

    //  分享
    UMShareListener shareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            Toast.makeText(SecondhandGoodsActivity.this, "分享成功", Toast.LENGTH_LONG).show();
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            Toast.makeText(SecondhandGoodsActivity.this, "分享失败" + t.getMessage(), Toast.LENGTH_LONG).show();
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            Toast.makeText(SecondhandGoodsActivity.this, "取消分享", Toast.LENGTH_LONG).show();
        }
    };


    /**
     * Dims the activity by lowering the window alpha to 0.7 and shows the share sheet at the
     * bottom; the dismiss listener restores alpha 1. Each option calls initsharesList for its
     * platform and leaves the sheet open.
     */
    private void showPopupWindow_Sharing() {
        // 设置背景颜色变暗
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);

        //根据id获取需要显示的布局文件
        View contentView = LayoutInflater.from(this).inflate(R.layout.popwindow_fx, null);
        //初始化PopupWindow
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        LinearLayout fx_wx=(LinearLayout)contentView.findViewById(R.id.fx_wx);
        LinearLayout fx_pyq=(LinearLayout)contentView.findViewById(R.id.fx_pyq);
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
        //设置可以点击
        popupWindow.setTouchable(true);
        //触摸拦截，只打印日志
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popup", "onTouch : ");
                return false;
            }
        });
        //设置pop关闭监听，用于改变背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });

        //设置背景为透明
        popupWindow.setBackgroundDrawable(new BitmapDrawable());

        contentView.measure(0, 0);
        int measuredHeight =contentView.getMeasuredHeight();
        int measuredWidth =contentView.getMeasuredWidth();

        int[] location = new int[2];
        secondhandGoodsTextScroll.getLocationOnScreen(location);

        // The sheet is anchored to the bottom bar's window with Gravity.BOTTOM and zero offsets,
        // so it sits at the bottom edge of the screen.
        popupWindow.showAtLocation(secondhandGoodsTextButtomLine, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Runs the share on the UI thread. The thumbnail is the bundled head image, and the link,
     * title and description are fixed strings, so every share sends the same content.
     */
    private void initsharesList(final SHARE_MEDIA share_meda) {
        runOnUiThread(new Runnable() {
            public void run() {
                UMImage image = new UMImage(SecondhandGoodsActivity.this, R.mipmap.me_head);//资源文件
                ShareVideo(image, share_meda,"http://www.shop.example","欢迎使用小跳蚤","欢迎使用小跳蚤APP!!");
            }
        });
    }

    /**
     * Shares the link as a Umeng video card: WebpageUrl becomes the video, str1 the title, str2
     * the description and thumb_img the thumbnail. The result goes to shareListener for the
     * toasts.
     */
    private void ShareVideo(UMImage thumb_img, SHARE_MEDIA share_meda, String WebpageUrl, String str1, String str2) {
        UMVideo video = new UMVideo(WebpageUrl);
        video.setThumb(thumb_img);
        video.setDescription(str2);
        //设置视频标题
        video.setTitle(str1);
        new ShareAction(SecondhandGoodsActivity.this).withMedia(video)
                .setPlatform(share_meda)
                .setCallback(shareListener)
                .share();
    }

    /**
     * Opens the message popup over the bottom bar. On send, it posts the text together with the
     * int field goods_id and the current userid.
     */
    private void showPopupWindowLeaveMessage() {
        PopupWindowLeaveMessage popupWindow = new PopupWindowLeaveMessage(this);
        popupWindow.setPopupWindowLeaveMessage(new PopupWindowLeaveMessage.LeaveMessageListener() {
            @Override
            public void onSendBtnClicked(String content) {
                Log.e("content",""+content);
                String userid=XTZTool.readData(SecondhandGoodsActivity.this,"userid");
                OkHttpUtils.postString()
                        .url(InterFaces.goods_message)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanAddMessage( goods_id,userid,content)))
                        .build().execute(new Goods_addMessage());
                // The popup closes as soon as the request is queued, without waiting for the
                // reply. Goods_addMessage later refreshes the preview if the server accepts the
                // message.
                popupWindow.dismiss();
            }
        });
        popupWindow.show(secondhandGoodsTextButtomLine);
    }

    /**
     * Filled in initData and read by initGoodS, so its order matches the group positions reported
     * by the spec picker.
     */
    private List<PopwindowDetailsBuyBean> list_details_buy = new ArrayList<>();
    /**
     * Order quantity shared by the buy-now button and the quantity popup. The popup's buttons keep
     * it between 1 and the stock value passed to showPopupWindow.
     */
    private int nowNum =1;
    /**
     * 0 means not collected and any other value means collected. The value sets the icon and
     * chooses which request the collect button sends.
     */
    private int goods_iscollect;
    private String goods_desc;
    /**
     * Set from the detail reply. It stays 0 before that, and the collect and leave-message
     * requests use it.
     */
    private int goods_id;
    private int goods_num;
    private String goods_name;
    private int goods_uid;
    private String goods_oldprice;
    private String user_facepic;
    private String goods_price;
    private String goods_freight;
    private String user_name;
    private int user_id;

    /**
     * Selected spec per group, filled by initGoodS's listener. Keys are per group, so picking
     * again in the same group replaces the earlier value.
     */
    Map<String ,String > buy_map=new HashMap<>();
    /**
     * Quantity-and-spec sheet. It dims the window and sizes the popup to screen height minus 200
     * px; on a 1920 px screen that is 1720 px. It shows the unit price, stock and current
     * quantity, and builds the spec picker from list_details_buy.
     */
    private void showPopupWindow(final int zongNum, int unitPrice, String url) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = 0.7f;
        getWindow().setAttributes(lp);
        View view = LayoutInflater.from(this).inflate(R.layout.popwindow_details_buy, null);
        WindowManager manager = getWindowManager();
        DisplayMetrics outMetrics = new DisplayMetrics();
        manager.getDefaultDisplay().getMetrics(outMetrics);
        int width = outMetrics.widthPixels;
        int height = outMetrics.heightPixels;
        //初始化PopupWindow
        final PopupWindow popupWindow = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, height-200, true);

        TextView popwindow_details_buy_tv1 = (TextView) view.findViewById(R.id.popwindow_details_buy_tv1);
        TextView popwindow_details_buy_tv2 = (TextView) view.findViewById(R.id.popwindow_details_buy_tv2);
        TextView popwindow_details_buy_tv3 = (TextView) view.findViewById(R.id.popwindow_details_buy_tv3);
        final TextView popwindow_details_money = (TextView) view.findViewById(R.id.popwindow_details_money);
        TextView popwindow_details_buy_btn = (TextView) view.findViewById(R.id.popwindow_details_buy_btn);
        GoodsSpecView popwindow_details_buy_goodsSpecView = (GoodsSpecView) view.findViewById(R.id.popwindow_details_buy_goodsSpecView);
        initGoodS(popwindow_details_buy_goodsSpecView);
        ImageView popwindow_details_jian = (ImageView)view. findViewById(R.id.popwindow_details_jian);
        ImageView popwindow_details_jia = (ImageView) view.findViewById(R.id.popwindow_details_jia);
        ImageView popwindow_details_buy_close = (ImageView) view.findViewById(R.id.popwindow_details_buy_close);
        ImageView popwindow_details_buy_imv1 = (ImageView) view.findViewById(R.id.popwindow_details_buy_imv1);
        popwindow_details_buy_tv1.setText(" ¥ " + unitPrice);
        popwindow_details_buy_tv2.setText("库存 " + zongNum + " 件");
        popwindow_details_buy_tv3.setText("");
        // Shows the shared nowNum, so a reopened sheet keeps the last quantity chosen.
        popwindow_details_money.setText("" + nowNum);
        Glide.with(this)
                .load(url)
                .centerCrop()
                .into(popwindow_details_buy_imv1);
        //        立即购买
        popwindow_details_buy_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Logs every chosen spec, then builds the same order extras as the page's buy-now
                // button (without the total stock) and closes the sheet after opening the order
                // screen.
                int size = buy_map.size();

                Log.e("map",""+size);
                for (String key:buy_map.keySet()){
                    Log.e("map", "key :" + key + "---value:" + buy_map.get(key));

                }
                Map<String, String> map_buy = new HashMap<>();
                map_buy.put("selleruid", "" + goods_uid);
                map_buy.put("goodsid", "" + goods_id);
                map_buy.put("totalprice", goods_price);
                map_buy.put("goodsprice", goods_price);
                map_buy.put("goodsnum", ""+nowNum);
                map_buy.put("freight", ""+goods_freight);
                map_buy.put("actualmoney", goods_price);
                map_buy.put("goods_oldprice", goods_oldprice);
                map_buy.put("goods_name", goods_name);
                map_buy.put("goods_desc", goods_desc);
                map_buy.put("firstPic", firstPic);
//                立即购买
                map_buy.put("ordertypes", "1");
                openActivity(OrderDetermineActivity.class, map_buy);
                popupWindow.dismiss();
            }
        });
        popwindow_details_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example with a stock of 3: starting from 1, plus gives 2 and then 3, and a third
                // plus shows the out-of-range toast. Minus at 1 shows the same toast.
                if (nowNum ==1){
                    showToast("已超出商品数量范围");
                }else{
                    nowNum--;
                    popwindow_details_money.setText(""+ nowNum);
                }
            }
        });
        popwindow_details_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (nowNum==zongNum){
                    showToast("已超出商品数量范围");
                }else{
                    nowNum++;
                    popwindow_details_money.setText(""+ nowNum);
                }

            }
        });
        popwindow_details_buy_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popup", "onTouch : ");
                return false;
            }
        });
        //设置pop关闭监听，用于改变背景透明度
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                WindowManager.LayoutParams lp = getWindow().getAttributes();
                lp.alpha = 1f;
                getWindow().setAttributes(lp);
            }
        });
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_UNCHANGED);
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
//        设置一个透明的背景，不然无法实现点击弹框外，关闭弹框的功能
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // The sheet is anchored to the same bottom bar view as the share sheet, so both open at
        // the screen bottom.
        popupWindow.showAtLocation(findViewById(R.id.secondhand_goods_text_buttom_line), Gravity.BOTTOM, 0, 0);
    }

    /**
     * Turns each PopwindowDetailsBuyBean into a SpecName tagged with its list index, and each of
     * its tags into a SpecValue from str1. With the data from initData, that is five groups of
     * three values.
     */
    private void initGoodS(GoodsSpecView goodsSpecView) {

        List<GoodsSpecView.SpecName> specNames = new ArrayList<>();
        for (int i = 0; i < list_details_buy.size(); i++) {
            GoodsSpecView.SpecName specName1 = new GoodsSpecView.SpecName(list_details_buy.get(i).getStr1(), i);
            for (TagBaseBean tagBaseBean : list_details_buy.get(i).getList()) {
                String value = tagBaseBean.getStr1();
                specName1.addValue(new GoodsSpecView.SpecValue(value));
            }
            specNames.add(specName1);
        }
        goodsSpecView.setData(specNames, new GoodsSpecView.OnSelectedListener() {
            @Override
            public <N, V> void onSelected(N specName, V specValue, int one_position, int two_position) {
                Toast.makeText(getBaseContext(), specName + "--" + specValue, Toast.LENGTH_SHORT).show();
                Log.e("onSelected", "one_position : " + one_position + "-----two_position ：" + two_position);
                // The key holds the group position, so choosing a second value in group 2
                // overwrites the first. The value is stored as text through string concatenation.
                buy_map.put("第" + one_position + "个的 ：", "" + specValue);
            }
        });
    }

    /**
     * App访问接口
     */
    private class Home_inschooldetail extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // Calls endDiaLog from the base class and shows a request-failed toast. All fields
            // keep their defaults, so later buy or collect taps send those defaults.
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_inschooldetail",response);
            // Any failure inside this block is only logged. An empty picture list, for example,
            // makes get(0) throw, and every assignment after the failing line is then skipped.
            try{
                GosnHomeInschooldetail gosnHomeInschooldetail = new Gson().fromJson(response, GosnHomeInschooldetail.class);
                List<String> goods_pic = gosnHomeInschooldetail.getGoodsdetail().getGoods_pic();
                // The relative picture name is joined to the ImvPic prefix. The same prefix is
                // used for every banner URL below, so firstPic equals the first banner entry.
                firstPic = InterFaces.ImvPic+goods_pic.get(0);
                // A new list replaces the old one, so a repeat load does not add duplicate images.
                banner_list = new ArrayList<>();
                for (int i = 0; i < goods_pic.size(); i++) {
                    banner_list.add(InterFaces.ImvPic+goods_pic.get(i));
                }
                // The banner and the detail grid receive the same list instance.
                initBanner(banner_list,0);
                initWeb(banner_list);
                String goods_address = gosnHomeInschooldetail.getGoodsdetail().getGoods_address();
                gosnHomeInschooldetail.getGoodsdetail().getGoods_clicks();
                goods_desc = gosnHomeInschooldetail.getGoodsdetail().getGoods_desc();
                goods_id = gosnHomeInschooldetail.getGoodsdetail().getGoods_id();
                goods_uid = gosnHomeInschooldetail.getGoodsdetail().getGoods_uid();

                goods_name = gosnHomeInschooldetail.getGoodsdetail().getGoods_name();
                gosnHomeInschooldetail.getGoodsdetail().getIsnew();
//                头像
                user_facepic = gosnHomeInschooldetail.getGoodsdetail().getUser_facepic();
                goods_price = gosnHomeInschooldetail.getGoodsdetail().getGoods_price();
                goods_freight = gosnHomeInschooldetail.getGoodsdetail().getGoods_freight();
                goods_oldprice = gosnHomeInschooldetail.getGoodsdetail().getGoods_oldprice();
                goods_num = gosnHomeInschooldetail.getGoodsdetail().getGoods_num();
                user_name = gosnHomeInschooldetail.getGoodsdetail().getUser_name();
                user_id = gosnHomeInschooldetail.getGoodsdetail().getUser_id();
                // The stock figure is shown as text only. goods_num, which the order screen
                // receives as the total count, comes from a separate getter.
                String mall_stock=""+gosnHomeInschooldetail.getGoodsdetail().getGoods_stock();
                secondhandGoodsStoreName.setText(user_name);
                secondhandGoodsLineTv.setText("库存: "+mall_stock);
                goods_iscollect = gosnHomeInschooldetail.getGoodsdetail().getGoods_iscollect();
                // 0 shows the plain icon and any other value the highlighted one, matching the
                // toggle rule used by the collect button.
                if (goods_iscollect==0) {
                    secondhandGoodsScImv.setImageResource(R.mipmap.xq_sc);
                }else {
                    secondhandGoodsScImv.setImageResource(R.mipmap.xq_sc_on);
                }
                secondhandGoodsTv1.setText(goods_desc);
                secondhandGoodsTv2.setText(goods_price+"");
                secondhandGoodsLineTv1.setText(goods_freight+"元");
                secondhandGoodsLineTv2.setText(goods_oldprice+"元");
                secondhandGoodsLineTv3.setText(goods_address);
                // The seller's head image loads into two views from the same URL, each with the
                // bundled head image as placeholder while loading or if loading fails.
                Glide.with(SecondhandGoodsActivity.this)
                        .load(new MyGlideUrl(InterFaces.ImvHead + user_facepic))
                        .placeholder(R.mipmap.me_head)
                        .into(secondhandGoodsMoreImv);
                Glide.with(SecondhandGoodsActivity.this)
                        .load(new MyGlideUrl(InterFaces.ImvHead + user_facepic))
                        .placeholder(R.mipmap.me_head)
                        .into(secondhandGoodsStoreHead);
            }catch (Exception e){
                Log.e("Exception",""+e.getMessage());
            }

        }
    }

    /**
     * Gson serialises these field names as the JSON keys goodsid and userid, so renaming a field
     * changes the request body.
     */
    private class BeanInschooldetail {
        String goodsid;
        String userid;

        public BeanInschooldetail(String goodsid, String userid) {
            this.goodsid = goodsid;
            this.userid = userid;
        }
    }

    /**
     * App访问接口
     */
    private class goods_addCollection extends StringCallback{
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("goods_addCollection",response);
            final GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
            int status = gsonStatusMessage.getStatus();
            String message = gsonStatusMessage.getMessage();
            showToast(message);
            if (status==1) {
                goods_iscollect=1;
                secondhandGoodsScImv.setImageResource(R.mipmap.xq_sc_on);
            }
        }
    }
    /**
     * Request body shared by add and cancel. The keys are userid, typeid and dataid, with dataid
     * as a JSON number.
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
    /**
     * App访问接口
     */
    private class goods_cancelCollection extends StringCallback{
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("goods_addCollection",response);
            final GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
            int status = gsonStatusMessage.getStatus();
            String message = gsonStatusMessage.getMessage();
            showToast(message);
            if (status==1) {
                goods_iscollect=0;
                secondhandGoodsScImv.setImageResource(R.mipmap.xq_sc);
            }
        }
    }
    /**
     * App访问接口
     */
    private class Goods_addMessage extends StringCallback{
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Goods_addMessage",response);
            final GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
            int status = gsonStatusMessage.getStatus();
            String message = gsonStatusMessage.getMessage();
            showToast(message);
            if (status==1) {
                String userid=XTZTool.readData(SecondhandGoodsActivity.this,"userid");
                final String goods_id = getIntent().getStringExtra("goods_id");
                OkHttpUtils.postString()
                        .url(InterFaces.goods_message_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanGid(""+goods_id)))
                        .build().execute(new Goods_addMessage_List());
            }
        }
    }
    /**
     * App访问接口
     */
    private class Goods_addMessage_List extends StringCallback{
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Goods_addMessage_List",response);
            try{
                final GoodsAddMessageList goodsAddMessageList = new Gson().fromJson(response, GoodsAddMessageList.class);
                int size = goodsAddMessageList.getList().size();
                if (size==0){
                    secondhandGoodsMessageTitle.setText("宝贝留言(0)");
                    secondhandGoodsMessageLine.setVisibility(View.GONE);
                }else {
                    secondhandGoodsMessageLine.setVisibility(View.VISIBLE);
                    String user_name = goodsAddMessageList.getList().get(0).getUser_name();
                    String user_facepic = goodsAddMessageList.getList().get(0).getUser_facepic();
                    String goods_message_content = goodsAddMessageList.getList().get(0).getGoods_message_content();
                    // The creation time arrives as an int and is converted to a string before
                    // timesstampToDate_YMD formats it.
                    int goods_message_createtime = goodsAddMessageList.getList().get(0).getGoods_message_createtime();
                    goodsAddMessageList.getList().get(0).getGoods_message_uid();
                    // The circle transform crops the commenter's head image to a round shape; the
                    // placeholder shows until loading finishes.
                    Glide.with(SecondhandGoodsActivity.this)
                            .load(new MyGlideUrl(InterFaces.ImvHead + user_facepic))
                            .placeholder(R.mipmap.me_head)
                            .transform(new GlideCircleTransform(SecondhandGoodsActivity.this))
                            .into(secondhandGoodsMessageHead);
                    String time = timesstampToDate_YMD(""+goods_message_createtime);
                    secondhandGoodsMessageContent.setText(goods_message_content);
                    secondhandGoodsMessageName.setText( user_name);
                    secondhandGoodsMessageTime.setText(time);
                    Log.e("size",""+size);
                    secondhandGoodsMessageTitle.setText("宝贝留言("+size+")");
                }
            }catch (Exception e){
            }



        }
    }
    /**
     * Gson writes these as the JSON keys gid, uid and content. gid is the int goods id parsed from
     * the detail reply.
     */
    private class BeanAddMessage {
        int gid;
        String uid;
        String content;

        public BeanAddMessage(int gid, String uid, String content) {
            this.gid = gid;
            this.uid = uid;
            this.content = content;
        }
    }
}
