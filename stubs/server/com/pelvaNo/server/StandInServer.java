/*
 * Stand-in for the app's backend, which cannot be had here: a small in-memory HTTP server (the JDK's
 * com.sun.net.httpserver and Gson). Every POST /<name> is answered by the handler registered under the
 * InterFaces URL name; state is seeded from seed.json beside this file and changed by what calls store.
 * Uploaded images are kept and served back under /pic/ (InterFaces.ImvPic and ImvHead).
 */
package com.pelvaNo.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

public class StandInServer {
    /** Answers one request; the returned object (a JsonObject, a Map, a bean) is sent as JSON. */
    public interface Api {
        Object handle(Req req);
    }

    private static StandInServer shared;

    public final Db db = new Db();
    private final Map<String, Api> apis = new HashMap<>();
    private HttpServer http;
    /** Requests being answered now, and when the last one ended: tests wait for the app's calls to settle. */
    public final java.util.concurrent.atomic.AtomicInteger inFlight = new java.util.concurrent.atomic.AtomicInteger();
    public volatile long lastAnswer;

    public StandInServer() {
        AccountApi.register(this);
        HomeApi.register(this);
        GoodsApi.register(this);
        MallApi.register(this);
        OrderApi.register(this);
        MeApi.register(this);
        ServiceApi.register(this);
        PointsApi.register(this);
        ListingsApi.register(this);
        ImApi.register(this);
    }

    /** Runs the stand-in on localhost, port 8080 or the one given, until the process ends. */
    public static void main(String[] args) {
        StandInServer s = new StandInServer();
        s.start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("backend stand-in at " + s.base());
    }

    public void on(String name, Api api) {
        apis.put(name, api);
    }

    /** The server the tests share: started once on an ephemeral loopback port, the app pointed at it. */
    public static synchronized StandInServer shared() {
        if (shared == null) {
            shared = new StandInServer();
            shared.start(0);
            System.setProperty("pelvano.base", shared.base());
        }
        return shared;
    }

    public void start(int port) {
        try {
            http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newFixedThreadPool(4));
        http.start();
    }

    public String base() {
        return "http://127.0.0.1:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void serve(HttpExchange ex) throws IOException {
        inFlight.incrementAndGet();
        try {
            answer(ex);
        } finally {
            lastAnswer = System.currentTimeMillis();
            inFlight.decrementAndGet();
        }
    }

    private void answer(HttpExchange ex) throws IOException {
        String name = ex.getRequestURI().getPath().substring(1);
        byte[] out;
        int code = 200;
        String type = "application/json; charset=utf-8";
        try {
            if (name.startsWith("pic/")) {
                out = db.images.get(name.substring(4));
                type = "image/jpeg";
                if (out == null) {
                    out = new byte[0];
                    code = 404;
                }
            } else {
                Api api = apis.get(name);
                if (api == null) {
                    code = 404;
                    out = "{\"status\":0,\"message\":\"no such endpoint\"}".getBytes(StandardCharsets.UTF_8);
                } else {
                    Req req = new Req(db, ex.getRequestHeaders().getFirst("Content-Type"), readAll(ex.getRequestBody()));
                    Object answer;
                    synchronized (db) {
                        answer = api.handle(req);
                    }
                    out = (answer instanceof JsonElement ? answer.toString() : new Gson().toJson(answer)).getBytes(StandardCharsets.UTF_8);
                }
            }
        } catch (RuntimeException e) {
            e.printStackTrace();
            code = 500;
            out = ("{\"status\":0,\"message\":\"" + e + "\"}").getBytes(StandardCharsets.UTF_8);
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(code, out.length == 0 ? -1 : out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) bo.write(buf, 0, n);
        return bo.toByteArray();
    }

    /** One request: a JSON body (OkHttpUtils.postString), a multipart form (Tool.OkHttp) or a url-encoded form. */
    public static class Req {
        public final Db db;
        /** The JSON body, or the form's text fields as strings; empty for a "null" body. */
        public final JsonObject body = new JsonObject();
        /** Uploaded files by field name, each stored in db.images under the returned names. */
        public final Map<String, java.util.List<String>> files = new HashMap<>();

        Req(Db db, String contentType, byte[] raw) {
            this.db = db;
            String text = new String(raw, StandardCharsets.UTF_8).trim();
            if (contentType != null && contentType.startsWith("multipart/")) {
                parseMultipart(contentType.substring(contentType.indexOf("boundary=") + 9), raw);
            } else if (text.startsWith("{")) {
                JsonObject o = JsonParser.parseString(text).getAsJsonObject();
                for (Map.Entry<String, JsonElement> e : o.entrySet()) body.add(e.getKey(), e.getValue());
            } else if (text.contains("=")) {
                for (String kv : text.split("&")) {
                    String[] p = kv.split("=", 2);
                    try {
                        body.addProperty(URLDecoder.decode(p[0], "UTF-8"), p.length > 1 ? URLDecoder.decode(p[1], "UTF-8") : "");
                    } catch (java.io.UnsupportedEncodingException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }

        private void parseMultipart(String boundary, byte[] raw) {
            String s = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : s.split("--" + boundary)) {
                int head = part.indexOf("\r\n\r\n");
                if (head < 0) continue;
                String headers = part.substring(0, head);
                String content = part.substring(head + 4, Math.max(head + 4, part.length() - 2));
                java.util.regex.Matcher n = java.util.regex.Pattern.compile("name=\"([^\"]*)\"").matcher(headers);
                if (!n.find()) continue;
                String field = n.group(1);
                if (headers.contains("filename=")) {
                    String name = db.storeImage(content.getBytes(StandardCharsets.ISO_8859_1));
                    files.computeIfAbsent(field, k -> new java.util.ArrayList<>()).add(name);
                } else {
                    body.addProperty(field, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        /** A body value as a string ("" when absent or null). */
        public String s(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
        }

        /** A body value as an int (0 when absent or not a number). */
        public int i(String key) {
            try {
                return (int) Double.parseDouble(s(key));
            } catch (NumberFormatException e) {
                return 0;
            }
        }
    }
}
