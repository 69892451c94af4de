/*
 * Request body whose parseContent always returns plain JSON, with no Encoder lookup, and logs that
 * JSON at error level first. initDefaultConfig fills the class-wide appId and version and the
 * inherited from value. Because statics are not excluded by createJsonString, these fields appear
 * in every serialised request once set.
 */
package com.pelrorix.knowledgeservice.http;

import android.util.Log;

import java.io.Serializable;

public class DetailReqNoEncoderData extends ReqData implements Serializable {

    /**
     * These static fields are included in the JSON, since only final and transient modifiers are
     * excluded during serialisation.
     */
    private static int appId;
    private static String version;
    private Object reqData;
    private String queryType;

    public DetailReqNoEncoderData() {
    }

    public DetailReqNoEncoderData(String reqData, String queryType) {
        this.reqData = reqData;
        this.queryType = queryType;
    }

    public DetailReqNoEncoderData(String reqData, String queryType, int encodeType) {
        this.reqData = reqData;
        this.queryType = queryType;
        this.encoderType = encodeType;
    }

    public void setReqData(Object reqData) {
        this.reqData = reqData;
    }

    public static void initDefaultConfig(int appId, String version, String from) {
        DetailReqNoEncoderData.appId = appId;
        DetailReqNoEncoderData.version = version;
        setFrom(from);
    }

    public String getQueryType() {
        return queryType;
    }

    public void setQueryType(String queryType) {
        this.queryType = queryType;
    }

    public Object getReqData() {
        return reqData;
    }
    /**
     * These are transient, so they are kept out of the JSON produced by parseContent.
     */
    private transient int encoderType = 0;
    private transient String key = "";

    public void setKey(String key) {
        this.key = key;
    }
    public void setEncoderType(int encoderType) {
        this.encoderType = encoderType;
    }

    @Override
    public String parseContent() {
        // The returned text is exactly the JSON built here, with nothing stripped or encrypted.
        String jsonStr = GsonUtil.createJsonString(this);
            Log.e("TAG_请求参数 "+" jsonStr "+" ：", jsonStr);
            return jsonStr;
    }
}
