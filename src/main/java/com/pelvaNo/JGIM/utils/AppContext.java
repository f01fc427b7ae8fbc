/*
 * Finds the application context without being given one, so static helpers can reach
 * SharedPreferences.
 */
package com.pelvaNo.JGIM.utils;

import android.content.Context;

/**
 * The application context for the chat helpers called without one (SharePreferenceManager,
 * UserEntry).
 */
public class AppContext {
    public static Context get() {
        try {
            // Calls ActivityThread.currentApplication through reflection. Any failure in that
            // lookup is rethrown as IllegalStateException.
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
