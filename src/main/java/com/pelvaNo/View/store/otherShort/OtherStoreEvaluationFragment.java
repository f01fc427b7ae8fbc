/*
 * Lists a shop's reviews, fetched from InterFaces.shop_assess with the host activity's store id
 * and a page number. The first page is requested from onAttach, pull-to-refresh resets the page to
 * 0, and load-more raises it. Results_shopAssess parses each reply, clearing the rows only while
 * the page is 0 and appending otherwise. The adapter made in initView wraps the same list that the
 * replies fill.
 */
package com.pelvaNo.View.store.otherShort;

import android.content.Context;
import android.util.Log;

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
import com.pelvaNo.View.store.StoreEvaluationAdapter;
import com.pelvaNo.View.store.StoreEvaluationBean;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * Store reviews tab: the shop's evaluations (shop_assess), ten a page; a refresh reloads page 0,
 * a load-more appends the next page.
 */
public class OtherStoreEvaluationFragment extends BaseFrament {

    @BindView(R.id.other_store_evaluation_coordListView)
    CoordListView otherStoreEvaluationCoordListView;
    @BindView(R.id.other_store_evaluation_smartrefresh)
    SmartRefreshLayout otherStoreEvaluationSmartrefresh;

    private StoreEvaluationAdapter storeEvaluationAdapter;
    List<StoreEvaluationBean> list = new ArrayList<>();
    /**
     * Page index for the next request; it is also read when a reply arrives, to decide whether to
     * clear the rows.
     */
    private int pages = 0;

    @Override
    protected void intiStatusBar() {

    }

    @Override
    protected void initData() {
        // Each callback asks for its page and ends its animation after one second.
        otherStoreEvaluationSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                // Set before initShopAssess because the request body reads this field; two
                // load-mores after a refresh send pages 1 and 2.
                pages = 0;
                initShopAssess(getActivity());
                refreshlayout.finishRefresh(1000);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                pages++;
                initShopAssess(getActivity());
                refreshlayout.finishLoadmore(1000);
            }
        });

    }

    @Override
    protected void initView() {
        storeEvaluationAdapter = new StoreEvaluationAdapter(getActivity(), list);
        otherStoreEvaluationCoordListView.setAdapter(storeEvaluationAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_store_evaluation;
    }


    private void initOtherStore_N(String shop_id) {
        storeEvaluationAdapter = new StoreEvaluationAdapter(getActivity(), list);
        otherStoreEvaluationCoordListView.setAdapter(storeEvaluationAdapter);
        storeEvaluationAdapter.notifyDataSetChanged();
        otherStoreEvaluationSmartrefresh.setEnableRefresh(false);
    }

    private void initOtherStore_R() {
        list.clear();
        for (int i = 0; i < 10; i++) {
            StoreEvaluationBean storeEvaluationBean = new StoreEvaluationBean();
            storeEvaluationBean.setStr1("姓名");
            storeEvaluationBean.setStr2("内容内容内容内容");
            storeEvaluationBean.setStr3("2017-520-04");
            storeEvaluationBean.setImv1("http://img.pcgames.com.cn/images/upload/upc/tx/gamephotolib/1611/05/c0/15722852_1478352905406_medium.jpg");
            list.add(storeEvaluationBean);
        }
        storeEvaluationAdapter.notifyDataSetChanged();
    }

    private void initOtherStore_L() {
        for (int i = 0; i < 10; i++) {
            StoreEvaluationBean storeEvaluationBean = new StoreEvaluationBean();
            storeEvaluationBean.setStr1("姓名");
            storeEvaluationBean.setStr2("内容内容内容内容");
            storeEvaluationBean.setStr3("2017-520-04");
            storeEvaluationBean.setImv1("http://img.pcgames.com.cn/images/upload/upc/tx/gamephotolib/1611/05/c0/15722852_1478352905406_medium.jpg");
            list.add(storeEvaluationBean);
        }
        storeEvaluationAdapter.notifyDataSetChanged();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Sends the first request as soon as the fragment attaches, with pages still at 0.
        initShopAssess(context);
    }

    private void initShopAssess(Context context) {
        // Casts the host to OtherStoreActivity, so attaching to any other activity throws
        // ClassCastException. The activity's store id is sent as the shop id, with the current page.
        OtherStoreActivity activity = (OtherStoreActivity) context;
        String store_id = activity.getStoreId();
        Log.e("context", "" + store_id);
        Gson gson = new Gson();
        // The first request goes out in onAttach, before the view exists; rows that arrive before
        // it are shown by the adapter initView binds.
        OkHttpUtils.postString()
                .url(InterFaces.shop_assess)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(gson.toJson(new BeanShopId(store_id, pages)))
                .build()
                .execute(new Results_shopAssess());
    }

    private class Results_shopAssess extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_shopAssess", response);
            try {
                // Only the top-level list array is read; a reply without it throws JSONException,
                // which the catch below swallows, leaving the rows as they were.
                JSONArray array = new JSONObject(response).getJSONArray("list");
                // Checks pages when the reply arrives, not the page the request carried: a page-1
                // reply that lands after a refresh has reset pages to 0 also clears the list.
                if (pages == 0) list.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    StoreEvaluationBean storeEvaluationBean = new StoreEvaluationBean();
                    // optString gives an empty string for a missing key, so a review with absent
                    // fields is still added as a row.
                    storeEvaluationBean.setStr1(o.optString("user_name"));
                    storeEvaluationBean.setStr2(o.optString("morder_assess_message"));
                    // A missing assess_time falls back to "0" before timesstampToDate_YMD converts
                    // it.
                    storeEvaluationBean.setStr3(timesstampToDate_YMD(o.optString("assess_time", "0")));
                    storeEvaluationBean.setImv1(InterFaces.ImvHead + o.optString("user_facepic"));
                    list.add(storeEvaluationBean);
                }
                // A single notify after the whole page is added redraws the list once.
                storeEvaluationAdapter.notifyDataSetChanged();

            } catch (Exception e) {

            }
        }
    }
    @Override
    public void onDestroy() {
        // Nothing of this fragment's own is released here; unlike the goods tab, it holds no
        // EventBus registration.
        super.onDestroy();
    }
}
