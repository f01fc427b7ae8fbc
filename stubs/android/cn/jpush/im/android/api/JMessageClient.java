// Replacement for the outside library cn.jpush.im (JMessage IM, not served by any registry),
// written from its callers. The IM server cannot be had, so users, conversations and text
// messages are kept by the backend stand-in and reached over HTTP (model.RemoteIm); calls with a
// callback run on the IM thread and answer on the main thread, code 0 meaning success and any
// other code an error (unknown user, wrong password, not logged in, no server).
package cn.jpush.im.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.File;

import cn.jpush.im.android.api.callback.GetUserInfoCallback;
import cn.jpush.im.android.api.model.Conversation;
import cn.jpush.im.android.api.model.RemoteIm;
import cn.jpush.im.android.api.model.Message;
import cn.jpush.im.android.api.model.UserInfo;
import cn.jpush.im.api.BasicCallback;

public class JMessageClient {
    public static void init(Context context) {
        RemoteIm.init(context);
    }

    /** A call to the IM server, answering its code. */
    private abstract static class Call {
        abstract int code();
    }

    /** Runs the call on the IM thread and hands its code to the callback on the main thread. */
    private static void answer(final BasicCallback callback, final Call call) {
        RemoteIm.THREAD.execute(new Runnable() {
            @Override
            public void run() {
                final int code = call.code();
                if (callback == null) return;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.gotResult(code, message(code));
                    }
                });
            }
        });
    }

    private static String message(int code) {
        switch (code) {
            case RemoteIm.OK: return "Success";
            case RemoteIm.NO_USER: return "user not exist";
            case RemoteIm.WRONG_PASSWORD: return "invalid password";
            case RemoteIm.NO_SERVER: return "server not reachable";
            default: return "user not login";
        }
    }

    public static void login(final String userName, final String password, BasicCallback callback) {
        answer(callback, new Call() {
            @Override
            int code() {
                return RemoteIm.login(userName, password);
            }
        });
    }

    public static void logout() {
        RemoteIm.logout();
    }

    /** The logged-in user, or null. */
    public static UserInfo getMyInfo() {
        // Each call asks the IM server on the IM thread and waits for the answer. JMessage returns
        // its locally kept user at once.
        return RemoteIm.me() == null ? null : RemoteIm.user(RemoteIm.me());
    }

    public static void getUserInfo(final String userName, final GetUserInfoCallback callback) {
        RemoteIm.THREAD.execute(new Runnable() {
            @Override
            public void run() {
                final UserInfo user = RemoteIm.fetchUser(userName);
                final int code = user == null ? RemoteIm.NO_USER : RemoteIm.OK;
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        callback.gotResult(code, message(code), user);
                    }
                });
            }
        });
    }

    /** The logged-in user's conversation with userName, or null if none was opened yet. */
    public static Conversation getSingleConversation(String userName, String appKey) {
        String me = RemoteIm.me();
        if (me == null || !RemoteIm.hasConversation(me, userName)) return null;
        return RemoteIm.conversation(me, userName, appKey);
    }

    public static void updateMyInfo(final UserInfo.Field field, final UserInfo info, BasicCallback callback) {
        answer(callback, new Call() {
            @Override
            int code() {
                // Whatever the field, the value sent here is the nickname. JMessage updates the
                // field that is named.
                return RemoteIm.update(field.name(), info.getNickname());
            }
        });
    }

    public static void updateUserAvatar(final File avatar, BasicCallback callback) {
        answer(callback, new Call() {
            @Override
            int code() {
                return RemoteIm.update("avatar", avatar.getAbsolutePath());
            }
        });
    }

    /** Sends the message; its send-complete callback gets the answer. */
    public static void sendMessage(final Message message) {
        answer(RemoteIm.sendCallback(message), new Call() {
            @Override
            int code() {
                return RemoteIm.send(message);
            }
        });
    }
}
