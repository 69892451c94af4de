/*
 * Provides Gson helpers: createJsonString serialises requests, and the parse methods turn response
 * text into objects or lists. The static block creates the shared Gson used only by GsonToBean.
 * The other methods build a fresh Gson on each call.
 */
package com.pelrorix.knowledgeservice.http;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.lang.reflect.Modifier;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class GsonUtil {

	private static Gson gson = null;
	static {
		if (gson == null) {
			gson = new Gson();
		}
	}

	public static String createJsonString(Object value) {
		GsonBuilder gsonBuilder = new GsonBuilder();
		// This replaces Gson's default exclusion of static and transient fields. As a result,
		// static fields are serialised, while final and transient ones are dropped.
		gsonBuilder.excludeFieldsWithModifiers(Modifier.FINAL, Modifier.TRANSIENT);
		Gson gson = gsonBuilder.create();
		String jsonStr = gson.toJson(value);
		return jsonStr;
	}

	public static <T> T GsonToBean(String gsonString, Class<T> cls) {
		T t = null;
		if (gson != null) {
			t = gson.fromJson(gsonString, cls);
		}
		return t;
	}

	public static <T> T parseJsonString(String jsonstr, Class<T> clazz) {
		Gson gson = new Gson();
		return gson.fromJson(jsonstr, clazz);
	}

	public static <T> T parseJsonArray(String jsonstr, Type listType) {
		Gson gson = new Gson();
		return gson.fromJson(jsonstr, listType);
	}
	/**
	 * Parses each element of a JSON array separately into clazz and collects the results in order.
	 */
	public static <T> List parseJsonArray(String jsonstr, Class<T> clazz) {
		List<T> tList = new ArrayList<T>();
		Gson gson = new Gson();
		// Text that is not a JSON array throws here, outside the try, so the exception reaches the
		// caller.
		JsonArray array = new JsonParser().parse(jsonstr).getAsJsonArray();
		try {
			// clazz must be instantiable through an accessible no-argument constructor. Otherwise
			// the exception is printed and an empty list is returned.
			clazz.newInstance();
			for (JsonElement elem : array) {
				tList.add(gson.fromJson((JsonElement) elem, clazz));
			}
		} catch (InstantiationException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		}

		return tList;
	}

}
