/*
 * Lists the goods in one category picked on the classification screen. initView reads mall_type_id
 * from the intent and the stored userid, posts them as a BeantypeId JSON body, and sets a
 * row-click listener. Home_typegoodslist turns the reply into CategoryBean rows in the shared list
 * and attaches a CategoryAdapter over it. A row tap opens SecondhandGoodsActivity with that row's
 * id under "goods_id".
 */
package com.pelvaNo.View.Home.home_classification;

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
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Home.SecondhandGoods.SecondhandGoodsActivity;
import com.pelvaNo.View.Home.category.CategoryAdapter;
import com.pelvaNo.View.Home.category.CategoryBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class HomeClassificationTwoActivity extends BaseActivity {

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
    private CategoryAdapter categoryAdapter;
    /**
     * Filled only by Home_typegoodslist; the click listener indexes it by row position, and that
     * works because the adapter is built over this same list.
     */
    List<CategoryBean> list = new ArrayList<>();
    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        // Null when the extra is absent; Gson then leaves typeid out of the body, since it skips
        // null fields by default.
        String mall_type_id = getIntent().getStringExtra("mall_type_id");
        String userid = XTZTool.readData(this, "userid");
        OkHttpUtils
                .postString()
                .url(InterFaces.type_goods_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(new BeantypeId(mall_type_id,userid)))
                .build()
                .execute(new Home_typegoodslist());

        //条目点击事件
        categoryList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The id was stored as a string in onResponse and is passed on unchanged as
                // goods_id.
                String id = list.get(i).getId();
                Map<String,String> map=new HashMap<>();
                map.put("goods_id",id);
                openActivity(SecondhandGoodsActivity.class,map);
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
    public void onViewClicked() {finish();
    }


    private class Home_typegoodslist extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // On a failed request no rows are added, and the dialog is closed.
            showToast("服务器请求失败");
            endDiaLog();
        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_hotlist",response);
            GsonHomeTypeGoodsList gsonHomeHotlist = new Gson().fromJson(response, GsonHomeTypeGoodsList.class);
            // If the reply has no list, the dialog is closed and nothing is shown.
            if (gsonHomeHotlist == null || gsonHomeHotlist.getList() == null) {
                endDiaLog();
                return;
            }
            // Each goods entry becomes one row; rows are appended to list, so a second reply would
            // add to the rows already there.
            int size = gsonHomeHotlist.getList().size();
            for (int i = 0; i < size; i++) {
                String goods_name = gsonHomeHotlist.getList().get(i).getGoods_name();
                String goods_price = gsonHomeHotlist.getList().get(i).getGoods_price();
                int goods_id = gsonHomeHotlist.getList().get(i).getGoods_id();
                List<String> img_list = gsonHomeHotlist.getList().get(i).getImg_list();
                CategoryBean categoryBean=new CategoryBean();
                // With no images, the bare InterFaces.ImvPic prefix is stored; otherwise the first
                // image path is appended to it.
                if (img_list==null||img_list.size()==0){
                    categoryBean.setImv1(InterFaces.ImvPic);
                }else {
                    categoryBean.setImv1(InterFaces.ImvPic + img_list.get(0).toString());
                }
                categoryBean.setStr1(goods_name);
                // Price text gets a ¥ sign in front; for example, a price of 12.5 becomes ¥12.5.
                categoryBean.setStr2("¥"+goods_price);
                categoryBean.setId(""+goods_id);
                // Every row gets the same fixed drawable as its second image.
                categoryBean.setImv2(R.mipmap.ckxq_one);
                list.add(categoryBean);
            }
            categoryAdapter=new CategoryAdapter(HomeClassificationTwoActivity.this,list);
            categoryList.setAdapter(categoryAdapter);
            endDiaLog();
        }
    }

    /**
     * Request body for the goods list; Gson uses the field names, so the JSON keys are typeid and
     * user_id.
     */
    private class BeantypeId {
        String  typeid;
        String  user_id;
        public BeantypeId(String  typeid,String  user_id){
            this.typeid=typeid;
            this.user_id=user_id;
        }
    }


}
