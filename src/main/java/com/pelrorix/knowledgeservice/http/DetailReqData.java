/*
 * Request body that parseContent serialises to JSON and then encrypts with an Encoder chosen from
 * encoderType and key. initDefaultConfig sets the class-wide appId and version, plus the inherited
 * from value. It must therefore run before any request whose JSON should carry them. encoderType
 * and key are transient, so they never appear in the JSON.
 */
package com.pelrorix.knowledgeservice.http;

import android.util.Log;

import java.io.Serializable;

public class DetailReqData extends ReqData implements Serializable {

    /**
     * Although static, these fields are written to the JSON. createJsonString excludes only final
     * and transient fields, which replaces Gson's default exclusion of static ones.
     */
    private static int appId;
    private static String version;
    private Object reqData;
    private String queryType;

    public DetailReqData() {
    }

    public DetailReqData(String reqData, String queryType) {
        this.reqData = reqData;
        this.queryType = queryType;
    }

    public DetailReqData(String reqData, String queryType, int encodeType) {
        this.reqData = reqData;
        this.queryType = queryType;
        this.encoderType = encodeType;
    }

    public void setReqData(Object reqData) {
        this.reqData = reqData;
    }

    /**
     * This writes statics, so every instance of this class built afterwards serialises the same
     * appId and version.
     */
    public static void initDefaultConfig(int appId, String version, String from) {
        DetailReqData.appId = appId;
        DetailReqData.version = version;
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
     * These are transient so createJsonString leaves them out. The default 0 matches no
     * EncoderGenerator case.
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
        // With encoderType 0 or any other unknown value, the generator returns null, and the plain
        // JSON is logged and sent as is.
        if (encoder != null) {
            return encoder.encode(jsonStr);
        } else {
            Log.e("TAG_加密失败", jsonStr);
            return jsonStr;
        }
    }
}
