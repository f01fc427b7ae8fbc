// Part of the replacement for the outside library cn.jpush.im (JMessage IM, not served by any
// registry). Its server cannot be had, so this keeps the IM state on the device, in one
// SharedPreferences file: the registered users (name, password, nickname, avatar), who is
// logged in, which conversations each user has opened, and all text messages.
// JMessageClient answers its callers from here.
package cn.jpush.im.android.api.model;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

public final class LocalIm {
    public static final String APP_KEY = "local";
    public static final int OK = 0, NO_USER = 1001, WRONG_PASSWORD = 1002, USER_EXISTS = 1003, NOT_LOGGED_IN = 1004;
    private static Context context;

    private LocalIm() {
    }

    public static void init(Context c) {
        context = c.getApplicationContext();
    }

    private static SharedPreferences prefs() {
        if (context == null) {
            try {
                context = (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
            } catch (Exception e) {
                throw new IllegalStateException("JMessageClient.init was not called", e);
            }
        }
        return context.getSharedPreferences("jmessage_local", Context.MODE_PRIVATE);
    }

    private static JSONObject users() {
        try {
            return new JSONObject(prefs().getString("users", "{}"));
        } catch (JSONException e) {
            return new JSONObject();
        }
    }

    private static JSONArray array(String key) {
        try {
            return new JSONArray(prefs().getString(key, "[]"));
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    public static synchronized int register(String userName, String password) {
        JSONObject users = users();
        if (users.has(userName)) return USER_EXISTS;
        try {
            users.put(userName, new JSONObject().put("password", password).put("nickname", ""));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs().edit().putString("users", users.toString()).commit();
        return OK;
    }

    public static synchronized int login(String userName, String password) {
        JSONObject user = users().optJSONObject(userName);
        if (user == null) return NO_USER;
        if (!user.optString("password").equals(password)) return WRONG_PASSWORD;
        prefs().edit().putString("me", userName).commit();
        return OK;
    }

    public static synchronized void logout() {
        prefs().edit().remove("me").commit();
    }

    /** The logged-in user's name, or null. */
    public static synchronized String me() {
        return prefs().getString("me", null);
    }

    /** A registered user, or null. */
    public static synchronized UserInfo user(String userName) {
        JSONObject user = userName == null ? null : users().optJSONObject(userName);
        if (user == null) return null;
        return new UserInfo(userName, APP_KEY, user.optString("nickname"),
                user.isNull("avatar") ? null : user.optString("avatar"));
    }

    /** Stores a field of the logged-in user ("nickname" or "avatar"). */
    public static synchronized int update(String field, String value) {
        String me = me();
        JSONObject users = users();
        JSONObject user = me == null ? null : users.optJSONObject(me);
        if (user == null) return NOT_LOGGED_IN;
        try {
            user.put(field, value);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs().edit().putString("users", users.toString()).commit();
        return OK;
    }

    static synchronized void saveConversation(String owner, String target) {
        if (hasConversation(owner, target)) return;
        prefs().edit().putString("conversations", array("conversations").put(owner + "\n" + target).toString()).commit();
    }

    /** Whether owner has opened a conversation with target, or they have exchanged a message. */
    public static synchronized boolean hasConversation(String owner, String target) {
        JSONArray conversations = array("conversations");
        for (int i = 0; i < conversations.length(); i++) {
            if (conversations.optString(i).equals(owner + "\n" + target)) return true;
        }
        return !messagesBetween(owner, target).isEmpty();
    }

    public static Conversation conversation(String owner, String target, String appKey) {
        return new Conversation(owner, target, appKey);
    }

    /** Messages between the two users, oldest first, each {from, to, text, time}. */
    static synchronized List<String[]> messagesBetween(String a, String b) {
        List<String[]> list = new ArrayList<>();
        JSONArray messages = array("messages");
        for (int i = 0; i < messages.length(); i++) {
            JSONObject m = messages.optJSONObject(i);
            String from = m.optString("from"), to = m.optString("to");
            if ((from.equals(a) && to.equals(b)) || (from.equals(b) && to.equals(a))) {
                list.add(new String[]{from, to, m.optString("text"), String.valueOf(m.optLong("time"))});
            }
        }
        return list;
    }

    /** Stores a message; it must come from the logged-in user and go to a registered user. */
    public static synchronized int send(Message message) {
        if (message.from == null || !message.from.equals(me())) return NOT_LOGGED_IN;
        if (user(message.to) == null) return NO_USER;
        JSONObject m = new JSONObject();
        try {
            m.put("from", message.from).put("to", message.to)
                    .put("text", ((cn.jpush.im.android.api.content.TextContent) message.getContent()).getText())
                    .put("time", message.getCreateTime());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        prefs().edit().putString("messages", array("messages").put(m).toString()).commit();
        return OK;
    }

    public static cn.jpush.im.api.BasicCallback sendCallback(Message message) {
        return message.sendCallback;
    }
}
