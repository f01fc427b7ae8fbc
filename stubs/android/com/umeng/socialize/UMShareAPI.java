// Stand-in for the outside library com.umeng.socialize (UMeng share / WeChat sign-in, not served by
// any registry), written from its callers. There is no WeChat app on this device: getPlatformInfo (sign-in) answers through
// onError that WeChat is not installed, unless a test has called setTestIdentity, whose map is
// then answered through onComplete. The app itself never sets an identity. deleteOauth
// (sign-out) completes.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

public class UMShareAPI {
    static final String NOT_INSTALLED = "WeChat is not installed";
    private static final UMShareAPI INSTANCE = new UMShareAPI();
    private static Map<String, String> testIdentity;

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /** For tests only: the identity (e.g. openid, accessToken) sign-in returns; null clears it. */
    public static void setTestIdentity(Map<String, String> identity) {
        testIdentity = identity;
    }

    public void getPlatformInfo(Activity activity, final SHARE_MEDIA platform, final UMAuthListener listener) {
        final Map<String, String> identity = testIdentity;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                if (identity != null) {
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
                listener.onComplete(platform, 1, new HashMap<String, String>());
            }
        });
    }
}
