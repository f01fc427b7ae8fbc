/*
 * Caches the chat login's password, username and avatar path in the private "JGIM" preferences.
 * Each value has its own key, and a new write replaces the old one.
 */
package com.pelvaNo.JGIM.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Chat login details cached on the device.
 */
public class SharePreferenceManager {
    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences("JGIM", Context.MODE_PRIVATE);
    }

    public static void setCachedPsw(String psw) {
        // apply writes asynchronously, so the value is readable at once in this process but may
        // reach disk later.
        prefs().edit().putString("cached_psw", psw).apply();
    }

    public static void setCachedUsername(String username) {
        prefs().edit().putString("cached_username", username).apply();
    }

    public static void setCachedAvatarPath(String path) {
        prefs().edit().putString("cached_avatar", path).apply();
    }
}
