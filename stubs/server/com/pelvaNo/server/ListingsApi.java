/*
 * Part of the backend stand-in (see StandInServer): the endpoints of one area of the app.
 * A user's own listings: goods ("goods", goods_status 1 on the shelf, 0 off, -1 deleted) and
 * purchase requests ("purchases", the same values in both "status" and "purchase_status"), on and
 * off the shelf, deleted, modified, and the offers made on a request ("purchase_offers").
 * Lists are paged from page 0, ten rows a page, newest first.
 */
package com.pelvaNo.server;

import static com.pelvaNo.server.Db.num;
import static com.pelvaNo.server.Db.str;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Comparator;
import java.util.List;

class ListingsApi {
    static final int PAGE = 10;

    static void register(StandInServer s) {
        s.on("mygoods", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : myGoods(r, 1)) {
                JsonObject o = new JsonObject();
                for (String k : new String[]{"goods_id", "goods_name", "goods_desc", "goods_address", "goods_price", "goods_freight", "goods_clicks", "isnew"}) {
                    o.add(k, g.get(k));
                }
                o.addProperty("goods_type", "" + num(g, "goods_type_id"));
                o.add("goods_pic", pics(g, "goods_pic"));
                out.add(o);
            }
            return answer("goodslist", out);
        });
        s.on("underMygoodsList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject g : myGoods(r, 0)) {
                JsonObject o = g.deepCopy();
                o.addProperty("goods_type", num(g, "goods_type_id"));
                o.addProperty("goods_stock", num(g, "goods_num"));
                o.addProperty("goods_collnum", r.db.where("collections", c -> num(c, "type") == 1 && num(c, "data_id") == num(g, "goods_id")).size());
                o.addProperty("goods_assnum", 0);
                o.addProperty("defa", 0);
                o.add("goods_pic", pics(g, "goods_pic"));
                out.add(o);
            }
            return answer("undergoodslist", out);
        });
        s.on("undermygoods", r -> goodsStatus(r, 0, "下架成功"));
        s.on("upmygoods", r -> goodsStatus(r, 1, "上架成功"));
        s.on("deleteGoods", r -> goodsStatus(r, -1, "删除成功"));

        s.on("mypurchase", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : myPurchases(r, 1)) {
                JsonObject o = purchaseRow(p);
                int id = num(p, "purchase_id");
                o.addProperty("purchase_msgnum", r.db.where("messages", m -> m.has("pid") && num(m, "pid") == id).size());
                o.addProperty("purchase_collnum", r.db.where("collections", c -> num(c, "type") == 2 && num(c, "data_id") == id).size());
                JsonObject t = r.db.find("goods_types", "goodstype_id", num(p, "purchase_type_id"));
                if (t != null) for (String k : t.keySet()) o.add(k, t.get(k));
                out.add(o);
            }
            return answer("purchaselist", out);
        });
        s.on("underMypurchaseList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject p : myPurchases(r, 0)) out.add(purchaseRow(p));
            return answer("underpurchaselist", out);
        });
        s.on("undermypurchase", r -> purchaseStatus(r, 0, "下架成功"));
        s.on("upmypurchase", r -> purchaseStatus(r, 1, "上架成功"));
        s.on("deletePurchase", r -> purchaseStatus(r, -1, "删除成功"));

        s.on("updateGoods", r -> {
            JsonObject g = r.db.find("goods", "goods_id", r.s("goodsid"));
            if (g == null || num(g, "goods_status") < 0) return Db.status(0, "商品不存在");
            if (!str(g, "goods_uid").equals(r.s("userid"))) return Db.status(0, "只能修改自己发布的商品");
            for (String k : new String[]{"name", "address", "price", "desc", "type", "freight", "oldprice", "goodsstock"}) {
                if (r.s(k).isEmpty()) return Db.status(0, "请输入" + k);
            }
            if (!r.body.has("pic") || !r.body.get("pic").isJsonArray() || r.body.getAsJsonArray("pic").size() == 0) return Db.status(0, "请上传图片");
            g.addProperty("goods_name", r.s("name"));
            g.addProperty("goods_address", r.s("address"));
            g.addProperty("goods_school_id", r.i("schoolid"));
            g.addProperty("goods_price", r.s("price"));
            g.addProperty("goods_desc", r.s("desc"));
            g.addProperty("goods_type_id", r.i("type"));
            g.addProperty("goods_oldprice", r.s("oldprice"));
            g.addProperty("goods_freight", r.s("freight"));
            g.addProperty("longitude", r.s("longitude"));
            g.addProperty("lat", r.s("lat"));
            g.add("goods_pic", r.body.getAsJsonArray("pic").deepCopy());
            g.addProperty("isnew", r.i("isnew"));
            g.addProperty("goods_num", r.i("goodsstock"));
            return Db.status(1, "修改成功");
        });
        s.on("updatePurchase", r -> {
            JsonObject p = r.db.find("purchases", "purchase_id", r.s("purchaseid"));
            if (p == null || deleted(p)) return Db.status(0, "求购不存在");
            if (!str(p, "purchase_uid").equals(r.s("userid"))) return Db.status(0, "只能修改自己发布的求购");
            for (String k : new String[]{"name", "address", "desc", "type"}) {
                if (r.s(k).isEmpty()) return Db.status(0, "请输入" + k);
            }
            p.addProperty("purchase_name", r.s("name"));
            p.addProperty("purchase_address", r.s("address"));
            p.addProperty("purchase_school_id", r.i("schoolid"));
            p.addProperty("purchase_desc", r.s("desc"));
            p.addProperty("purchase_type_id", r.i("type"));
            p.addProperty("purchase_longitude", r.s("longitude"));
            p.addProperty("purchase_lat", r.s("lat"));
            p.add("img_list", r.body.has("pic") && r.body.get("pic").isJsonArray() ? r.body.get("pic").deepCopy() : new JsonArray());
            p.addProperty("purchase_isnew", r.i("isnew"));
            return Db.status(1, "修改成功");
        });

        s.on("purchase_offer_list", r -> {
            JsonArray out = new JsonArray();
            List<JsonObject> rows = r.db.where("purchase_offers", o -> str(o, "purchase_offer_pid").equals(r.s("pid")));
            rows.sort(Comparator.comparingInt(o -> -num(o, "purchase_offer_createtime")));
            for (JsonObject offer : rows) {
                JsonObject o = offer.deepCopy();
                JsonObject u = r.db.find("users", "user_id", num(offer, "purchase_offer_uid"));
                o.addProperty("user_name", u == null ? "" : str(u, "user_name"));
                o.addProperty("user_facepic", u == null ? "" : str(u, "user_facepic"));
                out.add(o);
            }
            return answer("list", out);
        });
    }

    /** The user's goods with this goods_status, newest first, the asked page (from 0). */
    private static List<JsonObject> myGoods(StandInServer.Req r, int status) {
        List<JsonObject> rows = r.db.where("goods", g -> str(g, "goods_uid").equals(r.s("userid"))
                && (g.has("goods_status") ? num(g, "goods_status") : 1) == status);
        rows.sort(Comparator.comparingInt(g -> -num(g, "uptime")));
        return Db.page(rows, r.i("pages") + 1, PAGE);
    }

    private static List<JsonObject> myPurchases(StandInServer.Req r, int status) {
        List<JsonObject> rows = r.db.where("purchases", p -> str(p, "purchase_uid").equals(r.s("userid")) && on(p, status));
        rows.sort(Comparator.comparingInt(p -> -num(p, "purchase_uptime")));
        return Db.page(rows, r.i("pages") + 1, PAGE);
    }

    /** Whether both status fields of a purchase (absent counts as 1) hold this value. */
    private static boolean on(JsonObject p, int status) {
        return (p.has("status") ? num(p, "status") : 1) == status
                && (p.has("purchase_status") ? num(p, "purchase_status") : 1) == status;
    }

    private static boolean deleted(JsonObject p) {
        return num(p, "status") < 0 || num(p, "purchase_status") < 0;
    }

    private static JsonObject purchaseRow(JsonObject p) {
        JsonObject o = p.deepCopy();
        o.add("pruchase_pic", pics(p, "img_list"));
        o.addProperty("purchase_defa", 0);
        return o;
    }

    private static Object goodsStatus(StandInServer.Req r, int status, String message) {
        JsonObject g = r.db.find("goods", "goods_id", r.s("goodsid"));
        if (g == null || num(g, "goods_status") < 0) return Db.status(0, "商品不存在");
        g.addProperty("goods_status", status);
        return Db.status(1, message);
    }

    private static Object purchaseStatus(StandInServer.Req r, int status, String message) {
        JsonObject p = r.db.find("purchases", "purchase_id", r.s("purchaseid"));
        if (p == null || deleted(p)) return Db.status(0, "求购不存在");
        p.addProperty("status", status);
        p.addProperty("purchase_status", status);
        return Db.status(1, message);
    }

    private static JsonArray pics(JsonObject row, String key) {
        return row.has(key) && row.get(key).isJsonArray() ? row.getAsJsonArray(key).deepCopy() : new JsonArray();
    }

    private static JsonObject answer(String key, JsonArray rows) {
        JsonObject o = Db.status(1, "ok");
        o.add(key, rows);
        return o;
    }


}
