/*
 * Screen for changing a password. It shows three masked fields for the old password, the new
 * password and the new password repeated, and each field has a clear icon that shows only while
 * the field holds text. A tap on the header button checks the fields in order and then posts the
 * user id and the three passwords as JSON to InterFaces.editPass. Results_editPass reads a
 * GsonStatus from the reply, shows a success or failure toast and closes the screen in both cases.
 */
package com.pelvaNo.View.Me.Set;

import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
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
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.LoginRegister.GsonStatus;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

/**
 * Its view fields are filled by ModificationPasswordActivity_ViewBinding and are null again after
 * that binding's unbind.
 */
public class ModificationPasswordActivity extends BaseActivity {

    /**
     * Every id bound in this class must exist in activity_modification_password, or binding throws
     * at startup.
     */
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
    @BindView(R.id.modification_password_edt1)
    EditText modificationPasswordEdt1;
    @BindView(R.id.modification_password_close1)
    ImageView modificationPasswordClose1;
    @BindView(R.id.modification_password_edt2)
    EditText modificationPasswordEdt2;
    @BindView(R.id.modification_password_close2)
    ImageView modificationPasswordClose2;
    @BindView(R.id.modification_password_edt3)
    EditText modificationPasswordEdt3;
    @BindView(R.id.modification_password_close3)
    ImageView modificationPasswordClose3;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modification_password;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    @Override
    protected void initView() {
        headLayoutFourTitle.setText("修改密码");

        // Each field masks its characters, so typed passwords are not shown on screen.
        modificationPasswordEdt1.setTransformationMethod(PasswordTransformationMethod.getInstance());
        modificationPasswordEdt2.setTransformationMethod(PasswordTransformationMethod.getInstance());
        modificationPasswordEdt3.setTransformationMethod(PasswordTransformationMethod.getInstance());

        // The watchers are set in field initializers, which run in the constructor, so they are
        // never null by the time initView runs.
        modificationPasswordEdt1.addTextChangedListener(textWatcherEdt1);
        modificationPasswordEdt2.addTextChangedListener(textWatcherEdt2);
        modificationPasswordEdt3.addTextChangedListener(textWatcherEdt3);
    }

    @Override
    protected void initData() {

    }

    @OnClick({R.id.head_layout_four_back, R.id.head_layout_four_btn, R.id.modification_password_close1, R.id.modification_password_close2, R.id.modification_password_close3})
    public void onViewClicked(View view) {

        // The three texts are read on every click, including back and clear clicks, where they go
        // unused.
        String strEdt1 = modificationPasswordEdt1.getText().toString();
        String strEdt2 = modificationPasswordEdt2.getText().toString();
        String strEdt3 = modificationPasswordEdt3.getText().toString();

        switch (view.getId()) {
            case R.id.head_layout_four_back:
                finish();
                break;
            case R.id.head_layout_four_btn:
                // Checks stop at the first failure: an empty old password, then an empty new one,
                // then an empty repeat, then a mismatch. Each failure shows its own toast and
                // sends no request.
                if (strEdt1.length() == 0) {
                    showToast("请输入您的原密码");
                } else {
                    if (strEdt2.length() == 0) {
                        showToast("请输入您的新密码");
                    } else {
                        if (strEdt3.length() == 0) {
                            showToast("请输入再次输入您的新密码");
                        } else {
                            // The comparison is exact, so "abc1" and "abc1 " count as different
                            // and the mismatch toast is shown.
                            if (strEdt2.equals(strEdt3)) {

                                String userid = XTZTool.readData(ModificationPasswordActivity.this, "userid");

                                MediaType JSON = MediaType.parse("application/json; charset=utf-8");

                                // Gson writes Bean_editPass using its field names as keys (userid,
                                // password, notpassword, oldpassword), so the body takes the form
                                // {"userid":..., "password":..., "notpassword":...,
                                // "oldpassword":...}.
                                OkHttpUtils
                                        .postString()
                                        .url(InterFaces.editPass)
                                        .mediaType(JSON)
                                        .content(new Gson()
                                                .toJson(new Bean_editPass(userid, strEdt2, strEdt3, strEdt1)))
                                        .build()
                                        .execute(new Results_editPass());
                            } else {
                                showToast("您输入的两次密码不符");
                            }
                        }
                    }
                }
                break;
            case R.id.modification_password_close1:
                modificationPasswordEdt1.setText("");
                break;
            case R.id.modification_password_close2:
                modificationPasswordEdt2.setText("");
                break;
            case R.id.modification_password_close3:
                modificationPasswordEdt3.setText("");
                break;
        }
    }

    /**
     * Handles the reply to the password-change request; the screen only ever closes from here or
     * from the back button.
     */
    private class Results_editPass extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int i) {
            // On a transport error, only a toast is shown and the screen stays open, so the user
            // can submit again.
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String s, int i) {
            Log.e("Results_editPass", s);
            Gson gson = new Gson();
            GsonStatus bean_editPass = gson.fromJson(s, GsonStatus.class);
            // Only a status of 1 counts as success; any other value shows the failure toast.
            if (bean_editPass.getStatus() == 1) {
                showToast("修改成功");
            } else {
                showToast("修改失败");
            }
            // The screen closes after both success and failure, so the user has to reopen it to
            // try again.
            finish();
        }
    }

    /**
     * Shows or hides the old-password clear icon. For example, typing one character gives a length
     * of 1 and shows it, and the clear button's setText("") gives a length of 0 and hides it
     * again.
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
            int len = editable.length();

            if (len == 0) {
                // INVISIBLE rather than GONE keeps the icon's space, so the field's layout does
                // not shift while the user types.
                modificationPasswordClose1.setVisibility(View.INVISIBLE);
            } else {
                modificationPasswordClose1.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Same rule as the first watcher, applied to the new-password field and its clear icon.
     */
    TextWatcher textWatcherEdt2 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            int len = editable.length();

            if (len == 0) {
                modificationPasswordClose2.setVisibility(View.INVISIBLE);
            } else {
                modificationPasswordClose2.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Same rule again, for the repeated-password field and its clear icon.
     */
    TextWatcher textWatcherEdt3 = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable editable) {
            int len = editable.length();

            if (len == 0) {
                modificationPasswordClose3.setVisibility(View.INVISIBLE);
            } else {
                modificationPasswordClose3.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * 修改密码
     */
    class Bean_editPass {
        /**
         * userid : 用户ID
         * password : 新密码
         * notpassword ： 重复密码
         * oldpassword :旧密码
         */

        String userid;
        /**
         * These field names become the JSON keys of the request, so renaming any of them changes
         * what is sent.
         */
        String password;
        String notpassword;
        String oldpassword;

        /**
         * The parameter order is userid, new, repeat, old; callers must follow it, since all four
         * parameters are Strings and the compiler cannot catch a swap.
         */
        public Bean_editPass(String userid, String password, String notpassword, String oldpassword) {
            this.userid = userid;
            this.password = password;
            this.notpassword = notpassword;
            this.oldpassword = oldpassword;
        }
    }
}
