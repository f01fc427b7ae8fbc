/*
 * Builds a scrolling services screen from several JSON POST requests sent with OkHttpUtils and
 * parsed with Gson. initView requests the category grid and ad banner (addPurchase), whose raw
 * reply is cached in ACache for use when a later request fails. It also requests moreType.
 * initData requests the first page of the inSchoolServe and outSchoolServe lists, each shown in
 * its own RecyclerView, and sets up the scroll listener. The two lists share one page counter:
 * first-load callbacks create the adapters, refresh callbacks clear and refill the lists, and
 * load-more callbacks append to them. The tab rows switch which list is visible, and onScroll
 * moves the tab bar between two containers so it stays pinned once the user scrolls past its
 * position.
 */
package com.pelvaNo.View.Service;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.R;
import com.pelvaNo.Tool.ACache;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.RecyclerView.SpaceItemDecoration;
import com.pelvaNo.Tool.Scrollview.HoveringScrollview;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.Tool.gridView.MyGridView;
import com.pelvaNo.View.PlatformMall.PlatformMallAdapter;
import com.pelvaNo.View.PlatformMall.PlatformMall_Baby.PlatformMallBabyDetailActivity;
import com.pelvaNo.View.PlatformMall.PlatformMall_Service.PlatformMallServiceDetailActivity;
import com.pelvaNo.View.Service.SearchPurchase.ServicePurchaseActivity;
import com.pelvaNo.View.Service.ServiceSearch.ServiceSearchActivity;
import com.pelvaNo.View.Service.service_more.ServiceMoreActivity;
import com.pelvaNo.View.store.otherShort.OtherStoreActivity;
import com.pelvaNo.adapter.ReferenceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class ServiceFragment extends BaseFrament implements HoveringScrollview.OnScrollListener {


    @BindView(R.id.head_layout_six_text_rel)
    RelativeLayout headLayoutSixTextRel;
    @BindView(R.id.fragment_service_imv)
    ImageView fragmentServiceImv;
    @BindView(R.id.fragment_service_grid)
    MyGridView fragmentServiceGrid;
    @BindView(R.id.service_tab1_line1)
    LinearLayout serviceTab1Line1;
    @BindView(R.id.service_tab1_line2)
    LinearLayout serviceTab1Line2;
    /**
     * Tab bar that onScroll moves between serviceTab1 and serviceTab2; each move removes it from
     * one before adding it to the other, since a view can have only one parent.
     */
    @BindView(R.id.service_line_tab)
    LinearLayout serviceLineTab;
    @BindView(R.id.service_stayScroll)
    HoveringScrollview serviceStayScroll;
    @BindView(R.id.service_recycler_tab1)
    RecyclerView serviceRecyclerTab1;
    @BindView(R.id.service_recycler_tab2)
    RecyclerView serviceRecyclerTab2;
    @BindView(R.id.service_tab1_text1)
    TextView serviceTab1Text1;
    @BindView(R.id.service_tab1_text2)
    TextView serviceTab1Text2;
    /**
     * serviceTab1 holds the tab bar in its normal place in the scrolling content, and serviceTab2
     * receives it once the user has scrolled past that place.
     */
    @BindView(R.id.service_tab1)
    LinearLayout serviceTab1;
    @BindView(R.id.service_tab2)
    LinearLayout serviceTab2;
    @BindView(R.id.service_tab1_tv1)
    TextView serviceTab1Tv1;
    @BindView(R.id.service_tab1_tv2)
    TextView serviceTab1Tv2;
    @BindView(R.id.head_layout_six_text_rela)
    RelativeLayout headLayoutSixTextRela;
    @BindView(R.id.service_smartrefresh)
    SmartRefreshLayout serviceSmartrefresh;

    /**
     * Banner target fields filled from the ad block of the addPurchase reply and read by
     * onViewClicked. Until that reply arrives they stay 0, so a banner tap matches no branch and
     * does nothing.
     */
    private int ad_click_type;
    private int ad_mall_id;
    private String ad_serve_website;
    /**
     * Used only for click type 3: 1 opens a platform service by id, and any other value sends
     * ad_serve_website to getUrl.
     */
    private int ad_serve_type;
    /**
     * Holds the last addPurchase reply under the key ResultsMoreType, so
     * Results_addPurchase.onError can rebuild the grid without the network.
     */
    private ACache aCache;
    /**
     * Cells of the category grid; both addPurchase callbacks append to this list and nothing in
     * this class clears it.
     */
    List<ServiceGridBean> listServiceGrid = new ArrayList<>();
    private GridLayoutManager gridLayoutManager;
    private GridLayoutManager gridLayoutManager1;
    /**
     * platformMallAdapter shows recycle_list and platformMallAdapter2 shows outschool_list. Each
     * is created only by its first-load callback; the refresh and load-more callbacks just notify
     * it, so they depend on that first load having parsed.
     */
    private PlatformMallAdapter platformMallAdapter, platformMallAdapter2;
    /**
     * Refresh and load-more callbacks edit this same list object in place and then call
     * notifyDataSetChanged on the adapter it was passed to.
     */
    private List<ReferenceBean> outschool_list = new ArrayList<>();
    private List<ReferenceBean> recycle_list = new ArrayList<>();
    /**
     * Read from XTZTool storage in initData; initTab1Recy and initTab2Recy replace a null value
     * with "0" before sending any request.
     */
    private String userid;
    /**
     * Page sent in every BeanUserServe body for both lists. It starts at 1 for the first load,
     * load-more increments it before sending, and refresh sets it to 0, so the first load-more
     * after a refresh asks for page 1.
     */
    private int page = 1;

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll(headLayoutSixTextRela);
    }

    /**
     * userid has to be read before initTab runs, because both list requests put it in their body.
     */
    @Override
    protected void initData() {
        // Used by Results_addPurchase to write and read the cached grid reply.
        aCache = ACache.get(getActivity());
        //禁止recycly嵌套滑动
        serviceRecyclerTab1.setNestedScrollingEnabled(false);
        // With nested scrolling off, the outer HoveringScrollview does the scrolling, and its
        // onScroll callback is what pins the tab bar.
        serviceRecyclerTab2.setNestedScrollingEnabled(false);
        //页面可见后执行 ScrollTo
        serviceStayScroll.post(new Runnable() {
            public void run() {
                // Posted so the scroll to the top runs after the view has been laid out rather
                // than during initData.
                serviceStayScroll.smoothScrollTo(0, 0);
            }
        });
        userid = XTZTool.readData(getActivity(), "userid");
        // Sends the first-page requests for both lists.
        initTab();
        // Sets up the tab top measurement and the scroll listener that use it.
        initStayScroll();


    }

    /**
     * Rebuilt each time an addPurchase callback fills the grid.
     */
    private ServiceGridAdapter serviceGridAdapter;

    /**
     * Offsets the header by the status bar height, sends the grid and moreType requests, and
     * registers pull-to-refresh and load-more, each of which re-requests both lists.
     */
    @Override
    protected void initView() {
        int StatusBarHigh = getStatusBar1();
        setRelativeLayoutWidehigh(headLayoutSixTextRela, 0, StatusBarHigh, 0, 0);

        // Gson turns null into the JSON literal null, so this endpoint gets no parameters;
        // Results_addPurchase fills the grid and banner from the reply.
        OkHttpUtils.postString()
                .url(InterFaces.addPurchase)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null))
                .build()
                .execute(new Results_addPurchase());

        // Same parameterless body; Results_moreType only logs the reply and parses it into a local
        // object.
        OkHttpUtils.postString()
                .url(InterFaces.moreType)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null))
                .build()
                .execute(new Results_moreType());

        //刷新 加载更多
        serviceSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            // Increments the shared page and requests it from both endpoints, whichever tab is
            // visible. Example: after the first load at page 1, the first load-more asks both
            // lists for page 2 and the _L callbacks append the results.
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                page++;
                OkHttpUtils.postString()
                        .url(InterFaces.inSchoolServe)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanUserServe(userid, page)))
                        .build()
                        .execute(new Service_inschool_L());
                OkHttpUtils.postString()
                        .url(InterFaces.outSchoolServe)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanUserServe(userid, page)))
                        .build()
                        .execute(new Service_outschool_L());
                // Ends the load-more indicator after a 1000 ms delay, whether or not the replies
                // have arrived.
                refreshlayout.finishLoadmore(1000);
            }

            // Sets page to 0 and requests both lists; the _R callbacks clear each list before
            // refilling it.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                page = 0;
                OkHttpUtils.postString()
                        .url(InterFaces.inSchoolServe)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanUserServe(userid, page)))
                        .build()
                        .execute(new Service_inschool_R());
                OkHttpUtils.postString()
                        .url(InterFaces.outSchoolServe)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanUserServe(userid, page)))
                        .build()
                        .execute(new Service_outschool_R());

                // Same fixed 1000 ms delay for the refresh header.
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_service;
    }

    /**
     * Starts both first-page requests. Their callbacks create the adapters, so refresh and
     * load-more only work for a list after its first request has returned and parsed.
     */
    private void initTab() {
        initTab1Recy();
        initTab2Recy();
    }

    //校内
    private void initTab1Recy() {
        // Null userid becomes "0" so the request body carries a value.
        if (userid == null) {
            userid = "0";
        }
        // Service_inschool builds the first RecyclerView and its adapter from this page.
        OkHttpUtils.postString()
                .url(InterFaces.inSchoolServe)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUserServe(userid, page)))
                .build()
                .execute(new Service_inschool());
    }

    /**
     * Installs the row tap handler on platformMallAdapter; every in-school callback calls it again
     * after handling its reply.
     */
    private void initTab1RecyClick() {
        //添加监听
        platformMallAdapter.setOnItemClickListener(new PlatformMallAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // The adapter position of the tapped row indexes recycle_list, the list this
                // adapter displays, so the two must stay in step.
                int position = serviceRecyclerTab1.getChildAdapterPosition(view);
                String service_id = recycle_list.get(position).getId();
                // serve_type 1 opens the platform detail screen with service_id; any other value
                // treats the row as external and passes its serve_website to getUrl.
                if (recycle_list.get(position).getServe_type() == 1) {//平台内
                    Map<String, String> map = new HashMap<>();
                    map.put("service_id", service_id);
                    openActivity(PlatformMallServiceDetailActivity.class, map);
                } else {//第三方
                    String serve_website = recycle_list.get(position).getServe_website();
                    getUrl(serve_website);
                }
            }
        });
    }

    //校外
    private void initTab2Recy() {
        String areaNameID = XTZTool.readData(getActivity(), "school_id");
        if (userid == null) {
            userid = "0";
        }
        // Service_outschool builds the second RecyclerView and its adapter from this page.
        OkHttpUtils.postString()
                .url(InterFaces.outSchoolServe)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanUserServe(userid, page)))
                .build()
                .execute(new Service_outschool());
    }

    /**
     * Request body for both list endpoints. Gson writes its two fields by name, so userid "5" and
     * page 2 become {"userid":"5","page":2}.
     */
    private class BeanUserServe {
        String userid;
        int page;

        public BeanUserServe(String userid, int page) {
            this.userid = userid;
            this.page = page;
        }
    }

    /**
     * Same as initTab1RecyClick, but for platformMallAdapter2, with positions indexing
     * outschool_list.
     */
    private void initTab2RecyClick() {
        //添加监听
        platformMallAdapter2.setOnItemClickListener(new PlatformMallAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view) {
                int position = serviceRecyclerTab2.getChildAdapterPosition(view);
                String service_id = outschool_list.get(position).getId();
                if (outschool_list.get(position).getServe_type() == 1) {//平台内
                    Map<String, String> map = new HashMap<>();
                    map.put("service_id", service_id);
                    openActivity(PlatformMallServiceDetailActivity.class, map);
                } else {//第三方
                    String serve_website = outschool_list.get(position).getServe_website();
                    getUrl(serve_website);
                }
            }
        });
    }

    /**
     * One handler for the banner image, the two tab rows and the search header.
     */
    @OnClick({R.id.fragment_service_imv, R.id.service_tab1_line1, R.id.service_tab1_line2, R.id.head_layout_six_text_rel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.fragment_service_imv:
                // Type 1 opens a mall item, passing ad_mall_id as mall_id.
                if (ad_click_type == 1) {
                    Map<String, String> map = new HashMap<>();
                    map.put("mall_id", "" + ad_mall_id);
                    openActivity(PlatformMallBabyDetailActivity.class, map);
                } else if (ad_click_type == 2) {
                    Map<String, String> map = new HashMap<>();
                    map.put("store_id", "" + ad_mall_id);
                    openActivity(OtherStoreActivity.class, map);
                } else if (ad_click_type == 3) {//3平台内外服务
                    // Platform services open by id. Other services need a non-empty
                    // ad_serve_website; otherwise a toast says there is no link.
                    if (ad_serve_type == 1) {
                        Map<String, String> map = new HashMap<>();
                        map.put("service_id", "" + ad_mall_id);
                        openActivity(PlatformMallServiceDetailActivity.class, map);
                    } else {
                        if (ad_serve_website == null || ad_serve_website.length() == 0) {
                            showToast("当前无链接");
                        } else {
                            getUrl(ad_serve_website);
                        }
                    }

                }
                break;
            case R.id.service_tab1_line1:
                // NowTabType is set first because initShowHide reads it. The tab's label is shown
                // after initShowHide, which hides both labels.
                NowTabType = NowTabLeft;
                initShowHide();
                serviceTab1Text1.setVisibility(View.VISIBLE);
                break;
            case R.id.service_tab1_line2:
                // Same steps for the right tab, which shows the second list.
                NowTabType = NowTabRight;
                initShowHide();
                serviceTab1Text2.setVisibility(View.VISIBLE);
                break;
            case R.id.head_layout_six_text_rel:
                openActivity(ServiceSearchActivity.class);
                break;
        }
    }

    /**
     * Tab selection values. NowTabType starts on the left tab, which matches the first list.
     */
    int NowTabLeft = 1;
    int NowTabRight = 2;
    int NowTabType = NowTabLeft;

    /**
     * Hides both tab labels and shows only the RecyclerView of the selected tab. GONE takes the
     * other list out of layout, so the scroll height follows the visible list.
     */
    private void initShowHide() {
        serviceTab1Text1.setVisibility(View.INVISIBLE);
        serviceTab1Text2.setVisibility(View.INVISIBLE);
        if (NowTabType == NowTabLeft) {
            serviceRecyclerTab1.setVisibility(View.VISIBLE);
            serviceRecyclerTab2.setVisibility(View.GONE);
        } else {
            serviceRecyclerTab2.setVisibility(View.VISIBLE);
            serviceRecyclerTab1.setVisibility(View.GONE);
        }
    }


    /**
     * Top of serviceTab1 within its parent, recorded at the first global layout; 0 until then.
     */
    private int serviceTab1Top;

    /**
     * 滑动监听
     */
    @Override
    public void onScroll(int scrollY) {
        // Offset is getWidth()/5 - 60, the same figure used for grid cell size. For example, width
        // 1080 gives 216 - 60 = 156, so with serviceTab1Top 800 the bar pins at scrollY 956.
        int i = getWidth() / 5 - 60;
        if (scrollY >= serviceTab1Top + i) {//滑动超过就超过
            // The parent check moves the bar only once per crossing instead of on every scroll
            // event.
            if (serviceLineTab.getParent() != serviceTab2) {
                serviceTab1.removeView(serviceLineTab);
                serviceTab2.addView(serviceLineTab);
            }
        } else {//没有超过滑动就拿到一
            if (serviceLineTab.getParent() != serviceTab1) {
                serviceTab2.removeView(serviceLineTab);
                serviceTab1.addView(serviceLineTab);
            }
        }
    }

    //记录tab的顶部位置并设置滑动监听
    private void initStayScroll() {
        ViewTreeObserver vto = serviceTab1.getViewTreeObserver();
        // getTop returns 0 before layout, so the top is read inside the first global layout
        // callback.
        vto.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                // Removed at once so serviceTab1Top comes from the first layout only.
                serviceTab1.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                int height = serviceTab1.getHeight();
                int width = serviceTab1.getWidth();
                serviceTab1Top = serviceTab1.getTop();
            }
        });
        // Registered straight away; until the layout callback runs, onScroll compares scrollY
        // against a top of 0.
        serviceStayScroll.setOnScrollListener(this);
    }

    /**
     * Grid taps: a cell whose label is "更多" opens the more-services screen, and any other cell
     * opens the purchase screen with its type id and name.
     */
    private void initClick() {
        fragmentServiceGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String id1 = listServiceGrid.get(position).getId();
                String str1 = listServiceGrid.get(position).getStr1();
                // The match is on the display label from serve_type_name, not on the id.
                if (str1.equals("更多")) {
                    openActivity(ServiceMoreActivity.class);
                } else {
                    Log.e("id", "" + id1);
                    Map<String, String> map = new HashMap<>();
                    map.put("typeid", id1);
                    map.put("typename", str1);
                    openActivity(ServicePurchaseActivity.class, map);
                }


            }
        });
    }

    //校内
    private class Service_inschool extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Service_inschool", response);
            try {
                // GsonServiceInschool is the parsed shape of the reply; getList returns its items.
                GsonServiceInschool gsonServiceInschool = new Gson().fromJson(response, GsonServiceInschool.class);
                int size = gsonServiceInschool.getList().size();

                for (int i = 0; i < size; i++) {
                    ReferenceBean referenceBean = new ReferenceBean();

                    String school_id = "" + gsonServiceInschool.getList().get(i).getSchool_id();
                    String serve_thumb = gsonServiceInschool.getList().get(i).getServe_thumb();
                    String serve_price = gsonServiceInschool.getList().get(i).getServe_price();
                    int serve_id = gsonServiceInschool.getList().get(i).getServe_id();
                    String serve_type_id = "" + gsonServiceInschool.getList().get(i).getServe_type_id();
                    String serve_content = gsonServiceInschool.getList().get(i).getServe_content();
                    String serve_name = gsonServiceInschool.getList().get(i).getServe_name();
                    int serve_type = gsonServiceInschool.getList().get(i).getServe_type();
                    String serve_website = gsonServiceInschool.getList().get(i).getServe_website();

                    // The image URL is the InterFaces.ImvPic prefix plus the thumb path, and the
                    // price gets a "¥ " prefix, so "12.50" shows as "¥ 12.50".
                    referenceBean.setImv1(InterFaces.ImvPic + serve_thumb);
                    referenceBean.setStr1("" + serve_name);
                    referenceBean.setStr2("¥ " + serve_price);
                    // serve_type and serve_website drive the tap branch in initTab1RecyClick.
                    referenceBean.setServe_type(serve_type);
                    referenceBean.setServe_website(serve_website);
                    referenceBean.setId("" + serve_id);


                    recycle_list.add(referenceBean);
                }

                //初始化recycle
                gridLayoutManager1 = new GridLayoutManager(getActivity(), 1, 1, false); //创建
                serviceRecyclerTab1.setLayoutManager(gridLayoutManager1);
                serviceRecyclerTab1.addItemDecoration(new SpaceItemDecoration(getActivity(), 5));
                serviceRecyclerTab1.setHasFixedSize(true);
                //创建适配器，并且设置
                platformMallAdapter = new PlatformMallAdapter(getActivity(), recycle_list, gridLayoutManager1);
                serviceRecyclerTab1.setAdapter(platformMallAdapter);
            } catch (Exception e) {
            }

            // The tap listener needs platformMallAdapter, which exists only once a first in-school
            // reply has parsed.
            initTab1RecyClick();
        }
    }

    //校内刷新
    private class Service_inschool_R extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Service_inschool", response);
            try {
                GsonServiceInschool gsonServiceInschool = new Gson().fromJson(response, GsonServiceInschool.class);
                int size = gsonServiceInschool.getList().size();

                // The clear comes after parsing, so a reply that fails to parse throws before this
                // line and leaves the old rows on screen.
                recycle_list.clear();
                for (int i = 0; i < size; i++) {
                    ReferenceBean referenceBean = new ReferenceBean();

                    String school_id = "" + gsonServiceInschool.getList().get(i).getSchool_id();
                    String serve_thumb = gsonServiceInschool.getList().get(i).getServe_thumb();
                    String serve_price = gsonServiceInschool.getList().get(i).getServe_price();
                    int serve_id = gsonServiceInschool.getList().get(i).getServe_id();
                    String serve_type_id = "" + gsonServiceInschool.getList().get(i).getServe_type_id();
                    String serve_content = gsonServiceInschool.getList().get(i).getServe_content();
                    String serve_name = gsonServiceInschool.getList().get(i).getServe_name();
                    int serve_type = gsonServiceInschool.getList().get(i).getServe_type();
                    String serve_website = gsonServiceInschool.getList().get(i).getServe_website();

                    referenceBean.setImv1(InterFaces.ImvPic + serve_thumb);
                    referenceBean.setStr1("" + serve_name);
                    referenceBean.setStr2("¥ " + serve_price);
                    referenceBean.setServe_type(serve_type);
                    referenceBean.setServe_website(serve_website);
                    referenceBean.setId("" + serve_id);


                    recycle_list.add(referenceBean);
                }

                // Notifies the adapter created in Service_inschool; it does not build a new one.
                platformMallAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }

            initTab1RecyClick();
        }
    }

    //校内上拉加载
    private class Service_inschool_L extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Service_inschool", response);
            try {
                GsonServiceInschool gsonServiceInschool = new Gson().fromJson(response, GsonServiceInschool.class);
                int size = gsonServiceInschool.getList().size();

                for (int i = 0; i < size; i++) {
                    ReferenceBean referenceBean = new ReferenceBean();

                    String school_id = "" + gsonServiceInschool.getList().get(i).getSchool_id();
                    String serve_thumb = gsonServiceInschool.getList().get(i).getServe_thumb();
                    String serve_price = gsonServiceInschool.getList().get(i).getServe_price();
                    int serve_id = gsonServiceInschool.getList().get(i).getServe_id();
                    String serve_type_id = "" + gsonServiceInschool.getList().get(i).getServe_type_id();
                    String serve_content = gsonServiceInschool.getList().get(i).getServe_content();
                    String serve_name = gsonServiceInschool.getList().get(i).getServe_name();
                    int serve_type = gsonServiceInschool.getList().get(i).getServe_type();
                    String serve_website = gsonServiceInschool.getList().get(i).getServe_website();

                    referenceBean.setImv1(InterFaces.ImvPic + serve_thumb);
                    referenceBean.setStr1("" + serve_name);
                    referenceBean.setStr2("¥ " + serve_price);
                    referenceBean.setServe_type(serve_type);
                    referenceBean.setServe_website(serve_website);
                    referenceBean.setId("" + serve_id);


                    recycle_list.add(referenceBean);
                }
                platformMallAdapter.notifyDataSetChanged();
            } catch (Exception e) {
            }

            initTab1RecyClick();
        }
    }

    //校外上拉加载
    private class Service_outschool_L extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Service_outschool", response);
            try {
                GosnServiceOutschool gsonResultsServeList = new Gson().fromJson(response, GosnServiceOutschool.class);

                int size = gsonResultsServeList.getList().size();
                for (int i = 0; i < size; i++) {

                    String school_id = "" + gsonResultsServeList.getList().get(i).getSchool_id();
                    String serve_content = gsonResultsServeList.getList().get(i).getServe_content();
                    int serve_id = gsonResultsServeList.getList().get(i).getServe_id();
                    String serve_name = gsonResultsServeList.getList().get(i).getServe_name();
                    String serve_price = gsonResultsServeList.getList().get(i).getServe_price();
                    String serve_thumb = gsonResultsServeList.getList().get(i).getServe_thumb();
                    String serve_type_id = "" + gsonResultsServeList.getList().get(i).getServe_type_id();
                    int serve_type = gsonResultsServeList.getList().get(i).getServe_type();
                    String serve_website = gsonResultsServeList.getList().get(i).getServe_website();

                    ReferenceBean referenceBean = new ReferenceBean();
                    referenceBean.setImv1(InterFaces.ImvPic + serve_thumb);
                    referenceBean.setStr1("" + serve_name);
                    referenceBean.setStr2("¥ " + serve_price);
                    referenceBean.setServe_type(serve_type);
                    referenceBean.setServe_website(serve_website);
                    referenceBean.setId("" + serve_id);
                    outschool_list.add(referenceBean);
                }
                platformMallAdapter2.notifyDataSetChanged();

                // The tap listener is set again inside the try, so a reply that fails to parse
                // skips it.
                initTab2RecyClick();
            } catch (Exception e) {
            }

        }
    }

    //校外
    private class Service_outschool extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // endDiaLog is called on this failure path and at the end of a successful parse.
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Service_outschool", response);
            try {
                GosnServiceOutschool gsonResultsServeList = new Gson().fromJson(response, GosnServiceOutschool.class);

                int size = gsonResultsServeList.getList().size();
                for (int i = 0; i < size; i++) {

                    String school_id = "" + gsonResultsServeList.getList().get(i).getSchool_id();
                    String serve_content = gsonResultsServeList.getList().get(i).getServe_content();
                    int serve_id = gsonResultsServeList.getList().get(i).getServe_id();
                    String serve_name = gsonResultsServeList.getList().get(i).getServe_name();
                    String serve_price = gsonResultsServeList.getList().get(i).getServe_price();
                    String serve_thumb = gsonResultsServeList.getList().get(i).getServe_thumb();
                    String serve_type_id = "" + gsonResultsServeList.getList().get(i).getServe_type_id();
                    int serve_type = gsonResultsServeList.getList().get(i).getServe_type();
                    String serve_website = gsonResultsServeList.getList().get(i).getServe_website();

                    ReferenceBean referenceBean = new ReferenceBean();
                    referenceBean.setImv1(InterFaces.ImvPic + serve_thumb);
                    referenceBean.setStr1("" + serve_name);
                    referenceBean.setStr2("¥ " + serve_price);
                    referenceBean.setServe_type(serve_type);
                    referenceBean.setServe_website(serve_website);
                    referenceBean.setId("" + serve_id);
                    outschool_list.add(referenceBean);
                }
                //创建适配器

                gridLayoutManager = new GridLayoutManager(getActivity(), 1, 1, false); //创建
                serviceRecyclerTab2.setLayoutManager(gridLayoutManager);
                serviceRecyclerTab2.addItemDecoration(new SpaceItemDecoration(getActivity(), 5));
                serviceRecyclerTab2.setHasFixedSize(true);
                // The adapter holds outschool_list, which Service_outschool_R and
                // Service_outschool_L later edit in place.
                platformMallAdapter2 = new PlatformMallAdapter(getActivity(), outschool_list, gridLayoutManager);
                serviceRecyclerTab2.setAdapter(platformMallAdapter2);

                // Both calls come after the adapter exists; an exception earlier in the try skips
                // them.
                initTab2RecyClick();
                endDiaLog();
            } catch (Exception e) {
            }

        }
    }

    //校外刷新
    private class Service_outschool_R extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Service_outschool", response);
            try {
                GosnServiceOutschool gsonResultsServeList = new Gson().fromJson(response, GosnServiceOutschool.class);

                outschool_list.clear();
                int size = gsonResultsServeList.getList().size();
                for (int i = 0; i < size; i++) {

                    String school_id = "" + gsonResultsServeList.getList().get(i).getSchool_id();
                    String serve_content = gsonResultsServeList.getList().get(i).getServe_content();
                    int serve_id = gsonResultsServeList.getList().get(i).getServe_id();
                    String serve_name = gsonResultsServeList.getList().get(i).getServe_name();
                    String serve_price = gsonResultsServeList.getList().get(i).getServe_price();
                    String serve_thumb = gsonResultsServeList.getList().get(i).getServe_thumb();
                    String serve_type_id = "" + gsonResultsServeList.getList().get(i).getServe_type_id();
                    int serve_type = gsonResultsServeList.getList().get(i).getServe_type();
                    String serve_website = gsonResultsServeList.getList().get(i).getServe_website();

                    ReferenceBean referenceBean = new ReferenceBean();
                    referenceBean.setImv1(InterFaces.ImvPic + serve_thumb);
                    referenceBean.setStr1("" + serve_name);
                    referenceBean.setStr2("¥ " + serve_price);
                    referenceBean.setServe_type(serve_type);
                    referenceBean.setServe_website(serve_website);
                    referenceBean.setId("" + serve_id);
                    outschool_list.add(referenceBean);
                }
                platformMallAdapter2.notifyDataSetChanged();
                initTab2RecyClick();
                endDiaLog();
            } catch (Exception e) {
            }

        }
    }

    //更多类型
    private class Results_moreType extends StringCallback {
        @Override
        public void onError(Call call, Exception error, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_moreType", response);
            GosnMoreType gsonResultsMoreType = new Gson().fromJson(response, GosnMoreType.class);
        }
    }

    //服务分类宫格
    private class Results_addPurchase extends StringCallback {
        @Override
        public void onError(Call call, Exception error, int id) {
            String resultsMoreType = XTZTool.getStringACache(aCache, "ResultsMoreType");
            // Gson returns null for a null or empty string, which leads to the early return below
            // with only the failure toast.
            GsonaddPurchase gsonaddPurchase = new Gson().fromJson(resultsMoreType, GsonaddPurchase.class);
            //没有缓存时无法显示宫格
            if (gsonaddPurchase == null) {
                showToast("服务器请求失败");
                return;
            }

            int size = gsonaddPurchase.getType().getType().size();
            for (int i = 0; i < size; i++) {
                String serve_type_icon = gsonaddPurchase.getType().getType().get(i).getServe_type_icon();
                int serve_type_id = gsonaddPurchase.getType().getType().get(i).getServe_type_id();
                String serve_type_name = gsonaddPurchase.getType().getType().get(i).getServe_type_name();

                ServiceGridBean serviceGridBean = new ServiceGridBean();
                // A null icon falls back to the bare ImvPic prefix instead of appending the text
                // "null".
                if (serve_type_icon != null) {
                    serviceGridBean.setImv1(InterFaces.ImvPic + serve_type_icon);
                } else {
                    serviceGridBean.setImv1(InterFaces.ImvPic);
                }
                serviceGridBean.setStr1(serve_type_name);
                serviceGridBean.setId("" + serve_type_id);
                listServiceGrid.add(serviceGridBean);
            }
            // Cell size is width/5 - 60. For example, width 1080 gives 216 - 60 = 156, which is
            // passed to ServiceGridAdapter.
            int width = getWidth();
            int i1 = width / 5;
            int i = i1 - 60;
            serviceGridAdapter = new ServiceGridAdapter(getActivity(), listServiceGrid, i);
            fragmentServiceGrid.setAdapter(serviceGridAdapter);

            initClick();
            // The failure toast is still shown after the grid has been rebuilt from the cache.
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_addPurchase", response);
            // The raw reply is stored under ResultsMoreType before parsing, and onError later
            // parses this same string.
            XTZTool.setStringACache(aCache, "ResultsMoreType", response);
            try {

                GsonaddPurchase gsonaddPurchase = new Gson().fromJson(response, GsonaddPurchase.class);

                // The category list is nested under getType().getType(), while the banner comes
                // from getType().getAd().
                int size = gsonaddPurchase.getType().getType().size();
                for (int i = 0; i < size; i++) {
                    String serve_type_icon = gsonaddPurchase.getType().getType().get(i).getServe_type_icon();
                    int serve_type_id = gsonaddPurchase.getType().getType().get(i).getServe_type_id();
                    String serve_type_name = gsonaddPurchase.getType().getType().get(i).getServe_type_name();

                    ServiceGridBean serviceGridBean = new ServiceGridBean();
                    serviceGridBean.setStr1(serve_type_name);
                    serviceGridBean.setImv1(InterFaces.ImvPic + serve_type_icon);
                    serviceGridBean.setId("" + serve_type_id);
                    listServiceGrid.add(serviceGridBean);
                }
                // Same cell size calculation as in onError.
                int width = getWidth();
                int i1 = width / 5;
                int i = i1 - 60;
                serviceGridAdapter = new ServiceGridAdapter(getActivity(), listServiceGrid, i);
                fragmentServiceGrid.setAdapter(serviceGridAdapter);

                initClick();


                // The banner fields are read after the grid is built, so an exception in the grid
                // part leaves them unchanged and no banner image is loaded.
                ad_click_type = gsonaddPurchase.getType().getAd().getAd_click_type();
                ad_mall_id = gsonaddPurchase.getType().getAd().getAd_mall_id();
                String ad_name = gsonaddPurchase.getType().getAd().getAd_name();
                String ad_pic = gsonaddPurchase.getType().getAd().getAd_pic();
                ad_serve_type = gsonaddPurchase.getType().getAd().getServe_type();
                ad_serve_website = gsonaddPurchase.getType().getAd().getServe_website();

                // The banner URL uses the ImvHead prefix, not ImvPic.
                Glide.with(getActivity()).load(InterFaces.ImvHead + ad_pic).into(fragmentServiceImv);

            } catch (Exception e) {
                // Errors from parsing, the grid or the banner all end here and are only logged.
                Log.e("Exception", e.getMessage());
            }
        }
    }

}
