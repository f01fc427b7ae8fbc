/*
 * Lets a signed-in user bind a new phone number in two steps. The code button checks that the
 * number is not empty and passes isChinaPhoneLegal, starts a CountDownTimerUtilsTwo on the code
 * view, and posts the number to the send-code endpoint, then shows the server's message. The
 * submit button runs the same checks plus a non-empty code, then posts the stored user id, the
 * number and the code to the edit-phone endpoint. The reply status decides the toast and whether
 * to clear the code, close the screen or save the number under "userphone".
 */
package com.pelvaNo.View.Me.Set;

import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.R;
import com.pelvaNo.Tool.CountDownTimerUtilsTwo;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.LoginRegister.GsonSendCodeMsg;
import com.pelvaNo.View.LoginRegister.GsonStatus;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class BindingPhoneActivity extends BaseActivity {
    @BindView(R.id.head_layout_three_back)
    ImageView headLayoutThreeBack;
    @BindView(R.id.head_layout_three_title)
    TextView headLayoutThreeTitle;
    @BindView(R.id.head_layout_three_text_rela)
    RelativeLayout headLayoutThreeTextRela;
    @BindView(R.id.head_layout_three_rela)
    LinearLayout headLayoutThreeRela;
    @BindView(R.id.binding_phone_close1)
    ImageView bindingPhoneClose1;
    @BindView(R.id.binding_phone_edt1)
    EditText bindingPhoneEdt1;
    @BindView(R.id.binding_phone_edt2)
    EditText bindingPhoneEdt2;
    @BindView(R.id.binding_phone_code)
    TextView bindingPhoneCode;
    @BindView(R.id.binding_phone_btn)
    ImageView bindingPhoneBtn;
    @BindView(R.id.binding_phone_edt3)
    EditText bindingPhoneEdt3;
    @BindView(R.id.binding_phone_close3)
    ImageView bindingPhoneClose3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_binding_phone;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initData() {

    }

    /**
     * 这里判断的是更改手机号码 用户
     */


    @Override
    protected void initView() {
        headLayoutThreeTitle.setText("绑定手机");
        // The third field is hidden here, so only the number and the code are entered.
        bindingPhoneEdt3.setVisibility(View.GONE);
        // Only the number field gets the watcher, which toggles its clear button.
        bindingPhoneEdt1.addTextChangedListener(textWatcher);
    }

    /**
     * Shows bindingPhoneClose1 only while the number field has text; INVISIBLE, unlike GONE, keeps
     * the button's space in the layout.
     */
    TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        }

        @Override
        public void afterTextChanged(Editable editable) {
            /**
             * 手机号监听事件
             */
            int length = editable.length();
            if (length == 0) {
                bindingPhoneClose1.setVisibility(View.INVISIBLE);
            } else {
                bindingPhoneClose1.setVisibility(View.VISIBLE);
            }
        }
    };


    @OnClick({R.id.head_layout_three_back, R.id.binding_phone_close1, R.id.binding_phone_code, R.id.binding_phone_btn, R.id.binding_phone_close3})
    public void onViewClicked(View view) {
        // Both fields are read on every click, back and clear included, because the validating
        // cases share them.
        String strEdt1 = bindingPhoneEdt1.getText().toString();
        String strEdt2 = bindingPhoneEdt2.getText().toString();
        switch (view.getId()) {
            case R.id.head_layout_three_back:
                finish();
                break;
            case R.id.binding_phone_close1:
                // Clearing the text fires the watcher, which hides this clear button again.
                bindingPhoneEdt1.setText("");
                break;
            case R.id.binding_phone_code:
                /**
                 * 这里需要：
                 * 1.判定手机 | 验证码不能为空
                 * 2.验证手机号 是否合法
                 * 3.发送网络请求 验证
                 */

                if (strEdt1.length() == 0) {
                    // The empty check comes before the format check, so an empty field gets this
                    // prompt and not the invalid-number one.
                    showToast("请输入您的手机号");
                } else if (isChinaPhoneLegal(strEdt1) == false) {
                    showToast("请输入正确的手机号");
                } else {
                    /**
                     * 倒计时
                     */
                    CountDownTimerUtilsTwo mCountDownTimerUtils = new CountDownTimerUtilsTwo(bindingPhoneCode, 60000, 1000);
                    /**
                     * 验证码逻辑是否超时
                     */
                    mCountDownTimerUtils.start();
                    // The countdown (60000 ms total, 1000 ms steps) starts before the request is
                    // sent, so it runs even if the request fails; each valid tap creates a new
                    // timer. The body looks like {"phone":"<number>"}.
                    OkHttpUtils.postString()
                            .url(InterFaces.sendCodeMsg)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new Bean_SendCodeMsg(strEdt1)))
                            .build()
                            .execute(new Results_SendCodeMsg());
                }
                break;
            case R.id.binding_phone_btn:
                /**
                 * 这里需要：
                 * 1.判定手机 | 验证码不能为空
                 * 2.验证手机号 是否合法
                 * 3.发送网络请求 验证
                 */
                if (strEdt1.length() == 0) {
                    showToast("请输入您的手机号");
                } else if (isChinaPhoneLegal(strEdt1) == false) {
                    showToast("请输入正确的手机号");
                } else if (strEdt2.length() == 0) {
                    // Here the code is only checked for being non-empty; whether it is correct
                    // comes from the server's status reply.
                    showToast("请输入您的验证码");
                } else {
                    // The user id comes from stored data; if none is saved it is null and Gson
                    // leaves the key out of the body.
                    String userid = XTZTool.readData(this, "userid");
                    // The body keys userid, phone and randcode come from Bean_editPhone's field
                    // names.
                    OkHttpUtils.postString()
                            .url(InterFaces.editPhone)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new Bean_editPhone(userid, strEdt1, strEdt2)))
                            .build()
                            .execute(new Results_editPhone());
                }
                break;
        }
    }

    /**
     * Bean_SendCodeMsg
     */
    class Bean_SendCodeMsg {
        /**
         * The field name phone becomes the JSON key of the send-code body.
         */
        String phone;

        public Bean_SendCodeMsg(String phone) {
            this.phone = phone;
        }
    }

    /**
     * 获取验证码
     */
    private class Results_SendCodeMsg extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_SendCodeMsg", response);
            // Parsing is wrapped in try, like the edit callback, so a non-JSON reply is ignored.
            try {
                GsonSendCodeMsg gson = new Gson().fromJson(response, GsonSendCodeMsg.class);
                // The server's message is shown as it is, whether the code was sent or not.
                String message = gson.getMessage();
                showToast(message);
            } catch (Exception e) {
            }
        }
    }

    class Bean_editPhone {
        String userid;
        String phone;
        String randcode;

        public Bean_editPhone(String userid, String phone, String randcode) {
            this.userid = userid;
            this.phone = phone;
            this.randcode = randcode;
        }
    }

    private class Results_editPhone extends StringCallback {

        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        /**
         * <p>
         * gson：status（int）
         */
        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_editPhone", response);
            try {
                GsonStatus gsonStatus = new Gson().fromJson(response, GsonStatus.class);
                // Status 0 means a wrong code, 1 success, -1 an invalid number, -2 an unchanged
                // number and -3 a number bound to another account; any other value does nothing.
                int status = gsonStatus.getStatus();

                if (status == 0) {//验证码不正确
                    // Only the code is cleared, so the user can try again without retyping the
                    // number.
                    bindingPhoneEdt2.setText("");//清空验证码
                    showToast("验证码不正确");
                } else if (status == 1) {  //修改成功 约束      关闭当前界面
                    // finish does not destroy the views at once, so the number field can still be
                    // read below.
                    finish();
                    showToast("修改成功");

                    /**
                     * 保存下来
                     */
                    String strEdt1 = bindingPhoneEdt1.getText().toString();
                    // Saves whatever is in the number field when the reply arrives, under key
                    // "userphone".
                    XTZTool.writeData(BindingPhoneActivity.this, "userphone",strEdt1);

                } else if (status == -1) {
                    showToast("手机号不合法");
                } else if (status == -2) {
                    showToast("该手机号未做改动");
                    // Statuses -2 and -3 also close the screen, while 0 and -1 leave it open for
                    // another try.
                    finish();
                } else if (status == -3) {
                    showToast("此手机号已绑定其他账号");
                    finish();
                }
            } catch (Exception e) {
            }
        }
    }

}
