/*
 * Part of the backend stand-in (see StandInServer): daily sign-in points and the points shop.
 * Points are a ledger ("user_integrals"): each sign-in adds a row, each exchange a negative one.
 * Days are counted in China time (GMT+8), weekday ids as the app's: 1 Sunday .. 7 Saturday.
 */
package com.pelvaNo.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Calendar;
import java.util.Comparator;
import java.util.List;
import java.util.TimeZone;

import static com.pelvaNo.server.Db.num;
import static com.pelvaNo.server.Db.str;

class PointsApi {
    static final TimeZone CHINA = TimeZone.getTimeZone("GMT+8:00");

    static void register(StandInServer s) {
        // The week's sign-in rules; info 1 on the days of this week the user has signed in.
        s.on("itgList", r -> {
            long week = weekStart(Db.now());
            JsonArray out = new JsonArray();
            for (JsonObject rule : r.db.table("signin_rules")) {
                JsonObject o = rule.deepCopy();
                o.addProperty("info", r.db.where("user_integrals", i -> str(i, "useritg_uid").equals(r.s("userid"))
                        && num(i, "useritg_type_id") == num(rule, "integral_id")
                        && num(i, "useritg_sign_time") >= week).isEmpty() ? 0 : 1);
                out.add(o);
            }
            JsonObject o = Db.status(1, "ok");
            o.add("itg", out);
            return o;
        });
        // Signs in for today: today's rule and its points, once a day.
        s.on("signItg", r -> {
            JsonObject user = r.db.find("users", "user_id", r.s("userid"));
            JsonObject rule = r.db.find("signin_rules", "integral_id", r.s("useritg_type_id"));
            long now = Db.now();
            if (user == null) return Db.status(0, "请先登录");
            if (rule == null || num(rule, "integral_id") != weekday(now)) return Db.status(0, "只能签到今天");
            if (num(rule, "integral_itg") != r.i("num")) return Db.status(0, "签到积分不符");
            long today = dayStart(now);
            if (!r.db.where("user_integrals", i -> str(i, "useritg_uid").equals(r.s("userid")) && num(i, "useritg_type_id") > 0
                    && num(i, "useritg_sign_time") >= today).isEmpty()) return Db.status(0, "今天已经签到过了");
            add(r.db, num(user, "user_id"), num(rule, "integral_itg"), num(rule, "integral_id"), now);
            return Db.status(1, "签到成功，积分+" + num(rule, "integral_itg"));
        });
        // The user's points: total (numlimit, valid to the year's end) and the record of points earned, newest first.
        s.on("itgInfo", r -> {
            List<JsonObject> rows = r.db.where("user_integrals", i -> str(i, "useritg_uid").equals(r.s("userid")) && num(i, "useritg_num") > 0);
            rows.sort(Comparator.comparingInt(i -> -num(i, "useritg_sign_time")));
            int total = points(r.db, r.s("userid"));
            Calendar c = Calendar.getInstance(CHINA);
            c.set(c.get(Calendar.YEAR), Calendar.DECEMBER, 31, 23, 59, 59);
            JsonObject o = Db.status(1, "ok");
            o.addProperty("total", total);
            o.addProperty("numlimit", total);
            o.addProperty("limittime", c.getTimeInMillis() / 1000);
            o.add("itginfo", Db.array(rows));
            return o;
        });
        s.on("exchanges_type_list", r -> HomeApi.list(r.db.table("exchange_types"), "list"));
        s.on("exchanges_list", r -> {
            List<JsonObject> rows = r.db.where("exchanges", e -> str(e, "exchange_type_id").equals(r.s("type")));
            return rows.isEmpty() ? Db.status(0, "暂无商品") : HomeApi.list(rows, "list");
        });
        // Exchanges num of points goods eid for their points (exchange_price each): an order waiting
        // for its freight to be paid, the stock and the user's points lowered.
        s.on("exchanges_obtain", r -> {
            JsonObject user = r.db.find("users", "user_id", r.s("uid"));
            JsonObject e = r.db.find("exchanges", "exchange_id", r.s("eid"));
            JsonObject address = r.db.find("addresses", "address_id", r.s("address_id"));
            int n = r.i("num");
            if (user == null) return Db.status(0, "请先登录");
            if (e == null) return Db.status(0, "商品不存在");
            if (address == null || !str(address, "address_uid").equals(r.s("uid"))) return Db.status(0, "请选择收货地址");
            if (n < 1 || n > num(e, "exchange_stock")) return Db.status(0, "库存不足");
            int cost = num(e, "exchange_price") * n;
            if (points(r.db, r.s("uid")) < cost) return Db.status(0, "积分不足");
            int id = r.db.nextId("exchange_orders", "eorder_id");
            JsonObject o = new JsonObject();
            o.addProperty("eorder_id", id);
            o.addProperty("eorder_num", "E" + Db.now() + id);
            o.addProperty("eorder_uid", num(user, "user_id"));
            o.addProperty("eorder_exchange_id", num(e, "exchange_id"));
            o.addProperty("eorder_goods_num", n);
            o.addProperty("eorder_goods_integral", cost);
            o.addProperty("eorder_freight", str(e, "exchange_freight"));
            o.addProperty("eorder_actual_money", str(e, "exchange_freight"));
            o.addProperty("eorder_delivery_name", str(address, "address_name"));
            o.addProperty("eorder_delivery_tel", str(address, "address_phone"));
            o.addProperty("eorder_delivery_address", str(address, "address_city") + str(address, "address_detail"));
            o.addProperty("eorder_subtime", Db.now());
            o.addProperty("eorder_status", 0);
            o.addProperty("eorder_pay_way", 0);
            o.addProperty("exchange_name", str(e, "exchange_name"));
            o.addProperty("exchange_thumbnail", str(e, "exchange_thumbnail"));
            o.addProperty("express_id", "");
            r.db.table("exchange_orders").add(o);
            e.addProperty("exchange_stock", num(e, "exchange_stock") - n);
            e.addProperty("exchange_sales", num(e, "exchange_sales") + n);
            add(r.db, num(user, "user_id"), -cost, 0, Db.now());
            JsonObject answer = Db.status(1, "兑换成功");
            answer.addProperty("money", Double.parseDouble("0" + str(e, "exchange_freight")));
            answer.addProperty("order_id", "" + id);
            return answer;
        });
    }

    static int points(Db db, String uid) {
        int sum = 0;
        for (JsonObject i : db.where("user_integrals", i -> str(i, "useritg_uid").equals(uid))) sum += num(i, "useritg_num");
        return sum;
    }

    static void add(Db db, int uid, int num, int typeId, long time) {
        JsonObject i = new JsonObject();
        i.addProperty("useritg_id", db.nextId("user_integrals", "useritg_id"));
        i.addProperty("useritg_uid", uid);
        i.addProperty("useritg_num", num);
        i.addProperty("useritg_type_id", typeId);
        i.addProperty("useritg_week_id", typeId);
        i.addProperty("useritg_sign_time", time);
        db.table("user_integrals").add(i);
    }

    static int weekday(long seconds) {
        Calendar c = Calendar.getInstance(CHINA);
        c.setTimeInMillis(seconds * 1000);
        return c.get(Calendar.DAY_OF_WEEK);
    }

    static long dayStart(long seconds) {
        Calendar c = Calendar.getInstance(CHINA);
        c.setTimeInMillis(seconds * 1000);
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis() / 1000;
    }

    /** The start of this week (Sunday, as the app's weekday ids begin). */
    static long weekStart(long seconds) {
        return dayStart(seconds) - (weekday(seconds) - 1) * 86400L;
    }
}
