// Stand-in back end (see KnowledgeServer): JSON builders and the response envelopes the app's
// parsers read.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.util.Collection;
import java.util.List;

final class J {

    private J() {
    }

    /** An object from key/value pairs; values are converted by {@link #el}. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            o.add((String) kv[i], el(kv[i + 1]));
        }
        return o;
    }

    static JsonArray a(Collection<?> items) {
        JsonArray a = new JsonArray();
        for (Object x : items) {
            a.add(el(x));
        }
        return a;
    }

    static JsonElement el(Object v) {
        if (v == null) {
            return JsonNull.INSTANCE;
        }
        if (v instanceof JsonElement) {
            return (JsonElement) v;
        }
        if (v instanceof String) {
            return new JsonPrimitive((String) v);
        }
        if (v instanceof Number) {
            return new JsonPrimitive((Number) v);
        }
        if (v instanceof Boolean) {
            return new JsonPrimitive((Boolean) v);
        }
        if (v instanceof Collection) {
            return a((Collection<?>) v);
        }
        return KnowledgeServer.GSON.toJsonTree(v);
    }

    static String s(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    static int n(JsonObject o, String k) {
        try {
            return (int) Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static double d(JsonObject o, String k) {
        try {
            return Double.parseDouble(s(o, k));
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    static boolean b(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v != null && v.isJsonPrimitive() && (v.getAsJsonPrimitive().isBoolean() ? v.getAsBoolean() : "1".equals(v.getAsString()));
    }

    static JsonObject obj(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v != null && v.isJsonObject() ? v.getAsJsonObject() : new JsonObject();
    }

    static JsonArray arr(JsonObject o, String k) {
        JsonElement v = o == null ? null : o.get(k);
        return v != null && v.isJsonArray() ? v.getAsJsonArray() : new JsonArray();
    }

    static String money(double v) {
        return String.format(java.util.Locale.ROOT, "%.2f", v);
    }

    /** One page (1-based) of a list. */
    static <T> List<T> page(List<T> all, int page, int size) {
        if (size <= 0) {
            size = 10;
        }
        int from = Math.max(0, (Math.max(page, 1) - 1) * size);
        return from >= all.size() ? all.subList(0, 0) : all.subList(from, Math.min(all.size(), from + size));
    }

    // ---- envelopes

    /** ResultParser's {success, msg, data}; data may be an object (read back as its JSON text). */
    static JsonObject ok(Object data) {
        return o("success", true, "msg", "操作成功", "data", data);
    }

    static JsonObject err(String msg) {
        return o("success", false, "msg", msg);
    }

    /** BaseContentDataObject / BaseContentDataList / Res / BaseContentData: status and code 0. */
    static JsonObject od(Object data) {
        return o("status", 0, "code", 0, "success", true, "message", "success", "msg", "success", "data", data);
    }

    static JsonObject fail(String msg) {
        return o("status", 1, "code", 1, "success", false, "message", msg, "msg", msg);
    }

    /** BaseStringContentDataObject / List: status "success". */
    static JsonObject sd(Object data) {
        return o("status", "success", "message", "success", "data", data);
    }
}
