/*
 * Static helpers for string values kept in SharedPreferences, string values kept in an ACache, and
 * the device's major Android version.
 */
package com.pelvaNo.Tool;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

/**
 * Small stored values. Each key lives in its own SharedPreferences file named after the key
 * (SetActivity clears the files "userid", "user_paypwd", "userphone" and "school_id" by name),
 * under the same key inside that file.
 */
public class XTZTool {

    /** The stored value, or null when the key was never written (or was cleared). */
    public static String readData(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        return sp.getString(key, null);
    }

    public static void writeData(Context context, String key, String value) {
        SharedPreferences sp = context.getSharedPreferences(key, Context.MODE_PRIVATE);
        // commit writes to disk before returning, so a readData right after it sees the value; it
        // blocks the calling thread meanwhile.
        sp.edit().putString(key, value).commit();
    }

    /** Cached text (e.g. the last answer of a list request), or null when nothing is cached. */
    public static String getStringACache(ACache aCache, String key) {
        // Delegates entirely to ACache; the caller supplies and keeps the ACache instance.
        return aCache.getAsString(key);
    }

    public static void setStringACache(ACache aCache, String key, String value) {
        aCache.put(key, value);
    }

    /** The major Android version number, e.g. 8 for "8.1.0". */
    public static int getSystemVersion() {
        // Reads only the leading digits. "8.1.0" stops at the dot and gives 8, "10" gives 10, and
        // a release that does not start with a digit gives 0.
        String release = Build.VERSION.RELEASE;
        int i = 0;
        while (i < release.length() && Character.isDigit(release.charAt(i))) {
            i++;
        }
        return i == 0 ? 0 : Integer.parseInt(release.substring(0, i));
    }
}
