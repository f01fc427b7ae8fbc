/*
 * Shows the user's coupons as three swipeable pages under a row of tabs. initView builds the pager
 * over three fragments and wires the tab rows and the back button to onClick. It keeps exactly one
 * indicator visible, under the current tab. Tab taps and swipes both reach showMark through the
 * pager's page-change listener.
 */
package com.pelvaNo.View.Me.coupons;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.adapter.MyFragmentPagerAdapter;

import java.util.ArrayList;

/**
 * 我的卡券: unused, used and expired coupons in three tabs.
 */
public class CouponsActivity extends BaseActivity implements View.OnClickListener {
    private ViewPager viewPager;
    /**
     * Indicators indexed like the pager pages: index i sits under page i and the i-th fragment
     * added below. initView must fill all three before showMark runs.
     */
    private TextView[] marks = new TextView[3];

    @Override
    public int getLayoutId() {
        return R.layout.activity_coupons;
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
        ((TextView) findViewById(R.id.head_layout_three_title)).setText("我的卡券");
        findViewById(R.id.head_layout_three_back).setOnClickListener(this);
        findViewById(R.id.coupons_line1).setOnClickListener(this);
        findViewById(R.id.coupons_line2).setOnClickListener(this);
        findViewById(R.id.coupons_line3).setOnClickListener(this);
        marks[0] = (TextView) findViewById(R.id.coupons_text1);
        marks[1] = (TextView) findViewById(R.id.coupons_text2);
        marks[2] = (TextView) findViewById(R.id.coupons_text3);
        ArrayList<Fragment> fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new NotUseCouponsFragment());
        fragmentArrayList.add(new RecordUseCouponsFragment());
        fragmentArrayList.add(new ExpiredCouponsFragment());
        viewPager = (ViewPager) findViewById(R.id.coupons_viewpager);
        viewPager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentArrayList));
        // A limit of 2 keeps both neighbours of the shown page alive, so with three pages no
        // coupon fragment is torn down while switching tabs.
        viewPager.setOffscreenPageLimit(2);
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showMark(position);
            }
        });
        // Marks the first tab straight away, since the listener above only reacts to later page
        // changes.
        showMark(0);
    }

    private void showMark(int position) {
        for (int i = 0; i < marks.length; i++) {
            // INVISIBLE rather than GONE keeps each indicator's space, so the tab row does not
            // shift when the selection moves.
            marks[i].setVisibility(i == position ? View.VISIBLE : View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.head_layout_three_back:
                finish();
                break;
            // setCurrentItem on a different page fires onPageSelected, which moves the indicator;
            // tapping the tab already shown changes nothing.
            case R.id.coupons_line1:
                viewPager.setCurrentItem(0);
                break;
            case R.id.coupons_line2:
                viewPager.setCurrentItem(1);
                break;
            case R.id.coupons_line3:
                viewPager.setCurrentItem(2);
                break;
        }
    }
}
