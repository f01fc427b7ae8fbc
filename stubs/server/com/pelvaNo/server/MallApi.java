/*
 * Part of the backend stand-in (see StandInServer): the endpoints of one area of the app.
 * The mall (products with spec prices, services, shops), addresses and coupons for an order,
 * order creation (goods_pay / mall_pay / server_pay: unpaid orders in goods_orders, mall_orders,
 * server_orders) and payment (*_payment: balance with the pay password, or the Alipay order string
 * and the WeChat PayReq values, which leave the order unpaid).
 */
package com.pelvaNo.server;

import static com.pelvaNo.server.Db.str;
import com.pelvaNo.server.StandInServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

class MallApi {
    static final int PAGE = 10;

    static void register(StandInServer s) {
        s.on("area_list", r -> list(Db.array(r.db.table("areas"))));
        s.on("mall_type_list", r -> list(Db.array(r.db.table("mall_types"))));
        s.on("mall_list", MallApi::mallList);
        s.on("server_list", MallApi::serverList);
        s.on("shopList", MallApi::shopList);
        s.on("malldetail", MallApi::mallDetail);
        s.on("mall_spec_list", MallApi::mallSpecList);
        s.on("mall_assess_list", r -> assessList(r.db, "mall_orders", "morder_", "morder_mall_id", r.s("id")));
        s.on("server_assess_list", r -> assessList(r.db, "server_orders", "sorder_", "sorder_serve_id", r.s("id")));
        s.on("goods_correlation", MallApi::goodsCorrelation);
        s.on("server_info", MallApi::serverInfo);
        s.on("server_correlation", MallApi::serverCorrelation);
        s.on("shopMall", MallApi::shopMall);
        s.on("shop_assess", MallApi::shopAssess);
        s.on("user_info", MallApi::userInfo);
        s.on("user_goods", MallApi::userGoods);
        s.on("user_assess", MallApi::userAssess);
        s.on("getDefaultAddress", MallApi::defaultAddress);
        s.on("user_address_list", MallApi::userAddressList);
        s.on("order_coupon_list", MallApi::orderCouponList);
        s.on("goods_pay", MallApi::goodsPay);
        s.on("mall_pay", MallApi::mallPay);
        s.on("addOrder", MallApi::addOrder);
        s.on("server_pay", MallApi::serverPay);
        s.on("goods_payment", r -> payment(r, "goods_orders", "order_"));
        s.on("mall_payment", r -> payment(r, "mall_orders", "morder_"));
        s.on("server_payment", r -> payment(r, "server_orders", "sorder_"));
        s.on("exchanges_payment", r -> payment(r, "exchange_orders", "eorder_"));
    }

    // ---------------------------------------------------------------- helpers


    static double num(JsonObject o, String key) {
        try {
            return Double.parseDouble(str(o, key));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double num(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean given(String s) {
        return !s.isEmpty() && !s.equals("null") && !s.equals("0");
    }

    static String money(double v) {
        return new BigDecimal(v).setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    static JsonObject list(JsonElement list) {
        JsonObject o = Db.status(1, "ok");
        o.add("list", list);
        return o;
    }

    static String areaName(Db db, String areaId) {
        return str(db.find("areas", "area_id", areaId), "area_name");
    }

    static boolean collected(Db db, String uid, int type, String id) {
        return !db.where("collections", c -> str(c, "user_id").equals(uid) && num(c, "type") == type
                && str(c, "data_id").equals(id)).isEmpty();
    }

    static <T> List<T> pageFrom0(List<T> rows, int page) {
        return Db.page(rows, page + 1, PAGE);
    }

    // ---------------------------------------------------------------- mall, services, shops

    /** Sort by the app's order key: "2" most sold, "3" cheapest, "4" dearest, "5" newest, else by id. */
    static void sort(List<JsonObject> rows, String order, String price, String sales, String id) {
        Comparator<JsonObject> c = Comparator.comparingDouble(o -> num(o, id));
        if (order.equals("2")) c = Comparator.comparingDouble((JsonObject o) -> -num(o, sales));
        if (order.equals("3")) c = Comparator.comparingDouble(o -> num(o, price));
        if (order.equals("4")) c = Comparator.comparingDouble((JsonObject o) -> -num(o, price));
        if (order.equals("5")) c = Comparator.comparingDouble((JsonObject o) -> -num(o, id));
        rows.sort(c);
    }

    static boolean inPrice(Req r, double price) {
        return (!given(r.s("price_min")) || price >= num(r.s("price_min")))
                && (!given(r.s("price_max")) || price <= num(r.s("price_max")));
    }

    static JsonObject mallRow(Db db, JsonObject m, String uid) {
        JsonObject shop = db.find("shops", "shop_id", str(m, "mall_shop_id"));
        JsonObject o = m.deepCopy();
        o.remove("mall_pic");
        o.addProperty("area_name", areaName(db, str(m, "area_id")));
        o.addProperty("shop_name", str(shop, "shop_name"));
        o.addProperty("shop_facepic", str(shop, "shop_facepic"));
        o.addProperty("mall_type_name", str(db.find("mall_types", "type_id", str(m, "mall_type_id")), "mall_type_name"));
        o.addProperty("is_collection", collected(db, uid, 3, str(m, "mall_id")) ? 1 : 0);
        return o;
    }

    static Object mallList(Req r) {
        String type = r.s("type"), area = r.s("area_id"), key = r.s("key");
        List<JsonObject> rows = r.db.where("mall", m -> num(m, "mall_status") != 2
                && (!given(type) || str(m, "mall_type_id").equals(type))
                && (!given(area) || str(m, "area_id").equals(area))
                && (key.isEmpty() || str(m, "mall_name").contains(key) || str(m, "mall_desc").contains(key))
                && inPrice(r, num(m, "mall_price")));
        sort(rows, r.s("order"), "mall_price", "mall_salenumber", "mall_id");
        JsonArray out = new JsonArray();
        for (JsonObject m : pageFrom0(rows, r.i("pages"))) out.add(mallRow(r.db, m, r.s("userId")));
        return list(out);
    }

    static JsonObject serveRow(Db db, JsonObject s, String uid) {
        JsonObject o = s.deepCopy();
        o.addProperty("is_collection", collected(db, uid, 4, str(s, "serve_id")) ? 1 : 0);
        return o;
    }

    static Object serverList(Req r) {
        String type = r.s("type"), area = r.s("area_id"), key = r.s("key");
        // type: a service type (the Services tab's grid) or a mall type (the mall's 分类 filter); their ids differ
        List<JsonObject> rows = r.db.where("services", s -> (!given(type) || str(s, "serve_type_id").equals(type) || str(s, "mall_type_id").equals(type))
                && (!given(area) || str(s, "area_id").equals(area))
                && (key.isEmpty() || str(s, "serve_name").contains(key))
                && inPrice(r, num(s, "serve_price")));
        sort(rows, r.s("order"), "serve_price", "server_sales", "serve_id");
        JsonArray out = new JsonArray();
        for (JsonObject s : pageFrom0(rows, r.i("page"))) out.add(serveRow(r.db, s, r.s("userId")));
        return list(out);
    }

    static Object shopList(Req r) {
        String area = r.s("area_id"), key = r.s("key");
        String type = given(r.s("type_id")) ? r.s("type_id") : r.s("type");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject shop : r.db.where("shops", s -> (!given(area) || str(s, "shop_area_id").equals(area))
                && (key.isEmpty() || str(s, "shop_name").contains(key)))) {
            List<JsonObject> goods = r.db.where("mall", m -> str(m, "mall_shop_id").equals(str(shop, "shop_id")));
            if (given(type) && goods.stream().noneMatch(m -> str(m, "mall_type_id").equals(type))) continue;
            JsonObject o = shop.deepCopy();
            o.addProperty("shop_area", areaName(r.db, str(shop, "shop_area_id")));
            o.addProperty("mallcount", goods.size());
            rows.add(o);
        }
        sort(rows, r.s("order"), "shop_id", "mallcount", "shop_id");
        return list(Db.array(pageFrom0(rows, r.i("pages"))));
    }

    static Object mallDetail(Req r) {
        JsonObject m = r.db.find("mall", "mall_id", r.s("mallid"));
        if (m == null) return Db.status(0, "商品不存在");
        JsonObject shop = r.db.find("shops", "shop_id", str(m, "mall_shop_id"));
        JsonObject d = m.deepCopy();
        d.addProperty("area_name", areaName(r.db, str(m, "area_id")));
        d.addProperty("mall_area_id", (long) num(m, "area_id"));
        d.addProperty("mall_type", (long) num(m, "mall_type_id"));
        d.addProperty("shop_facepic", str(shop, "shop_facepic"));
        d.addProperty("shop_phone", str(shop, "shop_phone"));
        d.addProperty("shop_waiter", str(shop, "shop_waiter"));
        JsonObject o = Db.status(1, "ok");
        o.add("malldetail", d);
        return o;
    }

    static Object mallSpecList(Req r) {
        String id = r.s("id");
        JsonObject l = new JsonObject();
        l.add("spec_list", Db.array(r.db.where("mall_specs", s -> str(s, "mall_id").equals(id))));
        l.add("specgoodsprice_list", Db.array(r.db.where("mall_spec_prices", p -> str(p, "mall_id").equals(id))));
        JsonObject o = Db.status(1, "ok");
        o.add("list", l);
        return o;
    }

    /** Evaluations buyers left on orders of one product or service, newest first. */
    static Object assessList(Db db, String table, String p, String key, String id) {
        JsonArray out = new JsonArray();
        List<JsonObject> rows = db.where(table, o -> str(o, key).equals(id) && num(o, p + "assess") > 0);
        rows.sort(Comparator.comparingDouble((JsonObject o) -> -num(o, p + "id")));
        for (JsonObject o : rows) {
            JsonObject user = db.find("users", "user_id", str(o, p + "uid"));
            JsonObject a = new JsonObject();
            a.addProperty(p + "assess", (long) num(o, p + "assess"));
            a.addProperty(p + "assess_message", str(o, p + "assess_message"));
            JsonArray imgs = new JsonArray();
            for (String name : str(o, p + "assess_img").split(",")) if (!name.isEmpty()) imgs.add(name);
            a.add(p + "assess_img", imgs);
            a.addProperty(p + "buy_uid", (long) num(o, p + "uid"));
            a.addProperty("user_name", str(user, "user_name"));
            a.addProperty("user_facepic", str(user, "user_facepic"));
            a.addProperty("assess_time", (long) num(o, p + "assess_time"));
            out.add(a);
        }
        return list(out);
    }

    /** Other products of the same type, under the goods_* names the product page reads. */
    static Object goodsCorrelation(Req r) {
        JsonObject m = r.db.find("mall", "mall_id", r.s("id"));
        JsonArray out = new JsonArray();
        for (JsonObject o : r.db.where("mall", x -> m != null && str(x, "mall_type_id").equals(str(m, "mall_type_id"))
                && !str(x, "mall_id").equals(str(m, "mall_id")))) {
            JsonObject g = new JsonObject();
            g.addProperty("goods_id", (long) num(o, "mall_id"));
            g.addProperty("goods_name", str(o, "mall_name"));
            g.addProperty("goods_desc", str(o, "mall_desc"));
            g.addProperty("goods_price", str(o, "mall_price"));
            out.add(g);
        }
        return list(out);
    }

    static Object serverInfo(Req r) {
        JsonObject s = r.db.find("services", "serve_id", r.s("id"));
        if (s == null) return Db.status(0, "服务不存在");
        JsonObject o = Db.status(1, "ok");
        o.add("info", s.deepCopy());
        return o;
    }

    static Object serverCorrelation(Req r) {
        JsonObject s = r.db.find("services", "serve_id", r.s("id"));
        return list(Db.array(r.db.where("services", x -> s != null && str(x, "serve_type_id").equals(str(s, "serve_type_id"))
                && !str(x, "serve_id").equals(str(s, "serve_id")))));
    }

    static Object shopMall(Req r) {
        JsonObject shop = r.db.find("shops", "shop_id", r.s("shop_id"));
        if (shop == null) return Db.status(0, "店铺不存在");
        JsonObject o = shop.deepCopy();
        JsonArray imgs = shop.has("shop_img") ? shop.getAsJsonArray("shop_img") : new JsonArray();
        o.addProperty("shop_img", imgs.size() > 0 ? imgs.get(0).getAsString() : "");
        o.addProperty("area_name", areaName(r.db, str(shop, "shop_area_id")));
        List<JsonObject> goods = r.db.where("mall", m -> str(m, "mall_shop_id").equals(str(shop, "shop_id")));
        JsonArray list = new JsonArray();
        for (JsonObject m : pageFrom0(goods, r.i("pages"))) {
            JsonObject g = m.deepCopy();
            g.remove("mall_pic");
            g.addProperty("mall_area_id", (long) num(m, "area_id"));
            list.add(g);
        }
        o.add("malllist", list);
        JsonObject out = Db.status(1, "ok");
        out.add("malllist", o);
        return out;
    }

    /** Evaluations of the shop's products, ten a page from page 0. */
    static Object shopAssess(Req r) {
        List<JsonElement> rows = new ArrayList<>();
        for (JsonObject m : r.db.where("mall", x -> str(x, "mall_shop_id").equals(r.s("shop_id")))) {
            ((JsonObject) assessList(r.db, "mall_orders", "morder_", "morder_mall_id", str(m, "mall_id"))).getAsJsonArray("list").forEach(rows::add);
        }
        JsonArray out = new JsonArray();
        pageFrom0(rows, r.i("pages")).forEach(out::add);
        return list(out);
    }

    static Object userInfo(Req r) {
        JsonObject u = r.db.find("users", "user_id", r.s("id"));
        if (u == null) return Db.status(0, "用户不存在");
        JsonObject info = new JsonObject();
        for (String k : new String[]{"user_id", "user_name", "user_facepic", "user_sex", "user_school", "user_regtime"}) {
            if (u.has(k)) info.add(k, u.get(k));
        }
        info.addProperty("school_name", str(r.db.find("schools", "school_id", str(u, "user_school")), "school_name"));
        JsonObject o = Db.status(1, "ok");
        o.add("info", info);
        return o;
    }

    /** A user's goods on the shelf, newest first, as the feeds answer them. */
    static Object userGoods(Req r) {
        List<JsonObject> rows = r.db.where("goods", g -> str(g, "goods_uid").equals(r.s("user_id")) && HomeApi.onShelf(g));
        rows.sort(Comparator.comparingDouble((JsonObject g) -> -num(g, "uptime")));
        JsonArray out = new JsonArray();
        for (JsonObject g : rows) out.add(HomeApi.feedRow(r.db, g, r.s("user_id")));
        return list(out);
    }

    /** The evaluations buyers left on a seller's goods orders, newest first, with the buyer's name and picture. */
    static Object userAssess(Req r) {
        List<JsonObject> rows = r.db.where("goods_orders", o -> str(o, "order_seller_uid").equals(r.s("user_id")) && num(o, "order_uid_assess") > 0);
        rows.sort(Comparator.comparingDouble((JsonObject o) -> -num(o, "order_id")));
        JsonArray out = new JsonArray();
        for (JsonObject o : rows) {
            JsonObject user = r.db.find("users", "user_id", OrderApi.uid(o, "order_buy_uid"));
            JsonObject a = new JsonObject();
            a.addProperty("order_id", (long) num(o, "order_id"));
            a.addProperty("order_uid_assess_message", str(o, "order_uid_assess_message"));
            a.addProperty("user_name", str(user, "user_name"));
            a.addProperty("user_facepic", str(user, "user_facepic"));
            a.addProperty("assess_time", (long) num(o, "order_assess_time"));
            out.add(a);
        }
        return list(out);
    }

    // ---------------------------------------------------------------- addresses and coupons

    static Object defaultAddress(Req r) {
        List<JsonObject> rows = r.db.where("addresses", a -> str(a, "address_uid").equals(r.s("userid")) && num(a, "defa") == 1);
        if (rows.isEmpty()) return Db.status(0, "暂无默认地址");
        JsonObject o = Db.status(1, "ok");
        o.add("address", rows.get(0).deepCopy());
        return o;
    }

    static Object userAddressList(Req r) {
        List<JsonObject> rows = r.db.where("addresses", a -> str(a, "address_uid").equals(r.s("uid")));
        JsonObject o = list(Db.array(rows));
        if (rows.isEmpty()) {
            o.addProperty("status", 2);
            o.addProperty("message", "暂无收货地址");
        }
        return o;
    }

    /** The coupon a user holds (user_coupons row), with name / money / full / end_time from its coupon. */
    static JsonObject heldCoupon(Db db, JsonObject uc) {
        JsonObject c = uc.deepCopy();
        JsonObject type = db.find("coupons", "id", str(uc, "id"));
        if (type != null) {
            for (String k : new String[]{"name", "money", "full", "end_time"}) {
                if (!c.has(k)) c.add(k, type.get(k));
            }
        }
        return c;
    }

    static List<JsonObject> usableCoupons(Db db, String uid) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject uc : db.where("user_coupons", u -> str(u, "uid").equals(uid) && num(u, "status") == 1)) {
            JsonObject c = heldCoupon(db, uc);
            if (num(c, "end_time") >= Db.now()) out.add(c);
        }
        return out;
    }

    static Object orderCouponList(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject c : usableCoupons(r.db, r.s("uid"))) {
            JsonObject o = new JsonObject();
            o.addProperty("user_coupon_id", (long) num(c, "user_coupon_id"));
            o.addProperty("name", str(c, "name"));
            o.addProperty("money", str(c, "money"));
            o.addProperty("full", str(c, "full"));
            o.addProperty("end_time", (long) num(c, "end_time"));
            out.add(o);
        }
        return list(out);
    }

    // ---------------------------------------------------------------- orders

    static JsonObject address(Db db, String id, String uid) {
        JsonObject a = db.find("addresses", "address_id", id);
        return a != null && str(a, "address_uid").equals(uid) ? a : null;
    }

    /** The fields every new unpaid order carries, under the table's prefix. */
    static JsonObject newOrder(Db db, String table, String p, String uid, JsonObject addr) {
        JsonObject o = new JsonObject();
        int id = db.nextId(table, p + "id");
        o.addProperty(p + "id", id);
        o.addProperty(p + "num", String.valueOf(Db.now() * 1000 + id));
        o.addProperty(p + "uid", Integer.parseInt(uid));
        o.addProperty(p + "status", 0);
        o.addProperty(p + "pay_way", 0);
        o.addProperty(p + "subtime", Db.now());
        o.addProperty(p + "express_id", "");
        o.addProperty(p + "delivery_name", str(addr, "address_name"));
        o.addProperty(p + "delivery_tel", str(addr, "address_phone"));
        o.addProperty(p + "delivery_address", str(addr, "address_city") + str(addr, "address_detail"));
        return o;
    }

    static JsonObject created(Db db, String table, JsonObject order, String p) {
        db.table(table).add(order);
        JsonObject o = Db.status(1, "下单成功");
        o.addProperty("money", num(order, p + "actual_money"));
        o.addProperty("order_id", str(order, p + "id"));
        return o;
    }

    static Object goodsPay(Req r) {
        String uid = r.s("uid");
        JsonObject g = r.db.find("goods", "goods_id", r.s("goods_id"));
        if (r.db.find("users", "user_id", uid) == null) return Db.status(0, "请先登录");
        if (g == null || num(g, "goods_status") != 1) return Db.status(0, "商品已下架");
        if (str(g, "goods_uid").equals(uid)) return Db.status(0, "不能购买自己的商品");
        JsonObject addr = address(r.db, r.s("address_id"), uid);
        if (addr == null) return Db.status(0, "请选择收货地址");
        int n = Math.max(1, r.i("goods_num"));
        double price = num(g, "goods_price");
        JsonObject o = newOrder(r.db, "goods_orders", "order_", uid, addr);
        o.addProperty("order_seller_uid", (int) num(g, "goods_uid"));
        o.addProperty("order_goods_id", (int) num(g, "goods_id"));
        o.addProperty("order_goods_num", n);
        o.addProperty("order_goods_price", str(g, "goods_price"));
        o.addProperty("order_freight", "0.00");
        o.addProperty("order_total_money", money(price * n));
        o.addProperty("order_actual_money", money(price * n));
        o.addProperty("order_uid_assess", 0);
        o.addProperty("order_bid_assess", 0);
        return created(r.db, "goods_orders", o, "order_");
    }

    /** The older order screens' call: a goods order with the delivery details typed on the screen. */
    static Object addOrder(Req r) {
        String uid = r.s("buyuid");
        JsonObject g = r.db.find("goods", "goods_id", r.s("goodsid"));
        if (r.db.find("users", "user_id", uid) == null) return Db.status(0, "请先登录");
        if (g == null || num(g, "goods_status") != 1) return Db.status(0, "商品已下架");
        JsonObject addr = new JsonObject();
        addr.addProperty("address_name", r.s("deliveryname"));
        addr.addProperty("address_phone", r.s("deliverytel"));
        addr.addProperty("address_detail", r.s("deliveryaddress"));
        int n = Math.max(1, r.i("goodsnum"));
        double price = num(g, "goods_price");
        JsonObject o = newOrder(r.db, "goods_orders", "order_", uid, addr);
        o.addProperty("order_seller_uid", (int) num(g, "goods_uid"));
        o.addProperty("order_goods_id", (int) num(g, "goods_id"));
        o.addProperty("order_goods_num", n);
        o.addProperty("order_goods_price", str(g, "goods_price"));
        o.addProperty("order_freight", "0.00");
        o.addProperty("order_total_money", money(price * n));
        o.addProperty("order_actual_money", money(price * n));
        o.addProperty("order_message", r.s("message"));
        o.addProperty("order_uid_assess", 0);
        o.addProperty("order_bid_assess", 0);
        return created(r.db, "goods_orders", o, "order_");
    }

    static Object mallPay(Req r) {
        String uid = r.s("uid");
        JsonObject m = r.db.find("mall", "mall_id", r.s("mall_id"));
        if (r.db.find("users", "user_id", uid) == null) return Db.status(0, "请先登录");
        if (m == null) return Db.status(0, "商品不存在");
        JsonObject spec = null;
        if (given(r.s("mall_item_id"))) {
            spec = r.db.where("mall_spec_prices", p -> str(p, "item_id").equals(r.s("mall_item_id"))
                    && str(p, "mall_id").equals(str(m, "mall_id"))).stream().findFirst().orElse(null);
            if (spec == null) return Db.status(0, "请选择商品的规格参数");
        }
        int n = r.i("mall_num");
        int stock = (int) (spec != null ? num(spec, "store_count") : num(m, "mall_stock"));
        if (n < 1 || n > stock) return Db.status(0, "库存不足");
        JsonObject addr = address(r.db, r.s("address_id"), uid);
        if (addr == null) return Db.status(0, "请选择收货地址");
        double price = spec != null ? num(spec, "price") : num(m, "mall_price");
        double total = price * n;
        double discount = 0;
        JsonObject held = null;
        if (given(r.s("user_coupon_id"))) {
            held = r.db.where("user_coupons", u -> str(u, "user_coupon_id").equals(r.s("user_coupon_id"))).stream().findFirst().orElse(null);
            JsonObject c = usableCoupons(r.db, uid).stream().filter(u -> str(u, "user_coupon_id").equals(r.s("user_coupon_id"))).findFirst().orElse(null);
            if (c == null || total < num(c, "full")) return Db.status(0, "优惠券不可用");
            discount = num(c, "money");
        }
        JsonObject o = newOrder(r.db, "mall_orders", "morder_", uid, addr);
        o.addProperty("morder_mall_id", (int) num(m, "mall_id"));
        o.addProperty("morder_shop_id", (int) num(m, "mall_shop_id"));
        o.addProperty("morder_item_id", r.s("mall_item_id"));
        o.addProperty("morder_spec", str(spec, "key_name"));
        o.addProperty("morder_goods_num", n);
        o.addProperty("morder_goods_price", money(price));
        o.addProperty("morder_freight", "0.00");
        o.addProperty("morder_total_money", money(total));
        o.addProperty("morder_discount", money(discount));
        o.addProperty("morder_actual_money", money(total - discount));
        o.addProperty("morder_user_coupon_id", r.s("user_coupon_id"));
        o.addProperty("morder_assess", 0);
        if (held != null) held.addProperty("status", 2);
        return created(r.db, "mall_orders", o, "morder_");
    }

    static Object serverPay(Req r) {
        String uid = r.s("uid");
        JsonObject s = r.db.find("services", "serve_id", r.s("server_id"));
        if (r.db.find("users", "user_id", uid) == null) return Db.status(0, "请先登录");
        if (s == null) return Db.status(0, "服务不存在");
        JsonObject addr = address(r.db, r.s("address_id"), uid);
        if (addr == null) return Db.status(0, "请选择收货地址");
        int n = Math.max(1, r.i("server_num"));
        double price = num(s, "serve_price");
        JsonObject o = newOrder(r.db, "server_orders", "sorder_", uid, addr);
        o.addProperty("sorder_serve_id", (int) num(s, "serve_id"));
        o.addProperty("sorder_serve_num", String.valueOf(n));
        o.addProperty("sorder_serve_price", str(s, "serve_price"));
        o.addProperty("sorder_total_money", money(price * n));
        o.addProperty("sorder_discount", "0.00");
        o.addProperty("sorder_actual_money", money(price * n));
        o.addProperty("sorder_assess", 0);
        return created(r.db, "server_orders", o, "sorder_");
    }

    /**
     * pay_way 1: the balance, after the pay password; the order becomes paid (status 1) and the
     * balance goes down. pay_way 2 / 3: WeChat's PayReq values / Alipay's order string; paying
     * happens in those apps, so the order stays unpaid here.
     */
    static Object payment(Req r, String table, String p) {
        String uid = r.s("uid");
        JsonObject order = r.db.find(table, p + "id", r.s("order_id"));
        JsonObject user = r.db.find("users", "user_id", uid);
        if (order == null || user == null || num(order, p + "uid") != num(uid)) return Db.status(0, "订单不存在");
        if (num(order, p + "status") != 0) return Db.status(0, "订单已支付");
        double due = num(order, p + "actual_money");
        int way = r.i("pay_way");
        if (way == 3) {
            JsonObject o = Db.status(1, "ok");
            // In this stub the Alipay order string is built locally and ends in the fixed
            // sign=unsigned. A real Alipay app-payment backend instead signs the parameters with
            // the merchant's private key before the string reaches the Alipay SDK.
            o.addProperty("info", "app_id=" + System.getProperty("pelvano.alipay_appid", "2000000000000000")
                    + "&method=alipay.trade.app.pay&out_trade_no=" + str(order, p + "num") + "&total_amount=" + money(due)
                    + "&subject=" + table + "&sign=unsigned");
            return o;
        }
        if (way == 2) {
            // In this stub the PayReq values are made up locally: partnerid is fixed, prepayid is
            // "wx" plus the order number, and sign is the fixed "unsigned". A real WeChat Pay
            // backend gets prepayid from WeChat's unified-order API and signs these fields with
            // the merchant key.
            JsonObject info = new JsonObject();
            info.addProperty("appid", System.getProperty("pelvano.wx_appid", "wx0000000000000000"));
            info.addProperty("partnerid", "1000000000");
            info.addProperty("prepayid", "wx" + str(order, p + "num"));
            info.addProperty("noncestr", Long.toHexString(Double.doubleToLongBits(Math.random())));
            info.addProperty("package", "Sign=WXPay");
            info.addProperty("timestamp", Db.now());
            info.addProperty("sign", "unsigned");
            JsonObject o = Db.status(1, "ok");
            o.add("info", info);
            return o;
        }
        if (way != 1) return Db.status(0, "不支持的支付方式");
        String pwd = str(user, "user_paypwd");
        if (pwd.isEmpty()) return Db.status(0, "请先设置支付密码");
        if (!pwd.equals(r.s("pay_pass"))) return Db.status(0, "支付密码错误");
        double balance = num(user, "user_money");
        if (balance < due) return Db.status(0, "余额不足");
        user.addProperty("user_money", money(balance - due));
        order.addProperty(p + "status", 1);
        order.addProperty(p + "pay_way", 1);
        order.addProperty(p + "paytime", Db.now());
        sold(r.db, table, order);
        return Db.status(1, "支付成功");
    }

    /** A paid mall order takes its pieces from the stock (and the chosen spec's stock). */
    static void sold(Db db, String table, JsonObject order) {
        if (!table.equals("mall_orders")) return;
        int n = (int) num(order, "morder_goods_num");
        JsonObject m = db.find("mall", "mall_id", str(order, "morder_mall_id"));
        if (m != null) {
            m.addProperty("mall_stock", (int) num(m, "mall_stock") - n);
            m.addProperty("mall_salenumber", (int) num(m, "mall_salenumber") + n);
        }
        for (JsonObject spec : db.where("mall_spec_prices", s -> given(str(order, "morder_item_id"))
                && str(s, "item_id").equals(str(order, "morder_item_id")))) {
            spec.addProperty("store_count", (int) num(spec, "store_count") - n);
        }
    }
}
