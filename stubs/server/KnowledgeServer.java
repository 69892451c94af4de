// Stand-in for the app's back end, which can't be had: a small working server on the JDK's own
// HTTP server, bound to 127.0.0.1. It routes by path suffix and queryType whatever the host and
// prefix, and answers from what it holds (data folder + in-memory state). Not the real service.
package server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The router: parses every request into a {@link Req}, picks the handler by path suffix (and by
 * queryType for the {@code .do} family) and writes the answer. Start it with {@link #start(int)}.
 */
public class KnowledgeServer {

    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Handler {
        Object handle(Req r) throws Exception;
    }

    /** A raw answer (files, pages, plain text). */
    static final class Raw {
        final int code;
        final String type;
        final byte[] bytes;

        Raw(int code, String type, byte[] bytes) {
            this.code = code;
            this.type = type;
            this.bytes = bytes;
        }
    }

    private final HttpServer http;
    private final ExecutorService pool;
    final Store store;
    final Map<String, Handler> doApi = new HashMap<>();
    final Map<String, Handler> tsgApi = new HashMap<>();
    final Map<String, Handler> member = new LinkedHashMap<>();
    final Map<String, Handler> product = new LinkedHashMap<>();
    final Map<String, Handler> ad = new LinkedHashMap<>();
    private final Files files;

    private KnowledgeServer(int port, File dataDir) throws IOException {
        store = new Store(dataDir);
        files = new Files(store);
        new ContentApi(store).register(this);
        new MemberApi(store).register(this);
        new ShopApi(store).register(this);
        new AdApi().register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.start();
        store.baseUrl = url();
    }

    /** Starts a server on 127.0.0.1; port 0 picks a free one. Data comes from {@link #defaultDataDir()}. */
    public static KnowledgeServer start(int port) throws IOException {
        return start(port, defaultDataDir());
    }

    public static KnowledgeServer start(int port, File dataDir) throws IOException {
        return new KnowledgeServer(port, dataDir);
    }

    public String url() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    /** Test-only: marks an order paid (its effects follow: entitlement, membership, balance). */
    public boolean markOrderPaid(String orderNum) {
        synchronized (store) {
            return store.markPaid(orderNum);
        }
    }

    /** Test-only: adds an address range (CIDR) to an institution's IP ranges, as its administrator would. */
    public void addIpRange(String institutionId, String cidr) {
        synchronized (store) {
            Store.byField(store.institutions, "id", institutionId).getAsJsonArray("ipRanges").add(cidr);
        }
    }

    /** Test-only: the number of a user's newest order, paid or not (the order list answers only paid ones). */
    public String lastOrder(String userId) {
        synchronized (store) {
            String sn = null;
            for (Store.Order o : store.orders) {
                sn = String.valueOf(o.userId).equals(userId) ? o.sn : sn;
            }
            return sn;
        }
    }

    /** Test-only: the last SMS or e-mail code "sent" to a phone number or address (also in the log). */
    public String lastCode(String target) {
        synchronized (store) {
            Store.Code c = store.codes.get(target);
            return c == null ? null : c.code;
        }
    }

    /** Test-only: a reviewer's verdict on a user's verification record (orgCode, e.g. REAL_NAME): 1/2 passed, 3 rejected. */
    public boolean reviewVerification(String userId, String orgCode, int checkState, String failReason) {
        synchronized (store) {
            Store.User u = store.users.get(Integer.parseInt(userId));
            JsonObject a = u == null ? null : u.auth.get(orgCode);
            if (a == null) {
                return false;
            }
            a.addProperty("checkState", checkState);
            a.addProperty("checkStateDesc", MemberApi.AUTH_STATE[checkState]);
            a.addProperty("failReason", failReason);
            return true;
        }
    }

    /** Test-only: publishes the home pop-up in another form, as its editor would (contentTypeFlag 1 text, 2 picture). */
    public void publishPopup(String contentTypeFlag, String url) {
        synchronized (store) {
            JsonObject p = store.misc.getAsJsonObject("popup");
            p.addProperty("contentTypeFlag", contentTypeFlag);
            p.addProperty("url", url);
        }
    }

    /** The data folder: -Dknowledge.server.data, else stubs/server/data found from the working dir up. */
    public static File defaultDataDir() {
        String prop = System.getProperty("knowledge.server.data");
        if (prop != null && !prop.isEmpty()) {
            return new File(prop);
        }
        for (File d = new File("").getAbsoluteFile(); d != null; d = d.getParentFile()) {
            File f = new File(d, "stubs/server/data");
            if (f.isDirectory()) {
                return f;
            }
        }
        return new File("stubs/server/data");
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 0;
        KnowledgeServer s = start(port);
        System.out.println("knowledge server stand-in listening on " + s.url());
        System.out.println("point the app at it with -Dknowledge.server=" + s.url());
    }

    // ---------------------------------------------------------------- dispatch

    private void serve(HttpExchange ex) throws IOException {
        Object out;
        String path = ex.getRequestURI().getRawPath().replaceAll("/{2,}", "/");
        Req r = null;
        try {
            r = new Req(ex, path, store);
            if (path.startsWith("/files/")) {
                out = files.serve(r, path.substring(7));
            } else {
                Handler h = route(r, path);
                if (h == null && path.matches("(?i).*\\.(png|jpe?g|gif)$|/\\d+x\\d+/.*")) {
                    h = req -> new Raw(200, "image/png", Files.png(path));
                }
                if (h == null) {
                    out = new Raw(404, "application/json;charset=UTF-8",
                            GSON.toJson(J.fail("no such endpoint: " + path)).getBytes(StandardCharsets.UTF_8));
                } else {
                    synchronized (store) {
                        out = h.handle(r);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            out = new Raw(500, "application/json;charset=UTF-8",
                    GSON.toJson(J.fail("server error: " + e)).getBytes(StandardCharsets.UTF_8));
        }
        Raw raw = out instanceof Raw ? (Raw) out
                : new Raw(200, "application/json;charset=UTF-8", (out instanceof String ? (String) out
                : GSON.toJson(out == null ? JsonNull.INSTANCE : (JsonElement) out)).getBytes(StandardCharsets.UTF_8));
        if (!Boolean.getBoolean("knowledge.server.quiet")) {
            Store.log(ex.getRequestMethod() + " " + path + (r != null && !r.queryType.isEmpty() ? " [" + r.queryType + "]" : "")
                    + " -> " + raw.code);
        }
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.code, raw.bytes.length == 0 ? -1 : raw.bytes.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(raw.bytes);
        }
    }

    private Handler route(Req r, String path) {
        String last = path.substring(path.lastIndexOf('/') + 1);
        if (last.endsWith(".do")) {
            switch (last) {
                case "touShenGaoApi.do":
                    return tsgApi.get(r.queryType);
                case "getAds.do":
                    return doApi.get("getAds");
                case "getIssueInfo.do":
                    return doApi.get("getIssueInfo");
                case "appApiGetIssueContent.do":
                    return doApi.get("getIssueContent");
                case "qrTz.do":
                    return doApi.get("qrTz");
                default:
                    return doApi.get(r.queryType);
            }
        }
        if (path.contains("/u/cms/html/")) {
            return req -> files.page(last);
        }
        int i = path.indexOf("/spc/v1/");
        if (i >= 0) {
            return match(member, path.substring(i + 8), r);
        }
        i = path.indexOf("/neweb-product/");
        if (i >= 0) {
            return match(product, path.substring(i + 15), r);
        }
        // the ad service's stand-in (AdApi): ad request and the collector's reports
        i = Math.max(path.indexOf("/adres/"), path.indexOf("/dc/"));
        if (i >= 0) {
            return match(ad, path.substring(i + 1), r);
        }
        return null;
    }

    /** Exact key, else a key ending in "/*" whose prefix matches (the rest is kept as r.tail). */
    private static Handler match(Map<String, Handler> map, String sub, Req r) {
        while (sub.endsWith("/")) {
            sub = sub.substring(0, sub.length() - 1);
        }
        Handler h = map.get(r.method + " " + sub);
        if (h == null) {
            h = map.get(sub);
        }
        if (h != null) {
            return h;
        }
        for (Map.Entry<String, Handler> e : map.entrySet()) {
            String k = e.getKey();
            if (k.endsWith("/*")) {
                String pre = k.substring(k.indexOf(' ') + 1, k.length() - 1);
                boolean methodOk = !k.contains(" ") || k.startsWith(r.method + " ");
                if (methodOk && sub.startsWith(pre)) {
                    r.tail = sub.substring(pre.length());
                    return e.getValue();
                }
            }
        }
        return null;
    }

    // ---------------------------------------------------------------- request

    /**
     * One request: query parameters, the body (JSON, form fields or a multipart upload) and, for
     * the {@code {reqData, queryType}} envelope, its reqData object. {@link #p} looks a value up
     * in reqData, the body, the form and the query string, in that order.
     */
    static final class Req {
        final HttpExchange ex;
        final String method;
        final String path;
        final Map<String, String> q = new LinkedHashMap<>();
        final Map<String, String> form = new LinkedHashMap<>();
        String body = "";
        JsonElement json = JsonNull.INSTANCE;
        JsonObject data = new JsonObject();
        String queryType = "";
        String tail = "";
        byte[] file;
        String fileName;
        final String base;

        Req(HttpExchange ex, String path, Store store) throws IOException {
            this.ex = ex;
            this.method = ex.getRequestMethod().toUpperCase(Locale.ROOT);
            this.path = path;
            String host = ex.getRequestHeaders().getFirst("Host");
            this.base = host == null ? store.baseUrl : "http://" + host;
            parsePairs(ex.getRequestURI().getRawQuery(), q);
            byte[] raw = readAll(ex.getRequestBody());
            String ct = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase(Locale.ROOT);
            if (ct.contains("multipart/form-data")) {
                parseMultipart(raw, ct);
            } else {
                body = new String(raw, StandardCharsets.UTF_8).trim();
                String plain = body.startsWith("{") || body.startsWith("[") ? body : decode(body);
                if (plain.startsWith("{") || plain.startsWith("[")) {
                    json = parseJson(plain);
                } else if (body.contains("=") && !body.contains(" ")) {
                    parsePairs(body, form);
                } else if (!body.isEmpty()) {
                    json = parseJson(body);
                }
            }
            if (json.isJsonNull()) {
                for (String v : form.values()) {
                    if (v.startsWith("{") || v.startsWith("[")) {
                        json = parseJson(v);
                        break;
                    }
                }
            }
            if (json.isJsonObject()) {
                JsonObject o = json.getAsJsonObject();
                JsonElement rd = o.get("reqData");
                if (rd != null && rd.isJsonPrimitive()) {
                    rd = parseJson(rd.getAsString());
                }
                data = rd != null && rd.isJsonObject() ? rd.getAsJsonObject() : o;
                if (o.has("queryType") && o.get("queryType").isJsonPrimitive()) {
                    queryType = o.get("queryType").getAsString();
                }
            }
            if (queryType.isEmpty()) {
                String qt = form.containsKey("queryType") ? form.get("queryType") : q.get("queryType");
                if (qt == null) {
                    qt = ex.getRequestHeaders().getFirst("queryType");
                }
                queryType = qt == null ? "" : qt;
            }
        }

        /** First non-empty value among the names, looked up in reqData, body, form, query. */
        String p(String... names) {
            for (String n : names) {
                for (JsonElement src : new JsonElement[]{data, json}) {
                    if (src != null && src.isJsonObject()) {
                        JsonElement v = src.getAsJsonObject().get(n);
                        if (v != null && !v.isJsonNull()) {
                            String s = v.isJsonPrimitive() ? v.getAsString() : v.toString();
                            if (!s.isEmpty()) {
                                return s;
                            }
                        }
                    }
                }
                String s = form.get(n);
                if (s == null || s.isEmpty()) {
                    s = q.get(n);
                }
                if (s != null && !s.isEmpty()) {
                    return s;
                }
            }
            return "";
        }

        int i(int def, String... names) {
            String s = p(names);
            try {
                return s.isEmpty() ? def : (int) Double.parseDouble(s);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        /** The JSON array sent under one of the names (or as the whole body). */
        JsonArray arr(String... names) {
            for (String n : names) {
                JsonElement v = data.get(n);
                if (v != null && v.isJsonArray()) {
                    return v.getAsJsonArray();
                }
            }
            return json.isJsonArray() ? json.getAsJsonArray() : new JsonArray();
        }

        private void parseMultipart(byte[] raw, String ct) {
            int b = ct.indexOf("boundary=");
            if (b < 0) {
                return;
            }
            String boundary = ex.getRequestHeaders().getFirst("Content-Type");
            boundary = boundary.substring(boundary.toLowerCase(Locale.ROOT).indexOf("boundary=") + 9).replace("\"", "").trim();
            String text = new String(raw, StandardCharsets.ISO_8859_1);
            for (String part : text.split("--" + java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) {
                    continue;
                }
                String head = part.substring(0, h);
                String content = part.substring(h + 4);
                if (content.endsWith("\r\n")) {
                    content = content.substring(0, content.length() - 2);
                }
                String name = attr(head, "name");
                String fn = attr(head, "filename");
                if (fn != null) {
                    file = content.getBytes(StandardCharsets.ISO_8859_1);
                    fileName = fn;
                } else if (name != null) {
                    form.put(name, new String(content.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
                }
            }
        }

        private static String attr(String head, String key) {
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
            return m.find() ? m.group(1) : null;
        }
    }

    static JsonElement parseJson(String s) {
        try {
            return JsonParser.parseString(s);
        } catch (Exception e) {
            return JsonNull.INSTANCE;
        }
    }

    static void parsePairs(String raw, Map<String, String> into) {
        if (raw == null || raw.isEmpty()) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            String k = eq < 0 ? pair : pair.substring(0, eq);
            String v = eq < 0 ? "" : pair.substring(eq + 1);
            into.put(urlDecode(k), urlDecode(v));
        }
    }

    static String urlDecode(String s) {
        try {
            return URLDecoder.decode(s, "UTF-8");
        } catch (Exception e) {
            return s;
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            bo.write(buf, 0, n);
        }
        return bo.toByteArray();
    }

    /**
     * A body that is neither JSON nor form fields was written by one of the app's encoders
     * (DetailReqData with encoderType 1 CMA, 2 MedLive, 3 TSG and a key; HttpRequest sets none
     * today). The app's own cipher classes reverse it, with the key given as
     * -Dknowledge.server.key; without them or the key, the text is returned as it came.
     */
    static String decode(String body) {
        String key = System.getProperty("knowledge.server.key", "");
        if (key.isEmpty() || !body.matches("[0-9A-Za-z+/=]{16,}")) {
            return body;
        }
        String[][] ciphers = {{"http.CMASecurity.CodeUtil", "text"}, {"http.CMASecurity.TSGCodeUtil", "text"}, {"util.AesUtil", "key"}};
        for (String[] c : ciphers) {
            try {
                Method m = Class.forName("com.pelrorix.knowledgeservice." + c[0]).getMethod("decrypt", String.class, String.class);
                Object plain = "key".equals(c[1]) ? m.invoke(null, key, body) : m.invoke(null, body, key);
                if (plain instanceof String && ((String) plain).trim().startsWith("{")) {
                    return (String) plain;
                }
            } catch (Throwable ignored) {
                // not on the class path, or not this encoder
            }
        }
        return body;
    }
}
