/*
 * Holds one shared Gson instance that the SDK uses to turn its entities into JSON strings and to
 * parse server replies, so every conversion uses the same default settings: field names become
 * keys and null fields are left out.
 */
package com.veldavan.sdk.util;

import com.google.gson.Gson;

/**
 * @FileName: JsonUtil.java
 * @Package: com.veldavan.sdk.util
 * @Description: JSON conversion of the SDK's entities
 */
public class JsonUtil {

	/**
	 * A Gson instance with default settings is safe to share between threads, so the worker thread
	 * and other callers can all use this one.
	 */
	private static final Gson gson = new Gson();

	/**
	 * @Description: The shared Gson instance
	 * @return
	 */
	public static Gson getInstance() {
		return gson;
	}

	/**
	 * @Description: Entity to JSON text (null fields are left out)
	 * @param: object
	 * @return
	 */
	public static String toJsonStr(Object object) {
		return gson.toJson(object);
	}
}
