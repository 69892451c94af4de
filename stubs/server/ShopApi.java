// Stand-in back end (see KnowledgeServer): the product gateway ".../neweb-product/..." and the
// balance/favourite calls of appApi.do. Orders it creates stay unpaid: billing never pays, the
// balance starts at 0, exchange codes are always refused; only a test's own
// KnowledgeServer.markOrderPaid(orderNum) marks an order paid.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import server.KnowledgeServer.Req;
import server.Store.Order;
import server.Store.User;

final class ShopApi {

    private final Store s;

    ShopApi(Store s) {
        this.s = s;
    }

    void register(KnowledgeServer k) {
        Map<String, KnowledgeServer.Handler> m = k.product;
        m.put("v1/product/search", this::productSearch);
        m.put("v1/productEntity", this::productEntity);
        m.put("v1/activePrice", r -> {
            JsonObject p = s.product(r.p("productId"));
            if (p == null) {
                return J.fail("商品不存在");
            }
            JsonObject sku = "member".equals(J.s(p, "type")) ? Store.sku(J.obj(p, "ref"), r.p("specIds")) : p;
            return J.o("code", 0, "msg", "success", "data", J.o("productPrice", J.money(J.d(sku, "price")), "productId", J.s(p, "id")));
        });
        m.put("neweb/pay/v1/payType", this::payType);
        m.put("neweb/order/v1/generateOrder", this::generateOrder);
        m.put("neweb/order/v1/selectOrderStatus", this::orderStatus);
        m.put("neweb/order/v1/rechargeList", this::orderList);
        m.put("neweb/order/v1/myBuyed", this::myBuyed);
        m.put("neweb/order/v1/resourceBuyed", this::resourceBuyed);
        m.put("neweb/exchangeCode/v1/checkExchangeCode", this::refuseCode);
        m.put("neweb/exchangeCode/v1/activateExchangeCode", this::refuseCode);
        m.put("neweb/member/v1/userMembers", this::userMembers);
        m.put("neweb/auth/v1/resourceAuth", r -> {
            User u = s.me(r);
            JsonObject a = s.article(r.p("resourceId"));
            boolean perm = u != null && a != null && s.entitled(u, a);
            return J.o("status", 0, "message", "success", "data", J.o("hasPerm", perm));
        });
        m.put("v1/CommonApi", this::commonApi);
        Map<String, KnowledgeServer.Handler> d = k.doApi;
        d.put("getUserBalance", r -> {
            User u = s.me(r);
            return u == null ? J.err("请先登录") : J.ok(J.o("balance", J.money(u.balance)));
        });
        d.put("balancePay", this::balancePay);
        d.put("saveJournalFavorites", this::saveFavorite);
        d.put("delFavorite", this::delFavorite);
        d.put("getUserCollectionList", this::collectionList);
    }

    // ---------------------------------------------------------------- catalogue

    private JsonArray members(String code) {
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(s.products, "members")) {
            if (code == null || code.isEmpty() || code.equals(J.s(e.getAsJsonObject(), "code"))) {
                out.add(e);
            }
        }
        return out;
    }

    private JsonObject member(String productOrSku) {
        JsonObject p = s.product(productOrSku);
        return p != null && "member".equals(J.s(p, "type")) ? J.obj(p, "ref") : null;
    }

    /** When a membership bought now would start and end (after the one the user still has); isRenewed: it can be opened or renewed now. */
    private JsonObject renew(User u, JsonObject m, JsonObject sku) {
        String start = Store.day(0);
        for (JsonObject ms : s.memberships(u)) {
            if (J.s(ms, "memberProductId").equals(J.s(m, "id")) && Store.active(ms)) {
                if (J.s(ms, "endDate").compareTo(start) > 0) {
                    start = J.s(ms, "endDate");
                }
            }
        }
        java.util.Calendar c = java.util.Calendar.getInstance();
        try {
            c.setTime(new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).parse(start));
        } catch (Exception ignored) {
            // today
        }
        c.add(java.util.Calendar.MONTH, Math.max(1, J.n(sku, "months")));
        String end = new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.ROOT).format(c.getTime());
        return J.o("renewTime", J.n(sku, "months"), "renewTimeUnit", "month", "renewStartDate", start, "renewEndDate", end, "isRenewed", true);
    }

    private JsonObject skuView(JsonObject m, JsonObject sku, User u) {
        return J.o("id", J.n(sku, "id"), "productId", J.n(m, "id"), "title", J.s(sku, "title"), "iden", J.s(m, "identifier"),
                "specIds", J.s(sku, "specIds"), "specDetails", J.s(sku, "title"), "price", J.d(sku, "price"),
                "fixedPrice", J.d(sku, "fixedPrice"), "summary", J.s(m, "description"), "detailLink", s.baseUrl + "/files/page/member-" + J.s(m, "id") + ".html",
                "stock", 999, "isOpenStock", 0, "enable", 1, "productStartTime", Store.day(0), "productEndTime", Store.day(Math.max(1, J.n(sku, "months"))),
                "limits", J.a(Collections.singletonList(J.o("id", 1, "type", 2, "number", J.n(sku, "downloads"), "isLimit", 1))),
                "usermemberisrenew", renew(u, m, sku), "createTime", "2024-01-01 00:00:00", "updateTime", "2024-01-01 00:00:00");
    }

    private JsonObject journalProduct(String journalId, String base) {
        JsonObject j = s.journal(journalId);
        return J.o("id", J.n(j, "id"), "thridIden", J.s(j, "id"), "name", J.s(j, "name"), "piclinks", s.img(base, "journal-" + journalId),
                "identification", J.s(j, "id"), "identifier", "JOURNAL-" + journalId, "resourceType", "QK");
    }

    private Object productSearch(Req r) {
        User u = s.me(r);
        JsonObject m = member(r.p("productId"));
        if (m == null) {
            return J.fail("商品不存在");
        }
        JsonObject sku = Store.sku(m, r.p("specIds", "productId"));
        JsonArray out = new JsonArray();
        for (JsonElement e : J.arr(m, "rules")) {
            JsonObject rule = e.getAsJsonObject();
            JsonArray items = new JsonArray();
            for (JsonElement jid : J.arr(rule, "journals")) {
                items.add(J.o("product", journalProduct(jid.getAsString(), r.base)));
            }
            JsonObject v = skuView(m, sku, u);
            v.addProperty("description", J.s(m, "description"));
            v.add("rule", items);
            v.add("ruleInfo", J.o("isPersonal", J.s(rule, "isPersonal"), "number", String.valueOf(Math.max(1, J.n(rule, "number")))));
            out.add(v);
        }
        return J.od(out);
    }

    private Object productEntity(Req r) {
        String id = r.p("identifier", "identification", "productId");
        for (JsonElement e : J.arr(s.products, "members")) {
            JsonObject m = e.getAsJsonObject();
            if (J.s(m, "identifier").equals(id) || J.s(m, "id").equals(id)) {
                JsonObject sku = Store.sku(m, "");
                return J.od(J.o("product", J.o("id", J.n(m, "id"), "name", J.s(m, "name"), "identifier", J.s(m, "identifier"),
                        "identification", J.s(m, "identifier"), "detailDesc", r.base + "/files/page/member-" + J.s(m, "id") + ".html",
                        "price", J.d(sku, "price"), "originalPrice", J.d(sku, "fixedPrice"), "thridIden", "", "piclinks",
                        s.img(r.base, "member-" + J.s(m, "id")), "resourceType", J.s(m, "code"), "productCategoryName", "会员"),
                        "detail", new JsonObject()));
            }
        }
        return J.fail("商品不存在");
    }

    private Object payType(Req r) {
        JsonObject out = new JsonObject();
        JsonArray names = new JsonArray();
        for (JsonElement e : J.arr(s.products, "payChannels")) {
            JsonObject c = e.getAsJsonObject();
            out.add(J.s(c, "payCode"), J.o("id", J.n(c, "id"), "payCode", J.s(c, "payCode"), "payName", J.s(c, "payName"),
                    "isOnline", "1", "isEnabled", "1", "payType", J.n(c, "payType")));
            names.add(J.s(c, "payCode"));
        }
        out.add("listPay", names);
        return J.od(out);
    }

    private static final String[] DEFAULT_KEYS = {"productId", "goodsId", "id"};

    // ---------------------------------------------------------------- orders

    /** Creates an order; with payType 4 it is paid from the balance when that covers it, else it stays unpaid. */
    private Object generateOrder(Req r) throws Exception {
        User u = s.me(r);
        JsonObject p = s.product(r.p(DEFAULT_KEYS));
        if (u == null) {
            return J.fail("请先登录");
        }
        if (p == null) {
            return J.fail("商品不存在或无需购买");
        }
        String type = J.s(p, "type");
        if ((Store.ARTICLE.equals(type) || Store.ISSUE.equals(type) || Store.TOPIC.equals(type)) && s.bought(u, type, J.s(p, "id"))) {
            return J.fail("您已购买过该商品");
        }
        int payType = r.i(0, "payType");
        Order o = s.newOrder(u, p, r.p("skuCode", "specIds"), payType, r.i(0, "payChannelId"), r.p("selectGoods"));
        JsonObject payInfo;
        JsonObject config = new JsonObject();
        if (payType == 4) {
            boolean paid = s.payFromBalance(o);
            payInfo = paid ? J.o("code", 0, "msg", "支付成功", "data", "") : J.o("code", 1, "msg", "账户余额不足", "data", "");
        } else {
            // Unlike a real Alipay app-pay string, which carries sign and sign_type fields and is
            // accepted by the Alipay SDK only when signed, this string has no signature; likewise
            // the WeChat config below gives "unsigned" as its sign and no timestamp or package, so
            // neither SDK can start a payment from it.
            String orderString = "app_id=stand-in&method=alipay.trade.app.pay&out_trade_no=" + o.sn + "&total_amount=" + J.money(o.amount)
                    + "&subject=" + java.net.URLEncoder.encode(o.productName, "UTF-8");
            payInfo = J.o("code", 0, "msg", "待支付", "data", orderString);
            config = J.o("appid", "stand-in", "partnerid", "stand-in", "prepayid", "wx" + o.sn,
                    "noncestr", UUID.randomUUID().toString().replace("-", ""), "orderTime", o.createTime, "sign", "unsigned",
                    "orderString", orderString);
        }
        return J.od(J.o("order", orderView(o), "payInfo", payInfo, "config", config));
    }

    private JsonObject orderView(Order o) {
        String status = o.paid ? "1" : "0";
        JsonObject item = J.o("id", String.valueOf(o.id), "orderId", String.valueOf(o.id), "orderSn", o.sn, "productId", o.productId,
                "productName", o.productName, "productType", o.productType, "productQuantity", "1", "realAmount", J.money(o.amount),
                "skuCode", o.sku);
        return J.o("id", String.valueOf(o.id), "orderSn", o.sn, "orderDesc", o.productName, "memberId", String.valueOf(o.userId),
                "createTime", o.createTime, "paymentTime", o.payTime, "status", status, "payStatus", status, "confirmStatus", status,
                "totalAmount", o.amount, "finalAmount", o.amount, "payAmount", J.money(o.amount), "balanceAmount", J.money(o.amount),
                "payType", String.valueOf(o.payType), "orderType", o.productType, "ebOrderItems", J.a(Collections.singletonList(item)),
                "chargeTime", o.createTime, "price", o.amount, "rechargeName", o.productName, "rechargeType", o.payType);
    }

    private Object orderStatus(Req r) {
        Order o = s.order(r.p("orderNum", "orderSn", "orderId"));
        if (o == null) {
            return J.fail("订单不存在");
        }
        String msg = o.paid ? "支付成功" : "订单未支付";
        return J.od(J.o("code", o.paid ? 10000 : 40004, "msg", msg, "return_code", o.paid ? "SUCCESS" : "FAIL", "return_msg", msg,
                "trade_state", o.paid ? "SUCCESS" : "NOTPAY", "orderSn", o.sn, "paid", o.paid));
    }

    private List<Order> ordersOf(User u) {
        List<Order> l = new ArrayList<>();
        for (Order o : s.orders) {
            if (u != null && o.userId == u.id) {
                l.add(0, o);
            }
        }
        return l;
    }

    private Object orderList(Req r) {
        User u = s.me(r);
        if (u == null) {
            return J.fail("用户不存在");
        }
        // completed (paid) orders only, a page of the size asked: 我的订单 and 充值记录 ask alike (userId, size, page)
        List<Order> all = new ArrayList<>();
        for (Order o : ordersOf(u)) {
            if (o.paid) {
                all.add(o);
            }
        }
        int size = r.i(10, "size");
        JsonArray out = new JsonArray();
        for (Order o : J.page(all, r.i(1, "page"), size)) {
            out.add(orderView(o));
        }
        int pages = (all.size() + size - 1) / Math.max(1, size);
        return J.od(J.o("result", out, "totalCount", String.valueOf(all.size()), "totalPages", String.valueOf(pages),
                "pageNo", String.valueOf(r.i(1, "page")), "pageSize", String.valueOf(size), "hasNext", r.i(1, "page") < pages));
    }

    private Object myBuyed(Req r) {
        User u = s.me(r);
        if (u == null) {
            return J.fail("用户不存在");
        }
        String type = r.p("productType");
        List<JsonObject> l = new ArrayList<>();
        for (Order o : ordersOf(u)) {
            if (o.paid && o.productType.equals(type) && (r.p("keyword").isEmpty() || o.productName.contains(r.p("keyword")))) {
                JsonObject ref = J.obj(o.product, "ref");
                JsonObject issue = Store.ISSUE.equals(type) ? ref : s.issue(J.s(ref, "issueId"));
                l.add(J.o("resId", o.productId, "productName", o.productName, "journalNameCn", J.s(s.journal(J.s(issue, "journalId")), "name"),
                        "pubDate", J.s(issue, "pubDate"), "orderSn", o.sn));
            }
        }
        return J.od(J.o("total", String.valueOf(l.size()), "datas", J.a(J.page(l, r.i(1, "page"), r.i(10, "size")))));
    }

    private Object resourceBuyed(Req r) {
        User u = s.me(r);
        JsonArray out = new JsonArray();
        for (String id : r.p("productIds").split(",")) {
            if (!id.trim().isEmpty()) {
                boolean b = s.memberOf(u, id.trim()) || s.bought(u, r.p("productType"), id.trim());
                out.add(J.o("resId", id.trim(), "buyed", b, "isBuyed", b));
            }
        }
        return J.od(out);
    }

    /** No exchange code is valid here: none was ever issued. */
    private Object refuseCode(Req r) {
        Store.log("exchange code \"" + r.p("exchangeCode") + "\" refused");
        return J.fail("兑换码无效或已被使用");
    }

    // ---------------------------------------------------------------- memberships

    private Object userMembers(Req r) {
        User u = s.me(r);
        if (u == null) {
            return J.fail("用户不存在");
        }
        String product = r.p("productId");
        String code = r.p("productCode");
        int status = r.i(0, "status");
        Map<String, JsonArray> groups = new LinkedHashMap<>();
        for (JsonObject ms : s.memberships(u)) {
            boolean forProduct = product.isEmpty() || J.s(ms, "memberProductId").equals(product)
                    || J.arr(ms, "resources").toString().contains("\"" + product + "\"");
            boolean forStatus = status == 0 || (status == 1) == Store.active(ms);
            boolean forCode = code.isEmpty() || code.equals(J.s(ms, "productCode"));
            if (forProduct && forStatus && forCode) {
                groups.computeIfAbsent(J.s(ms, "memberProductId"), g -> new JsonArray()).add(ms);
            }
        }
        return J.o("status", 0, "code", 0, "message", "success", "data", J.a(new ArrayList<>(groups.values())));
    }

    // ---------------------------------------------------------------- CommonApi

    private Object commonApi(Req r) {
        String qt = r.queryType;
        if (qt.isEmpty()) {
            qt = !r.p("resourceType").isEmpty() ? (r.p("userId").isEmpty() ? "query_product_list" : "query_vip_product_list")
                    : "query_vip_sku_info";
        }
        User u = s.me(r);
        if ("query_vip_sku_info".equals(qt)) {
            JsonObject m = member(r.p("productId"));
            if (m == null) {
                return J.fail("商品不存在");
            }
            JsonArray out = new JsonArray();
            for (JsonElement sku : J.arr(m, "skus")) {
                out.add(skuView(m, sku.getAsJsonObject(), u));
            }
            return J.od(out);
        }
        List<JsonObject> found = new ArrayList<>();
        if ("RECHARGE".equals(r.p("resourceType"))) {
            for (JsonElement e : J.arr(s.products, "recharges")) {
                JsonObject c = e.getAsJsonObject();
                JsonObject sku = J.o("id", J.n(c, "id"), "productId", J.n(c, "id"), "title", J.s(c, "name"), "specIds", "", "price", J.d(c, "price"));
                found.add(J.o("id", J.n(c, "id"), "name", J.s(c, "name"), "price", J.d(c, "price"), "skus", J.a(Collections.singletonList(sku))));
            }
        }
        for (JsonElement e : members(r.p("resourceType"))) {
            JsonObject m = e.getAsJsonObject();
            if (r.p("name").isEmpty() || J.s(m, "name").contains(r.p("name"))) {
                JsonArray skus = new JsonArray();
                for (JsonElement sku : J.arr(m, "skus")) {
                    skus.add(skuView(m, sku.getAsJsonObject(), u));
                }
                JsonObject first = Store.sku(m, "");
                found.add(J.o("id", J.n(m, "id"), "name", J.s(m, "name"), "description", J.s(m, "description"),
                        "originalPrice", J.d(first, "fixedPrice"), "price", J.d(first, "price"), "skus", skus, "ebProductSkus", skus));
            }
        }
        List<JsonObject> page = J.page(found, r.i(1, "pageNo"), r.i(10, "pageSize"));
        return "query_vip_product_list".equals(qt)
                ? J.od(J.o("content", J.a(page), "totalElements", found.size()))
                : J.od(J.o("result", J.a(page), "totalCount", found.size()));
    }

    // ---------------------------------------------------------------- appApi.do: balance and favourites

    private Object balancePay(Req r) {
        User u = s.me(r);
        JsonObject p = s.product(r.p("productId"));
        if (u == null) {
            return J.err("请先登录");
        }
        if (p == null) {
            return J.err("商品不存在或无需购买");
        }
        if (s.bought(u, J.s(p, "type"), J.s(p, "id"))) {
            return J.err("您已购买过该商品");
        }
        Order o = s.newOrder(u, p, "", 4, 0, r.p("chioceJournalList"));
        return s.payFromBalance(o) ? J.ok(null) : J.err("账户余额不足");
    }

    private static String typeOfBiz(int bizType) {
        return bizType == 7 ? Store.ARTICLE : bizType == 14 ? Store.ISSUE : Store.TOPIC;
    }

    private Object saveFavorite(Req r) {
        User u = s.me(r);
        if (u == null) {
            return J.err("请先登录");
        }
        String id = r.p("bizId");
        String type = typeOfBiz(r.i(0, "bizType"));
        if (id.isEmpty()) {
            return J.err("收藏对象为空");
        }
        if (!s.has(u, "1", id, type)) {
            JsonObject t = s.topic(id);
            s.behaviors.add(J.o("id", String.valueOf(s.nextId()), "userId", u.id, "operateType", "1", "productId", id, "productType", type,
                    "productName", r.p("bizTitle"), "productUrl", r.p("bizUrl"), "content", r.p("author"), "productSource", r.p("source"),
                    "productCover", t != null ? s.img(s.baseUrl, "topic-" + id) : r.p("thumbImg"), "status", "1", "createTime", Store.now()));
        }
        return J.ok(null);
    }

    private Object delFavorite(Req r) {
        User u = s.me(r);
        if (u == null) {
            return J.err("请先登录");
        }
        List<JsonObject> mine = s.behaviorsOf(u.id, "1", r.p("bizId"), typeOfBiz(r.i(0, "bizType")));
        if (mine.isEmpty()) {
            return J.err("未收藏");
        }
        s.behaviors.removeAll(mine);
        return J.ok(null);
    }

    /** Favourite articles (type 7, optionally guides / cases) or issues (type 14), 1-based pages. */
    private Object collectionList(Req r) {
        User u = s.me(r);
        if (u == null) {
            return J.err("请先登录");
        }
        boolean issues = r.i(7, "type") == 14;
        String sub = r.p("subType");
        List<JsonObject> l = new ArrayList<>();
        List<JsonObject> favs = new ArrayList<>(s.behaviorsOf(u.id, "1", null, issues ? Store.ISSUE : Store.ARTICLE));
        Collections.reverse(favs);
        for (JsonObject b : favs) {
            String id = J.s(b, "productId");
            if (issues) {
                JsonObject i = s.issue(id);
                JsonObject j = s.journal(J.s(i, "journalId"));
                if (i != null && (r.p("keyword").isEmpty() || J.s(j, "name").contains(r.p("keyword")))) {
                    l.add(J.o("id", id, "title", J.s(j, "name") + " " + J.s(i, "year") + "年" + J.s(i, "name"), "author", "",
                            "source", J.s(j, "publicInfo"), "releaseTime", J.s(i, "pubDate"), "thumbImgUrl", s.img(r.base, "issue-" + id),
                            "journalName", J.s(j, "name"), "type", 14));
                }
                continue;
            }
            JsonObject a = s.article(id);
            if (a == null) {
                continue;
            }
            String cat = J.s(a, "category");
            boolean subOk = sub.isEmpty() || "-1".equals(sub) || "2".equals(sub) && "guide".equals(cat) || "1".equals(sub) && "case".equals(cat);
            if (subOk && (r.p("keyword").isEmpty() || J.s(a, "title").contains(r.p("keyword")))) {
                JsonObject j = s.journal(J.s(a, "journalId"));
                l.add(J.o("id", id, "title", J.s(a, "title"), "author", String.join(",", Files.strings(a, "writers")),
                        "source", J.s(j, "name"), "releaseTime", J.s(a, "pubDate"), "thumbImgUrl", "", "journalName", J.s(j, "name"), "type", 7));
            }
        }
        return J.ok(J.o("total", String.valueOf(l.size()), "collectionList", J.a(J.page(l, r.i(1, "page"), r.i(10, "rowsPerPage")))));
    }
}
