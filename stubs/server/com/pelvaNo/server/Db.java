/*
 * Part of the backend stand-in (see StandInServer): the in-memory state. Tables are lists of JSON
 * objects named as the app's JSON names them, seeded from seed.json and changed by the handlers.
 */
package com.pelvaNo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;

public class Db {
    final Map<String, List<JsonObject>> tables = new HashMap<>();
    final Map<String, byte[]> images = new HashMap<>();
    /** The last verification code sent to each phone, as the phone's text message would show it. */
    final Map<String, String> codes = new HashMap<>();
    private final Random random = new Random();
    /** Images stored so far: a name is never given twice, even after a delete. */
    private int imageCount;

    public Db() {
        reset();
    }

    /** Back to the seed data: every table as seed.json gives it, no images, no codes. */
    public synchronized void reset() {
        tables.clear();
        images.clear();
        codes.clear();
        JsonObject seed = JsonParser.parseReader(new InputStreamReader(
                Db.class.getResourceAsStream("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (Map.Entry<String, JsonElement> t : seed.entrySet()) {
            List<JsonObject> rows = table(t.getKey());
            for (JsonElement row : t.getValue().getAsJsonArray()) rows.add(row.getAsJsonObject());
        }
    }

    public List<JsonObject> table(String name) {
        return tables.computeIfAbsent(name, k -> new ArrayList<>());
    }

    /** The first row of the table whose key holds value (compared as strings), or null. */
    public JsonObject find(String table, String key, Object value) {
        for (JsonObject row : table(table)) {
            if (row.has(key) && !row.get(key).isJsonNull() && row.get(key).getAsString().equals(String.valueOf(value))) return row;
        }
        return null;
    }

    public List<JsonObject> where(String table, Predicate<JsonObject> test) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject row : table(table)) if (test.test(row)) out.add(row);
        return out;
    }

    /** One more than the largest value of the id column, so ids never repeat. */
    public int nextId(String table, String idKey) {
        int max = 0;
        for (JsonObject row : table(table)) if (row.has(idKey)) max = Math.max(max, row.get(idKey).getAsInt());
        return max + 1;
    }

    public synchronized String storeImage(byte[] data) {
        String name = "img" + (++imageCount) + ".jpg";
        images.put(name, data);
        return name;
    }

    /** Sends a new six-digit code to the phone and remembers it. */
    public synchronized String sendCode(String phone) {
        // Only the codes map keeps the new code and no text message leaves this stub, unlike the
        // app's backend, which sends the code to the phone, so the code can only be read back
        // through codeFor.
        String code = String.format("%06d", random.nextInt(1000000));
        codes.put(phone, code);
        return code;
    }

    /** The code the phone last received, as a person reads the text message; null if none. */
    public synchronized String codeFor(String phone) {
        return codes.get(phone);
    }

    /** A row's value as a string ("" when the row or the value is absent or null). */
    public static String str(JsonObject row, String key) {
        JsonElement e = row == null ? null : row.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    /** A row's value as an int (0 when absent or not a number). */
    public static int num(JsonObject row, String key) {
        try {
            return (int) Double.parseDouble(str(row, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public static long now() {
        return System.currentTimeMillis() / 1000;
    }

    public static JsonObject status(int status, String message) {
        JsonObject o = new JsonObject();
        o.addProperty("status", status);
        o.addProperty("message", message);
        return o;
    }

    /** A JSON array of the given rows (copied, so later changes don't show in an answer). */
    public static JsonArray array(List<JsonObject> rows) {
        JsonArray a = new JsonArray();
        for (JsonObject row : rows) a.add(row.deepCopy());
        return a;
    }

    /** Rows of page number page (from 1), size rows a page. */
    public static <T> List<T> page(List<T> rows, int page, int size) {
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= rows.size() ? new ArrayList<>() : rows.subList(from, Math.min(rows.size(), from + size));
    }
}
