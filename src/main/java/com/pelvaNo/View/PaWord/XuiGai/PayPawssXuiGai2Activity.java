/*
 * Second step of changing the payment password: the user types the new six-digit password, which
 * is handed to the third step for confirmation and not sent to the server. The input view's
 * callback fills passWord. The header button checks its length, opens PayPawssXuiGai3Activity with
 * the value under the key "xiugai1" and closes this screen.
 */
package com.pelvaNo.View.PaWord.XuiGai;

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
 * 支付密码修改第二步
 */

public class PayPawssXuiGai2Activity extends BaseActivity {

    @BindView(R.id.head_layout_four_back)
    ImageView headLayoutFourBack;
    @BindView(R.id.head_layout_four_title)
    TextView headLayoutFourTitle;
    @BindView(R.id.head_layout_four_btn)
    TextView headLayoutFourBtn;
    @BindView(R.id.head_layout_four_text_rela)
    RelativeLayout headLayoutFourTextRela;
    @BindView(R.id.head_layout_four_rela)
    LinearLayout headLayoutFourRela;
    @BindView(R.id.paypawss_xuuigai_tv)
    TextView paypawssXuuigaiTv;
    @BindView(R.id.paypwass_xiugai2_gpv_normal)
    PswInputView paypwassXiugai2GpvNormal;
    /**
     * Null until the input view calls onInputFinish.
     */
    private String passWord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paypawss_xuigai2;
    }

    @Override
    protected void initView() {

        // passWord is updated only from this callback.
        paypwassXiugai2GpvNormal.setInputCallBack(new PswInputView.InputCallBack() {
            @Override
            public void onInputFinish(String result) {
                passWord = result;
            }
        });
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }


    @OnClick({R.id.head_layout_four_back, R.id.head_layout_four_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_layout_four_back:
                finish();
                break;
            case R.id.head_layout_four_btn:
                // Null is read as length 0, so pressing the button before any entry shows the
                // six-digit toast.
                int length = passWord == null ? 0 : passWord.length();
                Log.e("length", length + "");
                if (length == 6) {
                    Map<String, String> map = new HashMap<>();
                    // The third step reads this same key with getStringExtra, so both sides must
                    // use "xiugai1".
                    map.put("xiugai1", passWord);
                    openActivity(PayPawssXuiGai3Activity.class,map);
                    // Finishing removes this screen, so leaving the third step does not land back
                    // on it.
                    finish();
                } else {
                    showToast("请输入6位数字的支付密码");
                }
                break;
        }
    }
}
