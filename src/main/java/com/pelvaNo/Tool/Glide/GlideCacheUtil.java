/*
 * Measures and empties Glide's photo cache directory. getCacheSize adds up file lengths
 * recursively through sizeOf and formats the total with formatSize, and clearImageDiskCache asks
 * Glide to wipe the same cache. The shared instance holds no state.
 */
package com.pelvaNo.Tool.Glide;

import android.content.Context;
import android.os.Looper;

import com.bumptech.glide.Glide;

import java.io.File;
import java.math.BigDecimal;

/**
 * Size and clearing of Glide's disk cache.
 */
public class GlideCacheUtil {

    private static final GlideCacheUtil INSTANCE = new GlideCacheUtil();

    public static GlideCacheUtil getInstance() {
        return INSTANCE;
    }

    /** The disk cache's size as text, e.g. "0.0Byte", "12.5KB", "3.2MB". */
    public String getCacheSize(Context context) {
        return formatSize(sizeOf(Glide.getPhotoCacheDir(context)));
    }

    /** Clears the disk cache (on a worker thread when called on the main thread). */
    public boolean clearImageDiskCache(final Context context) {
        try {
            // Glide refuses clearDiskCache on the main thread, so a new thread does it there; true
            // then only means the thread was started.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Glide.get(context).clearDiskCache();
                    }
                }).start();
            } else {
                Glide.get(context).clearDiskCache();
            }
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    private long sizeOf(File file) {
        if (file == null || !file.exists()) {
            return 0;
        }
        if (file.isFile()) {
            return file.length();
        }
        long size = 0;
        File[] files = file.listFiles();
        if (files != null) {
            for (File f : files) {
                size += sizeOf(f);
            }
        }
        return size;
    }

    private static String formatSize(double size) {
        String[] units = {"Byte", "KB", "MB", "GB", "TB"};
        int i = 0;
        // Divides by 1024 until the value is under 1024 or the unit is TB. For example, 12800
        // bytes becomes 12.5 in KB and prints with two decimals as 12.50KB, while byte counts keep
        // one decimal, so 0 prints as 0.0Byte.
        while (size >= 1024 && i < units.length - 1) {
            size /= 1024;
            i++;
        }
        return new BigDecimal(size).setScale(i == 0 ? 1 : 2, BigDecimal.ROUND_HALF_UP).toPlainString() + units[i];
    }
}
