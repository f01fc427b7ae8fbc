/*
 * Hosts the full headline list: initView sets the header title and, unless the frame already holds
 * a fragment, adds a HomeHeadlineHotFragment created with that title and list id "0". The back
 * button only finishes the screen.
 */
package com.pelvaNo.View.Home.home_headline_hot;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;

/**
 * Headlines (头条热点): the list of all headlines, each opening its details.
 */
public class HomeHeadlineHotActivity extends BaseActivity {

    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The title shown in the shared three-part header.
        headLayoutThreeTitle.setText("头条热点");
        // List id "0" is every headline.
        if (getSupportFragmentManager().findFragmentById(R.id.home_headline_hot_frame) == null) {
            // Runs only when the frame is empty; after a recreation the fragment manager restores
            // the earlier fragment, so adding again would stack a second copy.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.home_headline_hot_frame, HomeHeadlineHotFragment.newInstance("头条热点", "0"))
                    .commit();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_home_headline_hot;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    /**
     * Bound through the generated view binding, which routes the back image's click here.
     */
    @OnClick(R.id.head_layout_three_back)
    public void onViewClicked() {
        finish();
    }
}
