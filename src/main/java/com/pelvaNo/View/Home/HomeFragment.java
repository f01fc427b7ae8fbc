/*
 * Builds a campus marketplace home screen: a picture banner, one promotional image, a horizontal
 * hot-category strip, a scrolling headline marquee and four switchable feeds (in-school goods,
 * out-of-school goods, and purchase requests of type 1 and type 2). initData sends the
 * banner/ad/hot-list and headline requests, registers the device's push registration id as its
 * alias, and installs the pull-to-refresh and load-more handlers. initView starts the first page
 * of every feed through initTab. Each feed has three callbacks sharing one list and one adapter.
 * The base callback caches the response (falling back to that cache on error) and creates the
 * adapter; the _X callback clears the list for a refresh; the _S callback appends the next page.
 * NowTabType ties these together: it picks which feed load-more pages and which RecyclerView is
 * visible, and onScroll moves the tab bar into a pinned container once the page scrolls past it.
 */
package com.pelvaNo.View.Home;

import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.makeramen.roundedimageview.RoundedImageView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.JG.ExampleUtil;
import com.pelvaNo.R;
import com.pelvaNo.Tool.ACache;
import com.pelvaNo.Tool.Banner.GlideImageLoader;
import com.pelvaNo.Tool.Glide.MyGlideUrl;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.RecyclerView.FullyGridLayoutManager;
import com.pelvaNo.Tool.RecyclerView.ScrollLinearLayoutManager;
import com.pelvaNo.Tool.RecyclerView.SpaceItemDecoration;
import com.pelvaNo.Tool.Scrollview.HoveringScrollview;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.Tool.popwindow.PopupWindowSchoolList;
import com.pelvaNo.View.AskForDetails.AskForDetailsActivity;
import com.pelvaNo.View.Home.SecondhandGoods.SecondhandGoodsActivity;
import com.pelvaNo.View.Home.category.CategoryActivity;
import com.pelvaNo.View.Home.home_classification.HomeClassificationActivity;
import com.pelvaNo.View.Home.home_coupon.HomeCouponActivity;
import com.pelvaNo.View.Home.home_headline_hot.HomeHeadHotDetailsActivity;
import com.pelvaNo.View.Home.home_headline_hot.HomeHeadlineHotActivity;
import com.pelvaNo.View.Home.home_more.HomeMoreActivity;
import com.pelvaNo.View.Home.home_school.GsonResultsGetSchool;
import com.pelvaNo.View.Home.home_signin.HomeSignInActivity;
import com.pelvaNo.View.LoginRegister.LoginActivity;
import com.pelvaNo.View.Me.BeanUserid;
import com.pelvaNo.View.Me.GsonGetUserDetail;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;
import com.pelvaNo.View.Me.personal.me_school.MeSchoolBean;
import com.pelvaNo.View.PlatformMall.PlatformMallActivity;
import com.pelvaNo.View.PlatformMall.PlatformMall_Baby.PlatformMallBabyDetailActivity;
import com.pelvaNo.View.PlatformMall.PlatformMall_Service.PlatformMallServiceDetailActivity;
import com.pelvaNo.View.search.SearchActivity;
import com.pelvaNo.View.store.otherShort.OtherStoreActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.bannerlibrary.Banner;
import pelvano.com.bannerlibrary.listener.OnBannerListener;
import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;
import pelvano.com.upmarqueeview.UPMarqueeView;

/**
 * Implementing OnBannerListener routes banner taps to OnBannerClick, because initBanner registers
 * this fragment as the banner's listener. Implementing HoveringScrollview.OnScrollListener routes
 * the outer scroll offset to onScroll, which initStayScroll registers.
 */
public class HomeFragment extends BaseFrament implements OnBannerListener, HoveringScrollview.OnScrollListener {
    @BindView(R.id.home_smartrefresh)
    SmartRefreshLayout homeSmartrefresh;
    @BindView(R.id.hone_banner)
    Banner honeBanner;
    @BindView(R.id.hone_classification)
    RadioButton honeClassification;
    @BindView(R.id.home_address)
    TextView homeAddress;
    @BindView(R.id.home_up_marquee_view)
    UPMarqueeView homeUpMarqueeView;
    @BindView(R.id.home_recy)
    RecyclerView homeRecy;
    @BindView(R.id.head_layout_four_text_rela)
    RelativeLayout headLayoutFourTextRela;
    @BindView(R.id.home_rela)
    RelativeLayout homeRela;
    /**
     * Page counters for the two goods feeds. Both start at 0, which the first-page requests in
     * initTab1Recy and initTab2Recy also send. Load-more increments before sending, so the first
     * load-more asks for page 1, the next for page 2, and so on. A pull-down refresh sets them
     * back to 0.
     */
    int outschool_page = 0;
    int inschool_page = 0;

    /**
     * Page counters for the two purchase-request feeds (tab 3 sends type 1, tab 4 sends type 2).
     * They follow the same rule as the goods counters: incremented before each load-more request
     * and reset to 0 on refresh.
     */
    int qg_outschool_page = 0;
    int qg_inschool_page = 0;
    /**
     * Banner image URLs, built in Home_index as InterFaces.ImvPic plus each carousel picture.
     * Position i here matches position i in banner_mainid, which is how OnBannerClick finds the
     * target of a tapped image.
     */
    private List<String> index_list = new ArrayList<>();
    /**
     * The school id chosen in the school popup. It is written to persistent storage under
     * "school_id" only when the editSchool response has status 1, so a rejected change does not
     * affect the feed requests.
     */
    private String schoolid = "";
    /**
     * Settings for the promotional image, filled by Home_index. When ad_click_type is 3,
     * ad_serve_type 1 opens a service detail screen; any other value hands ad_serve_website to
     * getUrl instead.
     */
    private int ad_serve_type = 1;
    private String ad_serve_website = "";
    @BindView(R.id.home_activities_imv)
    RoundedImageView homeActivitiesImv;
    @BindView(R.id.home_redio1)
    RadioButton homeRedio1;
    @BindView(R.id.home_redio2)
    RadioButton homeRedio2;
    @BindView(R.id.home_redio3)
    RadioButton homeRedio3;
    @BindView(R.id.home_redio4)
    RadioButton homeRedio4;
    @BindView(R.id.home_redio5)
    RadioButton homeRedio5;
    @BindView(R.id.home_tab1_line1)
    LinearLayout homeTab1Line1;
    @BindView(R.id.home_tab1_line2)
    LinearLayout homeTab1Line2;
    @BindView(R.id.home_tab1_line3)
    LinearLayout homeTab1Line3;
    @BindView(R.id.home_tab1_line4)
    LinearLayout homeTab1Line4;
    @BindView(R.id.home_recycler_tab1)
    RecyclerView homeRecyclerTab1;
    @BindView(R.id.home_recycler_tab2)
    RecyclerView homeRecyclerTab2;
    @BindView(R.id.home_recycler_tab3)
    RecyclerView homeRecyclerTab3;
    @BindView(R.id.home_recycler_tab4)
    RecyclerView homeRecyclerTab4;
    @BindView(R.id.home_tab1_tv1)
    TextView homeTab1Tv1;
    @BindView(R.id.home_tab1_tv2)
    TextView homeTab1Tv2;
    @BindView(R.id.home_tab1_tv3)
    TextView homeTab1Tv3;
    @BindView(R.id.home_tab1_tv4)
    TextView homeTab1Tv4;
    @BindView(R.id.home_line_tab)
    LinearLayout homeLineTab;
    @BindView(R.id.home_stayScroll)
    HoveringScrollview homeStayScroll;
    @BindView(R.id.home_tab1)
    LinearLayout homeTab1;
    @BindView(R.id.home_tab2)
    LinearLayout homeTab2;
    @BindView(R.id.home_text_line1)
    LinearLayout homeTextLine1;
    @BindView(R.id.home_headlines)
    ImageView homeHeadlines;
    @BindView(R.id.home_headlines_line)
    LinearLayout homeHeadlinesLine;
    @BindView(R.id.home_tab1_text1)
    TextView homeTab1Text1;
    @BindView(R.id.home_tab1_text2)
    TextView homeTab1Text2;
    @BindView(R.id.home_tab1_text3)
    TextView homeTab1Text3;
    @BindView(R.id.home_tab1_text4)
    TextView homeTab1Text4;
    @BindView(R.id.home_search)
    RelativeLayout homeSearch;
    /**
     * Click targets for the banner, parallel to index_list by position. Each BannerBean carries
     * the target id, the click type and the serve settings. It stays null until Home_index parses
     * a response.
     */
    private List<BannerBean> banner_mainid;
    /**
     * Backing lists for the four feeds. Each adapter is built around the list object itself, so
     * the _X and _S callbacks can change a list in place and call notifyDataSetChanged without
     * building a new adapter. The click handlers use the clicked view's tag as an index into these
     * same lists.
     */
    private List<CampusBean> inschool_list = new ArrayList<>();
    private List<CampusBean> outschool_list = new ArrayList<>();
    private List<CampusBean> inpurchase_list = new ArrayList<>();
    private List<CampusBean> outpurchase_list = new ArrayList<>();
    /**
     * One adapter per feed, created only by that feed's base callback (Home_inschool,
     * Home_outschool, Home_InPurchaseList, Home_OutPurchaseList). The refresh and load-more
     * callbacks assume the adapter already exists.
     */
    private HomeRecycleAdapter homeTab1Adapter;
    private HomeRecycleAdapter homeTab2Adapter;
    private HomeRecycleAdapter homeTab3Adapter;
    private HomeRecycleAdapter homeTab4Adapter;
    /**
     * The tab bar's top offset inside its parent, recorded once after the first layout. onScroll
     * compares the scroll offset against it to decide where the tab bar is attached.
     */
    private int homeTab1Top;
    /**
     * Click target of the promotional image: ad_click_type 1 opens a mall item, 2 opens a store
     * and 3 opens a service or website. ad_mall_id is the id passed along in each case.
     */
    private int ad_click_type;
    private int ad_mall_id;
    /**
     * Constant ids for the four tabs. NowTabType holds the selected one, starting on tab 1.
     * onLoadmore uses it to choose which feed and counter to advance, and initShowHide uses it to
     * choose which RecyclerView is visible.
     */
    int NowTab1=1;
    int NowTab2=2;
    int NowTab3=3;
    int NowTab4=4;
    int NowTabType=NowTab1;
    /**
     * Disk cache that holds the last successful first-page response of each feed. It is assigned
     * in initCache at the end of initData and used by the base feed callbacks.
     */
    private ACache aCache;
    /**
     * Current user id as stored under "userid". Several request paths replace a null value with
     * "0" before building a request body.
     */
    private String userid;

    /***********************************************************推送消息配置*****************************************************************/
    // setAlias
    private static final int MSG_SET_ALIAS = 1001;

    /**
     * Receives JPush's result for setAliasAndTags. Code 0 only logs success. Code 6002, which the
     * log text describes as a timeout, schedules the same alias to be sent again through mHandler.
     * Every other code is only logged as an error.
     */
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {

        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            String logs;
            switch (code) {
                case 0:
                    logs = "Set tag and alias success";
                    Log.i("TAG", logs);
                    break;

                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i("TAG", logs);
                    // 延迟 60 秒来调用 Handler 设置别名
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;

                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e("TAG", logs);
            }
        }
    };
    /**
     * Runs alias registration from the main looper's message queue. Both the first attempt from
     * setAlias and the delayed retries arrive here. Messages with any other what code are only
     * logged.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(android.os.Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d("TAG", "Set alias in handler.");
                    // Tags are passed as null and only the alias from msg.obj is set.
                    // getActivity() is read when the message is handled, not when it was posted.
                    JPushInterface.setAliasAndTags(getActivity(), (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Log.i("TAG", "Unhandled msg - " + msg.what);
            }
        }
    };
    /***********************************************************推送消息配置*****************************************************************/
    @Override
    protected void intiStatusBar() {
        StatusBarImvAll(homeRela);
    }

    @Override
    protected void initData() {
        // Opens the loading dialog that the feed callbacks later close with endDiaLog.
        showDiaLog();
        /***********************************************************推送消息配置*****************************************************************/
        //获取registration id
        String rid = JPushInterface.getRegistrationID(getActivity().getApplicationContext());
        Log.e("RegId", "" + rid);
        if (!rid.isEmpty()) {
            Log.e("RegId", "" + rid);
            setAlias(rid);
        } else {
            Log.e("RegId", "Get registration fail, JPush init failed!");
        }
        /***********************************************************推送消息配置*****************************************************************/
        OkHttpUtils
                .postString()
                .url(InterFaces.index)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null))
                .build()
                .execute(new Home_index());
        // Fetches the headline list with an empty (null) body. HomeArticlesList turns the list
        // into marquee rows.
        OkHttpUtils
                .postString()
                .url(InterFaces.articles_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null))
                .build()
                .execute(new HomeArticlesList());
        // initAddress is called with the stored value as read. The "0" substitution that follows
        // applies only to the feed requests built after it.
        userid = XTZTool.readData(getActivity(), "userid");
        initAddress(userid);
        if(userid==null){
           userid="0";
        }
        // SmartRefreshLayout calls onLoadmore when the user pulls up at the bottom and onRefresh
        // when the user pulls down. Only the selected tab is paged on load-more, while refresh
        // reloads all four feeds.
        homeSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // The school id is read from storage on every load-more, so a school saved after a
                // successful editSchool is used for the next page.
                String school_id = XTZTool.readData(getActivity(), "school_id");
                if (NowTabType==NowTab1){
                    // Pre-increment: with inschool_page at 0 after the first load, this request
                    // sends pages = 1; a second load-more sends pages = 2. Home_inschool_S appends
                    // the rows to inschool_list.
                    inschool_page++;
                    OkHttpUtils.postString()
                            .url(InterFaces.inschool)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanHomeSchoolPages(userid, school_id, inschool_page)))
                            .build()
                            .execute(new Home_inschool_S());
                }else if(NowTabType==NowTab2){
                    // Same paging scheme for out-of-school goods. Home_outschool_S appends each
                    // returned page to outschool_list.
                    outschool_page++;
                    OkHttpUtils.postString()
                            .url(InterFaces.outschool)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanHomeSchoolPages(userid, school_id, outschool_page)))
                            .build()
                            .execute(new Home_outschool_S());
                }else if(NowTabType==NowTab3){
                    // Purchase type 1 feeds tab 3 and type 2 feeds tab 4. Both use the
                    // purchase_list endpoint and differ only in the type field and in the callback
                    // that receives the rows.
                    qg_inschool_page++;
                    OkHttpUtils.postString()
                            .url(InterFaces.purchase_list)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanHomePurchaseList(1, qg_inschool_page, school_id)))
                            .build()
                            .execute(new Home_InPurchaseList_S());
                }else if(NowTabType==NowTab4){
                    qg_outschool_page++;
                    OkHttpUtils.postString()
                            .url(InterFaces.purchase_list)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanHomePurchaseList(2, qg_outschool_page, school_id)))
                            .build()
                            .execute(new Home_OutPurchaseList_S());
                }
                // Closes the load-more indicator after 1000 ms, independent of when the page
                // request returns.
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // The user id and the school label are re-read on refresh, so a login or a school
                // change made since the first load is reflected.
                userid = XTZTool.readData(getActivity(), "userid");
                initAddress(userid);
                // The counters are reset before the requests below are built. That is why the two
                // purchase requests, which pass the counters, send page 0 just like the goods
                // requests that pass 0 literally.
                inschool_page=0;
                outschool_page=0;
                qg_outschool_page=0;
                qg_inschool_page=0;
                String school_id = XTZTool.readData(getActivity(), "school_id");
                // All four refresh requests use _X callbacks, which replace list contents rather
                // than append. Only the first page is fetched, so after a refresh the next
                // load-more again asks for page 1.
                OkHttpUtils
                        .postString()
                        .url(InterFaces.inschool)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanHomeSchoolPages(userid, school_id, 0)))
                        .build()
                        .execute(new Home_inschool_X());
                OkHttpUtils
                        .postString()
                        .url(InterFaces.outschool)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanHomeSchoolPages(userid, school_id, 0)))
                        .build()
                        .execute(new Home_outschool_X());
                OkHttpUtils
                        .postString()
                        .url(InterFaces.purchase_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanHomePurchaseList(1, qg_inschool_page, school_id)))
                        .build()
                        .execute(new Home_InPurchaseList_X());
                OkHttpUtils
                        .postString()
                        .url(InterFaces.purchase_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanHomePurchaseList(2, qg_outschool_page, school_id)))
                        .build()
                        .execute(new Home_OutPurchaseList_X());
                // Closes the refresh indicator after 1000 ms, independent of when the four
                // requests return.
                refreshlayout.finishRefresh(1000);
            }
        });
        // Assigns aCache, which the base feed callbacks use to write and read their cached
        // responses.
        initCache();
    }

    /**
     * Fetches the user's details for the given id; HomeGetUserDetail writes the returned school
     * name into the address label. The id is sent as given, null included.
     */
    private void initAddress(String userid) {
        //获取学校信息
        OkHttpUtils
                .postString()
                .url(InterFaces.getUserDetail)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUserid(userid)))
                .build()
                .execute(new HomeGetUserDetail());
    }

    private void initCache() {
        aCache = ACache.get(getActivity());
    }

    @Override
    protected void initView() {
        setRelativeLayoutWidehigh(headLayoutFourTextRela, 0, getStatusBar1(), 0, 0);
        // Posting defers the scroll to top until the queued layout work has run, so it applies to
        // the laid-out content rather than an unmeasured view.
        homeStayScroll.post(new Runnable() {
            @Override
            public void run() {
                homeStayScroll.smoothScrollTo(0, 0);
            }
        });
        // With nested scrolling off, the four lists do not take scroll gestures for themselves,
        // and the whole page scrolls as one inside homeStayScroll.
        homeRecyclerTab1.setNestedScrollingEnabled(false);
        homeRecyclerTab2.setNestedScrollingEnabled(false);
        homeRecyclerTab3.setNestedScrollingEnabled(false);
        homeRecyclerTab4.setNestedScrollingEnabled(false);
        // The feed requests are sent before the scroll listener is set up. Their results arrive
        // asynchronously, so the order of these two calls does not change what the callbacks see.
        initTab();
        initStayScroll();
    }

    /**
     * Records homeTab1's top once the view tree has laid it out, then starts listening to the
     * outer scroll view. The value is needed by onScroll to know where the tab bar sits.
     */
    private void initStayScroll() {
        ViewTreeObserver vto = homeTab1.getViewTreeObserver();
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself on the first layout pass, so homeTab1Top is measured
                // once and later layout changes do not update it.
                homeTab1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = homeTab1.getHeight();
                int width = homeTab1.getWidth();
                homeTab1Top = homeTab1.getTop();
            }
        });
        // From here on, every scroll of homeStayScroll calls onScroll with the new vertical
        // offset.
        homeStayScroll.setOnScrollListener(this);
    }

    /**
     * All four feeds request their first page at start-up, although only one is visible, so
     * switching tabs shows data without a new request.
     */
    private void initTab() {
        initTab1Recy();
        initTab2Recy();
        initTab3Recy();
        initTab4Recy();
    }

    /**
     * First page (pages 0) of the in-school goods feed, using the stored school id. Home_inschool
     * caches the response and builds the tab-1 list and adapter.
     */
    private void initTab1Recy() {
        String school_id = XTZTool.readData(getActivity(), "school_id");
        if(userid==null){
            userid="0";
        }
        OkHttpUtils.postString()
                .url(InterFaces.inschool)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanHomeSchoolPages(userid, school_id,0)))
                .build()
                .execute(new Home_inschool());
    }

    /**
     * Each click opens the goods detail screen with the goods id of the tapped row. The view's tag
     * is read as an Integer index into inschool_list. If homeTab1Adapter is still null, the call
     * throws, the exception is caught and no listener is attached.
     */
    private void initTab1RecyClick() {
        try {
            homeTab1Adapter.setOnItemClickListener(new HomeRecycleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view) {
                    Integer tag = (Integer) view.getTag();
                    String goodId = inschool_list.get(tag).getGoodId();
                    Map<String, String> map = new HashMap();
                    map.put("goods_id", goodId);
                    // The id is passed to openActivity in a map under the key "goods_id".
                    openActivity(SecondhandGoodsActivity.class, map);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * First page (pages 0) of the out-of-school goods feed. Home_outschool caches the response and
     * builds the tab-2 list and adapter.
     */
    private void initTab2Recy() {
        String school_id = XTZTool.readData(getActivity(), "school_id");
        if(userid==null){
            userid="0";
        }
        OkHttpUtils.postString()
                .url(InterFaces.outschool)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanHomeSchoolPages(userid, school_id,0)))
                .build()
                .execute(new Home_outschool());
    }

    /**
     * Same click wiring as tab 1, but indexing into outschool_list. It is called again after every
     * refresh or load-more that reaches the notify step.
     */
    private void initTab2RecyClick() {
        try {
            homeTab2Adapter.setOnItemClickListener(new HomeRecycleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view) {
                    Integer tag = (Integer) view.getTag();
                    String goodId = outschool_list.get(tag).getGoodId();
                    Map<String, String> map = new HashMap();
                    map.put("goods_id", goodId);
                    openActivity(SecondhandGoodsActivity.class, map);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * First page (pages 0) of purchase requests of type 1. Home_InPurchaseList caches the response
     * and builds the tab-3 list and adapter. The user id is not part of this request body.
     */
    private void initTab3Recy() {
        String school_id = XTZTool.readData(getActivity(), "school_id");
        if(userid==null){
            userid="0";
        }
        OkHttpUtils.postString()
                .url(InterFaces.purchase_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanHomePurchaseList(1, 0, school_id)))
                .build()
                .execute(new Home_InPurchaseList());

    }

    /**
     * Purchase rows store the purchase id in the goodId field, so this handler reads goodId and
     * passes it to the request detail screen under the key "purchase_id".
     */
    private void initTab3RecyClick() {
        try {
            homeTab3Adapter.setOnItemClickListener(new HomeRecycleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view) {
                    Integer tag = (Integer) view.getTag();
                    String purchase_id = inpurchase_list.get(tag).getGoodId();
                    Map<String, String> map = new HashMap();
                    map.put("purchase_id", purchase_id);
                    openActivity(AskForDetailsActivity.class, map);
                }
            });
        } catch (Exception e) {
        }
    }

    /**
     * First page (pages 0) of purchase requests of type 2, handled by Home_OutPurchaseList for tab
     * 4.
     */
    private void initTab4Recy() {
        String school_id = XTZTool.readData(getActivity(), "school_id");
        if(userid==null){
            userid="0";
        }
        OkHttpUtils.postString()
                .url(InterFaces.purchase_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanHomePurchaseList(2, 0, school_id)))
                .build()
                .execute(new Home_OutPurchaseList());
    }
    /**
     * Same as the tab-3 handler, indexing into outpurchase_list and opening the request detail
     * screen with "purchase_id".
     */
    private void initTab4RecyClick() {
        //点击事件
        try {
            homeTab4Adapter.setOnItemClickListener(new HomeRecycleAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(View view) {
                    Integer tag = (Integer) view.getTag();
                    String purchase_id = outpurchase_list.get(tag).getGoodId();
                    Map<String, String> map = new HashMap();
                    map.put("purchase_id", purchase_id);
                    openActivity(AskForDetailsActivity.class, map);
                }
            });
        }catch (Exception e){}
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * @param banner_position
     * @Title: 轮播图点击事件
     * @Description: 点击事件监听跳转
     * 判断点击类型
     */
    @Override
    public void OnBannerClick(int banner_position) {
        // banner_position indexes banner_mainid, which Home_index filled in the same order as the
        // images. Example: a tap on the third image with type 3 and serve_type 2 hands that
        // entry's serve_website to getUrl. A type other than 1, 2 or 3 does nothing.
        String banner_id = banner_mainid.get(banner_position).getId();
        int type = banner_mainid.get(banner_position).getType();
        if (type == 1) {
            Map<String, String> map = new HashMap();
            map.put("mall_id", banner_id);
            openActivity(PlatformMallBabyDetailActivity.class, map);
        } else if (type == 2) {
            Map<String, String> map = new HashMap();
            map.put("store_id", banner_id);
            openActivity(OtherStoreActivity.class, map);
        } else if (type == 3) {
            // For type 3 the serve type decides the target: 1 opens the service detail with
            // "service_id", and any other value opens the website.
            int serve_type = banner_mainid.get(banner_position).getServe_type();
            if (serve_type == 1) {
                Map<String, String> map = new HashMap();
                map.put("service_id", banner_id);
                openActivity(PlatformMallServiceDetailActivity.class, map);
            } else {
                String serve_website = banner_mainid.get(banner_position).getServe_website();
                getUrl(serve_website);
            }

        }
    }

    /**
     * 首页标题栏轮播图
     */
    private void initBanner(List<String> index_list, int pix) {
        //设置banner样式
        honeBanner.setImages(index_list, pix)
                .setImageLoader(new GlideImageLoader())
                .setOnBannerListener(this)
                .start();
    }

    /**
     * 首页文字轮播
     */
    private void initUpMarqueeView(final List<ArticlesBaen> data) {
        // One item_view row is inflated per headline, each showing the title in tv1. A tap on a
        // row's rl view opens the hot detail screen with that headline's id under the key "id".
        List<View> views = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // A final copy of the loop index is needed because the anonymous click listener can
            // only capture effectively final locals. It also binds each row to its own headline
            // rather than the last one.
            final int position = i;
            LinearLayout moreView = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_view, null);
            TextView tv1 = (TextView) moreView.findViewById(R.id.tv1);
            moreView.findViewById(R.id.rl).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String id = data.get(position).getId();
                    Map<String, String> map = new HashMap();
                    map.put("id", id);
                    openActivity(HomeHeadHotDetailsActivity.class, map);
                }
            });
            tv1.setText(data.get(i).getName());
            //添加到循环滚动数组里面去
            views.add(moreView);
        }
        //设置循环滚动的View组
        homeUpMarqueeView.setViews(views);
    }

    /**
     * Each click first re-reads the stored user id. With no id, the user is sent to the login
     * screen with a toast and the tapped control's action is skipped. home_redio4 is bound here
     * but has no case in the switch, so once logged in a tap on it does nothing.
     */
    @OnClick({R.id.home_address, R.id.hone_classification, R.id.home_search,
            R.id.home_redio1, R.id.home_redio2, R.id.home_redio3, R.id.home_redio4, R.id.home_redio5,
            R.id.home_headlines_line, R.id.home_activities_imv,
            R.id.home_tab1_line1, R.id.home_tab1_line2, R.id.home_tab1_line3, R.id.home_tab1_line4
    })
    public void onViewClicked(View view) {
        // This local userid hides the field of the same name, so the login check looks only at the
        // current stored value.
        String userid=XTZTool.readData(getActivity(),"userid");
        if(userid==null){
            openActivity(LoginActivity.class);
            showToast("请先登录！");
        }else{
            switch (view.getId()) {
                case R.id.home_address:
                    showPopupWindowLeaveMessage();
                    break;
                case R.id.hone_classification://分类
                    openActivity(HomeClassificationActivity.class);
                    break;
                case R.id.home_search://搜索
                    openActivity(SearchActivity.class);
                    break;
                case R.id.home_redio1://签到
                    openActivity(HomeSignInActivity.class);
                    break;
                case R.id.home_redio2://优惠券
                    openActivity(HomeCouponActivity.class);
                    break;
                case R.id.home_redio3://商城
                    openActivity(PlatformMallActivity.class);
                    break;
                case R.id.home_redio5://更多
                    openActivity(HomeMoreActivity.class);
                    break;
                case R.id.home_headlines_line://点击头条rela
                    openActivity(HomeHeadlineHotActivity.class);
                    break;
                case R.id.home_activities_imv://点击活动
                    // Uses the same type scheme as banner clicks. ad_mall_id is an int and is
                    // turned into a string by concatenation with "" before it is put in the map.
                    // An ad_click_type outside 1 to 3 does nothing.
                    if (ad_click_type == 1) {
                        //跳转平台商城详情
                        Map<String, String> map = new HashMap();
                        map.put("mall_id", "" + ad_mall_id);
                        openActivity(PlatformMallBabyDetailActivity.class, map);
                    } else if (ad_click_type == 2) {
                        //跳转门店详情
                        Map<String, String> map = new HashMap();
                        map.put("store_id", "" + ad_mall_id);
                        openActivity(OtherStoreActivity.class, map);
                    } else if (ad_click_type == 3) {
                        if (ad_serve_type == 1) {
                            //跳转其他服务详情
                            Map<String, String> map = new HashMap();
                            map.put("service_id", "" + ad_mall_id);
                            openActivity(PlatformMallServiceDetailActivity.class, map);
                        } else {
                            //跳转广告页
                            getUrl(ad_serve_website);
                        }
                    }
                    break;
                // Tab switching sets NowTabType before calling initShowHide, which reads it to
                // choose the visible list. initShowHide also hides all four indicator texts, so
                // the chosen tab's text is shown afterwards.
                case R.id.home_tab1_line1://点击tab1
                    NowTabType=NowTab1;
                    initShowHide();
                    homeTab1Text1.setVisibility(View.VISIBLE);
                    break;
                case R.id.home_tab1_line2://点击tab2
                    NowTabType=NowTab2;
                    initShowHide();
                    homeTab1Text2.setVisibility(View.VISIBLE);
                    break;
                case R.id.home_tab1_line3://点击tab3
                    NowTabType=NowTab3;
                    initShowHide();
                    homeTab1Text3.setVisibility(View.VISIBLE);
                    break;
                case R.id.home_tab1_line4://点击tab4
                    NowTabType=NowTab4;
                    initShowHide();
                    homeTab1Text4.setVisibility(View.VISIBLE);
                    break;
            }
        }

    }

    /**
     * Hides all four indicator texts, then shows only the RecyclerView of the tab in NowTabType.
     * The other lists are set to GONE so they take no space in the outer scroll view.
     */
    private void initShowHide() {
        homeTab1Text1.setVisibility(View.INVISIBLE);
        homeTab1Text2.setVisibility(View.INVISIBLE);
        homeTab1Text3.setVisibility(View.INVISIBLE);
        homeTab1Text4.setVisibility(View.INVISIBLE);
        if (NowTabType==NowTab1){
            homeRecyclerTab1.setVisibility(View.VISIBLE);
            homeRecyclerTab2.setVisibility(View.GONE);
            homeRecyclerTab3.setVisibility(View.GONE);
            homeRecyclerTab4.setVisibility(View.GONE);
        }else if(NowTabType==NowTab2){
            homeRecyclerTab1.setVisibility(View.GONE);
            homeRecyclerTab2.setVisibility(View.VISIBLE);
            homeRecyclerTab3.setVisibility(View.GONE);
            homeRecyclerTab4.setVisibility(View.GONE);
        }else if(NowTabType==NowTab3){
            homeRecyclerTab2.setVisibility(View.GONE);
            homeRecyclerTab1.setVisibility(View.GONE);
            homeRecyclerTab3.setVisibility(View.VISIBLE);
            homeRecyclerTab4.setVisibility(View.GONE);
        }else if (NowTabType==NowTab4){
            homeRecyclerTab2.setVisibility(View.GONE);
            homeRecyclerTab1.setVisibility(View.GONE);
            homeRecyclerTab3.setVisibility(View.GONE);
            homeRecyclerTab4.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Keeps the tab bar visible while scrolling. Once the offset reaches homeTab1Top, homeLineTab
     * moves from its in-page slot homeTab1 into homeTab2; when the user scrolls back above it, it
     * moves back. Example: with homeTab1Top 800, an offset of 850 moves it out and 700 puts it
     * back.
     */
    @Override
    public void onScroll(int cy) {
        if (cy >= homeTab1Top) {
            // The parent check makes the move happen only on a crossing. Android throws when
            // addView is given a view that still has a parent, and the check also avoids detaching
            // and reattaching on every scroll event.
            if (homeLineTab.getParent() != homeTab2) {
                homeTab1.removeView(homeLineTab);
                homeTab2.addView(homeLineTab);
            }
        } else {
            if (homeLineTab.getParent() != homeTab1) {
                homeTab2.removeView(homeLineTab);
                homeTab1.addView(homeLineTab);
            }
        }

    }

    /**
     * 热门分类
     */
    private void initRecy(final List<HomeRecyBean> list) {
        // Shows the hot-category list in one horizontal row. A tap opens the category screen with
        // the tapped entry's mall_type_id, which Home_index stored in the bean's id.
        HomeRecyAdapter adapter = new HomeRecyAdapter(getActivity(), list);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(layoutManager.HORIZONTAL);//设置为横向排列
        homeRecy.setLayoutManager(layoutManager);
        homeRecy.setAdapter(adapter);
        adapter.setOnItemClickListener(new HomeRecyAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int pos) {
                String mall_type_id = list.get(pos).getId();
                Map<String, String> map = new HashMap();
                map.put("mall_type_id", mall_type_id);
                openActivity(CategoryActivity.class, map);
            }
        });
    }

    /**
     * Despite the name, this only requests the school list. Results_getSchool builds and shows the
     * popup when the list arrives.
     */
    private void showPopupWindowLeaveMessage() {
        OkHttpUtils
                .postString()
                .url(InterFaces.getSchool)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null))
                .build()
                .execute(new Results_getSchool());
    }

    /*****************************************************JPUSH设置别名*****************************************************/

    private void setAlias(String alias) {
        // An empty alias or one rejected by ExampleUtil.isValidTagAndAlias gets a short toast and
        // is not registered. Otherwise the alias goes to mHandler, which calls JPush.
        if (TextUtils.isEmpty(alias)) {
            Toast.makeText(getActivity(), "error_alias_empty", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ExampleUtil.isValidTagAndAlias(alias)) {
            Toast.makeText(getActivity(), "error_tag_gs_empty", Toast.LENGTH_SHORT).show();
            return;
        }

        // 调用 Handler 来异步设置别名
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }

    /*****************************************************JPUSH设置别名*****************************************************/

    //****************************************************接口封装****************************************************************

    private class BeanHomePurchaseList {
        /**
         * Request body for the purchase_list endpoint. Gson names the JSON fields after these Java
         * fields: type (1 or 2), pages (0 for the first page) and school_id.
         */
        int type;
        int pages;
        String school_id;

        public BeanHomePurchaseList(int type, int pages, String school_id) {
            this.type = type;
            this.pages = pages;
            this.school_id = school_id;
        }
    }

    /**
     * Request body for the inschool and outschool endpoints, serialized by Gson as userid,
     * schoolid and pages. The key here is schoolid, while the purchase body uses school_id.
     */
    private class BeanHomeSchoolPages {
        String userid;
        String schoolid;
        int pages;

        public BeanHomeSchoolPages(String userid, String schoolid, int pages) {
            this.userid = userid;
            this.schoolid = schoolid;
            this.pages = pages;
        }
    }

    /**************************拿到学校列表******************************/
    private class Results_getSchool extends StringCallback {

        /**
         * A network failure shows a toast, and no popup appears.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_getSchool", response);
            // Each school is turned into a MeSchoolBean with the name in str1 and the numeric id,
            // as a string, in str2.
            List<MeSchoolBean> school_list = new ArrayList<>();
            try {
                GsonResultsGetSchool gsonResultsGetSchool = new Gson().fromJson(response, GsonResultsGetSchool.class);
                int size = gsonResultsGetSchool.getSchool().size();
                for (int i = 0; i < size; i++) {
                    int school_id = gsonResultsGetSchool.getSchool().get(i).getSchool_id();
                    String school_name = gsonResultsGetSchool.getSchool().get(i).getSchool_name();
                    MeSchoolBean meSchoolBean = new MeSchoolBean();
                    meSchoolBean.setStr1(school_name);
                    meSchoolBean.setStr2(school_id + "");
                    school_list.add(meSchoolBean);
                }
            } catch (Exception e1) {
                // On a parse failure the method returns before building the popup. School entries
                // already converted are dropped with the local list.
                showToast("服务器请求失败");
                return;
            }
            // The popup is shown under the header row headLayoutFourTextRela. Choosing a school
            // updates the label and schoolid straight away and sends editSchool with the user id
            // read from storage. The choice is persisted only if Results_editSchool sees status 1.
            PopupWindowSchoolList popupWindow = new PopupWindowSchoolList(getActivity(), school_list);
            popupWindow.setPopupWindowLeaveMessage(new PopupWindowSchoolList.LeaveMessageListener() {
                @Override
                public void onSendBtnClicked(String name, String id) {
                    schoolid = id;
                    homeAddress.setText(name);
                    String userId = XTZTool.readData(getActivity(), "userid");
                    OkHttpUtils
                            .postString()
                            .url(InterFaces.editSchool)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanGetSchool(userId, id)))
                            .build()
                            .execute(new Results_editSchool());
                }
            });
            //显示PopupWindow
            popupWindow.show(headLayoutFourTextRela);
        }
    }

    /**
     * Request body for editSchool, serialized by Gson as userid and school_id.
     */
    class BeanGetSchool {
        String userid;
        String school_id;

        public BeanGetSchool(String userid, String school_id) {
            this.userid = userid;
            this.school_id = school_id;
        }
    }

    /***************************修改用户学校*****************************/
    private class Results_editSchool extends StringCallback {

        /**
         * Reports the outcome of a school change and closes the loading dialog.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Results_editSchool", response);
            try {
                GsonStatusMessage bean = new Gson().fromJson(response, GsonStatusMessage.class);
                int status = bean.getStatus();
                String message = bean.getMessage();
                // Status 1 means the school change was accepted. The user detail is then fetched
                // again, the new id is persisted and the four feeds reload from their first page
                // as a pull-down does. For any other status, the server message is only shown.
                if(status==1){
                    // The field userid is used here, which may be the "0" substitute set in
                    // initData rather than the stored value.
                    initAddress(userid);
                    XTZTool.writeData(getActivity(),"school_id",schoolid);
                    homeSmartrefresh.autoRefresh();
                }
                // The server's message is shown whatever the status, so the user sees both
                // acceptance and rejection texts.
                showToast(message);
            } catch (Exception e) {
            }
            // endDiaLog runs after the try block, so the dialog is closed even when the response
            // cannot be parsed.
            endDiaLog();
        }
    }

    /*****************************************************************************************************************/
    /***************************************************校外二手商品***************************************/
    private class Home_outschool extends StringCallback {

        /**
         * On failure, rows come from the last response cached under "homeOutschool" by onResponse.
         * They are appended to outschool_list and the tab-2 list is set up exactly as after a
         * successful load.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
            // A missing cache entry only logs. The layout manager and adapter for tab 2 are still
            // created, so a later refresh or load-more fills them.
            final String outschool = XTZTool.getStringACache(aCache, "homeOutschool");
            if(outschool==null){
                Log.e("暂无缓存","暂无缓存");
            }else{
                try {
                    GosnHomeOutschool gosnHomeOutschool = new Gson().fromJson(outschool, GosnHomeOutschool.class);
                    int size = gosnHomeOutschool.getOutschool().size();
                    for (int i = 0; i < size; i++) {
                        List<String> list_grid = new ArrayList<>();
                        int pic_size = gosnHomeOutschool.getOutschool().get(i).getGoods_pic().size();
                        for (int j = 0; j < pic_size; j++) {
                            String pic = gosnHomeOutschool.getOutschool().get(i).getGoods_pic().get(j).toString();
                            // Every image path is prefixed with InterFaces.ImvPic, so a goods item
                            // with two pictures yields two full URLs in list_grid, which the row's
                            // picture grid shows.
                            String  imv=InterFaces.ImvPic+pic;
                            list_grid.add(imv);
                        }
                        String user_head_imv=gosnHomeOutschool.getOutschool().get(i).getUser_facepic();
                        int readcount=gosnHomeOutschool.getOutschool().get(i).getGoods_clicks();
                        int id1=gosnHomeOutschool.getOutschool().get(i).getGoods_id();
                        String goods_title=gosnHomeOutschool.getOutschool().get(i).getGoods_name();
                        String market_price=gosnHomeOutschool.getOutschool().get(i).getGoods_oldprice();
                        String shop_price=gosnHomeOutschool.getOutschool().get(i).getGoods_price();
                        int mall_type=gosnHomeOutschool.getOutschool().get(i).getGoods_type();
                        int user_id=gosnHomeOutschool.getOutschool().get(i).getGoods_uid();
                        String user_name=gosnHomeOutschool.getOutschool().get(i).getUser_name();
                        String lat=gosnHomeOutschool.getOutschool().get(i).getLat();
                        String lng=gosnHomeOutschool.getOutschool().get(i).getLongitude();
                        int defa=gosnHomeOutschool.getOutschool().get(i).getDefa();
                        int add_time=gosnHomeOutschool.getOutschool().get(i).getUptime();
                        String unit=gosnHomeOutschool.getOutschool().get(i).getGoods_address();
                        String summary=gosnHomeOutschool.getOutschool().get(i).getGoods_desc();
                        int fix_num=gosnHomeOutschool.getOutschool().get(i).getGoods_assnum();
                        int fav_num=gosnHomeOutschool.getOutschool().get(i).getGoods_collnum();
                        // The upload time comes as an int, is turned into its decimal string and
                        // given to timesstampToDate_YMD, whose result is shown in str2.
                        String dateTime=timesstampToDate_YMD(add_time+"");
                        CampusBean campusBean=new CampusBean();
                        // Mapping into the generic row bean: the avatar gets the ImvHead prefix,
                        // str1 is the seller name, str2 the date, str3 the price, str4 the title,
                        // str5 the address, str6 the click count, str7 the assnum count and str8
                        // the collect count.
                        campusBean.setImv1(InterFaces.ImvHead+user_head_imv);
                        campusBean.setImv2(R.mipmap.home_xh_off);
                        campusBean.setImv3(R.mipmap.home_ly);
                        // Out-of-school rows always show the home_sc_off icon here, while
                        // in-school rows choose between two icons from the collect flag.
                        campusBean.setImv4(R.mipmap.home_sc_off);
                        campusBean.setStr1(user_name);
                        campusBean.setStr2(dateTime);
                        campusBean.setStr3(shop_price);
                        campusBean.setStr4(goods_title);
                        campusBean.setStr5(unit);
                        campusBean.setStr6(readcount+"");
                        campusBean.setStr7(fix_num+"");
                        campusBean.setStr8(fav_num+"");
                        campusBean.setGoodId(id1+"");
                        campusBean.setList(list_grid);
                        outschool_list.add(campusBean);
                    }
                }catch (Exception e1){}
            }
            // A new layout manager, item decoration and adapter are installed on each call. The
            // adapter wraps outschool_list, so the refresh and load-more callbacks for tab 2 can
            // update it in place.
            FullyGridLayoutManager fullyGridManagerTab2=new FullyGridLayoutManager(getActivity(),1,1,false);
            homeRecyclerTab2.setLayoutManager(fullyGridManagerTab2);
            homeRecyclerTab2.addItemDecoration(new SpaceItemDecoration(getActivity(),5));
            homeRecyclerTab2.setHasFixedSize(true);
            homeTab2Adapter=new HomeRecycleAdapter(getActivity(),outschool_list,getWidth_third());
            homeRecyclerTab2.setAdapter(homeTab2Adapter);
            // setAdapter has just installed an adapter, so this extra notify only asks it to
            // rebind from outschool_list.
            homeRecyclerTab2.getAdapter().notifyDataSetChanged();
            //点击事件
            initTab2RecyClick();
            // The loading dialog opened in initData is closed here, on both the cached path and
            // the network path of this callback.
            endDiaLog();
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_outschool", response);
            // The raw response is cached before parsing, so it is stored even when its body cannot
            // be parsed. The error path reads it back from this key.
            XTZTool.setStringACache(aCache,"homeOutschool",response);
            try {
                // A successful first page is appended without clearing, so rows restored from an
                // earlier cache fallback would stay in front of the new ones.
                GosnHomeOutschool gosnHomeOutschool=new Gson().fromJson(response,GosnHomeOutschool.class);
                int size=gosnHomeOutschool.getOutschool().size();
                for (int i = 0; i < size; i++) {
                    List<String>list_grid=new ArrayList<>();
                    int pic_size=gosnHomeOutschool.getOutschool().get(i).getGoods_pic().size();
                    for (int j = 0; j < pic_size; j++) {
                        String pic=gosnHomeOutschool.getOutschool().get(i).getGoods_pic().get(j).toString();
                        String  imv=InterFaces.ImvPic+pic;
                        list_grid.add(imv);
                    }
                    String user_head_imv=gosnHomeOutschool.getOutschool().get(i).getUser_facepic();
                    int readcount=gosnHomeOutschool.getOutschool().get(i).getGoods_clicks();
                    int id1=gosnHomeOutschool.getOutschool().get(i).getGoods_id();
                    String goods_title=gosnHomeOutschool.getOutschool().get(i).getGoods_name();
                    String market_price=gosnHomeOutschool.getOutschool().get(i).getGoods_oldprice();
                    String shop_price=gosnHomeOutschool.getOutschool().get(i).getGoods_price();
                    int mall_type=gosnHomeOutschool.getOutschool().get(i).getGoods_type();
                    int user_id=gosnHomeOutschool.getOutschool().get(i).getGoods_uid();
                    String user_name=gosnHomeOutschool.getOutschool().get(i).getUser_name();
                    String lat=gosnHomeOutschool.getOutschool().get(i).getLat();
                    String lng=gosnHomeOutschool.getOutschool().get(i).getLongitude();
                    int defa=gosnHomeOutschool.getOutschool().get(i).getDefa();
                    int add_time=gosnHomeOutschool.getOutschool().get(i).getUptime();
                    String dateTime=timesstampToDate_YMD(add_time+"");
                    String unit=gosnHomeOutschool.getOutschool().get(i).getGoods_address();
                    String summary=gosnHomeOutschool.getOutschool().get(i).getGoods_desc();
                    int fix_num=gosnHomeOutschool.getOutschool().get(i).getGoods_assnum();
                    int fav_num=gosnHomeOutschool.getOutschool().get(i).getGoods_collnum();
                    CampusBean campusBean=new CampusBean();
                    campusBean.setImv1(InterFaces.ImvHead+user_head_imv);
                    campusBean.setImv2(R.mipmap.home_xh_off);
                    campusBean.setImv3(R.mipmap.home_ly);
                    campusBean.setImv4(R.mipmap.home_sc_off);
                    campusBean.setStr1(user_name);
                    campusBean.setStr2(dateTime);
                    campusBean.setStr3(shop_price);
                    campusBean.setStr4(goods_title);
                    campusBean.setStr5(unit);
                    campusBean.setStr6(readcount+"");
                    campusBean.setStr7(fix_num+"");
                    campusBean.setStr8(fav_num+"");
                    campusBean.setGoodId(id1+"");
                    campusBean.setList(list_grid);
                    outschool_list.add(campusBean);
                }
            }catch (Exception e1){
                // A parse failure is logged, and the adapter is still created below with whatever
                // rows were added before the failure.
                Log.e("ExceptionHome_outschool",e1.getMessage());
            }
            FullyGridLayoutManager fullyGridManagerTab2=new FullyGridLayoutManager(getActivity(),1,1,false);
            homeRecyclerTab2.setLayoutManager(fullyGridManagerTab2);
            homeRecyclerTab2.addItemDecoration(new SpaceItemDecoration(getActivity(),5));
            homeRecyclerTab2.setHasFixedSize(true);
            homeTab2Adapter=new HomeRecycleAdapter(getActivity(),outschool_list,getWidth_third());
            homeRecyclerTab2.setAdapter(homeTab2Adapter);
            homeRecyclerTab2.getAdapter().notifyDataSetChanged();
            //点击事件
            initTab2RecyClick();
            endDiaLog();
        }
    }
    /**
     * Pull-down refresh for tab 2. Home_outschool_X replaces the contents of outschool_list with
     * page 0 and notifies the existing adapter rather than creating a new one.
     */
    private class Home_outschool_X extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_outschool", response);
            // Clearing before parsing means a failed parse leaves outschool_list empty, but the
            // notify call is inside the try, so the adapter is not told about the change in that
            // case.
            outschool_list.clear();
            try {
                GosnHomeOutschool gosnHomeOutschool=new Gson().fromJson(response,GosnHomeOutschool.class);
                int size=gosnHomeOutschool.getOutschool().size();
                for (int i = 0; i < size; i++) {
                    List<String>list_grid=new ArrayList<>();
                    int pic_size=gosnHomeOutschool.getOutschool().get(i).getGoods_pic().size();
                    for (int j = 0; j < pic_size; j++) {
                        String pic=gosnHomeOutschool.getOutschool().get(i).getGoods_pic().get(j);
                        String  imv=InterFaces.ImvPic+pic;
                        list_grid.add(imv);
                    }
                    String user_head_imv=gosnHomeOutschool.getOutschool().get(i).getUser_facepic();
                    int readcount=gosnHomeOutschool.getOutschool().get(i).getGoods_clicks();
                    int id1=gosnHomeOutschool.getOutschool().get(i).getGoods_id();
                    String goods_title=gosnHomeOutschool.getOutschool().get(i).getGoods_name();
                    String market_price=gosnHomeOutschool.getOutschool().get(i).getGoods_oldprice();
                    String shop_price=gosnHomeOutschool.getOutschool().get(i).getGoods_price();
                    int mall_type=gosnHomeOutschool.getOutschool().get(i).getGoods_type();
                    int user_id=gosnHomeOutschool.getOutschool().get(i).getGoods_uid();
                    String user_name=gosnHomeOutschool.getOutschool().get(i).getUser_name();
                    String lat=gosnHomeOutschool.getOutschool().get(i).getLat();
                    String lng=gosnHomeOutschool.getOutschool().get(i).getLongitude();
                    int defa=gosnHomeOutschool.getOutschool().get(i).getDefa();
                    int add_time=gosnHomeOutschool.getOutschool().get(i).getUptime();
                    String dateTime=timesstampToDate_YMD(add_time+"");
                    String unit=gosnHomeOutschool.getOutschool().get(i).getGoods_address();
                    String summary=gosnHomeOutschool.getOutschool().get(i).getGoods_desc();
                    int fix_num=gosnHomeOutschool.getOutschool().get(i).getGoods_assnum();
                    int fav_num=gosnHomeOutschool.getOutschool().get(i).getGoods_collnum();
                    CampusBean campusBean=new CampusBean();
                    campusBean.setImv1(InterFaces.ImvHead+user_head_imv);
                    campusBean.setImv2(R.mipmap.home_xh_off);
                    campusBean.setImv3(R.mipmap.home_ly);
                    campusBean.setImv4(R.mipmap.home_sc_off);
                    campusBean.setStr1(user_name);
                    campusBean.setStr2(dateTime);
                    campusBean.setStr3(shop_price);
                    campusBean.setStr4(goods_title);
                    campusBean.setStr5(unit);
                    campusBean.setStr6(readcount+"");
                    campusBean.setStr7(fix_num+"");
                    campusBean.setStr8(fav_num+"");
                    campusBean.setGoodId(id1+"");
                    campusBean.setList(list_grid);
                    outschool_list.add(campusBean);
                }
                // Only the adapter is notified. This depends on the adapter created by
                // Home_outschool, which creates it on success and on failure alike.
                homeTab2Adapter.notifyDataSetChanged();
                //点击事件
                initTab2RecyClick();
            }catch (Exception e1){}
            endDiaLog();
        }
    }
    /**
     * Load-more for tab 2: each page is appended to outschool_list without clearing. Example: 10
     * rows on screen plus a 10-row page gives 20 rows, with indices 10 to 19 used by the click
     * handler for the new rows.
     */
    private class Home_outschool_S extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_outschool", response);
            try {
                GosnHomeOutschool gosnHomeOutschool=new Gson().fromJson(response,GosnHomeOutschool.class);
                int size=gosnHomeOutschool.getOutschool().size();
                for (int i = 0; i < size; i++) {
                    List<String>list_grid=new ArrayList<>();
                    int pic_size=gosnHomeOutschool.getOutschool().get(i).getGoods_pic().size();
                    for (int j = 0; j < pic_size; j++) {
                        String pic=gosnHomeOutschool.getOutschool().get(i).getGoods_pic().get(j);
                        String  imv=InterFaces.ImvPic+pic;
                        list_grid.add(imv);
                    }
                    String user_head_imv=gosnHomeOutschool.getOutschool().get(i).getUser_facepic();
                    int readcount=gosnHomeOutschool.getOutschool().get(i).getGoods_clicks();
                    int id1=gosnHomeOutschool.getOutschool().get(i).getGoods_id();
                    String goods_title=gosnHomeOutschool.getOutschool().get(i).getGoods_name();
                    String market_price=gosnHomeOutschool.getOutschool().get(i).getGoods_oldprice();
                    String shop_price=gosnHomeOutschool.getOutschool().get(i).getGoods_price();
                    int mall_type=gosnHomeOutschool.getOutschool().get(i).getGoods_type();
                    int user_id=gosnHomeOutschool.getOutschool().get(i).getGoods_uid();
                    String user_name=gosnHomeOutschool.getOutschool().get(i).getUser_name();
                    String lat=gosnHomeOutschool.getOutschool().get(i).getLat();
                    String lng=gosnHomeOutschool.getOutschool().get(i).getLongitude();
                    int defa=gosnHomeOutschool.getOutschool().get(i).getDefa();
                    int add_time=gosnHomeOutschool.getOutschool().get(i).getUptime();
                    String dateTime=timesstampToDate_YMD(add_time+"");
                    String unit=gosnHomeOutschool.getOutschool().get(i).getGoods_address();
                    String summary=gosnHomeOutschool.getOutschool().get(i).getGoods_desc();
                    int fix_num=gosnHomeOutschool.getOutschool().get(i).getGoods_assnum();
                    int fav_num=gosnHomeOutschool.getOutschool().get(i).getGoods_collnum();
                    CampusBean campusBean=new CampusBean();
                    campusBean.setImv1(InterFaces.ImvHead+user_head_imv);
                    campusBean.setImv2(R.mipmap.home_xh_off);
                    campusBean.setImv3(R.mipmap.home_ly);
                    campusBean.setImv4(R.mipmap.home_sc_off);
                    campusBean.setStr1(user_name);
                    campusBean.setStr2(dateTime);
                    campusBean.setStr3(shop_price);
                    campusBean.setStr4(goods_title);
                    campusBean.setStr5(unit);
                    campusBean.setStr6(readcount+"");
                    campusBean.setStr7(fix_num+"");
                    campusBean.setStr8(fav_num+"");
                    campusBean.setGoodId(id1+"");
                    campusBean.setList(list_grid);
                    outschool_list.add(campusBean);
                }
                // Notifying the whole data set redraws all rows, not just the appended range.
                homeTab2Adapter.notifyDataSetChanged();
                //点击事件
                initTab2RecyClick();
            }catch (Exception e1){}
            endDiaLog();
        }
    }

    /********************************************校内二手商品*************************************************************************/
    private class Home_inschool extends StringCallback {

        /**
         * Cache fallback for tab 1, reading the response stored under "homeInschool". The list is
         * set up and the toast shown whether or not a cached copy exists.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            final String inschool = XTZTool.getStringACache(aCache, "homeInschool");
            if(inschool==null){
                Log.e("暂无缓存","暂无缓存");
            }else{
                // The cached JSON is parsed inside the try block, so a corrupt cache entry is
                // skipped.
                try {
                    GsonHomeInschool gsonHomeInschool=new Gson().fromJson(inschool,GsonHomeInschool.class);
                    int size=gsonHomeInschool.getInschool().size();
                    for (int i = 0; i < size; i++) {
                        List<String>list_grid=new ArrayList<>();
                        int pic_size=gsonHomeInschool.getInschool().get(i).getGoods_pic().size();
                        for (int j = 0; j < pic_size; j++) {
                            String pic=gsonHomeInschool.getInschool().get(i).getGoods_pic().get(j);
                            String  imv=InterFaces.ImvPic+pic;
                            list_grid.add(imv);
                        }
                        String user_head_imv=gsonHomeInschool.getInschool().get(i).getUser_facepic();
                        String user_name=gsonHomeInschool.getInschool().get(i).getUser_name();
                        String shop_price=gsonHomeInschool.getInschool().get(i).getGoods_price();
                        String unit=gsonHomeInschool.getInschool().get(i).getGoods_address();
                        String summary=gsonHomeInschool.getInschool().get(i).getGoods_desc();
                        String goods_title=gsonHomeInschool.getInschool().get(i).getGoods_name();
                        int readcount=gsonHomeInschool.getInschool().get(i).getGoods_clicks();
                        int id1=gsonHomeInschool.getInschool().get(i).getGoods_id();
                        int school_id=gsonHomeInschool.getInschool().get(i).getGoods_school_id();
                        int add_time=gsonHomeInschool.getInschool().get(i).getUptime();
                        int isfavour=gsonHomeInschool.getInschool().get(i).getGoods_iscollect();
                        int fix_num=gsonHomeInschool.getInschool().get(i).getGoods_assnum();
                        int fav_num=gsonHomeInschool.getInschool().get(i).getGoods_collnum();
                        String dateTime=timesstampToDate_YMD(add_time+"");
                        CampusBean campusBean=new CampusBean();
                        campusBean.setImv1(InterFaces.ImvHead+user_head_imv);
                        campusBean.setImv2(R.mipmap.home_xh_off);
                        campusBean.setImv3(R.mipmap.home_ly);
                        //是否收藏
                        if(isfavour==0){
                            campusBean.setImv4(R.mipmap.xq_sc);
                        }else {
                            campusBean.setImv4(R.mipmap.xq_sc_on);
                        }
                        campusBean.setStr1(user_name);
                        campusBean.setStr2(dateTime);
                        campusBean.setStr3(shop_price);
                        campusBean.setStr4(goods_title);
                        campusBean.setStr5(unit);
                        campusBean.setStr6(readcount+"");
                        campusBean.setStr7(fix_num+"");
                        campusBean.setStr8(fav_num+"");
                        campusBean.setGoodId(id1+"");
                        campusBean.setList(list_grid);
                        inschool_list.add(campusBean);
                    }
                }catch (Exception e1){}
            }
            //使用的自定义继承LinearLayoutManager添加时需处理:
            ScrollLinearLayoutManager scrollLinearLayoutManager=new ScrollLinearLayoutManager(getActivity());
            scrollLinearLayoutManager.setScrollEnabled(false);
            homeRecyclerTab1.setLayoutManager(scrollLinearLayoutManager);
            // The adapter wraps inschool_list, so Home_inschool_X and Home_inschool_S can update
            // tab 1 in place after this point.
            homeTab1Adapter=new HomeRecycleAdapter(getActivity(),inschool_list, getWidth_third());
            homeRecyclerTab1.setAdapter(homeTab1Adapter);
            homeRecyclerTab1.getAdapter().notifyDataSetChanged();
            //点击事件
            initTab1RecyClick();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_inschool", response);
            // The raw response is stored under "homeInschool" before parsing, for the error
            // fallback of a later first-page load.
            XTZTool.setStringACache(aCache, "homeInschool",response);
            try {
                GsonHomeInschool gsonHomeInschool=new Gson().fromJson(response,GsonHomeInschool.class);
                int size=gsonHomeInschool.getInschool().size();
                for (int i = 0; i < size; i++) {
                    List<String>list_grid=new ArrayList<>();
                    int pic_size=gsonHomeInschool.getInschool().get(i).getGoods_pic().size();
                    for (int j = 0; j < pic_size; j++) {
                        String pic=gsonHomeInschool.getInschool().get(i).getGoods_pic().get(j);
                        String  imv=InterFaces.ImvPic+pic;
                        list_grid.add(imv);
                    }
                    String user_head_imv=gsonHomeInschool.getInschool().get(i).getUser_facepic();
                    String user_name=gsonHomeInschool.getInschool().get(i).getUser_name();
                    String shop_price=gsonHomeInschool.getInschool().get(i).getGoods_price();

                    String unit=gsonHomeInschool.getInschool().get(i).getGoods_address();
                    String summary=gsonHomeInschool.getInschool().get(i).getGoods_desc();
                    String goods_title=gsonHomeInschool.getInschool().get(i).getGoods_name();
                    int readcount=gsonHomeInschool.getInschool().get(i).getGoods_clicks();
                    int id1=gsonHomeInschool.getInschool().get(i).getGoods_id();
                    int school_id=gsonHomeInschool.getInschool().get(i).getGoods_school_id();
                    int add_time=gsonHomeInschool.getInschool().get(i).getUptime();
                    int isfavour=gsonHomeInschool.getInschool().get(i).getGoods_iscollect();
                    int fix_num=gsonHomeInschool.getInschool().get(i).getGoods_assnum();
                    int fav_num=gsonHomeInschool.getInschool().get(i).getGoods_collnum();
                    String dateTime=timesstampToDate_YMD(add_time+"");
                    CampusBean campusBean=new CampusBean();
                    campusBean.setImv1(InterFaces.ImvHead+user_head_imv);
                    campusBean.setImv2(R.mipmap.home_xh_off);
                    campusBean.setImv3(R.mipmap.home_ly);
                    //是否收藏
                    if(isfavour==0){
                        campusBean.setImv4(R.mipmap.xq_sc);
                    }else {
                        campusBean.setImv4(R.mipmap.xq_sc_on);
                    }
                    campusBean.setStr1(user_name);
                    campusBean.setStr2(dateTime);
                    campusBean.setStr3(shop_price);
                    campusBean.setStr4(goods_title);
                    campusBean.setStr5(unit);
                    campusBean.setStr6(readcount+"");
                    campusBean.setStr7(fix_num+"");
                    campusBean.setStr8(fav_num+"");
                    campusBean.setGoodId(id1+"");
                    campusBean.setList(list_grid);
                    inschool_list.add(campusBean);
                }
            }catch (Exception e1){}
            //使用的自定义继承LinearLayoutManager添加时需处理:
            ScrollLinearLayoutManager scrollLinearLayoutManager=new ScrollLinearLayoutManager(getActivity());
            scrollLinearLayoutManager.setScrollEnabled(false);
            homeRecyclerTab1.setLayoutManager(scrollLinearLayoutManager);
            homeTab1Adapter=new HomeRecycleAdapter(getActivity(),inschool_list, getWidth_third());
            homeRecyclerTab1.setAdapter(homeTab1Adapter);
            homeRecyclerTab1.getAdapter().notifyDataSetChanged();
            //点击事件
            initTab1RecyClick();
        }
    }
    /**
     * Pull-down refresh for tab 1. A failed request only shows a toast and keeps the current rows.
     */
    private class Home_inschool_X extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_inschool", response);
            // The response is parsed before the list is cleared, so a malformed refresh response
            // leaves the current rows in place.
            try {
                GsonHomeInschool gsonHomeInschool=new Gson().fromJson(response,GsonHomeInschool.class);
                int size=gsonHomeInschool.getInschool().size();
                inschool_list.clear();
                for (int i = 0; i < size; i++) {
                    // The picture list is fetched once to get its size. The loop then reads each
                    // picture again through the full getter chain, which returns the same list.
                    List<String> goods_pic = gsonHomeInschool.getInschool().get(i).getGoods_pic();
                    List<String>list_grid=new ArrayList<>();
                    int pic_size=goods_pic.size();
                    for (int j = 0; j < pic_size; j++) {
                        String pic=gsonHomeInschool.getInschool().get(i).getGoods_pic().get(j);
                        String  imv=InterFaces.ImvPic+pic;
                        list_grid.add(imv);
                    }
                    String user_head_imv=gsonHomeInschool.getInschool().get(i).getUser_facepic();
                    String user_name=gsonHomeInschool.getInschool().get(i).getUser_name();
                    String shop_price=gsonHomeInschool.getInschool().get(i).getGoods_price();
                    String unit=gsonHomeInschool.getInschool().get(i).getGoods_address();
                    String summary=gsonHomeInschool.getInschool().get(i).getGoods_desc();
                    String goods_title=gsonHomeInschool.getInschool().get(i).getGoods_name();
                    int readcount=gsonHomeInschool.getInschool().get(i).getGoods_clicks();
                    int id1=gsonHomeInschool.getInschool().get(i).getGoods_id();
                    int school_id=gsonHomeInschool.getInschool().get(i).getGoods_school_id();
                    int add_time=gsonHomeInschool.getInschool().get(i).getUptime();
                    int isfavour=gsonHomeInschool.getInschool().get(i).getGoods_iscollect();
                    int fix_num=gsonHomeInschool.getInschool().get(i).getGoods_assnum();
                    int fav_num=gsonHomeInschool.getInschool().get(i).getGoods_collnum();
                    String dateTime=timesstampToDate_YMD(add_time+"");
                    CampusBean campusBean=new CampusBean();
                    campusBean.setImv1(InterFaces.ImvHead+user_head_imv);
                    campusBean.setImv2(R.mipmap.home_xh_off);
                    campusBean.setImv3(R.mipmap.home_ly);
                    //是否收藏
                    if(isfavour==0){
                        campusBean.setImv4(R.mipmap.xq_sc);
                    }else {
                        campusBean.setImv4(R.mipmap.xq_sc_on);
                    }
                    campusBean.setStr1(user_name);
                    campusBean.setStr2(dateTime);
                    campusBean.setStr3(shop_price);
                    campusBean.setStr4(goods_title);
                    campusBean.setStr5(unit);
                    campusBean.setStr6(readcount+"");
                    campusBean.setStr7(fix_num+"");
                    campusBean.setStr8(fav_num+"");
                    campusBean.setGoodId(id1+"");
                    campusBean.setList(list_grid);
                    inschool_list.add(campusBean);
                }
                // Notifies the adapter created by Home_inschool. If that adapter is still null,
                // the exception is caught and logged, and the list already holds the new rows.
                homeTab1Adapter.notifyDataSetChanged();
                //点击事件
                initTab1RecyClick();
            }catch (Exception e1){
                Log.e("ExceptionHome_inschool",e1.getMessage());
            }
        }
    }
    /**
     * Load-more for tab 1: each page is appended to inschool_list and the adapter is notified. A
     * failed request only shows a toast, and inschool_page has already been incremented by
     * onLoadmore.
     */
    private class Home_inschool_S extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Home_inschool", response);
            try {
                GsonHomeInschool gsonHomeInschool=new Gson().fromJson(response,GsonHomeInschool.class);
                int size=gsonHomeInschool.getInschool().size();
                for (int i = 0; i < size; i++) {
                    List<String>list_grid=new ArrayList<>();
                    int pic_size=gsonHomeInschool.getInschool().get(i).getGoods_pic().size();
                    for (int j = 0; j < pic_size; j++) {
                        String pic=gsonHomeInschool.getInschool().get(i).getGoods_pic().get(j);
                        String  imv=InterFaces.ImvPic+pic;
                        list_grid.add(imv);
                    }
                    String user_head_imv=gsonHomeInschool.getInschool().get(i).getUser_facepic();
                    String user_name=gsonHomeInschool.getInschool().get(i).getUser_name();
                    String shop_price=gsonHomeInschool.getInschool().get(i).getGoods_price();
                    String unit=gsonHomeInschool.getInschool().get(i).getGoods_address();
                    String summary=gsonHomeInschool.getInschool().get(i).getGoods_desc();
                    String goods_title=gsonHomeInschool.getInschool().get(i).getGoods_name();
                    int readcount=gsonHomeInschool.getInschool().get(i).getGoods_clicks();
                    int id1=gsonHomeInschool.getInschool().get(i).getGoods_id();
                    int school_id=gsonHomeInschool.getInschool().get(i).getGoods_school_id();
                    int add_time=gsonHomeInschool.getInschool().get(i).getUptime();
                    int isfavour=gsonHomeInschool.getInschool().get(i).getGoods_iscollect();
                    int fix_num=gsonHomeInschool.getInschool().get(i).getGoods_assnum();
                    int fav_num=gsonHomeInschool.getInschool().get(i).getGoods_collnum();
                    String dateTime=timesstampToDate_YMD(add_time+"");
                    CampusBean campusBean=new CampusBean();
                    campusBean.setImv1(InterFaces.ImvHead+user_head_imv);
                    campusBean.setImv2(R.mipmap.home_xh_off);
                    campusBean.setImv3(R.mipmap.home_ly);
                    //是否收藏
                    if(isfavour==0){
                        campusBean.setImv4(R.mipmap.xq_sc);
                    }else {
                        campusBean.setImv4(R.mipmap.xq_sc_on);
                    }
                    campusBean.setStr1(user_name);
                    campusBean.setStr2(dateTime);
                    campusBean.setStr3(shop_price);
                    campusBean.setStr4(goods_title);
                    campusBean.setStr5(unit);
                    campusBean.setStr6(readcount+"");
                    campusBean.setStr7(fix_num+"");
                    campusBean.setStr8(fav_num+"");
                    campusBean.setGoodId(id1+"");
                    campusBean.setList(list_grid);
                    inschool_list.add(campusBean);
                }
                homeTab1Adapter.notifyDataSetChanged();
                //点击事件
                initTab1RecyClick();
            }catch (Exception e1){}
        }
    }

    /**********************************************求购列表****************************************************************************/
    private class Home_InPurchaseList extends StringCallback {

        /**
         * Cache fallback for tab 3, reading the response stored under "homeInPurchaseList". As in
         * the other base callbacks, the list and its adapter are created whether or not the cache
         * has data.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
            final String inPurchaseList = XTZTool.getStringACache(aCache, "homeInPurchaseList");
            if(inPurchaseList==null){
                Log.e("暂无缓存","暂无缓存");
            }else{
                try {
                    GosnHomeInPurchaseList gosnHomeOutPurchaseList=new Gson().fromJson(inPurchaseList,GosnHomeInPurchaseList.class);
                    int size=gosnHomeOutPurchaseList.getList().size();
                    for (int i = 0; i < size; i++) {
                        List<String>list_grid=new ArrayList<>();
                        int pic_size=gosnHomeOutPurchaseList.getList().get(i).getImg_list().size();
                        // A request with no images still gets one entry, the bare
                        // InterFaces.ImvPic prefix, so every row's picture list has at least one
                        // element.
                        if(pic_size==0){
                            list_grid.add(InterFaces.ImvPic);
                        }else {
                            for (int j = 0; j < pic_size; j++) {
                                String pic=gosnHomeOutPurchaseList.getList().get(i).getImg_list().get(j).toString();
                                String  imv=InterFaces.ImvPic+pic;
                                list_grid.add(imv);
                            }
                        }
                        String user_head_imv=gosnHomeOutPurchaseList.getList().get(i).getUser_facepic();
                        int readcount=gosnHomeOutPurchaseList.getList().get(i).getPurchase_clicks();
                        int id1=gosnHomeOutPurchaseList.getList().get(i).getPurchase_id();
                        String goods_title=gosnHomeOutPurchaseList.getList().get(i).getPurchase_name();
                        String user_name=gosnHomeOutPurchaseList.getList().get(i).getUser_name();
                        String unit=gosnHomeOutPurchaseList.getList().get(i).getPurchase_address();
                        // Purchase rows put the message count in str7 and the collect count in
                        // str8. The goods feeds use those two slots for the assnum and collect
                        // counts instead.
                        int fav_num=gosnHomeOutPurchaseList.getList().get(i).getPurchase_msgnum();
                        int fix_num=gosnHomeOutPurchaseList.getList().get(i).getPurchase_collnum();
                        int add_time=gosnHomeOutPurchaseList.getList().get(i).getPurchase_uptime();
                        String dateTime=timesstampToDate_YMD(add_time+"");
                        CampusBean campusBean=new CampusBean();
                        campusBean.setImv1(InterFaces.ImvHead+user_head_imv);
                        campusBean.setImv2(R.mipmap.home_xh_off);
                        campusBean.setImv3(R.mipmap.home_ly);
                        campusBean.setImv4(R.mipmap.home_sc_off);
                        campusBean.setStr1(user_name);
                        campusBean.setStr2(dateTime);
                        // Purchase rows have no price, so str3 is empty. price_type and
                        // serice_type are set to "1" for every purchase row here.
                        campusBean.setStr3("");
                        campusBean.setPrice_type("1");
                        campusBean.setStr4(goods_title);
                        campusBean.setStr5(unit);
                        campusBean.setStr6(readcount+"");
                        campusBean.setStr7(""+fav_num);
                        campusBean.setStr8(""+fix_num);
                        // The purchase id is stored in goodId, which initTab3RecyClick sends to
                        // the detail screen as "purchase_id".
                        campusBean.setGoodId(id1+"");
                        campusBean.setSerice_type("1");
                        campusBean.setList(list_grid);
                        inpurchase_list.add(campusBean);
                    }
                }catch (Exception e1){}
            }
            FullyGridLayoutManager fullyGridManagerTab2=new FullyGridLayoutManager(getActivity(),1,1,false);
            homeRecyclerTab3.setLayoutManager(fullyGridManagerTab2);
            homeRecyclerTab3.addItemDecoration(new SpaceItemDecoration(getActivity(),5));
            homeRecyclerTab3.setHasFixedSize(true);
            homeTab3Adapter=new HomeRecycleAdapter(getActivity(),inpurchase_list,getWidth_third());
            homeRecyclerTab3.setAdapter(homeTab3Adapter);
            homeRecyclerTab3.getAdapter().notifyDataSetChanged();
            //点击事件
            initTab3RecyClick();
            endDiaLog();
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_InPurchaseList", response);
            // The raw response is stored under "homeInPurchaseList" before parsing, which the
            // error fallback above reads back.
            XTZTool.setStringACache(aCache,"homeInPurchaseList",response);
            try {
                GosnHomeInPurchaseList gosnHomeOutPurchaseList=new Gson().fromJson(response,GosnHomeInPurchaseList.class);
                int size=gosnHomeOutPurchaseList.getList().size();
                for (int i = 0; i < size; i++) {
                    List<String>list_grid=new ArrayList<>();
                    int pic_size=gosnHomeOutPurchaseList.getList().get(i).getImg_list().size();
                    if(pic_size==0){
                        list_grid.add(InterFaces.ImvPic);
                    }else {
                        for (int j = 0; j < pic_size; j++) {
                            String pic=gosnHomeOutPurchaseList.getList().get(i).getImg_list().get(j).toString();
                            String  imv=InterFaces.ImvPic+pic;
                            list_grid.add(imv);
                        }
                    }
                    String user_head_imv=gosnHomeOutPurchaseList.getList().get(i).getUser_facepic();
                    int readcount=gosnHomeOutPurchaseList.getList().get(i).getPurchase_clicks();
                    int id1=gosnHomeOutPurchaseList.getList().get(i).getPurchase_id();
                    String goods_title=gosnHomeOutPurchaseList.getList().get(i).getPurchase_name();
                    String user_name=gosnHomeOutPurchaseList.getList().get(i).getUser_name();
                    String unit=gosnHomeOutPurchaseList.getList().get(i).getPurchase_address();
                    int fav_num=gosnHomeOutPurchaseList.getList().get(i).getPurchase_msgnum();
                    int fix_num=gosnHomeOutPurchaseList.getList().get(i).getPurchase_collnum();
                    int add_time=gosnHomeOutPurchaseList.getList().get(i).getPurchase_uptime();
                    String dateTime=timesstampToDate_YMD(add_time+"");
                    CampusBean campusBean=new CampusBean();
                    campusBean.setImv1(InterFaces.ImvHead+user_head_imv);
                    campusBean.setImv2(R.mipmap.home_xh_off);
                    campusBean.setImv3(R.mipmap.home_ly);
                    campusBean.setImv4(R.mipmap.home_sc_off);
                    campusBean.setStr1(user_name);
                    campusBean.setStr2(dateTime);
                    campusBean.setStr3("");
                    campusBean.setPrice_type("1");
                    campusBean.setStr4(goods_title);
                    campusBean.setStr5(unit);
                    campusBean.setStr6(readcount+"");
                    campusBean.setStr7(""+fav_num);
                    campusBean.setStr8(""+fix_num);
                    campusBean.setGoodId(id1+"");
                    campusBean.setSerice_type("1");
                    campusBean.setList(list_grid);
                    inpurchase_list.add(campusBean);
                }
            }catch (Exception e1){
                Log.e("Exception1111",e1.getMessage());
            }
            FullyGridLayoutManager fullyGridManagerTab2=new FullyGridLayoutManager(getActivity(),1,1,false);
            homeRecyclerTab3.setLayoutManager(fullyGridManagerTab2);
            homeRecyclerTab3.addItemDecoration(new SpaceItemDecoration(getActivity(),5));
            homeRecyclerTab3.setHasFixedSize(true);
            homeTab3Adapter=new HomeRecycleAdapter(getActivity(),inpurchase_list,getWidth_third());
            homeRecyclerTab3.setAdapter(homeTab3Adapter);
            homeRecyclerTab3.getAdapter().notifyDataSetChanged();
            //点击事件
            initTab3RecyClick();
        }
    }
    /**
     * Pull-down refresh for tab 3. The list is cleared before parsing and the adapter is notified
     * only when all rows were added without an exception.
     */
    private class Home_InPurchaseList_X extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_outschool", response);
            inpurchase_list.clear();
            try {
                GosnHomeInPurchaseList gosnHomeOutPurchaseList=new Gson().fromJson(response,GosnHomeInPurchaseList.class);
                int size=gosnHomeOutPurchaseList.getList().size();
                for (int i = 0; i < size; i++) {
                    List<String>list_grid=new ArrayList<>();
                    int pic_size=gosnHomeOutPurchaseList.getList().get(i).getImg_list().size();
                    if(pic_size==0){
                        list_grid.add(InterFaces.ImvPic);
                    }else {
                        for (int j = 0; j < pic_size; j++) {
                            String pic=gosnHomeOutPurchaseList.getList().get(i).getImg_list().get(j).toString();
                            String  imv=InterFaces.ImvPic+pic;
                            list_grid.add(imv);
                        }
                    }
                    String user_head_imv=gosnHomeOutPurchaseList.getList().get(i).getUser_facepic();
                    int readcount=gosnHomeOutPurchaseList.getList().get(i).getPurchase_clicks();
                    int id1=gosnHomeOutPurchaseList.getList().get(i).getPurchase_id();
                    String goods_title=gosnHomeOutPurchaseList.getList().get(i).getPurchase_name();
                    String user_name=gosnHomeOutPurchaseList.getList().get(i).getUser_name();
                    String unit=gosnHomeOutPurchaseList.getList().get(i).getPurchase_address();
                    int fav_num=gosnHomeOutPurchaseList.getList().get(i).getPurchase_msgnum();
                    int fix_num=gosnHomeOutPurchaseList.getList().get(i).getPurchase_collnum();
                    int add_time=gosnHomeOutPurchaseList.getList().get(i).getPurchase_uptime();
                    String dateTime=timesstampToDate_YMD(add_time+"");
                    CampusBean campusBean=new CampusBean();
                    campusBean.setImv1(InterFaces.ImvHead+user_head_imv);
                    campusBean.setImv2(R.mipmap.home_xh_off);
                    campusBean.setImv3(R.mipmap.home_ly);
                    campusBean.setImv4(R.mipmap.home_sc_off);
                    campusBean.setStr1(user_name);
                    campusBean.setStr2(dateTime);
                    campusBean.setStr3("");
                    campusBean.setPrice_type("1");
                    campusBean.setStr4(goods_title);
                    campusBean.setStr5(unit);
                    campusBean.setStr6(readcount+"");
                    campusBean.setStr7(""+fav_num);
                    campusBean.setStr8(""+fix_num);
                    campusBean.setGoodId(id1+"");
                    campusBean.setSerice_type("1");
                    campusBean.setList(list_grid);
                    inpurchase_list.add(campusBean);
                }
                homeTab3Adapter.notifyDataSetChanged();
                //点击事件
                initTab3RecyClick();
            }catch (Exception e1){}
            endDiaLog();
        }
    }
    /**
     * Load-more for tab 3: rows of each purchase page of type 1 are appended to inpurchase_list
     * and the existing adapter is notified.
     */
    private class Home_InPurchaseList_S extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_outschool", response);
            try {
                GosnHomeInPurchaseList gosnHomeOutPurchaseList=new Gson().fromJson(response,GosnHomeInPurchaseList.class);
                int size=gosnHomeOutPurchaseList.getList().size();
                for (int i = 0; i < size; i++) {
                    List<String>list_grid=new ArrayList<>();
                    int pic_size=gosnHomeOutPurchaseList.getList().get(i).getImg_list().size();
                    if(pic_size==0){
                        list_grid.add(InterFaces.ImvPic);
                    }else {
                        for (int j = 0; j < pic_size; j++) {
                            String pic=gosnHomeOutPurchaseList.getList().get(i).getImg_list().get(j).toString();
                            String  imv=InterFaces.ImvPic+pic;
                            list_grid.add(imv);
                        }
                    }
                    String user_head_imv=gosnHomeOutPurchaseList.getList().get(i).getUser_facepic();
                    int readcount=gosnHomeOutPurchaseList.getList().get(i).getPurchase_clicks();
                    int id1=gosnHomeOutPurchaseList.getList().get(i).getPurchase_id();
                    String goods_title=gosnHomeOutPurchaseList.getList().get(i).getPurchase_name();
                    String user_name=gosnHomeOutPurchaseList.getList().get(i).getUser_name();
                    String unit=gosnHomeOutPurchaseList.getList().get(i).getPurchase_address();
                    int fav_num=gosnHomeOutPurchaseList.getList().get(i).getPurchase_msgnum();
                    int fix_num=gosnHomeOutPurchaseList.getList().get(i).getPurchase_collnum();
                    int add_time=gosnHomeOutPurchaseList.getList().get(i).getPurchase_uptime();
                    String dateTime=timesstampToDate_YMD(add_time+"");
                    CampusBean campusBean=new CampusBean();
                    campusBean.setImv1(InterFaces.ImvHead+user_head_imv);
                    campusBean.setImv2(R.mipmap.home_xh_off);
                    campusBean.setImv3(R.mipmap.home_ly);
                    campusBean.setImv4(R.mipmap.home_sc_off);
                    campusBean.setStr1(user_name);
                    campusBean.setStr2(dateTime);
                    campusBean.setStr3("");
                    campusBean.setPrice_type("1");
                    campusBean.setStr4(goods_title);
                    campusBean.setStr5(unit);
                    campusBean.setStr6(readcount+"");
                    campusBean.setStr7(""+fav_num);
                    campusBean.setStr8(""+fix_num);
                    campusBean.setGoodId(id1+"");
                    campusBean.setSerice_type("1");
                    campusBean.setList(list_grid);
                    inpurchase_list.add(campusBean);
                }
                homeTab3Adapter.notifyDataSetChanged();
                //点击事件
                initTab3RecyClick();
            }catch (Exception e1){}
            endDiaLog();
        }
    }
    /**
     * Cache fallback for tab 4, reading the entry under "OutPurchaseList". Type 2 rows are built
     * like type 1 rows except that no upload time is read and the date slot str2 is left empty.
     */
    private class Home_OutPurchaseList extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
            final String inPurchaseList = XTZTool.getStringACache(aCache, "OutPurchaseList");
            if(inPurchaseList==null){
                Log.e("暂无缓存","暂无缓存");
            }else{
                try {
                    GosnHomeOutPurchaseList gosnHomeOutPurchaseList=new Gson().fromJson(inPurchaseList,GosnHomeOutPurchaseList.class);
                    int size=gosnHomeOutPurchaseList.getList().size();
                    for (int i = 0; i < size; i++) {
                        List<String>list_grid=new ArrayList<>();
                        int pic_size=gosnHomeOutPurchaseList.getList().get(i).getImg_list().size();
                        if(pic_size==0){
                            list_grid.add(InterFaces.ImvPic);
                        }else {
                            for (int j = 0; j < pic_size; j++) {
                                String pic=gosnHomeOutPurchaseList.getList().get(i).getImg_list().get(j).toString();
                                String  imv=InterFaces.ImvPic+pic;
                                list_grid.add(imv);
                            }
                        }
                        String user_head_imv=gosnHomeOutPurchaseList.getList().get(i).getUser_facepic();
                        int readcount=gosnHomeOutPurchaseList.getList().get(i).getPurchase_clicks();
                        int id1=gosnHomeOutPurchaseList.getList().get(i).getPurchase_id();
                        String goods_title=gosnHomeOutPurchaseList.getList().get(i).getPurchase_name();
                        String user_name=gosnHomeOutPurchaseList.getList().get(i).getUser_name();
                        String unit=gosnHomeOutPurchaseList.getList().get(i).getPurchase_address();
                        int fix_num=gosnHomeOutPurchaseList.getList().get(i).getPurchase_collnum();
                        int fav_num=gosnHomeOutPurchaseList.getList().get(i).getPurchase_msgnum();
                        CampusBean campusBean=new CampusBean();
                        campusBean.setImv1(InterFaces.ImvHead+user_head_imv);
                        campusBean.setImv2(R.mipmap.home_xh_off);
                        campusBean.setImv3(R.mipmap.home_ly);
                        campusBean.setImv4(R.mipmap.home_sc_off);
                        campusBean.setStr1(user_name);
                        // No date is shown for type 2 requests: str2 is set to an empty string
                        // instead of a formatted upload time.
                        campusBean.setStr2("");
                        campusBean.setStr3("");
                        campusBean.setPrice_type("1");
                        campusBean.setStr4(goods_title);
                        campusBean.setStr5(unit);
                        campusBean.setStr6(readcount+"");
                        campusBean.setStr7(""+fav_num);
                        campusBean.setStr8(""+fix_num);
                        campusBean.setGoodId(id1+"");
                        campusBean.setSerice_type("1");
                        campusBean.setList(list_grid);
                        outpurchase_list.add(campusBean);
                    }
                }catch (Exception e1){}
            }
            FullyGridLayoutManager fullyGridManagerTab2=new FullyGridLayoutManager(getActivity(),1,1,false);
            homeRecyclerTab4.setLayoutManager(fullyGridManagerTab2);
            homeRecyclerTab4.addItemDecoration(new SpaceItemDecoration(getActivity(),5));
            homeRecyclerTab4.setHasFixedSize(true);
            homeTab4Adapter=new HomeRecycleAdapter(getActivity(),outpurchase_list,getWidth_third());
            homeRecyclerTab4.setAdapter(homeTab4Adapter);
            homeRecyclerTab4.getAdapter().notifyDataSetChanged();
            //点击事件
            initTab4RecyClick();
            endDiaLog();
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_OutPurchaseList", response);
            // The raw response is stored under "OutPurchaseList", the key the error path of this
            // class reads.
            XTZTool.setStringACache(aCache,"OutPurchaseList",response);
            try {
                GosnHomeOutPurchaseList gosnHomeOutPurchaseList=new Gson().fromJson(response,GosnHomeOutPurchaseList.class);
                int size=gosnHomeOutPurchaseList.getList().size();
                for (int i = 0; i < size; i++) {
                    List<String>list_grid=new ArrayList<>();
                    int pic_size=gosnHomeOutPurchaseList.getList().get(i).getImg_list().size();
                    if(pic_size==0){
                        list_grid.add(InterFaces.ImvPic);
                    }else {
                        for (int j = 0; j < pic_size; j++) {
                            String pic=gosnHomeOutPurchaseList.getList().get(i).getImg_list().get(j).toString();
                            String  imv=InterFaces.ImvPic+pic;
                            list_grid.add(imv);
                        }
                    }
                    String user_head_imv=gosnHomeOutPurchaseList.getList().get(i).getUser_facepic();
                    int readcount=gosnHomeOutPurchaseList.getList().get(i).getPurchase_clicks();
                    int id1=gosnHomeOutPurchaseList.getList().get(i).getPurchase_id();
                    String goods_title=gosnHomeOutPurchaseList.getList().get(i).getPurchase_name();
                    String user_name=gosnHomeOutPurchaseList.getList().get(i).getUser_name();
                    String unit=gosnHomeOutPurchaseList.getList().get(i).getPurchase_address();
                    int fav_num=gosnHomeOutPurchaseList.getList().get(i).getPurchase_msgnum();
                    int fix_num=gosnHomeOutPurchaseList.getList().get(i).getPurchase_collnum();
                    CampusBean campusBean=new CampusBean();
                    campusBean.setImv1(InterFaces.ImvHead+user_head_imv);
                    campusBean.setImv2(R.mipmap.home_xh_off);
                    campusBean.setImv3(R.mipmap.home_ly);
                    campusBean.setImv4(R.mipmap.home_sc_off);
                    campusBean.setStr1(user_name);
                    campusBean.setStr2("");
                    campusBean.setStr3("");
                    campusBean.setPrice_type("1");
                    campusBean.setStr4(goods_title);
                    campusBean.setStr5(unit);
                    campusBean.setStr6(readcount+"");
                    campusBean.setStr7(""+fav_num);
                    campusBean.setStr8(""+fix_num);
                    campusBean.setGoodId(id1+"");
                    campusBean.setSerice_type("1");
                    campusBean.setList(list_grid);
                    outpurchase_list.add(campusBean);
                }
            }catch (Exception e1){
                Log.e("Exception",e1.getMessage());
            }
            FullyGridLayoutManager fullyGridManagerTab2=new FullyGridLayoutManager(getActivity(),1,1,false);
            homeRecyclerTab4.setLayoutManager(fullyGridManagerTab2);
            homeRecyclerTab4.addItemDecoration(new SpaceItemDecoration(getActivity(),5));
            homeRecyclerTab4.setHasFixedSize(true);
            // The adapter wraps outpurchase_list, which Home_OutPurchaseList_X and
            // Home_OutPurchaseList_S later change in place.
            homeTab4Adapter=new HomeRecycleAdapter(getActivity(),outpurchase_list,getWidth_third());
            homeRecyclerTab4.setAdapter(homeTab4Adapter);
            homeRecyclerTab4.getAdapter().notifyDataSetChanged();
            //点击事件
            initTab4RecyClick();
        }
    }
    /**
     * Pull-down refresh for tab 4: outpurchase_list is cleared, refilled with page 0 of type 2
     * requests, and the existing adapter is notified.
     */
    private class Home_OutPurchaseList_X extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_outschool", response);
            outpurchase_list.clear();
            try {
                GosnHomeOutPurchaseList gosnHomeOutPurchaseList=new Gson().fromJson(response,GosnHomeOutPurchaseList.class);
                int size=gosnHomeOutPurchaseList.getList().size();
                for (int i = 0; i < size; i++) {
                    List<String>list_grid=new ArrayList<>();
                    int pic_size=gosnHomeOutPurchaseList.getList().get(i).getImg_list().size();
                    if(pic_size==0){
                        list_grid.add(InterFaces.ImvPic);
                    }else {
                        for (int j = 0; j < pic_size; j++) {
                            String pic=gosnHomeOutPurchaseList.getList().get(i).getImg_list().get(j).toString();
                            String  imv=InterFaces.ImvPic+pic;
                            list_grid.add(imv);
                        }
                    }
                    String user_head_imv=gosnHomeOutPurchaseList.getList().get(i).getUser_facepic();
                    int readcount=gosnHomeOutPurchaseList.getList().get(i).getPurchase_clicks();
                    int id1=gosnHomeOutPurchaseList.getList().get(i).getPurchase_id();
                    String goods_title=gosnHomeOutPurchaseList.getList().get(i).getPurchase_name();
                    String user_name=gosnHomeOutPurchaseList.getList().get(i).getUser_name();
                    String unit=gosnHomeOutPurchaseList.getList().get(i).getPurchase_address();
                    int fav_num=gosnHomeOutPurchaseList.getList().get(i).getPurchase_msgnum();
                    int fix_num=gosnHomeOutPurchaseList.getList().get(i).getPurchase_collnum();
                    CampusBean campusBean=new CampusBean();
                    campusBean.setImv1(InterFaces.ImvHead+user_head_imv);
                    campusBean.setImv2(R.mipmap.home_xh_off);
                    campusBean.setImv3(R.mipmap.home_ly);
                    campusBean.setImv4(R.mipmap.home_sc_off);
                    campusBean.setStr1(user_name);
                    campusBean.setStr2("");
                    campusBean.setStr3("");
                    campusBean.setPrice_type("1");
                    campusBean.setStr4(goods_title);
                    campusBean.setStr5(unit);
                    campusBean.setStr6(readcount+"");
                    campusBean.setStr7(""+fav_num);
                    campusBean.setStr8(""+fix_num);
                    campusBean.setGoodId(id1+"");
                    campusBean.setSerice_type("1");
                    campusBean.setList(list_grid);
                    outpurchase_list.add(campusBean);
                }
                homeTab4Adapter.notifyDataSetChanged();
                //点击事件
                initTab4RecyClick();
            }catch (Exception e1){}
            endDiaLog();
        }
    }
    /**
     * Load-more for tab 4: each page of type 2 requests is appended to outpurchase_list, so the
     * click handler's index keeps matching the row position.
     */
    private class Home_OutPurchaseList_S extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_outschool", response);
            try {
                GosnHomeOutPurchaseList gosnHomeOutPurchaseList=new Gson().fromJson(response,GosnHomeOutPurchaseList.class);
                int size=gosnHomeOutPurchaseList.getList().size();
                for (int i = 0; i < size; i++) {
                    List<String>list_grid=new ArrayList<>();
                    int pic_size=gosnHomeOutPurchaseList.getList().get(i).getImg_list().size();
                    if(pic_size==0){
                        list_grid.add(InterFaces.ImvPic);
                    }else {
                        for (int j = 0; j < pic_size; j++) {
                            String pic=gosnHomeOutPurchaseList.getList().get(i).getImg_list().get(j).toString();
                            String  imv=InterFaces.ImvPic+pic;
                            list_grid.add(imv);
                        }
                    }
                    String user_head_imv=gosnHomeOutPurchaseList.getList().get(i).getUser_facepic();
                    int readcount=gosnHomeOutPurchaseList.getList().get(i).getPurchase_clicks();
                    int id1=gosnHomeOutPurchaseList.getList().get(i).getPurchase_id();
                    String goods_title=gosnHomeOutPurchaseList.getList().get(i).getPurchase_name();
                    String user_name=gosnHomeOutPurchaseList.getList().get(i).getUser_name();
                    String unit=gosnHomeOutPurchaseList.getList().get(i).getPurchase_address();
                    int fav_num=gosnHomeOutPurchaseList.getList().get(i).getPurchase_msgnum();
                    int fix_num=gosnHomeOutPurchaseList.getList().get(i).getPurchase_collnum();
                    CampusBean campusBean=new CampusBean();
                    campusBean.setImv1(InterFaces.ImvHead+user_head_imv);
                    campusBean.setImv2(R.mipmap.home_xh_off);
                    campusBean.setImv3(R.mipmap.home_ly);
                    campusBean.setImv4(R.mipmap.home_sc_off);
                    campusBean.setStr1(user_name);
                    campusBean.setStr2("");
                    campusBean.setStr3("");
                    campusBean.setPrice_type("1");
                    campusBean.setStr4(goods_title);
                    campusBean.setStr5(unit);
                    campusBean.setStr6(readcount+"");
                    campusBean.setStr7(""+fav_num);
                    campusBean.setStr8(""+fix_num);
                    campusBean.setGoodId(id1+"");
                    campusBean.setSerice_type("1");
                    campusBean.setList(list_grid);
                    outpurchase_list.add(campusBean);
                }
                homeTab4Adapter.notifyDataSetChanged();
                //点击事件
                initTab4RecyClick();
            }catch (Exception e1){}
            endDiaLog();
        }
    }
    /********************************************************************************************************************/

    /***********************************************头条热点接口封装************************************************************/
    private class HomeArticlesList extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("HomeArticlesList", response);
            try {
                GsonHomeArticlesList gsonHomeArticlesList = new Gson().fromJson(response, GsonHomeArticlesList.class);
                int size = gsonHomeArticlesList.getList().size();
                List<ArticlesBaen> list = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    ArticlesBaen articlesBaen = new ArticlesBaen();
                    String title = gsonHomeArticlesList.getList().get(i).getTitle();
                    int id1 = gsonHomeArticlesList.getList().get(i).getId();
                    articlesBaen.setId(id1 + "");
                    articlesBaen.setName(title);
                    list.add(articlesBaen);
                }
                // The marquee is rebuilt only when the whole list parsed. On an exception the
                // message is logged and the previous rows stay.
                initUpMarqueeView(list);
            } catch (Exception e1) {
                Log.e("Exception", e1.getMessage());
            }
        }
    }
    /*********************************************首页接口封装*******************************************************************/
    private class HomeGetUserDetail extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("HomeGetUserDetail", response);
            try {
                GsonGetUserDetail gson=new Gson().fromJson(response,GsonGetUserDetail.class);
                String school_name = gson.getUserdetails().getSchool_name();
                homeAddress.setText(school_name);
            }catch (Exception e1){
                Log.e("Exception",e1.getMessage());
            }
        }
    }
    /**
     * Fills the top of the page from one index response in three steps: the carousel, then the
     * promotional image, then the hot-category strip. All three share one try block, so an
     * exception in an earlier step skips the later ones.
     */
    private class Home_index extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_index", response);
            try {
                GsonHomeIndex sonHomeIndex = new Gson().fromJson(response, GsonHomeIndex.class);
                int size = sonHomeIndex.getHomepage().getCarousel().size();//banner
                // banner_mainid gets a new list, but image URLs are appended to the existing
                // index_list. Both are filled in the same loop, so position i in each refers to
                // the same carousel entry.
                banner_mainid = new ArrayList<>();
                for (int i = 0; i < size; i++) {
                    String pic = sonHomeIndex.getHomepage().getCarousel().get(i).getC_pic();
                    int mall_id = sonHomeIndex.getHomepage().getCarousel().get(i).getMallid();
                    int click_type = sonHomeIndex.getHomepage().getCarousel().get(i).getClick_type();
                    int serve_type = sonHomeIndex.getHomepage().getCarousel().get(i).getServe_type();
                    String serve_website = sonHomeIndex.getHomepage().getCarousel().get(i).getServe_website();
                    BannerBean bannerBean = new BannerBean();
                    // The banner bean keeps the mall id as its target id, the click type, the
                    // serve type and the website, which OnBannerClick reads back by position.
                    bannerBean.setId(mall_id + "");
                    bannerBean.setType(click_type);
                    bannerBean.setServe_type(serve_type);
                    bannerBean.setServe_website(serve_website);
                    banner_mainid.add(bannerBean);
                    index_list.add(InterFaces.ImvPic + pic);
                }
                // 100 is passed through to initBanner as its pix argument.
                initBanner(index_list, 100);
                //活动图片
                String ad_pic = sonHomeIndex.getHomepage().getAd().getAd_pic();
                // These fields are read later when the promotional image is tapped, so the tap
                // target is whatever this response set.
                ad_click_type = sonHomeIndex.getHomepage().getAd().getAd_click_type();
                ad_mall_id = sonHomeIndex.getHomepage().getAd().getAd_mall_id();
                ad_serve_type = sonHomeIndex.getHomepage().getAd().getServe_type();
                ad_serve_website = sonHomeIndex.getHomepage().getAd().getServe_website();
                // The promotional image is loaded with the InterFaces.ImvHead prefix, unlike
                // banner and hot-list pictures, which use InterFaces.ImvPic. MyGlideUrl wraps the
                // URL for Glide.
                Glide.with(getActivity())
                        .load(new MyGlideUrl(InterFaces.ImvHead + ad_pic))
                        .into(homeActivitiesImv);
                List<GsonHomeIndex.HomepageBean.HotlistBean> hotlist = sonHomeIndex.getHomepage().getHotlist();
                List<HomeRecyBean> hot_list = new ArrayList<>();
                for (int i = 0; i < hotlist.size(); i++) {
                    List<String> mall_pic = hotlist.get(i).getMall_pic();
                    String mall_name = hotlist.get(i).getMall_name();
                    // Of the hot-list ids, only mall_type_id reaches the bean. It is what the
                    // category screen receives when an entry is tapped; the shop id and shop name
                    // are read for this step as well.
                    int mall_id = hotlist.get(i).getMall_shop_id();
                    String shop_name = hotlist.get(i).getShop_name();
                    int mall_type_id = hotlist.get(i).getMall_type_id();
                    HomeRecyBean homeRecyBean = new HomeRecyBean();
                    List<String> list_pic = new ArrayList<>();
                    for (int j = 0; j < mall_pic.size(); j++) {
                        list_pic.add(InterFaces.ImvPic + mall_pic.get(j));
                    }
                    homeRecyBean.setList(list_pic);
                    homeRecyBean.setStr1(shop_name);
                    homeRecyBean.setStr2(mall_name);
                    // The id stored in the bean is the category id, which initRecy passes to
                    // CategoryActivity as "mall_type_id".
                    homeRecyBean.setId(mall_type_id + "");
                    hot_list.add(homeRecyBean);
                }
                // The strip is rebuilt with a new adapter from the parsed list each time this
                // response is handled.
                initRecy(hot_list);
            } catch (Exception e1) {
                Log.e("Exception", e1.getMessage());
            }
        }

    }
    /*************************************************************************************************************************/
}
