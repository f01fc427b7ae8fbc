/*
 * Signs a user in by phone number and password. The login button checks both fields, registers the
 * device's JPush registration ID as its push alias, and posts phone, password and that ID as JSON
 * to the login endpoint. The reply's status picks a toast. On status 1 the user's id, phone,
 * pay-password flag, school, avatar and name are written with XTZTool.writeData, the IM account
 * built from the id is logged in, and the screen closes. Alias setting always goes through
 * mHandler, and a 6002 result in mAliasCallback posts the same alias again a minute later.
 */
package com.pelvaNo.View.LoginRegister;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.android.api.TagAliasCallback;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.JG.ExampleUtil;
import com.pelvaNo.JGIM.database.UserEntry;
import com.pelvaNo.JGIM.utils.SharePreferenceManager;
import com.pelvaNo.JGIM.utils.ToastUtil;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;

import java.io.File;
import java.util.Set;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class LoginPhoneActivity extends BaseActivity {
    @BindView(R.id.login_phone_close)
    ImageView loginPhoneClose;
    @BindView(R.id.login_phone_edt1)
    EditText loginPhoneEdt1;
    @BindView(R.id.login_phone_edt3)
    EditText loginPhoneEdt3;
    @BindView(R.id.login_phone_btn)
    ImageView loginPhoneBtn;
    /**
     * Close and Open are the only two values Now takes. Now starts at Close to match a password
     * field that begins masked.
     */
    int Close = 1;
    int Open = 2;
    int Now = Close;
    @BindView(R.id.login_phone_pawss)
    ImageView loginPhonePawss;


    @Override
    public int getLayoutId() {
        return R.layout.activity_login_phone;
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


    @OnClick({R.id.login_phone_close, R.id.login_phone_pawss, R.id.login_phone_forget, R.id.login_phone_btn})
    public void onViewClicked(View view) {
        // Both fields are read on every click, because the toggle branch needs the password length
        // for the cursor and the login branch validates both.
        String strregisterEdt1 = loginPhoneEdt1.getText().toString();
        String strregisterEdt3 = loginPhoneEdt3.getText().toString();

        switch (view.getId()) {
            case R.id.login_phone_close:
                finish();
                break;
            case R.id.login_phone_pawss:
                if (Now == Close) {
                    Now = Open;
                    loginPhoneEdt3.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    // Changing the transformation method can move the cursor, so the selection is
                    // reset to the text length. For example, after "abc123" the cursor stays at
                    // position 6.
                    loginPhoneEdt3.setSelection(strregisterEdt3.length());
                    loginPhonePawss.setImageResource(R.mipmap.paws_on);
                } else if (Now == Open) {
                    Now = Close;
                    loginPhoneEdt3.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    loginPhoneEdt3.setSelection(strregisterEdt3.length());
                    loginPhonePawss.setImageResource(R.mipmap.paws_off);
                }
                break;
            case R.id.login_phone_forget:
                openActivity(ForgetActivity.class);
                break;
            case R.id.login_phone_btn:
                // The checks run in order: empty phone, then phone format via isChinaPhoneLegal,
                // then empty password. The first failure shows its toast and no request is sent.
                if (strregisterEdt1.length() == 0) {
                    showToast("请输入您的手机号");
                } else if (!isChinaPhoneLegal(strregisterEdt1)) {
                    showToast("请输入正确的手机号");
                } else if (strregisterEdt3.length() == 0) {
                    showToast("请输入您的密码");
                } else {
                    // The login request is sent whether or not an ID came back. When it is empty,
                    // only the alias step is skipped, and the same value still goes into the body
                    // as jpid.
                    String rid = JPushInterface.getRegistrationID(getApplicationContext());
                    Log.e("RegId", "" + rid);
                    if (!rid.isEmpty()) {
                        Log.e("RegId", "" + rid);
                        setAlias(rid);
                    } else {
                        Log.e("RegId", "Get registration fail, JPush init failed!");
                    }
                    OkHttpUtils
                            .postString()
                            .url(InterFaces.doLogin)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(new Bean_doLogin(strregisterEdt1, strregisterEdt3, rid)))
                            .build()
                            .execute(new Results_doLogin());
                }
                break;
        }
    }

    /**
     * Gson names the JSON keys after these fields (phone, password, jpid), so renaming a field
     * changes the request body the server receives.
     */
    private class Bean_doLogin {
        public Bean_doLogin(String phone, String password, String jpid) {
            this.phone = phone;
            this.password = password;
            this.jpid = jpid;

        }

        String phone;
        String password;
        String jpid;
    }

    private class Results_doLogin extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("Results_doLogin", response);
            // Every field is read before status is checked, but the values are stored only when
            // status is 1.
            GsonLogin gsonLogin = new Gson().fromJson(response, GsonLogin.class);
            int userid = gsonLogin.getId();
            String pwd = gsonLogin.getPwd();
            int status = gsonLogin.getStatus();
            String phone = gsonLogin.getPhone();
            int paypwd = gsonLogin.getPaypwd();
            int user_school = gsonLogin.getUser_school();
            String user_facepic = gsonLogin.getUser_facepic();
            String user_name = gsonLogin.getUser_name();
            // Status 1 means success, -1 means an unknown user and 0 means a wrong name or
            // password. Any other status shows no toast and keeps the screen open.
            if (status == 1) {
                showToast("登录成功");
                //存储userid
                XTZTool.writeData(LoginPhoneActivity.this, "userid", "" + userid);
                XTZTool.writeData(LoginPhoneActivity.this, "userphone", "" + phone);
                XTZTool.writeData(LoginPhoneActivity.this, "user_paypwd", "" + paypwd);
                XTZTool.writeData(LoginPhoneActivity.this, "school_id", "" + user_school);
                //存储
                XTZTool.writeData(LoginPhoneActivity.this, "HxMeImv", "" + user_facepic);
                XTZTool.writeData(LoginPhoneActivity.this, "HxMeName", "" + user_name);

                // finish runs as soon as the IM login is started, not when it completes. The login
                // callback still runs later and writes the IM cache.
                JGLogin("" + userid);
                finish();
            } else if (status == -1) {
                showToast("用户不存在");
            } else if (status == 0) {
                showToast("用户名或者密码错误");
            }
        }
    }


    /**
     * Message.what value that mHandler uses to recognise an alias request; msg.obj carries the
     * alias string.
     */
    private static final int MSG_SET_ALIAS = 1001;
    private final TagAliasCallback mAliasCallback = new TagAliasCallback() {
        @Override
        public void gotResult(int code, String alias, Set<String> tags) {
            switch (code) {
                case 0:
                    String logs = "Set tag and alias success";
                    Log.i("TAG", logs);
                    break;
                // On a 6002 timeout the alias is posted again to mHandler with a delay of 1000 *
                // 60 = 60000 ms. A new attempt follows each time 6002 comes back. Other nonzero
                // codes are only logged.
                case 6002:
                    logs = "Failed to set alias and tags due to timeout. Try again after 60s.";
                    Log.i("TAG", logs);
                    mHandler.sendMessageDelayed(mHandler.obtainMessage(MSG_SET_ALIAS, alias), 1000 * 60);
                    break;
                default:
                    logs = "Failed with errorCode = " + code;
                    Log.e("TAG", logs);
                    break;
            }

        }

    };
    /**
     * This handler holds the only call to setAliasAndTags. The alias comes from msg.obj and the
     * tags are passed as null.
     */
    private final Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_SET_ALIAS:
                    Log.d("TAG", "Set alias in handler.");
                    JPushInterface.setAliasAndTags(LoginPhoneActivity.this, (String) msg.obj, null, mAliasCallback);
                    break;
                default:
                    Log.i("TAG", "Unhandled msg - " + msg.what);
            }
        }
    };

    /**
     * An empty alias, or one that ExampleUtil.isValidTagAndAlias rejects, shows a toast and queues
     * nothing.
     */
    private void setAlias(String alias) {
        if (TextUtils.isEmpty(alias)) {
            Toast.makeText(LoginPhoneActivity.this, "error_alias_empty", Toast.LENGTH_SHORT).show();
            return;
        }
        if (!ExampleUtil.isValidTagAndAlias(alias)) {
            Toast.makeText(LoginPhoneActivity.this, "error_tag_gs_empty", Toast.LENGTH_SHORT).show();
            return;
        }
        // 调用 Handler 来异步设置别名
        mHandler.sendMessage(mHandler.obtainMessage(MSG_SET_ALIAS, alias));
    }
    private void JGLogin(String username) {
        // The IM username is "xtz" followed by the numeric user id, so id 42 logs in as "xtz42".
        JMessageClient.login("xtz"+username, "IM_PASSWORD_PLACEHOLDER", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {

                Log.e("responseCode","    :  "+responseCode);
                Log.e("responseMessage","    :  "+responseMessage);
                if (responseCode == 0) {
                    // Code 0 means success. The password is cached, and so is the avatar path, or
                    // null when the IM profile has no avatar file.
                    SharePreferenceManager.setCachedPsw("IM_PASSWORD_PLACEHOLDER");
                    UserInfo myInfo = JMessageClient.getMyInfo();
                    File avatarFile = myInfo.getAvatarFile();
                    if (avatarFile != null) {
                        SharePreferenceManager.setCachedAvatarPath(avatarFile.getAbsolutePath());
                    } else {
                        SharePreferenceManager.setCachedAvatarPath(null);
                    }
                    //cache user info
                    String username = myInfo.getUserName();
                    String appKey = myInfo.getAppKey();
                    // A UserEntry for this username and appKey pair is saved only when none
                    // exists, so logging in again adds no duplicate.
                    UserEntry user = UserEntry.getUser(username, appKey);
                    if (null == user) {
                        UserEntry newUser = new UserEntry(username, appKey);
                        newUser.save();
                    }
                } else {
                    ToastUtil.shortToast(LoginPhoneActivity.this, "登陆失败"+responseMessage);
                    Log.e("responseMessage","    :  "+responseMessage);
                }
            }
        });
    }
}
