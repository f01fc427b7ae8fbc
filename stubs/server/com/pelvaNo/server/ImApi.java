/*
 * Part of the backend stand-in (see StandInServer): the IM server, which cannot be had, that the
 * cn.jpush.im replacement (stubs/android) on every device reaches over HTTP under "im/".
 * Accounts ("im_users": username, password, nickname, avatar), the conversations each user opened
 * ("im_conversations": owner, target) and text messages ("im_messages": from, to, text, time).
 * The backend provisions the account of each user it registers (provision); such an account has no
 * password until its first login sets it. Every answer holds "code": 0 for success, else the error.
 */
package com.pelvaNo.server;

import static com.pelvaNo.server.Db.str;
import com.google.gson.JsonObject;

class ImApi {
    static final int OK = 0, NO_USER = 1001, WRONG_PASSWORD = 1002;

    static void register(StandInServer s) {
        s.on("im/login", r -> {
            JsonObject u = r.db.find("im_users", "username", r.s("username"));
            if (u == null) return code(NO_USER);
            if (str(u, "password").isEmpty()) u.addProperty("password", r.s("password"));
            return code(str(u, "password").equals(r.s("password")) ? OK : WRONG_PASSWORD);
        });
        s.on("im/user", r -> {
            JsonObject u = r.db.find("im_users", "username", r.s("username"));
            if (u == null) return code(NO_USER);
            JsonObject o = code(OK);
            o.addProperty("nickname", str(u, "nickname"));
            o.add("avatar", u.get("avatar"));
            return o;
        });
        s.on("im/update", r -> {
            JsonObject u = r.db.find("im_users", "username", r.s("username"));
            if (u == null) return code(NO_USER);
            for (String k : new String[]{"nickname", "avatar"}) if (r.body.has(k)) u.addProperty(k, r.s(k));
            return code(OK);
        });
        s.on("im/open", r -> {
            if (opened(r.db, r.s("owner"), r.s("target"))) return code(OK);
            JsonObject c = new JsonObject();
            c.addProperty("owner", r.s("owner"));
            c.addProperty("target", r.s("target"));
            r.db.table("im_conversations").add(c);
            return code(OK);
        });
        s.on("im/messages", r -> {
            String a = r.s("owner"), b = r.s("target");
            JsonObject o = code(OK);
            o.addProperty("opened", opened(r.db, a, b));
            o.add("messages", Db.array(r.db.where("im_messages", m -> str(m, "from").equals(a) && str(m, "to").equals(b)
                    || str(m, "from").equals(b) && str(m, "to").equals(a))));
            return o;
        });
        s.on("im/send", r -> {
            if (r.db.find("im_users", "username", r.s("from")) == null || r.db.find("im_users", "username", r.s("to")) == null) return code(NO_USER);
            JsonObject m = new JsonObject();
            for (String k : new String[]{"from", "to", "text"}) m.addProperty(k, r.s(k));
            m.addProperty("time", r.body.get("time").getAsLong());
            r.db.table("im_messages").add(m);
            return code(OK);
        });
    }

    /** The IM account of a user the backend registers: username "xtz" + user id, the user's name as nickname. */
    static void provision(Db db, int userId, String name) {
        JsonObject u = new JsonObject();
        u.addProperty("username", "xtz" + userId);
        u.add("password", null);
        u.addProperty("nickname", name);
        u.add("avatar", null);
        db.table("im_users").add(u);
    }

    private static boolean opened(Db db, String owner, String target) {
        return !db.where("im_conversations", c -> str(c, "owner").equals(owner) && str(c, "target").equals(target)).isEmpty();
    }

    private static JsonObject code(int code) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        return o;
    }
}
