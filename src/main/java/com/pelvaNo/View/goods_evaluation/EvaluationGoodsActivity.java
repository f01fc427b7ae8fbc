/*
 * Loads and lists the reviews of one item. The intent extras choose the endpoint and the id. The
 * response's list array becomes StoreEvaluationBean rows, and each response gets a new
 * StoreEvaluationAdapter. A parse failure and an empty array both show the same no-reviews toast.
 */
package com.pelvaNo.View.goods_evaluation;

import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.View.Gosn.BeanID;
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
 * All evaluations of a mall product (mall_types "2", mall_assess_list) or a service (mall_types
 * "3", server_assess_list); the product's id comes as "mall_id".
 */
public class EvaluationGoodsActivity extends BaseActivity {
    private ListView list_view;
    private List<StoreEvaluationBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_goods;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.head_layout_three_title)).setText("商品评价");
        findViewById(R.id.head_layout_three_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        list_view = (ListView) findViewById(R.id.evaluation_goods_list);
        // Only the exact string "3" selects the service endpoint; any other value, including a
        // missing extra, uses the mall one.
        String url = "3".equals(getIntent().getStringExtra("mall_types")) ? InterFaces.server_assess_list : InterFaces.mall_assess_list;
        // The mall_id extra is passed to BeanID unchanged, including when it is null.
        OkHttpUtils.postString().url(url)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanID(getIntent().getStringExtra("mall_id"))))
                .build()
                .execute(new AssessList());
    }

    private class AssessList extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("AssessList", response);
            try {
                // getJSONArray throws when list is missing or is not an array; the catch below
                // turns that into the no-reviews toast.
                JSONArray array = new JSONObject(response).getJSONArray("list");
                list.clear();
                for (int i = 0; i < array.length(); i++) {
                    JSONObject o = array.getJSONObject(i);
                    StoreEvaluationBean bean = new StoreEvaluationBean();
                    bean.setStr1(o.optString("user_name"));
                    // Mall and service reviews store their text under different keys. The mall key
                    // is tried first and the service key is the fallback; if neither is present,
                    // optString gives an empty string.
                    bean.setStr2(o.optString("morder_assess_message", o.optString("sorder_assess_message")));
                    // A missing assess_time is passed as "0", so the converter always receives a
                    // string.
                    bean.setStr3(timesstampToDate_YMD(o.optString("assess_time", "0")));
                    // optString returns an empty string for a missing picture, which leaves only
                    // the ImvHead prefix as the address.
                    bean.setImv1(InterFaces.ImvHead + o.optString("user_facepic"));
                    list.add(bean);
                }
                // The adapter is set before the empty check, so an empty response also clears rows
                // left from an earlier one.
                list_view.setAdapter(new StoreEvaluationAdapter(EvaluationGoodsActivity.this, list));
                if (list.size() == 0) {
                    showToast("暂无评价");
                }
            } catch (Exception e) {
                showToast("暂无评价");
            }
        }
    }
}
