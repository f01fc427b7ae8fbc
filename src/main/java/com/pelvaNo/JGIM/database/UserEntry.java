/*
 * Records on the device which chat users have logged in. Each entry is a SharedPreferences key
 * built from the app key and username, so it needs no separate table.
 */
package com.pelvaNo.JGIM.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.pelvaNo.JGIM.utils.AppContext;

/**
 * A chat user who has logged in on this device.
 */
public class UserEntry {
    private final String username;
    private final String appKey;

    public UserEntry(String username, String appKey) {
        this.username = username;
        this.appKey = appKey;
    }

    private static SharedPreferences prefs() {
        return AppContext.get().getSharedPreferences("JGIM_users", Context.MODE_PRIVATE);
    }

    public static UserEntry getUser(String username, String appKey) {
        // Example: app key "k" and user "bob" use the key "k/bob". Returns null when that key was
        // never saved.
        return prefs().contains(appKey + "/" + username) ? new UserEntry(username, appKey) : null;
    }

    public void save() {
        // Saving the same user again overwrites the same key, so there are never duplicates. apply
        // writes to disk asynchronously.
        prefs().edit().putString(appKey + "/" + username, username).apply();
    }
}
