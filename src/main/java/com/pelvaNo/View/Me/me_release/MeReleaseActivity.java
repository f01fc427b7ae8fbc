/*
 * Shows a two-tab screen where each tab is a fragment page in a ViewPager. The header's back
 * button closes the screen, and its right button opens MeReleaseShelvesActivity. initView fills
 * mTitleList and fragmentArrayList before it creates the inner MyPagerAdapter, because the adapter
 * reads both lists directly for its page count, its pages and its tab labels. Once the TabLayout
 * is tied to the ViewPager, each tab gets a custom view built by getTabView.
 */
package com.pelvaNo.View.Me.me_release;

import android.content.Context;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.View.Me.me_release.MeReleaseShelves.MeReleaseShelvesActivity;

import java.util.ArrayList;
import java.util.List;

public class MeReleaseActivity extends BaseActivity {
    @BindView(R.id.head_layout_four_back)
    ImageView headLayoutFourBack;
    @BindView(R.id.head_layout_four_title)
    TextView headLayoutFourTitle;
    @BindView(R.id.head_layout_four_btn)
    TextView headLayoutFourBtn;
    @BindView(R.id.head_layout_four_text_rela)
    RelativeLayout headLayoutFourTextRela;
    @BindView(R.id.head_layout_four_rela)
    LinearLayout headLayoutFourRela;
    @BindView(R.id.me_release_tab)
    TabLayout meReleaseTab;
    @BindView(R.id.me_release_vp)
    ViewPager meReleaseVp;

    /**
     * Pages in tab order: the entry at index i pairs with the title at index i of mTitleList, and
     * MyPagerAdapter reads this list for getCount and getItem.
     */
    private ArrayList<Fragment> fragmentArrayList;
    private List<String> mTitleList = new ArrayList<>();//页卡标题集合

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

        headLayoutFourTitle.setText("我的发布");
        headLayoutFourBtn.setText("我的下架");

        //添加页卡标题
        mTitleList.add("我的商品");
        mTitleList.add("我的求购");

        // 添加tab选项卡
        meReleaseTab.addTab(meReleaseTab.newTab().setText(mTitleList.get(0)));
        meReleaseTab.addTab(meReleaseTab.newTab().setText(mTitleList.get(1)));

        //创建第一个Fragment
        MeReleaseGoodsFragment tab1 = new MeReleaseGoodsFragment();
        //创建第二个Fragment
        MeReleaseAskForFragment tab2 = new MeReleaseAskForFragment();


        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(tab1);
        fragmentArrayList.add(tab2);

        //设置Adapter
        MyPagerAdapter myPagerAdapter = new MyPagerAdapter(getSupportFragmentManager(), this);
        meReleaseVp.setAdapter(myPagerAdapter);
        //设置默认展示第一页
        meReleaseVp.setOffscreenPageLimit(2);
        meReleaseVp.setCurrentItem(0);
        //将TabLayout与ViewPager绑定
        meReleaseTab.setupWithViewPager(meReleaseVp);
        // Tying the TabLayout to the adapter rebuilds its tabs from the adapter, replacing the two
        // added above. MyPagerAdapter has no getPageTitle, so the rebuilt tabs have no text, which
        // the loop below supplies.
        meReleaseTab.setTabsFromPagerAdapter(myPagerAdapter);

        for (int i = 0; i < meReleaseTab.getTabCount(); i++) {
            TabLayout.Tab tab = meReleaseTab.getTabAt(i);
            // getTabAt cannot return null here, since i stays below getTabCount; with two pages, i
            // takes the values 0 and 1.
            tab.setCustomView(myPagerAdapter.getTabView(i));
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_release;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @OnClick({R.id.head_layout_four_back, R.id.head_layout_four_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_layout_four_back:
                finish();
                break;
            case R.id.head_layout_four_btn:
                // Uses the BaseActivity helper to start the shelves screen; this activity stays on
                // the back stack.
                openActivity(MeReleaseShelvesActivity.class);
                break;
        }
    }


    //适配器
    class MyPagerAdapter extends FragmentPagerAdapter {
        /**
         * Used only to obtain a LayoutInflater in getTabView.
         */
        private Context context;

        public MyPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {
            // Returns the instance built in initView rather than a new one; FragmentPagerAdapter
            // asks for it only when no fragment is yet attached for that position.
            return fragmentArrayList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentArrayList.size();
        }

        public View getTabView(int position) {
            View v = LayoutInflater.from(context).inflate(R.layout.tab_custom, null);
            TextView tv = (TextView) v.findViewById(R.id.tv_title);
            // position must be below the size of mTitleList, so 0 or 1 here, matching the page
            // index.
            tv.setText(mTitleList.get(position).toString());
            return v;
        }
    }


}
