// Stand-in for the outside library com.umeng.socialize (UMeng share / WeChat sign-in, not served by
// any registry), written from its callers. There is no WeChat app on this device, so every share reports through the listener's
// onError that WeChat is not installed.
package com.umeng.socialize;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMVideo;

public class ShareAction {
    private SHARE_MEDIA platform;
    private UMShareListener listener;
    private UMVideo media;

    public ShareAction(Activity activity) {
    }

    public ShareAction withMedia(UMVideo media) {
        this.media = media;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        // Without a callback this does nothing, and the media is never read; the library would
        // still hand the share to the platform app.
        if (listener == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onStart(platform);
                listener.onError(platform, new Throwable(UMShareAPI.NOT_INSTALLED));
            }
        });
    }
}
