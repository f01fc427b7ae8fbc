// Part of the replacement for the outside library cn.jpush.im (JMessage IM, not served by any
// registry). Its server cannot be had, so the IM state (accounts, nicknames, avatars, opened
// conversations, text messages) is kept by the backend stand-in's IM part (stubs/server ImApi),
// reached over HTTP at the app's base address (the setting "pelvano.base", as Tool.InterFaces
// reads it). Only who is logged in on this device is kept here, in one SharedPreferences file.
// Calls run one after another on one IM thread; JMessageClient answers its callers from here.
package cn.jpush.im.android.api.model;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public final class RemoteIm {
    public static final String APP_KEY = "local";
    public static final int OK = 0, NO_USER = 1001, WRONG_PASSWORD = 1002, NOT_LOGGED_IN = 1004, NO_SERVER = 1005;
    /** The IM thread: callers with a callback hand their work to it; the others wait for it. */
    public static final ExecutorService THREAD = Executors.newSingleThreadExecutor();
    private static final OkHttpClient http = new OkHttpClient();
    private static Context context;

    private RemoteIm() {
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

    /** Posts to the IM server (on the calling thread); an unreachable server answers NO_SERVER. */
    private static JSONObject post(String name, JSONObject body) {
        String base = System.getProperty("pelvano.base", "http://127.0.0.1:8080/");
        Request request = new Request.Builder().url(base + "im/" + name)
                .post(RequestBody.create(MediaType.parse("application/json; charset=utf-8"), body.toString())).build();
        try (Response response = http.newCall(request).execute()) {
            return new JSONObject(response.body().string());
        } catch (Exception e) {
            return json("code", NO_SERVER);
        }
    }

    /** Runs the work on the IM thread and waits for it (for the calls that answer at once). */
    private static <T> T waitFor(Callable<T> work) {
        try {
            return THREAD.submit(work).get();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static JSONObject json(Object... keysAndValues) {
        JSONObject o = new JSONObject();
        try {
            for (int i = 0; i < keysAndValues.length; i += 2) o.put((String) keysAndValues[i], keysAndValues[i + 1]);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return o;
    }

    /** Logs in on the IM thread. */
    public static int login(String userName, String password) {
        int code = post("login", json("username", userName, "password", password)).optInt("code", NO_SERVER);
        if (code == OK) prefs().edit().putString("me", userName).commit();
        return code;
    }

    public static void logout() {
        prefs().edit().remove("me").commit();
    }

    /** The logged-in user's name, or null. */
    public static String me() {
        return prefs().getString("me", null);
    }

    /** A registered user, or null; on the IM thread. */
    public static UserInfo fetchUser(String userName) {
        JSONObject user = userName == null ? null : post("user", json("username", userName));
        if (user == null || user.optInt("code", NO_SERVER) != OK) return null;
        return new UserInfo(userName, APP_KEY, user.optString("nickname"),
                user.isNull("avatar") ? null : user.optString("avatar"));
    }

    /** A registered user, or null. */
    public static UserInfo user(final String userName) {
        return waitFor(new Callable<UserInfo>() {
            @Override
            public UserInfo call() {
                return fetchUser(userName);
            }
        });
    }

    /** Stores a field of the logged-in user ("nickname" or "avatar"); on the IM thread. */
    public static int update(String field, String value) {
        String me = me();
        if (me == null) return NOT_LOGGED_IN;
        return post("update", json("username", me, field, value)).optInt("code", NO_SERVER);
    }

    static void saveConversation(final String owner, final String target) {
        waitFor(new Callable<JSONObject>() {
            @Override
            public JSONObject call() {
                return post("open", json("owner", owner, "target", target));
            }
        });
    }

    private static JSONObject fetchConversation(final String owner, final String target) {
        return waitFor(new Callable<JSONObject>() {
            @Override
            public JSONObject call() {
                return post("messages", json("owner", owner, "target", target));
            }
        });
    }

    /** Whether owner has opened a conversation with target, or they have exchanged a message. */
    public static boolean hasConversation(String owner, String target) {
        JSONObject c = fetchConversation(owner, target);
        return c.optBoolean("opened") || c.optJSONArray("messages") != null && c.optJSONArray("messages").length() > 0;
    }

    public static Conversation conversation(String owner, String target, String appKey) {
        return new Conversation(owner, target, appKey);
    }

    /** Messages between the two users, oldest first, each {from, to, text, time}. */
    static List<String[]> messagesBetween(String a, String b) {
        List<String[]> list = new ArrayList<>();
        JSONArray messages = fetchConversation(a, b).optJSONArray("messages");
        for (int i = 0; messages != null && i < messages.length(); i++) {
            JSONObject m = messages.optJSONObject(i);
            list.add(new String[]{m.optString("from"), m.optString("to"), m.optString("text"), String.valueOf(m.optLong("time"))});
        }
        return list;
    }

    /** Sends a message on the IM thread; it must come from the logged-in user and go to a registered user. */
    public static int send(Message message) {
        if (message.from == null || !message.from.equals(me())) return NOT_LOGGED_IN;
        return post("send", json("from", message.from, "to", message.to,
                "text", ((cn.jpush.im.android.api.content.TextContent) message.getContent()).getText(),
                "time", message.getCreateTime())).optInt("code", NO_SERVER);
    }

    public static cn.jpush.im.api.BasicCallback sendCallback(Message message) {
        return message.sendCallback;
    }
}
