/*
 * Shows the pay-off screen from layout activity_pay_off with five bound views. Its setup hooks are
 * empty, so the only behaviour is closing the screen from the back view.
 */
package com.pelvaNo.View.GoodsDetails;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;

public class PayOffActivity extends BaseActivity {
    @BindView(R.id.pay_off_back)
    ImageView payOffBack;
    @BindView(R.id.pay_off_imv1)
    ImageView payOffImv1;
    @BindView(R.id.pay_off_imv2)
    ImageView payOffImv2;
    @BindView(R.id.pay_off_imv3)
    ImageView payOffImv3;
    @BindView(R.id.pay_off_recy)
    RecyclerView payOffRecy;
    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_pay_off;
    }

    @Override
    protected void intiStatusBar() {

    }

    /**
     * Receives clicks from three views, but only the back view's id has a case. A click on either
     * image reaches the switch and matches nothing.
     */
    @OnClick({R.id.pay_off_back, R.id.pay_off_imv1, R.id.pay_off_imv2})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.pay_off_back:
                finish();
                break;
        }
    }
}
