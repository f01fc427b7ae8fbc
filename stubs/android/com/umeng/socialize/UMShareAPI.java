// Stand-in for the outside library com.umeng.socialize (UMeng share / WeChat sign-in, not served by
// any registry), written from its callers. There is no WeChat app on this device: getPlatformInfo (sign-in) answers through
// onError that WeChat is not installed, unless a test has called setTestIdentity(context, map), whose map is
// then answered through onComplete. The app itself never sets an identity. deleteOauth
// (sign-out) completes.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class UMShareAPI {
    static final String NOT_INSTALLED = "WeChat is not installed";
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * For tests only: the identity (e.g. openid, accessToken) sign-in answers; null clears it.
     * Kept with the app's data, so it lasts one test.
     */
    public static void setTestIdentity(Context context, Map<String, String> identity) {
        context.getSharedPreferences("umeng_test", Context.MODE_PRIVATE).edit()
                .putString("identity", identity == null ? null : new JSONObject(identity).toString()).commit();
    }

    private static Map<String, String> testIdentity(Context context) {
        String json = context.getSharedPreferences("umeng_test", Context.MODE_PRIVATE).getString("identity", null);
        if (json == null) return null;
        Map<String, String> identity = new HashMap<>();
        try {
            JSONObject o = new JSONObject(json);
            for (Iterator<String> keys = o.keys(); keys.hasNext(); ) {
                String key = keys.next();
                identity.put(key, o.getString(key));
            }
        } catch (JSONException e) {
            return null;
        }
        return identity;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> identity = testIdentity(activity);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (identity != null) {
                    // Unlike the library, which asks WeChat, this completes with a copy of the
                    // stored test identity, so a listener that edits the map does not change later
                    // sign-ins.
                    listener.onComplete(platform, 2, new HashMap<>(identity));
                } else {
                    listener.onError(platform, 2, new Throwable(NOT_INSTALLED));
                }
            }
        });
    }

    public void deleteOauth(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                // Completes with an empty map and keeps any stored test identity, so a later
                // getPlatformInfo still succeeds.
                listener.onComplete(platform, 1, new HashMap<String, String>());
            }
        });
    }
}
