/*
 * Holds one shared area list. init first loads the saved JSON copy, then sends the saved version
 * to the server with query type checkAreaVersion. When the answer says a newer version exists, it
 * replaces the list and saves both list and version. getAreas returns whatever list is current, so
 * before the answer arrives callers see the saved copy or an empty list.
 */
package com.pelrorix.knowledgeservice.coom;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.AreaItem;
import com.pelrorix.knowledgeservice.model.AreaMeetingReqData;
import com.pelrorix.knowledgeservice.model.AreaMeetingRspData;
import com.pelrorix.knowledgeservice.util.SPUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * The provinces with their cities (for the meeting area picker), kept across starts with their
 * version; init asks the server whether a newer version exists.
 */
public class AreaManager {

    private static final String KEY_AREAS = "meeting_areas";
    private static final String KEY_AREA_VERSION = "meeting_area_version";

    private static final AreaManager instance = new AreaManager();

    private List<AreaItem> areas = new ArrayList<>();

    private AreaManager() {
    }

    public static AreaManager getInstance() {
        return instance;
    }

    public List<AreaItem> getAreas() {
        return areas;
    }

    public void init(final Context context) {
        String saved = (String) SPUtil.get(context, KEY_AREAS, "");
        // A saved copy that fails to parse is only logged; the list stays empty and the version
        // sent below is blank.
        if (!TextUtils.isEmpty(saved)) {
            try {
                List<AreaItem> list = new Gson().fromJson(saved, new TypeToken<List<AreaItem>>() {
                }.getType());
                if (list != null) {
                    areas = list;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        }
        // With no usable list the version is sent as empty, so the server is asked for a full list
        // even when a version string is still saved.
        String version = areas.isEmpty() ? "" : (String) SPUtil.get(context, KEY_AREA_VERSION, "");
        DetailReqData reqData = new DetailReqData();
        reqData.setQueryType("checkAreaVersion");
        reqData.setReqData(new AreaMeetingReqData(version));
        new HttpRequest("http://app.service.example/cmaapp/app/appApi.do").httpPostMethod(reqData, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                Object object = new ResultParser().parseResult(result, AreaMeetingRspData.class);
                if (object instanceof AreaMeetingRspData) {
                    AreaMeetingRspData data = (AreaMeetingRspData) object;
                    // An answer without a list, or one that fails to parse, leaves both the
                    // current list and the saved copy untouched.
                    if (data.isHasNewVersion() && data.getAreaList() != null) {
                        areas = data.getAreaList();
                        SPUtil.put(context, KEY_AREAS, new Gson().toJson(areas));
                        SPUtil.put(context, KEY_AREA_VERSION, data.getAreaVersion() == null ? "" : data.getAreaVersion());
                    }
                }
            }
        });
    }
}
