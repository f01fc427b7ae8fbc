/*
 * Application.onCreate runs before any activity is created, so the push, chat and share SDKs are
 * set up before a screen calls them, in that fixed order.
 */
package com.pelvaNo;

import android.app.Application;

import cn.jpush.android.api.JPushInterface;
import cn.jpush.im.android.api.JMessageClient;

import com.umeng.socialize.UMShareAPI;

/**
 * The application: starts push, chat and share once, before any screen uses them.
 */
public class App extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        JPushInterface.init(this);
        JMessageClient.init(this);
        UMShareAPI.get(this);
    }
}
