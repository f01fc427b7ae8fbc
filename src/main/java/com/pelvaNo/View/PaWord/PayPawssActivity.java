/*
 * Serves as the payment-password menu: a back button and three rows for changing, recovering and
 * first setting the password. Each click reads the stored "user_paypwd" value through XTZTool and
 * routes by it. When the value equals "1", the change and forgot rows open their screens and the
 * set row only shows a toast; otherwise the reverse holds. PayPawssSheZhi2Activity writes "1"
 * there after the server accepts a new password, so this menu's routing flips once the set flow
 * succeeds.
 */
package com.pelvaNo.View.PaWord;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.PaWord.SheZhi.PayPawssSheZhiActivity;
import com.pelvaNo.View.PaWord.WangJi.PayPawssWangJiActivity;
import com.pelvaNo.View.PaWord.XuiGai.PayPawssXuiGai1Activity;

/**
 * 支付密码页面
 */

public class PayPawssActivity extends BaseActivity {
    /**
     * 返回键
     */
    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    /** 标题*/
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    /** 支付密码页面修改支付密码*/
    @BindView(R.id.paypawss_rela1)
    RelativeLayout paypawssRela1;
    /** 支付密码页面忘记密码*/
    @BindView(R.id.paypawss_rela2)
    RelativeLayout paypawssRela2;
    /** 支付密码页面设置密码*/
    @BindView(R.id.paypawss_rela3)
    RelativeLayout paypawssRela3;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("支付密码");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paypawss;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @OnClick({R.id.head_layout_three_back, R.id.paypawss_rela1, R.id.paypawss_rela2, R.id.paypawss_rela3})
    public void onViewClicked(View view) {
        // Read on every click rather than once in initView, so a value written by the set flow is
        // seen as soon as the user returns here. Any value other than "1", including null, counts
        // as no password set, because the comparison is made on the literal.
        String user_paypwd = XTZTool.readData(this, "user_paypwd");
        switch (view.getId()) {
            /** 返回*/
            case R.id.head_layout_three_back:
                finish();
                break;
            /** 支付密码页面修改支付密码*/
            case R.id.paypawss_rela1:
                // Changing a password needs one to exist, so without the flag this row only shows
                // a toast.
                if ("1".equals(user_paypwd)) {
                    openActivity(PayPawssXuiGai1Activity.class);
                } else {
                    showToast("您已经还未设置过支付密码");
                }
                break;
            /** 支付密码页面忘记密码*/
            case R.id.paypawss_rela2:
                if ("1".equals(user_paypwd)) {
                    openActivity(PayPawssWangJiActivity.class);
                } else {
                    showToast("您已经还未设置过支付密码");
                }
                break;
            /** 支付密码页面设置密码*/
            case R.id.paypawss_rela3:
                // Inverse of the two checks above: a password can only be set once, so with the
                // flag at "1" this row just shows a toast and never opens the set screen.
                if ("1".equals(user_paypwd)) {
                    showToast("您已经设置过支付密码");
                } else {
                    openActivity(PayPawssSheZhiActivity.class);
                }
                break;
        }
    }


}
