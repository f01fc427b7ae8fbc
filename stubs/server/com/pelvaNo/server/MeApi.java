/*
 * Part of the backend stand-in (see StandInServer): the endpoints of one area of the app.
 * Me tab: profile edits, addresses, collection lists, the user's coupons, the config and feedback.
 */
package com.pelvaNo.server;

import static com.pelvaNo.server.Db.str;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

class MeApi {
    static final int PAGE = 10;

    static void register(StandInServer s) {
        s.on("editFace", r -> {
            JsonObject u = r.db.find("users", "user_id", r.s("userid"));
            List<String> pics = r.files.get("facepic");
            if (u == null || pics == null || pics.isEmpty()) return Db.status(0, "上传失败");
            u.addProperty("user_facepic", pics.get(0));
            return Db.status(1, "修改成功");
        });
        s.on("editInfo", r -> {
            JsonObject u = r.db.find("users", "user_id", r.s("userid"));
            if (u == null) return Db.status(0, "用户不存在");
            if (r.body.has("sex")) {
                u.addProperty("user_sex", r.i("sex"));
            } else {
                if (r.s("username").isEmpty()) return Db.status(0, "请输入昵称");
                u.addProperty("user_name", r.s("username"));
            }
            return Db.status(1, "修改成功");
        });

        s.on("addressList", r -> {
            List<JsonObject> rows = addresses(r.db, r.s("userid"));
            JsonObject o = new JsonObject();
            o.addProperty("status", rows.isEmpty() ? 2 : 1);
            o.add("addresslist", Db.array(rows));
            return o;
        });
        s.on("getOneAddress", r -> {
            JsonObject a = r.db.find("addresses", "address_id", r.s("addressid"));
            JsonObject o = new JsonObject();
            o.addProperty("status", a == null ? 0 : 1);
            if (a != null) o.add("address", a.deepCopy());
            return o;
        });
        s.on("addAddress", r -> {
            if (r.db.find("users", "user_id", r.s("userid")) == null) return Db.status(0, "用户不存在");
            JsonObject a = new JsonObject();
            a.addProperty("address_id", r.db.nextId("addresses", "address_id"));
            a.addProperty("address_uid", r.i("userid"));
            fill(r, a);
            r.db.table("addresses").add(a);
            if (a.get("defa").getAsInt() == 1) makeDefault(r.db, a);
            return Db.status(1, "添加成功");
        });
        s.on("editAddress", r -> {
            JsonObject a = own(r);
            if (a == null) return Db.status(0, "地址不存在");
            fill(r, a);
            if (a.get("defa").getAsInt() == 1) makeDefault(r.db, a);
            return Db.status(1, "修改成功");
        });
        s.on("deleteAddress", r -> {
            JsonObject a = own(r);
            if (a == null) return Db.status(0, "地址不存在");
            r.db.table("addresses").remove(a);
            return Db.status(1, "删除成功");
        });
        s.on("updateAddressDefa", r -> {
            JsonObject a = own(r);
            if (a == null) return Db.status(0, "地址不存在");
            makeDefault(r.db, a);
            return Db.status(1, "设置成功");
        });

        s.on("myCollectionGoods", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : collected(r, 1)) {
                JsonObject g = r.db.find("goods", "goods_id", c.get("data_id").getAsString());
                if (g == null) continue;
                JsonObject row = g.deepCopy();
                JsonObject u = r.db.find("users", "user_id", str(g, "goods_uid"));
                row.addProperty("user_name", u == null ? "" : str(u, "user_name"));
                row.addProperty("user_facepic", u == null ? "" : str(u, "user_facepic"));
                list.add(row);
            }
            return answer("goodslist", list);
        });
        s.on("myCollectionMall", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : collected(r, 3)) {
                JsonObject m = r.db.find("mall", "mall_id", c.get("data_id").getAsString());
                if (m == null) continue;
                JsonObject row = m.deepCopy();
                JsonObject shop = r.db.find("shops", "shop_id", str(m, "mall_shop_id"));
                row.addProperty("shop_name", shop == null ? "" : str(shop, "shop_name"));
                row.addProperty("shop_facepic", shop == null ? "" : str(shop, "shop_facepic"));
                list.add(row);
            }
            return answer("malllist", list);
        });
        s.on("myCollectionServe", r -> {
            JsonArray list = new JsonArray();
            for (JsonObject c : collected(r, 4)) {
                JsonObject v = r.db.find("services", "serve_id", c.get("data_id").getAsString());
                if (v == null) continue;
                JsonObject row = v.deepCopy();
                JsonObject school = r.db.find("schools", "school_id", str(v, "school_id"));
                JsonObject type = r.db.find("serve_types", "serve_type_id", str(v, "serve_type_id"));
                row.addProperty("school_name", school == null ? "" : str(school, "school_name"));
                row.addProperty("serve_type_name", type == null ? "" : str(type, "serve_type_name"));
                list.add(row);
            }
            return answer("list", list);
        });

        // user_coupons as get_coupon writes them (status 1 held, 2 used): type 1 held and still
        // valid, 2 used, 3 held but past the coupon's end time
        s.on("user_coupon_list", r -> {
            long now = Db.now();
            int type = r.i("type");
            JsonArray list = new JsonArray();
            for (JsonObject uc : r.db.where("user_coupons", x -> owner(x).equals(r.s("uid")))) {
                JsonObject c = r.db.find("coupons", "id", str(uc, "id"));
                if (c == null) continue;
                boolean used = str(uc, "status").equals("2");
                boolean expired = c.get("end_time").getAsLong() < now;
                if ((used ? 2 : expired ? 3 : 1) != type) continue;
                JsonObject row = c.deepCopy();
                row.add("user_coupon_id", uc.get("user_coupon_id"));
                row.addProperty("shop_name", uc.has("shop_name") ? str(uc, "shop_name") : "平台");
                row.addProperty("use_num", "" + r.db.where("user_coupons", x -> str(x, "id").equals(str(c, "id"))).size());
                list.add(row);
            }
            JsonObject o = new JsonObject();
            o.addProperty("status", list.size() == 0 ? 0 : 1);
            o.add("list", list);
            return o;
        });

        s.on("Configsindex", r -> {
            List<JsonObject> rows = r.db.table("configs");
            JsonObject o = Db.status(rows.isEmpty() ? 0 : 1, "");
            if (!rows.isEmpty()) o.add("data", rows.get(0).deepCopy());
            return o;
        });
        s.on("user_message", r -> {
            if (r.db.find("users", "user_id", r.s("uid")) == null) return Db.status(0, "用户不存在");
            if (r.s("content").isEmpty()) return Db.status(0, "请输入反馈信息");
            JsonObject m = new JsonObject();
            m.addProperty("feedback_id", r.db.nextId("feedback", "feedback_id"));
            m.addProperty("uid", r.i("uid"));
            m.addProperty("type", r.i("type"));
            m.addProperty("content", r.s("content"));
            m.addProperty("createtime", Db.now());
            r.db.table("feedback").add(m);
            return Db.status(1, "反馈成功");
        });
    }


    /** The user a user_coupons row belongs to. */
    static String owner(JsonObject uc) {
        return uc.has("user_id") ? str(uc, "user_id") : str(uc, "uid");
    }

    static List<JsonObject> addresses(Db db, String uid) {
        return db.where("addresses", a -> str(a, "address_uid").equals(uid));
    }

    /** The address named by addressid if it belongs to userid, else null. */
    static JsonObject own(StandInServer.Req r) {
        JsonObject a = r.db.find("addresses", "address_id", r.s("addressid"));
        return a != null && str(a, "address_uid").equals(r.s("userid")) ? a : null;
    }

    static void fill(StandInServer.Req r, JsonObject a) {
        a.addProperty("address_name", r.s("name"));
        a.addProperty("address_phone", r.s("phone"));
        a.addProperty("address_zipcode", r.s("zipcode"));
        a.addProperty("address_city", r.s("city"));
        a.addProperty("address_detail", r.s("details"));
        a.addProperty("defa", r.i("defa") == 1 ? 1 : 0);
    }

    static void makeDefault(Db db, JsonObject a) {
        for (JsonObject other : addresses(db, str(a, "address_uid"))) other.addProperty("defa", 0);
        a.addProperty("defa", 1);
    }

    /** The user's collections of one type, newest first, one page (pages counts from 0). */
    static List<JsonObject> collected(StandInServer.Req r, int type) {
        List<JsonObject> rows = r.db.where("collections",
                c -> str(c, "user_id").equals(r.s("userid")) && str(c, "type").equals("" + type));
        java.util.Collections.reverse(rows);
        return Db.page(rows, r.i("pages") + 1, PAGE);
    }

    static JsonObject answer(String key, JsonArray list) {
        JsonObject o = Db.status(list.size() == 0 ? 0 : 1, "");
        o.add(key, list);
        return o;
    }
}
