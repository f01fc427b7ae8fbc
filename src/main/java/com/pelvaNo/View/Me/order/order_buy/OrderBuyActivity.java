/*
 * Hosts four order fragments in a ViewPager below a row of four tabs, plus a separate row of four
 * filter labels. Tapping a tab pages the ViewPager, and each page change moves the single visible
 * tab marker through resetTabs. Tapping a filter label posts a BuyEvent numbered 1 to 4 on the
 * default EventBus, then highlights that label through initType and the two colours read in
 * initData. ButterKnife.bind in onCreate fills every view field, so any method that touches a view
 * needs that binding to have run first.
 */
package com.pelvaNo.View.Me.order.order_buy;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class OrderBuyActivity extends BaseActivity {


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
    @BindView(R.id.me_order_viewpager)
    ViewPager meOrderViewpager;
    @BindView(R.id.me_order_text_tv1)
    TextView meOrderTextTv1;
    @BindView(R.id.me_order_text_tv2)
    TextView meOrderTextTv2;
    @BindView(R.id.me_order_text_tv3)
    TextView meOrderTextTv3;
    @BindView(R.id.me_order_text_tv4)
    TextView meOrderTextTv4;
    @BindView(R.id.me_order_line)
    LinearLayout meOrderLine;

    /**
     * Text colours for the filter labels, read from resources in initData. color_on marks the
     * chosen label and color_off marks the other three.
     */
    private int color_on;
    private int color_off;

    private ArrayList<Fragment> fragmentArrayList;


    @Override
    protected void initData() {
        // The header's right button is hidden but still takes its space in the layout.
        // onViewClicked has no branch for its id, so a click on it would do nothing.
        headLayoutFiveBtn.setVisibility(View.INVISIBLE);

        color_on = getResources().getColor(R.color.main_color1);
        color_off = getResources().getColor(R.color.text_color3);


    }

    @Override
    protected void initView() {
        headLayoutFiveTitle.setText("我的订单");
        meOrderLine.setVisibility(View.VISIBLE);
        // setCurrentItem(0) below runs before the page listener is attached, so onPageSelected
        // never marks the first tab at start-up. The marker is shown here by hand instead.
        resetTabs();
        meOrderText1.setVisibility(View.VISIBLE);


        // The order of this list fixes the index mapping used by onPageSelected and onViewClicked:
        // index 0 is OrderBuyAllFragment and index 3 is OrderBuyWaitEvaluationFragment.
        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new OrderBuyAllFragment());
        fragmentArrayList.add(new OrderBuyWaitPaymentFragment());
        fragmentArrayList.add(new OrderBuyWaitReceivingFragment());
        fragmentArrayList.add(new OrderBuyWaitEvaluationFragment());
        meOrderViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentArrayList));
        // Keeps up to two pages on each side of the current page built. With four pages, at page 0
        // pages 1 and 2 stay alive and page 3 is built on approach; at page 3, page 0 may be
        // destroyed.
        meOrderViewpager.setOffscreenPageLimit(2);
        meOrderViewpager.setCurrentItem(0);
        meOrderViewpager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_order;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    /**
     * Hides all four tab markers so the caller can show exactly one.
     */
    private void resetTabs() {
        meOrderText1.setVisibility(View.INVISIBLE);
        meOrderText2.setVisibility(View.INVISIBLE);
        meOrderText3.setVisibility(View.INVISIBLE);
        meOrderText4.setVisibility(View.INVISIBLE);
    }

    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageSelected(int position) {
            // Each position matches an index in fragmentArrayList, and positions outside 0 to 3
            // change nothing. Calling resetTabs before showing one marker keeps exactly one marker
            // visible.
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

        @Override
        public void onPageScrollStateChanged(int state) {

        }
    }

    /**
     * Tab rows only change the ViewPager page, and the marker follows through onPageSelected.
     * Re-tapping the current tab does nothing, because the page does not change. Each filter label
     * posts BuyEvent(n), with n from 1 to 4, and recolours the labels. The header button id is
     * bound here but falls through to default.
     */
    @OnClick({R.id.head_layout_five_back, R.id.head_layout_five_btn, R.id.me_order_line1, R.id.me_order_line2, R.id.me_order_line3, R.id.me_order_line4, R.id.me_order_text_tv1, R.id.me_order_text_tv2, R.id.me_order_text_tv3, R.id.me_order_text_tv4})
    public void onViewClicked(View view) {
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
            case R.id.me_order_text_tv1:
                EventBus.getDefault().post(new BuyEvent(1));
                // initType must run before the chosen label gets color_on; otherwise its reset
                // would overwrite the highlight. For example, tapping tv2 leaves tv1, tv3 and tv4
                // in color_off and tv2 in color_on.
                initType();
                meOrderTextTv1.setTextColor(color_on);
                break;
            case R.id.me_order_text_tv2:
                EventBus.getDefault().post(new BuyEvent(2));
                initType();
                meOrderTextTv2.setTextColor(color_on);
                break;
            case R.id.me_order_text_tv3:
                EventBus.getDefault().post(new BuyEvent(3));
                initType();
                meOrderTextTv3.setTextColor(color_on);
                break;
            case R.id.me_order_text_tv4:
                EventBus.getDefault().post(new BuyEvent(4));
                initType();
                meOrderTextTv4.setTextColor(color_on);
                break;
            case R.id.me_order_line4:
                meOrderViewpager.setCurrentItem(3);
                break;

            case R.id.head_layout_five_back:
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Sets all four filter labels to color_off so that the caller can then colour only the
     * selected one.
     */
    private void initType() {
        meOrderTextTv1.setTextColor(color_off);
        meOrderTextTv2.setTextColor(color_off);
        meOrderTextTv3.setTextColor(color_off);
        meOrderTextTv4.setTextColor(color_off);
    }

    /**
     * ButterKnife.bind runs after super.onCreate and looks for the views under the window's decor
     * view, so the layout must be in place by then. Until it runs, every annotated field is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
