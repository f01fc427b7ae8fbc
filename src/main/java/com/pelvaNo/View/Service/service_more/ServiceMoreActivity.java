/*
 * Builds a grid of all service categories. initView sets up the header and the item click, then
 * posts to moreType. The callback turns each returned category into a ServiceGridBean in the
 * shared list and sets a new adapter. A tap reads the bean at that position and opens
 * ServicePurchaseActivity with its typeid and typename, so clicks depend on the list and the grid
 * having the same order.
 */
package com.pelvaNo.View.Service.service_more;

import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.TextView;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.View.Service.GosnMoreType;
import com.pelvaNo.View.Service.ServiceGridAdapter;
import com.pelvaNo.View.Service.ServiceGridBean;
import com.pelvaNo.View.Service.SearchPurchase.ServicePurchaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * 全部服务分类: every service category (moreType); a category opens its services.
 */
public class ServiceMoreActivity extends BaseActivity {
    private GridView grid;
    /**
     * Shared by the click listener and the callback and refilled in place. Before the first
     * response no adapter is set, so there are no cells to tap.
     */
    private List<ServiceGridBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_service_more;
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
        ((TextView) findViewById(R.id.head_layout_three_title)).setText("全部分类");
        findViewById(R.id.head_layout_three_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        grid = (GridView) findViewById(R.id.service_more_grid);
        grid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Both extras are strings; typeid is the category id as text, as set in
                // onResponse.
                Map<String, String> map = new HashMap<>();
                map.put("typeid", list.get(position).getId());
                map.put("typename", list.get(position).getStr1());
                openActivity(ServicePurchaseActivity.class, map);
            }
        });
        // new Gson().toJson(null) returns the JSON literal null, so the request body is the text
        // null, not an empty object.
        OkHttpUtils.postString()
                .url(InterFaces.moreType)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null))
                .build()
                .execute(new Results_moreType());
    }

    private class Results_moreType extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            GosnMoreType gosnMoreType = new Gson().fromJson(response, GosnMoreType.class);
            // Cleared before filling, so a repeated response replaces the rows instead of adding
            // to them.
            list.clear();
            for (int i = 0; i < gosnMoreType.getList().size(); i++) {
                ServiceGridBean bean = new ServiceGridBean();
                bean.setImv1(InterFaces.ImvPic + gosnMoreType.getList().get(i).getServe_type_icon());
                bean.setStr1(gosnMoreType.getList().get(i).getServe_type_name());
                // Concatenating with "" turns the int id into text, e.g. 7 becomes "7", which the
                // click listener then passes on.
                bean.setId("" + gosnMoreType.getList().get(i).getServe_type_id());
                list.add(bean);
            }
            // Cell size is a fifth of getWidth() minus 60 pixels, e.g. 720 / 5 - 60 = 84. A new
            // adapter is created on each response instead of refreshing the old one.
            grid.setAdapter(new ServiceGridAdapter(ServiceMoreActivity.this, list, getWidth() / 5 - 60));
        }
    }
}
