// Replacement for the outside library cn.jpush.im (JMessage IM, not served by any registry),
// written from its callers. The IM server cannot be had, so users, conversations and text
// messages are kept on this device (model.LocalIm); answers reach the callbacks on the main
// thread, code 0 meaning success and any other code an error (unknown user, wrong password,
// not logged in).
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.LocalIm;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    public static void init(Context context) {
        LocalIm.init(context);
    }

    private static void answer(final BasicCallback callback, final int code) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, message(code));
            }
        });
    }

    private static String message(int code) {
        switch (code) {
            case LocalIm.OK: return "Success";
            case LocalIm.NO_USER: return "user not exist";
            case LocalIm.WRONG_PASSWORD: return "invalid password";
            case LocalIm.USER_EXISTS: return "user exist";
            default: return "user not login";
        }
    }

    public static void register(String userName, String password, BasicCallback callback) {
        answer(callback, LocalIm.register(userName, password));
    }

    public static void login(String userName, String password, BasicCallback callback) {
        answer(callback, LocalIm.login(userName, password));
    }

    public static void logout() {
        LocalIm.logout();
    }

    /** The logged-in user, or null. */
    public static UserInfo getMyInfo() {
        return LocalIm.user(LocalIm.me());
    }

    public static void getUserInfo(String userName, final GetUserInfoCallback callback) {
        final UserInfo user = LocalIm.user(userName);
        final int code = user == null ? LocalIm.NO_USER : LocalIm.OK;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.gotResult(code, message(code), user);
            }
        });
    }

    /** The logged-in user's conversation with userName, or null if none was opened yet. */
    public static Conversation getSingleConversation(String userName, String appKey) {
        String me = LocalIm.me();
        if (me == null || !LocalIm.hasConversation(me, userName)) return null;
        return LocalIm.conversation(me, userName, appKey);
    }

    public static void updateMyInfo(UserInfo.Field field, UserInfo info, BasicCallback callback) {
        answer(callback, LocalIm.update(field.name(), info.getNickname()));
    }

    public static void updateUserAvatar(File avatar, BasicCallback callback) {
        answer(callback, LocalIm.update("avatar", avatar.getAbsolutePath()));
    }

    /** Stores the message; its send-complete callback gets the answer. */
    public static void sendMessage(Message message) {
        answer(LocalIm.sendCallback(message), LocalIm.send(message));
    }
}
