/*
 * Screen with a search header and three tabs, each tab paired with one of three fragments in a
 * ViewPager. Tab clicks and swipes meet in one place: clicking a tab only changes the pager's
 * current item, and the page listener then recolors the tabs. Each highlight pass first runs
 * resetTabs, which grays every label and hides every marker, then colors the selected label and
 * shows its marker, so only the chosen tab looks active. color_off and color_on are read from
 * resources in initView before the first reset, because resetTabs and the listener both depend on
 * them. The header edit box never takes focus; a tap on it opens the search screen.
 */
package com.pelvaNo.View.PlatformMall;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.View.PlatformMall.PlatformMallSearch.PlatformMallSearchActivity;
import com.pelvaNo.View.PlatformMall.PlatformMall_Baby.PlatformMallBabyFragment;
import com.pelvaNo.View.PlatformMall.PlatformMall_Service.PlatformMallServiceFragment;
import com.pelvaNo.View.PlatformMall.PlatformMall_Store.PlatformMallStoreFragment;
import com.pelvaNo.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 平台超市活动
 */
public class PlatformMallActivity extends BaseActivity {
    @BindView(R.id.head_layout_seven_back)
    ImageView headLayoutSevenBack;
    @BindView(R.id.head_layout_seven_edt)
    EditText headLayoutSevenEdt;
    @BindView(R.id.head_layout_seven_text_rela)
    LinearLayout headLayoutSevenTextRela;
    @BindView(R.id.platform_mall_line_tv1)
    TextView platformMallLineTv1;
    @BindView(R.id.platform_mall_line_text1)
    TextView platformMallLineText1;
    @BindView(R.id.platform_mall_line1)
    LinearLayout platformMallLine1;
    @BindView(R.id.platform_mall_line_tv2)
    TextView platformMallLineTv2;
    @BindView(R.id.platform_mall_line_text2)
    TextView platformMallLineText2;
    @BindView(R.id.platform_mall_line2)
    LinearLayout platformMallLine2;
    @BindView(R.id.platform_mall_line_tv3)
    TextView platformMallLineTv3;
    @BindView(R.id.platform_mall_line_text3)
    TextView platformMallLineText3;
    @BindView(R.id.platform_mall_line3)
    LinearLayout platformMallLine3;
    @BindView(R.id.platform_mall_viewpager)
    ViewPager platformMallViewpager;
    /**
     * Page order in this list fixes the mapping used everywhere else: index 0 is the baby
     * fragment, 1 the service fragment, 2 the store fragment.
     */
    private ArrayList<Fragment> fragmentArrayList;
    /**
     * Resolved colors shared by initView, resetTabs and the page listener; they stay 0 until
     * initView assigns them.
     */
    private int color_off, color_on;
    /**
     * The base activity is given this layout through this method.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_platform_mall;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }


    @Override
    protected void initView() {
        // With focus and touch focus off, a tap does not bring up the keyboard and goes to the
        // click handler, which opens the search screen instead.
        headLayoutSevenEdt.setFocusable(false);
        headLayoutSevenEdt.setFocusableInTouchMode(false);
        // The colors must be read before resetTabs runs below; otherwise it would apply the
        // default int value 0 as the text color.
        color_off = getResources().getColor(R.color.text_color3);
        color_on = getResources().getColor(R.color.main_color1);
        // The first tab is highlighted by hand here because the listener is attached only after
        // setCurrentItem(0), so no page-selected event reaches it for the starting page.
        resetTabs();//重置所有Text
        platformMallLineTv1.setTextColor(color_on);
        platformMallLineText1.setVisibility(View.VISIBLE);
        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new PlatformMallBabyFragment());
        fragmentArrayList.add(new PlatformMallServiceFragment());
        fragmentArrayList.add(new PlatformMallStoreFragment());
        // The adapter gets the fragment manager plus the three-fragment list; the pager's indices
        // 0 to 2 match the list order above.
        platformMallViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentArrayList));
        platformMallViewpager.setOffscreenPageLimit(1); //设置预加载的界面数量，默认会加载相临界面
        platformMallViewpager.setCurrentItem(0);
        // Attached last, so every later page change, from a swipe or from a tab click, updates the
        // tab styling through onPageSelected.
        platformMallViewpager.setOnPageChangeListener(new MyOnPageChangeListener());

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields and hooks onViewClicked through
        // PlatformMallActivity_ViewBinding, which searches the window's decor view, so it runs
        // after super.onCreate.
        ButterKnife.bind(this);
    }


    /**
     * Single click handler for the three tabs, the back icon and the header edit box, branching on
     * the view id.
     */
    @OnClick({R.id.platform_mall_line1, R.id.platform_mall_line2, R.id.platform_mall_line3,R.id.head_layout_seven_back, R.id.head_layout_seven_edt})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.platform_mall_line1:
                // Only moves the pager; the tab colors change later when the page listener sees
                // the new page.
                platformMallViewpager.setCurrentItem(0);
                break;
            case R.id.platform_mall_line2:
                platformMallViewpager.setCurrentItem(1);
                break;
            case R.id.platform_mall_line3:
                platformMallViewpager.setCurrentItem(2);
                break;
            // Closing this screen returns the user to whatever was beneath it.
            case R.id.head_layout_seven_back:
                finish();
                break;
            // Reached because the edit box cannot take focus, so the tap arrives here as a plain
            // click.
            case R.id.head_layout_seven_edt:
                openActivity(PlatformMallSearchActivity.class);
                break;
        }
    }

    /**
     * 左右滑动监听
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {
        /**
         * Keeps exactly one tab styled as active: each case clears all three first, then colors
         * the label and shows the marker for that page. A position other than 0, 1 or 2 matches no
         * case, so the tabs stay as they were.
         */
        @Override
        public void onPageSelected(final int selectedItem) {//页面选择响应函数
            switch (selectedItem) {
                case 0:
                    resetTabs();//重置所有Text
                    platformMallLineTv1.setTextColor(color_on);
                    platformMallLineText1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    resetTabs();//重置所有Text
                    platformMallLineTv2.setTextColor(color_on);
                    platformMallLineText2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    resetTabs();//重置所有Text
                    platformMallLineText3.setVisibility(View.VISIBLE);
                    platformMallLineTv3.setTextColor(color_on);
                    break;
            }
        }

        /**
         * Left empty because the tabs only change on a finished selection, not while a page is
         * being dragged.
         */
        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {//滑动中。。。

        }

        @Override
        public void onPageScrollStateChanged(int arg0) {//滑动状态改变

        }
    }

    //把所有的Text歸位
    private void resetTabs() {
        // Grays all labels and hides all markers; INVISIBLE rather than GONE, so each marker keeps
        // its space and the tab layout does not shift when one is shown.
        platformMallLineTv1.setTextColor(color_off);
        platformMallLineTv2.setTextColor(color_off);
        platformMallLineTv3.setTextColor(color_off);
        platformMallLineText1.setVisibility(View.INVISIBLE);
        platformMallLineText2.setVisibility(View.INVISIBLE);
        platformMallLineText3.setVisibility(View.INVISIBLE);
    }
}
