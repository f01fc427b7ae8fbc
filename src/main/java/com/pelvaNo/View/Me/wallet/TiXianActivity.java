/*
 * Screen that only sets its header title and closes on the back button. initData is empty, so
 * nothing is loaded or sent.
 */
package com.pelvaNo.View.Me.wallet;

import android.view.View;
import android.widget.TextView;

import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;

/**
 * Withdrawal management, opened from the Me tab; the backend has no withdrawal call.
 */
public class TiXianActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_ti_xian;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.head_layout_three_title)).setText("提现管理");
        // The back button just finishes this activity and returns to the screen that started it.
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
