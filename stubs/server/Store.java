// Stand-in back end (see KnowledgeServer): what the server holds. Content comes from the data
// folder; accounts, sessions, codes, behaviours, orders and the rest live in memory only.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import javax.crypto.Cipher;
import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

final class Store {

    static final String ARTICLE = "1010104";
    static final String ISSUE = "1010103";
    static final String JOURNAL = "10101";
    static final String TOPIC = "1011302";

    String baseUrl = "";
    final File dataDir;
    final JsonArray subjects, journals, issues, articles, topics, institutions, schools, news, meetings, hotwords,
            education, manuscripts, notices;
    final JsonObject areas, titles, misc, products;

    private final KeyPair rsa;
    private final byte[] secret = new byte[32];
    private final SecureRandom random = new SecureRandom();

    final Map<Integer, User> users = new LinkedHashMap<>();
    final Map<String, Integer> sessions = new HashMap<>();
    final Map<String, Code> codes = new HashMap<>();
    final List<JsonObject> behaviors = new ArrayList<>();
    final List<Order> orders = new ArrayList<>();
    final Map<Integer, Upload> uploads = new HashMap<>();
    final List<JsonObject> dialogs = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final Set<String> reads = new HashSet<>();
    final Map<Integer, JsonObject> bindings = new HashMap<>();
    final Map<String, Integer> exams = new HashMap<>();
    final Map<String, Integer> views = new HashMap<>();
    private long nextId = 1;
    private int nextUser = 10001;

    static final class User {
        int id;
        String mobile = "", email = "", loginName = "", nickName = "", passHash = "", salt = "", regTime = "";
        double balance;
        JsonObject memberInfo = new JsonObject();
        JsonArray vocations = new JsonArray();
        final Map<String, String> favourites = new HashMap<>();
        final Map<String, JsonObject> auth = new HashMap<>();
        final Map<String, JsonObject> third = new LinkedHashMap<>();
        final JsonObject edu = new JsonObject();
    }

    static final class Code {
        String code, type, token;
        long expires;
    }

    static final class Upload {
        byte[] bytes;
        String name;
    }

    static final class Order {
        int id, userId, payType, payChannelId;
        String sn, productId, productType, productName, sku = "", selectGoods = "", createTime, payTime = "";
        double amount;
        boolean paid;
        JsonObject product;
    }

    Store(File dataDir) throws IOException {
        this.dataDir = dataDir;
        subjects = arr("subjects.json");
        journals = arr("journals.json");
        issues = arr("issues.json");
        articles = arr("articles.json");
        topics = arr("videos.json");
        institutions = arr("institutions.json");
        schools = arr("schools.json");
        news = arr("news.json");
        meetings = arr("meetings.json");
        hotwords = arr("hotwords.json");
        education = arr("education.json");
        manuscripts = arr("manuscripts.json");
        notices = arr("notices.json");
        areas = read("areas.json").getAsJsonObject();
        titles = read("titles.json").getAsJsonObject();
        misc = read("misc.json").getAsJsonObject();
        products = read("products.json").getAsJsonObject();
        random.nextBytes(secret);
        try {
            KeyPairGenerator g = KeyPairGenerator.getInstance("RSA");
            g.initialize(1024, random);
            rsa = g.generateKeyPair();
        } catch (Exception e) {
            throw new IOException(e);
        }
        for (JsonElement e : arr("users.json")) {
            JsonObject u = e.getAsJsonObject();
            User user = newUser(J.s(u, "mobile"), J.s(u, "password"));
            users.remove(user.id);
            user.id = J.n(u, "id");
            user.nickName = J.s(u, "nickName");
            user.email = J.s(u, "email");
            users.put(user.id, user);
            nextUser = Math.max(nextUser, user.id + 1);
        }
    }

    private JsonElement read(String name) throws IOException {
        byte[] b = java.nio.file.Files.readAllBytes(new File(dataDir, name).toPath());
        return JsonParser.parseString(new String(b, StandardCharsets.UTF_8));
    }

    private JsonArray arr(String name) throws IOException {
        return read(name).getAsJsonArray();
    }

    static void log(String s) {
        System.out.println("[knowledge-server] " + s);
    }

    long nextId() {
        return nextId++;
    }

    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date());
    }

    static String day(int addMonths) {
        Calendar c = Calendar.getInstance();
        c.add(Calendar.MONTH, addMonths);
        return new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
    }

    // ---------------------------------------------------------------- content lookups

    static JsonObject byField(JsonArray a, String field, String value) {
        for (JsonElement e : a) {
            if (e.isJsonObject() && J.s(e.getAsJsonObject(), field).equals(value)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    JsonObject article(String id) {
        return byField(articles, "id", id);
    }

    JsonObject journal(String id) {
        return byField(journals, "id", id);
    }

    JsonObject issue(String id) {
        return byField(issues, "id", id);
    }

    JsonObject topic(String id) {
        return byField(topics, "id", id);
    }

    List<JsonObject> list(JsonArray a) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonElement e : a) {
            l.add(e.getAsJsonObject());
        }
        return l;
    }

    /** A placeholder image served by the file server (one solid colour per name). */
    String img(String base, String name) {
        return base + "/files/img/" + name + ".png";
    }

    // ---------------------------------------------------------------- accounts

    User newUser(String mobile, String password) {
        User u = new User();
        u.id = nextUser++;
        u.mobile = mobile;
        u.loginName = mobile;
        u.nickName = mobile.length() >= 4 ? "读者" + mobile.substring(mobile.length() - 4) : "读者";
        u.salt = UUID.randomUUID().toString();
        u.passHash = hash(u.salt, password);
        u.regTime = now();
        users.put(u.id, u);
        return u;
    }

    static String hash(String salt, String password) {
        try {
            byte[] d = MessageDigest.getInstance("SHA-256").digest((salt + password).getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, d));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    boolean passwordOk(User u, String password) {
        return u != null && password != null && hash(u.salt, password).equals(u.passHash);
    }

    void setPassword(User u, String password) {
        u.salt = UUID.randomUUID().toString();
        u.passHash = hash(u.salt, password);
    }

    User user(String id) {
        try {
            return users.get((int) Double.parseDouble(id));
        } catch (Exception e) {
            return null;
        }
    }

    /** The caller: the userId sent with the request, else the user of the session token sent. */
    User me(KnowledgeServer.Req r) {
        User u = user(r.p("userId", "activationUserId", "senderUserId"));
        if (u == null) {
            String t = r.ex.getRequestHeaders().getFirst("token");
            if (t == null) {
                t = r.ex.getRequestHeaders().getFirst("Authorization");
            }
            if (t == null || t.isEmpty()) {
                t = r.p("token");
            }
            Integer id = t == null ? null : sessions.get(t.replace("Bearer ", "").trim());
            u = id == null ? null : users.get(id);
        }
        return u;
    }

    JsonObject edu(User u) {
        return u == null ? new JsonObject() : u.edu;
    }

    /** Reader Club state: "1" active, "3" expired, "0" never joined. */
    String clubState(User u) {
        String state = "0";
        for (JsonObject m : memberships(u)) {
            if ("READER_CLUB".equals(J.s(m, "productCode"))) {
                if (active(m)) {
                    return "1";
                }
                state = "3";
            }
        }
        return state;
    }

    User byAccount(String account) {
        if (account == null || account.isEmpty()) {
            return null;
        }
        for (User u : users.values()) {
            if (account.equalsIgnoreCase(u.mobile) || account.equalsIgnoreCase(u.email) || account.equalsIgnoreCase(u.loginName)) {
                return u;
            }
        }
        return null;
    }

    String newSession(User u) {
        String t = UUID.randomUUID().toString().replace("-", "");
        sessions.put(t, u.id);
        return t;
    }

    // ---------------------------------------------------------------- codes (SMS / e-mail)

    String sendCode(String target, String type, int minutes, boolean email) {
        Code c = new Code();
        c.code = String.format("%06d", random.nextInt(1000000));
        c.type = type;
        c.token = UUID.randomUUID().toString().replace("-", "");
        c.expires = System.currentTimeMillis() + Math.max(1, minutes) * 60_000L;
        codes.put(target, c);
        log((email ? "E-MAIL to " : "SMS to ") + target + ": verification code " + c.code + " (" + type + ", "
                + Math.max(1, minutes) + " min)");
        return c.token;
    }

    /** True when the code was sent to the target and is still valid; a good code is used up. */
    boolean checkCode(String target, String code, String token) {
        Code c = codes.get(target);
        if (c == null || code == null || !c.code.equals(code.trim()) || System.currentTimeMillis() > c.expires) {
            return false;
        }
        if (token != null && !token.isEmpty() && !token.equals(c.token)) {
            return false;
        }
        codes.remove(target);
        return true;
    }

    // ---------------------------------------------------------------- RSA

    String publicKey() {
        return Base64.getEncoder().encodeToString(rsa.getPublic().getEncoded());
    }

    /** Decrypts what the app encrypted with {@link #publicKey()}; null when it is not such a text. */
    String rsaDecrypt(String text) {
        if (text == null || text.isEmpty()) {
            return null;
        }
        String s = text.trim().replace(' ', '+');
        if (s.contains("%")) {
            s = KnowledgeServer.urlDecode(s);
        }
        List<byte[]> candidates = new ArrayList<>();
        try {
            candidates.add(Base64.getMimeDecoder().decode(s));
        } catch (IllegalArgumentException ignored) {
            // not base64
        }
        try {
            candidates.add(Base64.getUrlDecoder().decode(s));
        } catch (IllegalArgumentException ignored) {
            // not url-safe base64
        }
        if (s.matches("[0-9a-fA-F]+") && s.length() % 2 == 0) {
            byte[] h = new BigInteger("10" + s, 16).toByteArray();
            candidates.add(java.util.Arrays.copyOfRange(h, 1, h.length));
        }
        int k = 128;
        for (byte[] ct : candidates) {
            if (ct.length == 0 || ct.length % k != 0) {
                continue;
            }
            for (String mode : new String[]{"RSA/ECB/PKCS1Padding", "RSA/ECB/NoPadding"}) {
                try {
                    Cipher c = Cipher.getInstance(mode);
                    c.init(Cipher.DECRYPT_MODE, rsa.getPrivate());
                    java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                    for (int i = 0; i < ct.length; i += k) {
                        byte[] block = c.doFinal(ct, i, k);
                        int from = 0;
                        if (mode.endsWith("NoPadding")) {
                            while (from < block.length && block[from] == 0) {
                                from++;
                            }
                        }
                        out.write(block, from, block.length - from);
                    }
                    String plain = new String(out.toByteArray(), StandardCharsets.UTF_8);
                    if (!plain.isEmpty() && !plain.contains("\uFFFD")) {
                        return plain;
                    }
                } catch (Exception ignored) {
                    // try the next padding
                }
            }
        }
        return null;
    }

    /** A credential as sent: RSA-encrypted with our key, or else plain text. */
    String credential(String s) {
        String plain = rsaDecrypt(s);
        return plain != null ? plain : s == null ? "" : s;
    }

    // ---------------------------------------------------------------- behaviours

    List<JsonObject> behaviorsOf(Integer userId, String op, String productId, String productType) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject b : behaviors) {
            if ((userId == null || J.n(b, "userId") == userId)
                    && (op == null || op.isEmpty() || J.s(b, "operateType").equals(op))
                    && (productId == null || productId.isEmpty() || J.s(b, "productId").equals(productId))
                    && (productType == null || productType.isEmpty() || J.s(b, "productType").equals(productType))) {
                l.add(b);
            }
        }
        return l;
    }

    boolean has(User u, String op, String productId, String productType) {
        return u != null && !behaviorsOf(u.id, op, productId, productType).isEmpty();
    }

    int count(String op, String productId, String productType) {
        return behaviorsOf(null, op, productId, productType).size();
    }

    // ---------------------------------------------------------------- products, orders, entitlement

    /** What a product id sells: a paid article, an issue, a video topic, a membership or a top-up. */
    JsonObject product(String productId) {
        JsonObject a = article(productId);
        if (a != null && !J.b(a, "free")) {
            return J.o("id", productId, "type", ARTICLE, "name", J.s(a, "title"), "price",
                    J.d(a, a.has("reducedPrice") ? "reducedPrice" : "price"), "ref", a);
        }
        JsonObject i = issue(productId);
        if (i != null) {
            JsonObject j = journal(J.s(i, "journalId"));
            return J.o("id", productId, "type", ISSUE, "name", J.s(j, "name") + " " + J.s(i, "year") + "年" + J.s(i, "name"),
                    "price", J.d(i, "reducedPrice"), "ref", i);
        }
        JsonObject t = topic(productId);
        if (t != null && !J.b(t, "free")) {
            return J.o("id", productId, "type", TOPIC, "name", J.s(t, "name"), "price", J.d(t, "reducedPrice"), "ref", t);
        }
        for (JsonElement e : J.arr(products, "members")) {
            JsonObject m = e.getAsJsonObject();
            for (JsonElement s : J.arr(m, "skus")) {
                if (J.s(m, "id").equals(productId) || J.s(s.getAsJsonObject(), "id").equals(productId)) {
                    return J.o("id", J.s(m, "id"), "type", "member", "name", J.s(m, "name"), "price",
                            J.d(s.getAsJsonObject(), "price"), "ref", m, "sku", s);
                }
            }
        }
        for (JsonElement e : J.arr(products, "recharges")) {
            JsonObject r = e.getAsJsonObject();
            if (J.s(r, "id").equals(productId)) {
                return J.o("id", productId, "type", "recharge", "name", J.s(r, "name"), "price", J.d(r, "price"), "ref", r);
            }
        }
        return null;
    }

    /** The sku of a membership product picked by sku id or spec ids (first sku otherwise). */
    static JsonObject sku(JsonObject member, String skuOrSpec) {
        JsonArray skus = J.arr(member, "skus");
        for (JsonElement e : skus) {
            JsonObject s = e.getAsJsonObject();
            if (J.s(s, "id").equals(skuOrSpec) || J.s(s, "specIds").equals(skuOrSpec)) {
                return s;
            }
        }
        return skus.size() > 0 ? skus.get(0).getAsJsonObject() : new JsonObject();
    }

    Order newOrder(User u, JsonObject product, String sku, int payType, int channel, String selectGoods) {
        Order o = new Order();
        o.id = (int) nextId();
        o.sn = "SO" + new SimpleDateFormat("yyyyMMddHHmmss", Locale.ROOT).format(new Date()) + String.format("%04d", o.id);
        o.userId = u.id;
        o.product = product;
        o.productId = J.s(product, "id");
        o.productType = J.s(product, "type");
        o.productName = J.s(product, "name");
        o.sku = sku == null ? "" : sku;
        o.selectGoods = selectGoods == null ? "" : selectGoods;
        o.payType = payType;
        o.payChannelId = channel;
        o.amount = J.d(product, "price");
        if ("member".equals(o.productType)) {
            JsonObject s = sku(J.obj(product, "ref"), o.sku);
            o.amount = J.d(s, "price");
            o.productName = J.s(product, "name") + " " + J.s(s, "title");
        }
        o.createTime = now();
        orders.add(o);
        log("order " + o.sn + " created: " + o.productName + " " + J.money(o.amount) + " (unpaid)");
        return o;
    }

    Order order(String sn) {
        for (Order o : orders) {
            if (o.sn.equals(sn) || String.valueOf(o.id).equals(sn)) {
                return o;
            }
        }
        return null;
    }

    /** Pays from the balance when it covers the amount; a top-up is never paid this way. */
    boolean payFromBalance(Order o) {
        User u = users.get(o.userId);
        if (u == null || o.paid || "recharge".equals(o.productType) || u.balance + 1e-9 < o.amount) {
            return false;
        }
        u.balance -= o.amount;
        markPaid(o.sn);
        return true;
    }

    boolean markPaid(String sn) {
        Order o = order(sn);
        if (o == null || o.paid) {
            return o != null;
        }
        o.paid = true;
        o.payTime = now();
        if ("recharge".equals(o.productType)) {
            User u = users.get(o.userId);
            if (u != null) {
                u.balance += o.amount;
            }
        }
        log("order " + o.sn + " marked paid");
        return true;
    }

    boolean bought(User u, String type, String productId) {
        if (u == null) {
            return false;
        }
        for (Order o : orders) {
            if (o.paid && o.userId == u.id && o.productType.equals(type) && o.productId.equals(productId)) {
                return true;
            }
        }
        return false;
    }

    /** Memberships and journal cards from paid orders, newest first. */
    List<JsonObject> memberships(User u) {
        List<JsonObject> l = new ArrayList<>();
        if (u == null) {
            return l;
        }
        for (Order o : orders) {
            if (!o.paid || o.userId != u.id || !"member".equals(o.productType)) {
                continue;
            }
            JsonObject m = J.obj(o.product, "ref");
            JsonObject s = sku(m, o.sku);
            JsonArray res = new JsonArray();
            for (JsonElement r : J.arr(m, "rules")) {
                JsonObject rule = r.getAsJsonObject();
                for (JsonElement jid : J.arr(rule, "journals")) {
                    boolean chosen = "1".equals(J.s(rule, "isPersonal"))
                            || (",".concat(o.selectGoods).concat(",")).contains("," + jid.getAsString() + ",");
                    if (chosen) {
                        res.add(J.o("resId", jid.getAsString()));
                    }
                }
            }
            String start = o.payTime.substring(0, 10);
            Calendar c = Calendar.getInstance();
            try {
                c.setTime(new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).parse(start));
            } catch (Exception ignored) {
                // today
            }
            c.add(Calendar.MONTH, Math.max(1, J.n(s, "months")));
            String end = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
            int downloads = J.n(s, "downloads");
            l.add(0, J.o("memberProductId", J.s(m, "id"), "memberProductName", J.s(m, "name"), "memberProductSpec", J.s(s, "id"),
                    "memberProductNote", J.s(m, "description"), "productCode", J.s(m, "code"), "startDate", start, "endDate", end,
                    "totalEndTime", end, "downTotal", downloads, "downSum", 0, "downLimit", downloads, "resources", res,
                    "isRenewed", true, "previewStatus", false, "memberProductAdminType", "1", "orderSn", o.sn,
                    "memberId", J.s(m, "id"), "memberName", J.s(m, "name"), "downloadNum", downloads, "state", 1, "memberType", 1));
        }
        return l;
    }

    static boolean active(JsonObject membership) {
        return J.s(membership, "endDate").compareTo(day(0)) >= 0;
    }

    boolean memberOf(User u, String journalId) {
        for (JsonObject m : memberships(u)) {
            if (active(m) && J.arr(m, "resources").toString().contains("\"" + journalId + "\"")) {
                return true;
            }
        }
        return false;
    }

    /** Full text only for a free article, or with a paid order for it, its issue or its journal. */
    boolean entitled(User u, JsonObject art) {
        if (art == null) {
            return false;
        }
        if (J.b(art, "free")) {
            return true;
        }
        return bought(u, ARTICLE, J.s(art, "id")) || bought(u, ISSUE, J.s(art, "issueId")) || memberOf(u, J.s(art, "journalId"));
    }

    boolean issueBought(User u, JsonObject issue) {
        return issue != null && (J.d(issue, "reducedPrice") == 0 || bought(u, ISSUE, J.s(issue, "id"))
                || memberOf(u, J.s(issue, "journalId")));
    }

    boolean topicBought(User u, JsonObject t) {
        return t != null && (J.b(t, "free") || bought(u, TOPIC, J.s(t, "id")));
    }

    /** The key that opens one user's copy of a paid article's full text. */
    String fileKey(int userId, String articleId) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            mac.init(new SecretKeySpec(secret, "HmacSHA256"));
            byte[] d = mac.doFinal((userId + ":" + articleId).getBytes(StandardCharsets.UTF_8));
            return String.format("%064x", new BigInteger(1, d)).substring(0, 24);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    // ---------------------------------------------------------------- profile

    /** The profile entry (content[0] of the member info search) of one user. */
    JsonObject profile(User u) {
        JsonObject mi = u.memberInfo.deepCopy();
        mi.addProperty("userId", u.id);
        for (String[] p : new String[][]{{"photoLarge", "largePictureUrl"}, {"photoMedium", "middlePictureUrl"},
                {"photoSmall", "smallPictureUrl"}}) {
            String id = J.s(mi, p[0]);
            mi.addProperty(p[1], id.isEmpty() ? "" : baseUrl + "/files/upload/" + id);
        }
        JsonObject real = u.auth.get("REAL_NAME");
        if (real != null) {
            mi.addProperty("realName", J.s(real, "realName"));
            mi.addProperty("identifyCard", J.s(real, "credentialsCode"));
            mi.addProperty("idCardType", J.n(real, "credentialsType"));
        }
        JsonObject bass = J.o("id", u.id, "userId", u.id, "loginName", u.loginName, "nickName", u.nickName, "mobile", u.mobile,
                "email", u.email, "virtualCoin", J.money(u.balance), "regTime", u.regTime);
        JsonArray voc = u.vocations.size() > 0 ? u.vocations.deepCopy()
                : J.a(java.util.Collections.singletonList(J.o("userId", u.id, "companyName", "", "department", "", "schoolName", 0,
                        "schoolNameStr", "")));
        return J.o("id", u.id, "userId", u.id, "bassMember", bass, "memberInfo", mi, "memberVocationInfos", voc,
                "memberFavourite", J.a(java.util.Arrays.asList(J.o("type", "1", "userFavourite", u.favourites.getOrDefault("1", "")),
                        J.o("type", "2", "userFavourite", u.favourites.getOrDefault("2", "")))));
    }

    /** The first vocation entry (work unit, department, title, school) of a user, or an empty one. */
    static JsonObject vocation(User u) {
        return u.vocations.size() > 0 && u.vocations.get(0).isJsonObject() ? u.vocations.get(0).getAsJsonObject() : new JsonObject();
    }
}
