/*
 * Shows the coupon center as tabs over swipeable pages, one page per coupon category. initView
 * sets the header title and posts a request for the category list. When the reply arrives,
 * Home_coupon_type_list parses it and builds one title and one HomeCouponFragment per category, in
 * the same order. initTabFragmet then wires the titles and fragments into the TabLayout and
 * ViewPager, so tabs and pages appear only after the network reply and stay absent if it fails.
 */
package com.pelvaNo.View.Home.home_coupon;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.adapter.TabNestViewpager;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * 领券中心 首页分类券
 */

public class HomeCouponActivity extends BaseActivity {


    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.home_coupon_tab)
    TabLayout homeCouponTab;
    @BindView(R.id.home_coupon_viewpage)
    ViewPager homeCouponViewpage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_coupon;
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
        // The body is Gson's serialization of null, the JSON text null, so this request sends no
        // filter; the reply is handled asynchronously by Home_coupon_type_list.
        OkHttpUtils.postString().url(InterFaces.coupon_type_list)
                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                .content(new Gson().toJson(null))
                .build()
                .execute(new Home_coupon_type_list());
        headLayoutThreeTitle.setText("领券中心");
    }

    private class Home_coupon_type_list extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // On network failure only a toast is shown and no tabs or pages are created.
            showToast("服务器请求失败");

        }

        @Override
        public void onResponse(String response, int id) {
            e("Home_coupon_type_list", response);
            try {
                List<String> list_titles = new ArrayList<>();
                ArrayList<Fragment> fragments_ist = new ArrayList<>();
                // A parse failure or a missing list throws inside this try and lands in the catch
                // below, which logs the message and leaves the screen without tabs.
                GsonHomeGetlist gsonHomeGetcouponlist = new Gson().fromJson(response, GsonHomeGetlist.class);

                int size = gsonHomeGetcouponlist.getList().size();
                for (int i = 0; i < size; i++) {

                    String g_type_name = gsonHomeGetcouponlist.getList().get(i).getMall_type_name();
                    int g_type_id = gsonHomeGetcouponlist.getList().get(i).getType_id();

                    list_titles.add(g_type_name);
                    // Index i always matches this pass because exactly one title is added per
                    // pass. The category id reaches the fragment as a string, so id 3 becomes "3",
                    // and the fragment sends it back as its filter.
                    HomeCouponFragment fragment = HomeCouponFragment.newInstance(list_titles.get(i), g_type_id + "");
                    fragments_ist.add(fragment);

                }

                // Runs only after every category has produced both a title and a fragment, so the
                // two lists passed on have equal length and matching order.
                HomeCouponActivity.this.initTabFragmet(list_titles, fragments_ist);

            } catch (Exception e) {
                Log.e("Exception", e.getMessage());
            }

        }
    }

    private void initTabFragmet(List<String> list_titles, ArrayList<Fragment> fragments_list) {
        //给TabLayout添加标题
        for (int i = 0; i < list_titles.size(); i++) {
            Log.e("list_titles", i + "");
            homeCouponTab.addTab(homeCouponTab.newTab().setText(list_titles.get(i)));
        }
        //初始化ViewPager并设置适配器
        TabNestViewpager mAdapter = new TabNestViewpager(getSupportFragmentManager(), fragments_list, list_titles);
        //设置TabLayout和viewpager同步
        homeCouponViewpage.setAdapter(mAdapter);
        // Keeps up to two pages on each side of the current one alive, so swiping between nearby
        // categories does not tear their fragments down.
        homeCouponViewpage.setOffscreenPageLimit(2);
        homeCouponViewpage.setCurrentItem(0);

        // Called after setAdapter so the tabs follow the adapter just set; tab taps and page
        // swipes are then linked in both directions.
        homeCouponTab.setupWithViewPager(homeCouponViewpage);
        homeCouponTab.setTabsFromPagerAdapter(mAdapter);

    }

    @OnClick(R.id.head_layout_three_back)
    public void onViewClicked() {

        // Closes the coupon center and returns to the previous screen.
        finish();
    }
}
