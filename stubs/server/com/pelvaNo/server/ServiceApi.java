/*
 * Part of the backend stand-in (see StandInServer): the endpoints of one area of the app.
 * Services tab: the category grid and its ad, every category, in-school and off-school services,
 * and the services of one category.
 */
package com.pelvaNo.server;

import com.google.gson.JsonObject;

import java.util.List;

class ServiceApi {
    static final int PAGE = 10;

    static void register(StandInServer s) {
        s.on("addPurchase", r -> {
            JsonObject type = new JsonObject();
            type.add("type", Db.array(r.db.table("serve_types")));
            List<JsonObject> ads = r.db.table("serve_ads");
            if (!ads.isEmpty()) type.add("ad", ads.get(0).deepCopy());
            JsonObject o = Db.status(1, "");
            o.add("type", type);
            return o;
        });
        s.on("moreType", r -> {
            JsonObject o = Db.status(1, "");
            o.add("list", Db.array(r.db.where("serve_types", t -> !Db.str(t, "serve_type_name").equals("更多"))));
            return o;
        });
        // in-school: services of the user's school (of any school when no user is given);
        // off-school: the others (those of no school when no user is given)
        s.on("inSchoolServe", r -> {
            String school = school(r);
            return list(r.db.where("services", v -> school == null ? !Db.str(v, "school_id").matches("0?")
                    : Db.str(v, "school_id").equals(school)), r.i("page"));
        });
        s.on("outSchoolServe", r -> {
            String school = school(r);
            return list(r.db.where("services", v -> school == null ? Db.str(v, "school_id").matches("0?")
                    : !Db.str(v, "school_id").equals(school)), r.i("page"));
        });
        s.on("serveList", r -> list(r.db.where("services",
                v -> Db.str(v, "serve_type_id").equals(r.s("typeid"))), 1));
    }

    static String school(StandInServer.Req r) {
        JsonObject u = r.db.find("users", "user_id", r.s("userid"));
        return u == null ? null : Db.str(u, "user_school");
    }

    /** One page (from 1; 0 is the first page too) of services as {status, list}. */
    static JsonObject list(List<JsonObject> rows, int page) {
        JsonObject o = Db.status(1, "");
        o.add("list", Db.array(Db.page(rows, page, PAGE)));
        return o;
    }
}
