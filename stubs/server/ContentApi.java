// Stand-in back end (see KnowledgeServer): the content side of ".../app/appApi.do" (journals,
// issues, articles, search, guides, recommendations, news, videos, meetings, the thought tab,
// continuing education, institutions) and ".../app/touShenGaoApi.do" (manuscripts).
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.KnowledgeServer.Req;
import server.Store.User;

final class ContentApi {

    private final Store s;

    ContentApi(Store s) {
        this.s = s;
    }

    void register(KnowledgeServer k) {
        Map<String, KnowledgeServer.Handler> m = k.doApi;
        m.put("getArtical", this::getArtical);
        m.put("getWriterInfo", this::getWriterInfo);
        m.put("getArticalRelatedCount", r -> {
            String id = r.p("articalId", "articleId", "id");
            User u = s.me(r);
            return s.article(id) == null ? J.err("文章不存在") : J.ok(J.o("commentCount", s.count("3", id, Store.ARTICLE),
                    "toPraiseCount", s.count("2", id, Store.ARTICLE), "toPraiseFlag", s.has(u, "2", id, Store.ARTICLE) ? 1 : 0,
                    "favoritesFlag", s.has(u, "1", id, Store.ARTICLE) ? 1 : 0));
        });
        m.put("getArticleInfoForBuy", this::getArticleInfoForBuy);
        m.put("getJournalInfoForBuy", this::getJournalInfoForBuy);
        m.put("getIssueInfo", this::getIssueInfo);
        m.put("getIssueContent", this::getIssueContent);
        m.put("getJournalYears", this::getJournalYears);
        m.put("getJournalIssues", this::getJournalIssues);
        m.put("getJournalsInDb", this::getJournalsInDb);
        m.put("getBasicDatas", this::getBasicDatas);
        m.put("getRecommendations", this::getRecommendations);
        m.put("getFavorRecommendations", this::getRecommendItems);
        m.put("getSubjectRecommendations", this::getRecommendItems);
        m.put("getArticalsInGuideOrCaseDb", this::getGuideArticles);
        m.put("getFullDbArtical", this::getFullDbArtical);
        m.put("getHotWords", this::getHotWords);
        m.put("getEditorsRecommendation", this::getEditorsRecommendation);
        m.put("getArtInfoByIds", this::getArtInfoByIds);
        m.put("getSiteInfoByIds", this::getSiteInfoByIds);
        m.put("getMagazineByCME", this::getMagazineByCME);
        m.put("acquireNewInfo", this::acquireNewInfo);
        m.put("getMeetings", this::getMeetings);
        m.put("getAds", r -> J.ok(J.o("adList", ads(r))));
        m.put("getSpecialTopics", this::getSpecialTopics);
        m.put("getPopUpOfIndex", this::getPopUpOfIndex);
        m.put("checkNewVersion", this::checkNewVersion);
        m.put("getSpecialTopicsInVideoDb", this::getTopics);
        m.put("getVideosInVideoDb", this::getVideosInVideoDb);
        m.put("getVideosInSpecialTopic", this::getVideosInSpecialTopic);
        m.put("getRelatedVideos", this::getRelatedVideos);
        m.put("getVideoInfo", r -> {
            String id = r.p("id", "videoId");
            for (JsonObject[] tv : videos(r)) {
                if (J.s(tv[1], "id").equals(id)) {
                    return J.ok(J.o("videoInfo", videoView(tv[0], tv[1], s.me(r), r.base, J.arr(tv[0], "videos").size())));
                }
            }
            return J.err("视频不存在");
        });
        m.put("getSpecialTopicInfo", r -> {
            JsonObject t = s.topic(r.p("specialTopicId", "id"));
            return t == null ? J.err("专题不存在") : J.ok(J.o("specialTopicInfo", topicView(t, s.me(r), r.base)));
        });
        m.put("getResourceNum", r -> J.ok(J.o("commentNum", String.valueOf(s.count("3", r.p("id", "resourceId", "bizId"), null)))));
        m.put("getExpertViewpoint", this::getExpertViewpoint);
        m.put("getThoughContends", this::getThoughContends);
        m.put("supportThoughContend", this::supportThoughContend);
        m.put("getImportentJournals", this::getImportentJournals);
        m.put("getImportentJournalDetail", this::getImportentJournalDetail);
        m.put("getTranslationDetail", this::getTranslationDetail);
        m.put("getBestTranslationArticals", r -> {
            // a best translation is a published article (the list opens its id as the article's)
            List<JsonObject> l = new ArrayList<>();
            for (JsonObject b : s.list(J.arr(J.obj(s.misc, "translation"), "best"))) {
                JsonObject a = s.article(J.s(b, "articleId"));
                l.add(J.o("id", J.s(a, "id"), "title", J.s(a, "title"), "englishTitle", J.s(a, "enTitle"), "translator", J.s(b, "translator")));
            }
            return J.ok(J.o("articalList", J.page(l, r.i(1, "page"), r.i(10, "rowsPerPage"))));
        });
        m.put("getTranslationArticalDetail", r -> {
            JsonObject c = Store.byField(J.arr(J.obj(s.misc, "translation"), "calls"), "id", r.p("articalId", "id"));
            return c == null ? J.err("文章不存在") : J.ok(J.o("content", J.s(c, "content")));
        });
        m.put("getSendEmailTranslation", this::getSendEmailTranslation);
        m.put("getArticalsInJwDb", this::getArticalsInJwDb);
        m.put("getJwArticalInfo", this::getJwArticalInfo);
        m.put("getMyThinkings", r -> {
            User u = s.me(r);
            List<JsonObject> l = new ArrayList<>(u == null ? new ArrayList<>() : thoughts.getOrDefault(u.id, new ArrayList<>()));
            java.util.Collections.reverse(l);
            return J.ok(J.o("thoughtList", J.a(J.page(l, r.i(1, "page"), r.i(10, "rowsPerPage")))));
        });
        m.put("addThinking", this::addThinking);
        m.put("getBeingArticals", r -> J.ok(J.o("articalList",
                J.a(J.page(beingArticles(s.me(r)), r.i(1, "page"), r.i(10, "rowsPerPage"))))));
        m.put("claimArticals", this::claimArticals);
        m.put("getMyArticals", this::getMyArticals);
        // continuing education
        m.put("getContentList", this::getContentList);
        m.put("getContentListByPage", r -> J.a(J.page(channels(s.me(r)), r.i(1, "pageNo", "page"), r.i(10, "pageSize"))));
        m.put("getContent", this::getContent);
        m.put("getUserContent", this::getUserContent);
        m.put("getIsUserMemberJournalState", this::getIsUserMemberJournalState);
        m.put("getExam", this::getExam);
        m.put("userExam", this::userExam);
        m.put("contentByQrcodeOrchannelId", this::contentByChannel);
        m.put("qrTz", this::qrTz);
        // institutions
        m.put("getOrgUserIdByIp", this::getOrgUserIdByIp);
        m.put("getOrganizationListByName", this::getOrganizationListByName);
        m.put("getUserOrganizationState", r -> {
            User u = s.me(r);
            JsonObject b = u == null ? null : s.bindings.get(u.id);
            return J.o("State", b == null ? 0 : J.n(b, "state"), "success", true);
        });
        m.put("getUserOrganization", r -> {
            User u = s.me(r);
            JsonObject b = u == null ? null : s.bindings.get(u.id);
            return b == null ? "" : b;
        });
        m.put("addOrganization", this::addOrganization);
        m.put("unbindUserOrganization", r -> {
            User u = s.me(r);
            if (u == null) {
                return J.err("请先登录");
            }
            s.bindings.remove(u.id);
            return J.o("success", true, "msg", "已解除绑定");
        });
        // manuscripts
        Map<String, KnowledgeServer.Handler> t = k.tsgApi;
        t.put("drafSummary", this::drafSummary);
        t.put("draftNewMessage", r -> J.o("newMessageList", J.a(draftMessages(s.me(r), false)), "State", 0));
        t.put("readMessage", this::readDraftMessages);
        t.put("draftMessageDetail", this::draftMessageDetail);
        t.put("userDrafList", r -> drafList(r, false));
        t.put("waitingDrafList", r -> drafList(r, true));
        t.put("drafDetail", this::drafDetail);
    }

    // ---------------------------------------------------------------- views

    private String source(JsonObject a) {
        JsonObject j = s.journal(J.s(a, "journalId"));
        JsonObject i = s.issue(J.s(a, "issueId"));
        return J.s(j, "name") + " " + J.s(i, "year") + "年" + J.s(i, "name");
    }

    private static String writer(JsonObject a) {
        return String.join(",", Files.strings(a, "writers"));
    }

    private static String price(JsonObject a) {
        return J.s(a, a.has("reducedPrice") ? "reducedPrice" : "price");
    }

    private static String pageUrl(String base, String id) {
        return base + "/files/page/" + id + ".html";
    }

    private int readers(JsonObject a) {
        return J.n(a, "readCount") + s.count("7", J.s(a, "id"), Store.ARTICLE);
    }

    /** An article as list item (ArticleData). */
    private JsonObject articleData(JsonObject a, User u, String base) {
        String id = J.s(a, "id");
        boolean paidFor = !J.b(a, "free") && s.entitled(u, a);
        return J.o("id", id, "title", J.s(a, "title"), "writers", J.a(java.util.Arrays.asList(Files.strings(a, "writers"))),
                "writer", writer(a), "writerInfo", J.s(a, "authorOrg"), "source", source(a), "issue", J.s(s.issue(J.s(a, "issueId")), "name"),
                "postTime", J.s(a, "pubDate"), "url", pageUrl(base, id), "price", price(a), "buyFlag", paidFor ? 1 : 0,
                "favoritesFlag", s.has(u, "1", id, Store.ARTICLE) ? 1 : 0);
    }

    /** An article in an issue's table of contents (ArticleInfoData). */
    private JsonObject articleInfo(JsonObject a, User u, String base, int index) {
        String id = J.s(a, "id");
        return J.o("id", id, "title", J.s(a, "title"), "writer", writer(a), "index", String.valueOf(index), "columnName", J.s(a, "column"),
                "url", pageUrl(base, id), "resourceUrl", pageUrl(base, id), "price", price(a), "readerCount", readers(a),
                "commentCount", s.count("3", id, Store.ARTICLE), "favoriteCount", s.count("1", id, Store.ARTICLE),
                "buyFlag", !J.b(a, "free") && s.entitled(u, a) ? 1 : 0, "favoritesFlag", s.has(u, "1", id, Store.ARTICLE) ? 1 : 0,
                "vipFlag", J.b(a, "free") ? 0 : 1);
    }

    private JsonObject journalView(JsonObject j, User u, String base) {
        String id = J.s(j, "id");
        boolean club = false, card = false;
        for (JsonElement e : J.arr(s.products, "members")) {
            JsonObject m = e.getAsJsonObject();
            if (J.arr(m, "rules").toString().contains("\"" + id + "\"")) {
                club |= "READER_CLUB".equals(J.s(m, "code"));
                card |= "QKNK".equals(J.s(m, "code"));
            }
        }
        return J.o("id", id, "name", J.s(j, "name"), "type", J.s(j, "type"), "publicInfo", J.s(j, "publicInfo"),
                "memberNum", J.s(j, "memberNum"), "attentionFlag", s.has(u, "5", id, Store.JOURNAL) ? "1" : "0",
                "clubInFlag", club ? "1" : "0", "yearlyCardInFlag", card ? "1" : "0", "imgUrl", s.img(base, "journal-" + id),
                "medals", new JsonArray(), "impactFactor", J.s(j, "impactFactor"), "subscriptionFlag", s.memberOf(u, id) ? "1" : "0",
                "articalFreeFlag", J.n(j, "freeFlag"));
    }

    private List<JsonObject> issuesOf(String journalId) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject i : s.list(s.issues)) {
            if (J.s(i, "journalId").equals(journalId)) {
                l.add(i);
            }
        }
        l.sort(Comparator.comparing((JsonObject i) -> J.s(i, "pubDate")).reversed());
        return l;
    }

    /** An issue with its journal, buy and favourite state (JournalInfo and JouranlBaseRspData). */
    private JsonObject issueView(JsonObject i, User u, String base) {
        JsonObject j = s.journal(J.s(i, "journalId"));
        String id = J.s(i, "id");
        return J.o("id", id, "issueId", id, "journalId", J.s(j, "id"), "name", J.s(j, "name"), "issue", J.s(i, "year") + "年" + J.s(i, "name"),
                "imgUrl", s.img(base, "issue-" + id), "url", pageUrl(base, "issue-" + id), "publicInfo", J.s(i, "pubDate"),
                "price", J.s(i, "price"), "reducedPrice", J.s(i, "reducedPrice"), "productId", id,
                "buyFlag", s.issueBought(u, i) ? 1 : 0, "favoritesFlag", s.has(u, "1", id, Store.ISSUE) ? 1 : 0,
                "subscriptionFlag", s.memberOf(u, J.s(j, "id")) ? "1" : "0", "attentionFlag", s.has(u, "5", J.s(j, "id"), Store.JOURNAL) ? "1" : "0",
                "accountBalance", u == null ? "0.00" : J.money(u.balance));
    }

    private JsonObject topicView(JsonObject t, User u, String base) {
        String id = J.s(t, "id");
        return J.o("id", id, "name", J.s(t, "name"), "writer", J.s(t, "writer"), "desc", J.s(t, "desc"), "imgUrl", s.img(base, "topic-" + id),
                "webUrl", base + "/files/page/topic-" + id + ".html", "postTime", J.s(t, "postTime"), "price", J.s(t, "price"),
                "reducedPrice", J.s(t, "reducedPrice"), "specialTopicType", J.n(t, "specialTopicType"),
                "feeFlag", J.b(t, "free") ? 0 : s.topicBought(u, t) ? 2 : 1, "clubFlag", J.b(t, "club") ? 1 : 0,
                "favoritesFlag", s.has(u, "1", id, Store.TOPIC) ? 1 : 0, "total", J.arr(t, "videos").size());
    }

    private JsonObject videoView(JsonObject t, JsonObject v, User u, String base, int total) {
        String id = J.s(v, "id");
        return J.o("id", id, "title", J.s(v, "title"), "writer", J.s(v, "writer"), "company", J.s(v, "company"),
                "imageUrl", s.img(base, "video-" + id), "webUrl", base + "/files/page/topic-" + J.s(t, "id") + ".html",
                "duration", J.s(v, "duration"), "postTime", J.s(v, "postTime"), "playCount", J.n(v, "playCount"),
                "feeFlag", J.b(t, "free") ? 0 : s.topicBought(u, t) ? 2 : 1, "clubFlag", J.b(t, "club") ? 1 : 0,
                "favoritesFlag", s.has(u, "1", id, Store.TOPIC) ? 1 : 0, "total", total, "vid", J.s(v, "vid"),
                "specialTopicId", J.s(t, "id"));
    }

    private static boolean matches(String keyword, String... texts) {
        if (keyword == null || keyword.trim().isEmpty()) {
            return true;
        }
        String k = keyword.trim().toLowerCase(Locale.ROOT);
        for (String t : texts) {
            if (t != null && t.toLowerCase(Locale.ROOT).contains(k)) {
                return true;
            }
        }
        return false;
    }

    private static boolean inSubjects(String subject, String... wanted) {
        boolean any = false;
        for (String w : wanted) {
            for (String code : w == null ? new String[0] : w.split(",")) {
                code = code.trim();
                if (code.isEmpty()) {
                    continue;
                }
                any = true;
                if (subject.startsWith(code) || code.startsWith(subject)) {
                    return true;
                }
            }
        }
        return !any;
    }

    // ---------------------------------------------------------------- articles

    private Object getArtical(Req r) {
        JsonObject a = s.article(r.p("articalId", "articleId", "id"));
        if (a == null) {
            return J.err("文章不存在");
        }
        User u = s.me(r);
        String id = J.s(a, "id");
        boolean free = J.b(a, "free");
        boolean ent = s.entitled(u, a);
        JsonObject j = s.journal(J.s(a, "journalId"));
        JsonObject i = s.issue(J.s(a, "issueId"));
        JsonObject jv = journalView(j, u, r.base);
        String full = !ent ? "" : r.base + "/files/article/" + (free ? "open" : s.fileKey(u.id, id)) + "/" + id + ".zip";
        return J.ok(J.o("sampleChapterUrl", free ? "" : r.base + "/files/sample/" + id + "_sample.zip",
                "articalFreeFlag", free ? 1 : 0, "articalType", J.n(a, "type"), "articalUrl", full,
                "commentCount", s.count("3", id, Store.ARTICLE), "favoritesFlag", s.has(u, "1", id, Store.ARTICLE) ? 1 : 0,
                "buyFlag", !free && ent ? 1 : 0, "clubInFlag", J.n(jv, "clubInFlag"), "yearlyCardInFlag", J.n(jv, "yearlyCardInFlag"),
                "articalPrice", price(a), "issuePrice", J.s(i, "reducedPrice"), "title", J.s(a, "title"), "writer", writer(a),
                "source", source(a), "journalId", J.s(j, "id"), "journalName", J.s(j, "name"), "postTime", J.s(a, "pubDate"),
                "memberNum", J.s(j, "memberNum"), "reducedPrice", price(a), "issueId", J.s(i, "id"),
                "toPraiseCount", s.count("2", id, Store.ARTICLE), "toPraiseFlag", s.has(u, "2", id, Store.ARTICLE) ? 1 : 0,
                "attentionFlag", s.has(u, "5", J.s(j, "id"), Store.JOURNAL) ? 1 : 0, "vipFlag", free ? 0 : 1, "paperType", J.s(a, "column"),
                "goumaiFlag", !free && ent ? "1" : "0", "isBuyState", ent ? "" : "0", "paperBasicsPrice", J.s(a, "price"),
                "paperTitle", J.s(a, "title"), "paperPrice", price(a), "readState", ent ? "1" : "0", "year", J.s(i, "year"),
                "vol", J.s(i, "year"), "issue", J.s(i, "name"), "siteId", J.s(j, "id"), "outlineXmlUrl", "", "savePaperHistoryUrl", "",
                "chapterList", "", "resourceUrl", pageUrl(r.base, id), "isHavePdf", J.n(a, "type") == 1));
    }

    private Object getWriterInfo(Req r) {
        JsonObject a = s.article(r.p("articalId", "articleId", "id"));
        if (a == null) {
            return J.err("没有找到作者信息");
        }
        StringBuilder h = new StringBuilder();
        for (String w : Files.strings(a, "writers")) {
            h.append("<p><b>").append(Files.esc(w)).append("</b> ").append(Files.esc(J.s(a, "authorOrg"))).append("</p>");
        }
        return J.ok(J.o("writerInfo", h.toString()));
    }

    private Object getArticleInfoForBuy(Req r) {
        JsonObject a = s.article(r.p("articalId", "articleId", "id"));
        if (a == null || J.b(a, "free")) {
            return J.err(a == null ? "文章不存在" : "免费文章无需购买");
        }
        User u = s.me(r);
        JsonObject v = issueView(s.issue(J.s(a, "issueId")), u, r.base);
        v.addProperty("id", J.s(a, "id"));
        v.addProperty("name", J.s(a, "title"));
        v.addProperty("productId", J.s(a, "id"));
        v.addProperty("price", J.s(a, "price"));
        v.addProperty("reducedPrice", price(a));
        v.addProperty("buyFlag", s.entitled(u, a) ? 1 : 0);
        v.addProperty("favoritesFlag", s.has(u, "1", J.s(a, "id"), Store.ARTICLE) ? 1 : 0);
        v.addProperty("url", pageUrl(r.base, J.s(a, "id")));
        return J.ok(v);
    }

    private JsonObject issueOf(Req r) {
        JsonObject i = s.issue(r.p("issueId", "issuseId", "expectId", "id"));
        if (i == null) {
            JsonObject a = s.article(r.p("articalId", "articleId"));
            i = a == null ? null : s.issue(J.s(a, "issueId"));
        }
        return i;
    }

    private Object getJournalInfoForBuy(Req r) {
        JsonObject i = issueOf(r);
        return i == null ? J.err("期次不存在") : J.ok(issueView(i, s.me(r), r.base));
    }

    private Object getIssueInfo(Req r) {
        JsonObject i = issueOf(r);
        return i == null ? J.err("期次不存在") : J.ok(J.o("issueInfo", issueView(i, s.me(r), r.base)));
    }

    private Object getIssueContent(Req r) {
        JsonObject i = issueOf(r);
        if (i == null) {
            return J.err("期次不存在");
        }
        User u = s.me(r);
        Map<String, JsonArray> columns = new LinkedHashMap<>();
        List<JsonObject> flat = new ArrayList<>();
        int index = 0;
        for (JsonObject a : s.list(s.articles)) {
            if (J.s(a, "issueId").equals(J.s(i, "id"))) {
                JsonObject v = articleInfo(a, u, r.base, ++index);
                columns.computeIfAbsent(J.s(a, "column"), c -> new JsonArray()).add(v);
                flat.add(v);
            }
        }
        JsonArray content = new JsonArray();
        columns.forEach((c, list) -> content.add(J.o("columnName", c, "articleList", list)));
        int rows = r.i(0, "rowsPerPage", "pageSize");
        List<JsonObject> paged = rows > 0 ? J.page(flat, r.i(1, "page"), rows) : flat;
        return J.ok(J.o("contentList", content, "articleList", J.a(paged)));
    }

    private Object getJournalYears(Req r) {
        Map<String, List<String>> decades = new LinkedHashMap<>();
        for (JsonObject i : issuesOf(r.p("journalId", "id", "siteId"))) {
            String y = J.s(i, "year");
            String decade = y.substring(0, 3) + "0-" + y.substring(0, 3) + "9";
            List<String> years = decades.computeIfAbsent(decade, d -> new ArrayList<>());
            if (!years.contains(y)) {
                years.add(y);
            }
        }
        JsonArray out = new JsonArray();
        int n = 0;
        for (Map.Entry<String, List<String>> e : decades.entrySet()) {
            out.add(J.o("id", String.valueOf(++n), "name", e.getKey(), "latestFlag", n == 1 ? 1 : 0, "yearDetailList", J.a(e.getValue())));
        }
        return J.ok(J.o("yearsList", out));
    }

    private Object getJournalIssues(Req r) {
        User u = s.me(r);
        String year = r.p("year");
        List<JsonObject> all = issuesOf(r.p("journalId", "id", "siteId"));
        JsonArray out = new JsonArray();
        for (JsonObject i : all) {
            if (year.isEmpty() || J.s(i, "year").equals(year)) {
                out.add(J.o("id", J.s(i, "id"), "name", J.s(i, "name"), "buyFlag", s.issueBought(u, i) ? 1 : 0,
                        "latestFlag", i == all.get(0) ? 1 : 0));
            }
        }
        return J.ok(J.o("issueList", out));
    }

    private Object getJournalsInDb(Req r) {
        User u = s.me(r);
        String free = r.p("isFreeFlag", "oaId");
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject j : s.list(s.journals)) {
            if (matches(r.p("keyword"), J.s(j, "name"), J.s(j, "enName"), J.s(j, "publicInfo"))
                    && inSubjects(J.s(j, "subjectId"), r.p("subjectId"))
                    && (r.p("seriesId").isEmpty() || r.p("seriesId").equals(J.s(j, "seriesId")))
                    && (free.isEmpty() || J.n(j, "freeFlag") == 1)) {   // the library's 免费 choice sends "0"
                l.add(journalView(j, u, r.base));
            }
        }
        return J.ok(J.o("journalList", J.a(J.page(l, r.i(1, "page"), r.i(10, "rowsPerPage")))));
    }

    private Object getBasicDatas(Req r) {
        JsonArray tree = new JsonArray();
        for (JsonObject sub : s.list(s.subjects)) {
            JsonArray leaves = new JsonArray();
            for (JsonElement c : J.arr(sub, "children")) {
                leaves.add(J.o("ysId", J.s(c.getAsJsonObject(), "code"), "ysParentId", J.s(sub, "code"),
                        "ysSpecialtyName", J.s(c.getAsJsonObject(), "name"), "isHasChild", false));
            }
            tree.add(J.o("ysId", J.s(sub, "code"), "ysSpecialtyName", J.s(sub, "name"), "ysSpecialtyList", leaves));
        }
        return J.ok(J.o("autStatusList", J.arr(s.misc, "autStatusList"), "journalSubjectList", tree, "seriesList", J.arr(s.misc, "seriesList"),
                "awardsList", J.arr(s.misc, "awardsList"), "certificateTypeList", J.arr(s.misc, "certificateTypeList")));
    }

    /** The home journal shelf: followed journals first, then the rest, with their latest issue. */
    private Object getRecommendations(Req r) {
        User u = s.me(r);
        List<JsonObject> followed = new ArrayList<>(), others = new ArrayList<>();
        for (JsonObject j : s.list(s.journals)) {
            if (!matches(r.p("keyword"), J.s(j, "name"))) {
                continue;
            }
            JsonObject v = journalView(j, u, r.base);
            List<JsonObject> iss = issuesOf(J.s(j, "id"));
            JsonObject latest = iss.isEmpty() ? new JsonObject() : iss.get(0);
            int unread = 0;
            for (JsonObject i : iss) {
                if (u != null && !s.reads.contains(u.id + ":issue:" + J.s(i, "id"))) {
                    unread++;
                }
            }
            v.addProperty("issue", J.s(latest, "year") + "年" + J.s(latest, "name"));
            v.addProperty("buyFlag", s.issueBought(u, latest) ? 1 : 0);
            v.addProperty("favoritesFlag", s.has(u, "1", J.s(latest, "id"), Store.ISSUE) ? 1 : 0);
            v.addProperty("url", pageUrl(r.base, "issue-" + J.s(latest, "id")));
            v.addProperty("price", J.s(latest, "reducedPrice"));
            v.addProperty("unReadCount", String.valueOf(u == null ? 0 : unread));
            ("1".equals(J.s(v, "attentionFlag")) ? followed : others).add(v);
        }
        followed.addAll(others);
        return J.ok(J.o("recommendationList", J.a(J.page(followed, r.i(1, "page"), r.i(10, "rowsPerPage")))));
    }

    /** The explore feed: articles and news in the chosen subjects (or the user's), minus the ones marked not interesting. */
    private Object getRecommendItems(Req r) {
        User u = s.me(r);
        String subjects = r.p("subCodeList", "subjectId");
        if (subjects.isEmpty() && u != null) {
            subjects = u.favourites.getOrDefault("1", "");
        }
        String keywords = "getFavorRecommendations".equals(r.queryType) && u != null ? u.favourites.getOrDefault("2", "") : "";
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : s.list(s.articles)) {
            String id = J.s(a, "id");
            if (s.has(u, "26", id, null) || !inSubjects(J.s(a, "subjectId"), subjects) || !anyKeyword(keywords, a)) {
                continue;
            }
            l.add(J.o("id", id, "title", J.s(a, "title"), "writers", writer(a), "source", source(a), "imgUrl", "",
                    "url", pageUrl(r.base, id), "type", 0, "flag", J.b(a, "free") ? 1 : 0));
        }
        if (keywords.isEmpty()) {
            for (JsonObject n : s.list(s.news)) {
                if (!s.has(u, "26", J.s(n, "id"), null)) {
                    l.add(J.o("id", J.s(n, "id"), "title", J.s(n, "title"), "writers", J.s(n, "author"), "source", J.s(n, "source"),
                            "imgUrl", s.img(r.base, "news-" + J.s(n, "id")), "url", "", "type", 1, "flag", 0));
                }
            }
        }
        return J.ok(J.o("recommendationList", J.a(J.page(l, r.i(1, "page"), r.i(10, "rowsPerPage")))));
    }

    private static boolean anyKeyword(String keywords, JsonObject a) {
        if (keywords.trim().isEmpty()) {
            return true;
        }
        for (String k : keywords.split(",")) {
            if (!k.trim().isEmpty() && matches(k, J.s(a, "title"), J.s(a, "abstract"), J.arr(a, "keywords").toString())) {
                return true;
            }
        }
        return false;
    }

    private Object getGuideArticles(Req r) {
        User u = s.me(r);
        String category = r.i(0, "type") == 1 ? "case" : "guide";
        // content names the sort field (createTime / artPubDate); without one, subType 3 sorts by readers
        boolean hot = r.p("content").isEmpty() && r.i(0, "subType") == 3 || "hot".equalsIgnoreCase(r.p("order"));
        String since = r.p("month").isEmpty() ? "" : Store.day(-r.i(0, "month"));
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : s.list(s.articles)) {
            if (J.s(a, "category").equals(category) && inSubjects(J.s(a, "subjectId"), r.p("subCodeList"), r.p("subjectId"))
                    && matches(r.p("title"), J.s(a, "title")) && matches(r.p("author"), writer(a))
                    && matches(r.p("authorOrg"), J.s(a, "authorOrg"))
                    && matches(r.p("keyword"), J.s(a, "title"), J.arr(a, "keywords").toString(), J.s(a, "abstract"))
                    && J.s(a, "pubDate").compareTo(since) >= 0) {
                found.add(a);
            }
        }
        Comparator<JsonObject> byDate = Comparator.comparing((JsonObject a) -> J.s(a, "pubDate"));
        found.sort(hot ? Comparator.comparingInt(this::readers).reversed()
                : "asc".equalsIgnoreCase(r.p("order")) ? byDate : byDate.reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : J.page(found, r.i(1, "page"), r.i(10, "rowsPerPage"))) {
            out.add(articleData(a, u, r.base));
        }
        return J.ok(J.o("total", String.valueOf(found.size()), "articalList", J.a(out)));
    }

    /** Full-text search: the answer is read directly (not through ResultParser). */
    private Object getFullDbArtical(Req r) {
        User u = s.me(r);
        String from = r.p("startPubYear"), to = r.p("endPubYear");
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject a : s.list(s.articles)) {
            String y = J.s(a, "pubDate").length() >= 4 ? J.s(a, "pubDate").substring(0, 4) : "";
            JsonObject j = s.journal(J.s(a, "journalId"));
            if (matches(r.p("keyword"), J.s(a, "title"), writer(a), J.s(a, "abstract"), J.arr(a, "keywords").toString(), J.s(j, "name"))
                    && matches(r.p("title"), J.s(a, "title")) && matches(r.p("author"), writer(a))
                    && matches(r.p("authorOrg"), J.s(a, "authorOrg")) && matches(r.p("abstractStr"), J.s(a, "abstract"))
                    && matches(r.p("journalCn"), J.s(j, "name")) && matches(r.p("siteId"), J.s(j, "id"))
                    && (from.isEmpty() || y.compareTo(from) >= 0) && (to.isEmpty() || y.compareTo(to) <= 0)
                    && (r.p("issueYear").isEmpty() || r.p("issueYear").equals(y))
                    && (r.p("contentType").isEmpty() || "0".equals(r.p("contentType")) || ofType(r.p("contentType"), J.s(a, "column")))) {
                found.add(a);
            }
        }
        if ("2".equals(r.p("orderType"))) {
            found.sort(Comparator.comparingInt(this::readers).reversed());
        } else {
            found.sort(Comparator.comparing((JsonObject a) -> J.s(a, "pubDate")).reversed());
        }
        JsonArray list = new JsonArray();
        for (JsonObject a : J.page(found, r.i(1, "page"), r.i(10, "rowsPerPage"))) {
            String id = J.s(a, "id");
            list.add(J.o("contentId", id, "title", J.s(a, "title"), "titleNoKey", J.s(a, "title"), "author", writer(a),
                    "source", source(a), "contentUrl", pageUrl(r.base, id), "postTime", J.s(a, "pubDate"), "readNum", readers(a),
                    "collectNum", s.count("1", id, Store.ARTICLE), "commentNum", s.count("3", id, Store.ARTICLE),
                    "favoritesFlag", s.has(u, "1", id, Store.ARTICLE) ? 1 : 0));
        }
        return J.o("status", 0, "success", true, "msg", "success", "data", J.o("counts", found.size(), "resultList", list));
    }

    /** The type filter sends labels (指南, 病例), or from advanced search several joined by " OR ". */
    private static boolean ofType(String labels, String column) {
        for (String l : labels.split(" OR ")) {
            if (!l.trim().isEmpty() && column.contains(l.trim())) {
                return true;
            }
        }
        return false;
    }

    private Object getHotWords(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject w : s.list(s.hotwords)) {
            String type = r.p("hotWordType");
            if (!type.isEmpty() && !type.equals(J.s(w, "type"))) {
                continue;
            }
            int searched = 0;
            for (JsonObject b : s.behaviorsOf(null, "34", null, null)) {
                if (J.s(b, "note").contains(J.s(w, "word"))) {
                    searched++;
                }
            }
            l.add(J.o("id", J.n(w, "id"), "wordNameChian", J.s(w, "word"), "wordFrequency", J.n(w, "frequency") + searched,
                    "wordIsTop", J.n(w, "top"), "wordType", 1, "wordState", 1, "wordSource", 1, "wordSubpoolId", 1,
                    "wordDescription", "", "createTime", "2024-01-01 00:00:00", "updateTime", Store.now()));
        }
        l.sort(Comparator.comparingInt((JsonObject w) -> -J.n(w, "wordIsTop")).thenComparingInt(w -> -J.n(w, "wordFrequency")));
        return J.o("code", 0, "message", "success", "data", J.o("hotWordsList", J.a(l)));
    }

    private Object getEditorsRecommendation(Req r) {
        List<JsonObject> l = new ArrayList<>(s.list(s.articles));
        l.removeIf(a -> !matches(r.p("keyWord", "keyword", "title"), J.s(a, "title")));
        l.sort(Comparator.comparingInt(this::readers).reversed());
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject a : J.page(l, r.i(1, "page"), r.i(10, "pageSize", "rowsPerPage"))) {
            out.add(J.o("title", J.s(a, "title"), "journal_cn", J.s(s.journal(J.s(a, "journalId")), "name"),
                    "imageurl", s.img(r.base, "journal-" + J.s(a, "journalId")), "url", pageUrl(r.base, J.s(a, "id"))));
        }
        return J.ok(J.o("resultList", J.a(out)));
    }

    private Object getArtInfoByIds(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement id : r.arr("idList")) {
            JsonObject a = s.article(id.getAsString());
            if (a != null) {
                JsonObject i = s.issue(J.s(a, "issueId"));
                out.add(J.o("id", J.s(a, "id"), "authorStr", writer(a), "siteName", J.s(s.journal(J.s(a, "journalId")), "name"),
                        "channelName", J.s(i, "year") + "年" + J.s(i, "name")));
            }
        }
        return J.od(out);
    }

    private Object getSiteInfoByIds(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement id : r.arr("idList")) {
            JsonObject i = s.issue(id.getAsString());
            if (i != null) {
                out.add(J.o("issueId", J.n(i, "id"), "issueName", J.s(i, "year") + "年" + J.s(i, "name"),
                        "issueCover", s.img(r.base, "issue-" + J.s(i, "id")), "issuePubDate", J.s(i, "pubDate"),
                        "journalNameCn", J.s(s.journal(J.s(i, "journalId")), "name"), "journalId", J.s(i, "journalId")));
            }
        }
        return J.od(out);
    }

    private Object getMagazineByCME(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement id : r.arr("idList")) {
            JsonObject j = s.journal(id.getAsString());
            if (j != null) {
                out.add(J.o("id", J.s(j, "id"), "isCME", J.b(j, "cme")));
            }
        }
        return J.o("success", true, "data", out);
    }

    // ---------------------------------------------------------------- news, meetings, home

    private Object acquireNewInfo(Req r) {
        JsonObject n = Store.byField(s.news, "id", r.p("newsId", "id"));
        if (n == null) {
            return J.err("资讯不存在");
        }
        int read = s.views.merge("news:" + J.s(n, "id"), 1, Integer::sum) + J.n(n, "readCount");
        return J.ok(J.o("ynTitle", J.s(n, "title"), "ynAuthor", J.s(n, "author"), "ynCreateTime", J.s(n, "createTime"),
                "ynContent", J.s(n, "content"), "ynSource", J.s(n, "source"), "ynPublishUserName", J.s(n, "publishUser"),
                "ynAuthorIcon", s.img(r.base, "author-" + J.s(n, "id")), "readCount", String.valueOf(read)));
    }

    private static String yearMonth(String text) {
        java.util.regex.Matcher m = java.util.regex.Pattern.compile("(\\d{4})\\D+(\\d{1,2})").matcher(text == null ? "" : text);
        return m.find() ? m.group(1) + "-" + String.format("%02d", Integer.parseInt(m.group(2))) : "";
    }

    /** The meeting list asks three months at a time, from the month named. */
    private static boolean inThreeMonths(String date, String month) {
        java.time.YearMonth from = java.time.YearMonth.parse(month), at = java.time.YearMonth.parse(date.substring(0, 7));
        return !at.isBefore(from) && at.isBefore(from.plusMonths(3));
    }

    private Object getMeetings(Req r) {
        String month = yearMonth(r.p("baseMonth"));
        String day = r.p("date");
        List<JsonObject> out = new ArrayList<>();
        int n = 0;
        for (JsonObject m : s.list(s.meetings)) {
            java.util.Calendar c = java.util.Calendar.getInstance();
            c.add(java.util.Calendar.DAY_OF_MONTH, J.n(m, "inDays"));
            String date = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(c.getTime());
            n++;
            boolean dayOk = day.isEmpty() || date.equals(day) || !yearMonth(day).isEmpty() && date.startsWith(yearMonth(day));
            if (matches(r.p("keyword"), J.s(m, "name"), J.s(m, "addr")) && (r.p("proNum").isEmpty() || r.p("proNum").equals(J.s(m, "proNum")))
                    && (r.p("cityNum").isEmpty() || r.p("cityNum").equals(J.s(m, "cityNum")))
                    && (month.isEmpty() || inThreeMonths(date, month)) && dayOk) {
                String page = r.base + "/files/page/meeting-" + n + ".html";
                out.add(J.o("id", String.valueOf(n), "name", J.s(m, "name"), "addr", J.s(m, "addr"), "date", date, "month", date.substring(0, 7),
                        "imgUrl", s.img(r.base, "meeting-" + n), "type", J.n(m, "type"), "meetingDetailUrl", page,
                        "registrationUrl", page, "livingUrl", J.b(m, "live") ? page : "", "videoUrl", J.b(m, "video") ? page : ""));
            }
        }
        return J.ok(J.o("meetingList", J.a(out)));
    }

    private JsonArray ads(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject a : s.list(J.arr(s.misc, "ads"))) {
            out.add(J.o("id", J.s(a, "id"), "type", J.n(a, "type"), "url", J.s(a, "url"), "imgUrl", s.img(r.base, "ad-" + J.s(a, "id")),
                    "title", J.s(a, "title")));
        }
        return out;
    }

    private Object getSpecialTopics(Req r) {
        JsonArray out = new JsonArray();
        for (JsonObject t : s.list(s.topics)) {
            if (inSubjects(J.s(t, "subjectId"), r.p("subCodeList"), r.p("subjectId"))) {
                out.add(J.o("id", J.s(t, "id"), "type", 6, "url", r.base + "/files/page/topic-" + J.s(t, "id") + ".html",
                        "imgUrl", s.img(r.base, "topic-" + J.s(t, "id"))));
            }
        }
        return J.ok(J.o("specialTopicList", out));
    }

    private Object getPopUpOfIndex(Req r) {
        JsonObject p = J.obj(s.misc, "popup");
        return J.o("success", true, "status", 0, "message", "success", "data", J.o("popList", J.o("id", J.n(p, "id"),
                "contentTypeFlag", J.s(p, "contentTypeFlag"), "title", J.s(p, "title"), "txt", J.s(p, "txt"), "url", p.get("url"),
                "pictures", J.a(java.util.Collections.singletonList(J.o("imgPath", "files/img/popup.png"))))));
    }

    private Object checkNewVersion(Req r) {
        JsonObject v = J.obj(s.misc, "version");
        return J.ok(J.o("lastestVerCode", J.s(v, "code"), "downloadUrl", r.base + "/files/page/download.html",
                "desc", J.s(v, "desc"), "isCompel", r.i(0, "verCode") < J.n(v, "code") ? J.n(v, "compel") : 0));
    }

    // ---------------------------------------------------------------- videos

    private Object getTopics(Req r) {
        User u = s.me(r);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject t : s.list(s.topics)) {
            if (matches(r.p("keyword"), J.s(t, "name"), J.s(t, "desc")) && inSubjects(J.s(t, "subjectId"), r.p("subCodeList"), r.p("subjectId"))) {
                l.add(topicView(t, u, r.base));
            }
        }
        return J.ok(J.o("specialTopicList", J.a(J.page(l, r.i(1, "page"), r.i(10, "rowsPerPage")))));
    }

    private List<JsonObject[]> videos(Req r) {
        List<JsonObject[]> l = new ArrayList<>();
        for (JsonObject t : s.list(s.topics)) {
            for (JsonElement v : J.arr(t, "videos")) {
                l.add(new JsonObject[]{t, v.getAsJsonObject()});
            }
        }
        return l;
    }

    /** The video library search (VideoSearchListData: videoList is {list, total}). */
    private Object getVideosInVideoDb(Req r) {
        User u = s.me(r);
        List<JsonObject[]> found = new ArrayList<>();
        for (JsonObject[] tv : videos(r)) {
            if (matches(r.p("keyword"), J.s(tv[1], "title"), J.s(tv[0], "name"), J.s(tv[1], "writer"))
                    && inSubjects(J.s(tv[0], "subjectId"), r.p("subCodeList"), r.p("subjectId"))) {
                found.add(tv);
            }
        }
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject[] tv : J.page(found, r.i(1, "page"), r.i(10, "rowsPerPage"))) {
            out.add(videoView(tv[0], tv[1], u, r.base, found.size()));
        }
        return J.ok(J.o("videoList", J.o("list", J.a(out), "total", found.size())));
    }

    private Object getVideosInSpecialTopic(Req r) {
        User u = s.me(r);
        JsonObject t = s.topic(r.p("specialTopicId", "id", "currentId"));
        if (t == null) {
            return J.err("专题不存在");
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonElement v : J.arr(t, "videos")) {
            all.add(videoView(t, v.getAsJsonObject(), u, r.base, J.arr(t, "videos").size()));
        }
        return J.ok(J.o("videoList", J.a(J.page(all, r.i(1, "page"), r.i(10, "rowsPerPage")))));
    }

    private Object getRelatedVideos(Req r) {
        User u = s.me(r);
        String id = r.p("id", "videoId", "specialTopicId");
        JsonObject own = s.topic(id);
        for (JsonObject[] tv : videos(r)) {
            if (own == null && J.s(tv[1], "id").equals(id)) {
                own = tv[0];
            }
        }
        List<JsonObject> same = new ArrayList<>(), other = new ArrayList<>();
        for (JsonObject[] tv : videos(r)) {
            if (own != null && tv[0] != own) {
                boolean near = J.s(tv[0], "subjectId").startsWith(J.s(own, "subjectId").substring(0, 3));
                (near ? same : other).add(videoView(tv[0], tv[1], u, r.base, 0));
            }
        }
        List<JsonObject> l = new ArrayList<>(same);
        l.addAll(other);
        return J.ok(J.o("videoList", J.a(J.page(l, r.i(1, "page"), r.i(10, "rowsPerPage")))));
    }

    // ---------------------------------------------------------------- thought tab

    private Object getExpertViewpoint(Req r) {
        List<JsonObject> l = new ArrayList<>();
        int index = 0;
        for (JsonObject e : s.list(J.arr(s.misc, "expertViews"))) {
            index++;
            if (matches(r.p("keyword"), J.s(e, "title"), J.s(e, "name"), J.s(e, "company"))) {
                JsonObject v = e.deepCopy();
                v.addProperty("index", String.valueOf(index));
                v.addProperty("icon", s.img(r.base, "expert-" + index));
                l.add(v);
            }
        }
        return J.ok(J.o("articalList", J.a(J.page(l, r.i(1, "page"), r.i(10, "rowsPerPage")))));
    }

    /** The side each reader took in a debate ("0" red, "1" blue), by debate id and user id. */
    private final Map<String, Map<Integer, String>> sides = new java.util.HashMap<>();

    /** Type 0 lists every debate (最新), type 1 the ones the reader took a side in (我参与的). */
    private Object getThoughContends(Req r) {
        User u = s.me(r);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject c : s.list(J.arr(s.misc, "contends"))) {
            Map<Integer, String> taken = sides.getOrDefault(J.s(c, "contendingId"), new java.util.HashMap<>());
            String mine = u == null ? null : taken.get(u.id);
            if (!"1".equals(r.p("type")) || mine != null) {
                JsonObject v = c.deepCopy();
                int red = java.util.Collections.frequency(taken.values(), "0");
                v.addProperty("mySide", mine);
                v.addProperty("participantsNum", String.valueOf(J.n(c, "participantsNum") + taken.size()));
                v.addProperty("redSupporterNum", String.valueOf(J.n(c, "redSupporterNum") + red));
                v.addProperty("blueSupporterNum", String.valueOf(J.n(c, "blueSupporterNum") + taken.size() - red));
                l.add(v);
            }
        }
        return J.ok(J.o("resultList", J.a(J.page(l, r.i(1, "page"), r.i(10, "rowsPerPage")))));
    }

    /** A reader takes the red ("0") or blue ("1") side of a debate. */
    private Object supportThoughContend(Req r) {
        User u = s.me(r);
        String side = r.p("side");
        if (u == null) {
            return J.err("请先登录");
        }
        if (Store.byField(J.arr(s.misc, "contends"), "contendingId", r.p("id")) == null) {
            return J.err("争鸣不存在");
        }
        if (!side.matches("[01]")) {
            return J.err("请选择红方或蓝方");
        }
        sides.computeIfAbsent(r.p("id"), k -> new java.util.HashMap<>()).put(u.id, side);
        return J.o("success", true, "msg", "支持成功");
    }

    private Object getImportentJournals(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject ij : s.list(J.arr(s.misc, "importantJournals"))) {
            JsonObject j = s.journal(J.s(ij, "id"));
            if (j != null && matches(r.p("keyword"), J.s(j, "name"))) {
                l.add(J.o("id", J.s(j, "id"), "name", J.s(j, "name"), "imgUrl", s.img(r.base, "journal-" + J.s(j, "id")),
                        "impactFactor", J.s(j, "impactFactor"), "curYear", J.s(ij, "curYear")));
            }
        }
        return J.ok(J.o("journalList", J.a(J.page(l, r.i(1, "page"), r.i(10, "rowsPerPage")))));
    }

    private Object getImportentJournalDetail(Req r) {
        JsonObject ij = Store.byField(J.arr(s.misc, "importantJournals"), "id", r.p("id"));
        JsonArray out = new JsonArray();
        for (JsonObject d : s.list(J.arr(ij, "details"))) {
            out.add(J.o("issue", J.s(d, "issue"), "experts", J.s(d, "experts"), "topic", J.s(d, "topic"), "isEnd", false));
        }
        return J.ok(J.o("resultList", out));
    }

    private Object getTranslationDetail(Req r) {
        JsonObject t = J.obj(s.misc, "translation");
        JsonObject info = J.obj(t, "journalInfo");
        JsonArray calls = new JsonArray();
        for (JsonObject c : s.list(J.arr(t, "calls"))) {
            calls.add(J.o("id", J.s(c, "id"), "title", J.s(c, "title"), "source", J.s(c, "source"), "deadLine", J.s(c, "deadLine"),
                    "tel", J.s(info, "tel"), "email", J.s(info, "email")));
        }
        return J.ok(J.o("journalInfo", J.o("imgUrl", s.img(r.base, "journal-" + J.s(info, "journalId")), "note", J.s(info, "note"),
                "tel", J.s(info, "tel"), "email", J.s(info, "email")), "resultList", calls));
    }

    private Object getSendEmailTranslation(Req r) {
        User u = s.me(r);
        JsonObject c = Store.byField(J.arr(J.obj(s.misc, "translation"), "calls"), "id", r.p("articalId", "id"));
        if (u == null) {
            return J.err("请先登录");
        }
        if (c == null) {
            return J.err("文章不存在");
        }
        if (u.email.isEmpty()) {
            return J.err("未绑定邮箱");
        }
        Store.log("E-MAIL to " + u.email + ": translation source \"" + J.s(c, "title") + "\"");
        return J.ok(null);
    }

    private Object getArticalsInJwDb(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject w : s.list(J.arr(s.misc, "journalWatch"))) {
            if (matches(r.p("keyword"), J.s(w, "title"), J.s(w, "labels"))) {
                l.add(J.o("id", J.s(w, "id"), "title", J.s(w, "title"), "writer", J.s(w, "writer"), "company", J.s(w, "company"),
                        "imagUrl", s.img(r.base, "jw-" + J.s(w, "id")), "labels", J.a(java.util.Arrays.asList(J.s(w, "labels").split(",")))));
            }
        }
        return J.ok(J.o("articalList", J.a(J.page(l, r.i(1, "page"), r.i(10, "rowsPerPage")))));
    }

    private Object getJwArticalInfo(Req r) {
        JsonObject w = Store.byField(J.arr(s.misc, "journalWatch"), "id", r.p("articalId", "id"));
        if (w == null) {
            return J.err("文章不存在");
        }
        String id = J.s(w, "id");
        JsonObject a = s.article(J.s(w, "articalId"));
        return J.ok(J.o("articalInfo", J.o("id", id, "title", J.s(w, "title"), "writer", J.s(w, "writer"), "company", J.s(w, "company"),
                "icon", s.img(r.base, "jw-" + id), "publishTime", J.s(w, "publishTime"), "content", J.s(w, "content"),
                "comment", J.s(w, "comment"),
                "source", J.o("imageUrl", s.img(r.base, "journal-" + J.s(a, "journalId")), "relatedInfo", J.s(a, "title"),
                        "writer", writer(a), "journal", source(a), "url", "", "articalId", J.s(a, "id")))));
    }

    /** The user's thoughts, oldest first. */
    private final Map<Integer, List<JsonObject>> thoughts = new java.util.HashMap<>();

    private Object addThinking(Req r) {
        User u = s.me(r);
        String desc = r.p("desc").trim();
        if (u == null) {
            return J.err("请先登录");
        }
        if (desc.isEmpty()) {
            return J.err("请输入内容");
        }
        String now = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new java.util.Date());
        List<JsonObject> l = thoughts.computeIfAbsent(u.id, k -> new ArrayList<>());
        l.add(J.o("type", 0, "content", J.o("posterId", String.valueOf(u.id), "name", u.nickName, "det", J.s(Store.vocation(u), "department"),
                "detail", J.o("desc", desc), "createTimeStr", now, "curTimeStr", now, "fileIds", r.p("fileIds"))));
        return J.o("success", true, "msg", "发表成功");
    }

    /** Articles whose writers name the user (nick or verified real name) and that the user has not claimed. */
    private List<JsonObject> beingArticles(User u) {
        List<JsonObject> l = new ArrayList<>();
        if (u == null) {
            return l;
        }
        List<String> names = new ArrayList<>();
        for (String n : new String[]{u.nickName, J.s(u.memberInfo, "realName")}) {
            if (!n.isEmpty()) {
                names.add(n);
            }
        }
        for (JsonObject a : s.list(s.articles)) {
            String id = J.s(a, "id");
            if (!s.reads.contains(u.id + ":claimed:" + id)
                    && !java.util.Collections.disjoint(names, java.util.Arrays.asList(Files.strings(a, "writers")))) {
                l.add(J.o("id", id, "title", J.s(a, "title"), "source", source(a), "writers", writer(a)));
            }
        }
        return l;
    }

    private Object claimArticals(Req r) {
        User u = s.me(r);
        if (u == null) {
            return J.err("请先登录");
        }
        List<String> ids = new ArrayList<>();
        for (JsonObject a : beingArticles(u)) {
            ids.add(J.s(a, "id"));
        }
        List<String> asked = java.util.Arrays.asList(r.p("articalIds").split(","));
        if (asked.isEmpty() || !ids.containsAll(asked)) {
            return J.err("文章不可认领");
        }
        for (String id : asked) {
            s.reads.add(u.id + ":claimed:" + id);
        }
        return J.o("success", true, "msg", "认领成功");
    }

    private Object getMyArticals(Req r) {
        User u = s.me(r);
        int done = 0;
        for (String k : s.reads) {
            done += u != null && k.startsWith(u.id + ":claimed:") ? 1 : 0;
        }
        return J.ok(J.o("doneCount", String.valueOf(done), "beingCount", String.valueOf(beingArticles(u).size())));
    }

    // ---------------------------------------------------------------- continuing education

    private int examState(User u, JsonObject ch) {
        return u == null ? 0 : s.exams.getOrDefault(u.id + ":" + J.s(ch, "channelId"), 0);
    }

    private boolean huiYuan(User u, JsonObject ch) {
        return s.memberOf(u, J.s(ch, "journalId"));
    }

    private JsonObject channelVM(User u, JsonObject ch) {
        int state = examState(u, ch);
        int read = 0;
        for (JsonElement a : J.arr(ch, "articles")) {
            if (s.has(u, "7", J.s(a.getAsJsonObject(), "articleId"), null)) {
                read++;
            }
        }
        int count = J.arr(ch, "articles").size();
        JsonObject bean = J.o("year", J.s(ch, "year"), "maxCount", count, "OnEnd", J.n(ch, "onEnd") == 1, "OnNew", state == 0,
                "hasCount", String.valueOf(read), "noExamCount", state == 0 ? 1 : 0, "examingCount", 0, "examCount", state == 1 ? 1 : 0,
                "browse", read, "credit", J.s(ch, "credit"), "channelId", J.s(ch, "channelId"));
        return J.o("channel_name", J.s(ch, "channelName"), "journal_id", J.n(ch, "journalId"), "name", J.s(ch, "journalName"),
                "journalName", J.s(ch, "journalName"), "channel_id", J.n(ch, "channelId"), "channel_credit", J.s(ch, "credit"),
                "on_end", J.n(ch, "onEnd"), "isHuiYuan", huiYuan(u, ch) ? 1 : 0, "examCount", state == 1 ? 1.0 : 0.0,
                "examingCount", 0.0, "noExamCount", state == 0 ? 1.0 : 0.0, "browse", read, "jCount", count, "userContentCount", read,
                "status", state, "onNew", state == 0, "onEnd", J.n(ch, "onEnd") == 1, "data", J.a(java.util.Collections.singletonList(bean)));
    }

    private List<JsonObject> channels(User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject ch : s.list(s.education)) {
            l.add(channelVM(u, ch));
        }
        return l;
    }

    private JsonObject channel(Req r) {
        return Store.byField(s.education, "channelId", r.p("channelId", "id").replace(".0", ""));
    }

    private Object getContentList(Req r) throws java.io.IOException {
        User u = s.me(r);
        JsonArray fresh = new JsonArray(), doing = new JsonArray(), done = new JsonArray();
        for (JsonObject ch : s.list(s.education)) {
            JsonObject vm = channelVM(u, ch);
            int state = examState(u, ch);
            (state == 1 ? done : J.n(vm, "browse") > 0 ? doing : fresh).add(vm);
        }
        // message: the title of the readers' notice (the page ReaderActivity opens), shown as the screen's link to it
        String notice = new String(java.nio.file.Files.readAllBytes(new java.io.File(s.dataDir, "pages/duzhexuzhi.html").toPath()),
                java.nio.charset.StandardCharsets.UTF_8);
        return J.o("message", notice.replaceAll("(?s).*<title>(.*?)</title>.*", "$1"), "userJorunalArray", done, "journalArray", fresh,
                "jsonWD", doing);
    }

    private Object getContent(Req r) {
        User u = s.me(r);
        JsonObject ch = channel(r);
        if (ch == null) {
            return J.o("journalName", "", "year", "", "credit", "0");
        }
        JsonObject bean = J.arr(channelVM(u, ch), "data").get(0).getAsJsonObject();
        return J.o("OnEnd", J.n(ch, "onEnd") == 1, "OnNew", examState(u, ch) == 0, "journalName", J.s(ch, "journalName"),
                "year", J.s(ch, "year"), "credit", J.s(ch, "credit"), "maxCount", J.n(bean, "maxCount"), "examCount", J.n(bean, "examCount"),
                "examingCount", 0, "noExamCount", J.n(bean, "noExamCount"), "browse", J.n(bean, "browse"));
    }

    private Object getUserContent(Req r) {
        User u = s.me(r);
        JsonObject ch = channel(r);
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject a : s.list(J.arr(ch, "articles"))) {
            // ArticleListItem carries the article's id as journalId (ArticleInfoActivity opens it as articalId)
            l.add(J.o("channelId", J.s(ch, "channelId"), "title", J.s(a, "title"), "journalId", J.s(a, "articleId"), "state", s.has(u, "7", J.s(a, "articleId"), null) ? 1 : 0));
        }
        return J.a(J.page(l, r.i(1, "pageNo", "page"), r.i(20, "pageSize")));
    }

    private Object getIsUserMemberJournalState(Req r) {
        User u = s.me(r);
        JsonObject ch = channel(r);
        return J.o("success", true, "userState", u != null && !J.s(s.edu(u), "userAddFieldState").isEmpty(),
                "isHuiYuan", ch != null && huiYuan(u, ch) ? 1 : 0, "clubMemberState", s.clubState(u),
                "data", J.o("state", ch == null ? 1 : 2, "channelId", ch == null ? "" : J.s(ch, "channelId")));
    }

    private Object getExam(Req r) {
        JsonObject ch = channel(r);
        JsonArray out = new JsonArray();
        for (JsonObject q : s.list(J.arr(ch, "exam"))) {
            // the data counts options from 0, the app from 1 (its options carry index + 1)
            JsonArray real = new JsonArray();
            for (JsonElement o : J.arr(q, "realOption")) {
                real.add(o.getAsInt() + 1);
            }
            out.add(J.o("examType", J.n(q, "examType"), "title", J.s(q, "title"), "examArray", J.arr(q, "examArray"),
                    "realOption", real, "userOption", new JsonArray(), "state", 0, "answers", false));
        }
        return out;
    }

    private Object userExam(Req r) {
        User u = s.me(r);
        JsonObject ch = channel(r);
        if (u == null || ch == null) {
            return J.o("success", false, "msg", u == null ? "请先登录" : "栏目不存在");
        }
        if (!huiYuan(u, ch)) {
            return J.o("success", false, "msg", "需开通会员后答题");
        }
        s.exams.put(u.id + ":" + J.s(ch, "channelId"), 1);
        return J.o("success", true, "msg", "答题已提交");
    }

    /** The answer state of a channel (AnswerResult) and its first article (ArticleContext) in one. */
    private Object contentByChannel(Req r) {
        User u = s.me(r);
        JsonObject ch = channel(r);
        if (ch == null) {
            return J.o("isHuiYuan", 0, "dtan", 4, "onEnd", 0, "credentials", "");
        }
        JsonObject first = J.arr(ch, "articles").size() > 0 ? J.arr(ch, "articles").get(0).getAsJsonObject() : new JsonObject();
        JsonObject a = s.article(J.s(first, "articleId"));
        int state = examState(u, ch);
        return J.o("isHuiYuan", huiYuan(u, ch) ? 1 : 0, "dtan", state == 1 ? 1 : 0, "onEnd", J.n(ch, "onEnd") == 0 ? 1 : 0,
                "credentials", state == 1 ? "CME-" + J.s(ch, "channelId") + "-" + (u == null ? "" : u.id) : "",
                "channelName", J.s(ch, "channelName"), "channelId", J.s(ch, "channelId"), "state", String.valueOf(state),
                "artDropTitle", J.s(a, "title"), "title", J.s(a, "title"), "author", a == null ? "" : writer(a),
                "siteName", J.s(ch, "journalName"), "artStartPage", J.s(a, "pages").split("-")[0],
                "artEndPage", J.s(a, "pages").contains("-") ? J.s(a, "pages").split("-")[1] : "", "description", J.s(a, "abstract"),
                "artPdfPath", "", "artZipPath", "", "contentTxt", J.s(a, "abstract"), "zzResult", "", "contentState", "1",
                "releaseDate", J.s(a, "pubDate"), "artPubDate", J.s(a, "pubDate"), "year", J.s(ch, "year"), "examState", String.valueOf(state),
                "qrcode", J.s(ch, "qrcode"), "userId", u == null ? "" : String.valueOf(u.id));
    }

    private Object qrTz(Req r) {
        JsonObject ch = Store.byField(s.education, "qrcode", r.p("p"));
        if (ch == null) {
            return J.o("success", true, "data", J.o("state", 1, "articalId", "", "channelId", ""));
        }
        JsonObject first = J.arr(ch, "articles").get(0).getAsJsonObject();
        return J.o("success", true, "data", J.o("state", 2, "articalId", J.s(first, "articleId"), "channelId", J.s(ch, "channelId")));
    }

    // ---------------------------------------------------------------- institutions

    static boolean inRange(String ip, String cidr) {
        try {
            String[] p = cidr.split("/");
            int bits = p.length > 1 ? Integer.parseInt(p[1]) : 32;
            long a = ipv4(ip), b = ipv4(p[0]);
            long mask = bits == 0 ? 0 : (0xffffffffL << (32 - bits)) & 0xffffffffL;
            return a >= 0 && (a & mask) == (b & mask);
        } catch (Exception e) {
            return false;
        }
    }

    private static long ipv4(String ip) {
        String[] q = ip.trim().split("\\.");
        if (q.length != 4) {
            return -1;
        }
        long v = 0;
        for (String x : q) {
            v = (v << 8) | Integer.parseInt(x);
        }
        return v;
    }

    private JsonObject orgView(JsonObject org, int state) {
        return J.o("organizationId", J.n(org, "id"), "state", state, "organizationName", J.s(org, "name"),
                "organizationTelephone", J.s(org, "telephone"), "organizationEmail", J.s(org, "email"),
                "organizationPerson", J.s(org, "person"));
    }

    private Object getOrgUserIdByIp(Req r) {
        String ip = r.p("ip", "ipAddress");
        JsonArray out = new JsonArray();
        for (JsonObject org : s.list(s.institutions)) {
            for (JsonElement range : J.arr(org, "ipRanges")) {
                if (inRange(ip, range.getAsString())) {
                    out.add(J.o("id", J.n(org, "id"), "name", J.s(org, "name"), "email", J.s(org, "email"),
                            "phone", J.s(org, "telephone"), "groupflowType", 1));
                    break;
                }
            }
        }
        return out;
    }

    private Object getOrganizationListByName(Req r) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject org : s.list(s.institutions)) {
            if (matches(r.p("keyword"), J.s(org, "name"))) {
                l.add(orgView(org, 0));
            }
        }
        return J.o("count", l.size(), "organizationList", J.a(J.page(l, r.i(1, "page", "pageNo"), r.i(10, "pageSize"))));
    }

    /** A binding request waits for the institution's approval, which this stand-in never gives. */
    private Object addOrganization(Req r) {
        User u = s.me(r);
        JsonObject org = Store.byField(s.institutions, "id", r.p("organizationId"));
        if (u == null || org == null) {
            return J.o("success", false, "msg", u == null ? "请先登录" : "机构不存在");
        }
        JsonObject b = orgView(org, 4);
        b.addProperty("applicant", r.p("name"));
        b.addProperty("departments", r.p("departments"));
        s.bindings.put(u.id, b);
        Store.log("institution binding of user " + u.id + " to " + J.s(org, "name") + " is pending");
        return J.o("success", true, "msg", "已提交，等待机构审核");
    }

    // ---------------------------------------------------------------- manuscripts

    private List<JsonObject> manuscriptsOf(User u) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : s.list(s.manuscripts)) {
            String owner = J.s(m, "owner");
            if (u != null && (owner.equals(u.mobile) || owner.equalsIgnoreCase(u.email) || owner.equals(u.loginName))) {
                l.add(m);
            }
        }
        return l;
    }

    private List<JsonObject> draftMessages(User u, boolean read) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : manuscriptsOf(u)) {
            for (JsonObject msg : s.list(J.arr(m, "messages"))) {
                boolean isRead = s.reads.contains(u.id + ":draft:" + J.s(msg, "messageId"));
                if (isRead == read) {
                    l.add(J.o("newMessage", !isRead, "messageId", J.s(msg, "messageId"), "messageTitle", J.s(msg, "messageTitle"),
                            "messageTime", J.s(msg, "messageTime"), "draftCode", J.s(m, "draftCode"), "draftTitle", J.s(m, "draftTitle")));
                }
            }
        }
        return l;
    }

    private Object drafSummary(Req r) {
        User u = s.me(r);
        int waiting = 0, incomplete = 0;
        for (JsonObject m : manuscriptsOf(u)) {
            waiting += J.b(m, "waiting") ? 1 : 0;
            incomplete += J.b(m, "incomplete") ? 1 : 0;
        }
        return J.o("newMessageList", J.a(draftMessages(u, false)), "State", 0, "draftWaitingCount", waiting,
                "draftIncompleteCount", incomplete);
    }

    private Object readDraftMessages(Req r) {
        List<JsonObject> l = J.page(draftMessages(s.me(r), true), r.i(1, "page"), r.i(10, "rowsPerPage"));
        if (l.isEmpty() && r.i(1, "page") != 1) {
            return "{}";
        }
        return J.o("readMessageList", J.a(l), "State", 0);
    }

    private Object draftMessageDetail(Req r) {
        User u = s.me(r);
        for (JsonObject m : manuscriptsOf(u)) {
            for (JsonObject msg : s.list(J.arr(m, "messages"))) {
                if (J.s(msg, "messageId").equals(r.p("messageId"))) {
                    s.reads.add(u.id + ":draft:" + J.s(msg, "messageId"));
                    return J.o("messageTitle", J.s(msg, "messageTitle"), "messageTime", J.s(msg, "messageTime"),
                            "messageContent", J.s(msg, "messageContent"), "draftCode", J.s(m, "draftCode"), "draftTitle", J.s(m, "draftTitle"));
                }
            }
        }
        return "null";
    }

    private Object drafList(Req r, boolean waitingOnly) {
        List<JsonObject> l = new ArrayList<>();
        for (JsonObject m : manuscriptsOf(s.me(r))) {
            if (!waitingOnly || J.b(m, "waiting")) {
                l.add(J.o("draftId", J.s(m, "draftId"), "draftCode", J.s(m, "draftCode"), "draftTitle", J.s(m, "draftTitle"),
                        "journalName", J.s(m, "journalName"), "submitDate", J.s(m, "submitDate"), "stateCode", J.s(m, "stateCode"),
                        "stateName", J.s(m, "stateName"), "toReviewDate", J.s(m, "toReviewDate"), "expectReviewDate", J.s(m, "expectReviewDate").replace('-', '/') + " 00:00:00",
                        "overtime", J.b(m, "waiting") && J.s(m, "expectReviewDate").compareTo(Store.day(0)) < 0));
            }
        }
        List<JsonObject> page = J.page(l, r.i(1, "page"), r.i(10, "rowsPerPage"));
        return page.isEmpty() ? "null" : J.o("drafList", J.a(page));
    }

    private Object drafDetail(Req r) {
        String code = r.p("draftCode", "draftId");
        for (JsonObject m : manuscriptsOf(s.me(r))) {
            if (J.s(m, "draftCode").equals(code) || J.s(m, "draftId").equals(code)) {
                return J.o("draftCode", J.s(m, "draftCode"), "draftTitle", J.s(m, "draftTitle"), "journalName", J.s(m, "journalName"),
                        "submitDate", J.s(m, "submitDate"), "stateCode", J.s(m, "stateCode"), "stateName", J.s(m, "stateName"),
                        "toEditTime", J.s(m, "toEditTime"), "toEditInfo", J.s(m, "toEditInfo"), "rejectTime", J.s(m, "rejectTime"),
                        "rejectInfo", J.s(m, "rejectInfo"));
            }
        }
        return J.o("draftCode", code, "draftTitle", "", "rejectInfo", "", "stateName", "稿件不存在");
    }
}
