/*
 * A screen that links the identifiers passed in by the launching intent to a phone account, using
 * the phone number, an SMS code and a password the user types. onViewClicked handles every button
 * by view id. The code button checks the phone number, starts a 60-second countdown and posts it
 * to InterFaces.sendCodeMsg. The submit button checks all fields, adds the intent's openid and
 * nickname extras and the JPush registration ID, and posts them as JSON to InterFaces.weixinzhuce.
 * The two StringCallback classes read each reply, show a toast, and close the screen only when
 * binding succeeds.
 */
package com.pelvaNo.View.LoginRegister;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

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

public class WXLoginActivity extends BaseActivity {

    /**
     * ButterKnife fills these from activity_wx_login, so they hold views only after binding, and
     * initView depends on that.
     */
    @BindView(R.id.forget_close)
    ImageView forgetClose;
    @BindView(R.id.forget_edt1)
    EditText forgetEdt1;
    @BindView(R.id.forget_phone_close)
    ImageView forgetPhoneClose;
    @BindView(R.id.forget_edt2)
    EditText forgetEdt2;
    /**
     * forgetCode is both the send-code button and the label the countdown timer writes into.
     */
    @BindView(R.id.forget_code)
    TextView forgetCode;
    @BindView(R.id.forget_edt3)
    EditText forgetEdt3;
    @BindView(R.id.forget_pawss)
    ImageView forgetPawss;
    @BindView(R.id.forget_btn)
    TextView forgetBtn;

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        // The watcher keeps the clear icon in step with the phone field, which starts empty with
        // the icon hidden.
        forgetEdt1.addTextChangedListener(textWatcherEdt1);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_wx_login;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    TextWatcher textWatcherEdt1 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            int i = editable.length();
            // Typing "1" gives length 1 and shows the icon. Clearing through forget_phone_close
            // sets the text to "", which fires the watcher again and hides it.
            if (i == 0) {
                forgetPhoneClose.setVisibility(View.INVISIBLE);
            } else {
                forgetPhoneClose.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Now records whether the password field shows plain text (Open) or masked text (Close), and
     * forget_pawss flips it. It starts at Close.
     */
    int Close = 1;
    int Open = 2;
    int Now = Close;

    @OnClick({R.id.forget_close, R.id.forget_phone_close, R.id.forget_code, R.id.forget_pawss, R.id.forget_btn})
    public void onViewClicked(View view) {
        // All three fields are read before the switch, including for the close and clear buttons,
        // which ignore them.
        String strregisterEdt1 = forgetEdt1.getText().toString();
        String strregisterEdt3 = forgetEdt3.getText().toString();
        String strregisterEdt2 = forgetEdt2.getText().toString();
        switch (view.getId()) {
            case R.id.forget_close:
                finish();
                break;
            case R.id.forget_phone_close:
                forgetEdt1.setText("");
                break;
            case R.id.forget_code:
                // The checks run in order and stop at the first failure, so an empty number never
                // reaches isChinaPhoneLegal.
                if (strregisterEdt1.length() == 0) {
                    showToast("请输入您的手机号");
                } else if (!isChinaPhoneLegal(strregisterEdt1)) {
                    showToast("请输入正确的手机号");
                } else {
                    // 60 * 1000 ms in total with a 1000 ms tick gives 60 ticks. The timer starts
                    // before the request, so it keeps running even if the request fails.
                    CountDownTimerUtils mCountDownTimerUtils = new CountDownTimerUtils(forgetCode, 60 * 1000, 1000);
                    mCountDownTimerUtils.start();

                    // The request body is BeanSendCodeMsg serialized by Gson, and
                    // Results_SendCodeMsg handles the reply asynchronously.
                    OkHttpUtils
                            .postString()
                            .url(InterFaces.sendCodeMsg)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new BeanSendCodeMsg(strregisterEdt1)))
                            .build()
                            .execute(new Results_SendCodeMsg());
                }
                break;
            case R.id.forget_pawss:
                if (Now == Close) {
                    Now = Open;
                    forgetEdt3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Changing the transformation method can move the cursor, so it is put back at
                    // the end of the current text.
                    forgetEdt3.setSelection(strregisterEdt3.length());
                    forgetPawss.setImageResource(R.mipmap.paws_on);
                } else if (Now == Open) {
                    Now = Close;
                    forgetEdt3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    forgetEdt3.setSelection(strregisterEdt3.length());
                    forgetPawss.setImageResource(R.mipmap.paws_off);
                }
                break;
            case R.id.forget_btn:
                // Locally, the code and password are only checked for being non-empty. The server
                // decides whether the code is valid.
                if (strregisterEdt1.length() == 0) {
                    showToast("请输入您的手机号");
                } else if (!isChinaPhoneLegal(strregisterEdt1)) {
                    showToast("请输入正确的手机号");
                } else if (strregisterEdt2.length() == 0) {
                    showToast("请输入您的验证码");
                } else if (strregisterEdt3.length() == 0) {
                    showToast("请输入您的密码");
                } else {
                    Intent intent = getIntent();
                    // getStringExtra returns null for a missing extra. Gson leaves null fields out
                    // of the JSON by default, so a missing extra becomes a missing key.
                    String openid = intent.getStringExtra("openid");
                    String nickname = intent.getStringExtra("nickname");

                    // 后台注册
                    String rid = JPushInterface.getRegistrationID(getApplicationContext());
                    Log.e("RegId", rid + "");
                    // An empty ID only logs and shows a toast. The registration request below is
                    // still sent, carrying the empty ID.
                    if (!rid.isEmpty()) {
                        Log.e("RegId", rid + "");
                    } else {
                        Log.e("RegId", "Get registration fail, JPush init failed!");
                        Toast.makeText(this, "Get registration fail, JPush init failed!", Toast.LENGTH_SHORT).show();
                    }

                    OkHttpUtils
                            .postString()
                            .url(InterFaces.weixinzhuce)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new Bean_Weixinzhuce(strregisterEdt1, nickname, openid, strregisterEdt3, rid, strregisterEdt2)))
                            .build()
                            .execute(new Results_Weixinzhuce());
                }
                break;
        }
    }

    // 微信注册 绑定
    private class Bean_Weixinzhuce {
        /**
         * Gson uses these field names as the JSON keys, so renaming a field changes the request
         * the server receives.
         */
        String phone;
        String username;
        String openid;
        String password;
        String jpid;
        String randcode;

        public Bean_Weixinzhuce(String phone, String username, String openid, String password, String jpid, String randcode) {
            this.phone = phone;
            this.username = username;
            this.openid = openid;
            this.password = password;
            this.jpid = jpid;
            this.randcode = randcode;
        }
    }

    private class Results_Weixinzhuce extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_forgetPass", response);
            // Only status 1 counts as success and closes the screen. Any other value keeps the
            // screen open so the user can retry.
            GsonStatus mGsonStatus = new Gson().fromJson(response, GsonStatus.class);
            int status = mGsonStatus.getStatus();
            if (status == 1) {
                showToast("绑定成功");
                finish();
            } else {
                showToast("绑定失败");
            }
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
            GsonSendCodeMsg mGsonSendCodeMsg = new Gson().fromJson(response, GsonSendCodeMsg.class);
            // The server's message is shown as-is, whatever the outcome of sending the code.
            String message = mGsonSendCodeMsg.getMessage();
            showToast(message);
        }
    }
}
