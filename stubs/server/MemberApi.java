// Stand-in back end (see KnowledgeServer): the member gateway ".../member/spc/v1/...": accounts
// (RSA-protected register and log-in, sessions, SMS and e-mail codes written to the log), profile,
// uploads, verification requests, behaviours (favourites, likes, comments, follows, notes,
// reading records), messages and feedback, dictionaries; plus the account queries of appApi.do.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import server.KnowledgeServer.Req;
import server.Store.User;

final class MemberApi {

    private static final String PHONE = "1\\d{10}";
    private static final String MAIL = "[^@\\s]+@[^@\\s]+\\.[^@\\s]+";
    private final Store s;

    MemberApi(Store s) {
        this.s = s;
    }

    void register(KnowledgeServer k) {
        Map<String, KnowledgeServer.Handler> m = k.member;
        m.put("getPublishKey", r -> J.od(s.publicKey()));
        m.put("login", this::login);
        m.put("loginBySms", this::loginBySms);
        m.put("thirdLogin/login", this::thirdLogin);
        m.put("thirdLogin/register", this::register);
        m.put("token/refresh", this::refresh);
        m.put("logout", r -> {
            Integer id = s.sessions.remove(r.p("token"));
            return J.od(id == null ? "no session" : "logged out");
        });
        m.put("sendMobileVerifyCode", this::sendMobileCode);
        m.put("sendEmailVerifyCode", this::sendEmailCode);
        m.put("sendMobileVerifyCodeByUserId", r -> sendToOwn(r, false));
        m.put("sendEmailVerifyCodeByUserId", r -> sendToOwn(r, true));
        m.put("bindAccount", this::bindAccount);
        m.put("upAccountByVerification", this::upAccountByVerification);
        m.put("upAccountByPassword", this::upAccountByPassword);
        m.put("password_code/*", this::resetPassword);
        m.put("password/*", this::changePassword);
        m.put("forgetPassword", this::forgetPassword);
        m.put("bindPhoneAndEmail", r -> {
            User u = s.me(r);
            return u == null ? J.fail("用户不存在") : J.od(J.o("mobile", u.mobile, "email", u.email));
        });
        m.put("memberThird/search", this::thirdList);
        m.put("PUT memberThird/*", this::thirdBind);
        m.put("DELETE memberThird/*", this::thirdUnbind);
        m.put("allMemberInfo/search", r -> {
            User u = s.me(r);
            return u == null ? J.fail("用户不存在") : J.od(J.o("content", J.a(Collections.singletonList(s.profile(u))), "totalElements", 1));
        });
        m.put("allMemberInfo/save", this::saveProfile);
        m.put("authentication/search", this::authSearch);
        m.put("authentication/save", this::authSave);
        m.put("files/fileUpload", this::upload);
        m.put("userFavourite/search", r -> {
            User u = s.me(r);
            if (u == null) {
                return J.fail("用户不存在");
            }
            String v = u.favourites.get(r.p("type"));
            return J.od(v == null ? null : J.o("userFavourite", v, "type", r.p("type")));
        });
        m.put("userFavourite/save", r -> {
            User u = s.me(r);
            if (u == null) {
                return J.fail("请先登录");
            }
            u.favourites.put(r.p("type"), r.p("userFavourite"));
            return J.od(J.o("userFavourite", r.p("userFavourite"), "type", r.p("type")));
        });
        m.put("memberBehavior/save", this::behaviorSave);
        m.put("memberBehavior/search", this::behaviorSearch);
        m.put("memberBehavior/delete", this::behaviorDelete);
        m.put("memberBehavior/sumByProduct", this::behaviorSum);
        m.put("memberBehavior/list", this::behaviorList);
        m.put("user_read_issue", r -> {
            User u = s.me(r);
            if (u != null) {
                s.reads.add(u.id + ":issue:" + r.p("issueId"));
            }
            return J.od(r.p("issueId"));
        });
        m.put("notifyMessage/list", r -> messageList(r, 1));
        m.put("notifyMessage/feedbackList", r -> messageList(r, 2));
        m.put("notifyMessage/detail", this::messageDetail);
        m.put("notifyMessage/read", r -> {
            User u = s.me(r);
            if (u != null) {
                s.reads.add(u.id + ":msg:" + r.p("messageId"));
            }
            return J.od(r.p("messageId"));
        });
        m.put("notifyMessage/readAll", this::readAll);
        m.put("notifyMessage/saveFeedback", this::feedback);
        m.put("saveFeedback", this::feedback);
        m.put("notifyMessage/sendFileEmailMessage", this::sendPdfMail);
        m.put("dictionary/subject", this::subjects);
        m.put("dictionary/area", r -> J.sd(node(s.areas, r.p("code"), 0)));
        m.put("dictionary/title", r -> J.sd(node(s.titles, r.p("code"), 0)));
        m.put("dictionary/mechanism", r -> J.sd(places(s.institutions, "id", r)));
        m.put("dictionary/school", r -> J.sd(places(s.schools, "code", r)));
        // account queries of appApi.do (continuing education profile)
        k.doApi.put("checkAreaVersion", this::checkAreaVersion);
        k.doApi.put("getRealName", this::getRealName);
        k.doApi.put("getUser", this::getUser);
        k.doApi.put("updataUserInfoByEducation", this::updateEducation);
        k.doApi.put("acquireSMS", r -> {
            String phone = r.p("userPhone", "phone");
            if (!phone.matches(PHONE)) {
                return J.o("success", false, "msg", "手机号格式不正确");
            }
            s.sendCode(phone, "education", 10, false);
            return J.o("success", true, "msg", "验证码已发送");
        });
        k.doApi.put("checkPhoneCode", r -> checkAndBind(r, false));
        k.doApi.put("checkEmailCode", r -> checkAndBind(r, true));
    }

    // ---------------------------------------------------------------- accounts

    private JsonObject loggedIn(User u, String msg) {
        String token = s.newSession(u);
        Store.log("user " + u.id + " (" + u.loginName + ") " + msg);
        return J.o("status", 0, "code", 0, "success", true, "message", msg, "msg", msg, "data", J.o("userId", String.valueOf(u.id),
                "token", token, "loginName", u.loginName, "nickName", u.nickName, "mobile", u.mobile, "email", u.email));
    }

    /** Password log-in: account (phone, e-mail or login name) and password, each plain or RSA-encrypted with our key. */
    private Object login(Req r) {
        String account = s.credential(r.p("loginName", "username", "userName", "account", "mobile", "phone", "email"));
        String password = s.credential(r.p("password", "passWord", "pwd", "psw"));
        User u = s.byAccount(account);
        if (u == null || !s.passwordOk(u, password)) {
            return J.fail("账号或密码错误");
        }
        return loggedIn(u, "logged in");
    }

    private Object loginBySms(Req r) {
        String phone = s.credential(r.p("mobile", "phone", "loginName", "account"));
        User u = s.byAccount(phone);
        if (u == null) {
            return J.fail("该手机号未注册");
        }
        if (!s.checkCode(phone, r.p("verifyCode", "code", "userSMS", "smsCode"), r.p("smsToken"))) {
            return J.fail("验证码错误或已过期");
        }
        return loggedIn(u, "logged in by SMS");
    }

    private Object thirdLogin(Req r) {
        String provider = r.p("providerId");
        String openid = r.p("unionid", "openid");
        for (User u : s.users.values()) {
            JsonObject t = u.third.get(provider);
            if (t != null && !openid.isEmpty() && (openid.equals(J.s(t, "unionid")) || openid.equals(J.s(t, "openid")))) {
                return loggedIn(u, "logged in with " + provider);
            }
        }
        return J.fail("该第三方账号未绑定");
    }

    /** Register (optionally linking a third-party account): phone and password RSA-encrypted, SMS code checked. */
    private Object register(Req r) {
        String phone = s.credential(r.p("loginName"));
        String password = s.credential(r.p("password"));
        if (!phone.matches(PHONE)) {
            return J.fail("手机号格式不正确");
        }
        if (password.length() < 6) {
            return J.fail("密码至少 6 位");
        }
        if (s.byAccount(phone) != null) {
            return J.fail("该手机号已注册");
        }
        if (!s.checkCode(phone, r.p("verifyCode", "userSMS"), r.p("smsToken"))) {
            return J.fail("验证码错误或已过期");
        }
        User u = s.newUser(phone, password);
        String provider = r.p("providerId");
        if (!provider.isEmpty() && !r.p("openid", "unionid").isEmpty()) {
            u.third.put(provider, J.o("providerId", provider, "userName", r.p("nickName"), "openid", r.p("openid"),
                    "unionid", r.p("unionid")));
        }
        return loggedIn(u, "registered");
    }

    /** A new session token for a valid one (the old one is dropped); data is the token text. */
    private Object refresh(Req r) {
        Integer id = s.sessions.remove(r.p("token"));
        User u = id == null ? null : s.users.get(id);
        if (u == null || !String.valueOf(u.id).equals(r.p("userId").isEmpty() ? String.valueOf(u.id) : r.p("userId"))) {
            return J.fail("登录已失效，请重新登录");
        }
        return J.od(s.newSession(u));
    }

    private Object sendMobileCode(Req r) {
        String phone = r.p("mobile", "phone");
        String type = r.p("type");
        if (!phone.matches(PHONE)) {
            return J.fail("手机号格式不正确");
        }
        User owner = s.byAccount(phone);
        if (type.contains("register") && owner != null) {
            return J.fail("该手机号已注册");
        }
        if (type.contains("binding") && owner != null) {
            return J.fail("该手机号已被绑定");
        }
        if ((type.contains("login") || type.contains("forget")) && owner == null) {
            return J.fail("该手机号未注册");
        }
        return J.od(s.sendCode(phone, type, r.i(10, "expiredTime"), false));
    }

    private Object sendEmailCode(Req r) {
        String mail = r.p("email");
        if (!mail.matches(MAIL)) {
            return J.fail("邮箱格式不正确");
        }
        if (r.p("type").contains("binding") && s.byAccount(mail) != null) {
            return J.fail("该邮箱已被绑定");
        }
        return J.od(s.sendCode(mail, r.p("type"), r.i(5, "expiredTime"), true));
    }

    /** A code to the phone or e-mail the user already has (before changing it or the password). */
    private Object sendToOwn(Req r, boolean email) {
        User u = s.me(r);
        if (u == null) {
            return J.fail("用户不存在");
        }
        String target = email ? u.email : u.mobile;
        if (target.isEmpty()) {
            return J.fail(email ? "未绑定邮箱" : "未绑定手机号");
        }
        return J.od(s.sendCode(target, r.p("type"), r.i(email ? 5 : 10, "expiredTime"), email));
    }

    private String setAccount(User u, String account, boolean email) {
        User other = s.byAccount(account);
        if (other != null && other != u) {
            return email ? "该邮箱已被其他账号绑定" : "该手机号已被其他账号绑定";
        }
        if (email) {
            u.email = account;
        } else {
            if (u.loginName.equals(u.mobile)) {
                u.loginName = account;
            }
            u.mobile = account;
        }
        return null;
    }

    private Object bindAccount(Req r) {
        User u = s.me(r);
        boolean email = r.i(1, "type") == 2;
        String account = r.p("account");
        if (u == null) {
            return J.fail("用户不存在");
        }
        if (!account.matches(email ? MAIL : PHONE)) {
            return J.fail(email ? "邮箱格式不正确" : "手机号格式不正确");
        }
        if (!s.checkCode(account, r.p("verifyCode"), null)) {
            return J.fail("验证码错误或已过期");
        }
        String err = setAccount(u, account, email);
        return err != null ? J.fail(err) : J.od(account);
    }

    private Object upAccountByVerification(Req r) {
        User u = s.me(r);
        boolean email = r.i(1, "type") == 2;
        if (u == null) {
            return J.fail("用户不存在");
        }
        String old = email ? u.email : u.mobile;
        if (old.isEmpty() || !s.checkCode(old, r.p("oldVerifyCode"), null)) {
            return J.fail("原" + (email ? "邮箱" : "手机号") + "验证码错误或已过期");
        }
        return changeTo(r, u, email);
    }

    private Object upAccountByPassword(Req r) {
        User u = s.me(r);
        if (u == null) {
            return J.fail("用户不存在");
        }
        if (!s.passwordOk(u, s.credential(r.p("password")))) {
            return J.fail("密码错误");
        }
        return changeTo(r, u, r.i(1, "type") == 2);
    }

    private Object changeTo(Req r, User u, boolean email) {
        String account = r.p("account");
        if (!account.matches(email ? MAIL : PHONE)) {
            return J.fail(email ? "邮箱格式不正确" : "手机号格式不正确");
        }
        if (!s.checkCode(account, r.p("verifyCode"), null)) {
            return J.fail("新" + (email ? "邮箱" : "手机号") + "验证码错误或已过期");
        }
        String err = setAccount(u, account, email);
        return err != null ? J.fail(err) : J.od(account);
    }

    private Object resetPassword(Req r) {
        User u = s.user(r.tail);
        if (u == null) {
            return J.fail("用户不存在");
        }
        String pw = s.credential(r.p("newPassword"));
        if (!s.checkCode(u.mobile, r.p("userSMS", "verifyCode"), null)) {
            return J.fail("验证码错误或已过期");
        }
        if (pw.length() < 6) {
            return J.fail("密码至少 6 位");
        }
        s.setPassword(u, pw);
        return J.od("ok");
    }

    /** Forgotten password: a new one for the account of the phone, with the SMS code sent to that phone. */
    private Object forgetPassword(Req r) {
        String phone = r.p("mobile", "phone");
        User u = s.byAccount(phone);
        if (u == null || !phone.equals(u.mobile)) {
            return J.fail("该手机号未注册");
        }
        String pw = s.credential(r.p("newPassword"));
        if (pw.length() < 6) {
            return J.fail("密码至少 6 位");
        }
        if (!s.checkCode(phone, r.p("verifyCode", "userSMS"), r.p("smsToken"))) {
            return J.fail("验证码错误或已过期");
        }
        s.setPassword(u, pw);
        return J.od("ok");
    }

    private Object changePassword(Req r) {
        User u = s.user(r.tail);
        if (u == null) {
            return J.fail("用户不存在");
        }
        if (!s.passwordOk(u, s.credential(r.p("oldPassword")))) {
            return J.fail("原密码错误");
        }
        String pw = s.credential(r.p("newPassword"));
        if (pw.length() < 6) {
            return J.fail("密码至少 6 位");
        }
        s.setPassword(u, pw);
        return J.od("ok");
    }

    private Object thirdList(Req r) {
        User u = s.me(r);
        return u == null ? J.fail("用户不存在") : J.od(J.a(new ArrayList<>(u.third.values())));
    }

    private Object thirdBind(Req r) {
        User u = s.user(r.tail);
        String provider = r.p("providerId");
        String openid = r.p("unionid", "openid");
        if (u == null || provider.isEmpty() || openid.isEmpty()) {
            return J.fail(u == null ? "用户不存在" : "第三方账号信息不完整");
        }
        for (User other : s.users.values()) {
            JsonObject t = other.third.get(provider);
            if (other != u && t != null && (openid.equals(J.s(t, "unionid")) || openid.equals(J.s(t, "openid")))) {
                return J.fail("该第三方账号已绑定其他用户");
            }
        }
        u.third.put(provider, J.o("providerId", provider, "userName", r.p("nickName"), "openid", r.p("openid"), "unionid", r.p("unionid")));
        return J.od(provider);
    }

    private Object thirdUnbind(Req r) {
        User u = s.user(r.tail);
        if (u == null || u.third.remove(r.p("providerId")) == null) {
            return J.fail("未绑定该第三方账号");
        }
        return J.od(r.p("providerId"));
    }

    // ---------------------------------------------------------------- profile

    /** The user a saved profile belongs to: ids in the body, else its login name, else the session. */
    private User profileOwner(Req r) {
        User u = s.user(r.p("userId", "id"));
        JsonArray voc = r.arr("memberVocationInfos");
        for (int i = 0; u == null && i < voc.size(); i++) {
            u = s.user(J.s(voc.get(i).getAsJsonObject(), "userId"));
        }
        if (u == null) {
            JsonObject bass = J.obj(r.data, "bassMember");
            u = s.user(J.s(bass, "id"));
            if (u == null) {
                u = s.byAccount(J.s(bass, "loginName"));
            }
        }
        return u != null ? u : s.me(r);
    }

    private Object saveProfile(Req r) {
        User u = profileOwner(r);
        if (u == null) {
            return J.fail("用户不存在");
        }
        JsonObject bass = J.obj(r.data, "bassMember");
        if (!J.s(bass, "nickName").isEmpty()) {
            u.nickName = J.s(bass, "nickName");
        }
        JsonObject mi = J.obj(r.data, "memberInfo");
        for (Map.Entry<String, JsonElement> e : mi.entrySet()) {
            if (!e.getKey().endsWith("PictureUrl") && !e.getKey().equals("userId") && !e.getValue().isJsonNull()) {
                u.memberInfo.add(e.getKey(), e.getValue());
            }
        }
        if (r.data.has("memberVocationInfos") && r.data.get("memberVocationInfos").isJsonArray()) {
            JsonArray voc = r.arr("memberVocationInfos").deepCopy();
            for (JsonElement v : voc) {
                v.getAsJsonObject().addProperty("userId", u.id);
                // no school picked (schoolName 0, as the app sends it): its name is "", as the app clears inputSchool
                if (J.n(v.getAsJsonObject(), "schoolName") == 0) {
                    v.getAsJsonObject().addProperty("schoolNameStr", "");
                }
            }
            u.vocations = voc;
        }
        return J.od(s.profile(u));
    }

    static final String[] AUTH_STATE = {"待审核", "自动审核通过", "人工审核通过", "审核未通过"};

    private Object authSearch(Req r) {
        User u = s.me(r);
        if (u == null) {
            return J.fail("用户不存在");
        }
        JsonObject a = u.auth.get(r.p("orgCode"));
        return J.od(a == null ? new JsonArray() : J.a(Collections.singletonList(a)));
    }

    /** A verification request is stored as waiting for review; only a test's own reviewVerification passes or rejects it. */
    private Object authSave(Req r) {
        User u = s.me(r);
        String org = r.p("orgCode");
        if (u == null) {
            return J.fail("用户不存在");
        }
        if (org.isEmpty()) {
            org = "ID_CARD";
        }
        String credType = r.p("credentialsType");
        String[] types = {"", "居民身份证", "港澳台胞身份证件", "外籍人士身份证件"};
        StringBuilder urls = new StringBuilder();
        for (String f : r.p("fileIds").split(",")) {
            if (!f.trim().isEmpty()) {
                urls.append(urls.length() > 0 ? "," : "").append(s.baseUrl).append("/files/upload/").append(f.trim());
            }
        }
        JsonObject a = J.o("id", (int) s.nextId(), "checkState", 0, "checkStateDesc", AUTH_STATE[0], "failReason", "",
                "realName", r.p("realName"), "credentialsCode", r.p("credentialsCode"), "credentialsType", credType,
                "credentialsTypeDesc", credType.matches("[1-3]") ? types[Integer.parseInt(credType)] : "", "picture", r.p("fileIds"),
                "pictureUrl", urls.toString(), "orgCode", org);
        u.auth.put(org, a);
        Store.log("verification " + org + " of user " + u.id + " submitted, waiting for review");
        return J.od(a);
    }

    private Object upload(Req r) {
        if (r.file == null || r.file.length == 0) {
            return J.fail("没有收到文件");
        }
        Store.Upload up = new Store.Upload();
        up.bytes = r.file;
        up.name = r.fileName;
        int id = (int) s.nextId();
        s.uploads.put(id, up);
        return J.od(J.o("success", true, "ID", id, "url", r.base + "/files/upload/" + id, "fileName", r.fileName));
    }

    // ---------------------------------------------------------------- behaviours

    private static final String[] NEED_LOGIN = {"1", "2", "3", "5", "10", "26"};
    private static final String[] ONCE = {"1", "2", "5", "26"};

    private Object behaviorSave(Req r) {
        User u = s.me(r);
        String op = r.p("operateType");
        if (u == null && java.util.Arrays.asList(NEED_LOGIN).contains(op)) {
            return J.fail("请先登录");
        }
        if (("3".equals(op) || "10".equals(op)) && r.p("note").trim().isEmpty()) {
            return J.fail("内容不能为空");
        }
        String productId = r.p("productId");
        String type = r.p("productType");
        if (u != null && java.util.Arrays.asList(ONCE).contains(op) && s.has(u, op, productId, type)) {
            return J.od(s.behaviorsOf(u.id, op, productId, type).get(0));
        }
        JsonObject b = r.data.deepCopy();
        b.remove("reqData");
        b.addProperty("id", String.valueOf(s.nextId()));
        b.addProperty("userId", u == null ? 0 : u.id);
        b.addProperty("operateType", op);
        b.addProperty("productId", productId);
        b.addProperty("productType", type);
        b.addProperty("status", "1");
        b.addProperty("createTime", Store.now());
        if (u != null) {
            b.addProperty("nickName", u.nickName);
            b.addProperty("userName", u.loginName);
        }
        s.behaviors.add(b);
        return J.od(b);
    }

    private JsonObject commentView(JsonObject b) {
        User u = s.users.get(J.n(b, "userId"));
        String icon = u == null ? "" : J.s(s.profile(u).getAsJsonObject("memberInfo"), "smallPictureUrl");
        return J.o("id", J.s(b, "id"), "userId", J.s(b, "userId"), "icon", icon, "nickName", u == null ? "游客" : u.nickName,
                "filterNote", J.s(b, "note"), "curTimeStr", Store.now(),
                "note", J.s(b, "note"), "content", J.s(b, "content"), "productId", J.s(b, "productId"), "productType", J.s(b, "productType"),
                "operateType", J.n(b, "operateType"), "createTime", J.s(b, "createTime"));
    }

    /** Behaviour records, newest first, one 0-based page: {status, data: {content: [...]}}. */
    private Object behaviorSearch(Req r) {
        String userId = r.p("userId");
        Integer uid = userId.isEmpty() ? null : s.user(userId) == null ? -1 : s.user(userId).id;
        List<JsonObject> found = new ArrayList<>(s.behaviorsOf(uid, r.p("operType", "operateType"), r.p("productId"), r.p("productType")));
        Collections.reverse(found);
        int size = r.i(10, "size", "rowsPerPage");
        List<JsonObject> page = J.page(found, r.i(0, "page") + 1, size);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : page) {
            out.add(commentView(b));
        }
        return J.od(J.o("content", J.a(out), "totalElements", found.size(), "number", r.i(0, "page"), "size", size));
    }

    private Object behaviorDelete(Req r) {
        JsonArray ids = r.arr("ids", "idList");
        int removed = 0;
        for (JsonElement id : ids) {
            String v = id.isJsonPrimitive() ? id.getAsString() : "";
            removed += s.behaviors.removeIf(b -> J.s(b, "id").equals(v)) ? 1 : 0;
        }
        return removed == 0 && ids.size() > 0 ? J.fail("记录不存在") : J.od(removed);
    }

    private Object behaviorSum(Req r) {
        List<JsonObject> found = s.behaviorsOf(null, null, r.p("productId"), r.p("productType"));
        java.util.Map<Integer, Integer> counts = new java.util.TreeMap<>();
        for (JsonObject b : found) {
            counts.merge(J.n(b, "operateType"), 1, Integer::sum);
        }
        String op = r.p("operType", "operateType");
        if (!op.isEmpty()) {
            counts.putIfAbsent((int) Double.parseDouble(op), 0);
        }
        JsonArray types = new JsonArray();
        counts.forEach((k, v) -> types.add(J.o("operateType", k, "count", v)));
        return J.od(J.a(Collections.singletonList(J.o("productId", r.p("productId"), "productType", r.p("productType"), "operateTypes", types))));
    }

    /** A user's notes (0-based pages) or favourites (1-based pages) with their product details. */
    private Object behaviorList(Req r) {
        User u = s.me(r);
        if (u == null) {
            return J.fail("用户不存在");
        }
        String op = r.p("operateType");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject b : s.behaviorsOf(u.id, op, null, r.p("productType"))) {
            if (r.p("keyword").isEmpty() || (J.s(b, "productName") + J.s(b, "note") + J.s(b, "content")).contains(r.p("keyword"))) {
                found.add(b);
            }
        }
        if (!"asc".equalsIgnoreCase(r.p("order"))) {
            Collections.reverse(found);
        }
        int page = r.i(0, "page") + ("10".equals(op) ? 1 : 0);
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : J.page(found, page, r.i(10, "size"))) {
            JsonObject t = s.topic(J.s(b, "productId"));
            out.add(J.o("id", J.s(b, "id"), "operateType", J.n(b, "operateType"), "note", J.s(b, "note"), "content", J.s(b, "content"),
                    "productId", J.s(b, "productId"), "productName", J.s(b, "productName"), "createTime", J.s(b, "createTime"),
                    "productTypeName", t != null ? J.s(t, "name") : J.s(b, "productName"),
                    "productSource", t != null ? J.s(t, "writer") : J.s(b, "productSource"),
                    "productCover", t != null ? s.img(r.base, "topic-" + J.s(t, "id")) : J.s(b, "productCover")));
        }
        return J.od(J.o("content", J.a(out), "totalElements", found.size()));
    }

    // ---------------------------------------------------------------- messages and feedback

    private static JsonArray people(String other, String user) {
        JsonArray a = new JsonArray();
        a.add(J.o("userRole", 1, "userName", other, "userSystem", "B_ADMIN_SYSTEM"));
        if (user != null) {
            a.add(J.o("userRole", 2, "userName", user, "userSystem", "C_USER_SYSTEM"));
        }
        return a;
    }

    /** Notices (formName 1) or the user's feedback dialogs (2), newest first, 1-based pages. */
    private Object messageList(Req r, int kind) {
        User u = s.me(r);
        if (u == null) {
            return J.fail("用户不存在");
        }
        boolean unreadOnly = "0".equals(r.p("readStatus"));
        List<JsonObject> l = new ArrayList<>();
        if (kind == 1) {
            for (JsonObject n : s.list(s.notices)) {
                boolean read = s.reads.contains(u.id + ":msg:" + J.s(n, "id"));
                if (!unreadOnly || !read) {
                    JsonObject last = J.o("title", J.s(n, "title"), "content", J.s(n, "content"), "updateTime", J.s(n, "sendTime"),
                            "userList", people("系统通知", null));
                    l.add(0, J.o("id", J.s(n, "id"), "dialogUuid", J.s(n, "id"), "type", 1, "readStatus", read ? 1 : 0,
                            "title", J.s(n, "title"), "lastMessageInfo", last));
                }
            }
        } else {
            for (JsonObject d : s.dialogs) {
                boolean read = s.reads.contains(u.id + ":msg:" + J.s(d, "id"));
                if (J.n(d, "userId") == u.id && (!unreadOnly || !read)) {
                    JsonArray msgs = J.arr(d, "messages");
                    JsonObject lastMsg = msgs.get(msgs.size() - 1).getAsJsonObject();
                    JsonObject last = J.o("title", "意见反馈", "content", J.s(lastMsg, "content"), "updateTime", J.s(lastMsg, "sendTime"),
                            "userList", people("客服", u.nickName));
                    l.add(0, J.o("id", J.s(d, "id"), "dialogUuid", J.s(d, "id"), "type", 2, "readStatus", read ? 1 : 0,
                            "title", "意见反馈", "lastMessageInfo", last));
                }
            }
        }
        List<JsonObject> page = J.page(l, r.i(1, "page"), 10);
        return J.od(J.o("records", J.a(page), "total", l.size(), "current", r.i(1, "page")));
    }

    private Object messageDetail(Req r) {
        User u = s.me(r);
        String id = r.p("messageId");
        JsonArray records = new JsonArray();
        JsonObject n = Store.byField(s.notices, "id", id);
        if (n != null) {
            records.add(J.o("id", id, "dialogUuid", id, "type", 1, "title", J.s(n, "title"), "content", J.s(n, "content"),
                    "senderUserName", "系统通知", "updateTime", J.s(n, "sendTime"), "sendTime", J.s(n, "sendTime"), "replyStatus", 1,
                    "messageStatus", 10, "userList", people("系统通知", null)));
        }
        for (JsonObject d : s.dialogs) {
            if (J.s(d, "id").equals(id) && u != null && J.n(d, "userId") == u.id) {
                for (JsonObject msg : s.list(J.arr(d, "messages"))) {
                    records.add(J.o("id", J.s(msg, "id"), "dialogUuid", id, "type", 2, "title", "意见反馈", "content", J.s(msg, "content"),
                            "senderUserName", u.nickName, "updateTime", J.s(msg, "sendTime"), "sendTime", J.s(msg, "sendTime"),
                            "replyStatus", 0, "messageStatus", 1, "userList", people("客服", u.nickName)));
                }
            }
        }
        if (u != null && records.size() > 0) {
            s.reads.add(u.id + ":msg:" + id);
        }
        return records.size() == 0 ? J.fail("消息不存在") : J.od(J.o("records", records));
    }

    private Object readAll(Req r) {
        User u = s.me(r);
        if (u == null) {
            return J.fail("用户不存在");
        }
        if (!"2".equals(r.p("messageFormName"))) {
            for (JsonObject n : s.list(s.notices)) {
                s.reads.add(u.id + ":msg:" + J.s(n, "id"));
            }
        }
        if (!"1".equals(r.p("messageFormName"))) {
            for (JsonObject d : s.dialogs) {
                s.reads.add(u.id + ":msg:" + J.s(d, "id"));
            }
        }
        return J.od("ok");
    }

    /** Feedback and error reports: kept, and shown to the user as a feedback dialog. */
    private Object feedback(Req r) {
        User u = s.me(r);
        String content = r.p("content");
        if (u == null) {
            return J.fail("请先登录");
        }
        if (content.trim().isEmpty()) {
            return J.fail("内容不能为空");
        }
        JsonObject fb = r.data.deepCopy();
        fb.addProperty("receivedTime", Store.now());
        s.feedback.add(fb);
        JsonObject msg = J.o("id", String.valueOf(s.nextId()), "content", content, "sendTime", Store.now());
        String dialogId = r.p("dialogUuid", "messageId");
        for (JsonObject d : s.dialogs) {
            if (J.s(d, "id").equals(dialogId) && J.n(d, "userId") == u.id) {
                J.arr(d, "messages").add(msg);
                return J.od(J.s(d, "id"));
            }
        }
        JsonObject d = J.o("id", "FB" + s.nextId(), "userId", u.id, "messages", J.a(Collections.singletonList(msg)));
        s.dialogs.add(d);
        Store.log("feedback from user " + u.id + ": " + content);
        return J.od(J.s(d, "id"));
    }

    private Object sendPdfMail(Req r) {
        User u = s.me(r);
        JsonObject a = s.article(r.p("resourceId"));
        if (u == null || a == null || u.email.isEmpty() || !s.entitled(u, a)) {
            return J.fail(u == null ? "请先登录" : a == null ? "文章不存在" : u.email.isEmpty() ? "未绑定邮箱" : "无权限");
        }
        Store.log("E-MAIL to " + u.email + ": full text of \"" + J.s(a, "title") + "\"");
        return J.od(u.email);
    }

    // ---------------------------------------------------------------- dictionaries

    private Object subjects(Req r) {
        String code = r.p("code");
        JsonArray out = new JsonArray();
        for (JsonObject sub : s.list(s.subjects)) {
            if (code.isEmpty() || "father".equals(code)) {
                out.add(J.o("code", J.s(sub, "code"), "name", J.s(sub, "name"), "level", 1));
            } else if (J.s(sub, "code").equals(code)) {
                for (JsonElement c : J.arr(sub, "children")) {
                    out.add(J.o("code", J.s(c.getAsJsonObject(), "code"), "name", J.s(c.getAsJsonObject(), "name"), "level", 2));
                }
            }
        }
        return J.sd(out);
    }

    /**
     * The tree node with the code (root for "0" or empty), children without their own children; each child's
     * level is its depth under the root (areas: 1 province, 2 city, 3 county).
     */
    static JsonObject node(JsonObject root, String code, int depth) {
        if (code.isEmpty() || J.s(root, "code").equals(code)) {
            JsonArray kids = new JsonArray();
            for (JsonElement c : J.arr(root, "children")) {
                kids.add(area(c.getAsJsonObject(), depth + 1));
            }
            return J.o("code", J.s(root, "code"), "name", J.s(root, "name"), "children", kids);
        }
        for (JsonElement c : J.arr(root, "children")) {
            JsonObject found = node(c.getAsJsonObject(), code, depth + 1);
            if (found != null) {
                return found;
            }
        }
        return depth == 0 ? J.o("code", code, "name", "", "children", new JsonArray()) : null;
    }

    private static JsonObject area(JsonObject k, int level) {
        return J.o("code", J.s(k, "code"), "name", J.s(k, "name"), "areaNum", J.s(k, "code"), "areaName", J.s(k, "name"), "level", level);
    }

    /** The provinces with their cities (AreaItem), when the version the app holds is not that of areas.json (a digest of it). */
    private Object checkAreaVersion(Req r) {
        String version = Integer.toHexString(s.areas.toString().hashCode());
        JsonArray list = new JsonArray();
        boolean newer = !version.equals(r.p("areaVersion"));
        for (JsonElement p : newer ? J.arr(s.areas, "children") : new JsonArray()) {
            JsonArray cities = new JsonArray();
            for (JsonElement c : J.arr(p.getAsJsonObject(), "children")) {
                cities.add(area(c.getAsJsonObject(), 2));
            }
            list.add(J.o("province", area(p.getAsJsonObject(), 1), "cityList", cities));
        }
        return J.ok(J.o("hasNewVersion", newer, "areaVersion", version, "areaList", list));
    }

    private JsonArray places(JsonArray all, String idField, Req r) {
        String area = r.p("areaCode", "code");
        String prefix = area.replaceAll("0+$", "");
        JsonArray out = new JsonArray();
        for (JsonObject p : s.list(all)) {
            if (J.s(p, "areaCode").startsWith(prefix) && (r.p("keyword").isEmpty() || J.s(p, "name").contains(r.p("keyword")))) {
                out.add(J.o("code", J.s(p, idField), "name", J.s(p, "name")));
            }
        }
        return out;
    }

    // ---------------------------------------------------------------- education profile (appApi.do)

    private Object getRealName(Req r) {
        User u = s.me(r);
        JsonObject a = u == null ? null : u.auth.get("REAL_NAME");
        if (a == null) {
            return J.o("success", "true", "state", "", "checkState", "", "news", u == null ? "请先登录" : "请完成实名认证");
        }
        // state in the codes this API's readers use (0 pending, 1 passed, 2 rejected); checkState as stored (1/2 passed, 3 rejected)
        return J.o("success", "true", "idCard", J.s(a, "credentialsCode"), "userCardImgUrl", J.s(a, "pictureUrl"),
                "describe", J.s(a, "checkStateDesc"), "state", String.valueOf((J.n(a, "checkState") + 1) / 2), "checkState", J.s(a, "checkState"),
                "userName", J.s(a, "realName"), "idCardType", J.s(a, "credentialsType"), "idCardTypeStr", J.s(a, "credentialsTypeDesc"),
                "news", "实名认证" + J.s(a, "checkStateDesc"), "noPassCause", J.s(a, "failReason"));
    }

    private Object getUser(Req r) {
        User u = s.me(r);
        if (u == null) {
            return J.o("success", false, "map", new JsonObject(), "data", J.o("map", new JsonObject()));
        }
        JsonObject voc = Store.vocation(u);
        JsonObject edu = u.edu;
        JsonObject real = u.auth.get("REAL_NAME");
        boolean approved = real != null && J.n(real, "checkState") >= 1 && J.n(real, "checkState") <= 2;
        String club = s.clubState(u);
        JsonObject clubM = null;
        for (JsonObject m : s.memberships(u)) {
            if ("READER_CLUB".equals(J.s(m, "productCode")) && clubM == null) {
                clubM = m;
            }
        }
        JsonObject map = J.o("userId", String.valueOf(u.id), "userName", u.loginName, "loginName", u.loginName, "userPhone", u.mobile,
                "bingPhone", u.mobile, "email", u.email, "userEmail", u.email, "userRealName", approved ? J.s(real, "realName") : "",
                "auditRealName", real == null ? "" : J.s(real, "realName"), "realNameState", approved ? 1 : 0,
                "userIdCard", J.s(edu, "idCard").isEmpty() && real != null ? J.s(real, "credentialsCode") : J.s(edu, "idCard"),
                "userIdCardType", real == null ? "" : J.s(real, "credentialsType"),
                "company", J.s(voc, "companyName"), "vocHospital", J.s(voc, "companyName"), "vocHospitalId", J.s(voc, "company"),
                "hospitalName", J.s(voc, "companyName"), "inputHospitalName", J.s(voc, "inputCompany"),
                "vocProvince", J.s(voc, "provinceName"), "vocProvinceId", J.s(voc, "province"), "vocCity", J.s(voc, "cityName"),
                "vocCityId", J.s(voc, "city"), "vocCountrytown", J.s(voc, "countryTownName"), "vocCountrytownId", J.s(voc, "countryTown"),
                "vocDepartment", J.s(voc, "department"), "vocPost", J.s(voc, "title"), "vocTitleName", J.s(voc, "titleNameStr"),
                "titleName", J.s(voc, "titleName"), "titleNameStr", J.s(voc, "titleNameStr"), "titleLevel", J.s(voc, "titleLevel"),
                "titleLevelName", J.s(voc, "titleLevelName"), "vocTitleLevel", J.s(voc, "titleLevelName"), "vocTitleLevelId", J.s(voc, "titleLevel"),
                "areaCode", J.s(edu, "areaCode"), "userZipCode", J.s(edu, "userZipCode"), "isWest", J.n(edu, "isWest"),
                "isDestitute", J.n(edu, "isDestitute"), "clubMemberState", club,
                "clubMemberStartTime", clubM == null ? "" : J.s(clubM, "startDate"), "clubMemberEndime", clubM == null ? "" : J.s(clubM, "endDate"),
                "userAddFieldState", J.s(edu, "userAddFieldState").isEmpty() ? "0" : "1", "regTime", u.regTime,
                "balance", J.money(u.balance), "userImageUrl", J.s(s.profile(u).getAsJsonObject("memberInfo"), "middlePictureUrl"),
                "schoolName", J.s(voc, "schoolNameStr"), "schoolNameId", J.s(voc, "schoolName"), "success", "true");
        return J.o("success", true, "map", map, "data", J.o("map", map));
    }

    private Object updateEducation(Req r) {
        User u = s.me(r);
        if (u == null) {
            return J.o("success", false, "msg", "请先登录");
        }
        for (String k : new String[]{"areaCode", "userZipCode", "idCard", "isWest", "isDestitute"}) {
            if (!r.p(k).isEmpty()) {
                u.edu.addProperty(k, r.p(k));
            }
        }
        u.edu.addProperty("userAddFieldState", "1");
        JsonObject voc = Store.vocation(u).deepCopy();
        String[][] map = {{"province", "province"}, {"provinceName", "provinceName"}, {"city", "city"}, {"cityName", "cityName"},
                {"countryTown", "countryTown"}, {"countryTownName", "countryTownName"}, {"company", "company"},
                {"inputCompany", "inputCompany"}, {"department", "department"}, {"post", "title"}, {"titleLevel", "titleLevel"},
                {"titleLevelName", "titleLevelName"}, {"titleName", "titleName"}, {"titleNameStr", "titleNameStr"}};
        java.util.List<String> ints = java.util.Arrays.asList("province", "city", "countryTown", "company", "titleLevel", "titleName");
        for (String[] f : map) {
            if (!r.p(f[0]).isEmpty() && (!ints.contains(f[1]) || r.p(f[0]).matches("-?\\d+"))) {
                voc.addProperty(f[1], r.p(f[0]));
            }
        }
        JsonObject company = Store.byField(s.institutions, "id", r.p("company"));
        if (company != null) {
            voc.addProperty("companyName", J.s(company, "name"));
        }
        voc.addProperty("userId", u.id);
        u.vocations = J.a(Collections.singletonList(voc));
        return J.o("success", true, "msg", "保存成功");
    }

    private Object checkAndBind(Req r, boolean email) {
        User u = s.me(r);
        String account = email ? r.p("userEmail", "email") : r.p("userPhone", "phone");
        if (u == null) {
            return J.o("state", false, "message", "请先登录");
        }
        if (!s.checkCode(account, r.p("userSMS", "code"), null)) {
            return J.o("state", false, "message", "验证码错误或已过期");
        }
        String err = setAccount(u, account, email);
        return err != null ? J.o("state", false, "message", err) : J.o("state", true, "message", "绑定成功");
    }
}
