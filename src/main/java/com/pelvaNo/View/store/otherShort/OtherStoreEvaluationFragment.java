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

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * Store reviews tab. The refresh and load-more gestures only close their spinners, and the list
 * shows no server data.
 */
public class OtherStoreEvaluationFragment extends BaseFrament {

    @BindView(R.id.other_store_evaluation_coordListView)
    CoordListView otherStoreEvaluationCoordListView;
    @BindView(R.id.other_store_evaluation_smartrefresh)
    SmartRefreshLayout otherStoreEvaluationSmartrefresh;

    private StoreEvaluationAdapter storeEvaluationAdapter;
    List<StoreEvaluationBean> list = new ArrayList<>();

    @Override
    protected void intiStatusBar() {

    }

    @Override
    protected void initData() {
        // Neither callback loads anything; each just ends its animation after one second.
        otherStoreEvaluationSmartrefresh.setOnRefreshLoadmoreListener(new OnRefreshLoadmoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                refreshlayout.finishRefresh(1000);
            }

            @Override
            public void onLoadmore(RefreshLayout refreshlayout) {
                refreshlayout.finishLoadmore(1000);
            }
        });

    }

    @Override
    protected void initView() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_other_store_evaluation;
    }


    /**
     * Binds a new adapter and turns pull-to-refresh off. The shop id argument is not used.
     */
    private void initOtherStore_N(String shop_id) {
        storeEvaluationAdapter = new StoreEvaluationAdapter(getActivity(), list);
        otherStoreEvaluationCoordListView.setAdapter(storeEvaluationAdapter);
        storeEvaluationAdapter.notifyDataSetChanged();
        otherStoreEvaluationSmartrefresh.setEnableRefresh(false);
    }

    /**
     * Replaces the list with ten sample rows. It needs storeEvaluationAdapter to exist already, or
     * the notify call throws.
     */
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

    /**
     * Appends ten more sample rows without clearing, so the list grows by 10 on each call.
     */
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
        // Casts the host to OtherStoreActivity, so attaching to any other activity throws
        // ClassCastException. The activity's title is sent as the shop id, with page 0.
        OtherStoreActivity activity = (OtherStoreActivity) context;
        String titles = activity.getTitles();
        Log.e("context", "" + titles);
        Gson gson = new Gson();
        // The request goes out in onAttach, before the view exists. The response handler relies on
        // the views being bound by the time it runs.
        OkHttpUtils.postString()
                .url(InterFaces.shop_assess)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(gson.toJson(new BeanShopId(titles, 0)))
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
                // Sample entries; they are not added to the list
                for (int i = 0; i < 10; i++) {
                    StoreEvaluationBean storeEvaluationBean = new StoreEvaluationBean();
                    storeEvaluationBean.setStr1("姓名");
                    storeEvaluationBean.setStr2("内容内容内容内容");
                    storeEvaluationBean.setStr3("2017-520-04");
                    storeEvaluationBean.setImv1("http://work.361ser.com/Content/ueditor/net/upload/image/20160712/6360391852130358662748938.jpg");
                }

                // Binds an adapter over the current list, which the response never fills. The
                // parsed response is not used.
                storeEvaluationAdapter = new StoreEvaluationAdapter(getActivity(),list);
                otherStoreEvaluationCoordListView.setAdapter(storeEvaluationAdapter);
                storeEvaluationAdapter.notifyDataSetChanged();

            } catch (Exception e) {

            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
