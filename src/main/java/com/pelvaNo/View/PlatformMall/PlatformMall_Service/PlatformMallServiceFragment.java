/*
 * Shows a filterable, pageable list of services in a RecyclerView and keeps the filter tabs above
 * it in step with each request. initData fetches the area and category lists, and their callbacks
 * build the two drop-down popups; initView wires pull-to-refresh and load-more and sends the first
 * page-0 list request. Every filter pick stores its value in map_key, resets pages to 0 and
 * resends the whole request, so area, category, sort and price filters combine; the stored values
 * are read back each time and packed into a BeanMallServiceList posted as JSON. Three callbacks
 * share recycle_list: Results_serveList and Results_serveList_X clear and refill it and build a
 * new adapter, while Results_serveList_R appends the next page to it.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Service;

import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.RecyclerView.SpaceItemDecoration;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.Tool.popwindow.PopWindowCityTwoList;
import com.pelvaNo.Tool.popwindow.PopwindowList;
import com.pelvaNo.Tool.popwindow.PopwindowListBean;
import com.pelvaNo.View.PlatformMall.GsonAreaList;
import com.pelvaNo.View.PlatformMall.PlatformMallAdapter;
import com.pelvaNo.View.PlatformMall.PlatformMall_Baby.GsonMallTypeList;
import com.pelvaNo.adapter.ReferenceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * Holds the list and filter state across requests. ButterKnife binds the view fields in
 * onCreateView and unbinds them in onDestroyView, after which they are null; Results_serveList and
 * Results_serveList_X check for that before touching the RecyclerView.
 */
public class PlatformMallServiceFragment extends BaseFrament {

    @BindView(R.id.platform_mall_service_imv1)
    ImageView platformMallServiceImv1;
    @BindView(R.id.platform_mall_service_tv1)
    TextView platformMallServiceTv1;
    @BindView(R.id.platform_mall_service_tv2)
    TextView platformMallServiceTv2;
    @BindView(R.id.platform_mall_service_imv3)
    ImageView platformMallServiceImv3;
    @BindView(R.id.platform_mall_service_tv3)
    TextView platformMallServiceTv3;
    @BindView(R.id.platform_mall_service_imv4)
    ImageView platformMallServiceImv4;
    @BindView(R.id.platform_mall_service_imv5)
    ImageView platformMallServiceImv5;
    @BindView(R.id.platform_mall_service_tv5)
    TextView platformMallServiceTv5;
    /**
     * Anchor below which every popup in this class opens, both the ones built here and the
     * PopwindowList and PopWindowCityTwoList ones.
     */
    @BindView(R.id.platform_mall_service_line)
    LinearLayout platformMallServiceLine;
    @BindView(R.id.platform_mall_service_smartrefresh)
    SmartRefreshLayout platformMallServiceSmartrefresh;
    /**
     * The five tabs line1 to line5 are the click targets routed through onViewClicked: area,
     * category, sort order, column count and price range, in that order.
     */
    @BindView(R.id.platform_mall_service_line1)
    LinearLayout platformMallServiceLine1;
    @BindView(R.id.platform_mall_service_line2)
    LinearLayout platformMallServiceLine2;
    @BindView(R.id.platform_mall_service_line3)
    LinearLayout platformMallServiceLine3;
    @BindView(R.id.platform_mall_service_line4)
    LinearLayout platformMallServiceLine4;
    @BindView(R.id.platform_mall_service_line5)
    LinearLayout platformMallServiceLine5;
    /**
     * Dim overlay that is made visible when a popup opens and hidden again by each popup's dismiss
     * listener; the PopwindowList and PopWindowCityTwoList popups receive it as an argument.
     */
    @BindView(R.id.platform_mall_service_background)
    RelativeLayout platformMallServiceBackground;
    @BindView(R.id.platform_mall_service_recyclerView)
    RecyclerView platformMallServiceRecyclerView;
    /**
     * Kept from onCreateView so that onDestroyView can release the bindings.
     */
    Unbinder unbinder;

    /**
     * Backing list handed to each new PlatformMallAdapter. The first-load and filter callbacks
     * clear and refill it, load-more appends to it, and initClick indexes it by adapter position.
     */
    private List<ReferenceBean> recycle_list = new ArrayList<>();
    private PlatformMallAdapter platformMallAdapter;
    private GridLayoutManager gridLayoutManager;
    /**
     * True while the grid shows two columns. The initial false matches the single column that
     * every new layout manager starts with.
     */
    private boolean RecyclerType;
    /**
     * Remembered so that the next rebuild can remove it before adding a fresh one.
     */
    private RecyclerView.ItemDecoration spaceItemDecoration;

    /**
     * Page number sent with each list request. It is 0 for the first load, for refresh and for
     * every filter change, then 1, 2 and so on as load-more increments it before sending.
     */
    int pages = 0;//页码

    /**
     * Accumulates the current filter values under types_key, order_key, price_min_key,
     * price_max_key and area_name_key. sales_order_key is read but nothing in this class stores
     * it, so the lookup returns null and Gson, which skips null fields by default, leaves the
     * matching field out of the JSON.
     */
    Map<String, String> map_key = new HashMap<>();//筛选参数
    /**
     * 分类列表数据
     */
    List<PopwindowListBean> one_list = new ArrayList<>();
    /**
     * 地区列表数据
     */
    List<PopwindowListBean> two_list = new ArrayList<>();
    /**
     * 变色参数
     */
    private int color_off;
    /**
     * Both colours are resolved in initView; color_on marks the active choice and color_off the
     * others.
     */
    private int color_on;


    //当前选中的排序方式
    int nowType = 0;


    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection_platform_mall_service;
    }

    @Override
    protected void intiStatusBar() {

    }

    /**
     * Fires the area and category requests without waiting on each other. Their callbacks fill
     * two_list and one_list and build the popups used by line1 and line2. Gson().toJson(null)
     * yields the JSON literal null, so each request body is just that text.
     */
    @Override
    protected void initData() {
        OkHttpUtils.postString().url(InterFaces.area_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null))
                .build()
                .execute(new AreaList());


        OkHttpUtils.postString().url(InterFaces.mall_type_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null))
                .build()
                .execute(new MallTypeList());

    }

    /**
     * Sets the colours, registers the refresh and load-more handlers, then sends the first
     * request. That request is answered by Results_serveList, which builds the adapter that line4
     * and load-more rely on.
     */
    @Override
    protected void initView() {
        color_off = getResources().getColor(R.color.text_color6);
        color_on = getResources().getColor(R.color.main_color1);

        // Both handlers rebuild the request from map_key, so a refresh or load-more keeps
        // whichever area, category, sort and price filters are active.
        platformMallServiceSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request is built, so after the first load at page 0 the
                // first load-more asks for page 1 and the next for page 2.
                pages++;

                String types_key = map_key.get("types_key");//类型
                String sales_order_key = map_key.get("sales_order_key");//销量排序
                String order_key = map_key.get("order_key");//排序方式
                String price_min_key = map_key.get("price_min_key");//价格区间范围 最低
                String price_max_key = map_key.get("price_max_key");//价格区间范围 最高
                String area_name = map_key.get("area_name_key");//地区id
                String userid = XTZTool.readData(getActivity(), "userid");
                // Answered by Results_serveList_R, which appends rows instead of replacing them.
                OkHttpUtils.postString().url(InterFaces.server_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanMallServiceList(userid, types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name, pages)))
                        .build()
                        .execute(new Results_serveList_R());
                // The spinner closes after a fixed 1000 ms delay, independent of when or whether
                // the response arrives.
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Back to the first page; Results_serveList_X then replaces the whole list with
                // it.
                pages = 0;
                String types_key = map_key.get("types_key");//类型
                String sales_order_key = map_key.get("sales_order_key");//销量排序
                String order_key = map_key.get("order_key");//排序方式
                String price_min_key = map_key.get("price_min_key");//价格区间范围 最低
                String price_max_key = map_key.get("price_max_key");//价格区间范围 最高
                String area_name = map_key.get("area_name_key");//地区id
                String userid = XTZTool.readData(getActivity(), "userid");
                OkHttpUtils.postString().url(InterFaces.server_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanMallServiceList(userid, types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name, pages)))
                        .build()
                        .execute(new Results_serveList_X());
                refreshlayout.finishRefresh(1000);
            }
        });


        String types_key = map_key.get("types_key");//类型
        String sales_order_key = map_key.get("sales_order_key");//销量排序
        String order_key = map_key.get("order_key");//排序方式
        String price_min_key = map_key.get("price_min_key");//价格区间范围 最低
        String price_max_key = map_key.get("price_max_key");//价格区间范围 最高
        String area_name = map_key.get("area_name_key");//地区id
        String userid = XTZTool.readData(getActivity(), "userid");
        // Page 0 is passed literally here instead of pages. With userid u1 and only order_key 2
        // stored, the body becomes {"userId":"u1","order":"2","page":0}. The map keys differ from
        // the JSON names: area_name_key travels as area_id and types_key as type.
        OkHttpUtils.postString().url(InterFaces.server_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanMallServiceList(userid, types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name, 0)))
                .build()
                .execute(new Results_serveList());
    }

    /**
     * Routes the five tab taps. line1 and line2 reuse popups built by the list callbacks, line3
     * and line5 build a fresh popup on each tap, and line4 flips the column count without any
     * request.
     */
    @OnClick({R.id.platform_mall_service_line1, R.id.platform_mall_service_line2, R.id.platform_mall_service_line3,
                     R.id.platform_mall_service_line4, R.id.platform_mall_service_line5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.platform_mall_service_line1:
                // popwindowListtwo is set only in AreaList.onResponse. Tapping line1 before that
                // response arrives, or after it failed, does nothing.
                if (popwindowListtwo == null) {
                    break;
                }
                // The listener is set again on each tap before show. It receives two strings from
                // the chosen entry.
                popwindowListtwo.setPopupWindowLeaveMessage(new PopwindowList.LeaveMessageListener() {
                    @Override
                    public void onSendBtnClicked(String leaveMessage, String str2) {
                        Log.e("name", leaveMessage + "-----" + str2);
                        // The tab label takes the first string and turns color_on; the second
                        // string is stored below and sent as area_id.
                        platformMallServiceTv1.setText(leaveMessage);
                        platformMallServiceTv1.setTextColor(color_on);

                        //地区
                        pages = 0;
                        // Overwrites any earlier area. The other filters stay in map_key, so the
                        // new request combines them.
                        map_key.put("area_name_key", str2);
                        String types_key = map_key.get("types_key");//类型
                        String sales_order_key = map_key.get("sales_order_key");//销量排序
                        String order_key = map_key.get("order_key");//排序方式
                        String price_min_key = map_key.get("price_min_key");//价格区间范围 最低
                        String price_max_key = map_key.get("price_max_key");//价格区间范围 最高
                        String area_name = map_key.get("area_name_key");//地区id
                        String userid = XTZTool.readData(getActivity(), "userid");
                        // Results_serveList_X replaces the list and rebuilds the adapter with a
                        // one-column layout manager.
                        OkHttpUtils.postString().url(InterFaces.server_list)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanMallServiceList(userid, types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name, pages)))
                                .build()
                                .execute(new Results_serveList_X());
                    }
                });
                popwindowListtwo.show(platformMallServiceLine, platformMallServiceBackground);
                break;
            case R.id.platform_mall_service_line2:
                // Same guard as for line1: popwindowListone is set only once MallTypeList has
                // parsed its response.
                if (popwindowListone == null) {
                    break;
                }
                popwindowListone.setPopupWindowLeaveMessage(new PopwindowList.LeaveMessageListener() {
                    @Override
                    public void onSendBtnClicked(String leaveMessage, String str2) {
                        Log.e("name", leaveMessage + "-----" + str2);
                        platformMallServiceTv2.setText(leaveMessage);
                        platformMallServiceTv2.setTextColor(color_on);

                        //分类
                        pages = 0;
                        // The category value replaces types_key and travels as the JSON field
                        // type, alongside the area and other stored filters.
                        map_key.put("types_key", str2);
                        String types_key = map_key.get("types_key");//类型
                        String sales_order_key = map_key.get("sales_order_key");//销量排序
                        String order_key = map_key.get("order_key");//排序方式
                        String price_min_key = map_key.get("price_min_key");//价格区间范围 最低
                        String price_max_key = map_key.get("price_max_key");//价格区间范围 最高
                        String area_name = map_key.get("area_name_key");//地区id
                        String userid = XTZTool.readData(getActivity(), "userid");
                        OkHttpUtils.postString().url(InterFaces.server_list)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanMallServiceList(userid, types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name, pages)))
                                .build()
                                .execute(new Results_serveList_X());
                    }
                });
                popwindowListone.show(platformMallServiceLine, platformMallServiceBackground);
                break;
            case R.id.platform_mall_service_line3:

//                默认排序
                showPopupWindow_default_sort();
                break;
            case R.id.platform_mall_service_line4:

//RecyclerView展示方式
                if (gridLayoutManager == null || platformMallAdapter == null) {
                    break;
                }
                // Toggles between one column (RecyclerType false, msqh icon) and two columns
                // (RecyclerType true, big_imv icon).
                if (RecyclerType) {
                    RecyclerType = false;
                    platformMallServiceImv4.setImageResource(R.mipmap.msqh);
                    gridLayoutManager.setSpanCount(1);//设置一行几列
                    // Rebinds every item so that the adapter, which was built with this same
                    // layout manager, redraws under the new span count. For 10 items this covers
                    // positions 0 to 9.
                    platformMallAdapter.notifyItemRangeChanged(0, platformMallAdapter.getItemCount());
                } else {
                    RecyclerType = true;
                    platformMallServiceImv4.setImageResource(R.mipmap.big_imv);
                    gridLayoutManager.setSpanCount(2);//设置一行几列
                    platformMallAdapter.notifyItemRangeChanged(0, platformMallAdapter.getItemCount());
                }

                break;
            case R.id.platform_mall_service_line5:
                showPopupWindow_Screening();
                break;
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binding has to follow super.onCreateView because it needs the inflated root. The same
        // root is then returned.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this call the bound view fields are null, so any response arriving later must not
        // use them.
        unbinder.unbind();
    }

    /**
     * Registers the item click listener on the current adapter. It is called after each adapter
     * build because Results_serveList and Results_serveList_X create a new adapter every time;
     * Results_serveList_R sets it again on the same adapter.
     */
    private void initClick() {
        platformMallAdapter.setOnItemClickListener(new PlatformMallAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // Maps the tapped child view to its adapter position. That position indexes
                // recycle_list because the adapter was built from that list.
                int position = platformMallServiceRecyclerView.getChildAdapterPosition(view);
                String service_id = recycle_list.get(position).getId();

                // serve_type 1 opens the detail screen with the id under service_id; any other
                // value passes serve_website to getUrl.
                if (recycle_list.get(position).getServe_type() == 1) {
                    Map<String, String> map = new HashMap<>();
                    map.put("service_id", service_id);
                    openActivity(PlatformMallServiceDetailActivity.class, map);
                } else {
                    String serve_website = recycle_list.get(position).getServe_website();
                    getUrl(serve_website);
                }
            }
        });
    }


    /**
     * Builds a new sort popup on each call and highlights the option matching nowType. On a pick
     * it stores nowType, writes order_key and reloads from page 0. Options tv1 to tv4 map to
     * nowType 0 to 3 and to order_key 1 to 4; tv5 is coloured but has no click handler.
     */
    private void showPopupWindow_default_sort() {//默认排序
        // The overlay is shown first; the dismiss listener below hides it.
        platformMallServiceBackground.setVisibility(View.VISIBLE);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_default_sort, null);
        // Passing true makes the window focusable, so it takes touch and key input until
        // dismissed.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        final TextView popwindow_default_sort_tv1 = contentView.findViewById(R.id.popwindow_default_sort_tv1);
        final TextView popwindow_default_sort_tv2 = contentView.findViewById(R.id.popwindow_default_sort_tv2);
        final TextView popwindow_default_sort_tv3 = contentView.findViewById(R.id.popwindow_default_sort_tv3);
        final TextView popwindow_default_sort_tv4 = contentView.findViewById(R.id.popwindow_default_sort_tv4);
        final TextView popwindow_default_sort_tv5 = contentView.findViewById(R.id.popwindow_default_sort_tv5);

        // All five labels start off, then the chain below turns one on. A nowType outside 0 to 3
        // leaves them all off.
        popwindow_default_sort_tv1.setTextColor(color_off);
        popwindow_default_sort_tv2.setTextColor(color_off);
        popwindow_default_sort_tv3.setTextColor(color_off);
        popwindow_default_sort_tv4.setTextColor(color_off);
        popwindow_default_sort_tv5.setTextColor(color_off);

        // For example, after the third option is picked nowType is 2, so tv3 is highlighted the
        // next time the popup opens.
        if (nowType == 0) {
            popwindow_default_sort_tv1.setTextColor(color_on);
        } else if (nowType == 1) {
            popwindow_default_sort_tv2.setTextColor(color_on);
        } else if (nowType == 2) {
            popwindow_default_sort_tv3.setTextColor(color_on);
        } else if (nowType == 3) {
            popwindow_default_sort_tv4.setTextColor(color_on);
        }
        popwindow_default_sort_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nowType = 0;
                popwindow_default_sort_tv1.setTextColor(color_on);
                popwindow_default_sort_tv2.setTextColor(color_off);
                popwindow_default_sort_tv3.setTextColor(color_off);
                popwindow_default_sort_tv4.setTextColor(color_off);
                popwindow_default_sort_tv5.setTextColor(color_off);

                // Unlike the other three options, the first one writes its text to the tab label
                // in color_off instead of color_on.
                platformMallServiceTv3.setText(popwindow_default_sort_tv1.getText().toString());
                platformMallServiceTv3.setTextColor(color_off);


                // order_key holds a string code; this option stores 1, and the following options
                // store 2, 3 and 4.
                map_key.put("order_key", "1");
                //筛选
                pages = 0;
                String types_key = map_key.get("types_key");//类型
                String sales_order_key = map_key.get("sales_order_key");//销量排序
                String order_key = map_key.get("order_key");//排序方式
                String price_min_key = map_key.get("price_min_key");//价格区间范围 最低
                String price_max_key = map_key.get("price_max_key");//价格区间范围 最高
                String area_name = map_key.get("area_name_key");//地区id
                String userid = XTZTool.readData(getActivity(), "userid");
                OkHttpUtils.postString().url(InterFaces.server_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanMallServiceList(userid, types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name, pages)))
                        .build()
                        .execute(new Results_serveList_X());

                // Dismissing fires the listener that hides the overlay.
                popupWindow.dismiss();
            }
        });

        popwindow_default_sort_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nowType = 1;
                platformMallServiceTv3.setText(popwindow_default_sort_tv2.getText().toString());
                platformMallServiceTv3.setTextColor(color_on);

                popwindow_default_sort_tv1.setTextColor(color_off);
                popwindow_default_sort_tv2.setTextColor(color_on);
                popwindow_default_sort_tv3.setTextColor(color_off);
                popwindow_default_sort_tv4.setTextColor(color_off);
                popwindow_default_sort_tv5.setTextColor(color_off);

                map_key.put("order_key", "2");
                //筛选
                pages = 0;
                String types_key = map_key.get("types_key");//类型
                String sales_order_key = map_key.get("sales_order_key");//销量排序
                String order_key = map_key.get("order_key");//排序方式
                String price_min_key = map_key.get("price_min_key");//价格区间范围 最低
                String price_max_key = map_key.get("price_max_key");//价格区间范围 最高
                String area_name = map_key.get("area_name_key");//地区id
                String userid = XTZTool.readData(getActivity(), "userid");
                OkHttpUtils.postString().url(InterFaces.server_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanMallServiceList(userid, types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name, pages)))
                        .build()
                        .execute(new Results_serveList_X());

                popupWindow.dismiss();
            }
        });

        popwindow_default_sort_tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nowType = 2;
                platformMallServiceTv3.setText(popwindow_default_sort_tv3.getText().toString());
                platformMallServiceTv3.setTextColor(color_on);

                popwindow_default_sort_tv1.setTextColor(color_off);
                popwindow_default_sort_tv2.setTextColor(color_off);
                popwindow_default_sort_tv3.setTextColor(color_on);
                popwindow_default_sort_tv4.setTextColor(color_off);
                popwindow_default_sort_tv5.setTextColor(color_off);

                map_key.put("order_key", "3");
                //筛选
                pages = 0;
                String types_key = map_key.get("types_key");//类型
                String sales_order_key = map_key.get("sales_order_key");//销量排序
                String order_key = map_key.get("order_key");//排序方式
                String price_min_key = map_key.get("price_min_key");//价格区间范围 最低
                String price_max_key = map_key.get("price_max_key");//价格区间范围 最高
                String area_name = map_key.get("area_name_key");//地区id
                String userid = XTZTool.readData(getActivity(), "userid");
                OkHttpUtils.postString().url(InterFaces.server_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanMallServiceList(userid, types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name, pages)))
                        .build()
                        .execute(new Results_serveList_X());

                popupWindow.dismiss();
            }
        });

        popwindow_default_sort_tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nowType = 3;
                platformMallServiceTv3.setText(popwindow_default_sort_tv4.getText().toString());
                platformMallServiceTv3.setTextColor(color_on);

                popwindow_default_sort_tv1.setTextColor(color_off);
                popwindow_default_sort_tv2.setTextColor(color_off);
                popwindow_default_sort_tv3.setTextColor(color_off);
                popwindow_default_sort_tv4.setTextColor(color_on);
                popwindow_default_sort_tv5.setTextColor(color_off);


                map_key.put("order_key", "4");
                //筛选
                pages = 0;
                String types_key = map_key.get("types_key");//类型
                String sales_order_key = map_key.get("sales_order_key");//销量排序
                String order_key = map_key.get("order_key");//排序方式
                String price_min_key = map_key.get("price_min_key");//价格区间范围 最低
                String price_max_key = map_key.get("price_max_key");//价格区间范围 最高
                String area_name = map_key.get("area_name_key");//地区id
                String userid = XTZTool.readData(getActivity(), "userid");
                OkHttpUtils.postString().url(InterFaces.server_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanMallServiceList(userid, types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name, pages)))
                        .build()
                        .execute(new Results_serveList_X());

                popupWindow.dismiss();
            }
        });

        // setTouchable lets the option labels receive taps. The interceptor only logs, and its
        // false result leaves each event to the popup's own handling.
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                platformMallServiceBackground.setVisibility(View.GONE);
            }
        });
        // A non-null background is what lets a PopupWindow close on an outside touch on older
        // Android releases; the empty BitmapDrawable draws nothing.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Opens directly below the tab bar container.
        popupWindow.showAsDropDown(platformMallServiceLine);
    }

    /**
     * Builds a price-range popup on each call. On confirm both fields must be non-empty; then the
     * raw texts go into price_min_key and price_max_key and the list reloads from page 0. This
     * handler does not call dismiss, so the window stays open after a search.
     */
    private void showPopupWindow_Screening() {//筛选
        platformMallServiceBackground.setVisibility(View.VISIBLE);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_screening, null);
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final EditText popwindow_screening_edt1 = contentView.findViewById(R.id.popwindow_screening_edt1);
        final EditText popwindow_screening_edt2 = contentView.findViewById(R.id.popwindow_screening_edt2);
        final TextView popwindow_screening_btn = contentView.findViewById(R.id.popwindow_screening_btn);
        popwindow_screening_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {//确定筛选
                // Only emptiness is checked and the texts are stored as typed. For a minimum of 10
                // and a maximum of 50 the request carries price_min 10 and price_max 50 as
                // strings.
                if (popwindow_screening_edt1.getText().toString().isEmpty()) {
                    showToast("请输入最低价");
                } else if (popwindow_screening_edt2.getText().toString().isEmpty()) {
                    showToast("请输入最高价");
                } else {
                    String s1 = popwindow_screening_edt1.getText().toString();
                    String s2 = popwindow_screening_edt2.getText().toString();

                    map_key.put("price_min_key", s1);
                    map_key.put("price_max_key", s2);

                    //筛选
                    pages = 0;
                    String types_key = map_key.get("types_key");//类型
                    String sales_order_key = map_key.get("sales_order_key");//销量排序
                    String order_key = map_key.get("order_key");//排序方式
                    String price_min_key = map_key.get("price_min_key");//价格区间范围 最低
                    String price_max_key = map_key.get("price_max_key");//价格区间范围 最高
                    String area_name = map_key.get("area_name_key");//地区id
                    String userid = XTZTool.readData(getActivity(), "userid");
                    OkHttpUtils.postString().url(InterFaces.server_list)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanMallServiceList(userid, types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name, pages)))
                            .build()
                            .execute(new Results_serveList_X());

                }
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
            @Override
            public void onDismiss() {
                platformMallServiceBackground.setVisibility(View.GONE);
            }
        });
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Same anchor and overlay handling as the sort popup.
        popupWindow.showAsDropDown(platformMallServiceLine);
    }


    /**
     * Shows a PopWindowCityTwoList under the tab bar. When its right-side selection fires, it
     * writes the text into the area tab label, hides the overlay and dismisses the window. It
     * changes no filter and sends no request.
     */
    private void showPopupWindowLeaveMessage() {
        final PopWindowCityTwoList popupWindow = new PopWindowCityTwoList(getActivity());
        popupWindow.show(platformMallServiceLine, platformMallServiceBackground);
        popupWindow.setPopupWindowLeaveMessage(new PopWindowCityTwoList.LeaveMessageListener() {
            @Override
            public void onSendRightClicked(String textContent) {
                Log.e("content", "" + textContent);
                platformMallServiceTv1.setText(textContent);
                platformMallServiceBackground.setVisibility(View.GONE);
                popupWindow.dismiss();
            }
        });
    }

    /**
     * Category popup. It is null until MallTypeList succeeds, and line2 taps do nothing while it
     * is null.
     */
    private PopwindowList popwindowListone;

    /**
     * Turns the category response into one_list entries, taking the id from type_id and the label
     * from mall_type_name, then builds popwindowListone over that list. Any exception, including a
     * response without a list, is swallowed and leaves popwindowListone as it was.
     */
    private class MallTypeList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {

            e("MallTypeList", response);
            try {
                // Cleared first so that a repeated response does not duplicate entries.
                one_list.clear();
                GsonMallTypeList gsonMallTypeList = new Gson().fromJson(response, GsonMallTypeList.class);
                int size = gsonMallTypeList.getList().size();
                for (int i = 0; i < size; i++) {
                    String mall_type_name = gsonMallTypeList.getList().get(i).getMall_type_name();
                    int type_id = gsonMallTypeList.getList().get(i).getType_id();

                    PopwindowListBean popwindowListBean = new PopwindowListBean();
                    // The numeric id is stored as text, so type_id 3 becomes 3 as a string.
                    popwindowListBean.setId(type_id + "");
                    popwindowListBean.setStr1(mall_type_name);
                    one_list.add(popwindowListBean);
                }

                // A new popup is created over one_list each time a response parses.
                popwindowListone = new PopwindowList(getActivity(), one_list, platformMallServiceBackground);
            } catch (Exception e) {

            }
        }
    }

    /**
     * Area popup, set only by AreaList; line1 taps do nothing while it is null.
     */
    private PopwindowList popwindowListtwo;

    /**
     * Same flow as MallTypeList, applied to areas: the id comes from area_id and the label from
     * area_name, going into two_list and then popwindowListtwo. A parse failure is swallowed the
     * same way.
     */
    private class AreaList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {

            e("AreaList", response);
            try {
                // Cleared before parsing so that each successful response rebuilds the area
                // entries from scratch.
                two_list.clear();
                GsonAreaList gsonAreaList = new Gson().fromJson(response, GsonAreaList.class);
                int size = gsonAreaList.getList().size();
                for (int i = 0; i < size; i++) {
                    int area_id = gsonAreaList.getList().get(i).getArea_id();
                    String area_name = gsonAreaList.getList().get(i).getArea_name();
                    int area_sort = gsonAreaList.getList().get(i).getArea_sort();

                    PopwindowListBean popwindowListBean = new PopwindowListBean();
                    popwindowListBean.setId(area_id + "");
                    popwindowListBean.setStr1(area_name);
                    two_list.add(popwindowListBean);
                }

                popwindowListtwo = new PopwindowList(getActivity(), two_list, platformMallServiceBackground);
            } catch (Exception e) {

            }
        }
    }


    /**
     * Parses a service-list reply; null when the body cannot be parsed or holds no list.
     */
    private GsonResultsServeList serveList(String response) {
        try {
            GsonResultsServeList gsonResultsServeList = new Gson().fromJson(response, GsonResultsServeList.class);
            // Gson returns null for an empty body. Both that case and a reply without a list
            // collapse to null, so each caller needs only one check.
            return gsonResultsServeList == null || gsonResultsServeList.getList() == null ? null : gsonResultsServeList;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Handles the page-0 request from initView. It replaces recycle_list with the parsed rows,
     * then builds the layout manager, the spacing, the adapter and the click listener.
     */
    private class Results_serveList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // A response that arrives after onDestroyView finds this field null and is dropped
            // here.
            if (platformMallServiceRecyclerView == null) {
                return;
            }
            Log.e("Results_serveList", response);
            // A body that cannot be parsed, or a response with no list, is ignored.
            GsonResultsServeList gsonResultsServeList = serveList(response);
            if (gsonResultsServeList == null) {
                return;
            }
            // Cleared only after parsing succeeded, so a bad response leaves the current rows on
            // screen.
            recycle_list.clear();
            int size = gsonResultsServeList.getList().size();
            // Each row becomes a ReferenceBean. The image URL is InterFaces.ImvPic with
            // serve_thumb appended, and the price label prefixes ¥ and a space, so 12.50 shows as
            // ¥ 12.50.
            for (int i = 0; i < size; i++) {
                int school_id = gsonResultsServeList.getList().get(i).getSchool_id();
                String serve_content = gsonResultsServeList.getList().get(i).getServe_content();
                int serve_id = gsonResultsServeList.getList().get(i).getServe_id();
                String serve_name = gsonResultsServeList.getList().get(i).getServe_name();
                String serve_price = gsonResultsServeList.getList().get(i).getServe_price();
                String serve_thumb = gsonResultsServeList.getList().get(i).getServe_thumb();
                int serve_type_id = gsonResultsServeList.getList().get(i).getServe_type_id();
                String imvurl = InterFaces.ImvPic + serve_thumb;

                ReferenceBean referenceBean = new ReferenceBean();
                referenceBean.setImv1(imvurl);
                referenceBean.setStr1(serve_name + "");
                referenceBean.setStr2("¥ " + serve_price);
                int serve_type = gsonResultsServeList.getList().get(i).getServe_type();
                String serve_website = gsonResultsServeList.getList().get(i).getServe_website();
                referenceBean.setServe_type(serve_type);//1打开详情页，其他打开网址

                referenceBean.setServe_website(serve_website);
                // The id is stored as text; initClick passes it on as service_id.
                referenceBean.setId(serve_id + "");

                recycle_list.add(referenceBean);
            }
            // The first load builds the layout manager and adapter. line4 and the load-more
            // handler use these fields and do nothing until this response has been
            // handled.
            gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
            // Every build starts at span count 1, which is the single-column layout.
            platformMallServiceRecyclerView.setLayoutManager(gridLayoutManager);
            // Removing the previous decoration before adding a new one keeps the spacing from
            // piling up when this handler runs again.
            if (spaceItemDecoration != null) {
                platformMallServiceRecyclerView.removeItemDecoration(spaceItemDecoration);
            }
            spaceItemDecoration = new SpaceItemDecoration(getActivity(), 5);
            platformMallServiceRecyclerView.addItemDecoration(spaceItemDecoration);//设置空白间隔
            // Tells the RecyclerView that adapter changes do not alter its own size, so it can
            // skip measuring itself again on each change.
            platformMallServiceRecyclerView.setHasFixedSize(true);

            // A new adapter is built on every pass, so initClick has to follow to put the listener
            // on this instance.
            platformMallAdapter = new PlatformMallAdapter(getActivity(), recycle_list, gridLayoutManager);
            platformMallServiceRecyclerView.setAdapter(platformMallAdapter);

            platformMallAdapter.notifyDataSetChanged();
            initClick();

        }
    }

    /**
     * Handles refresh and every filter change. It does the same replace-and-rebuild as
     * Results_serveList, so the list shows page 0 for the current map_key in a single column.
     */
    private class Results_serveList_X extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // Same late-response guard as in Results_serveList.
            if (platformMallServiceRecyclerView == null) {
                return;
            }
            Log.e("Results_serveList_X", response);
            GsonResultsServeList gsonResultsServeList = serveList(response);
            if (gsonResultsServeList == null) {
                return;
            }
            // Replaces instead of appending, because every sender reset pages to 0 before the
            // request.
            recycle_list.clear();
            int size = gsonResultsServeList.getList().size();
            for (int i = 0; i < size; i++) {
                int school_id = gsonResultsServeList.getList().get(i).getSchool_id();
                String serve_content = gsonResultsServeList.getList().get(i).getServe_content();
                int serve_id = gsonResultsServeList.getList().get(i).getServe_id();
                String serve_name = gsonResultsServeList.getList().get(i).getServe_name();
                String serve_price = gsonResultsServeList.getList().get(i).getServe_price();
                String serve_thumb = gsonResultsServeList.getList().get(i).getServe_thumb();
                int serve_type_id = gsonResultsServeList.getList().get(i).getServe_type_id();
                String imvurl = InterFaces.ImvPic + serve_thumb;

                ReferenceBean referenceBean = new ReferenceBean();
                referenceBean.setImv1(imvurl);
                referenceBean.setStr1(serve_name + "");
                referenceBean.setStr2("¥ " + serve_price);
                int serve_type = gsonResultsServeList.getList().get(i).getServe_type();
                String serve_website = gsonResultsServeList.getList().get(i).getServe_website();
                referenceBean.setServe_type(serve_type);//1打开详情页，其他打开网址
                referenceBean.setServe_website(serve_website);
                referenceBean.setId(serve_id + "");
                recycle_list.add(referenceBean);
            }
            // The column count returns to one with the new layout manager.
            gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
            platformMallServiceRecyclerView.setLayoutManager(gridLayoutManager);
            // addItemDecoration adds to the existing decorations; it does not replace them, so the
            // previous spacing is removed first.
            if (spaceItemDecoration != null) {
                platformMallServiceRecyclerView.removeItemDecoration(spaceItemDecoration);
            }
            spaceItemDecoration = new SpaceItemDecoration(getActivity(), 5);
            platformMallServiceRecyclerView.addItemDecoration(spaceItemDecoration);//设置空白间隔
            platformMallServiceRecyclerView.setHasFixedSize(true);

            platformMallAdapter = new PlatformMallAdapter(getActivity(), recycle_list, gridLayoutManager);
            platformMallServiceRecyclerView.setAdapter(platformMallAdapter);

            platformMallAdapter.notifyDataSetChanged();
            initClick();
        }
    }

    /**
     * Answers the load-more request sent with the incremented pages value.
     */
    private class Results_serveList_R extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        /**
         * Load-more handler: it appends the next page to recycle_list. It keeps the adapter and
         * layout manager built by Results_serveList, so the span count chosen with line4 survives.
         */
        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_serveList_R", response);
            GsonResultsServeList gsonResultsServeList = serveList(response);
            // A page that cannot be parsed adds no rows.
            if (gsonResultsServeList == null) {
                return;
            }
            // Rows are appended after the existing ones. With 10 rows shown and 10 returned,
            // positions 10 to 19 hold the new page.
            int size = gsonResultsServeList.getList().size();
            for (int i = 0; i < size; i++) {
                int school_id = gsonResultsServeList.getList().get(i).getSchool_id();
                String serve_content = gsonResultsServeList.getList().get(i).getServe_content();
                int serve_id = gsonResultsServeList.getList().get(i).getServe_id();
                String serve_name = gsonResultsServeList.getList().get(i).getServe_name();
                String serve_price = gsonResultsServeList.getList().get(i).getServe_price();
                String serve_thumb = gsonResultsServeList.getList().get(i).getServe_thumb();
                String imvurl = InterFaces.ImvPic + serve_thumb;

                ReferenceBean referenceBean = new ReferenceBean();
                referenceBean.setImv1(imvurl);
                referenceBean.setStr1(serve_name + "");
                referenceBean.setStr2("¥ " + serve_price);
                referenceBean.setId(serve_id + "");
                int serve_type = gsonResultsServeList.getList().get(i).getServe_type();
                String serve_website = gsonResultsServeList.getList().get(i).getServe_website();
                referenceBean.setServe_type(serve_type);//1打开详情页，其他打开网址
                referenceBean.setServe_website(serve_website);
                recycle_list.add(referenceBean);
            }

            // This needs platformMallAdapter to exist already, so it depends on the first load in
            // initView having succeeded. If a load-more response arrives before that, nothing is
            // shown.
            if (platformMallAdapter == null) {
                return;
            }
            // A full notify rebinds all rows, old and new.
            platformMallAdapter.notifyDataSetChanged();
            // Sets the listener again on the same adapter.
            initClick();
        }
    }

    /**
     * Request body for the service list. Gson writes its eight fields under their field names,
     * leaves out null ones and skips the synthetic reference to the enclosing fragment.
     */
    private class BeanMallServiceList {
        /**
         * Every call site passes, in order: userid, types_key, sales_order_key, order_key,
         * price_min_key, price_max_key, the area_name_key value and the page.
         */
        public BeanMallServiceList(String userId, String type, String sales_order, String order, String price_min, String price_max, String area_id, int page) {
            this.userId = userId;
            this.type = type;
            this.sales_order = sales_order;
            this.order = order;
            this.price_min = price_min;
            this.price_max = price_max;
            this.area_id = area_id;
            this.page = page;
        }

        String userId;//用户ID
        String type;//类型id
        String sales_order;//销量排序
        String order;//排序方式
        String price_min;//价格区间 最低
        String price_max;//价格区间 最高
        String area_id;//地区id
        /**
         * A primitive, so it is always written, including when it is 0.
         */
        int page;//页码
    }
}
