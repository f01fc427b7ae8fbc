/*
 * Runs a keyword search over services and keeps the entered keywords as search history in the
 * "service_search" ACache entry. initView loads that history into the history list and makes a
 * tapped entry rerun its search. The search button adds the typed keyword to set_ls, writes it
 * back to the cache as list_ls and rebuilds the history list. Both paths post the same JSON
 * request to InterFaces.server_list and hand the reply to Results_serveList. That callback refills
 * list_service, switches from the history panel to the results panel and binds a new adapter whose
 * item taps open a detail screen or a website, depending on the service type.
 */
package com.pelvaNo.View.Service.ServiceSearch;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.ACache;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.Listview.HorizontalListView;
import com.pelvaNo.Tool.Listview.MyListView;
import com.pelvaNo.Tool.RecyclerView.SpaceItemDecoration;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.PlatformMall.PlatformMallAdapter;
import com.pelvaNo.View.PlatformMall.PlatformMall_Service.GsonResultsServeList;
import com.pelvaNo.View.PlatformMall.PlatformMall_Service.PlatformMallServiceDetailActivity;
import com.pelvaNo.View.search.SearchLSAdapter;
import com.pelvaNo.adapter.ReferenceBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class ServiceSearchActivity extends BaseActivity {
    /**
     * Decoration added by the latest reply, kept so the next reply can remove it before adding its
     * own.
     */
    private SpaceItemDecoration serviceDecoration;

    @BindView(R.id.service_search_back)
    ImageView serviceSearchBack;
    @BindView(R.id.service_search_edt)
    EditText serviceSearchEdt;
    @BindView(R.id.service_search_btn)
    TextView serviceSearchBtn;
    @BindView(R.id.service_search_text_rela)
    RelativeLayout serviceSearchTextRela;
    @BindView(R.id.service_search_horiz_list)
    HorizontalListView serviceSearchHorizList;
    @BindView(R.id.service_search_delete)
    ImageView serviceSearchDelete;
    @BindView(R.id.service_search_list)
    MyListView serviceSearchList;
    @BindView(R.id.service_search_content_line)
    LinearLayout serviceSearchContentLine;
    @BindView(R.id.service_search_content_list_service)
    RecyclerView serviceSearchContentListService;
    @BindView(R.id.service_search_content_smartrefresh)
    SmartRefreshLayout serviceSearchContentSmartrefresh;


    //搜索历史缓存
    private ACache aCache;
    int types = 1;
    //缓存集合
    private ArrayList<String> list_ls;
    //存储集合2
    private Set<String> set_ls = new HashSet<>();
    /**
     * History list adapter, rebuilt over the new list_ls each time a keyword is searched from the
     * button.
     */
    private SearchLSAdapter searchLSAdapter;
    /**
     * Rows shown in the result list, cleared and refilled by each reply; the item click handler
     * reads from it by adapter position, so it must stay in step with what the adapter shows.
     */
    List<ReferenceBean> list_service = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_search;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initView() {
        aCache = ACache.get(this);
        // Reads back the list stored by the search button; it is null when nothing has been
        // cached, and then no history adapter is set and set_ls stays empty.
        list_ls = (ArrayList<String>) aCache.getAsObject("service_search");
        if (list_ls != null && list_ls.size() != 0) {
            // Replaces set_ls with the result of testList2Set on the cached list, so keywords
            // searched later are added alongside the earlier ones.
            set_ls = testList2Set(list_ls);
            searchLSAdapter = new SearchLSAdapter(ServiceSearchActivity.this, list_ls);
            serviceSearchList.setAdapter(searchLSAdapter);
        }
            //历史记录的点击事件
            serviceSearchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    //缓存数据不为空时
                    String content_str = list_ls.get(position).toString();
                    // A tapped history entry is copied into the edit box and searched at once,
                    // without being added to history again.
                    serviceSearchEdt.setText(content_str);
                    //服务管家
                    String userid = XTZTool.readData(ServiceSearchActivity.this, "userid");
                    // Sends a BeanSearchIndex as the JSON body; the reply, or a failure, goes to
                    // Results_serveList.
                    OkHttpUtils
                            .postString()
                            .url(InterFaces.server_list)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanSearchIndex(userid, content_str)))
                            .build()
                            .execute(new Results_serveList());

                }
            });

    }

    @Override
    protected void initData() {

    }

    /**
     * Shared handler for the back, search and delete views, which it tells apart by view id.
     */
    @OnClick({R.id.service_search_back, R.id.service_search_btn, R.id.service_search_delete})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.service_search_back:
                finish();
                break;

            case R.id.service_search_btn:
                String content_str = serviceSearchEdt.getText().toString();
                // Empty input only shows a prompt; no history is written and no request is sent.
                if (content_str == null || content_str == "" || content_str.length() == 0) {
                    showToast("请输入搜索内容");
                    break;
                } else {
                    // Any exception while updating history is caught and ignored, so the request
                    // below is still sent.
                    try {
                        // Adding a keyword already in the set changes nothing, so repeated
                        // searches don't duplicate history; because set_ls is a HashSet, the
                        // rebuilt list isn't in the order keywords were entered.
                        set_ls.add(content_str);
                        list_ls = testSet2List(set_ls);
                        // Stored under the same key that initView reads, so history carries over
                        // to the next time this screen opens.
                        aCache.put("service_search", list_ls);
                        searchLSAdapter = new SearchLSAdapter(ServiceSearchActivity.this, list_ls);
                        serviceSearchList.setAdapter(searchLSAdapter);
                        searchLSAdapter.notifyDataSetChanged();
                    } catch (Exception e) {

                    }
                }

                //服务管家
                String userid = XTZTool.readData(ServiceSearchActivity.this, "userid");
                // Same request as a history tap, with the keyword exactly as typed.
                OkHttpUtils
                        .postString()
                        .url(InterFaces.server_list)
                        .mediaType(MediaType.parse("application/json; charset=utf-8"))
                        .content(new Gson().toJson(new BeanSearchIndex(userid, content_str)))
                        .build()
                        .execute(new Results_serveList());

                break;
            case R.id.service_search_delete:
                break;
        }
    }

    /**
     * 服务管家
     */
    private class Results_serveList extends StringCallback {

        /**
         * On failure only a toast is shown; the previous results and panel visibility are left as
         * they were.
         */
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // Cleared first so that only the rows from this reply are shown.
            list_service.clear();
            Log.e("Results_serveList", response);
            GsonResultsServeList gsonResultsServeList = new Gson().fromJson(response, GsonResultsServeList.class);
            int size = gsonResultsServeList.getList().size();
            // Shows the results panel and hides the history panel; this happens even when the
            // reply holds no services.
            serviceSearchContentSmartrefresh.setVisibility(View.VISIBLE);
            serviceSearchContentLine.setVisibility(View.GONE);
            for (int i = 0; i < size; i++) {
                gsonResultsServeList.getList().get(i).getSchool_id();
                gsonResultsServeList.getList().get(i).getServe_content();
                int serve_id = gsonResultsServeList.getList().get(i).getServe_id();
                String serve_name = gsonResultsServeList.getList().get(i).getServe_name();
                String serve_price = gsonResultsServeList.getList().get(i).getServe_price();
                String serve_thumb = gsonResultsServeList.getList().get(i).getServe_thumb();
                gsonResultsServeList.getList().get(i).getServe_type_id();
                ReferenceBean referenceBean = new ReferenceBean();
                // The image URL is the InterFaces.ImvPic prefix followed by the thumbnail path,
                // and the price is shown as "¥ " plus the price text; for example, "12.00" becomes
                // "¥ 12.00".
                referenceBean.setImv1(InterFaces.ImvPic + serve_thumb);
                referenceBean.setStr1("" + serve_name);
                referenceBean.setStr2("¥ " + serve_price);
                //这里的Id代表servece_id
                referenceBean.setId("" + serve_id);
                // Type and website are stored on the row so the click handler can decide between
                // the detail screen and the website.
                int serve_type = gsonResultsServeList.getList().get(i).getServe_type();
                String serve_website = gsonResultsServeList.getList().get(i).getServe_website();
                referenceBean.setServe_type(serve_type);
                referenceBean.setServe_website(serve_website);
                list_service.add(referenceBean);
            }
            // A vertical grid with a span count of 1 lays the results out as a single column.
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ServiceSearchActivity.this, 1, GridLayoutManager.VERTICAL, false);
            serviceSearchContentListService.setLayoutManager(gridLayoutManager);
            // The previous decoration is removed before a new one is added, so the spacing stays
            // the same with each search.
            if (serviceDecoration != null) {
                serviceSearchContentListService.removeItemDecoration(serviceDecoration);
            }
            // A new spacing decoration is created with 5 and added after the old one is removed.
            serviceDecoration = new SpaceItemDecoration(ServiceSearchActivity.this, 5);
            serviceSearchContentListService.addItemDecoration(serviceDecoration);
            //条目大小固定
            serviceSearchContentListService.setHasFixedSize(true);
            // A new adapter over list_service is built for every reply, and the click listener is
            // set on that new adapter.
            final PlatformMallAdapter platformMallAdapter = new PlatformMallAdapter(ServiceSearchActivity.this, list_service, gridLayoutManager);
            serviceSearchContentListService.setAdapter(platformMallAdapter);
            platformMallAdapter.notifyDataSetChanged();
            //条目点击
            platformMallAdapter.setOnItemClickListener(new PlatformMallAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view) {
                    // Turns the tapped view into its adapter position and then into the matching
                    // row of list_service.
                    int position = serviceSearchContentListService.getChildAdapterPosition(view);
                    String service_id = list_service.get(position).getId();
                    int types = list_service.get(position).getServe_type();
                    // Type 1 opens PlatformMallServiceDetailActivity with service_id in the map;
                    // any other type opens the row's serve_website through getUrl.
                    if (types == 1) {
                        Map<String, String> map = new HashMap<>();
                        map.put("service_id", service_id);
                        openActivity(PlatformMallServiceDetailActivity.class, map);
                    } else {
                        String serve_website = list_service.get(position).getServe_website();
                        getUrl(serve_website);
                    }

                }
            });

        }
    }


    /**
     * Request body serialized by Gson under the field names userId and key, for example
     * {"userId":"42","key":"yoga"}; Gson leaves out null fields by default.
     */
    private class BeanSearchIndex {
        public BeanSearchIndex(String userId, String key) {

            this.userId = userId;
            this.key = key;

        }

        String userId;
        String key;

    }


}
