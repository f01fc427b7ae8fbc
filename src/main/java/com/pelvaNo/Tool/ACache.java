/*
 * A file cache for Strings and Serializable objects, one file per key in the app's cache
 * directory. Writes go through Java serialization, and reads give null for a missing file or one
 * that cannot be deserialized. Every get builds a new instance over the same directory, so
 * instances share content through the files.
 */
package com.pelvaNo.Tool;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * A small file cache in the app's cache directory: one file per key, holding a String or a
 * Serializable object. Reads answer null when nothing (readable) is stored under the key.
 */
public class ACache {

    private final File dir;

    private ACache(File dir) {
        this.dir = dir;
        // The directory is created on every get, so writes work even after the cache has been
        // cleared.
        dir.mkdirs();
    }

    public static ACache get(Context context) {
        return new ACache(new File(context.getCacheDir(), "ACache"));
    }

    public void put(String key, String value) {
        // The cast sends Strings through the same serialized path, so getAsString can read them
        // back.
        put(key, (Serializable) value);
    }

    public void put(String key, Serializable value) {
        try (ObjectOutputStream out = new ObjectOutputStream(new FileOutputStream(file(key)))) {
            out.writeObject(value);
        } catch (Exception e) {
            // A failed write removes the file, so a half-written entry is never read back.
            file(key).delete();
        }
    }

    public String getAsString(String key) {
        Object o = getAsObject(key);
        // An entry holding any other type is reported as null.
        return o instanceof String ? (String) o : null;
    }

    public Object getAsObject(String key) {
        File f = file(key);
        if (!f.exists()) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(f))) {
            return in.readObject();
        } catch (Exception e) {
            return null;
        }
    }

    private File file(String key) {
        // The file name is the decimal hashCode of the key, so key "a" is stored in the file "97".
        return new File(dir, String.valueOf(key.hashCode()));
    }
}
