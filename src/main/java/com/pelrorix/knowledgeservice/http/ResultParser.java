/*
 * Reads a JSON envelope with success, msg and data fields into BaseContentData. On success, it
 * parses the data string into the requested class, or into a list of it. Unsuccessful responses,
 * empty data, and requests for BaseContentData itself return the envelope, so callers can read
 * msg. Malformed input gives null.
 */
package com.pelrorix.knowledgeservice.http;

import android.util.Log;

import org.json.JSONObject;

public class ResultParser {
	public static final String SUCCESS="1";
	private static final  String TAG="ResultParser";

	public Object parseResult(String sourceData, Class<?> classOfT) {
		return parseResult(sourceData, classOfT, false);
	}

	/**
	 * isList 为 true 时把 data 字段按列表解析
	 */
	public Object parseResult(String sourceData, Class<?> classOfT, boolean isList) {
		Object object = null;
		BaseContentData baseContentData = null;
		try {
			//第二层
			baseContentData = parseSecondObject(sourceData);
			if (baseContentData != null) {
				// The class is matched by simple name, so a request for BaseContentData returns
				// the envelope whether or not success is true.
				if (classOfT.getSimpleName().equals("BaseContentData")) {
					return baseContentData;
				}

				if (baseContentData.getSuccess()){
                    // optString returns an empty string for a missing data key, so that case,
                    // along with "{}" and "null", returns the envelope. For example,
                    // {"success":true} yields the envelope rather than a parsed object.
                    if (baseContentData.getData() == null || baseContentData.getData().equals("") || baseContentData.getData().equals("{}") || baseContentData.getData().equals("null")) {
                        return baseContentData;
                    }
				} else {
					return baseContentData;
				}

				// optString turns a nested object into its JSON text, so data may arrive as either
				// a JSON string or an embedded object. With isList, it must be an array.
				return isList ? GsonUtil.parseJsonArray(baseContentData.getData(), classOfT) : GsonUtil.parseJsonString(baseContentData.getData(), classOfT);
            }
		} catch (Exception e) {
			// Any exception during parsing leaves object null, and that null is what the caller
			// receives.
			Log.d(TAG, e.getMessage());
		}
		return object;
	}

	/**
	 * 没有解密的象，有retJson
	 * retSign
	 */
	public String parseBaseObject(String sourceData) {
		String decryptData = null;
		try {
			JSONObject jsonObject = new JSONObject(sourceData);
			JSONObject retJson = jsonObject.optJSONObject("retJson");
			// A missing retJson makes optJSONObject return null, so toString throws, and the catch
			// turns that into a null result.
			decryptData = retJson.toString();
			String retSign = (String) jsonObject.opt("retSign");

		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return decryptData;
	}
	
	public BaseContentData parseSecondObject(String sourceData){
		BaseContentData baseContentData = new BaseContentData();
		try {
            JSONObject jsonObject = new JSONObject(sourceData);
            // optBoolean gives false when success is absent or not a boolean, so such responses
            // take the failure path in parseResult.
            baseContentData.setSuccess(jsonObject.optBoolean("success"));
            baseContentData.setMsg(jsonObject.optString("msg"));
            baseContentData.setData((String) jsonObject.optString("data"));

		} catch (Exception e) {
			e.printStackTrace();
            // Text that is not a JSON object returns null, which parseResult then passes back as a
            // null result.
            return null;
        }
		return baseContentData;
	}
}
