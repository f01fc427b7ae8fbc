/*
 * Shows a store's goods as a paged list: the store id arrives by EventBus, and from then on
 * pull-to-refresh and load-more post that id and a page number to InterFaces.shopMall. A refresh
 * resets the page to 0, and its reply, handled by Results_shopMall, rebuilds the rows and binds a
 * new StoreBabyAdapter over them. A load-more raises the page, and its reply, handled by
 * Results_shopMall_R, appends to the same list and notifies that adapter. Both replies set an item
 * click that opens PlatformMallStoreDetailActivity for the tapped row's goods id.
 */
package com.pelvaNo.View.store.otherShort;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadmoreListener;
import com.pelvaNo.Base.BaseFrament;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.Listview.CoordListView;
import com.pelvaNo.View.Gosn.BeanShopId;
import com.pelvaNo.View.PlatformMall.PlatformMall_Store.PlatformMallStoreDetailActivity;
import com.pelvaNo.View.store.OtherStoreEvent;
import com.pelvaNo.View.store.StoreBabyAdapter;
import com.pelvaNo.View.store.StoreBabyBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class OtherStoreBabyFragment extends BaseFrament {

    @BindView(R.id.other_store_baby_coordListView)
    CoordListView otherStoreBabyCoordListView;
    @BindView(R.id.other_store_baby_smartrefresh)
    SmartRefreshLayout otherStoreBabySmartrefresh;

    private StoreBabyAdapter storeBabyAdapter;
    /**
     * Rows the adapter shows; this one list object is kept for the fragment's life and handed to
     * each new adapter, so rows appended by a load-more reach the screen through
     * notifyDataSetChanged.
     */
    List<StoreBabyBean> list = new ArrayList<>();

    /**
     * Page index sent with each request: 0 for a refresh, then 1, 2 and so on for each load-more.
     * An empty reply never lowers it, so after an empty page 3 the next load-more asks for page 4.
     */
    private int pages = 0;
    /**
     * Store id from the latest OtherStoreEvent; it stays null until the first event arrives, and
     * refresh and load-more send whatever it holds.
     */
    private String id;

    @Override
    protected void intiStatusBar() {

    }

    @Override
    protected void initData() {
        otherStoreBabySmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                initOtherStore_R(id);
                // The animation ends after one second whether or not the reply has come back.
                refreshlayout.finishRefresh(1000);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                initOtherStore_N(id);
                refreshlayout.finishLoadmore(1000);
            }
        });
    }

    @Override
    protected void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_store_baby;
    }

    private void initOtherStore_N(String store_id) {
        // Incremented before the body is built, so the request carries the next page; after a
        // refresh at page 0, the first load-more sends page 1.
        pages++;
        Gson gson = new Gson();
        OkHttpUtils.postString()
                .url(InterFaces.shopMall)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(gson.toJson(new BeanShopId(store_id, pages)))
                .build()
                .execute(new Results_shopMall_R());
    }

    private void initOtherStore_R(String store_id) {
        // Reset before the body is built, since BeanShopId takes the page from this field.
        pages = 0;
        Gson gson = new Gson();
        OkHttpUtils.postString()
                .url(InterFaces.shopMall)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(gson.toJson(new BeanShopId(store_id, pages)))
                .build()
                .execute(new Results_shopMall());

    }

    /**
     * Load-more reply: adds the page's goods to the end of list without clearing it.
     */
    private class Results_shopMall_R extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_shopMall", response);
            try {
                Gson gson = new Gson();
                GsonShopMall gShopMall = gson.fromJson(response, GsonShopMall.class);
                List<GsonShopMall.MalllistBeanX.MalllistBean> malllist = gShopMall.getMalllist().getMalllist();
                int size = malllist.size();
                // An empty page shows a toast but still runs the notify and click setup below.
                if (size == 0) {
                    showToast("没有数据了");
                }
                for (int i = 0; i < size; i++) {
                    malllist.get(i).getMall_area_id();
                    malllist.get(i).getMall_content();
                    String mall_price = malllist.get(i).getMall_price();
                    malllist.get(i).getMall_shipmoney();
                    String mall_name = malllist.get(i).getMall_name();
                    malllist.get(i).getMall_shop_id();
                    String mall_thumb = malllist.get(i).getMall_thumb();
                    int mall_id = malllist.get(i).getMall_id();

                    StoreBabyBean storeBabyBean = new StoreBabyBean();
                    storeBabyBean.setStr1(mall_name);
                    storeBabyBean.setStr2(mall_price);
                    storeBabyBean.setStr3("");
                    // The numeric goods id is kept as a string; the click handler passes it on
                    // unchanged as mall_id.
                    storeBabyBean.setId(mall_id + "");
                    // The thumb path is prefixed with InterFaces.ImvHead to form the image
                    // address.
                    storeBabyBean.setImv1(InterFaces.ImvHead + mall_thumb);
                    list.add(storeBabyBean);
                }
                storeBabyAdapter.notifyDataSetChanged();
                otherStoreBabyCoordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Position i indexes list directly, so the click always resolves against
                        // the rows as they are now, including appended pages.
                        String mall_id = list.get(i).getId();
                        Map<String, String> map = new HashMap<>();
                        map.put("mall_id", mall_id);
                        openActivity(PlatformMallStoreDetailActivity.class, map);
                    }
                });
            } catch (Exception e) {

            }
        }
    }

    /**
     * Refresh reply: replaces the rows and binds a fresh adapter over list; this is the only place
     * storeBabyAdapter is assigned.
     */
    private class Results_shopMall extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_shopMall", response);
            try {
                // The list is cleared only once the reply has parsed, so a failed refresh keeps the
                // rows the adapter already shows.
                Gson gson = new Gson();
                GsonShopMall gShopMall = gson.fromJson(response, GsonShopMall.class);
                List<GsonShopMall.MalllistBeanX.MalllistBean> malllist = gShopMall.getMalllist().getMalllist();
                int size = malllist.size();
                list.clear();
                for (int i = 0; i < size; i++) {
                    malllist.get(i).getMall_area_id();
                    malllist.get(i).getMall_content();
                    String mall_price = malllist.get(i).getMall_price();
                    malllist.get(i).getMall_shipmoney();
                    String mall_name = malllist.get(i).getMall_name();
                    malllist.get(i).getMall_shop_id();
                    String mall_thumb = malllist.get(i).getMall_thumb();
                    int mall_id = malllist.get(i).getMall_id();

                    StoreBabyBean storeBabyBean = new StoreBabyBean();
                    storeBabyBean.setStr1(mall_name);
                    storeBabyBean.setStr2(mall_price);
                    storeBabyBean.setStr3("");
                    storeBabyBean.setId(mall_id + "");
                    storeBabyBean.setImv1(InterFaces.ImvHead + mall_thumb);
                    list.add(storeBabyBean);
                }
                // Each refresh wraps the same list object in a new adapter, so the load-more
                // path's notify acts on whichever adapter was set last.
                storeBabyAdapter = new StoreBabyAdapter(getActivity(), list);
                otherStoreBabyCoordListView.setAdapter(storeBabyAdapter);
                storeBabyAdapter.notifyDataSetChanged();
                otherStoreBabyCoordListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        String mall_id = list.get(i).getId();
                        Map<String, String> map = new HashMap<>();
                        map.put("mall_id", mall_id);
                        openActivity(PlatformMallStoreDetailActivity.class, map);
                    }
                });
            } catch (Exception e) {

            }
        }
    }

    /**
     * Handled on the main thread; saving the id before reloading lets later pull-to-refresh and
     * load-more reuse it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onDataSynEvent(OtherStoreEvent event) {
        Log.e("TAG", "event---->" + event.getType());
        Log.e("TAG", "event---->" + event.getId());
        id = event.getId();
        initOtherStore_R(id);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registered here and unregistered in onDestroy, so only events posted in that span reach
        // onDataSynEvent.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
}
