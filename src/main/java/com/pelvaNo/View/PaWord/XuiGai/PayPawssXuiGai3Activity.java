/*
 * Third step of changing the payment password: the user retypes the new password. When it matches
 * the value passed from the second step, the pair is posted with the stored user id to the same
 * endpoint the first step uses. It reuses the second step's layout and only changes the prompt
 * text. PaySheXuiGai2 toasts the server's message and closes the screen when the status is 1.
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
import com.google.gson.JsonParseException;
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
 * 支付密码修改第三步
 */

public class PayPawssXuiGai3Activity extends BaseActivity {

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
        // Same layout as the second step, so the bound ids are the ones PayPawssXuiGai2Activity
        // also uses.
        return R.layout.activity_paypawss_xuigai2;
    }

    @Override
    protected void initView() {

        // The new prompt asks for the password again; it is the only visible difference from the
        // second step.
        paypawssXuuigaiTv.setText("请再次输入");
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
                // The null check comes first, so length() is never called on null, and a
                // five-character entry gets the six-digit toast.
                if (passWord != null && passWord.length() == 6) {
                    // The value entered in the second step, passed under the key "xiugai1".
                    String xiugai1 = getIntent().getStringExtra("xiugai1");
                    // For example, a first entry of "123456" and a retyped "123465" differ, so the
                    // mismatch toast shows and nothing is sent.
                    if (xiugai1.equals(passWord)) {
                        String userid = XTZTool.readData(this, "userid");
                        // The body looks like
                        // {"userid":"12","payPassword":"123456","notpayPassword":"123456"}. Both
                        // password fields hold equal values, because they were just compared.
                        OkHttpUtils.postString().url(InterFaces.editPayPassword)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new editPayPasswordBean(userid, xiugai1, passWord)))
                                .build()
                                .execute(new PaySheXuiGai2());
                    } else {
                        showToast("请输入两次相同的密码");
                    }

                } else {
                    showToast("请输入6位数字的支付密码");
                }

                break;
        }
    }

    /**
     * Request body for the new password; the JSON keys come from these field names, so renaming
     * them changes what the server receives.
     */
    private class editPayPasswordBean {
        String userid, payPassword, notpayPassword;

        public editPayPasswordBean(String userid, String payPassword, String notpayPassword) {
            this.userid = userid;
            this.payPassword = payPassword;
            this.notpayPassword = notpayPassword;
        }
    }
    /**
     * Handles the reply to the password change.
     */
    public class PaySheXuiGai2 extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            // Failures are only logged, and the screen stays open so the user can press the button
            // again.
            e.printStackTrace();
            Log.e("onError", e.getMessage() + "");
        }

        @Override
        public void onResponse(String response, int id) {
            e("PaySheXuiGai2", "=============== " + response);
            // A reply Gson cannot parse, or an empty one, is logged and otherwise ignored.
            GsonStatusMessage gsonStatusMessage;
            try {
                gsonStatusMessage = new Gson().fromJson(response, GsonStatusMessage.class);
            } catch (JsonParseException ex) {
                Log.e("PaySheXuiGai2", ex.getMessage() + "");
                return;
            }
            if (gsonStatusMessage == null) {
                return;
            }
            String message = gsonStatusMessage.getMessage();
            // The server's message is shown whatever the status.
            showToast(message);
            int status = gsonStatusMessage.getStatus();
            // Only status 1 closes this screen, and other statuses keep it open for another try.
            if (status == 1) {
                finish();
            }
        }
    }
}
