/*
 * Part of the backend stand-in (see StandInServer): the home page (banners, ad, hot goods,
 * headlines), the second-hand and purchase-request feeds, goods types and the coupon centre.
 */
package com.pelvaNo.server;

import static com.pelvaNo.server.Db.num;
import static com.pelvaNo.server.Db.str;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class HomeApi {
    static final int PAGE = 10;

    static void register(StandInServer s) {
        s.on("index", r -> {
            JsonObject home = new JsonObject();
            List<JsonObject> carousel = new ArrayList<>(r.db.table("carousels"));
            carousel.sort(Comparator.comparingInt(o -> o.get("sort").getAsInt()));
            home.add("carousel", Db.array(carousel));
            List<JsonObject> ads = r.db.table("ads");
            home.add("ad", ads.isEmpty() ? new JsonObject() : ads.get(0).deepCopy());
            List<JsonObject> mall = r.db.where("mall", o -> num(o, "mall_status") != 2);
            mall.sort(Comparator.comparingInt(o -> -num(o, "mall_salenumber")));
            JsonArray hot = new JsonArray();
            for (JsonObject m : mall.subList(0, Math.min(6, mall.size()))) {
                JsonObject h = m.deepCopy();
                JsonObject shop = r.db.find("shops", "shop_id", str(m, "mall_shop_id"));
                h.addProperty("shop_name", shop == null ? "" : str(shop, "shop_name"));
                if (!h.has("mall_pic") || !h.get("mall_pic").isJsonArray()) {
                    JsonArray pics = new JsonArray();
                    if (h.has("mall_thumb")) pics.add(str(h, "mall_thumb"));
                    h.add("mall_pic", pics);
                }
                hot.add(h);
            }
            home.add("hotlist", hot);
            JsonObject o = Db.status(1, "ok");
            o.add("homepage", home);
            return o;
        });
        // Every headline for the home page strip, or the one whose id is given (its details).
        s.on("articles_list", r -> {
            String id = r.s("id");
            List<JsonObject> rows = r.db.where("articles", a -> id.isEmpty() || str(a, "id").equals(id));
            rows.sort(Comparator.comparingInt(a -> -num(a, "createtime")));
            return list(rows, "list");
        });
        // The headlines of list id (a type id; "0" is every headline).
        s.on("getnewslist", r -> {
            String id = r.s("id");
            List<JsonObject> rows = r.db.where("articles", a -> id.isEmpty() || id.equals("0") || str(a, "type_id").equals(id));
            rows.sort(Comparator.comparingInt(a -> -num(a, "createtime")));
            return list(rows, "malllist");
        });
        s.on("inschool", r -> goodsFeed(r, "inschool", true));
        s.on("outschool", r -> goodsFeed(r, "outschool", false));
        s.on("purchase_list", r -> {
            int type = r.i("type");
            String school = r.s("school_id");
            // type 1: the given school's requests; 2: the other schools' (as the goods feeds)
            List<JsonObject> rows = r.db.where("purchases", p -> (!p.has("status") || num(p, "status") == 1)
                    && (school.isEmpty() || str(p, "purchase_school_id").equals(school) == (type == 1)));
            rows.sort(Comparator.comparingInt(p -> -num(p, "purchase_uptime")));
            JsonArray out = new JsonArray();
            for (JsonObject p : Db.page(rows, r.i("pages") + 1, PAGE)) {
                JsonObject o = p.deepCopy();
                int id = num(p, "purchase_id");
                o.add("img_list", pics(p, "img_list", "purchase_pic"));
                o.addProperty("purchase_msgnum", r.db.where("messages", m -> str(m, "pid").equals("" + id)).size());
                o.addProperty("purchase_collnum", collected(r.db, 2, id, null));
                user(r.db, o, str(p, "purchase_uid"));
                out.add(o);
            }
            JsonObject o = Db.status(1, "ok");
            o.add("list", out);
            return o;
        });
        s.on("typelist", r -> {
            JsonArray top = new JsonArray();
            for (JsonObject t : children(r.db, "0")) {
                JsonObject a = name(t);
                JsonArray kids = new JsonArray();
                for (JsonObject c : children(r.db, str(t, "goodstype_id"))) {
                    JsonObject b = name(c);
                    JsonArray grand = new JsonArray();
                    for (JsonObject g : children(r.db, str(c, "goodstype_id"))) grand.add(g.deepCopy());
                    b.add("grandson", grand);
                    kids.add(b);
                }
                a.add("children", kids);
                top.add(a);
            }
            JsonObject o = Db.status(1, "ok");
            o.add("type", top);
            return o;
        });
        s.on("type_goods_list", r -> {
            String type = r.s("typeid");
            List<JsonObject> rows = r.db.where("goods", g -> onShelf(g) && str(g, "goods_type_id").equals(type));
            JsonArray out = new JsonArray();
            for (JsonObject g : rows) {
                JsonObject o = new JsonObject();
                o.add("goods_id", g.get("goods_id"));
                o.add("goods_name", g.get("goods_name"));
                o.add("goods_price", g.get("goods_price"));
                o.add("img_list", pics(g, "goods_pic", "img_list"));
                out.add(o);
            }
            JsonObject o = Db.status(1, "ok");
            o.add("list", out);
            return o;
        });
        s.on("coupon_type_list", r -> list(r.db.table("coupon_types"), "list"));
        // The coupons of one type, with how many are taken and whether this user has one.
        s.on("getcouponlist", r -> {
            String uid = r.s("uid");
            List<JsonObject> rows = r.db.where("coupons", c -> str(c, "type_id").equals(r.s("id")));
            if (rows.isEmpty()) return Db.status(0, "暂无优惠券");
            JsonArray out = new JsonArray();
            for (JsonObject c : rows) {
                JsonObject o = c.deepCopy();
                JsonObject type = r.db.find("coupon_types", "type_id", str(c, "type_id"));
                o.addProperty("mall_type_name", type == null ? "" : str(type, "mall_type_name"));
                o.addProperty("use_num", taken(r.db, c, null));
                o.addProperty("is_rob", taken(r.db, c, uid) > 0 ? 1 : 0);
                out.add(o);
            }
            JsonObject o = Db.status(1, "ok");
            o.add("malllist", out);
            return o;
        });
        // One coupon per user, while some are left and the coupon has not ended.
        s.on("get_coupon", r -> {
            JsonObject user = r.db.find("users", "user_id", r.s("uid"));
            JsonObject c = r.db.find("coupons", "id", r.s("coupon_id"));
            if (user == null) return Db.status(0, "请先登录");
            if (c == null) return Db.status(0, "优惠券不存在");
            if (taken(r.db, c, r.s("uid")) > 0) return Db.status(0, "您已经领取过了");
            if (taken(r.db, c, null) >= num(c, "createnum")) return Db.status(0, "优惠券已抢光");
            if (num(c, "end_time") < Db.now()) return Db.status(0, "优惠券已过期");
            JsonObject u = new JsonObject();
            u.addProperty("user_coupon_id", r.db.nextId("user_coupons", "user_coupon_id"));
            u.addProperty("user_id", num(user, "user_id"));
            u.addProperty("uid", num(user, "user_id"));
            u.add("id", c.get("id"));
            for (String k : new String[]{"name", "money", "full", "start_time", "end_time", "type_id", "createnum"}) u.add(k, c.get(k));
            u.addProperty("shop_name", "平台");
            u.addProperty("status", 1);
            u.addProperty("get_time", Db.now());
            r.db.table("user_coupons").add(u);
            return Db.status(1, "领取成功");
        });
    }

    /** In-school goods: the given school's (every school's when none is given); off-school: the others. */
    static JsonObject goodsFeed(StandInServer.Req r, String key, boolean in) {
        String school = r.s("schoolid");
        String uid = r.s("userid");
        List<JsonObject> rows = r.db.where("goods", g -> onShelf(g)
                && (school.isEmpty() || str(g, "goods_school_id").equals(school) == in));
        rows.sort(Comparator.comparingInt(g -> -num(g, "uptime")));
        JsonArray out = new JsonArray();
        for (JsonObject g : Db.page(rows, r.i("pages") + 1, PAGE)) out.add(feedRow(r.db, g, uid));
        JsonObject o = Db.status(1, "ok");
        o.add(key, out);
        return o;
    }

    /** A goods row as the feeds answer it: pictures, message and collection counts, the seller's name and picture. */
    static JsonObject feedRow(Db db, JsonObject g, String uid) {
        JsonObject o = g.deepCopy();
        int id = num(g, "goods_id");
        o.add("goods_pic", pics(g, "goods_pic", "img_list"));
        o.addProperty("goods_assnum", db.where("messages", m -> str(m, "gid").equals("" + id)).size());
        o.addProperty("goods_collnum", collected(db, 1, id, null));
        o.addProperty("goods_iscollect", collected(db, 1, id, uid) > 0 ? 1 : 0);
        if (!o.has("defa")) o.addProperty("defa", 0);
        if (!o.has("goods_type") && o.has("goods_type_id")) o.add("goods_type", o.get("goods_type_id"));
        user(db, o, str(g, "goods_uid"));
        return o;
    }

    static boolean onShelf(JsonObject g) {
        return !g.has("goods_status") || num(g, "goods_status") == 1;
    }

    static int collected(Db db, int type, int id, String uid) {
        return db.where("collections", c -> num(c, "type") == type && num(c, "data_id") == id
                && (uid == null || str(c, "user_id").equals(uid))).size();
    }

    static int taken(Db db, JsonObject coupon, String uid) {
        return db.where("user_coupons", u -> str(u, "id").equals(str(coupon, "id"))
                && (uid == null || MeApi.owner(u).equals(uid))).size();
    }

    static List<JsonObject> children(Db db, String pid) {
        return db.where("goods_types", t -> str(t, "goodstype_pid").equals(pid));
    }

    static JsonObject name(JsonObject t) {
        JsonObject o = new JsonObject();
        o.add("goodstype_id", t.get("goodstype_id"));
        o.add("goodstype_name", t.get("goodstype_name"));
        return o;
    }

    /** The seller's name and picture on a feed row. */
    static void user(Db db, JsonObject o, String uid) {
        JsonObject u = db.find("users", "user_id", uid);
        o.addProperty("user_name", u == null ? "" : str(u, "user_name"));
        o.addProperty("user_facepic", u == null ? "" : str(u, "user_facepic"));
    }

    /** A row's picture names, whichever of the two keys holds them, as a JSON array. */
    static JsonArray pics(JsonObject row, String key, String other) {
        JsonElement e = row.has(key) ? row.get(key) : row.get(other);
        return e != null && e.isJsonArray() ? e.getAsJsonArray().deepCopy() : new JsonArray();
    }

    static JsonObject list(List<JsonObject> rows, String key) {
        JsonObject o = Db.status(1, "ok");
        o.add(key, Db.array(rows));
        return o;
    }


}
