/*
 * Shows a header bar and two tabs, each backed by a fragment in a ViewPager. initView builds
 * parallel title and fragment lists, hands the fragments to MyPagerAdapter and links the TabLayout
 * to the pager. It then gives every tab a custom view whose text comes from the title list, so
 * both lists must stay the same length and in the same order. The back arrow in the header closes
 * the activity.
 */
package com.pelvaNo.View.Me.me_release.MeReleaseShelves;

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

import java.util.ArrayList;
import java.util.List;

public class MeReleaseShelvesActivity extends BaseActivity {
    @BindView(R.id.me_release_tab)
    TabLayout meReleaseTab;
    @BindView(R.id.me_release_vp)
    ViewPager meReleaseVp;

    @BindView(R.id.head_layout_four_back)
    ImageView headLayoutFourBack;
    @BindView(R.id.head_layout_four_title)
    TextView headLayoutFourTitle;
    @BindView(R.id.head_layout_four_text_rela)
    RelativeLayout headLayoutFourTextRela;
    @BindView(R.id.head_layout_four_btn)
    TextView headLayoutFourBtn;
    @BindView(R.id.head_layout_four_rela)
    LinearLayout headLayoutFourRela;

    /**
     * Index i here must describe the fragment at index i of fragmentArrayList, because getTabView
     * looks titles up by pager position.
     */
    private List<String> mTitleList = new ArrayList<>();
    private ArrayList<Fragment> fragmentArrayList;

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_release;
    }

    @Override
    protected void initView() {
        // INVISIBLE hides the button but, unlike GONE, keeps its space in the header layout.
        headLayoutFourBtn.setVisibility(View.INVISIBLE);
        headLayoutFourTitle.setText("我的下架");
        mTitleList.add("我下架的商品");
        mTitleList.add("我下架的求购");
        meReleaseTab.addTab(meReleaseTab.newTab().setText(mTitleList.get(0)));
        meReleaseTab.addTab(meReleaseTab.newTab().setText(mTitleList.get(1)));
        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new MeShelvesReleaseGoodsFragment());
        fragmentArrayList.add(new MeShelvesReleaseAskForFragment());

        MyPagerAdapter mAdapter = new MyPagerAdapter(getSupportFragmentManager(), this);
        meReleaseVp.setAdapter(mAdapter);
        // With only two pages, this keeps both fragments alive, so switching tabs does not tear
        // down and rebuild either one.
        meReleaseVp.setOffscreenPageLimit(2);
        meReleaseVp.setCurrentItem(0);
        // setupWithViewPager discards the two tabs added above and recreates one tab per adapter
        // page. The adapter has no getPageTitle, so these tabs carry no text until the loop below
        // sets it.
        meReleaseTab.setupWithViewPager(meReleaseVp);//将TabLayout和ViewPager关联起来。
        meReleaseTab.setTabsFromPagerAdapter(mAdapter);//给Tabs设置适配器
        // Each tab gets a custom view that holds its title. getTabCount equals the adapter's count
        // of 2 here, so mTitleList.get(i) stays in range.
        for (int i = 0; i < meReleaseTab.getTabCount(); i++) {
            TabLayout.Tab tab = meReleaseTab.getTabAt(i);
            tab.setCustomView(mAdapter.getTabView(i));
        }

    }

    @OnClick(R.id.head_layout_four_back)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_layout_four_back:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void initData() {

    }

    /**
     * Serves the pre-built fragments by index. FragmentPagerAdapter calls getItem only when the
     * fragment for that position is not already in the FragmentManager.
     */
    class MyPagerAdapter extends FragmentPagerAdapter {
        private Context context;

        public MyPagerAdapter(FragmentManager fm, Context context) {
            super(fm);
            this.context = context;
        }

        @Override
        public Fragment getItem(int position) {

            return fragmentArrayList.get(position);
        }

        @Override
        public int getCount() {
            return fragmentArrayList.size();
        }

        public View getTabView(int position) {
            View v = LayoutInflater.from(context).inflate(R.layout.tab_custom, null);
            TextView tv = v.findViewById(R.id.tv_title);
            tv.setText(mTitleList.get(position).toString());
            return v;
        }

    }
}
