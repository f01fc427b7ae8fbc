/*
 * Shows a screen with a fixed title whose only behaviour is a back control; it loads no data and
 * reads no extras.
 */
package com.pelvaNo.View.Me.order.me_negotiation;

import android.view.View;
import android.widget.TextView;

import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;

/**
 * 协商历史: opened from a seller's refund screen with no extras.
 */
public class MeNegotiationActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_me_negotiation;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.head_layout_three_title)).setText("协商历史");
        // The header's back view calls finish(), so the screen closes and returns to the activity
        // that opened it.
        findViewById(R.id.head_layout_three_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    @Override
    protected void initData() {
    }
}
