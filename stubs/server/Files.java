// Stand-in back end (see KnowledgeServer): the files it serves. Article packages (zip with the
// HTML page, outline and author XML, or a one-page PDF), sample chapters, placeholder images,
// uploads and static pages are all built from the data folder when first asked for.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.zip.CRC32;
import java.util.zip.Deflater;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

final class Files {

    private final Store store;
    private final Map<String, byte[]> cache = new HashMap<>();

    Files(Store store) {
        this.store = store;
    }

    Object serve(KnowledgeServer.Req r, String rest) throws IOException {
        String[] p = rest.split("/");
        synchronized (store) {
            if (p.length == 3 && p[0].equals("article") && p[2].endsWith(".zip")) {
                String id = p[2].substring(0, p[2].length() - 4);
                JsonObject a = store.article(id);
                if (a == null || !allowed(p[1], a)) {
                    return notFound();
                }
                return zip(id, () -> J.n(a, "type") == 1 ? pdfZip(a) : htmlZip(a));
            }
            if (p.length == 2 && p[0].equals("sample") && p[1].endsWith("_sample.zip")) {
                String id = p[1].substring(0, p[1].length() - "_sample.zip".length());
                JsonObject a = store.article(id);
                return a == null ? notFound() : zip(p[1], () -> sampleZip(a));
            }
            if (p.length == 2 && p[0].equals("img")) {
                return new KnowledgeServer.Raw(200, "image/png", png(p[1]));
            }
            if (p.length == 2 && p[0].equals("upload")) {
                Store.Upload u = p[1].matches("\\d{1,9}") ? store.uploads.get(Integer.valueOf(p[1])) : null;
                return u == null ? notFound() : new KnowledgeServer.Raw(200, "application/octet-stream", u.bytes);
            }
            if (p.length == 2 && p[0].equals("page")) {
                return page(p[1]);
            }
        }
        return notFound();
    }

    private boolean allowed(String key, JsonObject a) {
        if (J.b(a, "free")) {
            return "open".equals(key);
        }
        for (Store.User u : store.users.values()) {
            if (store.fileKey(u.id, J.s(a, "id")).equals(key)) {
                return store.entitled(u, a);
            }
        }
        return false;
    }

    /** A static page: from data/pages, else a short page made from the content (video, privileges). */
    KnowledgeServer.Raw page(String name) throws IOException {
        File f = new File(new File(store.dataDir, "pages"), name.replaceAll("[^A-Za-z0-9_.-]", ""));
        byte[] b;
        if (f.isFile()) {
            b = java.nio.file.Files.readAllBytes(f.toPath());
        } else {
            String id = name.replaceAll("\\D", "");
            JsonObject t = store.topic(id);
            JsonObject a = store.article(id);
            String title = t != null ? J.s(t, "name") : a != null ? J.s(a, "title") : "页面";
            String text = t != null ? J.s(t, "desc") : a != null ? J.s(a, "abstract") : "演示服务器页面：" + name;
            for (JsonElement m : J.arr(store.products, "members")) {
                if (J.s(m.getAsJsonObject(), "id").equals(id)) {
                    title = J.s(m.getAsJsonObject(), "name");
                    text = J.s(m.getAsJsonObject(), "description");
                }
            }
            b = ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + esc(title) + "</title></head><body><h3>"
                    + esc(title) + "</h3><p>" + esc(text) + "</p></body></html>").getBytes(StandardCharsets.UTF_8);
        }
        return new KnowledgeServer.Raw(200, "text/html;charset=UTF-8", b);
    }

    private static KnowledgeServer.Raw notFound() {
        return new KnowledgeServer.Raw(404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
    }

    private interface Maker {
        byte[] make() throws IOException;
    }

    private KnowledgeServer.Raw zip(String key, Maker m) throws IOException {
        byte[] b = cache.get(key);
        if (b == null) {
            b = m.make();
            cache.put(key, b);
        }
        return new KnowledgeServer.Raw(200, "application/zip", b);
    }

    private static byte[] zipOf(String dir, String[][] entries) throws IOException {
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        try (ZipOutputStream z = new ZipOutputStream(bo)) {
            z.putNextEntry(new ZipEntry(dir + "/"));
            z.closeEntry();
            for (String[] e : entries) {
                z.putNextEntry(new ZipEntry(dir + "/" + e[0]));
                z.write(e[0].endsWith(".pdf") || e[0].endsWith(".png") ? e[1].getBytes(StandardCharsets.ISO_8859_1) : e[1].getBytes(StandardCharsets.UTF_8));
                z.closeEntry();
            }
        }
        return bo.toByteArray();
    }

    /** Full text: folder {id}/ with {id}_a.html, category.xml and author.xml. */
    private byte[] htmlZip(JsonObject a) throws IOException {
        String id = J.s(a, "id");
        List<String[]> entries = new ArrayList<>();
        entries.add(new String[]{id + "_a.html", html(a, false)});
        entries.add(new String[]{"category.xml", category(a, false)});
        entries.add(new String[]{"author.xml", author(a)});
        for (int n = 1; n <= J.arr(a, "figures").size(); n++) {
            entries.add(new String[]{"fig" + n + ".png", new String(png(id + "-fig" + n), StandardCharsets.ISO_8859_1)});
        }
        return zipOf(id, entries.toArray(new String[0][]));
    }

    /** Sample chapter: folder {id}_sample/ with {id}_st.html (the first section) and category.xml. */
    private byte[] sampleZip(JsonObject a) throws IOException {
        String id = J.s(a, "id");
        return zipOf(id + "_sample", new String[][]{{id + "_st.html", html(a, true)}, {"category.xml", category(a, true)}});
    }

    private byte[] pdfZip(JsonObject a) throws IOException {
        String id = J.s(a, "id");
        return zipOf(id, new String[][]{{id + ".pdf", new String(pdf(a), StandardCharsets.ISO_8859_1)}});
    }

    private static String html(JsonObject a, boolean sample) {
        StringBuilder h = new StringBuilder("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>")
                .append(esc(J.s(a, "title"))).append("</title><link rel=\"stylesheet\" href=\"../../mobile_content.css\"/>")
                .append("<script src=\"../../mobile_content.js\"></script></head><body>\n<h1>").append(esc(J.s(a, "title")))
                .append("</h1>\n<p class=\"author\">").append(esc(String.join("，", strings(a, "writers"))))
                .append("（").append(esc(J.s(a, "authorOrg"))).append("）</p>\n<div class=\"abstract\"><h4>摘要</h4><p>")
                .append(esc(J.s(a, "abstract"))).append("</p><p>关键词：").append(esc(String.join("；", strings(a, "keywords"))))
                .append("</p></div>\n");
        int n = 0;
        for (JsonElement e : J.arr(a, "sections")) {
            JsonObject s = e.getAsJsonObject();
            n++;
            h.append("<h2 id=\"sec").append(n).append("\">").append(esc(J.s(s, "title"))).append("</h2>\n");
            for (String para : strings(s, "paragraphs")) {
                h.append("<p>").append(esc(para)).append("</p>\n");
            }
            if (sample) {
                h.append("<p class=\"sample-end\">试读结束，购买后可阅读全文。</p>\n");
                break;
            }
        }
        JsonArray figures = sample ? new JsonArray() : J.arr(a, "figures");
        for (int f = 0; f < figures.size(); f++) {
            h.append("<p class=\"figure\"><img src=\"fig").append(f + 1).append(".png\"/><br/>")
                    .append(esc(J.s(figures.get(f).getAsJsonObject(), "title"))).append("</p>\n");
        }
        return h.append("</body></html>\n").toString();
    }

    private static String category(JsonObject a, boolean sample) {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<root><chapters>\n");
        int n = 0;
        for (JsonElement e : J.arr(a, "sections")) {
            n++;
            x.append("<item><title>").append(esc(J.s(e.getAsJsonObject(), "title"))).append("</title><secId>sec").append(n)
                    .append("</secId><level>1</level><type>section</type></item>\n");
            if (sample) {
                break;
            }
        }
        x.append("</chapters><medias>\n");
        JsonArray figures = sample ? new JsonArray() : J.arr(a, "figures");
        for (int f = 0; f < figures.size(); f++) {
            JsonObject fig = figures.get(f).getAsJsonObject();
            x.append("<item><title>").append(esc(J.s(fig, "title"))).append("</title><imgurl>fig").append(f + 1)
                    .append(".png</imgurl><notes>").append(esc(J.s(fig, "notes"))).append("</notes></item>\n");
        }
        return x.append("</medias></root>\n").toString();
    }

    /** Author notes in the tags AuthorHelper reads. */
    private static String author(JsonObject a) {
        StringBuilder x = new StringBuilder("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<article-meta>\n<contrib-group>\n");
        int i = 0;
        for (String w : strings(a, "writers")) {
            x.append("<contrib><name>").append(esc(w)).append("</name><type>").append(i++ == 0 ? "第一作者" : "作者")
                    .append("</type><aff>").append(esc(J.s(a, "authorOrg"))).append("</aff></contrib>\n");
        }
        x.append("</contrib-group>\n<corresp>通信作者：").append(esc(strings(a, "writers").length > 0 ? strings(a, "writers")[0] : ""))
                .append("<email>author").append(J.s(a, "id")).append("@hospital.example</email></corresp>\n<kwd-group>");
        for (String k : strings(a, "keywords")) {
            x.append("<kwd>").append(esc(k)).append("</kwd>");
        }
        return x.append("</kwd-group>\n<history><date date-type=\"received\">").append(esc(J.s(a, "pubDate")))
                .append("</date></history>\n<editor>本文编辑：编辑部</editor>\n</article-meta>\n").toString();
    }

    /** A one-page PDF with the article's ASCII lines in Helvetica. */
    static byte[] pdf(JsonObject a) {
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 56 780 Td 16 TL\n");
        for (String line : strings(a, "pdfLines")) {
            text.append('(').append(line.replaceAll("[^\\x20-\\x7E]", "?").replace("\\", "\\\\").replace("(", "\\(")
                    .replace(")", "\\)")).append(") Tj T*\n");
        }
        text.append("ET");
        String[] objs = {
                "<< /Type /Catalog /Pages 2 0 R >>",
                "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder out = new StringBuilder("%PDF-1.4\n");
        int[] offsets = new int[objs.length];
        for (int i = 0; i < objs.length; i++) {
            offsets[i] = out.length();
            out.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int xref = out.length();
        out.append("xref\n0 ").append(objs.length + 1).append("\n0000000000 65535 f \n");
        for (int o : offsets) {
            out.append(String.format("%010d 00000 n \n", o));
        }
        out.append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(xref).append("\n%%EOF\n");
        return out.toString().getBytes(StandardCharsets.ISO_8859_1);
    }

    /** A 60x80 PNG of one colour picked from the name. */
    static byte[] png(String name) {
        int w = 60, h = 80, c = name.hashCode();
        byte[] rgb = {(byte) (90 + (c & 0x7f)), (byte) (90 + ((c >> 8) & 0x7f)), (byte) (90 + ((c >> 16) & 0x7f))};
        byte[] raw = new byte[h * (1 + w * 3)];
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                System.arraycopy(rgb, 0, raw, y * (1 + w * 3) + 1 + x * 3, 3);
            }
        }
        Deflater d = new Deflater();
        d.setInput(raw);
        d.finish();
        byte[] buf = new byte[raw.length + 64];
        int len = d.deflate(buf);
        d.end();
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        bo.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'}, 0, 8);
        chunk(bo, "IHDR", new byte[]{0, 0, 0, (byte) w, 0, 0, 0, (byte) h, 8, 2, 0, 0, 0});
        chunk(bo, "IDAT", java.util.Arrays.copyOf(buf, len));
        chunk(bo, "IEND", new byte[0]);
        return bo.toByteArray();
    }

    private static void chunk(ByteArrayOutputStream bo, String type, byte[] data) {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        int n = data.length;
        bo.write(new byte[]{(byte) (n >>> 24), (byte) (n >>> 16), (byte) (n >>> 8), (byte) n}, 0, 4);
        bo.write(t, 0, 4);
        bo.write(data, 0, n);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        long v = crc.getValue();
        bo.write(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v}, 0, 4);
    }

    static String[] strings(JsonObject o, String k) {
        java.util.List<String> l = new java.util.ArrayList<>();
        for (JsonElement e : J.arr(o, k)) {
            l.add(e.getAsString());
        }
        return l.toArray(new String[0]);
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
