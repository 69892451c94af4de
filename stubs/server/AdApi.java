// Stand-in back end (see KnowledgeServer): the ad service of the in-house ad SDK (com.veldavan.sdk),
// which can't be had: ".../adres/ms/ad" (ad request) and the collector's ".../dc/deviceInfo",
// ".../dc/adShow", ".../dc/adClick" reports. It holds no ads, so every request is answered with
// no ad to show; the reports are accepted and logged. It assigns no user id.
package server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.Map;

import server.KnowledgeServer.Req;

final class AdApi {

    void register(KnowledgeServer k) {
        Map<String, KnowledgeServer.Handler> m = k.ad;
        m.put("adres/ms/ad", this::ad);
        m.put("dc/deviceInfo", r -> report("deviceInfo", r));
        m.put("dc/adShow", r -> report("adShow", r));
        m.put("dc/adClick", r -> report("adClick", r));
    }

    /** Form fields impression, app, user, device, ext_data (JSON each); status "0" without ad_info = no ad. */
    private Object ad(Req r) {
        JsonObject impression = field(r, "impression");
        String slot = J.s(impression, "adslot_id");
        if (slot.isEmpty()) {
            Store.log("ad service stand-in: ad request without adslot_id");
            return J.o("status", "1");
        }
        Store.log("ad service stand-in: ad request slot=" + slot + " type=" + J.s(impression, "adslot_type")
                + " app=" + J.s(field(r, "app"), "app_id") + " -> no ad");
        return J.o("status", "0");
    }

    private Object report(String kind, Req r) {
        JsonObject impression = field(r, "impression");
        Store.log("ad service stand-in: " + kind + " slot=" + J.s(impression, "adslot_id") + " ad=" + J.s(impression, "ad_id")
                + " app=" + J.s(field(r, "app"), "app_id") + " device=" + field(r, "device"));
        return J.o("status", "0");
    }

    private static JsonObject field(Req r, String name) {
        String v = r.form.get(name);
        JsonElement e = v == null ? null : KnowledgeServer.parseJson(v);
        return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
    }
}
