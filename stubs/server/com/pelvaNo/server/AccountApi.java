/*
 * Part of the backend stand-in (see StandInServer): the endpoints of one area of the app.
 * Accounts ("users", "schools"): login, verification codes, register, passwords, phone, WeChat
 * binding, profile, school, wallet top-ups ("recharges", never paid here) and the pay password.
 * A new user (registered or bound from WeChat) gets an IM account, as ImApi.provision makes it.
 * Codes are single-use. A code checked with validateCode (the forgotten pay password screen) is
 * remembered in "code_checks"; forgetPass with that code then resets the pay password, any other
 * forgetPass resets the login password.
 */
package com.pelvaNo.server;

import static com.pelvaNo.server.Db.num;
import static com.pelvaNo.server.Db.str;
import com.google.gson.JsonObject;

import java.security.MessageDigest;
import java.util.UUID;

class AccountApi {
    static void register(StandInServer s) {
        s.on("doLogin", r -> {
            JsonObject u;
            if (!r.s("openid").isEmpty()) {
                u = r.db.find("users", "openid", r.s("openid"));
                if (u == null) return Db.status(-5, "请绑定手机号");
            } else {
                u = r.db.find("users", "user_phone", r.s("phone"));
                if (u == null) return Db.status(-1, "用户不存在");
                if (!str(u, "user_password").equals(r.s("password"))) return Db.status(0, "用户名或者密码错误");
            }
            u.addProperty("jpid", r.s("jpid"));
            JsonObject o = Db.status(1, "登录成功");
            o.addProperty("id", num(u, "user_id"));
            o.addProperty("pwd", str(u, "user_password"));
            o.addProperty("phone", str(u, "user_phone"));
            o.addProperty("paypwd", str(u, "user_paypwd").isEmpty() ? 0 : 1);
            o.addProperty("user_school", num(u, "user_school"));
            o.addProperty("user_facepic", str(u, "user_facepic"));
            o.addProperty("user_name", str(u, "user_name"));
            return o;
        });
        s.on("sendCodeMsg", r -> {
            if (!phone(r.s("phone"))) return Db.status(0, "手机号不正确");
            r.db.sendCode(r.s("phone"));
            r.db.table("code_checks").removeIf(c -> str(c, "phone").equals(r.s("phone")));
            return Db.status(1, "验证码已发送");
        });
        s.on("validateCode", r -> {
            if (!codeOk(r.db, r.s("phone"), r.s("randcode"))) return Db.status(0, "验证码不正确");
            JsonObject c = new JsonObject();
            c.addProperty("phone", r.s("phone"));
            c.addProperty("randcode", r.s("randcode"));
            r.db.table("code_checks").add(c);
            return Db.status(1, "验证成功");
        });
        s.on("Register", r -> {
            String phone = r.s("phone");
            if (!phone(phone)) return Db.status(-2, "手机号不符合规则");
            if (r.db.find("users", "user_phone", phone) != null) return Db.status(0, "该手机用户已存在");
            if (!codeOk(r.db, phone, r.s("randcode"))) return Db.status(-1, "验证码不正确");
            if (r.s("password").isEmpty()) return Db.status(-3, "注册失败");
            r.db.codes.remove(phone);
            newUser(r.db, phone, r.s("password"), phone, null);
            return Db.status(1, "注册成功");
        });
        s.on("forgetPass", r -> {
            String phone = r.s("phone");
            JsonObject u = r.db.find("users", "user_phone", phone);
            if (u == null) return Db.status(-1, "用户不存在");
            if (!codeOk(r.db, phone, r.s("randcode")) || r.s("password").isEmpty()) return Db.status(0, "验证码不正确");
            boolean payPassword = r.db.table("code_checks").removeIf(c -> str(c, "phone").equals(phone) && str(c, "randcode").equals(r.s("randcode")));
            r.db.codes.remove(phone);
            u.addProperty(payPassword ? "user_paypwd" : "user_password", r.s("password"));
            return Db.status(1, "修改成功");
        });
        s.on("editPass", r -> {
            JsonObject u = r.db.find("users", "user_id", r.s("userid"));
            if (u == null) return Db.status(-1, "用户不存在");
            if (!str(u, "user_password").equals(r.s("oldpassword"))) return Db.status(0, "原密码错误");
            if (r.s("password").isEmpty() || !r.s("password").equals(r.s("notpassword"))) return Db.status(-2, "两次密码不一致");
            u.addProperty("user_password", r.s("password"));
            return Db.status(1, "修改成功");
        });
        s.on("editPhone", r -> {
            JsonObject u = r.db.find("users", "user_id", r.s("userid"));
            String phone = r.s("phone");
            if (u == null || !phone(phone)) return Db.status(-1, "手机号不合法");
            if (!codeOk(r.db, phone, r.s("randcode"))) return Db.status(0, "验证码不正确");
            r.db.codes.remove(phone);
            if (str(u, "user_phone").equals(phone)) return Db.status(-2, "该手机号未做改动");
            if (r.db.find("users", "user_phone", phone) != null) return Db.status(-3, "此手机号已绑定其他账号");
            u.addProperty("user_phone", phone);
            return Db.status(1, "修改成功");
        });
        s.on("weixinzhuce", r -> {
            String phone = r.s("phone");
            if (!phone(phone) || r.s("openid").isEmpty() || r.s("password").isEmpty()) return Db.status(0, "绑定失败");
            if (r.db.find("users", "openid", r.s("openid")) != null) return Db.status(0, "该微信已绑定");
            if (!codeOk(r.db, phone, r.s("randcode"))) return Db.status(0, "验证码不正确");
            r.db.codes.remove(phone);
            JsonObject u = r.db.find("users", "user_phone", phone);
            if (u == null) {
                u = newUser(r.db, phone, r.s("password"), r.s("username").isEmpty() ? phone : r.s("username"), r.s("openid"));
            } else if (!str(u, "user_password").equals(r.s("password"))) {
                return Db.status(0, "密码错误");
            } else {
                u.addProperty("openid", r.s("openid"));
            }
            u.addProperty("jpid", r.s("jpid"));
            return Db.status(1, "绑定成功");
        });

        s.on("getUserDetail", r -> {
            JsonObject u = r.db.find("users", "user_id", r.s("userid"));
            if (u == null) return Db.status(0, "用户不存在");
            JsonObject d = new JsonObject();
            for (String k : new String[]{"user_facepic", "user_name", "user_phone", "user_school", "user_sex"}) {
                d.add(k, u.has(k) && !u.get(k).isJsonNull() ? u.get(k) : new com.google.gson.JsonPrimitive(""));
            }
            // MeFragment shows this as the days since joining ("已加入小跳蚤 N天").
            d.addProperty("user_regtime", (Db.now() - num(u, "user_regtime")) / 86400);
            JsonObject school = r.db.find("schools", "school_id", num(u, "user_school"));
            d.addProperty("school_name", school == null ? "" : str(school, "school_name"));
            JsonObject o = Db.status(1, "ok");
            o.add("userdetails", d);
            return o;
        });
        s.on("getSchool", r -> {
            JsonObject o = Db.status(1, "ok");
            o.add("school", Db.array(r.db.table("schools")));
            return o;
        });
        s.on("editSchool", r -> {
            JsonObject u = r.db.find("users", "user_id", r.s("userid"));
            if (u == null) return Db.status(0, "用户不存在");
            if (r.db.find("schools", "school_id", r.s("school_id")) == null) return Db.status(0, "学校不存在");
            u.addProperty("user_school", r.i("school_id"));
            return Db.status(1, "修改成功");
        });

        s.on("myWallet", r -> {
            JsonObject u = r.db.find("users", "user_id", r.s("userid"));
            if (u == null) return Db.status(0, "用户不存在");
            JsonObject w = new JsonObject();
            w.addProperty("user_money", str(u, "user_money").isEmpty() ? "0.00" : str(u, "user_money"));
            JsonObject o = Db.status(1, "ok");
            o.add("myWallet", w);
            return o;
        });
        s.on("actionPays", r -> {
            JsonObject rc = recharge(r, "wx");
            if (rc == null) return Db.status(0, "充值金额不正确");
            JsonObject p = new JsonObject();
            p.addProperty("appid", System.getProperty("pelvano.wx_appid", "wx0000000000000000"));
            p.addProperty("partnerid", "1900000000");
            p.addProperty("prepayid", str(rc, "trade_no"));
            p.addProperty("noncestr", UUID.randomUUID().toString().replace("-", ""));
            p.addProperty("package", "Sign=WXPay");
            p.addProperty("timestamp", (int) Db.now());
            // The sign here is an uppercase-hex MD5 of this JSON text with no merchant key. WeChat
            // Pay signs the fields sorted by name with the merchant key appended, so a real WeChat
            // client would refuse these parameters.
            p.addProperty("sign", sign(p.toString()));
            JsonObject o = Db.status(1, "ok");
            o.add("response", p);
            return o;
        });
        s.on("recharge_alipay", r -> {
            JsonObject rc = recharge(r, "alipay");
            if (rc == null) return Db.status(0, "充值金额不正确");
            String order = "biz_content={\"out_trade_no\":\"" + str(rc, "trade_no") + "\",\"total_amount\":\"" + str(rc, "price")
                    + "\",\"subject\":\"余额充值\"}&method=alipay.trade.app.pay&timestamp=" + Db.now();
            JsonObject o = Db.status(1, "ok");
            // The order has no app_id, charset or sign_type, and its sign is an MD5 digest.
            // Alipay's app payment needs those fields and an RSA signature, so a real Alipay
            // client would refuse it.
            o.addProperty("info", order + "&sign=" + sign(order));
            return o;
        });
        s.on("setPayPassword", r -> {
            JsonObject u = r.db.find("users", "user_id", r.s("userid"));
            if (u == null) return Db.status(0, "用户不存在");
            if (!str(u, "user_paypwd").isEmpty()) return Db.status(0, "您已经设置过支付密码");
            String error = newPayPassword(r);
            if (error != null) return Db.status(0, error);
            u.addProperty("user_paypwd", r.s("payPassword"));
            return Db.status(1, "设置成功");
        });
        s.on("editPayPassword", r -> {
            JsonObject u = r.db.find("users", "user_id", r.s("userid"));
            if (u == null) return Db.status(0, "用户不存在");
            if (r.body.has("oldpayPassword")) {
                if (str(u, "user_paypwd").isEmpty() || !str(u, "user_paypwd").equals(r.s("oldpayPassword"))) {
                    return Db.status(0, "支付密码错误");
                }
                u.addProperty("paypwd_checked", 1);
                return Db.status(1, "验证成功");
            }
            if (num(u, "paypwd_checked") != 1) return Db.status(0, "请先验证原支付密码");
            String error = newPayPassword(r);
            if (error != null) return Db.status(0, error);
            u.addProperty("user_paypwd", r.s("payPassword"));
            u.remove("paypwd_checked");
            return Db.status(1, "修改成功");
        });
    }

    static JsonObject newUser(Db db, String phone, String password, String name, String openid) {
        JsonObject u = new JsonObject();
        u.addProperty("user_id", db.nextId("users", "user_id"));
        u.addProperty("user_phone", phone);
        u.addProperty("user_password", password);
        u.addProperty("user_name", name);
        u.addProperty("user_facepic", "");
        u.addProperty("user_regtime", Db.now());
        u.addProperty("user_school", 0);
        u.addProperty("user_sex", 0);
        u.add("user_paypwd", null);
        u.addProperty("user_money", "0.00");
        u.addProperty("openid", openid);
        db.table("users").add(u);
        ImApi.provision(db, u.get("user_id").getAsInt(), name);
        return u;
    }

    /** Null when payPassword and notpayPassword are the same six digits, else the refusal. */
    private static String newPayPassword(StandInServer.Req r) {
        if (!r.s("payPassword").matches("\\d{6}")) return "请输入6位数字的支付密码";
        if (!r.s("payPassword").equals(r.s("notpayPassword"))) return "两次密码不一致";
        return null;
    }

    /** A top-up waiting for the payment provider's notice (which never comes here), or null. */
    private static JsonObject recharge(StandInServer.Req r, String way) {
        double price;
        try {
            price = Double.parseDouble(r.s("price"));
        } catch (NumberFormatException e) {
            return null;
        }
        if (price <= 0 || r.db.find("users", "user_id", r.s("userid")) == null) return null;
        JsonObject rc = new JsonObject();
        int id = r.db.nextId("recharges", "recharge_id");
        rc.addProperty("recharge_id", id);
        rc.addProperty("user_id", r.i("userid"));
        rc.addProperty("price", String.format("%.2f", price));
        rc.addProperty("way", way);
        rc.addProperty("trade_no", "CZ" + Db.now() + id);
        rc.addProperty("paid", 0);
        rc.addProperty("createtime", Db.now());
        r.db.table("recharges").add(rc);
        return rc;
    }

    private static boolean codeOk(Db db, String phone, String code) {
        return !code.isEmpty() && code.equals(db.codeFor(phone));
    }

    private static boolean phone(String phone) {
        return phone.matches("1\\d{10}");
    }

    private static String sign(String text) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) b.append(String.format("%02X", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }


}
