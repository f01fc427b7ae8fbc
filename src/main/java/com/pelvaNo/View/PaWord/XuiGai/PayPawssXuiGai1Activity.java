/*
 * First step of changing the payment password: the user types the current six-digit password, and
 * the header button posts it with the stored user id to the edit-payment-password endpoint. The
 * input view's callback fills passWord. onViewClicked checks the length of passWord before
 * sending. PaySheXuiGai1 then reads the JSON reply, shows its message and opens the second step
 * when the status is 1.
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
 * 支付密码修改第一步
 */

public class PayPawssXuiGai1Activity extends BaseActivity {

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
    @BindView(R.id.paypwass_xiugai_gpv_normal)
    PswInputView paypwassXiugaiGpvNormal;
    /**
     * Last value reported by the input view; it stays null until the view calls onInputFinish, and
     * onViewClicked reads null as length 0.
     */
    private String passWord;

    @Override
    public int getLayoutId() {
        return R.layout.activity_paypawss_xuigai;
    }

    @Override
    protected void initView() {
        // passWord changes only when the view calls onInputFinish, so the header button sees
        // nothing typed before that.
        paypwassXiugaiGpvNormal.setInputCallBack(new PswInputView.InputCallBack() {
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

    /**
     * The back image and the header button share this handler, and the clicked view's id picks the
     * branch.
     */
    @OnClick({R.id.head_layout_four_back, R.id.head_layout_four_btn})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.head_layout_four_back:
                finish();
                break;
            case R.id.head_layout_four_btn:
                // A null password counts as length 0, so the toast branch runs instead of a
                // NullPointerException. Only the length is checked here, not that each character
                // is a digit.
                int length = passWord == null ? 0 : passWord.length();
                Log.e("length", length + "");
                if (length == 6) {
                    // The user id saved under the key "userid" identifies the account in the
                    // request body.
                    String userid = XTZTool.readData(this, "userid");
                    // The bean becomes JSON such as {"userid":"12","oldpayPassword":"123456"} and
                    // is posted, and the reply goes to PaySheXuiGai1.
                    OkHttpUtils.postString().url(InterFaces.editPayPassword)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new yzpaypasswordBean(userid, passWord)))
                            .build()
                            .execute(new PaySheXuiGai1());
                } else {
                    showToast("请输入6位数字的支付密码");
                }

                break;
        }
    }


    /**
     * Request body for checking the current password; Gson uses the field names as JSON keys, so
     * renaming a field changes what the server receives.
     */
    private class yzpaypasswordBean {
        String userid;
        String oldpayPassword;

        public yzpaypasswordBean(String userid, String oldpayPassword) {
            this.userid = userid;
            this.oldpayPassword = oldpayPassword;
        }
    }

    /**
     * Handles the reply to the current-password check.
     */
    public class PaySheXuiGai1 extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // Failures are only logged: no toast is shown and the user stays on this screen.
            e.printStackTrace();
            Log.e("onError", e.getMessage() + "");
        }

        @Override
        public void onResponse(String response, int id) {
            e("PaySheXuiGai1", "=============== " + response);
            try {
                // The reply is expected to carry a message and a status, and the message is
                // toasted whatever the status.
                GsonStatusMessage gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
                String message = gsonStatusMessage.getMessage();
                showToast(message);
                int status = gsonStatusMessage.getStatus();
                // Only status 1 moves on to the second step, and any other value leaves the user
                // here to try again.
                if (status == 1) {
                    openActivity(PayPawssXuiGai2Activity.class);
                }

            } catch (Exception e) {

            }

        }
    }
}
