/*
 * First step of setting the payment password: the user types six digits into a PswInputView and
 * presses confirm. A valid entry is handed to PayPawssSheZhi2Activity in a map under "shezhi", and
 * this screen closes, so backing out of the confirm screen does not return here. Shorter or
 * unfinished input shows a toast and keeps the screen open.
 */
package com.pelvaNo.View.PaWord.SheZhi;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.PawssWord.PswInputView;

import java.util.HashMap;
import java.util.Map;

/**
 * 设置支付密码页面
 */

public class PayPawssSheZhiActivity extends BaseActivity {
    /** 返回*/
    @BindView(R.id.head_layout_four_back)
    ImageView headLayoutFourBack;
    /** 标题*/
    @BindView(R.id.head_layout_four_title)
    TextView headLayoutFourTitle;
    /** 确定*/
    @BindView(R.id.head_layout_four_btn)
    TextView headLayoutFourBtn;
    @BindView(R.id.head_layout_four_text_rela)
    RelativeLayout headLayoutFourTextRela;
    @BindView(R.id.head_layout_four_rela)
    LinearLayout headLayoutFourRela;
    /** 输入密码提示*/
    @BindView(R.id.shezhi_tv)
    TextView shezhiTv;
    /** 输入密码*/
    @BindView(R.id.paypwass_shezhi_gpv_normal)
    PswInputView paypwassShezhiGpvNormal;

    /** 支付密码*/
    private String passWord;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The layout is shared with the confirm step, so this step sets its own hint, header
        // title, button text and button colour in code.
        shezhiTv.setText("输入数字,添加支付密码");
        headLayoutFourTitle.setText("设置支付密码");
        headLayoutFourBtn.setText("确定");
        headLayoutFourBtn.setTextColor(getResources().getColor(R.color.main_color1));
        // Stores only finished entries; passWord is null until the first one arrives.
        paypwassShezhiGpvNormal.setInputCallBack(new PswInputView.InputCallBack() {
            @Override
            public void onInputFinish(String result) {
                passWord = result;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_paypawss_shezhi;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @OnClick({R.id.head_layout_four_back, R.id.head_layout_four_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            /** 返回*/
            case R.id.head_layout_four_back:
                finish();
                break;
            /** 确定*/
            case R.id.head_layout_four_btn:
                // passWord stays null until the input view reports a finished entry
                int length = passWord == null ? 0 : passWord.length();
                Log.e("length", "" + length);
                // Only exactly six characters pass; a five-digit entry gives length 5 and the
                // toast.
                if (length == 6) {
                    Map<String, String> map = new HashMap<>();
                    map.put("shezhi", passWord);
                    openActivity(PayPawssSheZhi2Activity.class, map);
                    // Closing here means that when the confirm step finishes, it goes straight
                    // back to the screen below this one.
                    finish();
                } else {
                    showToast("请输入6位数字的支付密码");
                }
                break;
        }
    }
}
