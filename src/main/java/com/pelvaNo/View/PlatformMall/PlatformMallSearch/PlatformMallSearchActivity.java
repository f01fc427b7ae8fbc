/*
 * Runs a search page with three tabs, and the selected tab, held in types, picks where a query is
 * posted: the goods, service or shop endpoint. A query submitted from the text field, or tapped in
 * the history list, hides the history panel and shows only the result view for that tab. It then
 * posts a JSON body holding the user id and the key. Each response callback clears its own backing
 * list, refills it from the parsed reply and installs a new adapter, and clicks on that adapter's
 * items open a detail screen, a shop page or a website. Submitted queries go through a set, are
 * copied to a list and are saved in ACache, so history survives restarts.
 */
package com.pelvaNo.View.PlatformMall.PlatformMallSearch;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.ACache;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.Listview.HorizontalListView;
import com.pelvaNo.Tool.Listview.MyListView;
import com.pelvaNo.Tool.RecyclerView.SpaceItemDecoration;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.PlatformMall.PlatformMallAdapter;
import com.pelvaNo.View.PlatformMall.PlatformMallStoreAdapter;
import com.pelvaNo.View.PlatformMall.PlatformMallStoreBean;
import com.pelvaNo.View.PlatformMall.PlatformMall_Baby.PlatformMallBabyDetailActivity;
import com.pelvaNo.View.PlatformMall.PlatformMall_Service.GsonResultsServeList;
import com.pelvaNo.View.PlatformMall.PlatformMall_Service.PlatformMallServiceDetailActivity;
import com.pelvaNo.View.PlatformMall.PlatformMall_Store.GonsShopList;
import com.pelvaNo.View.search.SearchLSAdapter;
import com.pelvaNo.View.search.SearchStoreAdapter;
import com.pelvaNo.View.store.otherShort.OtherStoreActivity;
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

/**
 * Search screen for the platform mall; the selected tab in types decides whether a query goes to
 * the goods, the service or the shop endpoint, and history is persisted in ACache under
 * "platformmall_search".
 */
public class PlatformMallSearchActivity extends BaseActivity implements SearchStoreAdapter.Callback, PlatformMallStoreAdapter.Callback {
    /**
     * Kept so the next goods response can remove this decoration before adding its own.
     */
    private SpaceItemDecoration goodsDecoration;
    private SpaceItemDecoration serviceDecoration;


    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.search_text_text1)
    TextView searchTextText1;
    @BindView(R.id.search_text_text2)
    TextView searchTextText2;
    @BindView(R.id.search_text_text3)
    TextView searchTextText3;
    @BindView(R.id.search_edt)
    EditText searchEdt;
    @BindView(R.id.search_list)
    MyListView searchList;
    @BindView(R.id.search_horiz_list)
    HorizontalListView searchHorizList;
    @BindView(R.id.search_delete)
    ImageView searchDelete;
    private ACache aCache;
    /**
     * The history click listener indexes this list, so it must be the same list the history
     * adapter was built on.
     */
    private ArrayList<String> list_ls;//搜索历史list
    private SearchLSAdapter searchLSAdapter;
    /**
     * Removes duplicate history entries, so a query submitted twice is stored once. It is seeded
     * from the cached list in initView, so new queries are merged with the saved ones.
     */
    private Set<String> set_ls = new HashSet<>();
    /**
     * 1 searches goods, 2 searches services, 3 searches shops.
     */
    int types = 1;
    @BindView(R.id.search_content_line)
    LinearLayout searchContentLine;
    @BindView(R.id.search_text_tv1)
    TextView searchTextTv1;
    @BindView(R.id.search_text_tv2)
    TextView searchTextTv2;
    @BindView(R.id.search_text_tv3)
    TextView searchTextTv3;
    @BindView(R.id.search_text_line1)
    LinearLayout searchTextLine1;
    @BindView(R.id.search_text_line2)
    LinearLayout searchTextLine2;
    @BindView(R.id.search_text_line3)
    LinearLayout searchTextLine3;
    @BindView(R.id.search_text_rela)
    RelativeLayout searchTextRela;
    /**
     * Label colour for the unselected tabs. color_on marks the selected tab.
     */
    private int color_off;
    private int color_on;
    @BindView(R.id.search_content_list_goods)
    RecyclerView searchContentListGoods;
    @BindView(R.id.search_content_list_service)
    RecyclerView searchContentListService;
    @BindView(R.id.search_content_list_shop)
    ListView searchContentListShop;

    @Override
    protected void initData() {
        // Resolved once here. initType and the tab clicks rely on both colours already being set.
        color_off = getResources().getColor(R.color.black);
        color_on = getResources().getColor(R.color.main_color1);
    }

    @Override
    protected void initView() {
        list_ls = new ArrayList<>();
        aCache = ACache.get(this);
        // An unchecked cast of what the search button last stored under this key. A null result
        // means nothing has been saved yet.
        list_ls = (ArrayList<String>) aCache.getAsObject("platformmall_search");
        // With no saved history, no adapter is attached, so searchLSAdapter stays null until the
        // first search; the click listener is attached either way.
        if (list_ls == null || list_ls.size() == 0) {

        } else {

            // Copies the saved history into the set, so the first new search adds to the old
            // entries instead of replacing them.
            set_ls = testList2Set(list_ls);
            searchLSAdapter = new SearchLSAdapter(this, list_ls);
            searchList.setAdapter(searchLSAdapter);
        }


            searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, final int i, long l) {
                    // list_ls is reassigned together with the adapter on each search, so position
                    // i always indexes the list that is currently displayed.
                    String content_str = list_ls.get(i).toString();//搜索内容
                    // Repeats the search button's dispatch for the same types values. Change an
                    // endpoint or a callback in both places.
                    if (types == 1) {
                        searchContentLine.setVisibility(View.GONE);

                        // All three result views are hidden first, so results from a tab used
                        // earlier do not stay visible beside the new ones.
                        initListType();
                        searchContentListGoods.setVisibility(View.VISIBLE);
                        // The user id is read from local storage on every search and sent with the
                        // tapped key.
                        String userid = XTZTool.readData(PlatformMallSearchActivity.this, "userid");
                        // The body is Gson's JSON of BeanSearchIndex. It holds userId and key,
                        // plus page and type, which are both 0 because the constructor never sets
                        // them.
                        OkHttpUtils.postString().url(InterFaces.mall_list)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanSearchIndex(userid, content_str))).build().execute(new Results_malllist());
                    } else if (types == 2) {
                        searchContentLine.setVisibility(View.GONE);
                        initListType();
                        searchContentListService.setVisibility(View.VISIBLE);
                        String userid = XTZTool.readData(PlatformMallSearchActivity.this, "userid");
                        OkHttpUtils.postString().url(InterFaces.server_list)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanSearchIndex(userid, content_str))).build().execute(new Results_serveList());
                    } else if (types == 3) {
                        searchContentLine.setVisibility(View.GONE);
                        initListType();
                        searchContentListShop.setVisibility(View.VISIBLE);
                        String userid = XTZTool.readData(PlatformMallSearchActivity.this, "userid");
                        OkHttpUtils.postString().url(InterFaces.shopList)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanSearchIndex(userid, content_str))).build().execute(new Results_shopList());
                    }

                }
            });

    }

    /**
     * Called back by the shop adapter. It expects v's tag to be an Integer row position, which
     * indexes store_recycle_list to find the shop id sent as "store_id".
     */
    @Override
    public void click(View v) {
        //点击店铺
        Integer position = (Integer) v.getTag();
        String shop_id = store_recycle_list.get(position).getId();
        Map<String, String> map = new HashMap<>();
        map.put("store_id", shop_id);
        openActivity(OtherStoreActivity.class, map);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_mall_search;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @OnClick({R.id.search_back, R.id.search_btn, R.id.search_text_line1, R.id.search_text_line2, R.id.search_text_line3})
    public void onViewClicked(View view) {
        // Each tab click changes only types and the highlighting. Results already shown stay until
        // the next search.
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_btn:
                String content_str = searchEdt.getText().toString();//搜索内容
                // Only non-empty text is searched. An empty field shows a prompt toast and neither
                // saves history nor sends a request.
                if (content_str != null && content_str != "" && content_str.length() != 0) {
                    // Add to the set, rebuild the whole list from it, then write that list to the
                    // cache. The cache therefore holds every distinct query submitted so far.
                    set_ls.add(content_str);
                    list_ls = testSet2List(set_ls);
                    aCache.put("platformmall_search", list_ls);
                    //更新搜索历史
                    searchLSAdapter = new SearchLSAdapter(this, list_ls);
                    searchList.setAdapter(searchLSAdapter);
                    // 1 posts to mall_list, 2 to server_list and 3 to shopList. Each uses its own
                    // callback class to parse a different reply shape.
                    if (types == 1) {
                        searchContentLine.setVisibility(View.GONE);
                        initListType();
                        searchContentListGoods.setVisibility(View.VISIBLE);
                        String userid = XTZTool.readData(PlatformMallSearchActivity.this, "userid");
                        OkHttpUtils.postString().url(InterFaces.mall_list)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanSearchIndex(userid, content_str))).build().execute(new Results_malllist());
                    } else if (types == 2) {
                        searchContentLine.setVisibility(View.GONE);
                        initListType();
                        searchContentListService.setVisibility(View.VISIBLE);
                        String userid = XTZTool.readData(PlatformMallSearchActivity.this, "userid");
                        OkHttpUtils.postString().url(InterFaces.server_list)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanSearchIndex(userid, content_str))).build().execute(new Results_serveList());
                    } else if (types == 3) {
                        searchContentLine.setVisibility(View.GONE);
                        initListType();
                        searchContentListShop.setVisibility(View.VISIBLE);
                        String userid = XTZTool.readData(PlatformMallSearchActivity.this, "userid");
                        OkHttpUtils.postString().url(InterFaces.shopList)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanSearchIndex(userid, content_str))).build().execute(new Results_shopList());
                    }

                } else {
                    showToast("请输入搜索内容");
                }

                break;
            case R.id.search_text_line1:
                // initType clears all three tabs before one is highlighted, so exactly one label
                // shows as selected.
                initType();
                types = 1;
                searchTextTv1.setTextColor(color_on);
                searchTextText1.setVisibility(View.VISIBLE);
                break;
            case R.id.search_text_line2:
                initType();
                types = 2;
                searchTextTv2.setTextColor(color_on);
                searchTextText2.setVisibility(View.VISIBLE);
                break;
            case R.id.search_text_line3:
                initType();
                types = 3;
                searchTextTv3.setTextColor(color_on);
                searchTextText3.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Callers hide all three result views here and then make the one for the current tab visible.
     */
    private void initListType() {
        searchContentListService.setVisibility(View.GONE);
        searchContentListGoods.setVisibility(View.GONE);
        searchContentListShop.setVisibility(View.GONE);
    }

    /**
     * INVISIBLE, not GONE, keeps the markers' space, so the tab row does not shift when the
     * selection changes.
     */
    private void initType() {
        searchTextTv1.setTextColor(color_off);
        searchTextText1.setVisibility(View.INVISIBLE);
        searchTextTv2.setTextColor(color_off);
        searchTextText2.setVisibility(View.INVISIBLE);
        searchTextTv3.setTextColor(color_off);
        searchTextText3.setVisibility(View.INVISIBLE);
    }

    /**
     * Backing lists for the three result views. Item clicks index into them by adapter position,
     * and only the matching callback clears and refills them.
     */
    private List<ReferenceBean> mall_recycle_list = new ArrayList<>();
    private List<ReferenceBean> service_recycle_list = new ArrayList<>();
    private List<PlatformMallStoreBean> store_recycle_list = new ArrayList<>();

    private class Results_serveList extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // On a failed request only a toast appears. The service view keeps whatever rows it
            // held before.
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            // Cleared before parsing, so each reply replaces the previous results instead of
            // adding to them.
            service_recycle_list.clear();
            e("Results_serveList", response);
            GsonResultsServeList gsonResultsServeList = new Gson().fromJson(response, GsonResultsServeList.class);
            int size = gsonResultsServeList.getList().size();
            for (int i = 0; i < size; i++) {
                int school_id = gsonResultsServeList.getList().get(i).getSchool_id();
                String serve_content = gsonResultsServeList.getList().get(i).getServe_content();
                int serve_id = gsonResultsServeList.getList().get(i).getServe_id();
                String serve_name = gsonResultsServeList.getList().get(i).getServe_name();
                String serve_price = gsonResultsServeList.getList().get(i).getServe_price();
                String serve_thumb = gsonResultsServeList.getList().get(i).getServe_thumb();
                int serve_type_id = gsonResultsServeList.getList().get(i).getServe_type_id();
                ReferenceBean referenceBean = new ReferenceBean();
                // Image address is the ImvPic base followed by the thumbnail path from the reply.
                referenceBean.setImv1(InterFaces.ImvPic + serve_thumb);
                referenceBean.setStr1(serve_name + "");
                // The price follows a yuan sign and a space, so a price of "12.50" is shown as "¥
                // 12.50".
                referenceBean.setStr2("\u00a5 " + serve_price);
                referenceBean.setId(serve_id + "");
                // Type and website are stored on the row, so a click can choose between the in-app
                // detail page and an external address.
                int serve_type = gsonResultsServeList.getList().get(i).getServe_type();
                String serve_website = gsonResultsServeList.getList().get(i).getServe_website();
                referenceBean.setServe_type(serve_type);
                referenceBean.setServe_website(serve_website);
                service_recycle_list.add(referenceBean);
            }
            //设置布局管理器
            //第二个参数为列数 第三个为排列方向
            GridLayoutManager gridLayoutManager = new GridLayoutManager(PlatformMallSearchActivity.this, 1, 1, false);
            searchContentListService.setLayoutManager(gridLayoutManager);
            // The previous response's decoration is removed first, so spacing does not accumulate
            // over repeated searches.
            if (serviceDecoration != null) {
                searchContentListService.removeItemDecoration(serviceDecoration);
            }
            serviceDecoration = new SpaceItemDecoration(PlatformMallSearchActivity.this, 5);
            searchContentListService.addItemDecoration(serviceDecoration);
            searchContentListService.setHasFixedSize(true);
            // The adapter receives the layout manager as well as the list. Item clicks are wired
            // after setAdapter.
            PlatformMallAdapter platformMallAdapter = new PlatformMallAdapter(PlatformMallSearchActivity.this, service_recycle_list, gridLayoutManager);
            searchContentListService.setAdapter(platformMallAdapter);
            platformMallAdapter.notifyDataSetChanged();

            //设置item //跳转详情
            platformMallAdapter.setOnItemClickListener(new PlatformMallAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view) {
                    // The adapter was built on service_recycle_list, so the clicked view's adapter
                    // position indexes that list directly.
                    int position = searchContentListService.getChildAdapterPosition(view);
                    String mall_id = service_recycle_list.get(position).getId();
                    // serve_type 1 opens the service detail screen with "service_id". Any other
                    // value passes the row's website to getUrl.
                    if (service_recycle_list.get(position).getServe_type() == 1) {
                        Map<String, String> map = new HashMap<>();
                        map.put("service_id", mall_id);
                        openActivity(PlatformMallServiceDetailActivity.class, map);
                    } else {
                        String serve_website = service_recycle_list.get(position).getServe_website();
                        getUrl(serve_website);
                    }


                }
            });


        }
    }

    private class Results_malllist extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // On failure only a toast appears, and the goods view keeps its previous rows.
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Results_malllist", response);
            mall_recycle_list.clear();
            // Parsed into this package's own GsonResultsSearchMall rather than the service reply
            // class, because the goods reply uses mall_* keys.
            GsonResultsSearchMall gsonResultsMalllist = new Gson().fromJson(response, GsonResultsSearchMall.class);
            int size = gsonResultsMalllist.getList().size();
            for (int i = 0; i < size; i++) {
                ReferenceBean referenceBean = new ReferenceBean();
                int mall_id = gsonResultsMalllist.getList().get(i).getMall_id();
                String mall_name = gsonResultsMalllist.getList().get(i).getMall_name();
                String mall_price = gsonResultsMalllist.getList().get(i).getMall_price();
                String mall_thumb = gsonResultsMalllist.getList().get(i).getMall_thumb();
                String area_name = gsonResultsMalllist.getList().get(i).getArea_name();
                referenceBean.setImv1(InterFaces.ImvPic + mall_thumb);
                referenceBean.setStr1(mall_name + "");
                referenceBean.setStr2("\u00a5 " + mall_price);
                // Concatenating with "" turns a null area into the text "null" rather than
                // throwing an exception.
                referenceBean.setStr3(area_name + "");
                // The goods id is stored through setMall_id, and the click handler reads it back
                // with getMall_id. Service rows use setId instead.
                referenceBean.setMall_id(mall_id + "");
                mall_recycle_list.add(referenceBean);
            }

            //设置布局管理器
            //第二个参数为列数 第三个为排列方向
            GridLayoutManager gridLayoutManager = new GridLayoutManager(PlatformMallSearchActivity.this, 1, 1, false);
            searchContentListGoods.setLayoutManager(gridLayoutManager);
            if (goodsDecoration != null) {
                searchContentListGoods.removeItemDecoration(goodsDecoration);
            }
            goodsDecoration = new SpaceItemDecoration(PlatformMallSearchActivity.this, 5);
            searchContentListGoods.addItemDecoration(goodsDecoration);
            searchContentListGoods.setHasFixedSize(true);

            // The same adapter class as the service list, but goods rows carry an area in str3 and
            // no serve_type.
            PlatformMallAdapter platformMallAdapter = new PlatformMallAdapter(PlatformMallSearchActivity.this, mall_recycle_list, gridLayoutManager);
            searchContentListGoods.setAdapter(platformMallAdapter);

            //item点击事件回调
            platformMallAdapter.setOnItemClickListener(new PlatformMallAdapter.OnRecyclerViewItemClickListener() {
                @Override
                public void onItemClick(View view) {
                    //跳转详情
                    int position = searchContentListGoods.getChildAdapterPosition(view);
                    String mall_id = mall_recycle_list.get(position).getMall_id();

                    Map<String, String> map = new HashMap<>();
                    map.put("mall_id", mall_id);
                    // Opens the goods detail screen with the id under the key "mall_id".
                    openActivity(PlatformMallBabyDetailActivity.class, map);
                }
            });

        }
    }

    private class Results_shopList extends StringCallback {


        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Results_shopList", response);
            // Parsing and binding are wrapped in one try block. On any exception, such as a reply
            // without a list, the cleared or partly filled list remains and the previous adapter
            // stays attached.
            try {
                store_recycle_list.clear();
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
                    // The face picture is built from the ImvHead base, while gallery images below
                    // use ImvPic.
                    bean.setImv1(InterFaces.ImvHead + shop_facepic);
                    // Every shop row gets the same fixed drawable as its second image.
                    bean.setImv2(R.mipmap.dp_jdgg);
                    List<String> list_grid = new ArrayList<>();
                    // Each image path is prefixed with ImvPic, so a shop with three paths gets
                    // three full addresses for its grid.
                    for (int j = 0; j < shop_img.size(); j++) {
                        list_grid.add(InterFaces.ImvPic + shop_img.get(j).toString());
                    }
                    bean.setList(list_grid);
                    bean.setStr1(shop_name + "");
                    // A label followed by the count, so a mallcount of 8 is shown as "店铺商品数量 ; 8".
                    bean.setStr2("店铺商品数量 ; " + mallcount);
                    bean.setId(shop_id + "");
                    store_recycle_list.add(bean);
                }
                // The activity is passed as the adapter's callback, so row clicks come back to
                // click(v). getWidth_third supplies a width for the adapter's layout.
                PlatformMallStoreAdapter platformMallStoreAdapter = new PlatformMallStoreAdapter(PlatformMallSearchActivity.this, store_recycle_list, PlatformMallSearchActivity.this, getWidth_third());
                searchContentListShop.setAdapter(platformMallStoreAdapter);
            } catch (Exception ignored) {
            }
        }
    }

    /**
     * Request body for all three endpoints. Gson writes all four fields, so page and type are sent
     * as 0 alongside userId and key.
     */
    private class BeanSearchIndex {
        int page;
        int type;
        String userId;
        String key;

        /**
         * @param userId
         * @param key   搜索内容
         */
        public BeanSearchIndex(String userId, String key) {
            this.userId = userId;
            this.key = key;
        }
    }
}
