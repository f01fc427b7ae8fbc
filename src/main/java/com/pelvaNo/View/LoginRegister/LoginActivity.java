/*
 * Runs the login entry screen, which offers WeChat login, phone login and registration. WeChat
 * login is a chain of callbacks. Umeng's getPlatformInfo calls authListener with an openid and
 * access token. WX_Details then fetches the WeChat profile and posts the openid and the JPush
 * registration id to the app's doLogin endpoint. WX_doLogin reads the status in the reply: it
 * either opens the account-binding screen, or stores the user's data and signs in to JMessage
 * through JGLogin. The fields openid and nickname carry data between these steps, so they must be
 * set in that order.
 */
package com.pelvaNo.View.LoginRegister;

import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

import com.google.gson.Gson;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.pelvaNo.Base.BaseActivity;
import com.pelvaNo.JGIM.database.UserEntry;
import com.pelvaNo.JGIM.utils.SharePreferenceManager;
import com.pelvaNo.JGIM.utils.ToastUtil;
import com.pelvaNo.R;
import com.pelvaNo.Tool.InterFaces;
import com.pelvaNo.Tool.XTZTool;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.MediaType;

import pelvano.com.okhttplibrary.OkHttpUtils;
import pelvano.com.okhttplibrary.callback.StringCallback;

public class LoginActivity extends BaseActivity {
    @BindView(R.id.login_wx)
    RadioButton loginWx;
    @BindView(R.id.login_phone)
    RadioButton loginPhone;
    @BindView(R.id.login_register)
    LinearLayout loginRegister;
    /**
     * openid is set in onComplete and nickname in WX_Details. WX_doLogin reads both when the
     * status is -5, and the callback chain makes sure both are already set by then.
     */
    private String openid;
    private String nickname;


    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    protected void intiStatusBar() {
        StatusBarImvAll();
    }

    UMAuthListener authListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            //此处回调返回微信用户信息 返回值保存在map中

            openid = data.get("openid");
            // The access token and openid from the authorization result go into the query string
            // of the WeChat user-info request, which also asks for the zh_CN language.
            String accessToken = data.get("accessToken");
            Log.e("openid", openid);
            final String wx_details = "https://api.weixin.qq.com/sns/userinfo?access_token=" + accessToken + "&openid=" + openid + "&lang=zh_CN";
            // The request is built and started on the UI thread. Its response continues the chain
            // in WX_Details.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    OkHttpUtils.postString()
                            .url(wx_details)
                            .mediaType(MediaType.parse("application/json; charset=utf-8"))
                            .content(new Gson().toJson(null))
                            .build()
                            .execute(new WX_Details());
                }
            });
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                }
            });
        }

        @Override
        public void onError(SHARE_MEDIA share_media, int action, Throwable throwable) {
            // On an error or a cancel, the screen shows a toast and makes no request, so it stays
            // open for another try.
            Toast.makeText(LoginActivity.this, "登录失败", Toast.LENGTH_SHORT).show();

        }

        @Override
        public void onCancel(SHARE_MEDIA share_media, int action) {
            Toast.makeText(LoginActivity.this, "取消登录", Toast.LENGTH_SHORT).show();

        }
    };

    @OnClick({R.id.login_wx, R.id.login_phone, R.id.login_register})
    public void onViewClicked(View view) {
        // Phone login and registration finish this screen after opening the next one, so Back does
        // not return here. WeChat login keeps the screen open until WX_doLogin decides.
        switch (view.getId()) {
            case R.id.login_wx:
                UMShareAPI.get(LoginActivity.this).getPlatformInfo(LoginActivity.this, SHARE_MEDIA.WEIXIN, authListener);
                break;
            case R.id.login_phone:
                openActivity(LoginPhoneActivity.class);
                finish();
                break;
            case R.id.login_register:
                openActivity(RegisterActivity.class);
                finish();
                break;
        }
    }

    private void JGLogin(String phone) {

        // The JMessage user name is "xtz" plus the argument. Because JGLogin is called with the
        // user id, an id of 42 gives "xtz42".
        JMessageClient.login("xtz" + phone, "JMESSAGE_PASSWORD_PLACEHOLDER", new BasicCallback() {
            @Override
            public void gotResult(int responseCode, String responseMessage) {
                Log.e("responseCode", "    :  " + responseCode);
                Log.e("responseMessage", "    :  " + responseMessage);
                // A responseCode of 0 means success. Any other code only shows a toast and logs
                // the message, and nothing is cached.
                if (responseCode == 0) {
                    SharePreferenceManager.setCachedPsw("JMESSAGE_PASSWORD_PLACEHOLDER");
                    UserInfo myInfo = JMessageClient.getMyInfo();
                    File avatarFile = myInfo.getAvatarFile();
                    // With no avatar file, the cached path is set to null rather than left
                    // unchanged.
                    if (avatarFile != null) {
                        SharePreferenceManager.setCachedAvatarPath(avatarFile.getAbsolutePath());
                    } else {
                        SharePreferenceManager.setCachedAvatarPath(null);
                    }
                    String username = myInfo.getUserName();
                    String appKey = myInfo.getAppKey();
                    // A UserEntry row for this username and appKey is saved only when none exists
                    // yet, so repeated logins do not create duplicates.
                    UserEntry user = UserEntry.getUser(username, appKey);
                    if (null == user) {
                        UserEntry entry = new UserEntry(username, appKey);
                        entry.save();
                    }
                } else {
                    ToastUtil.shortToast(LoginActivity.this, "登陆失败" + responseMessage);
                    Log.e("responseMessage", "    :  " + responseMessage);
                }
            }
        });
    }

    /**
     * Handles the doLogin reply and routes the user by status. The server's message is shown as a
     * toast for every status.
     */
    private class WX_doLogin extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("WX_doLogin", response);
            GsomWXLogin gsomWXLogin = new Gson().fromJson(response, GsomWXLogin.class);

            int status = gsomWXLogin.getStatus();
            String message = gsomWXLogin.getMessage();
            showToast(message);
            // Status -5 opens WXLoginActivity with the openid from authorization and the nickname
            // from WX_Details. This screen is not finished in that case.
            if (status == -5) {
                Map<String, String> map = new HashMap<>();
                map.put("openid", openid);
                map.put("nickname", nickname);
                openActivity(WXLoginActivity.class, map);
            } else if (status == 1) {
                int userid = gsomWXLogin.getId();
                String phone = gsomWXLogin.getPhone();
                int paypwd = gsomWXLogin.getPaypwd();
                String user_name = gsomWXLogin.getUser_name();
                String user_facepic = gsomWXLogin.getUser_facepic();
                int user_school = gsomWXLogin.getUser_school();

                // Every value is stored as a string built by prefixing "". For example, a paypwd
                // of 0 becomes "0", and a null phone becomes "null".
                XTZTool.writeData(LoginActivity.this, "userid", "" + userid);
                XTZTool.writeData(LoginActivity.this, "userphone", "" + phone);
                XTZTool.writeData(LoginActivity.this, "user_paypwd", "" + paypwd);
                XTZTool.writeData(LoginActivity.this, "school_id", "" + user_school);
                XTZTool.writeData(LoginActivity.this, "HxMeImv", "" + user_facepic);
                XTZTool.writeData(LoginActivity.this, "HxMeName", "" + user_name);
                // The JMessage login runs asynchronously and the activity finishes right away, so
                // gotResult in JGLogin runs after this screen has closed.
                JGLogin("" + userid);
                finish();
            }

        }
    }

    private class WX_Details extends StringCallback {
        @Override
        public void onError(Call call, Exception e, int id) {
            e.printStackTrace();
            showToast("服务器请求失败");
        }

        @Override
        public void onResponse(String response, int id) {
            Log.e("WX_Details", response);
            GsonWXDetails gsonWXDetails = new Gson().fromJson(response, GsonWXDetails.class);
            String city = gsonWXDetails.getCity();
            String country = gsonWXDetails.getCountry();
            String headimgurl = gsonWXDetails.getHeadimgurl();
            String language = gsonWXDetails.getLanguage();
            nickname = gsonWXDetails.getNickname();
            // This local openid, taken from the profile response, hides the field. The doLogin
            // request uses the local value, while WX_doLogin later reads the field set during
            // authorization.
            String openid = gsonWXDetails.getOpenid();
            String province = gsonWXDetails.getProvince();
            int sex = gsonWXDetails.getSex();
            String unionid = gsonWXDetails.getUnionid();
            Log.e("city      ", "" + city);
            Log.e("country   ", "" + country);
            Log.e("headimgurl", "" + headimgurl);
            Log.e("language  ", "" + language);
            Log.e("nickname  ", "" + nickname);
            Log.e("openid    ", "" + openid);
            Log.e("province  ", "" + province);
            Log.e("sex       ", "" + sex);
            Log.e("unionid   ", "" + unionid);
            // The device's JPush registration id is sent as jpid along with the openid.
            String rid = JPushInterface.getRegistrationID(getApplicationContext());

            OkHttpUtils.postString()
                    .url(InterFaces.doLogin)
                    .mediaType(MediaType.parse("application/json; charset=utf-8"))
                    .content(new Gson().toJson(new BeanWXLogin(openid, rid)))
                    .build()
                    .execute(new WX_doLogin());

        }
    }

    /**
     * Gson serializes these fields by name, so the doLogin JSON has the keys openid and jpid.
     */
    private class BeanWXLogin {
        String openid;
        String jpid;

        public BeanWXLogin(String openid, String jpid) {
            this.openid = openid;
            this.jpid = jpid;
        }
    }
}
