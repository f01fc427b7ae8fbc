/*
 * Second step of setting the payment password: the user re-enters six digits, which must match the
 * first entry passed in under the "shezhi" extra. On a match, the activity posts a JSON body built
 * from setPayPasswordBean to InterFaces.setPayPassword through OkHttpUtils, and PaySheZhi handles
 * the reply. The reply's message is always shown as a toast. Only status 1 stores "1" under
 * "user_paypwd" and closes the screen; that is the value PayPawssActivity reads to route its rows.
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

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.PawssWord.PswInputView;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.Me.personal.me_address.GsonStatusMessage;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * 确认支付密码页面
 */

public class PayPawssSheZhi2Activity extends BaseActivity {
    /** 返回键*/
    @BindView(R.id.head_layout_four_back)
    ImageView headLayoutFourBack;
    /** 标题*/
    @BindView(R.id.head_layout_four_title)
    TextView headLayoutFourTitle;
    /** 确定键*/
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
        shezhiTv.setText("请确认支付密码");
        // passWord changes only when the input view reports a finished entry, so the confirm
        // button sees the last completed input, not partial typing.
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
            /** 返回键*/
            case R.id.head_layout_four_back:
                finish();
                break;
            /** 确定键*/
            case R.id.head_layout_four_btn:
                // passWord stays null until the input view reports a finished entry
                int length = passWord == null ? 0 : passWord.length();
                // The first entry, read under the same key that PayPawssSheZhiActivity puts in the
                // map it passes to openActivity.
                String shezhi = getIntent().getStringExtra("shezhi");
                String userid = XTZTool.readData(this, "userid");
                // Length is checked first, so an empty or partial entry gets the six-digit toast
                // rather than the mismatch toast.
                if (length == 6) {
                    if (shezhi.equals(passWord)) {
                        // Both password fields of the body carry the same value here, since the
                        // two entries were just found equal: entering 123456 twice sends the
                        // userid with payPassword 123456 and notpayPassword 123456.
                        OkHttpUtils
                                .postString()
                                .url(InterFaces.setPayPassword)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new setPayPasswordBean(userid, shezhi, passWord)))
                                .build()
                                .execute(new PaySheZhi());
                    } else {
                        showToast("请输入两次相同的密码");
                    }
                } else {
                    showToast("请输入6位数字的支付密码");
                }
                break;
        }
    }

    /** 设置支付密码数据*/
    private class setPayPasswordBean {
        /**
         * Gson serialises these field names as the JSON keys, so renaming a field changes the
         * request body.
         */
        String userid;
        String payPassword;
        String notpayPassword;

        public setPayPasswordBean(String userid, String payPassword, String notpayPassword) {
            this.userid = userid;
            this.payPassword = payPassword;
            this.notpayPassword = notpayPassword;
        }
    }

    /** 设置支付密码回调*/
    public class PaySheZhi extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            // Network failures are only logged; the screen stays open and no toast is shown.
            e.printStackTrace();
            Log.e("onError", "" + e.getMessage());
        }

        @Override
        public void onResponse(String response, int id) {
            e("PaySheZhi", "=============== " + response);
            Gson gson = new Gson();
            // The reply is parsed as a status plus message pair.
            GsonStatusMessage gsonStatusMessage = gson.fromJson(response, GsonStatusMessage.class);
            String message = gsonStatusMessage.getMessage();
            showToast(message);
            // Only status 1 counts as success; any other status leaves the flag and the screen as
            // they are, after the message toast.
            if (gsonStatusMessage.getStatus() == 1) {
                XTZTool.writeData(PayPawssSheZhi2Activity.this, "user_paypwd", "1");
                finish();
            }
        }
    }

}
