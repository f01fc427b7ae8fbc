/*
 * Robolectric tests that drive the account screens and check each result in three places: the
 * toast, the values XTZTool stores on the device, and the user rows in the test server's Db. Each
 * test takes the shared server in start(), opens screens through the Account helpers and presses
 * buttons with Account.send. Every verification code is read with db.codeFor only after the
 * screen's send-code button has been pressed, because that request is what creates the code. The
 * settings tests sign a user in first, while the login tests begin with no user stored.
 */
package com.pelvaNo.account;

import android.content.Context;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.pelvaNo.MainActivity;
import com.pelvaNo.R;
import com.pelvaNo.TestSupport;
import com.pelvaNo.Tool.XTZTool;
import com.pelvaNo.View.LoginRegister.ForgetActivity;
import com.pelvaNo.View.LoginRegister.LoginActivity;
import com.pelvaNo.View.LoginRegister.LoginPhoneActivity;
import com.pelvaNo.View.LoginRegister.RegisterActivity;
import com.pelvaNo.View.LoginRegister.WXLoginActivity;
import com.pelvaNo.View.Me.Set.AboutMeActivity;
import com.pelvaNo.View.Me.Set.BindingPhoneActivity;
import com.pelvaNo.View.Me.Set.ModificationPasswordActivity;
import com.pelvaNo.View.Me.Set.SetActivity;
import com.pelvaNo.server.Db;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import static com.pelvaNo.account.Account.text;
import static com.pelvaNo.account.Account.toast;
import static com.pelvaNo.account.Account.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** Register, log in (phone, WeChat), forgotten password, settings and log out. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    /**
     * Assigned in start() before every test. The tests read sent codes and user rows from it to
     * confirm what the screens posted.
     */
    private Db db;
    /**
     * Context that XTZTool.readData uses to read the values a login stores.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void start() {
        db = TestSupport.server().db;
    }

    /** A Me-tab tile with no stored user opens the login screen. */
    private LoginActivity login() {
        // The toast is asserted straight away, so if the tile opened LoginActivity for some other
        // reason the test fails at this point.
        MainActivity main = Account.meTab();
        LoginActivity login = Account.tile(main, R.id.me_set_line, LoginActivity.class);
        assertEquals("请先登录！", toast());
        return login;
    }

    /** The code the stand-in last sent to the phone, with its last digit changed. */
    private String wrong(String code) {
        // Keeps the first five characters and flips the sixth between '0' and '1'. For example
        // "482910" becomes "482911" and "482917" becomes "482910". The code must have at least six
        // characters, otherwise substring or charAt throws.
        return code.substring(0, 5) + (code.charAt(5) == '0' ? '1' : '0');
    }

    @Test
    public void registerWithTheSentCode() {
        RegisterActivity reg = Account.open(login(), R.id.login_register, RegisterActivity.class);
        type(reg, R.id.register_edt1, "13900000002");
        Account.send(reg.findViewById(R.id.register_code));
        assertEquals("验证码已发送", toast());
        // The code button's label has changed from its idle text, which shows the send was
        // accepted.
        assertNotEquals("获取验证码", text(reg, R.id.register_code));
        // Read after the send, so this is the code that request produced.
        String code = db.codeFor("13900000002");
        type(reg, R.id.register_edt3, "secret1");

        type(reg, R.id.register_edt2, wrong(code));
        Account.send(reg.findViewById(R.id.register_btn));
        assertEquals("验证码不正确", toast());

        // The wrong code is still typed in, but the number switches to the user already seeded
        // with it. The expected toast shows which error the server reports for this pair.
        type(reg, R.id.register_edt1, "13800000001");
        Account.send(reg.findViewById(R.id.register_btn));
        assertEquals("该手机用户已存在", toast());

        // Both the new number and the real code are restored, so only the final attempt can
        // succeed.
        type(reg, R.id.register_edt1, "13900000002");
        type(reg, R.id.register_edt2, code);
        Account.send(reg.findViewById(R.id.register_btn));
        assertEquals("注册成功", toast());
        TestSupport.next(reg, LoginPhoneActivity.class);
        // The password is stored exactly as it was typed in the form.
        assertEquals("secret1", db.find("users", "user_phone", "13900000002").get("user_password").getAsString());
    }

    @Test
    public void logInWithPhoneAndPassword() {
        LoginPhoneActivity phone = Account.open(login(), R.id.login_phone, LoginPhoneActivity.class);
        type(phone, R.id.login_phone_edt1, "13800000001");
        type(phone, R.id.login_phone_edt3, "wrong");
        Account.send(phone.findViewById(R.id.login_phone_btn));
        assertEquals("用户名或者密码错误", toast());
        // A failed login must store no userid.
        assertNull(XTZTool.readData(app, "userid"));

        type(phone, R.id.login_phone_edt3, "123456");
        Account.send(phone.findViewById(R.id.login_phone_btn));
        assertEquals("登录成功", toast());
        // A successful login closes the phone screen and writes the user's id, phone, pay-password
        // flag, school and display name to local storage.
        assertTrue(phone.isFinishing());
        assertEquals("1", XTZTool.readData(app, "userid"));
        assertEquals("13800000001", XTZTool.readData(app, "userphone"));
        assertEquals("0", XTZTool.readData(app, "user_paypwd"));
        assertEquals("1", XTZTool.readData(app, "school_id"));
        assertEquals("小明", XTZTool.readData(app, "HxMeName"));
        // The JPush alias saved locally must equal this device's registration ID.
        assertEquals(JPushInterface.getRegistrationID(app), app.getSharedPreferences("jpush_local", 0).getString("alias", null));
        assertEquals("xtz1", JMessageClient.getMyInfo().getUserName());
    }

    @Test
    public void weChatLoginFailsWithoutWeChatThenBindingRegisters() {
        LoginActivity login = login();
        // The WeChat button cannot complete a login in this environment, so it is expected to fail
        // and store nothing.
        TestSupport.click(login.findViewById(R.id.login_wx));
        assertEquals("登录失败", toast());
        assertNull(XTZTool.readData(app, "userid"));

        // What LoginActivity opens when doLogin answers -5 for an unbound openid.
        Intent i = new Intent(app, WXLoginActivity.class).putExtra("openid", "oWX123").putExtra("nickname", "微信昵称");
        WXLoginActivity wx = Robolectric.buildActivity(WXLoginActivity.class, i).setup().get();
        // The bind screen reuses the forget_* view ids for its phone, code and password fields.
        type(wx, R.id.forget_edt1, "13900000005");
        Account.send(wx.findViewById(R.id.forget_code));
        type(wx, R.id.forget_edt2, wrong(db.codeFor("13900000005")));
        type(wx, R.id.forget_edt3, "pw5");
        Account.send(wx.findViewById(R.id.forget_btn));
        assertEquals("绑定失败", toast());
        // After a failed bind the screen stays open so the user can retry, and no user row gets
        // the openid.
        assertFalse(wx.isFinishing());
        assertNull(db.find("users", "openid", "oWX123"));
        // codeFor is read again and returns the same code that was sent earlier.
        type(wx, R.id.forget_edt2, db.codeFor("13900000005"));
        Account.send(wx.findViewById(R.id.forget_btn));
        assertEquals("绑定成功", toast());
        JsonObject u = db.find("users", "openid", "oWX123");
        assertEquals("13900000005", u.get("user_phone").getAsString());
        // The WeChat nickname passed in the intent becomes the new user's name.
        assertEquals("微信昵称", u.get("user_name").getAsString());
    }

    @Test
    public void resetForgottenPasswordThenLogIn() {
        LoginPhoneActivity phone = Account.open(login(), R.id.login_phone, LoginPhoneActivity.class);
        // ForgetActivity opens on top of the phone login screen. That screen stays underneath and
        // is reused below to log in with the new password.
        ForgetActivity forget = Account.open(phone, R.id.login_phone_forget, ForgetActivity.class);
        type(forget, R.id.forget_edt1, "13800000001");
        Account.send(forget.findViewById(R.id.forget_code));
        type(forget, R.id.forget_edt2, wrong(db.codeFor("13800000001")));
        type(forget, R.id.forget_edt3, "newpass");
        Account.send(forget.findViewById(R.id.forget_btn));
        assertEquals("修改失败", toast());
        assertFalse(forget.isFinishing());
        type(forget, R.id.forget_edt2, db.codeFor("13800000001"));
        Account.send(forget.findViewById(R.id.forget_btn));
        assertEquals("修改成功", toast());

        // Typing goes into the earlier phone screen, not into a new one.
        type(phone, R.id.login_phone_edt1, "13800000001");
        type(phone, R.id.login_phone_edt3, "newpass");
        Account.send(phone.findViewById(R.id.login_phone_btn));
        assertEquals("登录成功", toast());
        assertEquals("1", XTZTool.readData(app, "userid"));
    }

    /**
     * Unlike login(), this is only called after signedIn, so the same tile opens the settings
     * screen instead of redirecting.
     */
    private SetActivity settings() {
        return Account.tile(Account.meTab(), R.id.me_set_line, SetActivity.class);
    }

    @Test
    public void changeLoginPasswordChecksTheOldOne() {
        // The row object signedIn returns is read again after each save, so it must be the same
        // object the server edits.
        JsonObject u = TestSupport.signedIn("13900000003", "123456");
        SetActivity set = settings();
        ModificationPasswordActivity m = Account.open(set, R.id.me_set_rela1, ModificationPasswordActivity.class);
        type(m, R.id.modification_password_edt1, "bad");
        type(m, R.id.modification_password_edt2, "abcdef");
        type(m, R.id.modification_password_edt3, "abcdef");
        // head_layout_four_btn is the form's submit button in its header.
        Account.send(m.findViewById(R.id.head_layout_four_btn));
        assertEquals("修改失败", toast());
        // With a wrong old password the stored password must stay unchanged.
        assertEquals("123456", u.get("user_password").getAsString());

        // A new form is opened for the correct attempt.
        m = Account.open(set, R.id.me_set_rela1, ModificationPasswordActivity.class);
        type(m, R.id.modification_password_edt1, "123456");
        type(m, R.id.modification_password_edt2, "abcdef");
        type(m, R.id.modification_password_edt3, "abcdef");
        Account.send(m.findViewById(R.id.head_layout_four_btn));
        assertEquals("修改成功", toast());
        assertEquals("abcdef", u.get("user_password").getAsString());
    }

    @Test
    public void bindANewPhoneWithACode() {
        JsonObject u = TestSupport.signedIn("13900000003", "123456");
        SetActivity set = settings();
        assertEquals("13900000003", text(set, R.id.me_set_phone));
        BindingPhoneActivity b = Account.open(set, R.id.me_set_rela2, BindingPhoneActivity.class);
        type(b, R.id.binding_phone_edt1, "13900000004");
        Account.send(b.findViewById(R.id.binding_phone_code));
        type(b, R.id.binding_phone_edt2, wrong(db.codeFor("13900000004")));
        Account.send(b.findViewById(R.id.binding_phone_btn));
        assertEquals("验证码不正确", toast());

        type(b, R.id.binding_phone_edt2, db.codeFor("13900000004"));
        Account.send(b.findViewById(R.id.binding_phone_btn));
        assertEquals("修改成功", toast());
        assertEquals("13900000004", u.get("user_phone").getAsString());
        // The new number is saved locally as well as in the users row.
        assertEquals("13900000004", XTZTool.readData(app, "userphone"));
    }

    @Test
    public void aboutClearCacheAndLogOut() {
        TestSupport.signedIn("13900000003", "123456");
        SetActivity set = settings();
        AboutMeActivity about = Account.open(set, R.id.me_set_rela4, AboutMeActivity.class);
        assertEquals("小跳蚤", text(about, R.id.me_about_text_name));

        TestSupport.click(set.findViewById(R.id.me_set_rela3));
        Account.popupClick(R.id.popwindow_cache_tv2);
        assertEquals("清除缓存成功", toast());
        // Once the cache is cleared, the size label shows zero in the screen's own format.
        assertEquals("0.0Byte", text(set, R.id.me_set_cache));

        TestSupport.click(set.findViewById(R.id.me_set_rela5));
        // The second button of the exit popup confirms. The app then returns to LoginActivity and
        // clears the stored id and phone.
        Account.popupClick(R.id.popwindow_exit_btn2);
        TestSupport.next(set, LoginActivity.class);
        assertNull(XTZTool.readData(app, "userid"));
        assertNull(XTZTool.readData(app, "userphone"));
    }
}
