/*
 * Part of the backend stand-in (see StandInServer): the endpoints of one area of the app.
 * Second-hand goods (table "goods") and purchase requests ("purchases"): detail, messages
 * ("messages": gid or pid, uid, content, createtime), offers ("purchase_offers"), collections of every type
 * ("collections"), search, image uploads and publishing.
 */
package com.pelvaNo.server;

import static com.pelvaNo.server.Db.num;
import static com.pelvaNo.server.Db.str;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class GoodsApi {
    static void register(StandInServer s) {
        s.on("inschooldetail", r -> {
            JsonObject g = r.db.find("goods", "goods_id", r.i("goodsid"));
            if (g == null) return Db.status(0, "商品不存在");
            g.addProperty("goods_clicks", num(g, "goods_clicks") + 1);
            JsonObject d = withUser(r.db, g.deepCopy(), num(g, "goods_uid"));
            d.addProperty("user_id", num(g, "goods_uid"));
            d.addProperty("goods_stock", num(g, "goods_num"));
            d.addProperty("goods_type", num(g, "goods_type_id"));
            JsonObject type = r.db.find("goods_types", "goodstype_id", num(g, "goods_type_id"));
            d.addProperty("goodstype_name", type == null ? "" : type.get("goodstype_name").getAsString());
            d.addProperty("goods_iscollect", collection(r.db, r.s("userid"), 1, num(g, "goods_id")) == null ? 0 : 1);
            JsonObject o = Db.status(1, "ok");
            o.add("goodsdetail", d);
            return o;
        });
        s.on("goods_message_list", r -> messages(r.db, "goods_message", "gid", r.i("gid")));
        s.on("goods_message", r -> addMessage(r, "goods", "goods_id", "gid", r.i("gid")));
        s.on("purchase_message_list", r -> messages(r.db, "purchase_message", "pid", r.i("pid")));
        s.on("purchase_message", r -> addMessage(r, "purchases", "purchase_id", "pid", r.i("pid")));

        s.on("addCollection", r -> {
            if (r.db.find("users", "user_id", r.s("userid")) == null) return Db.status(0, "请先登录");
            if (collection(r.db, r.s("userid"), r.i("typeid"), r.i("dataid")) != null) return Db.status(0, "已收藏");
            JsonObject c = new JsonObject();
            c.addProperty("collection_id", r.db.nextId("collections", "collection_id"));
            c.addProperty("user_id", r.i("userid"));
            c.addProperty("type", r.i("typeid"));
            c.addProperty("data_id", r.i("dataid"));
            c.addProperty("collection_time", Db.now());
            r.db.table("collections").add(c);
            return Db.status(1, "收藏成功");
        });
        s.on("cancelCollection", r -> {
            JsonObject c = collection(r.db, r.s("userid"), r.i("typeid"), r.i("dataid"));
            if (c == null) return Db.status(0, "未收藏");
            r.db.table("collections").remove(c);
            return Db.status(1, "取消收藏成功");
        });
        s.on("judgeCollection", r -> {
            JsonObject o = Db.status(1, "ok");
            o.addProperty("is_collection", collection(r.db, r.s("uid"), r.i("type"), r.i("collection_id")) == null ? 0 : 1);
            return o;
        });

        s.on("purchase_info", r -> {
            JsonObject p = r.db.find("purchases", "purchase_id", r.i("id"));
            if (p == null) return Db.status(0, "求购不存在");
            p.addProperty("purchase_clicks", num(p, "purchase_clicks") + 1);
            JsonObject o = Db.status(1, "ok");
            o.add("info", withUser(r.db, p.deepCopy(), num(p, "purchase_uid")));
            return o;
        });
        s.on("purchase_correlation", r -> {
            JsonObject p = r.db.find("purchases", "purchase_id", r.i("id"));
            int type = p == null ? 0 : num(p, "purchase_type_id");
            List<JsonObject> rows = r.db.where("purchases", x -> on(x, "status")
                    && num(x, "purchase_id") != r.i("id") && (type == 0 || num(x, "purchase_type_id") == type));
            return list(purchaseItems(r.db, Db.page(rows, 1, 6)));
        });
        s.on("purchase_offer", r -> {
            if (r.db.find("purchases", "purchase_id", r.i("pid")) == null) return Db.status(0, "求购不存在");
            if (r.db.find("users", "user_id", r.s("uid")) == null) return Db.status(0, "请先登录");
            JsonObject o = new JsonObject();
            o.addProperty("purchase_offer_id", r.db.nextId("purchase_offers", "purchase_offer_id"));
            o.addProperty("purchase_offer_pid", r.i("pid"));
            o.addProperty("purchase_offer_uid", r.i("uid"));
            o.addProperty("purchase_offer_minprice", r.s("minprice"));
            o.addProperty("purchase_offer_maxprice", r.s("maxprice"));
            o.addProperty("purchase_offer_createtime", Db.now());
            r.db.table("purchase_offers").add(o);
            return Db.status(1, "报价成功");
        });

        s.on("search_index", r -> {
            String key = r.s("key");
            List<JsonObject> out = new ArrayList<>();
            if (r.i("type") == 1) {
                for (JsonObject g : r.db.where("goods", x -> on(x, "goods_status")
                        && (str(x, "goods_name").contains(key) || str(x, "goods_desc").contains(key)))) {
                    JsonObject o = new JsonObject();
                    for (String k : new String[]{"goods_id", "goods_name", "goods_desc", "goods_price", "goods_address"}) o.add(k, g.get(k));
                    o.addProperty("uptime", "" + num(g, "uptime"));
                    o.add("img_list", g.has("goods_pic") ? g.get("goods_pic").deepCopy() : new JsonArray());
                    out.add(o);
                }
            } else if (r.i("type") == 2) {
                for (JsonObject shop : r.db.where("shops", x -> str(x, "shop_name").contains(key))) {
                    JsonObject o = shop.deepCopy();
                    if (!o.has("shop_img")) o.add("shop_img", new JsonArray());
                    out.add(o);
                }
            } else {
                out = purchaseItems(r.db, r.db.where("purchases", x -> on(x, "status")
                        && (str(x, "purchase_name").contains(key) || str(x, "purchase_desc").contains(key))));
            }
            return list(Db.page(out, r.i("page"), 10));
        });

        s.on("uploadImages", GoodsApi::uploaded);
        s.on("Pur_uploadImages", GoodsApi::uploaded);
        s.on("deleteImages", GoodsApi::deleteImage);
        s.on("Pur_deleteImages", GoodsApi::deleteImage);

        s.on("addGoods", r -> {
            if (r.db.find("users", "user_id", r.s("userid")) == null) return Db.status(0, "请先登录");
            for (String k : new String[]{"name", "address", "price", "desc", "type", "freight", "oldprice", "goodsnum"}) {
                if (r.s(k).isEmpty()) return Db.status(0, "缺少" + k);
            }
            if (!r.body.has("pic") || r.body.getAsJsonArray("pic").size() == 0) return Db.status(0, "请上传图片");
            JsonObject g = new JsonObject();
            g.addProperty("goods_id", r.db.nextId("goods", "goods_id"));
            g.addProperty("goods_uid", r.i("userid"));
            g.addProperty("goods_name", r.s("name"));
            g.addProperty("goods_desc", r.s("desc"));
            g.addProperty("goods_price", r.s("price"));
            g.addProperty("goods_oldprice", r.s("oldprice"));
            g.addProperty("goods_freight", r.s("freight"));
            g.addProperty("goods_num", r.i("goodsnum"));
            g.add("goods_pic", r.body.getAsJsonArray("pic").deepCopy());
            g.addProperty("goods_address", r.s("address"));
            g.addProperty("goods_school_id", r.i("schoolid"));
            g.addProperty("goods_type_id", r.i("type"));
            g.addProperty("goods_type", r.i("type"));
            g.addProperty("goods_stock", r.i("goodsnum"));
            g.addProperty("isnew", r.i("isnew"));
            g.addProperty("longitude", r.s("longitude"));
            g.addProperty("lat", r.s("lat"));
            g.addProperty("goods_status", 1);
            g.addProperty("goods_clicks", 0);
            g.addProperty("uptime", Db.now());
            r.db.table("goods").add(g);
            return Db.status(1, "发布成功");
        });
        s.on("Pur_addPurchase", r -> {
            if (r.db.find("users", "user_id", r.s("userid")) == null) return Db.status(0, "请先登录");
            for (String k : new String[]{"name", "address", "desc", "type"}) {
                if (r.s(k).isEmpty()) return Db.status(0, "缺少" + k);
            }
            JsonObject p = new JsonObject();
            p.addProperty("purchase_id", r.db.nextId("purchases", "purchase_id"));
            p.addProperty("purchase_uid", r.i("userid"));
            p.addProperty("purchase_name", r.s("name"));
            p.addProperty("purchase_desc", r.s("desc"));
            p.addProperty("purchase_address", r.s("address"));
            p.addProperty("purchase_school_id", r.i("schoolid"));
            p.addProperty("purchase_type", 1);
            p.addProperty("purchase_type_id", r.i("type"));
            p.addProperty("purchase_isnew", r.i("isnew"));
            p.addProperty("purchase_longitude", r.s("longitude"));
            p.addProperty("purchase_lat", r.s("lat"));
            p.add("img_list", r.body.has("pic") && r.body.get("pic").isJsonArray() ? r.body.get("pic").deepCopy() : new JsonArray());
            p.addProperty("status", 1);
            p.addProperty("purchase_clicks", 0);
            p.addProperty("purchase_uptime", Db.now());
            r.db.table("purchases").add(p);
            return Db.status(1, "发布成功");
        });
    }

    /** The collection row of this user, type and item, or null. */
    static JsonObject collection(Db db, String userid, int type, int dataId) {
        for (JsonObject c : db.table("collections")) {
            if (str(c, "user_id").equals(userid) && num(c, "type") == type && num(c, "data_id") == dataId) return c;
        }
        return null;
    }

    /** Messages of one item (table "messages", keyed gid for goods, pid for requests), newest first. */
    private static JsonObject messages(Db db, String prefix, String key, int itemId) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject m : db.where("messages", x -> x.has(key) && num(x, key) == itemId)) {
            JsonObject o = new JsonObject();
            o.addProperty(prefix + "_id", num(m, "id"));
            o.addProperty(prefix + "_uid", num(m, "uid"));
            o.addProperty(prefix + "_content", str(m, "content"));
            o.addProperty(prefix + "_createtime", num(m, "createtime"));
            rows.add(withUser(db, o, num(m, "uid")));
        }
        Collections.reverse(rows);
        return list(rows);
    }

    private static JsonObject addMessage(StandInServer.Req r, String table, String idKey, String key, int itemId) {
        if (r.db.find(table, idKey, itemId) == null) return Db.status(0, "内容不存在");
        if (r.db.find("users", "user_id", r.s("uid")) == null) return Db.status(0, "请先登录");
        if (r.s("content").isEmpty()) return Db.status(0, "请输入要发送的内容");
        JsonObject m = new JsonObject();
        m.addProperty("id", r.db.nextId("messages", "id"));
        m.addProperty(key, itemId);
        m.addProperty("uid", r.i("uid"));
        m.addProperty("content", r.s("content"));
        m.addProperty("createtime", Db.now());
        r.db.table("messages").add(m);
        return Db.status(1, "留言成功");
    }

    /** Purchase rows as the request lists show them: with img_list and the poster's name and avatar. */
    static List<JsonObject> purchaseItems(Db db, List<JsonObject> rows) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject p : rows) {
            JsonObject o = withUser(db, p.deepCopy(), num(p, "purchase_uid"));
            if (!o.has("img_list")) o.add("img_list", new JsonArray());
            out.add(o);
        }
        return out;
    }

    private static Object uploaded(StandInServer.Req r) {
        List<String> names = r.files.get("pic[]");
        if (names == null || names.isEmpty()) return Db.status(0, "请选择图片");
        JsonObject o = Db.status(1, "上传成功");
        JsonArray pics = new JsonArray();
        for (String n : names) pics.add(n);
        o.add("pics", pics);
        return o;
    }

    private static Object deleteImage(StandInServer.Req r) {
        if (r.db.images.remove(r.s("pic")) == null) return Db.status(0, "图片不存在");
        return Db.status(1, "删除成功");
    }

    private static JsonObject withUser(Db db, JsonObject o, int userId) {
        JsonObject u = db.find("users", "user_id", userId);
        o.addProperty("user_name", u == null ? "" : str(u, "user_name"));
        o.addProperty("user_facepic", u == null ? "" : str(u, "user_facepic"));
        return o;
    }

    private static JsonObject list(List<JsonObject> rows) {
        JsonObject o = Db.status(1, "ok");
        o.add("list", Db.array(rows));
        return o;
    }

    /** On shelf: status 1, or no status stored. */
    private static boolean on(JsonObject row, String key) {
        return !row.has(key) || num(row, key) == 1;
    }


}
