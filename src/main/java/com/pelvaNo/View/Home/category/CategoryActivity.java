/*
 * Shows the mall goods for one type. initView opens a progress dialog and posts the "mall_type_id"
 * extra as JSON to mall_list. The callback turns each returned item into a CategoryBean, fills
 * list, sets the adapter and closes the dialog. Tapping a row passes that row's id as "mall_id" to
 * PlatformMallBabyDetailActivity.
 */
package com.pelvaNo.View.Home.category;

import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.View.PlatformMall.PlatformMall_Baby.PlatformMallBabyDetailActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * The mall goods of the hot category passed in "mall_type_id"; a row opens the goods page.
 */
public class CategoryActivity extends BaseActivity {

    @BindView(R.id.category_back)
    ImageView categoryBack;
    @BindView(R.id.category_rela)
    RelativeLayout categoryRela;
    @BindView(R.id.category_tv1)
    TextView categoryTv1;
    @BindView(R.id.category_tv2)
    TextView categoryTv2;
    @BindView(R.id.category_list)
    ListView categoryList;
    /**
     * Only the response callback fills this list, and the adapter and the row click handler share
     * it. A clicked index therefore maps straight to the bean whose id is sent.
     */
    List<CategoryBean> list = new ArrayList<>();

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // Both callback branches close this dialog, so every request path ends it.
        showDiaLog();
        // pages is fixed at 0, so every opening asks for the same page. A missing extra leaves
        // type null, and Gson then leaves it out of the JSON.
        OkHttpUtils
                .postString()
                .url(InterFaces.mall_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeanMallType(getIntent().getStringExtra("mall_type_id"), 0)))
                .build()
                .execute(new Category_mall_list());
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                Map<String, String> map = new HashMap<>();
                map.put("mall_id", list.get(i).getId());
                openActivity(PlatformMallBabyDetailActivity.class, map);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @OnClick(R.id.category_back)
    public void onViewClicked() {
        finish();
    }

    /**
     * Gson serializes it by field name, so type and pages become the request's JSON keys.
     */
    private class BeanMallType {
        String type;
        int pages;

        BeanMallType(String type, int pages) {
            this.type = type;
            this.pages = pages;
        }
    }

    /** Answer of mall_list: the rows this screen shows. */
    static class GsonMallList {
        List<Mall> list;

        static class Mall {
            int mall_id;
            String mall_name;
            String mall_price;
            String mall_thumb;
        }
    }

    private class Category_mall_list extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            endDiaLog();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            e("Category_mall_list", response);
            try {
                // Malformed JSON or a null list throws inside this loop. The empty catch keeps the
                // rows added so far, and the adapter is still set and the dialog closed.
                for (GsonMallList.Mall mall : new Gson().fromJson(response, GsonMallList.class).list) {
                    CategoryBean categoryBean = new CategoryBean();
                    // The thumb path is prefixed with InterFaces.ImvPic to form the image URL. The
                    // price gets a ¥ sign, so "12.50" shows as "¥12.50".
                    categoryBean.setImv1(InterFaces.ImvPic + mall.mall_thumb);
                    categoryBean.setStr1(mall.mall_name);
                    categoryBean.setStr2("¥" + mall.mall_price);
                    // Concatenation turns the int id into a string, so 37 becomes "37", ready for
                    // the string map passed on a click.
                    categoryBean.setId("" + mall.mall_id);
                    categoryBean.setImv2(R.mipmap.ckxq_one);
                    list.add(categoryBean);
                }
            } catch (Exception e1) {
            }
            categoryList.setAdapter(new CategoryAdapter(CategoryActivity.this, list));
            endDiaLog();
        }
    }
}
