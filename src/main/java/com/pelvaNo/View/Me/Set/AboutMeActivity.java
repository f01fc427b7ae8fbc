/*
 * Shows a fixed about screen with a header title, a name text and the version from getVersionName
 * followed by "(APP版本)". The back button closes the screen, and the two rows take taps but do
 * nothing.
 */
package com.pelvaNo.View.Me.Set;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;

public class AboutMeActivity extends BaseActivity {

    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.me_about_text_name)
    TextView meAboutTextName;
    @BindView(R.id.me_about_text_brand)
    TextView meAboutTextBrand;
    @BindView(R.id.about_me_rela1)
    RelativeLayout aboutMeRela1;
    @BindView(R.id.about_me_rela2)
    RelativeLayout aboutMeRela2;

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_me;
    }

    @Override
    protected void intiStatusBar() {

    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("关于我们");
        meAboutTextName.setText("小跳蚤");
        // If getVersionName throws, the brand text keeps whatever the layout gave it and only the
        // stack trace is printed.
        try {
            String versionName = getVersionName();
            // Two spaces separate the version from the suffix.
            meAboutTextBrand.setText(versionName+"  (APP版本)");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick({R.id.head_layout_three_back, R.id.about_me_rela1, R.id.about_me_rela2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_layout_three_back:
                finish();
                break;
            // Both rows are bound to clicks but have empty cases, so tapping them has no effect.
            case R.id.about_me_rela1:
                break;
            case R.id.about_me_rela2:
                break;
        }
    }
}
