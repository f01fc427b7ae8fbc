/*
 * Shows a screen with three tabs backed by a ViewPager of three fragments, and keeps the marker
 * text of the current tab visible while hiding the other two. initView builds the pager and
 * getLayoutId names the layout. Tabs change two ways: tapping a tab container selects its page,
 * and swiping calls onPageSelected; both paths first hide all three markers through initType and
 * then show the one for the new position.
 */
package com.pelvaNo.View.Me.me_integral;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.View.Me.me_integral.integral_fragment.IntegralAllFragment;
import com.pelvaNo.View.Me.me_integral.integral_fragment.IntegralDFKFragment;
import com.pelvaNo.View.Me.me_integral.integral_fragment.IntegralDSHFragment;
import com.pelvaNo.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;

//我的积分
public class MeIntegralActivity extends BaseActivity {

    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;//箭头
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;//详情标题
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.me_order_text1)
    TextView meOrderText1;
    @BindView(R.id.me_order_line1)
    LinearLayout meOrderLine1;
    @BindView(R.id.me_order_text2)
    TextView meOrderText2;
    @BindView(R.id.me_order_line2)
    LinearLayout meOrderLine2;
    @BindView(R.id.me_order_text3)
    TextView meOrderText3;
    @BindView(R.id.me_order_line3)
    LinearLayout meOrderLine3;
    @BindView(R.id.me_order_viewpager)
    ViewPager meOrderViewpager;

    private ArrayList<Fragment> fragmentArrayList; //存放Fragment的集合
    private int color_off;
    private int color_on;

    @Override
    protected void initData() {
        color_on = getResources().getColor(R.color.main_color1);
        color_off = getResources().getColor(R.color.text_color3);
    }

    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("我的积分");

        // Marks the first tab by hand because the page listener is attached only after
        // setCurrentItem(0), so it is never told about this first page.
        meOrderText1.setVisibility(View.VISIBLE);

        /*****************************************视图创建*****************************************/
        fragmentArrayList = new ArrayList<>();
        // List order fixes page indexes: positions 0, 1 and 2 map to these fragments and to
        // meOrderText1, 2 and 3 in onPageSelected and onViewClicked.
        fragmentArrayList.add(new IntegralAllFragment());
        fragmentArrayList.add(new IntegralDFKFragment());
        fragmentArrayList.add(new IntegralDSHFragment());
        meOrderViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentArrayList));
        // A limit of 2 keeps up to two pages on each side of the current one, so with three pages
        // all three stay alive whichever is shown.
        meOrderViewpager.setOffscreenPageLimit(2);//缓存3个Fragment
        meOrderViewpager.setCurrentItem(0);
        meOrderViewpager.setOnPageChangeListener(new MyOnPageChangeListener());
    }


    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0:
                    initType();
                    meOrderText1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    initType();
                    meOrderText2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    initType();
                    meOrderText3.setVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_integral;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    /**
     * Hides all three markers; callers then show exactly one, so at most one marker is visible
     * after each tab change.
     */
    private void initType() {
        meOrderText1.setVisibility(View.INVISIBLE);
        meOrderText2.setVisibility(View.INVISIBLE);
        meOrderText3.setVisibility(View.INVISIBLE);
    }

    /**
     * Only the three container ids have a case below; a tap on meOrderText1 or meOrderText2
     * matches no case and does nothing.
     */
    @OnClick({R.id.head_layout_three_back, R.id.me_order_text1, R.id.me_order_line1, R.id.me_order_text2, R.id.me_order_line2, R.id.me_order_line3})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.me_order_line1:
                initType();
                meOrderText1.setVisibility(View.VISIBLE);
                // The marker is set before moving the pager, so the tab updates even when the
                // pager is already on this page and reports no change.
                meOrderViewpager.setCurrentItem(0);
                break;
            case R.id.me_order_line2:
                initType();
                meOrderText2.setVisibility(View.VISIBLE);
                meOrderViewpager.setCurrentItem(1);
                break;
            case R.id.me_order_line3:
                initType();
                meOrderText3.setVisibility(View.VISIBLE);
                meOrderViewpager.setCurrentItem(2);
                break;
            case R.id.head_layout_three_back:
                finish();
                break;
        }
    }

}
