/*
 * Runs a search screen with three result tabs chosen by the int types: 1 for goods, 2 for shops, 3
 * for purchase requests. A query from the search button, or a tapped history entry, is posted as
 * JSON (key, type, page 0) to one search endpoint. The callback class matching the current types
 * parses the reply into its own list, adapter and item click listener. Query history is kept in a
 * Set, turned into a list for display and cached in ACache under "home_search", so initView can
 * read it back on the next visit. Tab clicks only change which list is visible and which type the
 * next search sends; they never send a request.
 */
package com.pelvaNo.View.search;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.pelvaNo.Tool.RecyclerView.FullyGridLayoutManager;
import com.pelvaNo.Tool.RecyclerView.SpaceItemDecoration;
import com.pelvaNo.View.AskForDetails.AskForDetailsActivity;
import com.pelvaNo.View.Home.CampusBean;
import com.pelvaNo.View.Home.HomeRecycleAdapter;
import com.pelvaNo.View.Home.SecondhandGoods.SecondhandGoodsActivity;
import com.pelvaNo.View.PlatformMall.PlatformMallStoreBean;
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

public class SearchActivity extends BaseActivity implements SearchStoreAdapter.Callback {
    /**
     * Kept so each purchase reply can remove the decoration added by the previous reply before
     * adding its own. Otherwise the offsets would stack on every search.
     */
    private SpaceItemDecoration purchaseDecoration;

    @BindView(R.id.search_back)
    ImageView searchBack;
    @BindView(R.id.search_edt)
    EditText searchEdt;
    @BindView(R.id.search_delete)
    ImageView searchDelete;
    @BindView(R.id.search_list)
    MyListView searchList;
    @BindView(R.id.search_horiz_list)
    HorizontalListView searchHorizList;
    @BindView(R.id.search_content_list_goods)
    ListView searchContentListGoods;
    @BindView(R.id.search_content_list_shop)
    ListView searchContentListShop;
    @BindView(R.id.search_content_list_purchase)
    RecyclerView searchContentListPurchase;
    @BindView(R.id.search_content_line)
    LinearLayout searchContentLine;
    @BindView(R.id.search_text_rela)
    RelativeLayout searchTextRela;
    @BindView(R.id.search_btn)
    TextView searchBtn;
    @BindView(R.id.search_text_text1)
    TextView searchTextText1;
    @BindView(R.id.search_text_tv1)
    TextView searchTextTv1;
    @BindView(R.id.search_text_line1)
    LinearLayout searchTextLine1;
    @BindView(R.id.search_text_text2)
    TextView searchTextText2;
    @BindView(R.id.search_text_tv2)
    TextView searchTextTv2;
    @BindView(R.id.search_text_line2)
    LinearLayout searchTextLine2;
    @BindView(R.id.search_text_text3)
    TextView searchTextText3;
    @BindView(R.id.search_text_tv3)
    TextView searchTextTv3;
    @BindView(R.id.search_text_line3)
    LinearLayout searchTextLine3;
    private SearchLSAdapter searchLSAdapter;
    private ArrayList<String> list_ls;
    private ACache aCache;
    /**
     * Holds unique history entries, so a query typed twice becomes one element. It starts empty
     * and is replaced from the cache in initView only when cached history is non-empty.
     */
    private Set<String> set_ls = new HashSet<>();
    /**
     * Colours for the inactive and active tab labels, read from resources in initData and applied
     * by initType and the tab cases of onViewClicked.
     */
    private int color_off;
    private int color_on;
    /**
     * The current tab, also sent as the request's type field. It starts at 1, so a search made
     * before any tab click targets goods.
     */
    int types = 1;
    private HomeRecycleAdapter homeRecycleAdapter;
    /**
     * Each result list is cleared and refilled by its callback. The item click listeners index
     * into these same lists by position, so a list must match the adapter built over it.
     */
    List<CampusBean> list_purchase = new ArrayList<>();
    List<ReferenceBean> list_goods = new ArrayList<>();
    List<PlatformMallStoreBean> list_shop = new ArrayList<>();


    @Override
    protected void initData() {
        color_off = getResources().getColor(R.color.black);
        color_on = getResources().getColor(R.color.main_color1);
    }

    @Override
    protected void initView() {
        // Reads the history that the search button stores. The cast relies on that key holding the
        // ArrayList of strings put there by onViewClicked.
        aCache = ACache.get(SearchActivity.this);
        list_ls = (ArrayList<String>) aCache.getAsObject("home_search");
        // With no cached history, the list gets no adapter and set_ls stays empty until the first
        // search.
        if (list_ls == null || list_ls.size() == 0) {

        } else {
            set_ls = testList2Set(list_ls);
            searchLSAdapter = new SearchLSAdapter(SearchActivity.this, list_ls);
            searchList.setAdapter(searchLSAdapter);
        }
            // Attached whether or not history exists. It reads list_ls at click time, so it
            // follows the list rebuilt by later searches. A tapped entry fills the edit box and is
            // searched with the current tab's type, but unlike the search button it is not added
            // to history again.
            searchList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String content_str = list_ls.get(position).toString();
                    searchEdt.setText(content_str);
                    // Shows only the result list for the current type before the reply arrives.
                    initLine(types);
                    // The three branches differ only in the callback that parses the reply. A
                    // types value outside 1 to 3 sends nothing.
                    if (types == 1) {
                        OkHttpUtils
                                .postString()
                                .url(InterFaces.search_index)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanSearchIndex(content_str, types, 0)))
                                .build()
                                .execute(new Results_searchIndex_good());
                    } else if (types == 2) {
                        OkHttpUtils
                                .postString()
                                .url(InterFaces.search_index)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanSearchIndex(content_str, types, 0)))
                                .build()
                                .execute(new Results_searchIndex_shop());
                    } else if (types == 3) {
                        OkHttpUtils
                                .postString()
                                .url(InterFaces.search_index)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanSearchIndex(content_str, types, 0)))
                                .build()
                                .execute(new Results_searchIndex_purchase());
                    }
                }
            });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @OnClick({R.id.search_back, R.id.search_btn, R.id.search_text_line1, R.id.search_text_line2, R.id.search_text_line3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.search_back:
                finish();
                break;
            case R.id.search_btn:
                String content_str = searchEdt.getText().toString();
                // Empty input shows a toast and skips both the history update and the request.
                if (content_str == null || content_str == "" || content_str.length() == 0) {
                    showToast("请输入搜索内容");
                } else {
                    // Adding to the set before rebuilding the list keeps a repeated query from
                    // making a second history row. The rebuilt list is then cached so the next
                    // visit shows it.
                    set_ls.add(content_str);
                    list_ls = testSet2List(set_ls);
                    aCache.put("home_search", list_ls);
                    // A new adapter is needed because list_ls is a new list after each search.
                    // This also gives the history view an adapter on the first search when
                    // initView set none.
                    searchLSAdapter = new SearchLSAdapter(SearchActivity.this, list_ls);
                    searchList.setAdapter(searchLSAdapter);
                    searchLSAdapter.notifyDataSetChanged();
                    initLine(types);
                    if (types == 1) {
                        OkHttpUtils
                                .postString()
                                .url(InterFaces.search_index)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanSearchIndex(content_str, types, 0)))
                                .build()
                                .execute(new Results_searchIndex_good());
                    } else if (types == 2) {
                        OkHttpUtils
                                .postString()
                                .url(InterFaces.search_index)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanSearchIndex(content_str, types, 0)))
                                .build()
                                .execute(new Results_searchIndex_shop());
                    } else if (types == 3) {
                        OkHttpUtils
                                .postString()
                                .url(InterFaces.search_index)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanSearchIndex(content_str, types, 0)))
                                .build()
                                .execute(new Results_searchIndex_purchase());
                    }
                }
                break;
            // Each tab case first resets all three tabs through initType, then highlights one tab
            // and shows its list. Results already in that list stay, because its adapter is not
            // touched.
            case R.id.search_text_line1:
                initType();
                types = 1;
                searchTextTv1.setTextColor(color_on);
                searchTextText1.setVisibility(View.VISIBLE);
                searchContentListGoods.setVisibility(View.VISIBLE);
                break;
            case R.id.search_text_line2:
                initType();
                types = 2;
                searchTextTv2.setTextColor(color_on);
                searchTextText2.setVisibility(View.VISIBLE);
                searchContentListShop.setVisibility(View.VISIBLE);
                break;
            case R.id.search_text_line3:
                initType();
                types = 3;
                searchTextTv3.setTextColor(color_on);
                searchTextText3.setVisibility(View.VISIBLE);
                searchContentListPurchase.setVisibility(View.VISIBLE);
                break;
        }
    }


    /**
     * The underline views use INVISIBLE so the tab row keeps its spacing. The result lists use
     * GONE so hidden ones take no room. searchContentLine is left as it is here.
     */
    private void initType() {
        searchTextTv1.setTextColor(color_off);
        searchTextText1.setVisibility(View.INVISIBLE);

        searchTextTv2.setTextColor(color_off);
        searchTextText2.setVisibility(View.INVISIBLE);

        searchTextTv3.setTextColor(color_off);
        searchTextText3.setVisibility(View.INVISIBLE);

        searchContentListPurchase.setVisibility(View.GONE);
        searchContentListGoods.setVisibility(View.GONE);
        searchContentListShop.setVisibility(View.GONE);
    }

    @Override
    public void click(View v) {

    }


    /**
     * Dereferences homeRecycleAdapter, so it may run only after the purchase callback has created
     * it. Each item view must carry an Integer tag that indexes list_purchase. The id stored by
     * the callback is passed to AskForDetailsActivity under purchase_id.
     */
    private void initRecyClick() {
        homeRecycleAdapter.setOnItemClickListener(new HomeRecycleAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view) {
                Integer tag = (Integer) view.getTag();
                String purchase_id = list_purchase.get(tag).getGoodId();
                Map<String, String> map = new HashMap<>();
                map.put("purchase_id", purchase_id);
                openActivity(AskForDetailsActivity.class, map);
            }
        });
    }


    /**
     * Unlike initType, it also hides searchContentLine and leaves the tab highlight alone. For
     * example, types 2 leaves only the shop list visible, and types 4 leaves all three hidden.
     */
    private void initLine(int types) {
        searchContentLine.setVisibility(View.GONE);
        searchContentListGoods.setVisibility(View.GONE);
        searchContentListShop.setVisibility(View.GONE);
        searchContentListPurchase.setVisibility(View.GONE);
        if (types == 1) {
            searchContentListGoods.setVisibility(View.VISIBLE);
        } else if (types == 2) {
            searchContentListShop.setVisibility(View.VISIBLE);
        } else if (types == 3) {
            searchContentListPurchase.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Gson writes this to the request body using the field names key, type and page. A query "bag"
     * on the shops tab gives a body like {"key":"bag","type":2,"page":0}. Every request in this
     * screen uses page 0.
     */
    private class BeanSearchIndex {
        String key;
        int type;
        int page;

        public BeanSearchIndex(String key, int type, int page) {
            this.key = key;
            this.type = type;
            this.page = page;
        }
    }


    /**
     * Turns a purchase-search reply into CampusBean rows for the RecyclerView. On both error and
     * response it calls endDiaLog.
     */
    private class Results_searchIndex_purchase extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
            endDiaLog();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_searchIndex_purchase", response);
            try {
                // Cleared before parsing, and rows are added one at a time. A parse failure
                // therefore leaves only the rows built before the exception.
                list_purchase.clear();
                GsonResultsSearchPurchase gsonResultsSearchPurchase = new Gson().fromJson(response, GsonResultsSearchPurchase.class);
                int size = gsonResultsSearchPurchase.getList().size();
                // An empty result only shows a toast. The adapter setup below still runs, so the
                // view is replaced with an empty list.
                if (size == 0) {
                    showToast("没有内容");
                }
                for (int i = 0; i < size; i++) {
                    List<String> list_grid = new ArrayList<>();
                    // Every row gets at least one image URL. With no images, the bare ImvPic
                    // prefix is used. Otherwise each name is appended to the prefix, so names
                    // a.jpg and b.jpg give ImvPic+"a.jpg" and ImvPic+"b.jpg".
                    int size1 = gsonResultsSearchPurchase.getList().get(i).getImg_list().size();
                    if (size1 == 0) {
                        list_grid.add(InterFaces.ImvPic);
                    } else {
                        for (int j = 0; j < size1; j++) {
                            String s = gsonResultsSearchPurchase.getList().get(i).getImg_list().get(j).toString();
                            list_grid.add(InterFaces.ImvPic + s);
                        }
                    }
                    String user_facepic = gsonResultsSearchPurchase.getList().get(i).getUser_facepic();
                    int purchase_clicks = gsonResultsSearchPurchase.getList().get(i).getPurchase_clicks();
                    int purchase_id = gsonResultsSearchPurchase.getList().get(i).getPurchase_id();
                    String purchase_name = gsonResultsSearchPurchase.getList().get(i).getPurchase_name();
                    String user_name = gsonResultsSearchPurchase.getList().get(i).getUser_name();
                    String goods_address = gsonResultsSearchPurchase.getList().get(i).getPurchase_address();
                    int purchase_msgnum = gsonResultsSearchPurchase.getList().get(i).getPurchase_msgnum();
                    //添加数据
                    CampusBean campusBean = new CampusBean();
                    // Every row gets fixed icons, empty second and third strings, and service and
                    // price type "1". Str8 holds the row index and GoodId the purchase id that
                    // initRecyClick later reads.
                    campusBean.setImv1(InterFaces.ImvHead + user_facepic);
                    campusBean.setImv2(R.mipmap.home_xh_off);
                    campusBean.setImv3(R.mipmap.home_ly);
                    campusBean.setImv4(R.mipmap.home_sc_off);
                    campusBean.setStr1(user_name);
                    campusBean.setStr2("");
                    campusBean.setStr3("");
                    campusBean.setStr4(purchase_name);
                    campusBean.setStr5(goods_address);
                    campusBean.setStr6(purchase_clicks + "");
                    campusBean.setStr7("" + purchase_msgnum);
                    campusBean.setStr8("" + i);
                    campusBean.setGoodId("" + purchase_id);

                    campusBean.setSerice_type("1");
                    campusBean.setPrice_type("1");
                    campusBean.setList(list_grid);

                    list_purchase.add(campusBean);
                }
            } catch (Exception e) {
                Log.e("Exception1111", e.getMessage());
            }
            // A one-column vertical grid. The layout manager, decoration and adapter are all
            // recreated on every reply, including after a parse failure.
            FullyGridLayoutManager fullyGridManagerTab2 = new FullyGridLayoutManager(SearchActivity.this, 1, GridLayoutManager.VERTICAL,
                    false);

            searchContentListPurchase.setLayoutManager(fullyGridManagerTab2);
            // Removing before adding keeps exactly one spacing decoration on the view.
            if (purchaseDecoration != null) {
                searchContentListPurchase.removeItemDecoration(purchaseDecoration);
            }
            purchaseDecoration = new SpaceItemDecoration(SearchActivity.this, 5);
            searchContentListPurchase.addItemDecoration(purchaseDecoration);
            searchContentListPurchase.setHasFixedSize(true);
            // A new adapter is built over list_purchase each time, so its click listener has to be
            // attached again. initRecyClick does that right after.
            homeRecycleAdapter = new HomeRecycleAdapter(SearchActivity.this, list_purchase, getWidth_third());
            searchContentListPurchase.setAdapter(homeRecycleAdapter);
            searchContentListPurchase.getAdapter().notifyDataSetChanged();

            initRecyClick();

            endDiaLog();
        }
    }

    /**
     * Turns a shop-search reply into PlatformMallStoreBean rows. On both error and response it
     * calls endDiaLog.
     */
    private class Results_searchIndex_shop extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
            endDiaLog();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_searchIndex_shop", response);
            try {
                list_shop.clear();
                GsonResultsSearchShop gsonResultsSearchShop = new Gson().fromJson(response, GsonResultsSearchShop.class);
                int size = gsonResultsSearchShop.getList().size();
                if (size == 0) {
                    showToast("没有内容");
                }
                for (int i = 0; i < size; i++) {
                    String shop_facepic = gsonResultsSearchShop.getList().get(i).getShop_facepic();
                    String shop_name = gsonResultsSearchShop.getList().get(i).getShop_name();
                    int shop_id = gsonResultsSearchShop.getList().get(i).getShop_id();
                    List<String> shop_img = gsonResultsSearchShop.getList().get(i).getShop_img();
                    String shop_facepic1 = gsonResultsSearchShop.getList().get(i).getShop_facepic();
                    //添加数据
                    PlatformMallStoreBean platformMallStoreBean = new PlatformMallStoreBean();
                    List<String> list_grid = new ArrayList<>();
                    // Unlike purchases, a shop with no images gets an empty image list, not a bare
                    // prefix. Each image name is appended to ImvPic.
                    for (int j = 0; j < shop_img.size(); j++) {
                        list_grid.add(InterFaces.ImvPic + shop_img.get(j).toString());
                    }
                    platformMallStoreBean.setList(list_grid);
                    // The shown name is the shop name with a fixed label in front. The id kept
                    // here is what initClick2 passes as store_id.
                    platformMallStoreBean.setStr1("店铺名称" + shop_name);
                    platformMallStoreBean.setImv1(InterFaces.ImvPic + shop_facepic1);
                    platformMallStoreBean.setId("" + shop_id);
                    list_shop.add(platformMallStoreBean);
                }
                // The adapter and the click listener are set only when parsing succeeds. The catch
                // below sets an adapter over the partly filled list and attaches no new listener.
                SearchStoreAdapter searchStoreAdapter = new SearchStoreAdapter(SearchActivity.this, list_shop, SearchActivity.this, getWidth_third());
                searchContentListShop.setAdapter(searchStoreAdapter);

                initClick2();
            } catch (Exception e) {
                Log.e("Results_searchIndex_shop", "parse error", e);
                searchContentListShop.setAdapter(new SearchStoreAdapter(SearchActivity.this, list_shop, SearchActivity.this, getWidth_third()));
            }

            endDiaLog();
        }

        /**
         * Reads list_shop by position at click time, so it follows the list the current adapter
         * shows. It opens OtherStoreActivity with the shop id under store_id.
         */
        private void initClick2() {
            searchContentListShop.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String shop_id = list_shop.get(position).getId();
                    Map<String, String> map = new HashMap<>();
                    map.put("store_id", shop_id);
                    openActivity(OtherStoreActivity.class, map);
                }
            });
        }
    }


    /**
     * Turns a goods-search reply into ReferenceBean rows for the plain list. On both error and
     * response it calls endDiaLog.
     */
    private class Results_searchIndex_good extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
            endDiaLog();
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_searchIndex_good", response);
            try {
                list_goods.clear();
                GsonResultsSearchGood gsonResultsSearchGood = new Gson().fromJson(response, GsonResultsSearchGood.class);
                int size = gsonResultsSearchGood.getList().size();
                if (size == 0) {
                    showToast("没有内容");
                }
                for (int i = 0; i < size; i++) {
                    String goods_address = gsonResultsSearchGood.getList().get(i).getGoods_address();
                    String goods_desc = gsonResultsSearchGood.getList().get(i).getGoods_desc();
                    int goods_id = gsonResultsSearchGood.getList().get(i).getGoods_id();
                    String goods_name = gsonResultsSearchGood.getList().get(i).getGoods_name();
                    String goods_price = gsonResultsSearchGood.getList().get(i).getGoods_price();
                    String uptime = gsonResultsSearchGood.getList().get(i).getUptime();
                    List<String> img_list = gsonResultsSearchGood.getList().get(i).getImg_list();

                    ReferenceBean referenceBean = new ReferenceBean();
                    // Only the first image becomes the thumbnail. With none, the bare ImvPic
                    // prefix stands in.
                    if (img_list.size() == 0) {
                        referenceBean.setImv1(InterFaces.ImvPic);
                    } else {
                        referenceBean.setImv1(InterFaces.ImvPic + img_list.get(0));
                    }
                    // Concatenating with "" turns a null field into the text "null" instead of
                    // leaving null. A price "12.5" is shown as "¥ 12.5".
                    referenceBean.setStr1("" + goods_name);
                    referenceBean.setStr2("¥ " + goods_price);
                    referenceBean.setStr3("" + goods_address);
                    referenceBean.setId("" + goods_id);

                    list_goods.add(referenceBean);
                }
                SearchAdapter searchAdapter = new SearchAdapter(SearchActivity.this, list_goods);
                searchContentListGoods.setAdapter(searchAdapter);

                initClick1();
            } catch (Exception e) {
                // Unlike the shop callback, a parse failure here also shows the failure toast
                // before the partial list is shown.
                Log.e("Results_searchIndex_good", "parse error", e);
                showToast("服务器请求失败");
                searchContentListGoods.setAdapter(new SearchAdapter(SearchActivity.this, list_goods));
            }

            endDiaLog();
        }

        /**
         * Reads list_goods by position at click time and opens SecondhandGoodsActivity with the
         * stored id under goods_id.
         */
        private void initClick1() {
            searchContentListGoods.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    String goodId = list_goods.get(position).getId();
                    Map<String, String> map = new HashMap<>();
                    map.put("goods_id", goodId);
                    openActivity(SecondhandGoodsActivity.class, map);
                }
            });
        }
    }

}
