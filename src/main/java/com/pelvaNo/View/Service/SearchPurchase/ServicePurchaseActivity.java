/*
 * Shows a server-backed, paginated list of services of one type, chosen by the "typeid" and
 * "typename" intent extras, with an area filter, a sort-order popup and a one- or two-column
 * toggle. initView posts the first page. The refresh layout then either reloads page 0 into a
 * cleared list or appends the next page. initData fetches the area and mall-type lists that back
 * the filter popups. The fields recycle_list, pages, nowType and map_key are shared by every
 * request and response: BeanServiceList reads the current page, area and order each time a request
 * body is built. Tapping an item opens a detail screen or a web address, depending on its
 * serve_type.
 */
package com.pelvaNo.View.Service.SearchPurchase;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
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
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.RecyclerView.SpaceItemDecoration;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.Tool.popwindow.PopwindowList;
import com.pelvaNo.Tool.popwindow.PopwindowListBean;
import com.pelvaNo.View.PlatformMall.GsonAreaList;
import com.pelvaNo.View.PlatformMall.PlatformMallAdapter;
import com.pelvaNo.View.PlatformMall.PlatformMall_Baby.GsonMallTypeList;
import com.pelvaNo.View.PlatformMall.PlatformMall_Service.PlatformMallServiceDetailActivity;
import com.pelvaNo.adapter.ReferenceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class ServicePurchaseActivity extends BaseActivity {
    /**
     * Kept so each full list rebuild can remove the previous decoration before adding a new one;
     * otherwise the item spacing would stack up.
     */
    private SpaceItemDecoration spaceItemDecoration;

    @BindView(R.id.head_layout_seven_back)
    ImageView headLayoutSevenBack;
    @BindView(R.id.head_layout_seven_text_rela)
    LinearLayout headLayoutSevenTextRela;
    @BindView(R.id.head_layout_seven_edt)
    EditText headLayoutSevenEdt;
    @BindView(R.id.platform_mall_service_line1)
    LinearLayout platformMallServiceLine1;
    @BindView(R.id.platform_mall_service_tv1)
    TextView platformMallServiceTv1;
    @BindView(R.id.platform_mall_service_imv1)
    ImageView platformMallServiceImv1;
    @BindView(R.id.platform_mall_service_line2)
    LinearLayout platformMallServiceLine2;
    @BindView(R.id.platform_mall_service_tv2)
    TextView platformMallServiceTv2;
    @BindView(R.id.platform_mall_service_line3)
    LinearLayout platformMallServiceLine3;
    @BindView(R.id.platform_mall_service_tv3)
    TextView platformMallServiceTv3;
    @BindView(R.id.platform_mall_service_imv3)
    ImageView platformMallServiceImv3;
    @BindView(R.id.platform_mall_service_line4)
    LinearLayout platformMallServiceLine4;
    @BindView(R.id.platform_mall_service_imv4)
    ImageView platformMallServiceImv4;
    @BindView(R.id.platform_mall_service_line5)
    LinearLayout platformMallServiceLine5;
    @BindView(R.id.platform_mall_service_tv5)
    TextView platformMallServiceTv5;
    @BindView(R.id.platform_mall_service_imv5)
    ImageView platformMallServiceImv5;
    @BindView(R.id.platform_mall_service_recyclerView)
    RecyclerView platformMallServiceRecyclerView;
    @BindView(R.id.platform_mall_service_smartrefresh)
    SmartRefreshLayout platformMallServiceSmartrefresh;
    @BindView(R.id.platform_mall_service_line)
    LinearLayout platformMallServiceLine;
    @BindView(R.id.platform_mall_service_background)
    RelativeLayout platformMallServiceBackground;
    @BindView(R.id.popwindow_no_tv)
    TextView popwindowNoTv;
    @BindView(R.id.popwindow_no_btn)
    ImageView popwindowNoBtn;
    @BindView(R.id.popwindow_no_rela)
    RelativeLayout popwindowNoRela;
    @BindView(R.id.popwindow_no_imv1)
    ImageView popwindowNoImv1;
    @BindView(R.id.service_purchase_line2)
    LinearLayout servicePurchaseLine2;
    @BindView(R.id.service_purchase_line_text2)
    TextView servicePurchaseLineText2;
    @BindView(R.id.service_purchase_line_tv2)
    TextView servicePurchaseLineTv2;
    private GridLayoutManager gridLayoutManager;
    /**
     * True while the list shows two columns and false for one; flipped only by the toggle in
     * onViewClicked.
     */
    private boolean RecyclerType;
    private PlatformMallAdapter platformMallAdapter;
    /**
     * Backing list shared with PlatformMallAdapter. Results_serveList appends to it,
     * Results_serveList_X clears and refills it, and initClick indexes into it by adapter
     * position.
     */
    private List<ReferenceBean> recycle_list = new ArrayList<>();
    /**
     * Holds the chosen area id under "area_name_key". Until an area is picked, get returns null,
     * so Gson by default leaves area_id out of the request JSON.
     */
    Map<String, String> map_key = new HashMap<>();
    /**
     * Zero-based page index sent with each list request. Refresh and initServeList_X reset it to
     * 0, and load-more increments it before sending, so the first load-more asks for page 1.
     */
    int pages = 0;
    private String typeid;
    private String userid;
    /**
     * Entries for the mall-type popup, rebuilt by MallTypeList. two_list does the same for the
     * area popup via AreaList.
     */
    List<PopwindowListBean> one_list = new ArrayList<>();
    List<PopwindowListBean> two_list = new ArrayList<>();
    /**
     * Created only when the matching list response arrives, so the area popup exists only after
     * AreaList has succeeded.
     */
    private PopwindowList popwindowListone, popwindowListtwo;
    /**
     * Index of the selected sort option, 0 to 3. It picks which popup row is highlighted and
     * becomes the request's order value.
     */
    int nowType = 0;
    /**
     * Grey for unselected and accent for selected text, read once in initView and reused by every
     * popup handler.
     */
    private int color_off,color_on;
    /**
     * Fires both lookup requests at once. Gson turns null into the JSON literal null, which is
     * sent as the whole body. The responses arrive in any order and each builds only its own popup
     * list.
     */
    @Override
    protected void initData() {
        //获取区域列表
        OkHttpUtils.postString().url(InterFaces.area_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null))
                .build()
                .execute(new AreaList());
        //获取筛选列表
        OkHttpUtils.postString().url(InterFaces.mall_type_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null))
                .build()
                .execute(new MallTypeList());
    }
    @Override
    protected void initView() {
        color_off = getResources().getColor(R.color.text_color6);
        color_on = getResources().getColor(R.color.main_color1);
        // Progress dialog that each list callback closes with endDiaLog, whether it succeeds,
        // comes back empty or fails.
        showDiaLog();
        Intent intent = getIntent();
        typeid = intent.getStringExtra("typeid");
        String typename = intent.getStringExtra("typename");
        servicePurchaseLineTv2.setText(typename);

        // userid comes from the app's stored data. Together with typeid it is captured by
        // BeanServiceList for every later list request.
        userid = XTZTool.readData(this, "userid");
        // First page (pages is 0) goes through Results_serveList, which builds the layout manager,
        // decoration and adapter that later refreshes reuse.
        OkHttpUtils.postString().url(InterFaces.server_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanServiceList(userid, typeid, pages)))
                .build()
                .execute(new Results_serveList());
        // Pull-up appends the next page, and pull-down replaces the list with page 0.
        platformMallServiceSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                // Incremented before the request is built, so BeanServiceList carries the new page
                // number.
                pages++;
                OkHttpUtils.postString().url(InterFaces.server_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanServiceList(userid, typeid, pages)))
                        .build()
                        .execute(new Results_serveList());
                
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                pages=0;
                // Uses Results_serveList_X, which clears the list and notifies the existing
                // adapter instead of creating a new one.
                OkHttpUtils.postString().url(InterFaces.server_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanServiceList(userid, typeid, pages)))
                        .build()
                        .execute(new Results_serveList_X());
            }
        });
    }

    /**
     * Gson serializes this by field name, so the request body is
     * {"userId":..,"type":..,"page":..,"area_id":..,"order":..}, with the chosen area and sort
     * order (nowType 0 to 3 sent as "1" to "4"). Renaming a field changes the JSON key the server
     * receives.
     */
    private class BeanServiceList {
        String userId;
        String type;
        int page;
        /**
         * Field initializers run each time the inner class is constructed, so area_id and order
         * take map_key and nowType as they are at request time, not as they were when the activity
         * started.
         */
        String area_id = map_key.get("area_name_key");
        String order = "" + (nowType + 1);

        public BeanServiceList(String userId, String type, int page) {
            this.userId = userId;
            this.type = type;
            this.page = page;
        }
    }

    /**
     * Reloads the first page with the chosen area and sort order, replacing the list.
     */
    private void initServeList_X() {
        // Selecting a new area or sort order must start again from page 0; otherwise load-more
        // would continue from the old page count under the new filter.
        pages = 0;
        OkHttpUtils.postString().url(InterFaces.server_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanServiceList(userid, typeid, pages)))
                .build()
                .execute(new Results_serveList_X());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_purchase;
    }
    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }
    @OnClick({R.id.head_layout_seven_back, R.id.popwindow_no_btn,
            R.id.platform_mall_service_line1,
            R.id.platform_mall_service_line2,
            R.id.platform_mall_service_line3,
            R.id.platform_mall_service_line4,
            R.id.platform_mall_service_line5})
    public void onViewClicked(View view) {
        // The ids handled here must match the ones listed in @OnClick; a view listed there without
        // a case here is silently ignored.
        switch (view.getId()) {
            case R.id.head_layout_seven_back:
                finish();
                break;
            case R.id.platform_mall_service_line1:
                // The listener is installed on each tap and replaces the previous one. It stores
                // the picked area id, shows its name in the accent colour, then reloads page 0.
                popwindowListtwo.setPopupWindowLeaveMessage(new PopwindowList.LeaveMessageListener() {
                    @Override
                    public void onSendBtnClicked(String name, String id) {
                        Log.e("name", name + "-----" + id);
                        platformMallServiceTv1.setText(name);
                        platformMallServiceTv1.setTextColor(color_on);
                        // The id here is the area_id string set by AreaList, and BeanServiceList
                        // sends it as area_id.
                        map_key.put("area_name_key", id);
                        initServeList_X();
                    }
                });
                popwindowListtwo.show(platformMallServiceLine, platformMallServiceBackground);
                break;
            case R.id.platform_mall_service_line3:
                //默认排序
                showPopupWindow_default_sort();
                break;
            case R.id.platform_mall_service_line4:
                //切换单列/双列显示
                try {
                    if (RecyclerType) {
                        RecyclerType = false;
                        platformMallServiceImv4.setImageResource(R.mipmap.msqh);
                        // Changing the span count on the same GridLayoutManager that the adapter
                        // was given, then rebinding every item, lets the rows redraw for the new
                        // column count without reloading data.
                        gridLayoutManager.setSpanCount(1);
                        platformMallAdapter.notifyItemRangeChanged(0, platformMallAdapter.getItemCount());
                    } else {
                        RecyclerType = true;
                        platformMallServiceImv4.setImageResource(R.mipmap.big_imv);
                        gridLayoutManager.setSpanCount(2);
                        platformMallAdapter.notifyItemRangeChanged(0, platformMallAdapter.getItemCount());
                    }
                } catch (Exception e) {
                }
                break;
            // Retry button, shown only by noIntent. It posts the type id to a different endpoint
            // and feeds the result through Results_serveList, which appends to recycle_list.
            case R.id.popwindow_no_btn:
                OkHttpUtils.postString().url(InterFaces.serveList)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new TypeIdBean(typeid)))
                        .build()
                        .execute(new Results_serveList());
                break;
        }
    }

    /**
     * Price-range popup anchored under the filter bar. The dim background view is shown while it
     * is open and hidden again by its dismiss listener. The confirm button only dismisses it.
     */
    private void showPopupWindow_Screening() {
        platformMallServiceBackground.setVisibility(View.VISIBLE);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popwindow_screening, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT,
                true);
        EditText popwindow_screening_edt1 = contentView.findViewById(R.id.popwindow_screening_edt1);
        EditText popwindow_screening_edt2 = contentView.findViewById(R.id.popwindow_screening_edt2);
        TextView popwindow_screening_btn = contentView.findViewById(R.id.popwindow_screening_btn);
        popwindow_screening_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(popwindow_screening_edt1.getText().toString()==null){
                    showToast("请输入最低价");
                }else if(popwindow_screening_edt2.getText().toString()==null){
                    showToast("请输入最高价");
                }else{
                    popupWindow.dismiss();
                }
            }
        });
        popupWindow.setTouchable(true);
        popupWindow.setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                Log.i("popwin", "onTouch : ");
                // Returning false lets every touch pass on to the popup's normal handling; the
                // interceptor only logs.
                return false;
            }
        });
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                platformMallServiceBackground.setVisibility(View.GONE);
            }
        });
        // 设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        // showAsDropDown places the popup directly below platformMallServiceLine, so it opens
        // under the filter bar.
        popupWindow.showAsDropDown(platformMallServiceLine);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and wires onViewClicked to this activity's views once the
        // base class's onCreate has returned.
        ButterKnife.bind(this);
    }

    /**
     * Reinstalled after every list load because Results_serveList may have created a new adapter.
     * The tapped view is mapped back to its adapter position, which indexes recycle_list.
     */
    private void initClick() {
        platformMallAdapter.setOnItemClickListener(new PlatformMallAdapter.OnRecyclerViewItemClickListener() {
            @Override
            public void onItemClick(View view) {
                int position = platformMallServiceRecyclerView.getChildAdapterPosition(view);
                String service_id = recycle_list.get(position).getId();
                // serve_type 1 opens the in-app detail screen with the service id. Any other value
                // hands serve_website to getUrl.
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
     * Appends one page of results. On the first call it also creates the layout manager,
     * decoration and adapter, and it does this again on every later call. Any parse or view
     * exception is absorbed, and the dialog is still closed.
     */
    private class Results_serveList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
            // A network failure swaps the list for the no-connection view, whose retry button is
            // handled in onViewClicked.
            noIntent();
            endDiaLog();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_serveList", response);
            try {
                GsonResultsServeList list_gson = new Gson().fromJson(response, GsonResultsServeList.class);
                int size = list_gson.getList().size();
                // An empty page switches to the no-service view and returns before the adapter is
                // touched.
                if (size == 0) {
                    noService();
                    endDiaLog();
                    return;
                } else {
                    normal();
                }
                for (int i = 0; i < size; i++) {
                    String serve_price = list_gson.getList().get(i).getServe_price();
                    // Results of these getter calls are discarded; only the fields read into
                    // locals reach the list item.
                    list_gson.getList().get(i).getSchool_id();
                    int serve_id = list_gson.getList().get(i).getServe_id();
                    String serve_name = list_gson.getList().get(i).getServe_name();
                    list_gson.getList().get(i).getServe_type_id();
                    String serve_thumb = list_gson.getList().get(i).getServe_thumb();
                    int serve_type = list_gson.getList().get(i).getServe_type();
                    String serve_website = list_gson.getList().get(i).getServe_website();

                    ReferenceBean list_bean = new ReferenceBean();
                    // Thumbnails come back as relative paths and are joined to the
                    // InterFaces.ImvPic prefix. For example, a thumb of "a.jpg" becomes ImvPic +
                    // "a.jpg".
                    list_bean.setImv1(InterFaces.ImvPic + serve_thumb);
                    list_bean.setStr1(serve_name + "");
                    list_bean.setStr2("¥ " + serve_price);
                    list_bean.setServe_type(serve_type);
                    list_bean.setServe_website(serve_website);
                    // The int serve_id is stored as a string, which initClick passes on as
                    // "service_id".
                    list_bean.setId(serve_id + "");
                    recycle_list.add(list_bean);
                }

                // The new layout manager starts at one column whatever RecyclerType currently
                // holds.
                gridLayoutManager = new GridLayoutManager(ServicePurchaseActivity.this, 1, GridLayoutManager.VERTICAL, false);
                platformMallServiceRecyclerView.setLayoutManager(gridLayoutManager);
                if (spaceItemDecoration != null) {
                    platformMallServiceRecyclerView.removeItemDecoration(spaceItemDecoration);
                }
                spaceItemDecoration = new SpaceItemDecoration(ServicePurchaseActivity.this, 5);
                platformMallServiceRecyclerView.addItemDecoration(spaceItemDecoration);
                // setHasFixedSize tells the RecyclerView that content changes do not alter its own
                // size, so it skips re-measuring itself on updates.
                platformMallServiceRecyclerView.setHasFixedSize(true);
                // The adapter gets the layout manager too, so it can adapt items to the current
                // span count.
                platformMallAdapter = new PlatformMallAdapter(ServicePurchaseActivity.this, recycle_list, gridLayoutManager);
                platformMallServiceRecyclerView.setAdapter(platformMallAdapter);
                platformMallAdapter.notifyDataSetChanged();

                //点击事件
                initClick();
            } catch (Exception e) {
            }
            endDiaLog();
        }
    }

    /**
     * Replaces the whole list with page 0 for refresh, area or sort changes. It reuses the adapter
     * made by Results_serveList, so a first Results_serveList response must have arrived for the
     * notify call to succeed.
     */
    private class Results_serveList_X extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
            noIntent();
            endDiaLog();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_serveList", response);
            try {
                // Cleared before parsing, so a failed parse or an empty result still leaves the
                // old rows gone from recycle_list.
                recycle_list.clear();
                GsonResultsServeList list_gson = new Gson().fromJson(response, GsonResultsServeList.class);
                int size = list_gson.getList().size();
                if (size == 0) {
                    noService();
                    endDiaLog();
                    return;
                } else {
                    normal();
                }
                for (int i = 0; i < size; i++) {
                    String serve_price = list_gson.getList().get(i).getServe_price();
                    list_gson.getList().get(i).getSchool_id();
                    int serve_id = list_gson.getList().get(i).getServe_id();
                    String serve_name = list_gson.getList().get(i).getServe_name();
                    list_gson.getList().get(i).getServe_type_id();
                    String serve_thumb = list_gson.getList().get(i).getServe_thumb();
                    int serve_type = list_gson.getList().get(i).getServe_type();
                    String serve_website = list_gson.getList().get(i).getServe_website();

                    ReferenceBean list_bean = new ReferenceBean();
                    list_bean.setImv1(InterFaces.ImvPic + serve_thumb);
                    list_bean.setStr1(serve_name + "");
                    list_bean.setStr2("¥ " + serve_price);
                    list_bean.setServe_type(serve_type);
                    list_bean.setServe_website(serve_website);
                    list_bean.setId(serve_id + "");
                    recycle_list.add(list_bean);
                }

                // Notifying the existing adapter keeps the current layout manager and span count,
                // unlike Results_serveList, which builds new ones.
                platformMallAdapter.notifyDataSetChanged();

                //点击事件
                initClick();
            } catch (Exception e) {
            }
            endDiaLog();
        }
    }

    /**
     * Turns the mall-type response into id/name entries for the type popup, converting each int
     * type_id to a string id.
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
                GsonMallTypeList list_gson = new Gson().fromJson(response, GsonMallTypeList.class);
                int size = list_gson.getList().size();
                for (int i = 0; i < size; i++) {
                    String mall_type_name = list_gson.getList().get(i).getMall_type_name();
                    int type_id = list_gson.getList().get(i).getType_id();
                    PopwindowListBean one_Bean = new PopwindowListBean();
                    one_Bean.setId(type_id + "");
                    one_Bean.setStr1(mall_type_name);
                    one_list.add(one_Bean);
                }
                // The popup is given the dim background view so it can show and hide it itself.
                popwindowListone = new PopwindowList(ServicePurchaseActivity.this, one_list, platformMallServiceBackground);

            } catch (Exception e) {
            }
        }
    }

    /**
     * Turns the area response into id/name entries. Only after this succeeds does popwindowListtwo
     * exist for the area filter tap.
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
                GsonAreaList list_gson = new Gson().fromJson(response, GsonAreaList.class);
                int size = list_gson.getList().size();
                for (int i = 0; i < size; i++) {
                    // area_id is stored as a string id, which the area listener later puts in
                    // map_key and the request sends as area_id.
                    int area_id = list_gson.getList().get(i).getArea_id();
                    String area_name = list_gson.getList().get(i).getArea_name();
                    list_gson.getList().get(i).getArea_sort();

                    PopwindowListBean one_Bean = new PopwindowListBean();
                    one_Bean.setId(area_id + "");
                    one_Bean.setStr1(area_name);
                    two_list.add(one_Bean);
                }
                // A repeat response replaces the popup with a new one built from the freshly
                // cleared two_list.
                popwindowListtwo = new PopwindowList(ServicePurchaseActivity.this, two_list, platformMallServiceBackground);

            } catch (Exception e) {
            }
        }
    }


    /**
     * Empty-result state: hides the list and shows the shared placeholder with the no-service text
     * and image and no retry button.
     */
    public void noService() {
        popwindowNoRela.setVisibility(View.VISIBLE);
        platformMallServiceRecyclerView.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoService_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_dd);
        popwindowNoBtn.setVisibility(View.GONE);
    }

    /**
     * Failure state: the same placeholder with the no-connection text and image and a visible
     * retry button.
     */
    public void noIntent() {
        popwindowNoRela.setVisibility(View.VISIBLE);
        platformMallServiceRecyclerView.setVisibility(View.GONE);
        popwindowNoTv.setText(getString(R.string.NoIntent_content));
        popwindowNoImv1.setImageResource(R.mipmap.no_intent);
        popwindowNoBtn.setVisibility(View.VISIBLE);
    }

    /**
     * Hides whichever placeholder is showing and brings the list back. Both list callbacks call it
     * for any non-empty result.
     */
    public void normal() {
        popwindowNoRela.setVisibility(View.GONE);
        platformMallServiceRecyclerView.setVisibility(View.VISIBLE);
    }

    /**
     * Sort popup. Before showing, it greys out all five rows and highlights the one for nowType.
     * Each of the first four rows sets nowType, copies its label into the filter bar, reloads page
     * 0 and dismisses. The fifth row has no listener and only ever gets the off colour.
     */
    private void showPopupWindow_default_sort() {
        platformMallServiceBackground.setVisibility(View.VISIBLE);
        View contentView = LayoutInflater.from(this).inflate(
                R.layout.popwindow_default_sort, null);
        final PopupWindow popupWindow = new PopupWindow(contentView,
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT,
                true);
        //按钮监听事件
        TextView popwindow_default_sort_tv1 = contentView.findViewById(R.id.popwindow_default_sort_tv1);
        final TextView popwindow_default_sort_tv2 = contentView.findViewById(R.id.popwindow_default_sort_tv2);
        final TextView popwindow_default_sort_tv3 = contentView.findViewById(R.id.popwindow_default_sort_tv3);
        final TextView popwindow_default_sort_tv4 = contentView.findViewById(R.id.popwindow_default_sort_tv4);
        final TextView popwindow_default_sort_tv5 = contentView.findViewById(R.id.popwindow_default_sort_tv5);

        popwindow_default_sort_tv1.setTextColor(color_off);
        popwindow_default_sort_tv2.setTextColor(color_off);
        popwindow_default_sort_tv3.setTextColor(color_off);
        popwindow_default_sort_tv4.setTextColor(color_off);
        popwindow_default_sort_tv5.setTextColor(color_off);
        // With nowType at 2, for example, only the third row is drawn in the accent colour.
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
                platformMallServiceTv3.setText(popwindow_default_sort_tv1.getText().toString());
                // The first option leaves the bar label grey while the other three colour it, so
                // the bar shows accent text only when the order is not option 0.
                platformMallServiceTv3.setTextColor(color_off);
                // Reloading before dismissing means the new order is already captured by
                // BeanServiceList; the dismiss listener then hides the dim background.
                initServeList_X();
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
                initServeList_X();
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
                initServeList_X();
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
                initServeList_X();
                popupWindow.dismiss();

            }
        });

        // Same touch, dismiss and background setup as the price popup, so tapping outside closes
        // it and the dim background is restored.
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
                platformMallServiceBackground.setVisibility(View.GONE);
            }
        });
        // 设置点击窗口外边窗口消失
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
        popupWindow.showAsDropDown(platformMallServiceLine);
    }


}
