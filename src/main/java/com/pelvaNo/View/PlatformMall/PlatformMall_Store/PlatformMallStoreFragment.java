/*
 * Fragment that shows platform-mall stores in a ListView, with pull-to-refresh, load-more paging
 * and three filters: area, mall type and sort order. Two requests fill the area and type option
 * lists and build their PopwindowList pickers. Every store-list request builds its body from the
 * shared map_key filter map and the shared pages counter. Filter picks and refresh set pages to 0
 * and use Results_shopList_X, which replaces the list and rebuilds the adapter. Load-more raises
 * pages and uses Results_shopList_R, which appends to the same list; tapping a row reaches click
 * through the adapter callback.
 */
package com.pelvaNo.View.PlatformMall.PlatformMall_Store;

import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.pelvaNo.Tool.popwindow.PopwindowList;
import com.pelvaNo.Tool.popwindow.PopwindowListBean;
import com.pelvaNo.View.PlatformMall.GsonAreaList;
import com.pelvaNo.View.PlatformMall.PlatformMallStoreAdapter;
import com.pelvaNo.View.PlatformMall.PlatformMallStoreBean;
import com.pelvaNo.View.PlatformMall.PlatformMall_Baby.GsonMallTypeList;
import com.pelvaNo.View.store.otherShort.OtherStoreActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class PlatformMallStoreFragment extends BaseFrament implements PlatformMallStoreAdapter.Callback {
    /**
     * Page index sent as BeanshopList.pages. It is set to 0 by refresh and by every filter or sort
     * pick, and raised by one on each load-more, so the third load-more after a refresh asks for
     * page 3.
     */
    int pages = 0;
    @BindView(R.id.platform_mall_store_tv1)
    TextView platformMallStoreTv1;
    /**
     * Mall-type options, refilled by MallTypeList and shown by popwindowListone behind the second
     * filter bar (line2).
     */
    List<PopwindowListBean> one_list = new ArrayList<>();
    /**
     * Area options, refilled by AreaList and shown by popwindowListtwo behind the first filter bar
     * (line1).
     */
    List<PopwindowListBean> two_list = new ArrayList<>();
    /**
     * Stays null until MallTypeList parses a response; until then a tap on line2 does nothing.
     */
    private PopwindowList popwindowListone;
    /**
     * Stays null until AreaList parses a response; until then a tap on line1 does nothing.
     */
    private PopwindowList popwindowListtwo;
    @BindView(R.id.platform_mall_store_tv2)
    TextView platformMallStoreTv2;
    @BindView(R.id.platform_mall_store_line2)
    LinearLayout platformMallStoreLine2;
    @BindView(R.id.platform_mall_store_line3)
    LinearLayout platformMallStoreLine3;
    @BindView(R.id.platform_mall_store_tv3)
    TextView platformMallStoreTv3;
    @BindView(R.id.platform_mall_store_line)
    LinearLayout platformMallStoreLine;
    @BindView(R.id.platform_mall_store_line1)
    LinearLayout platformMallStoreLine1;
    @BindView(R.id.platform_mall_store_smartrefresh)
    SmartRefreshLayout platformMallStoreSmartrefresh;
    @BindView(R.id.platform_mall_store_background)
    RelativeLayout platformMallStoreBackground;
    @BindView(R.id.platform_mall_store_tv5)
    TextView platformMallStoreTv5;
    @BindView(R.id.platform_mall_store_imv5)
    ImageView platformMallStoreImv5;
    @BindView(R.id.platform_mall_store_line5)
    LinearLayout platformMallStoreLine5;
    @BindView(R.id.platform_mall_store_imv1)
    ImageView platformMallStoreImv1;
    @BindView(R.id.platform_mall_store_line4)
    LinearLayout platformMallStoreLine4;
    @BindView(R.id.platform_mall_store_imv3)
    ImageView platformMallStoreImv3;
    @BindView(R.id.platform_mall_store_imv4)
    ImageView platformMallStoreImv4;
    @BindView(R.id.platform_mall_store_list)
    ListView platformMallStoreList;
    /**
     * Rows behind the adapter: the full-reload callbacks clear and refill this same instance,
     * load-more appends to it, and click indexes into it by row position.
     */
    private List<PlatformMallStoreBean> list = new ArrayList<>();
    /**
     * Replaced with a new instance on each full reload; Results_shopList_R only calls
     * notifyDataSetChanged on it, so it expects a full load to have run first.
     */
    private PlatformMallStoreAdapter platformMallStoreAdapter;

    @Override
    protected void intiStatusBar() {

    }

    /**
     * Sends two JSON POSTs whose body is the literal text null, since Gson serializes a null
     * reference that way. Their callbacks build the area and type pickers, and their replies can
     * arrive in either order.
     */
    @Override
    protected void initData() {
        OkHttpUtils
                .postString()
                .url(InterFaces.area_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null))
                .build()
                .execute(new AreaList());

        OkHttpUtils
                .postString()
                .url(InterFaces.mall_type_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null))
                .build()
                .execute(new MallTypeList());
    }
    /**
     * Filter-text colours, read from resources in initView. The pick listeners and the sort popup
     * use them, so they must be set before any filter is tapped.
     */
    private int color_off;
    private int color_on;

    /**
     * Loads page 0 of the store list with whatever filters map_key holds (all null on first
     * entry), then wires refresh and load-more to resend the same filters.
     */
    @Override
    protected void initView() {
        color_off = getResources().getColor(R.color.text_color6);
        color_on = getResources().getColor(R.color.main_color1);
        // Unset keys give null, and Gson leaves null fields out of the JSON by default, so a
        // filter not yet chosen is simply absent from the body. No code here ever writes
        // types_key, sales_order_key, price_min_key or price_max_key.
        String types_key = map_key.get("types_key");
        String sales_order_key = map_key.get("sales_order_key");
        String order_key = map_key.get("order_key");
        String price_min_key = map_key.get("price_min_key");
        String price_max_key = map_key.get("price_max_key");
        String area_name = map_key.get("area_name_key");
        String type_id_key = map_key.get("type_id_key");
        // Results_shopList clears the list and builds a new adapter. A failed parse is swallowed
        // silently, so the list just stays as it was.
        OkHttpUtils
                .postString()
                .url(InterFaces.shopList)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanshopList(types_key,sales_order_key,order_key,price_min_key,price_max_key,area_name,type_id_key,0)))
                .build()
                .execute(new Results_shopList());
        // Both handlers read map_key again at call time, so a filter picked after setup still
        // applies to later pages and refreshes.
        platformMallStoreSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Raised before the request is sent, so the body carries the new page number; for
                // example pages 0 becomes 1 and asks for the second page.
                pages++;
                String types_key = map_key.get("types_key");
                String sales_order_key = map_key.get("sales_order_key");
                String order_key = map_key.get("order_key");
                String price_min_key = map_key.get("price_min_key");
                String price_max_key = map_key.get("price_max_key");
                String area_name = map_key.get("area_name_key");
                String type_id_key = map_key.get("type_id_key");
                OkHttpUtils
                        .postString()
                        .url(InterFaces.shopList)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanshopList(types_key,sales_order_key,order_key,price_min_key,price_max_key,area_name,type_id_key,pages)))
                        .build()
                        .execute(new Results_shopList_R());
                // Ends the load-more animation after a fixed 1000 ms, not when the reply arrives.
                // The reply may come before or after the spinner stops.
                refreshlayout.finishLoadmore(1000);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Reset so the refresh asks for the first page again and later load-more calls
                // count up from 0.
                pages = 0;
                String types_key = map_key.get("types_key");
                String sales_order_key = map_key.get("sales_order_key");
                String order_key = map_key.get("order_key");
                String price_min_key = map_key.get("price_min_key");
                String price_max_key = map_key.get("price_max_key");
                String area_name = map_key.get("area_name_key");
                String type_id_key = map_key.get("type_id_key");
                OkHttpUtils
                        .postString()
                        .url(InterFaces.shopList)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanshopList(types_key,sales_order_key,order_key,price_min_key,price_max_key,area_name,type_id_key,pages)))
                        .build()
                        .execute(new Results_shopList_X());
                // Like load-more, the refresh spinner stops on a timer, not on the response.
                refreshlayout.finishRefresh(1000);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection_platform_mall_store;
    }
    /**
     * Current filter state shared by every store-list request. area_name_key holds the picked area
     * id (sent as area_id), type_id_key the picked type id, and order_key the sort code "1" to
     * "4".
     */
    Map<String, String> map_key = new HashMap<>();
    /**
     * The two picker bars open PopwindowList pickers anchored under platformMallStoreLine, and
     * line3 opens the sort popup. Each pick saves its value in map_key and reloads from page 0.
     */
    @OnClick({R.id.platform_mall_store_line1, R.id.platform_mall_store_line2, R.id.platform_mall_store_line3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.platform_mall_store_line1:
                // The area list may not have loaded yet, so the tap is ignored rather than showing
                // an empty picker.
                if (popwindowListtwo == null) {
                    break;
                }
                // The listener is set again on every open, so the newest one replaces the last.
                // The picker passes back the option's name and the id stored by AreaList.
                popwindowListtwo.setPopupWindowLeaveMessage(new PopwindowList.LeaveMessageListener() {
                    @Override
                    public void onSendBtnClicked(String name, String id) {
                        Log.e("name", name + "-----" + id);
                        platformMallStoreTv1.setText(name);
                        platformMallStoreTv1.setTextColor(color_on);
                        pages=0;
                        // The area id is saved under area_name_key, and BeanshopList sends it as
                        // area_id; picking an option built from area_id 7 sends "7".
                        map_key.put("area_name_key",id);

                        String types_key = map_key.get("types_key");
                        String sales_order_key = map_key.get("sales_order_key");
                        String order_key = map_key.get("order_key");
                        String price_min_key = map_key.get("price_min_key");
                        String price_max_key = map_key.get("price_max_key");
                        String area_name = map_key.get("area_name_key");
                        String type_id_key = map_key.get("type_id_key");
                        OkHttpUtils
                                .postString()
                                .url(InterFaces.shopList)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanshopList(types_key,sales_order_key,order_key,price_min_key,price_max_key,area_name,type_id_key,pages)))
                                .build()
                                .execute(new Results_shopList_X());

                    }
                });
                // Passes platformMallStoreBackground so the picker can use the same backdrop view
                // the sort popup shows and hides.
                popwindowListtwo.show(platformMallStoreLine, platformMallStoreBackground);
                break;
            case R.id.platform_mall_store_line2:
                // Same guard for the type picker, which exists only after MallTypeList succeeds.
                if (popwindowListone == null) {
                    break;
                }
                popwindowListone.setPopupWindowLeaveMessage(new PopwindowList.LeaveMessageListener() {
                    @Override
                    public void onSendBtnClicked(String name, String id) {
                        Log.e("name", name + "-----" + id);
                        platformMallStoreTv2.setText(name);
                        platformMallStoreTv2.setTextColor(color_on);
                        pages=0;
                        // The type id is kept with the other filters, so a later area pick or page
                        // load still sends it.
                        map_key.put("type_id_key",id);

                        String types_key = map_key.get("types_key");
                        String sales_order_key = map_key.get("sales_order_key");
                        String order_key = map_key.get("order_key");
                        String price_min_key = map_key.get("price_min_key");
                        String price_max_key = map_key.get("price_max_key");
                        String area_name = map_key.get("area_name_key");
                        String type_id_key = map_key.get("type_id_key");
                        OkHttpUtils
                                .postString()
                                .url(InterFaces.shopList)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanshopList(types_key,sales_order_key,order_key,price_min_key,price_max_key,area_name,type_id_key,pages)))
                                .build()
                                .execute(new Results_shopList_X());
                    }
                });
                popwindowListone.show(platformMallStoreLine, platformMallStoreBackground);
                break;
            case R.id.platform_mall_store_line3:
                showPopupWindow_default_sort();
                break;
        }
    }
    /**
     * Index of the sort option last picked, from 0 to 4, used only to highlight that option when
     * the popup opens again. It starts at 0, so the first option is highlighted before any pick.
     */
    int nowType=0;
    /**
     * Builds a new sort popup on every open, so its option colours come from the layout plus the
     * nowType highlight, not from any earlier popup.
     */
    private void showPopupWindow_default_sort()
    {
        // Shows the backdrop while the popup is open; the dismiss listener hides it again however
        // the popup closes.
        platformMallStoreBackground.setVisibility(View.VISIBLE);
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popwindow_default_sort, null);
        // The last argument makes the window focusable, so it takes input while shown.
        final PopupWindow popupWindow = new PopupWindow(contentView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, true);
        final TextView popwindow_default_sort_tv1 = (TextView) contentView.findViewById(R.id.popwindow_default_sort_tv1);
        final TextView popwindow_default_sort_tv2 = (TextView) contentView.findViewById(R.id.popwindow_default_sort_tv2);
        final TextView popwindow_default_sort_tv3 = (TextView) contentView.findViewById(R.id.popwindow_default_sort_tv3);
        final TextView popwindow_default_sort_tv4 = (TextView) contentView.findViewById(R.id.popwindow_default_sort_tv4);
        final TextView popwindow_default_sort_tv5 = (TextView) contentView.findViewById(R.id.popwindow_default_sort_tv5);
        // Only the option matching nowType is recoloured here; the others keep the colour from the
        // inflated layout.
        if (nowType==0){
            popwindow_default_sort_tv1.setTextColor(color_on);
        }else if (nowType==1){
            popwindow_default_sort_tv2.setTextColor(color_on);
        }else if (nowType==2){
            popwindow_default_sort_tv3.setTextColor(color_on);
        }else if (nowType==3){
            popwindow_default_sort_tv4.setTextColor(color_on);
        }else if (nowType==4){
            popwindow_default_sort_tv5.setTextColor(color_on);
        }


        // Each of the first four options does the same steps with its own index and sort code:
        // record nowType, recolour the options, copy its label to platformMallStoreTv3, store
        // order_key, reload page 0 and close.
        popwindow_default_sort_tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                nowType=0;
                popwindow_default_sort_tv1.setTextColor(color_on);
                popwindow_default_sort_tv2.setTextColor(color_off);
                popwindow_default_sort_tv3.setTextColor(color_off);
                popwindow_default_sort_tv4.setTextColor(color_off);
                popwindow_default_sort_tv5.setTextColor(color_off);
                platformMallStoreTv3.setText(popwindow_default_sort_tv1.getText().toString());
                // The chosen sort label is shown in color_off, unlike the area and type labels,
                // which switch to color_on.
                platformMallStoreTv3.setTextColor(color_off);
                // Sort codes run "1" to "4" for options 0 to 3, so the third option (nowType 2)
                // sends order "3".
                map_key.put("order_key","1");
                // Reset before building the body, so the new sort starts from the first page and
                // load-more counts from there.
                pages=0;

                String types_key = map_key.get("types_key");
                String sales_order_key = map_key.get("sales_order_key");
                String order_key = map_key.get("order_key");
                String price_min_key = map_key.get("price_min_key");
                String price_max_key = map_key.get("price_max_key");
                String area_name = map_key.get("area_name_key");
                String type_id_key = map_key.get("type_id_key");
                OkHttpUtils
                        .postString()
                        .url(InterFaces.shopList)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanshopList(types_key,sales_order_key,order_key,price_min_key,price_max_key,area_name,type_id_key,pages)))
                        .build()
                        .execute(new Results_shopList_X());
                // Dismissing fires the dismiss listener, which hides the backdrop.
                popupWindow.dismiss();
            }
        });
        popwindow_default_sort_tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Option two: nowType 1 and sort code "2".
                nowType=1;
                popwindow_default_sort_tv1.setTextColor(color_off);
                popwindow_default_sort_tv2.setTextColor(color_on);
                popwindow_default_sort_tv3.setTextColor(color_off);
                popwindow_default_sort_tv4.setTextColor(color_off);
                popwindow_default_sort_tv5.setTextColor(color_off);
                platformMallStoreTv3.setText(popwindow_default_sort_tv2.getText().toString());
                platformMallStoreTv3.setTextColor(color_off);
                map_key.put("order_key","2");
                pages=0;

                String types_key = map_key.get("types_key");
                String sales_order_key = map_key.get("sales_order_key");
                String order_key = map_key.get("order_key");
                String price_min_key = map_key.get("price_min_key");
                String price_max_key = map_key.get("price_max_key");
                String area_name = map_key.get("area_name_key");
                String type_id_key = map_key.get("type_id_key");
                OkHttpUtils
                        .postString()
                        .url(InterFaces.shopList)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanshopList(types_key,sales_order_key,order_key,price_min_key,price_max_key,area_name,type_id_key,pages)))
                        .build()
                        .execute(new Results_shopList_X());
                popupWindow.dismiss();
            }
        });
        popwindow_default_sort_tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Option three: nowType 2 and sort code "3".
                nowType=2;
                popwindow_default_sort_tv1.setTextColor(color_off);
                popwindow_default_sort_tv2.setTextColor(color_off);
                popwindow_default_sort_tv3.setTextColor(color_on);
                popwindow_default_sort_tv4.setTextColor(color_off);
                popwindow_default_sort_tv5.setTextColor(color_off);
                platformMallStoreTv3.setText(popwindow_default_sort_tv3.getText().toString());
                platformMallStoreTv3.setTextColor(color_off);
                map_key.put("order_key","3");
                pages=0;

                String types_key = map_key.get("types_key");
                String sales_order_key = map_key.get("sales_order_key");
                String order_key = map_key.get("order_key");
                String price_min_key = map_key.get("price_min_key");
                String price_max_key = map_key.get("price_max_key");
                String area_name = map_key.get("area_name_key");
                String type_id_key = map_key.get("type_id_key");
                OkHttpUtils
                        .postString()
                        .url(InterFaces.shopList)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanshopList(types_key,sales_order_key,order_key,price_min_key,price_max_key,area_name,type_id_key,pages)))
                        .build()
                        .execute(new Results_shopList_X());
                popupWindow.dismiss();
            }
        });
        popwindow_default_sort_tv4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Option four: nowType 3 and sort code "4".
                nowType=3;
                popwindow_default_sort_tv1.setTextColor(color_off);
                popwindow_default_sort_tv2.setTextColor(color_off);
                popwindow_default_sort_tv3.setTextColor(color_off);
                popwindow_default_sort_tv4.setTextColor(color_on);
                popwindow_default_sort_tv5.setTextColor(color_off);
                platformMallStoreTv3.setText(popwindow_default_sort_tv4.getText().toString());
                platformMallStoreTv3.setTextColor(color_off);
                map_key.put("order_key","4");
                pages=0;

                String types_key = map_key.get("types_key");
                String sales_order_key = map_key.get("sales_order_key");
                String order_key = map_key.get("order_key");
                String price_min_key = map_key.get("price_min_key");
                String price_max_key = map_key.get("price_max_key");
                String area_name = map_key.get("area_name_key");
                String type_id_key = map_key.get("type_id_key");
                OkHttpUtils
                        .postString()
                        .url(InterFaces.shopList)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanshopList(types_key,sales_order_key,order_key,price_min_key,price_max_key,area_name,type_id_key,pages)))
                        .build()
                        .execute(new Results_shopList_X());
                popupWindow.dismiss();
            }
        });

        popupWindow.setTouchable(true);
        // Returns false so touches are only logged and still reach the popup's normal handling.
        popupWindow.setTouchInterceptor(new View.OnTouchListener()
        {
            @Override
            public boolean onTouch(View v, MotionEvent event)
            {
                Log.i("mengdd", "onTouch : ");
                return false;
            }
        });

        // Runs on every way the popup closes, whether by an option click or an outside tap, so the
        // backdrop never stays visible after it.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener()
        {
            @Override
            public void onDismiss()
            {
                platformMallStoreBackground.setVisibility(View.GONE);
            }
        });
        // Gives the window a background so that taps outside it dismiss it on Android versions
        // where a focusable PopupWindow without one will not close on outside taps.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // Anchors the popup under the filter row, the same view the two pickers use.
        popupWindow.showAsDropDown(platformMallStoreLine);
    }

    /**
     * Adapter callback for a row tap. The adapter is expected to store the row position as an
     * Integer tag on v, which indexes into list to get that store's id.
     */
    @Override
    public void click(View v) {
        Integer position= (Integer) v.getTag();
        String shop_id = list.get(position).getId();
        Map<String, String> map = new HashMap<>();
        map.put("store_id", shop_id);
        // The id goes through openActivity's map under store_id for OtherStoreActivity.
        openActivity(OtherStoreActivity.class, map);
    }
    /**
     * Request body for the store list; Gson uses these field names as JSON keys, so renaming a
     * field changes what the server receives.
     */
    private class BeanshopList {
        String type;
        String sales_order;
        String order;
        String price_min;
        String price_max;
        /**
         * Filled from map_key's area_name_key, which holds the picked area id, not its name.
         */
        String area_id;
        String type_id;
        /**
         * Sent as a plain number; 0 means the first page.
         */
        int pages;

        public BeanshopList(String type, String sales_order, String order, String price_min, String price_max, String area_id, String type_id, int pages) {
            this.type = type;
            this.sales_order = sales_order;
            this.order = order;
            this.price_min = price_min;
            this.price_max = price_max;
            this.area_id = area_id;
            this.type_id = type_id;
            this.pages = pages;
        }
    }
    /**
     * Callback for the first load from initView. It replaces the list and builds a new adapter;
     * any parse or null error is caught and ignored.
     */
    private class Results_shopList extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_shopList", response);
            try {
                // Cleared before parsing, so a reply that then fails to parse leaves list empty
                // while the old adapter is still attached.
                list.clear();
                GonsShopList gonsShopList = new Gson().fromJson(response, GonsShopList.class);
                int size = gonsShopList.getList().size();
                for (int i = 0; i < size; i++) {
                    int mallcount = gonsShopList.getList().get(i).getMallcount();
                    String shop_area = gonsShopList.getList().get(i).getShop_area();
                    String shop_desc = gonsShopList.getList().get(i).getShop_desc();
                    String shop_area_id = gonsShopList.getList().get(i).getShop_area_id();
                    String shop_facepic = gonsShopList.getList().get(i).getShop_facepic();
                    int shop_id = gonsShopList.getList().get(i).getShop_id();
                    List<String> shop_img = gonsShopList.getList().get(i).getShop_img();
                    String shop_phone = gonsShopList.getList().get(i).getShop_phone();
                    String shop_name = gonsShopList.getList().get(i).getShop_name();
                    PlatformMallStoreBean bean = new PlatformMallStoreBean();
                    // Image fields are relative paths made full by a prefix: the face picture gets
                    // InterFaces.ImvHead and each gallery image gets InterFaces.ImvPic.
                    bean.setImv1(InterFaces.ImvHead + shop_facepic);
                    bean.setImv2(R.mipmap.dp_jdgg);
                    List<String> list_grid = new ArrayList<>();
                    // A store with a null shop_img list throws here, and the catch drops the whole
                    // response, not just that store.
                    for (int j = 0; j < shop_img.size(); j++) {
                        list_grid.add(InterFaces.ImvPic + shop_img.get(j).toString());
                    }
                    bean.setList(list_grid);
                    bean.setStr1("" + shop_name);
                    // The product count is added after a fixed label, so mallcount 12 shows that
                    // label followed by 12.
                    bean.setStr2("店铺商品数量 ; " + mallcount);
                    bean.setId(shop_id + "");
                    list.add(bean);
                }
                // A new adapter each time, with getWidth_third() passed to it and this fragment
                // passed as its click callback.
                platformMallStoreAdapter=new PlatformMallStoreAdapter(getActivity(),list,PlatformMallStoreFragment.this,getWidth_third());
                platformMallStoreList.setAdapter(platformMallStoreAdapter);
            } catch (Exception e) {

            }

        }
    }
    /**
     * Callback for refresh and every filter or sort pick. It replaces the list like
     * Results_shopList, but on a parse error it refreshes the now-cleared list and shows the
     * failure toast.
     */
    private class Results_shopList_X extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_shopList", response);
            try {
                // Cleared first, so if parsing fails the catch's notifyDataSetChanged shows an
                // empty list instead of stale rows.
                list.clear();
                GonsShopList gonsShopList = new Gson().fromJson(response, GonsShopList.class);
                int size = gonsShopList.getList().size();
                for (int i = 0; i < size; i++) {
                    int mallcount = gonsShopList.getList().get(i).getMallcount();
                    String shop_area = gonsShopList.getList().get(i).getShop_area();
                    String shop_desc = gonsShopList.getList().get(i).getShop_desc();
                    String shop_area_id = gonsShopList.getList().get(i).getShop_area_id();
                    String shop_facepic = gonsShopList.getList().get(i).getShop_facepic();
                    int shop_id = gonsShopList.getList().get(i).getShop_id();
                    List<String> shop_img = gonsShopList.getList().get(i).getShop_img();
                    String shop_phone = gonsShopList.getList().get(i).getShop_phone();
                    String shop_name = gonsShopList.getList().get(i).getShop_name();
                    PlatformMallStoreBean bean = new PlatformMallStoreBean();
                    bean.setImv1(InterFaces.ImvHead + shop_facepic);
                    bean.setImv2(R.mipmap.dp_jdgg);
                    List<String> list_grid = new ArrayList<>();
                    for (int j = 0; j < shop_img.size(); j++) {
                        list_grid.add(InterFaces.ImvPic + shop_img.get(j).toString());
                    }
                    bean.setList(list_grid);
                    bean.setStr1("" + shop_name);
                    bean.setStr2("店铺商品数量 ; " + mallcount);
                    bean.setId(shop_id + "");
                    list.add(bean);
                }
                platformMallStoreAdapter=new PlatformMallStoreAdapter(getActivity(),list,PlatformMallStoreFragment.this,getWidth_third());
                platformMallStoreList.setAdapter(platformMallStoreAdapter);
            } catch (Exception e) {
                // The adapter may still be null if no full load has succeeded yet.
                if (platformMallStoreAdapter != null) {
                    platformMallStoreAdapter.notifyDataSetChanged();
                }
                showToast("服务器请求失败");
            }

        }
    }
    /**
     * Callback for load-more. It does not clear list and keeps the existing adapter, so page N's
     * stores are appended after those already shown.
     */
    private class Results_shopList_R extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_shopList", response);
            try {
                // Rows are built the same way as in the full-load callbacks, so each page looks
                // the same.
                GonsShopList gonsShopList = new Gson().fromJson(response, GonsShopList.class);
                int size = gonsShopList.getList().size();
                for (int i = 0; i < size; i++) {
                    int mallcount = gonsShopList.getList().get(i).getMallcount();
                    String shop_area = gonsShopList.getList().get(i).getShop_area();
                    String shop_desc = gonsShopList.getList().get(i).getShop_desc();
                    String shop_area_id = gonsShopList.getList().get(i).getShop_area_id();
                    String shop_facepic = gonsShopList.getList().get(i).getShop_facepic();
                    int shop_id = gonsShopList.getList().get(i).getShop_id();
                    List<String> shop_img = gonsShopList.getList().get(i).getShop_img();
                    String shop_phone = gonsShopList.getList().get(i).getShop_phone();
                    String shop_name = gonsShopList.getList().get(i).getShop_name();
                    PlatformMallStoreBean bean = new PlatformMallStoreBean();
                    bean.setImv1(InterFaces.ImvHead + shop_facepic);
                    bean.setImv2(R.mipmap.dp_jdgg);
                    List<String> list_grid = new ArrayList<>();
                    for (int j = 0; j < shop_img.size(); j++) {
                        list_grid.add(InterFaces.ImvPic + shop_img.get(j).toString());
                    }
                    bean.setList(list_grid);
                    bean.setStr1("" + shop_name);
                    bean.setStr2("店铺商品数量 ; " + mallcount);
                    bean.setId(shop_id + "");
                    list.add(bean);
                }
                // Redraws the current adapter with the appended rows. If no adapter exists yet,
                // the call throws and the catch swallows it.
                platformMallStoreAdapter.notifyDataSetChanged();
            } catch (Exception e) {

            }

        }
    }
    /**
     * Builds the area picker from the area list reply; each option keeps the area's name as its
     * label and its numeric id as its id text.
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
                // Cleared before parsing so that a repeated reply replaces the options rather than
                // adding duplicates.
                two_list.clear();
                GsonAreaList gsonAreaList = new Gson().fromJson(response, GsonAreaList.class);
                int size = gsonAreaList.getList().size();
                for (int i = 0; i < size; i++) {
                    int area_id = gsonAreaList.getList().get(i).getArea_id();
                    String area_name = gsonAreaList.getList().get(i).getArea_name();
                    int area_sort = gsonAreaList.getList().get(i).getArea_sort();
                    PopwindowListBean popwindowListBean = new PopwindowListBean();
                    // Stored as text because the picker passes the id back as a String, which goes
                    // straight into map_key.
                    popwindowListBean.setId(area_id+"");
                    popwindowListBean.setStr1(area_name);
                    two_list.add(popwindowListBean);
                }
                // A new picker replaces any earlier one, and from then on a tap on line1 opens it.
                popwindowListtwo = new PopwindowList(getActivity(), two_list, platformMallStoreBackground);

            } catch (Exception e) {

            }

        }
    }
    /**
     * Builds the mall-type picker from the type list reply, the same way AreaList builds the area
     * picker.
     */
    private class MallTypeList extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // Unlike AreaList, the clear runs before the try, but the effect is the same: one_list
            // holds only this reply's options.
            one_list.clear();
            e("MallTypeList",response);
            try {
                GsonMallTypeList gsonMallTypeList = new Gson().fromJson(response, GsonMallTypeList.class);
                int size = gsonMallTypeList.getList().size();
                for (int i = 0; i < size; i++) {
                    String mall_type_name = gsonMallTypeList.getList().get(i).getMall_type_name();
                    int type_id = gsonMallTypeList.getList().get(i).getType_id();
                    PopwindowListBean popwindowListBean=new PopwindowListBean();
                    popwindowListBean.setId(type_id+"");
                    popwindowListBean.setStr1(mall_type_name);
                    one_list.add(popwindowListBean);
                }
                // Once set, a tap on line2 opens this picker, and a pick stores the option id
                // under type_id_key.
                popwindowListone = new PopwindowList(getActivity(), one_list, platformMallStoreBackground);

            } catch (Exception e) {

            }
        }
    }

}
