/*
 * Holds string checks for the SDK; isEmpty decides, for example, whether a slot id is present.
 */
package com.veldavan.sdk.util;

/**
 * @FileName: StringUtils.java
 * @Package: com.veldavan.sdk.util
 * @Description: String helpers
 */
public class StringUtils {

	/**
	 * @Description: True for null or ""
	 * @param: str
	 * @return
	 */
	public static boolean isEmpty(String str) {
		// Whitespace counts as content: " " is not empty.
		return str == null || str.length() == 0;
	}
}
