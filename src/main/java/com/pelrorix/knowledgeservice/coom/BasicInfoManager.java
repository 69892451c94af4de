/*
 * checkBasicInfo returns at once when the data is already loaded; otherwise it posts a
 * getBasicDatas request and stores the parsed answer in the shared field.
 */
package com.pelrorix.knowledgeservice.coom;

import com.pelrorix.knowledgeservice.http.DetailReqData;
import com.pelrorix.knowledgeservice.http.HttpCallback;
import com.pelrorix.knowledgeservice.http.HttpRequest;
import com.pelrorix.knowledgeservice.http.ResultParser;
import com.pelrorix.knowledgeservice.model.BasicInfoData;

/**
 * Loads the basic data (subjects, series, statuses, certificate types, awards) once per run into
 * ConstantValue.basicInfoData.
 */
public class BasicInfoManager {

    public static void checkBasicInfo() {
        // The field stays null until an answer arrives, so each call made in the meantime sends
        // another request, and a failed or unparsable answer leaves it null for the next call to
        // try again.
        if (ConstantValue.basicInfoData != null) {
            return;
        }
        DetailReqData reqData = new DetailReqData();
        reqData.setQueryType("getBasicDatas");
        new HttpRequest("http://app.service.example/mobileapp/app/appApi.do").httpPostMethod(reqData, "", new HttpCallback() {
            @Override
            public void callback(String result) {
                Object object = new ResultParser().parseResult(result, BasicInfoData.class);
                if (object instanceof BasicInfoData) {
                    ConstantValue.basicInfoData = (BasicInfoData) object;
                }
            }
        });
    }
}
