/*
 * Shows a paged, filterable product list in a pull-to-refresh RecyclerView and keeps the active
 * filters in map_key. initView fires three POSTs: the first product page, the area list and the
 * category list, and their callbacks build the adapter and the two PopwindowList pickers. Each
 * filter change (area, category, sort order, price range) writes into map_key, resets pages to 0
 * and re-posts the whole filter set, and Results_mall_list_X replaces the rows. Load-more raises
 * pages and Results_mall_list_R appends the new rows. Until their responses have built the objects
 * they need, a picker tap or a column-toggle tap is ignored, and item taps have no listener.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Baby;

import android.app.ActionBar;
import android.graphics.drawable.BitmapDrawable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.RecyclerView.SpaceItemDecoration;
import com.pelvaNo.Tool.popwindow.PopWindowCityTwoList;
import com.pelvaNo.Tool.popwindow.PopwindowList;
import com.pelvaNo.Tool.popwindow.PopwindowListBean;
import com.pelvaNo.View.PlatformMall.GsonAreaList;
import com.pelvaNo.View.PlatformMall.GsonResultsMalllist;
import com.pelvaNo.View.PlatformMall.PlatformMallAdapter;
import com.pelvaNo.View.Popwindow.PopwindowLeftAdapter;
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
 * 孕婴用品
 */

public class PlatformMallBabyFragment extends BaseFrament {

    /**
     * Header row: line1 to line5 are the clickable cells routed through onViewClicked. The tv and
     * imv pairs inside them show the chosen label, and imv4 is the column-toggle icon.
     */
    @BindView(R.id.platform_mall_baby_tv1)
    TextView platformMallBabyTv1;
    @BindView(R.id.platform_mall_baby_imv1)
    ImageView platformMallBabyImv1;
    @BindView(R.id.platform_mall_baby_line1)
    LinearLayout platformMallBabyLine1;
    @BindView(R.id.platform_mall_baby_tv2)
    TextView platformMallBabyTv2;
    @BindView(R.id.platform_mall_baby_imv2)
    ImageView platformMallBabyImv2;
    @BindView(R.id.platform_mall_baby_line2)
    LinearLayout platformMallBabyLine2;
    @BindView(R.id.platform_mall_baby_tv3)
    TextView platformMallBabyTv3;
    @BindView(R.id.platform_mall_baby_imv3)
    ImageView platformMallBabyImv3;
    @BindView(R.id.platform_mall_baby_line3)
    LinearLayout platformMallBabyLine3;
    @BindView(R.id.platform_mall_baby_imv4)
    ImageView platformMallBabyImv4;
    @BindView(R.id.platform_mall_baby_line4)
    LinearLayout platformMallBabyLine4;
    @BindView(R.id.platform_mall_baby_tv5)
    TextView platformMallBabyTv5;
    @BindView(R.id.platform_mall_baby_imv5)
    ImageView platformMallBabyImv5;
    @BindView(R.id.platform_mall_baby_line5)
    LinearLayout platformMallBabyLine5;
    /**
     * Anchor view: every popup and picker opened by this fragment is shown below it.
     */
    @BindView(R.id.platform_mall_baby_line)
    LinearLayout platformMallBabyLine;
    @BindView(R.id.platform_mall_baby_recyclerView)
    RecyclerView platformMallBabyRecyclerView;
    /**
     * Dim overlay. It is made visible when a popup opens and hidden again in that popup's dismiss
     * listener. It is also passed to the PopwindowList pickers.
     */
    @BindView(R.id.platform_mall_baby_background)
    RelativeLayout platformMallBabyBackground;
    /**
     * Hosts both gestures: pull-down reloads page 0 and pull-up fetches the next page, both set up
     * in initView.
     */
    @BindView(R.id.platform_mall_baby_smartrefresh)
    SmartRefreshLayout platformMallBabySmartrefresh;
    //左侧列表
    private PopwindowLeftAdapter popwindowLeftAdapter;

    /**
     * Stays null until Results_mall_list parses the first mall_list response. The column toggle
     * and the catch in Results_mall_list_X check for null before using it.
     */
    private PlatformMallAdapter platformMallAdapter;


    /**
     * Rows behind the grid. The list is handed to the adapter when the adapter is created.
     * Results_mall_list_R appends to it, and the other two list callbacks clear and refill it.
     * Item-click positions are used as indexes into it.
     */
    private List<ReferenceBean> recycle_list = new ArrayList<>();

    /**
     * Page index sent with mall_list requests. It is 0 for the first load, a refresh or any filter
     * change, and load-more increments it before sending. Example: after the initial load and two
     * load-mores, the three requests carried 0, 1 and 2.
     */
    int pages = 0;

    /**
     * Current filter state shared by all request builders, keyed types_key, sales_order_key,
     * order_key, price_min_key, price_max_key and area_name_key. A key that was never put returns
     * null, and Gson's default settings leave null fields out of the JSON, so an unset filter does
     * not appear in the body.
     */
    Map<String, String> map_key = new HashMap<>();


    private List<String> popwin_list;
    //右侧列表
    private List<String> popwin_right;
    /**
     * false means one column and true means two. It starts false, matching the span count of 1 the
     * layout manager is created with.
     */
    private boolean RecyclerType;
    /**
     * Created together with the adapter. The column toggle changes its span count in place instead
     * of installing a new layout manager.
     */
    private GridLayoutManager gridLayoutManager;
    @Override
    protected void intiStatusBar() {


    }

    @Override
    protected void initData() {
        popwin_list = new ArrayList<>();
        popwin_right = new ArrayList<>();
    }


    /**
     * Reads the two label colours, wires refresh and load-more, then starts three independent
     * requests. Their responses can arrive in any order, which is why the pickers and the adapter
     * are null-checked before use.
     */
    @Override
    protected void initView() {

        // color_off is the plain label colour and color_on marks a chosen filter or sort row. Both
        // are read here, before any picker or popup callback can use them.
        color_off = getResources().getColor(R.color.text_color6);
        color_on = getResources().getColor(R.color.main_color1);
//------------------------------------------------------------刷新和加载更多事件----------------------------------------------------------------------------------

        platformMallBabySmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {

            // Asks for the next page with the unchanged filters and appends the result through
            // Results_mall_list_R.
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {

                // Raised before the request is built, so the body asks for the page after the last
                // one requested. It stays raised even if that request fails.
                pages++;

                String types_key = map_key.get("types_key");
                String sales_order_key = map_key.get("sales_order_key");
                String order_key = map_key.get("order_key");
                String price_min_key = map_key.get("price_min_key");
                String price_max_key = map_key.get("price_max_key");
                String area_name_key = map_key.get("area_name_key");

                // After posting, the indicator is closed after a fixed 1000 ms delay, regardless
                // of when or whether the response arrives.
                OkHttpUtils
                        .postString()
                        .url(InterFaces.mall_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanMallList(types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name_key, pages)))
                        .build()
                        .execute(new Results_mall_list_R());
//当在加载的时候
                refreshlayout.finishLoadmore(1000);
            }

            // Restarts at page 0 with the current filters. Results_mall_list_X clears recycle_list
            // before refilling it, so afterwards only that page is shown.
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {

                pages = 0;

                String types_key = map_key.get("types_key");
                String sales_order_key = map_key.get("sales_order_key");
                String order_key = map_key.get("order_key");
                String price_min_key = map_key.get("price_min_key");
                String price_max_key = map_key.get("price_max_key");
                String area_name_key = map_key.get("area_name_key");

                OkHttpUtils
                        .postString()
                        .url(InterFaces.mall_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanMallList(types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name_key, pages)))
                        .build()
                        .execute(new Results_mall_list_X());
//当在刷新的时候

                refreshlayout.finishRefresh(1000);
            }
        });

        // The initial load reads the same keys, which are still unset here, and passes page 0 as a
        // literal. Its callback, Results_mall_list, is the one that creates the layout manager and
        // the adapter.
        String types_key = map_key.get("types_key");
        String sales_order_key = map_key.get("sales_order_key");
        String order_key = map_key.get("order_key");
        String price_min_key = map_key.get("price_min_key");
        String price_max_key = map_key.get("price_max_key");
        String area_name_key = map_key.get("area_name_key");

        OkHttpUtils
                .postString()
                .url(InterFaces.mall_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanMallList(types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name_key, 0)))
                .build()
                .execute(new Results_mall_list());

        // Gson serialises a null argument as the JSON literal null, so this request and the
        // category request post the body null. AreaList turns the response into the delivery-area
        // picker.
        OkHttpUtils
                .postString()
                .url(InterFaces.area_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null))
                .build()
                .execute(new AreaList());

        // MallTypeList turns this response into the category picker.
        OkHttpUtils
                .postString()
                .url(InterFaces.mall_type_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null))
                .build()
                .execute(new MallTypeList());
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection_platform_mall_baby;
    }

    /**
     * Dispatches the five header cells: area picker, category picker, sort popup, column toggle
     * and price filter.
     */
    @OnClick({R.id.platform_mall_baby_line1, R.id.platform_mall_baby_line2, R.id.platform_mall_baby_line3, R.id.platform_mall_baby_line4, R.id.platform_mall_baby_line5})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            //配送至
            case R.id.platform_mall_baby_line1:
                // popwindowListtwo is built only after AreaList has parsed its response, so a tap
                // made before then does nothing.
                if (popwindowListtwo == null) break;
                // The selection listener is attached again on each tap, just before show, so a
                // choice is handled by the listener set on the latest open.
                popwindowListtwo.setPopupWindowLeaveMessage(new PopwindowList.LeaveMessageListener() {
                    @Override
                    public void onSendBtnClicked(String content, String id) {
                                            Log.e("name", content + "-----" + id);
                    platformMallBabyTv1.setText(content);
                                    platformMallBabyTv1.setTextColor(color_on);

                    // The picked area id is stored under area_name_key, but it is sent as the
                    // area_id field of BeanMallList.
                    map_key.put("area_name_key", id);
                    // A new filter restarts paging at 0, and Results_mall_list_X replaces the rows
                    // instead of appending.
                    pages = 0;

                    String types_key = map_key.get("types_key");
                    String sales_order_key = map_key.get("sales_order_key");
                    String order_key = map_key.get("order_key");
                    String price_min_key = map_key.get("price_min_key");
                    String price_max_key = map_key.get("price_max_key");
                    String area_name_key = map_key.get("area_name_key");

                    OkHttpUtils
                            .postString()
                            .url(InterFaces.mall_list)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanMallList(types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name_key, pages)))
                            .build()
                            .execute(new Results_mall_list_X());
                    }
                });
                popwindowListtwo.show(platformMallBabyLine, platformMallBabyBackground);
                break;
            //分类
            case R.id.platform_mall_baby_line2:
                // Category picker, usable only once MallTypeList has built it. The chosen id
                // becomes types_key, which is sent as the type field.
                if (popwindowListone == null) break;
                popwindowListone.setPopupWindowLeaveMessage(new PopwindowList.LeaveMessageListener() {
                    @Override
                    public void onSendBtnClicked(String content, String id) {
                        Log.e("name", content + "-----" + id);
                        platformMallBabyTv2.setText(content);
                        platformMallBabyTv2.setTextColor(color_on);
                        map_key.put("types_key", id);
                        pages = 0;

                        String types_key = map_key.get("types_key");
                        String sales_order_key = map_key.get("sales_order_key");
                        String order_key = map_key.get("order_key");
                        String price_min_key = map_key.get("price_min_key");
                        String price_max_key = map_key.get("price_max_key");
                        String area_name_key = map_key.get("area_name_key");

                        OkHttpUtils
                                .postString()
                                .url(InterFaces.mall_list)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanMallList(types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name_key, pages)))
                                .build()
                                .execute(new Results_mall_list_X());
                    }
                });
                popwindowListone.show(platformMallBabyLine, platformMallBabyBackground);
                break;
            //默认排序
            case R.id.platform_mall_baby_line3:
                // Builds a new sort popup on every tap; nowType carries the previous choice into
                // it.
                showPopupWindow_default_sort();
                break;
            //切换单列/双列显示
            case R.id.platform_mall_baby_line4:
                //---------------------更改列表的显示类型----------------------------------------
                if (gridLayoutManager == null || platformMallAdapter == null) break;
                // Example: the list starts in one column with RecyclerType false, so the first tap
                // takes the else branch, sets two columns and shows big_imv. The next tap returns
                // to one column and msqh.
                if (RecyclerType){
                    RecyclerType = false;
                    platformMallBabyImv4 .setImageResource(R.mipmap.msqh);
                    gridLayoutManager.setSpanCount(1);
                    // Rebinds every item from 0 to getItemCount() after the span count has
                    // changed.
                    platformMallAdapter.notifyItemRangeChanged(0,platformMallAdapter.getItemCount());
                }else{
                    RecyclerType = true;
                    platformMallBabyImv4 .setImageResource(R.mipmap.big_imv);
                    gridLayoutManager.setSpanCount(2);
                    platformMallAdapter.notifyItemRangeChanged(0,platformMallAdapter.getItemCount());
                }
                //------------------------------------------------------------------------------
                break;
            //筛选
            case R.id.platform_mall_baby_line5:
                // Builds a new price popup on each tap, so the fields start empty every time it
                // opens.
                showPopupWindow_Screening();

                break;
        }
    }

    /**
     * Registers the item-click listener on the adapter. Every list callback calls it after the
     * adapter exists and its rows are set.
     */
    private void initClick() {
        //--------------------------监听RecyclerView的点击事件------------------------------------
        platformMallAdapter.setOnItemClickListener(new PlatformMallAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view) {
                // The tapped view's adapter position is used directly as an index into
                // recycle_list, so the list and the adapter's contents must stay in step.
                int position = platformMallBabyRecyclerView.getChildAdapterPosition(view);
                String mall_id = recycle_list.get(position).getMall_id();
                Map<String, String> map = new HashMap<>();
                // The detail screen receives the product id as a string under the key mall_id.
                map.put("mall_id",mall_id);
                openActivity(PlatformMallBabyDetailActivity.class, map);

            }
        });
        //-------------------------------------------------------------------------------------------------------
    }

    /**
     * 创建PopupWindow,筛选
     */
    private void showPopupWindow_Screening() {
        // Shows the overlay first, then a full-width drop-down holding minimum and maximum price
        // fields.
        platformMallBabyBackground.setVisibility(View.VISIBLE);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_screening, null);
        // The last constructor argument makes the popup focusable, which lets its EditTexts take
        // focus and receive keyboard input.
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);

        final EditText popwindow_screening_edt1 = contentView.findViewById(R.id.popwindow_screening_edt1);
        final EditText popwindow_screening_edt2 = contentView.findViewById(R.id.popwindow_screening_edt2);

        TextView popwindow_screening_btn = contentView.findViewById(R.id.popwindow_screening_btn);

        popwindow_screening_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both fields must be non-empty. If either is empty, a toast is shown and nothing
                // is stored or sent.
                if (popwindow_screening_edt1.getText().toString().isEmpty()) {
                    showToast("请输入最低价");
                    return;
                }

                if (popwindow_screening_edt2.getText().toString().isEmpty()) {
                    showToast("请输入最高价");
                    return;
                }

                String min = popwindow_screening_edt1.getText().toString();
                String max = popwindow_screening_edt2.getText().toString();

                // The text is stored exactly as typed; the request sends it as the price_min and
                // price_max fields.
                map_key.put("price_min_key", min);
                map_key.put("price_max_key", max);
                // Price changes also restart at page 0 and go through the replacing callback.
                pages = 0;

                String types_key = map_key.get("types_key");
                String sales_order_key = map_key.get("sales_order_key");
                String order_key = map_key.get("order_key");
                String price_min_key = map_key.get("price_min_key");
                String price_max_key = map_key.get("price_max_key");
                String area_name_key = map_key.get("area_name_key");

                OkHttpUtils
                        .postString()
                        .url(InterFaces.mall_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanMallList(types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name_key, pages)))
                        .build()
                        .execute(new Results_mall_list_X());
            }
        });
        //设置可触，
        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                Log.i("popwin", "onTouch : ");

                return false;
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //--------------消除灰色背景 -----------------------------
                platformMallBabyBackground.setVisibility(View.GONE);
                //------------------------------------------------------
            }
        });
        // 设置好参数之后再show
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Shown below the header row. The dismiss listener set above is what hides the overlay
        // again.
        popupWindow.showAsDropDown(platformMallBabyLine);

    }

    private int color_off;
    private int color_on;
    /**
     * Builds the sort popup. Four of its rows set nowType and order_key and reload page 0; the
     * fifth row is only given color_off.
     */
    private void showPopupWindow_default_sort() {
        platformMallBabyBackground.setVisibility(View.VISIBLE);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_default_sort, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                ActionBar.LayoutParams.MATCH_PARENT, ActionBar.LayoutParams.WRAP_CONTENT, true);

        final TextView popwindow_default_sort_tv1 = contentView.findViewById(R.id.popwindow_default_sort_tv1);
        final TextView popwindow_default_sort_tv2 = contentView.findViewById(R.id.popwindow_default_sort_tv2);
        final TextView popwindow_default_sort_tv3 = contentView.findViewById(R.id.popwindow_default_sort_tv3);
        final TextView popwindow_default_sort_tv4 = contentView.findViewById(R.id.popwindow_default_sort_tv4);
        final TextView popwindow_default_sort_tv5 = contentView.findViewById(R.id.popwindow_default_sort_tv5);


        // All five rows are reset to color_off before the row matching nowType is lit. Reopening
        // the popup therefore shows the last choice; with nowType 0 the first row is lit.
        popwindow_default_sort_tv1.setTextColor(color_off);
        popwindow_default_sort_tv2.setTextColor(color_off);
        popwindow_default_sort_tv3.setTextColor(color_off);
        popwindow_default_sort_tv4.setTextColor(color_off);
        popwindow_default_sort_tv5.setTextColor(color_off);


        if (nowType == 0) {
            popwindow_default_sort_tv1.setTextColor(color_on);
        }else if (nowType == 1){
            popwindow_default_sort_tv2.setTextColor(color_on);

        }else if (nowType == 2){
            popwindow_default_sort_tv3.setTextColor(color_on);

        }else if (nowType == 3){
            popwindow_default_sort_tv4.setTextColor(color_on);
        }

        // Row n (1 to 4) sets nowType to n−1 and order_key to the string n. For example, the third
        // row gives nowType 2 and order_key "3".
        popwindow_default_sort_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowType = 0;
                popwindow_default_sort_tv1.setTextColor(color_on);
                popwindow_default_sort_tv2.setTextColor(color_off);
                popwindow_default_sort_tv3.setTextColor(color_off);
                popwindow_default_sort_tv4.setTextColor(color_off);
                popwindow_default_sort_tv5.setTextColor(color_off);
                platformMallBabyTv3.setText(popwindow_default_sort_tv1.getText().toString());
                // For this row the header takes the row's text in color_off, while rows two to
                // four set the header text in color_on.
                platformMallBabyTv3.setTextColor(color_off);

                map_key.put("order_key", "1");
                pages = 0;

                String types_key = map_key.get("types_key");
                String sales_order_key = map_key.get("sales_order_key");
                String order_key = map_key.get("order_key");
                String price_min_key = map_key.get("price_min_key");
                String price_max_key = map_key.get("price_max_key");
                String area_name_key = map_key.get("area_name_key");

                OkHttpUtils
                        .postString()
                        .url(InterFaces.mall_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanMallList(types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name_key, pages)))
                        .build()
                        .execute(new Results_mall_list_X());

                // Closes the popup once the request is sent. Its dismiss listener then hides the
                // overlay.
                popupWindow.dismiss();
            }
        });

        popwindow_default_sort_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowType = 1;
                platformMallBabyTv3.setText(popwindow_default_sort_tv2.getText().toString());
                platformMallBabyTv3.setTextColor(color_on);
                popwindow_default_sort_tv1.setTextColor(color_off);
                popwindow_default_sort_tv2.setTextColor(color_on);
                popwindow_default_sort_tv3.setTextColor(color_off);
                popwindow_default_sort_tv4.setTextColor(color_off);
                popwindow_default_sort_tv5.setTextColor(color_off);

                map_key.put("order_key", "2");
                pages = 0;

                String types_key = map_key.get("types_key");
                String sales_order_key = map_key.get("sales_order_key");
                String order_key = map_key.get("order_key");
                String price_min_key = map_key.get("price_min_key");
                String price_max_key = map_key.get("price_max_key");
                String area_name_key = map_key.get("area_name_key");

                OkHttpUtils
                        .postString()
                        .url(InterFaces.mall_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanMallList(types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name_key, pages)))
                        .build()
                        .execute(new Results_mall_list_X());

                popupWindow.dismiss();
            }
        });

        popwindow_default_sort_tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowType = 2;
                platformMallBabyTv3.setText(popwindow_default_sort_tv3.getText().toString());
                platformMallBabyTv3.setTextColor(color_on);
                popwindow_default_sort_tv1.setTextColor(color_off);
                popwindow_default_sort_tv2.setTextColor(color_off);
                popwindow_default_sort_tv3.setTextColor(color_on);
                popwindow_default_sort_tv4.setTextColor(color_off);
                popwindow_default_sort_tv5.setTextColor(color_off);

                map_key.put("order_key", "3");
                pages = 0;

                String types_key = map_key.get("types_key");
                String sales_order_key = map_key.get("sales_order_key");
                String order_key = map_key.get("order_key");
                String price_min_key = map_key.get("price_min_key");
                String price_max_key = map_key.get("price_max_key");
                String area_name_key = map_key.get("area_name_key");

                OkHttpUtils
                        .postString()
                        .url(InterFaces.mall_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanMallList(types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name_key, pages)))
                        .build()
                        .execute(new Results_mall_list_X());

                popupWindow.dismiss();
            }
        });

        popwindow_default_sort_tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                nowType = 3;

                platformMallBabyTv3.setText(popwindow_default_sort_tv4.getText().toString());
                platformMallBabyTv3.setTextColor(color_on);
                popwindow_default_sort_tv1.setTextColor(color_off);
                popwindow_default_sort_tv2.setTextColor(color_off);
                popwindow_default_sort_tv3.setTextColor(color_off);
                popwindow_default_sort_tv4.setTextColor(color_on);
                popwindow_default_sort_tv5.setTextColor(color_off);

                map_key.put("order_key", "4");
                pages = 0;

                String types_key = map_key.get("types_key");
                String sales_order_key = map_key.get("sales_order_key");
                String order_key = map_key.get("order_key");
                String price_min_key = map_key.get("price_min_key");
                String price_max_key = map_key.get("price_max_key");
                String area_name_key = map_key.get("area_name_key");

                OkHttpUtils
                        .postString()
                        .url(InterFaces.mall_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanMallList(types_key, sales_order_key, order_key, price_min_key, price_max_key, area_name_key, pages)))
                        .build()
                        .execute(new Results_mall_list_X());

                popupWindow.dismiss();
            }
        });
        //设置可触，
        popupWindow.setTouchable(true);

        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {

                Log.i("popwin", "onTouch : ");

                return false;
            }
        });

        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {

                //--------------消除灰色背景 -----------------------------
                platformMallBabyBackground.setVisibility(View.GONE);
                //------------------------------------------------------

            }
        });
        // 设置好参数之后再show
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Drops below the same header row as the price popup, after all listeners and the
        // background are set.
        popupWindow.showAsDropDown(platformMallBabyLine);

    }
    /**
     * Index 0 to 3 of the chosen sort row. It is used only to light that row when the sort popup
     * is rebuilt, and starts at 0, the first row.
     */
    int nowType = 0;


    private void showPopupWindowLeaveMessage() {

        final PopWindowCityTwoList popupWindow = new PopWindowCityTwoList(getActivity());
        popupWindow.show(platformMallBabyLine, platformMallBabyBackground);
        //--------------------------------- 更改显示内容 ---------------------------------------------
        popupWindow.setPopupWindowLeaveMessage(new PopWindowCityTwoList.LeaveMessageListener() {
            @Override
            public void onSendRightClicked(String content) {
                Log.e("content", content + "");
                platformMallBabyTv1.setText(content);

                platformMallBabyBackground.setVisibility(View.GONE);
                popupWindow.dismiss();

            }
        });
    }

    /**
     * Pickers for category (one) and area (two). Each stays null until its list callback has
     * parsed a response and built it.
     */
    private PopwindowList popwindowListone;
    private PopwindowList popwindowListtwo;
    /**
     * Row data for the two pickers, cleared and refilled by MallTypeList and AreaList before each
     * picker is created.
     */
    List<PopwindowListBean> one_list = new ArrayList<>();
    List<PopwindowListBean> two_list = new ArrayList<>();


    /**
     * Request body for mall_list. Gson names the JSON keys after these fields by default, so
     * renaming a field changes what the server receives. The map_key names differ: area_name_key
     * fills area_id and types_key fills type.
     */
    private class BeanMallList {

        String type;
        String sales_order;
        String order;
        String price_min;
        String price_max;
        String area_id;
        /**
         * Copied from the pages value at the moment the body is built, so later changes to the
         * fragment's counter do not alter a request already sent.
         */
        int pages;

        public BeanMallList(String type, String sales_order, String order, String price_min, String price_max, String area_id, int pages) {
            this.type = type;
            this.sales_order = sales_order;
            this.order = order;
            this.price_min = price_min;
            this.price_max = price_max;
            this.area_id = area_id;
            this.pages = pages;
        }
    }

    /**
     * Load-more callback. It appends each returned product to recycle_list without clearing it,
     * then notifies the adapter and re-registers the click listener.
     */
    private class Results_mall_list_R extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {

            Log.e("Results_mall_list_R", response);
            try {
                // Each product becomes a ReferenceBean: the image URL is InterFaces.ImvPic with
                // mall_thumb appended, and the price gets a "¥ " prefix. The numeric id is stored
                // as a string, so id 42 becomes "42", in both Str6 and Mall_id.
                GsonResultsMalllist gsonResultsMalllist = new Gson().fromJson(response, GsonResultsMalllist.class);
                int size = gsonResultsMalllist.getList().size();
                for (int i = 0; i < size; i++) {
                    ReferenceBean bean = new ReferenceBean();

                    int mall_id = gsonResultsMalllist.getList().get(i).getMall_id();
                    String mall_name = gsonResultsMalllist.getList().get(i).getMall_name();
                    String mall_price = gsonResultsMalllist.getList().get(i).getMall_price();
                    String mall_thumb = gsonResultsMalllist.getList().get(i).getMall_thumb();
                    String area_name = gsonResultsMalllist.getList().get(i).getArea_name();

                    bean.setImv1(InterFaces.ImvPic + mall_thumb);
                    bean.setStr1("" + mall_name);
                    bean.setStr2("¥ " + mall_price);
                    bean.setStr3("" + area_name);
                    bean.setStr6(""+mall_id);
                    bean.setMall_id(""+mall_id);

                    recycle_list.add(bean);
                }

                platformMallAdapter.notifyDataSetChanged();

                initClick();

            } catch (Exception e) {

            }
        }
    }

    /**
     * Replace callback used by refresh and by every filter change. It clears recycle_list and
     * rebuilds it from the response.
     */
    private class Results_mall_list_X extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {

            Log.e("Results_mall_list_X", response);

            // The clear runs before the try, so if parsing throws the list is already empty. The
            // catch then notifies the adapter, when one exists, so the empty list is what appears.
            recycle_list.clear();
            try {
                GsonResultsMalllist gsonResultsMalllist = new Gson().fromJson(response, GsonResultsMalllist.class);
                int size = gsonResultsMalllist.getList().size();
                for (int i = 0; i < size; i++) {
                    ReferenceBean bean = new ReferenceBean();

                    int mall_id = gsonResultsMalllist.getList().get(i).getMall_id();
                    String mall_name = gsonResultsMalllist.getList().get(i).getMall_name();
                    String mall_price = gsonResultsMalllist.getList().get(i).getMall_price();
                    String mall_thumb = gsonResultsMalllist.getList().get(i).getMall_thumb();
                    String area_name = gsonResultsMalllist.getList().get(i).getArea_name();

                    bean.setImv1(InterFaces.ImvPic + mall_thumb);
                    bean.setStr1("" + mall_name);
                    bean.setStr2("¥ " + mall_price);
                    bean.setStr3("" + area_name);
                    bean.setStr6(""+mall_id);
                    bean.setMall_id(""+mall_id);

                    recycle_list.add(bean);
                }

                platformMallAdapter.notifyDataSetChanged();

                initClick();

            } catch (Exception e) {
                Log.e("Exception", "Results_mall_list_X", e);
                if (platformMallAdapter != null) platformMallAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Callback for the initial request. It fills recycle_list, then creates the layout manager,
     * the spacing decoration and the adapter and attaches them to the RecyclerView.
     */
    private class Results_mall_list extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {

            e("Results_mall_list", response);
            try {
                // Cleared before parsing, so an earlier partial fill does not leave duplicate
                // rows.
                recycle_list.clear();
                GsonResultsMalllist gsonResultsMalllist = new Gson().fromJson(response, GsonResultsMalllist.class);
                int size = gsonResultsMalllist.getList().size();
                for (int i = 0; i < size; i++) {
                    ReferenceBean bean = new ReferenceBean();
                    int mall_id = gsonResultsMalllist.getList().get(i).getMall_id();
                    String mall_name = gsonResultsMalllist.getList().get(i).getMall_name();
                    String mall_price = gsonResultsMalllist.getList().get(i).getMall_price();
                    String mall_thumb = gsonResultsMalllist.getList().get(i).getMall_thumb();
                    String area_name = gsonResultsMalllist.getList().get(i).getArea_name();

                    bean.setImv1(InterFaces.ImvPic + mall_thumb);
                    bean.setStr1("" + mall_name);
                    bean.setStr2("¥ " + mall_price);
                    bean.setStr3("" + area_name);
                    bean.setMall_id(""+mall_id);

                    recycle_list.add(bean);
                }

                // A span count of 1 matches RecyclerType starting false. The column toggle later
                // changes this same manager.
                gridLayoutManager = new GridLayoutManager(getActivity(), 1, GridLayoutManager.VERTICAL, false);
                platformMallBabyRecyclerView.setLayoutManager(gridLayoutManager);
                //添加分割线
                platformMallBabyRecyclerView.addItemDecoration(new SpaceItemDecoration(getActivity(),5));
                platformMallBabyRecyclerView.setHasFixedSize(true);
                // The adapter receives the layout manager as well as the row list.
                platformMallAdapter = new PlatformMallAdapter(getActivity(), recycle_list,gridLayoutManager);
                platformMallBabyRecyclerView.setAdapter(platformMallAdapter);
                initClick();
            } catch (Exception e) {
                Log.e("Exception",e.getMessage());
            }
        }
    }


    /**
     * Turns each category into a PopwindowListBean, with the id as a string and the name as the
     * label, then builds popwindowListone from the list. If parsing throws, popwindowListone is
     * not reassigned.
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
                one_list.clear();
                GsonMallTypeList gsonMallTypeList = new Gson().fromJson(response, GsonMallTypeList.class);
                int size = gsonMallTypeList.getList().size();
                for (int i = 0; i < size; i++) {

                    String mall_type_name = gsonMallTypeList.getList().get(i).getMall_type_name();
                    int type_id = gsonMallTypeList.getList().get(i).getType_id();

                    PopwindowListBean popwindowListBean = new PopwindowListBean();
                    // The int type_id is turned into a string because the picker passes ids back
                    // as strings, and the area and category callbacks store them in map_key
                    // unchanged.
                    popwindowListBean.setId("" + type_id);
                    popwindowListBean.setStr1(mall_type_name);

                    one_list.add(popwindowListBean);

                }

                popwindowListone = new PopwindowList(getActivity(), one_list, platformMallBabyBackground);

            } catch (Exception e) {

            }
        }
    }


    /**
     * Builds the delivery-area picker the same way: the id becomes a string and area_name becomes
     * the label. popwindowListtwo is created only after every area has been added.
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
                two_list.clear();
                GsonAreaList gsonAreaList = new Gson().fromJson(response, GsonAreaList.class);
                int size = gsonAreaList.getList().size();
                for (int i = 0; i < size; i++) {

                    int area_id = gsonAreaList.getList().get(i).getArea_id();
                    String area_name = gsonAreaList.getList().get(i).getArea_name();
                    gsonAreaList.getList().get(i).getArea_sort();

                    PopwindowListBean popwindowListBean = new PopwindowListBean();
                    // For example, area id 3 is stored as "3". A later choice then puts "3" into
                    // map_key, and it is sent as area_id.
                    popwindowListBean.setId("" + area_id);
                    popwindowListBean.setStr1(area_name);

                    two_list.add(popwindowListBean);
                }

                popwindowListtwo = new PopwindowList(getActivity(), two_list, platformMallBabyBackground);

            } catch (Exception e) {

            }
        }
    }

}
