/*
 * Registers a new account by phone. The code button checks the phone, starts a 60-second
 * CountDownTimerUtils on the code TextView and posts the phone to the send-code endpoint, then
 * shows the message the reply carries. The register button checks phone, code and password and
 * posts them as JSON. A status 1 reply opens LoginPhoneActivity and closes this screen; other
 * known statuses show a toast. A Close/Open flag toggles password visibility the same way the
 * login screen does.
 */
package com.pelvaNo.View.LoginRegister;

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

public class RegisterActivity extends BaseActivity {
    @BindView(R.id.register_close)
    ImageView registerClose;
    @BindView(R.id.register_edt1)
    EditText registerEdt1;
    @BindView(R.id.register_code)
    TextView registerCode;
    @BindView(R.id.register_edt2)
    EditText registerEdt2;
    @BindView(R.id.register_edt3)
    EditText registerEdt3;
    @BindView(R.id.register_btn)
    ImageView registerBtn;
    int Close = 1;
    int Open = 2;
    int Now = Close;
    @BindView(R.id.register_pawss)
    ImageView registerPawss;


    @Override
    public int getLayoutId() {
        return R.layout.activity_register;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initView() {

    }

    @Override
    protected void initData() {

    }


    @OnClick({R.id.register_close, R.id.register_code, R.id.register_pawss, R.id.register_btn})
    public void onViewClicked(View view) {
        String strregisterEdt1 = registerEdt1.getText().toString();
        String strregisterEdt2 = registerEdt2.getText().toString();
        String strregisterEdt3 = registerEdt3.getText().toString();

        switch (view.getId()) {
            case R.id.register_close:
                finish();
                break;
            case R.id.register_code:
                // The countdown and the request start only after the phone passes both checks, so
                // an empty or badly formed number starts neither.
                if (strregisterEdt1.length() == 0) {
                    showToast("请输入您的手机号");
                } else if (!isChinaPhoneLegal(strregisterEdt1)) {
                    showToast("请输入正确的手机号");
                } else {
                    // The countdown lasts 1000 * 60 = 60000 ms with a 1000 ms step, which gives 60
                    // ticks. It starts before the request is sent, so it runs even if the request
                    // then fails.
                    CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(registerCode, 1000 * 60, 1000);
                    mCountDownTimerUtils.start();
                    OkHttpUtils
                            .postString()
                            .url(InterFaces.sendCodeMsg)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanSendCodeMsg(strregisterEdt1)))
                            .build()
                            .execute(new Results_SendCodeMsg());
                }
                break;
            case R.id.register_pawss:
                if (Now == Close) {
                    Now = Open;
                    registerEdt3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    registerEdt3.setSelection(strregisterEdt3.length());
                    registerPawss.setImageResource(R.mipmap.paws_on);
                } else if (Now == Open) {
                    Now = Close;
                    registerEdt3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    registerEdt3.setSelection(strregisterEdt3.length());
                    registerPawss.setImageResource(R.mipmap.paws_off);
                }
                break;
            case R.id.register_btn:
                // The checks run in order: phone present, phone format, code present, password
                // present. Only the first failure is shown, and nothing is posted until all four
                // pass.
                if (strregisterEdt1.length() == 0) {
                    showToast("请输入您的手机号");
                } else if (!isChinaPhoneLegal(strregisterEdt1)) {
                    showToast("请输入正确的手机号");
                } else if (strregisterEdt2.length() == 0) {
                    showToast("请输入您的验证码");

                } else if (strregisterEdt3.length() == 0) {
                    showToast("请输入您的密码");
                } else {
                    OkHttpUtils
                            .postString()
                            .url(InterFaces.Register)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new Bean_Register(strregisterEdt1, strregisterEdt3, strregisterEdt2)))
                            .build()
                            .execute(new Results_Register());

                }
                break;
        }
    }



    private class Results_Register extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_Register", response);
            GsonStatus gsonStatus = new Gson().fromJson(response, GsonStatus.class);
            int status = gsonStatus.getStatus();
            // Status 0 means the phone already exists, 1 success, -1 a wrong code, -2 a bad phone
            // and -3 a failed registration. Any other value shows nothing and keeps the screen
            // open.
            if (status == 0) {
                showToast("该手机用户已存在");
            } else if (status == 1) {
                showToast("注册成功");
                // The login screen is opened before this one finishes, so pressing back from login
                // does not return to the registration form.
                openActivity(LoginPhoneActivity.class);
                finish();
            } else if (status == -2) {
                showToast("手机号不符合规则");
            } else if (status == -3) {
                showToast("注册失败");
            } else if (status == -1) {
                showToast("验证码不正确");
            }
        }
    }

    /**
     * Gson uses these field names as the JSON keys phone, password and randcode. Renaming a field
     * changes what the register endpoint receives.
     */
    class Bean_Register {
        String phone;
        String password;
        String randcode;

        public Bean_Register(String phone, String password, String randcode) {
            this.phone = phone;
            this.password = password;
            this.randcode = randcode;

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
            // The server's message text is shown as it is, for both success and failure, because
            // the reply is not checked for a status here.
            showToast(message);
        }
    }
}
