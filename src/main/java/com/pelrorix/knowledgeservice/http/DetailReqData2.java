/*
 * Request body serialised to JSON by parseContent and optionally encrypted by the Encoder that
 * EncoderGenerator picks for encoderType and key. Its appId and version statics belong to this
 * class alone, so its own initDefaultConfig has to be called before use. encoderType and key are
 * transient and stay out of the JSON.
 */
package com.pelrorix.knowledgeservice.http;

import android.util.Log;

import java.io.Serializable;

public class DetailReqData2 extends ReqData implements Serializable {

    /**
     * These are static but still serialised, because createJsonString drops only final and
     * transient fields.
     */
    private static int appId;
    private static String version;
    private Object reqData;
    private String queryType;

    public DetailReqData2() {
    }

    public DetailReqData2(String reqData, String queryType) {
        this.reqData = reqData;
        this.queryType = queryType;
    }

    public DetailReqData2(String reqData, String queryType, int encodeType) {
        this.reqData = reqData;
        this.queryType = queryType;
        this.encoderType = encodeType;
    }

    public void setReqData(Object reqData) {
        this.reqData = reqData;
    }

    /**
     * The values set here are shared by all instances and appear in every later parseContent
     * result.
     */
    public static void initDefaultConfig(int appId, String version, String from) {
        DetailReqData2.appId = appId;
        DetailReqData2.version = version;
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
     * Being transient, these only steer encryption and are never sent. A type of 0 selects no
     * encoder.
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
        String jsonStr = GsonUtil.createJsonString(this);
        //加密
        Encoder encoder = EncoderGenerator.generateEncoder(encoderType, key);
        // A null encoder, from type 0 or an unknown type, means the unencrypted JSON is returned
        // after an error-level log.
        if (encoder != null) {
            return encoder.encode(jsonStr);
        } else {
            Log.e("TAG_加密失败", jsonStr);
            return jsonStr;
        }
    }
}
