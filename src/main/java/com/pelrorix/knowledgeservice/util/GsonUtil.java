package com.pelrorix.knowledgeservice.util;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * The http GsonUtil (whose helpers this inherits) plus a shared instance and a typed list parser.
 */
public class GsonUtil extends com.pelrorix.knowledgeservice.http.GsonUtil {

    private static final Gson INSTANCE = new Gson();

    public static Gson getInstance() {
        return INSTANCE;
    }

    public static <T> List<T> fromJsonList(String json, Class<T> cls) {
        List<T> list = new ArrayList<>();
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement elem : array) {
            list.add(INSTANCE.fromJson(elem, cls));
        }
        return list;
    }
}
