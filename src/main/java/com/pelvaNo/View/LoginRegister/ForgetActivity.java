/*
 * Runs a password-reset screen where the user enters a phone number, a verification code and a new
 * password. Tapping the code button checks the phone number, starts a 60-second countdown on that
 * button and posts a send-code request. Tapping submit checks all three fields and posts a reset
 * request. Both requests are answered by inner StringCallback classes that parse the JSON reply
 * and show a message. The field Now tracks whether the password is currently shown as plain text.
 */
package com.pelvaNo.View.LoginRegister;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.CountDownTimerUtils;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.View.Gosn.BeanSendCodeMsg;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class ForgetActivity extends BaseActivity {
    @BindView(R.id.forget_close)
    ImageView forgetClose;
    @BindView(R.id.forget_edt1)
    EditText forgetEdt1;
    @BindView(R.id.forget_phone_close)
    ImageView forgetPhoneClose;
    @BindView(R.id.forget_edt2)
    EditText forgetEdt2;
    @BindView(R.id.forget_code)
    TextView forgetCode;
    @BindView(R.id.forget_edt3)
    EditText forgetEdt3;
    @BindView(R.id.forget_pawss)
    ImageView forgetPawss;
    @BindView(R.id.forget_btn)
    TextView forgetBtn;
    /**
     * Shows the clear icon only while the phone field has text: typing a first digit gives length
     * 1 and makes it VISIBLE, and deleting the last digit gives length 0 and hides it again.
     */
    TextWatcher textWatcherEdt1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            int length = editable.length();
            if (length == 0) {
                forgetPhoneClose.setVisibility(View.INVISIBLE);
            } else {
                forgetPhoneClose.setVisibility(View.VISIBLE);
            }
        }
    };
    /**
     * Close and Open are the two states of the password-visibility toggle; Now starts at Close, so
     * the first tap on the eye icon reveals the password.
     */
    int Close = 1;
    int Open = 2;
    int Now = Close;

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // Without this registration the clear icon never changes its visibility while the user
        // types.
        forgetEdt1.addTextChangedListener(textWatcherEdt1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }


    @OnClick({R.id.forget_close, R.id.forget_phone_close, R.id.forget_code, R.id.forget_pawss, R.id.forget_btn})
    public void onViewClicked(View view) {
        // All three fields are read on every click, even for close, so each branch works on the
        // text as it was at the moment of the tap.
        String strregisterEdt1 = forgetEdt1.getText().toString();
        String strregisterEdt3 = forgetEdt3.getText().toString();
        String strregisterEdt2 = forgetEdt2.getText().toString();
        switch (view.getId()) {
            case R.id.forget_close:
                finish();
                break;
            case R.id.forget_phone_close:
                // Emptying the field fires textWatcherEdt1 with length 0, which hides this same
                // clear icon.
                forgetEdt1.setText("");
                break;
            case R.id.forget_code:
                if (strregisterEdt1.length() == 0) {
                    showToast("请输入您的手机号");
                } else {
                    if (!isChinaPhoneLegal(strregisterEdt1)) {
                        showToast("请输入正确的手机号");
                    } else {
                        CountDownTimerUtils mCountDownTimerUtils;
                        // The countdown runs 60000 ms in 1000 ms ticks, so it ticks 60 times. It
                        // starts before the request is sent, so it keeps running even when the
                        // request fails.
                        mCountDownTimerUtils = new CountDownTimerUtils(forgetCode, 60000, 1000);
                        mCountDownTimerUtils.start();
                        // The body is the phone number wrapped in BeanSendCodeMsg and serialized
                        // by Gson as UTF-8 JSON.
                        OkHttpUtils.postString()
                                .url(InterFaces.sendCodeMsg)
                                .mediaType(MediaType.parse("application/json; charset=utf-8"))
                                .content(new Gson().toJson(new BeanSendCodeMsg(strregisterEdt1)))
                                .build()
                                .execute(new Results_SendCodeMsg());
                    }
                }
                break;
            case R.id.forget_pawss:
                if (Now == Close) {
                    Now = Open;
                    // Changing the transformation method can move the cursor, so setSelection puts
                    // it back at the end of the current text.
                    forgetEdt3.setTransformationMethod(HideReturnsTransformationMethod
                            .getInstance());
                    forgetEdt3.setSelection(strregisterEdt3.length());
                    forgetPawss.setImageResource(R.mipmap.paws_on);
                } else if (Now == Open) {
                    Now = Close;
                    forgetEdt3.setTransformationMethod(PasswordTransformationMethod
                            .getInstance());
                    forgetEdt3.setSelection(strregisterEdt3.length());
                    forgetPawss.setImageResource(R.mipmap.paws_off);
                }
                break;
            case R.id.forget_btn:
                // The checks run in order and stop at the first failure. For example, a valid
                // phone number with an empty code and an empty password shows only the code
                // prompt.
                if (strregisterEdt1.length() == 0) {
                    showToast("请输入您的手机号");
                } else if (!isChinaPhoneLegal(strregisterEdt1)) {
                    showToast("请输入正确的手机号");
                } else if (strregisterEdt2.length() == 0) {
                    showToast("请输入您的验证码");
                } else if (strregisterEdt3.length() == 0) {
                    showToast("请输入您的密码");
                } else {
                    OkHttpUtils.postString()
                            .url(InterFaces.forgetPass)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new Bean_forgetPass(strregisterEdt1, strregisterEdt2, strregisterEdt3)))
                            .build()
                            .execute(new Results_forgetPass());
                }
                break;
        }
    }


    private class Results_SendCodeMsg extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_SendCodeMsg", response);
            GsonSendCodeMsg gson = new Gson().fromJson(response, GsonSendCodeMsg.class);
            String message = gson.getMessage();
            showToast(message);
        }
    }

    /**
     * Closes the screen only when the reply's status is 1; any other status shows a failure
     * message and keeps the form open, so the user can retry.
     */
    private class Results_forgetPass extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_forgetPass", response);
            GsonStatus gsonStatus = new Gson().fromJson(response, GsonStatus.class);
            if (gsonStatus.getStatus() == 1) {
                showToast("修改成功");
                finish();
            } else {
                showToast("修改失败");
            }
        }
    }

    /**
     * The field names are the JSON keys of the reset request, so renaming a field changes the
     * request body the server receives.
     */
    private class Bean_forgetPass {
        String phone;
        String randcode;
        String password;

        public Bean_forgetPass(String phone, String randcode, String password) {
            this.phone = phone;
            this.randcode = randcode;
            this.password = password;
        }
    }
}
