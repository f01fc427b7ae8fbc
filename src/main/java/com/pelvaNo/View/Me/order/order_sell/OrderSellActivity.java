/*
 * Shows four tab labels over a ViewPager of four fragments and keeps a marker view under the tab
 * for the visible page. initView builds the pager and shows the first marker by hand. After that,
 * each page change, from a swipe or from setCurrentItem in the click handler, goes through
 * MyOnPageChangeListener. The listener hides all markers with resetTabs and shows the one for the
 * new page. The header back button finishes the activity.
 */
package com.pelvaNo.View.Me.order.order_sell;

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
import com.pelvaNo.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;

public class OrderSellActivity extends BaseActivity {

    @BindView(R.id.head_layout_five_back)
    ImageView headLayoutFiveBack;
    @BindView(R.id.head_layout_five_title)
    TextView headLayoutFiveTitle;
    @BindView(R.id.head_layout_five_btn)
    ImageView headLayoutFiveBtn;
    @BindView(R.id.head_layout_five_text_rela)
    RelativeLayout headLayoutFiveTextRela;
    @BindView(R.id.head_layout_five_rela)
    LinearLayout headLayoutFiveRela;
    @BindView(R.id.me_order_text_tv1)
    TextView meOrderTextTv1;
    @BindView(R.id.me_order_text_tv2)
    TextView meOrderTextTv2;
    @BindView(R.id.me_order_text_tv3)
    TextView meOrderTextTv3;
    @BindView(R.id.me_order_text_tv4)
    TextView meOrderTextTv4;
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
    @BindView(R.id.me_order_text4)
    TextView meOrderText4;
    @BindView(R.id.me_order_line4)
    LinearLayout meOrderLine4;
    @BindView(R.id.me_order_line)
    LinearLayout meOrderLine;
    @BindView(R.id.me_order_viewpager)
    ViewPager meOrderViewpager;

    /**
     * Every BindView field above names a view id that this layout must contain, or ButterKnife
     * binding fails.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initView() {
        headLayoutFiveTitle.setText("我的订单");
        // GONE, so the view also takes up no space.
        meOrderLine.setVisibility(View.GONE);
        // Reset, then show the first marker by hand, because the listener is attached only at the
        // end of this method and does not run for the initial page.
        resetTabs();
        meOrderText1.setVisibility(View.VISIBLE);
        fragmentArrayList = new ArrayList<>();

        // List order fixes the page index. Indexes 0 to 3 here must match the marker cases in
        // onPageSelected and the setCurrentItem calls in onViewClicked.
        fragmentArrayList.add(new OrderSellAllFragment());
        fragmentArrayList.add(new OrderSellWaitPaymentFragment());
        fragmentArrayList.add(new OrderSellWaitReceivingFragment());
        fragmentArrayList.add(new OrderSellWaitEvaluationFragment());
        meOrderViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentArrayList));
        // With a limit of 2, the ViewPager keeps up to two pages on each side of the current one.
        // From page 0 that keeps pages 1 and 2, while page 3 is built once the user reaches page 1
        // or later.
        meOrderViewpager.setOffscreenPageLimit(2);
        meOrderViewpager.setCurrentItem(0);
        // Registered after setCurrentItem(0), so that initial selection triggers no callback.
        meOrderViewpager.setOnPageChangeListener(new OrderSellActivity.MyOnPageChangeListener());

    }

    /**
     * Null until initView runs; only initView fills it and hands it to the adapter.
     */
    private ArrayList<Fragment> fragmentArrayList;

    /**
     * Inner rather than static, so it can reach the activity's marker views and resetTabs.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        public void onPageSelected(final int position) {
            // Each case hides all markers, then shows one. Positions outside 0 to 3 change
            // nothing, and the four pages added in initView never produce one.
            switch (position) {
                case 0:
                    resetTabs();
                    meOrderText1.setVisibility(View.VISIBLE);
                    break;
                case 1:
                    resetTabs();
                    meOrderText2.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    resetTabs();
                    meOrderText3.setVisibility(View.VISIBLE);
                    break;
                case 3:
                    resetTabs();
                    meOrderText4.setVisibility(View.VISIBLE);
                    break;

            }
        }

        /**
         * Left empty: only the settled page matters, not scroll progress or scroll state.
         */
        public void onPageScrolled(final int arg0, final float arg1, final int arg2) {

        }

        public void onPageScrollStateChanged(final int arg0) {

        }
    }

    @Override
    protected void initData() {
        // INVISIBLE rather than GONE, so the button still keeps its space in the header.
        headLayoutFiveBtn.setVisibility(View.INVISIBLE);
    }

    /**
     * Hides all four underline views so exactly one can then be shown.
     */
    private void resetTabs() {
        meOrderText1.setVisibility(View.INVISIBLE);
        meOrderText2.setVisibility(View.INVISIBLE);
        meOrderText3.setVisibility(View.INVISIBLE);
        meOrderText4.setVisibility(View.INVISIBLE);
    }

    @OnClick({2131690998, 2131691000, 2131690002, 2131690004, 2131690006, 2131690084, 2131690080, 2131690081,
            2131690082, 2131690083})
    public void onViewClicked(View view) {
        // Tab clicks only move the pager; the marker update follows from onPageSelected. A view
        // whose id matches no case is ignored.
        switch (view.getId()) {
            case R.id.me_order_line1:
                meOrderViewpager.setCurrentItem(0);
                break;
            case R.id.me_order_line2:
                meOrderViewpager.setCurrentItem(1);
                break;
            case R.id.me_order_line3:
                meOrderViewpager.setCurrentItem(2);
                break;
            case R.id.me_order_line4:
                meOrderViewpager.setCurrentItem(3);
                break;
            case R.id.head_layout_five_back:
                finish();
                break;
        }
    }
}
