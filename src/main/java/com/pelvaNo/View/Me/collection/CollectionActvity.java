/*
 * Shows the user's collection as three swipeable pages under a header with four tab rows. Each tab
 * row has an indicator text view. initView fills a ViewPager with three fragments in a fixed
 * order. The page-change listener and the click handler then keep the pager and the indicators in
 * step: rows 1, 3 and 4 map to pages 0, 1 and 2, and row 2 and indicator 2 take no part in that
 * mapping. When the window gains focus, the activity only measures the screen in dp and logs the
 * result.
 */
package com.pelvaNo.View.Me.collection;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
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

public class CollectionActvity extends BaseActivity {


    /**
     * List order fixes the page indices 0, 1 and 2 that the switch statements in
     * MyOnPageChangeListener and onViewClicked rely on.
     */
    private ArrayList<Fragment> fragmentArrayList;
    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.me_collection_line1)
    LinearLayout meCollectionLine1;
    @BindView(R.id.me_collection_line2)
    LinearLayout meCollectionLine2;
    @BindView(R.id.me_collection_line3)
    LinearLayout meCollectionLine3;
    @BindView(R.id.me_collection_line4)
    LinearLayout meCollectionLine4;
    @BindView(R.id.me_collection_text1)
    TextView meCollectionText1;
    @BindView(R.id.me_collection_text2)
    TextView meCollectionText2;
    @BindView(R.id.me_collection_text3)
    TextView meCollectionText3;
    @BindView(R.id.me_collection_text4)
    TextView meCollectionText4;
    @BindView(R.id.me_collection_viewpager)
    ViewPager meCollectionViewpager;

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initView() {
        // Uses the bound views, so it must run only after binding has filled these fields.
        headLayoutThreeTitle.setText("我的收藏");
        // The listener is attached after setCurrentItem(0), so it is not told about the first
        // page; the page-0 indicator is therefore shown here by hand.
        resetTabs();
        meCollectionText1.setVisibility(View.VISIBLE);
        fragmentArrayList = new ArrayList<>();
        fragmentArrayList.add(new CollectionBabyFragment());
        fragmentArrayList.add(new CollectionGoodsFragment());
        fragmentArrayList.add(new CollectionServiceFragment());
        meCollectionViewpager.setAdapter(new MyFragmentPagerAdapter(getSupportFragmentManager(), fragmentArrayList));
        // A limit of 2 keeps the current page plus up to two neighbours alive, which covers all
        // three fragments, so switching tabs does not recreate them.
        meCollectionViewpager.setOffscreenPageLimit(2);
        meCollectionViewpager.setCurrentItem(0);
        meCollectionViewpager.setOnPageChangeListener(new MyOnPageChangeListener());
    }

    /**
     * Makes all four indicators INVISIBLE, which keeps their layout space.
     */
    private void resetTabs() {
        meCollectionText1.setVisibility(View.INVISIBLE);
        meCollectionText2.setVisibility(View.INVISIBLE);
        meCollectionText3.setVisibility(View.INVISIBLE);
        meCollectionText4.setVisibility(View.INVISIBLE);
    }

    /**
     * Shows the indicator for the newly selected page: 0 shows text1, 1 shows text3 and 2 shows
     * text4. Each case hides all four indicators first, so only one stays visible. Any other
     * position leaves the indicators as they were.
     */
    public class MyOnPageChangeListener implements ViewPager.OnPageChangeListener {

        @Override
        public void onPageSelected(int position) {
            switch (position) {
                case 0://宝贝
                    resetTabs();
                    meCollectionText1.setVisibility(View.VISIBLE);
                    break;
                case 1://商品
                    resetTabs();
                    meCollectionText3.setVisibility(View.VISIBLE);
                    break;
                case 2://服务
                    resetTabs();
                    meCollectionText4.setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void onPageScrolled(int arg0, float arg1, int arg2) {
        }

        @Override
        public void onPageScrollStateChanged(int arg0) {

        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.head_layout_three_back, R.id.me_collection_line1, R.id.me_collection_line2, R.id.me_collection_line3
            , R.id.me_collection_line4})
    public void onViewClicked(View view) {
        // Tapping a tab row only changes the pager item, and the page-change listener then moves
        // the indicator. The line2 row has no case, so a tap on it does nothing.
        switch (view.getId()) {
            case R.id.head_layout_three_back:
                finish();
                break;
            case R.id.me_collection_line1:
                meCollectionViewpager.setCurrentItem(0);
                break;
            case R.id.me_collection_line3:
                meCollectionViewpager.setCurrentItem(1);
                break;
            case R.id.me_collection_line4:
                meCollectionViewpager.setCurrentItem(2);
                break;
        }
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Converts the pixel width to dp and splits it into three. For example, 1080 px at density
        // 3.0 gives 360 dp. Then (360 - 14 - 26) / 3 = 320 / 3, which integer division truncates
        // to 106.
        if (hasFocus) {
            WindowManager wm = (WindowManager) this
                    .getSystemService(Context.WINDOW_SERVICE);

            DisplayMetrics dm = new DisplayMetrics();
            wm.getDefaultDisplay().getMetrics(dm);
            int width = dm.widthPixels;         // 屏幕宽度（像素）
            int height = dm.heightPixels;       // 屏幕高度（像素）
            float density = dm.density;         // 屏幕密度
            int densityDpi = dm.densityDpi;     // 屏幕密度dpi
// 屏幕宽度算法:屏幕宽度（像素）/屏幕密度
            int screenWidth = (int) (width / density);  // 屏幕宽度(dp)
            int screenHeight = (int) (height / density);// 屏幕高度(dp)
            int nowWith = (screenWidth - 14 - 26) / 3;// 宽度，减去边距和间距后分为3份
            Log.e("onWindowFocusChanged      width   ", "" + nowWith);
            Log.e("onWindowFocusChanged      width   ", "" + width);
            Log.e("onWindowFocusChanged      width   ", "" + screenWidth);
            Log.e("onWindowFocusChanged      height   ", "" + height);
            Log.e("onWindowFocusChanged", "加载完成");
        } else {
            Log.e("onWindowFocusChanged", "加载未完成???");
        }
        // The superclass is called after the logging, in both branches.
        super.onWindowFocusChanged(hasFocus);
    }
}
