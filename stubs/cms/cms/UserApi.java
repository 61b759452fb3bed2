// Stand-in for the app's news CMS: accounts (SMS codes, register, login, third-party login, profile) and points.
package cms;

import com.google.gson.JsonObject;

import static cms.CmsState.*;

/**
 * Passwords are kept as the app sends them (an MD5 of what the user typed) and compared as
 * such. A third-party account has no password: its open ID is its secret (UserInfoActivity sends
 * it in place of the password). Signs (userIDSign, sign, des) are not checked: callers salt them
 * differently.
 */
final class UserApi {
    private final CmsState st;

    UserApi(CmsServer s) {
        st = s.state;
        // a new picture with a new code each time; the client sends the code back as "code"
        s.on("/verify/imageCode", r -> new CmsServer.Blob("image/png", Pages.captcha(st.newImageCode(r.client))));
        s.on("/verify/smsCode", r -> {
            if (!r.s("mobile").matches("1\\d{10}")) return fail("手机号格式不正确");
            if (!st.useImageCode(r.client, r.s("code"))) return fail("图形验证码错误");
            st.newSms(r.s("mobile"));
            return ok("验证码已发送");
        });
        s.on("/api/checkPhoneCode", r -> {
            if (!st.useSms(r.s("mobile"), r.s("code"))) return fail("验证码错误或已过期");
            st.verified.put(r.s("mobile"), System.currentTimeMillis());
            return ok("验证通过");
        });
        s.on("/api/registerWeb", r -> {
            String mobile = r.s("mobile");
            if (!mobile.matches("1\\d{10}")) return fail("手机号格式不正确");
            if (st.first("users", "mobile", mobile) != null) return fail("该手机号已注册");
            if (r.s("password").isEmpty()) return fail("密码不能为空");
            if (!st.useSms(mobile, r.s("code"))) return fail("验证码错误或已过期");
            String nick = r.s("nickName").isEmpty() ? "用户" + mobile.substring(7) : r.s("nickName");
            JsonObject u = newUser(mobile, nick, "", 0);
            u.addProperty("password", r.s("password"));
            return obj("success", true, "msg", "注册成功", "uid", i(u, "uid"));
        });
        s.on("/api/loginEx", r -> {
            JsonObject u = r.s("mobile").isEmpty() ? null : st.first("users", "mobile", r.s("mobile"));
            if (u == null) return fail("该手机号未注册");
            if (s(u, "password").isEmpty() || !s(u, "password").equalsIgnoreCase(r.s("password"))) return fail("密码错误");
            return login(u, "登录成功");
        });
        // loginByOtherEx sends the open ID as "code", app_auth_login as "openid"
        s.on("/api/loginByOtherEx,/api/app_auth_login", r -> {
            String openId = r.p.containsKey("openid") ? r.s("openid") : r.s("code");
            if (openId.isEmpty()) return fail("缺少第三方账号");
            JsonObject u = st.first("users", "openId", openId, "uType", r.i("uType"));
            if (u == null) u = newUser("", r.s("nickName"), r.s("faceUrl"), r.i("uType"));
            u.addProperty("openId", openId);
            return login(u, s(u, "mobile").isEmpty() ? "请绑定手机号" : "登录成功");
        });
        s.on("/api/bind_uc_mobile", r -> {
            JsonObject u = st.first("users", "openId", r.s("openid"), "uType", r.i("uType"));
            JsonObject other = st.first("users", "mobile", r.s("mobile"));
            if (u == null) return fail("第三方账号不存在");
            if (!r.s("mobile").matches("1\\d{10}")) return fail("手机号格式不正确");
            if (other != null && other != u) return fail("该手机号已绑定其他账号");
            if (!st.useSms(r.s("mobile"), r.s("code"))) return fail("验证码错误或已过期");
            u.addProperty("mobile", r.s("mobile"));
            return login(u, "绑定成功");
        });
        s.on("/api/modifyUserInfo", r -> {
            JsonObject u = st.user(r.i("uid"));
            if (u == null) return fail("用户不存在");
            if (!secretOk(u, r.s("password"))) return fail("原密码错误");
            for (String k : new String[]{"nickName", "faceUrl", "address"})
                if (!r.s(k).isEmpty()) u.addProperty(k, r.s(k));
            if (!r.s("newPassword").isEmpty()) u.addProperty("password", r.s("newPassword"));
            return obj("success", true, "msg", "修改成功", "isAudit", false);
        });
        // the phone was proved a moment before through checkPhoneCode
        s.on("/api/forgetPassword", r -> {
            Long t = st.verified.get(r.s("mobile"));
            JsonObject u = st.first("users", "mobile", r.s("mobile"));
            if (t == null || System.currentTimeMillis() - t > 600000) return fail("请先验证手机号");
            if (u == null) return fail("该手机号未注册");
            if (r.s("password").isEmpty()) return fail("密码不能为空");
            u.addProperty("password", r.s("password"));
            st.verified.remove(r.s("mobile"));
            return ok("密码已重置");
        });
        s.on("/api/removeUser", r -> {
            JsonObject u = st.user(r.i("uid"));
            if (u == null) return fail("用户不存在");
            if (!secretOk(u, r.s("password"))) return fail("密码错误");
            int uid = r.i("uid");
            st.removeWhere("users", "uid", uid);
            for (String t : new String[]{"favorites", "reads", "colSubs", "mediaSubs", "points"}) st.removeWhere(t, "uid", uid);
            st.removeWhere("follows", "fansId", uid);
            return ok("账号已注销");
        });
        s.on("/appevent/integralEvent", this::points);
        s.on("/integralmall/myInfo", r -> {
            if (st.user(r.i("userID")) == null) return fail("用户不存在");
            int sum = 0;
            for (JsonObject p : st.where("points", "uid", r.i("userID"))) sum += i(p, "integral");
            return obj("success", true, "msg", "", "data", obj("scores", sum));
        });
    }

    /**
     * integralRules in data.json: per type its points, how many times a day it pays, and "once" for
     * a type that pays only once ever. The same object (article, media...) pays once a day. The app
     * shows a toast only when integral > 0.
     */
    private Object points(CmsServer.Req r) {
        int uid = r.i("userID");
        String type = r.s("integralType"), day = now().substring(0, 10);
        JsonObject rule = st.db.getAsJsonObject("integralRules").getAsJsonObject(type);
        if (st.user(uid) == null) return fail("用户不存在");
        if (rule == null) return fail("没有这种积分事件");
        String msg = null;
        if (i(rule, "once") == 1 && st.first("points", "uid", uid, "type", type) != null) msg = "该项积分已获得";
        else if (st.first("points", "uid", uid, "type", type, "day", day, "obj", r.s("eventObj")) != null) msg = "今日已获得该项积分";
        else if (st.where("points", "uid", uid, "type", type, "day", day).size() >= i(rule, "daily")) msg = "今日该项积分已达上限";
        if (msg != null) return obj("success", true, "msg", msg, "integral", 0);
        st.arr("points").add(obj("uid", uid, "type", type, "day", day, "obj", r.s("eventObj"), "integral", i(rule, "points")));
        return obj("success", true, "msg", s(rule, "name") + " +" + i(rule, "points") + "积分", "integral", i(rule, "points"));
    }

    private JsonObject newUser(String mobile, String nick, String face, int uType) {
        JsonObject u = obj("uid", st.newId("users", "uid"), "mobile", mobile, "nickName", nick, "faceUrl", face,
                "address", "", "uType", uType, "openId", "");
        st.arr("users").add(u);
        return u;
    }

    private static boolean secretOk(JsonObject u, String secret) {
        String own = i(u, "uType") == 0 ? s(u, "password") : s(u, "openId");
        return !own.isEmpty() && own.equalsIgnoreCase(secret);
    }

    /** LoginBean: login false tells the app that a phone must be bound first. */
    private static JsonObject login(JsonObject u, String msg) {
        JsonObject b = copy(u, "password");
        b.addProperty("success", true);
        b.addProperty("msg", msg);
        b.addProperty("login", !s(u, "mobile").isEmpty());
        b.addProperty("userdesign", md5(i(u, "uid") + "YOUR_SIGN_SALT"));
        return b;
    }
}
