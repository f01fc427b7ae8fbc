/*
 * Screen that shows a single amount taken from the walletPrice extra, with a back button that
 * closes it. Nothing else is loaded.
 */
package com.pelvaNo.View.Me.wallet;

import android.view.View;
import android.widget.TextView;

import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;

/**
 * Trading details: the balance WalletActivity hands over as "walletPrice".
 */
public class TradingDetailsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_trading_details;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    /**
     * The amount is shown exactly as passed. A missing extra gives null, which leaves the TextView
     * empty.
     */
    @Override
    protected void initView() {
        ((TextView) findViewById(R.id.head_layout_three_title)).setText("交易明细");
        ((TextView) findViewById(R.id.trading_details_money)).setText(getIntent().getStringExtra("walletPrice"));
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
