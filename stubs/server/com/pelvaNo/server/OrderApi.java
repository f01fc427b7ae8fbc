/*
 * Part of the backend stand-in (see StandInServer): the endpoints of one area of the app.
 * Orders: buy and sell lists, details, receipt, cancel, shipping, logistics, refunds, evaluations,
 * and the points orders (exchange_orders). Order rows are made by goods_pay / mall_pay / server_pay
 * (MallApi) and exchanges_obtain (PointsApi) and hold the app's JSON names as fields:
 * "goods_orders" order_*, with order_uid (buyer; answered as order_buy_uid) and order_seller_uid;
 * "mall_orders" morder_*, "server_orders" sorder_*, "exchange_orders" eorder_*, each with <p>uid. Status for all: 0 awaiting payment, 1 awaiting shipping, 2 awaiting receipt,
 * 3 received (then *_assess flags), 4 refund asked, 5 refunded, 6 refund refused, 7 closed.
 * List filters: "1" awaiting payment, "2" paid and not received, "3" received and not yet rated.
 */
package com.pelvaNo.server;

import static com.pelvaNo.server.Db.str;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

class OrderApi {
    static final int PAGE = 10;

    static void register(StandInServer s) {
        s.on("goods_order_list", r -> list(r, "goods_orders", "order_", "order_buy_uid", "order_uid_assess"));
        s.on("mall_order_list", r -> list(r, "mall_orders", "morder_", "morder_buy_uid", "morder_assess"));
        s.on("server_order_list", r -> list(r, "server_orders", "sorder_", "sorder_buy_uid", "sorder_assess"));
        s.on("seller_order_list", r -> list(r, "goods_orders", "order_", "order_seller_uid", "order_bid_assess"));
        s.on("getMySold", r -> list(r, "goods_orders", "order_", "order_seller_uid", "order_bid_assess"));
        s.on("goods_order_info", r -> info(r.db, order(r, "goods_orders", "order_"), "goods_orders"));
        s.on("seller_order_info", r -> info(r.db, order(r, "goods_orders", "order_"), "goods_orders"));
        s.on("mall_order_info", r -> info(r.db, order(r, "mall_orders", "morder_"), "mall_orders"));
        s.on("server_order_info", r -> info(r.db, order(r, "server_orders", "sorder_"), "server_orders"));
        s.on("goods_order_info_refund", r -> info(r.db, order(r, "goods_orders", "order_"), "goods_orders"));
        s.on("mall_order_info_refund", r -> info(r.db, order(r, "mall_orders", "morder_"), "mall_orders"));
        s.on("server_order_info_refund", r -> info(r.db, order(r, "server_orders", "sorder_"), "server_orders"));
        s.on("goods_end", r -> end(order(r, "goods_orders", "order_"), "order_", r.s("uid")));
        s.on("mall_end", r -> end(order(r, "mall_orders", "morder_"), "morder_", r.s("uid")));
        s.on("goods_cancel", r -> cancel(order(r, "goods_orders", "order_"), "order_"));
        s.on("mall_cancel", r -> cancel(order(r, "mall_orders", "morder_"), "morder_"));
        s.on("server_cancel", r -> cancel(order(r, "server_orders", "sorder_"), "sorder_"));
        s.on("exchanges_cancel", r -> cancel(order(r, "exchange_orders", "eorder_"), "eorder_"));
        s.on("goods_express", r -> ship(r));
        s.on("express", r -> express(r));
        s.on("goods_refund", r -> refund(r, order(r, "goods_orders", "order_"), "order_"));
        s.on("mall_refund", r -> refund(r, order(r, "mall_orders", "morder_"), "morder_"));
        s.on("server_refund", r -> refund(r, order(r, "server_orders", "sorder_"), "sorder_"));
        s.on("seller_order_refund", r -> decide(r, 5, 1, "已同意退款"));
        s.on("seller_order_refundreject", r -> decide(r, 6, 2, "已拒绝退款"));
        s.on("exchanges_refund", r -> {
            JsonObject o = order(r, "exchange_orders", "eorder_");
            if (o == null || (st(o, "eorder_") != 1 && st(o, "eorder_") != 2)) return Db.status(0, "该订单不能退款");
            o.addProperty("eorder_status", 4);
            return Db.status(1, "退款申请已提交");
        });
        s.on("PJuploadImages", r -> {
            JsonObject o = Db.status(1, "上传成功");
            JsonArray a = new JsonArray();
            for (List<String> names : r.files.values()) for (String n : names) a.add(n);
            o.add("thumbpic", a);
            return o;
        });
        s.on("PJdeleteImages", r -> {
            r.db.images.remove(r.s("pic"));
            return Db.status(1, "删除成功");
        });
        s.on("goods_assess_u", r -> assess(r, order(r, "goods_orders", "order_"), "order_buy_uid", "order_uid_assess", "order_uid_assess_message", "order_uid_assess_img", true));
        s.on("goods_assess_b", r -> assess(r, order(r, "goods_orders", "order_"), "order_seller_uid", "order_bid_assess", "order_bid_assess_message", "order_bid_assess_img", true));
        s.on("mall_assess", r -> assess(r, order(r, "mall_orders", "morder_"), "morder_buy_uid", "morder_assess", "morder_assess_message", "morder_assess_img", false));
        s.on("server_assess", r -> assess(r, order(r, "server_orders", "sorder_"), "sorder_buy_uid", "sorder_assess", "sorder_assess_message", "sorder_assess_img", false));
        s.on("goods_order_info_assess", r -> {
            JsonObject o = order(r, "goods_orders", "order_");
            if (o == null) return Db.status(0, "订单不存在");
            JsonObject buyer = r.db.find("users", "user_id", uid(o, "order_buy_uid"));
            JsonObject seller = r.db.find("users", "user_id", uid(o, "order_seller_uid"));
            JsonObject info = new JsonObject();
            info.add("order_uid_assess_img", o.has("order_uid_assess_img") ? o.get("order_uid_assess_img") : new JsonArray());
            info.add("order_bid_assess_img", o.has("order_bid_assess_img") ? o.get("order_bid_assess_img") : new JsonArray());
            info.addProperty("order_uid_assess_message", str(o, "order_uid_assess_message"));
            info.addProperty("order_bid_assess_message", str(o, "order_bid_assess_message"));
            info.addProperty("user_buy_name", str(buyer, "user_name"));
            info.addProperty("user_seller_name", str(seller, "user_name"));
            info.addProperty("user_buy_facepic", str(buyer, "user_facepic"));
            info.addProperty("user_seller_facepic", str(seller, "user_facepic"));
            JsonObject a = Db.status(1, "ok");
            a.add("info", info);
            return a;
        });
        s.on("exchanges_order_list", r -> list(r, "exchange_orders", "eorder_", "eorder_buy_uid", null));
        s.on("exchanges_order_info", r -> info(r.db, order(r, "exchange_orders", "eorder_"), "exchange_orders"));
        s.on("exchanges_info", r -> {
            JsonObject e = r.db.find("exchanges", "exchange_id", r.s("id"));
            if (e == null) return Db.status(0, "商品不存在");
            JsonObject info = e.deepCopy();
            JsonObject t = r.db.find("exchange_types", "exchange_type_id", str(e, "exchange_type_id"));
            if (t != null && !info.has("exchange_type_name")) info.addProperty("exchange_type_name", str(t, "exchange_type_name"));
            JsonObject a = Db.status(1, "ok");
            a.add("info", info);
            return a;
        });
    }

    /** The buyer or seller id of a row; order rows may name the buyer p+"buy_uid" or p+"uid". */
    static String uid(JsonObject o, String key) {
        if (o.has(key) && !o.get(key).isJsonNull()) return o.get(key).getAsString();
        String alt = key.replace("buy_uid", "uid");
        return o.has(alt) && !o.get(alt).isJsonNull() ? o.get(alt).getAsString() : "";
    }


    static int st(JsonObject o, String p) {
        return o.get(p + "status").getAsInt();
    }

    static JsonObject order(StandInServer.Req r, String table, String p) {
        return r.db.find(table, p + "id", r.s("order_id"));
    }

    /** One page (from 0) of the user's orders matching the state filter, newest first. */
    static JsonObject list(StandInServer.Req r, String table, String p, String who, String assessKey) {
        String filter = r.s("status");
        List<JsonObject> rows = r.db.where(table, o -> uid(o, who).equals(r.s("uid")) && matches(o, p, filter, assessKey));
        List<JsonObject> newest = new ArrayList<>();
        for (int i = rows.size() - 1; i >= 0; i--) newest.add(rows.get(i));
        JsonArray list = new JsonArray();
        for (JsonObject o : Db.page(newest, r.i("page") + 1, PAGE)) {
            JsonObject row = joined(r.db, o, table);
            if (who.equals("order_seller_uid")) {
                JsonObject buyer = r.db.find("users", "user_id", uid(o, "order_buy_uid"));
                row.addProperty("user_name", str(buyer, "user_name"));
                row.addProperty("user_facepic", str(buyer, "user_facepic"));
            }
            list.add(row);
        }
        JsonObject a = Db.status(list.size() == 0 ? 0 : 1, list.size() == 0 ? "暂无订单" : "ok");
        a.add("list", list);
        return a;
    }

    static boolean matches(JsonObject o, String p, String filter, String assessKey) {
        int s = st(o, p);
        switch (filter) {
            case "1":
                return s == 0;
            case "2":
                return s == 1 || s == 2;
            case "3":
                return s == 3 && (assessKey == null || !o.has(assessKey) || o.get(assessKey).getAsInt() == 0);
            default:
                return true;
        }
    }

    /** A copy of the order with the names the app shows, joined from the goods, mall, shop, service, user and points goods rows. */
    static JsonObject joined(Db db, JsonObject o, String table) {
        JsonObject row = o.deepCopy();
        if (table.equals("goods_orders")) {
            JsonObject g = db.find("goods", "goods_id", str(o, "order_goods_id"));
            JsonObject seller = db.find("users", "user_id", uid(o, "order_seller_uid"));
            put(row, "goods_name", str(g, "goods_name"));
            put(row, "goods_desc", str(g, "goods_desc"));
            put(row, "goods_oldprice", str(g, "goods_oldprice"));
            if (!row.has("img_list")) row.add("img_list", g != null && g.has("goods_pic") ? g.get("goods_pic").deepCopy() : new JsonArray());
            put(row, "user_name", str(seller, "user_name"));
            put(row, "user_facepic", str(seller, "user_facepic"));
            if (!row.has("order_buy_uid")) row.addProperty("order_buy_uid", Integer.parseInt("0" + uid(o, "order_buy_uid")));
        } else if (table.equals("mall_orders")) {
            JsonObject m = db.find("mall", "mall_id", str(o, "morder_mall_id"));
            JsonObject shop = db.find("shops", "shop_id", str(o, "morder_shop_id"));
            put(row, "mall_name", str(m, "mall_name"));
            put(row, "mall_thumb", str(m, "mall_thumb"));
            put(row, "shop_name", str(shop, "shop_name"));
            put(row, "shop_facepic", str(shop, "shop_facepic"));
            put(row, "shop_waiter", str(shop, "shop_waiter"));
        } else if (table.equals("server_orders")) {
            JsonObject sv = db.find("services", "serve_id", str(o, "sorder_serve_id"));
            put(row, "serve_name", str(sv, "serve_name"));
            put(row, "serve_thumb", str(sv, "serve_thumb"));
            put(row, "app_waiter", str(sv, "app_waiter"));
        } else if (table.equals("exchange_orders")) {
            JsonObject e = db.find("exchanges", "exchange_id", str(o, "eorder_exchange_id"));
            put(row, "exchange_name", str(e, "exchange_name"));
            put(row, "exchange_thumbnail", str(e, "exchange_thumbnail"));
        }
        return row;
    }

    static void put(JsonObject row, String key, String value) {
        if (!row.has(key) || row.get(key).isJsonNull()) row.addProperty(key, value);
    }

    static JsonObject info(Db db, JsonObject o, String table) {
        if (o == null) return Db.status(0, "订单不存在");
        JsonObject row = joined(db, o, table);
        JsonObject a = Db.status(1, "ok");
        a.add("info", row);
        return a;
    }

    /** Confirm receipt: only the buyer, only while awaiting receipt. */
    static JsonObject end(JsonObject o, String p, String uid) {
        if (o == null || st(o, p) != 2 || !uid(o, p + "buy_uid").equals(uid)) return Db.status(0, "确定收货失败");
        o.addProperty(p + "status", 3);
        o.addProperty(p + "end_time", Db.now());
        return Db.status(1, "确定收货成功");
    }

    /** Cancel: only an unpaid order, which is then closed. */
    static JsonObject cancel(JsonObject o, String p) {
        if (o == null || st(o, p) != 0) return Db.status(0, "该订单不能取消");
        o.addProperty(p + "status", 7);
        return Db.status(1, "取消成功");
    }

    /** The seller ships a paid goods order with an express number. */
    static JsonObject ship(StandInServer.Req r) {
        JsonObject o = order(r, "goods_orders", "order_");
        if (o == null || st(o, "order_") != 1 || !uid(o, "order_seller_uid").equals(r.s("uid")) || r.s("express").trim().isEmpty()) {
            return Db.status(0, "发货失败");
        }
        o.addProperty("order_status", 2);
        o.addProperty("order_express_id", r.s("express").trim());
        o.addProperty("order_express_time", Db.now());
        return Db.status(1, "发货成功");
    }

    /** Logistics of an express number: the lines since the order holding it was shipped, latest first. */
    static JsonObject express(StandInServer.Req r) {
        String number = r.s("number");
        JsonObject o = null;
        for (String[] t : new String[][]{{"goods_orders", "order_express_id", "order_"}, {"mall_orders", "morder_express_id", "morder_"},
                {"exchange_orders", "express_id", "eorder_"}}) {
            if (o == null && !number.isEmpty()) o = r.db.find(t[0], t[1], number);
        }
        if (o == null) return Db.status(-1, "暂无物流信息");
        long shipped = o.has("order_express_time") ? o.get("order_express_time").getAsLong() : Db.now();
        JsonArray info = new JsonArray();
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        String received = "";
        for (String p : new String[]{"order_", "morder_", "eorder_"}) if (o.has(p + "end_time")) received = o.get(p + "end_time").getAsString();
        if (!received.isEmpty()) info.add(line("快件已签收，运单号 " + number, f.format(new Date(Long.parseLong(received) * 1000))));
        info.add(line("卖家已发货，运单号 " + number + "，快件已揽收", f.format(new Date(shipped * 1000))));
        JsonObject a = Db.status(1, "ok");
        a.add("info", info);
        return a;
    }

    static JsonObject line(String context, String time) {
        JsonObject l = new JsonObject();
        l.addProperty("context", context);
        l.addProperty("ftime", time);
        l.addProperty("time", time);
        return l;
    }

    /** The buyer asks for a refund of a paid order (RefundsActivity). */
    static JsonObject refund(StandInServer.Req r, JsonObject o, String p) {
        if (o == null || !uid(o, p + "buy_uid").equals(r.s("uid"))) return Db.status(0, "订单不存在");
        if (st(o, p) != 1 && st(o, p) != 2) return Db.status(0, "该订单不能退款");
        if (r.s("cause").trim().isEmpty()) return Db.status(0, "请填写退款原因");
        o.addProperty(p + "status", 4);
        o.addProperty(p + "refund_status", 0);
        o.addProperty(p + "refund_cause", r.s("cause"));
        o.addProperty(p + "refund_money", r.s("money").isEmpty() ? str(o, p + "actual_money") : r.s("money"));
        o.addProperty(p + "refund_content", r.s("content"));
        o.addProperty(p + "refund_express_id", r.s("express"));
        o.addProperty(p + "refund_time", Db.now());
        return Db.status(1, "退款申请已提交");
    }

    /** The seller agrees (money back to the buyer's balance) or refuses a goods refund. */
    static JsonObject decide(StandInServer.Req r, int status, int refundStatus, String message) {
        JsonObject o = order(r, "goods_orders", "order_");
        if (o == null || st(o, "order_") != 4 || !uid(o, "order_seller_uid").equals(r.s("uid"))) return Db.status(0, "无法处理该退款");
        o.addProperty("order_status", status);
        o.addProperty("order_refund_status", refundStatus);
        if (status == 5) {
            JsonObject buyer = r.db.find("users", "user_id", uid(o, "order_buy_uid"));
            if (buyer != null) {
                double money = Double.parseDouble(str(buyer, "user_money").isEmpty() ? "0" : str(buyer, "user_money"))
                        + Double.parseDouble(str(o, "order_refund_money"));
                buyer.addProperty("user_money", String.format("%.2f", money));
            }
        }
        return Db.status(1, message);
    }

    /** An evaluation by the buyer (or, for goods_assess_b, the seller) of a received order. */
    static JsonObject assess(StandInServer.Req r, JsonObject o, String who, String flag, String messageKey, String imgKey, boolean imgList) {
        if (o == null || !uid(o, who).equals(r.s("uid"))) return Db.status(0, "订单不存在");
        String p = who.substring(0, who.indexOf('_') + 1);
        if (st(o, p) != 3) return Db.status(0, "订单未完成，不能评价");
        if (o.has(flag) && o.get(flag).getAsInt() != 0) return Db.status(0, "已评价");
        if (r.s("assess_message").trim().isEmpty()) return Db.status(0, "请填写评价内容");
        JsonArray imgs = new JsonArray();
        JsonElement sent = r.body.get("assess_img");
        if (sent != null && sent.isJsonArray()) imgs = sent.getAsJsonArray();
        o.addProperty(flag, 1);
        o.addProperty(messageKey, r.s("assess_message"));
        o.addProperty(p + "assess_score", r.s("assess"));
        o.addProperty(p + "assess_time", Db.now());
        if (imgList) {
            o.add(imgKey, imgs);
        } else {
            List<String> names = new ArrayList<>();
            for (JsonElement e : imgs) names.add(e.getAsString());
            o.addProperty(imgKey, String.join(",", names));
        }
        return Db.status(1, "评价成功");
    }
}
