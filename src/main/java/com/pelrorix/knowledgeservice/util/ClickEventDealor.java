/*
 * Debounces clicks through one static timestamp shared by all callers: a call passes only if over
 * 500 ms have passed since the last call that passed.
 */
package com.pelrorix.knowledgeservice.util;

public class ClickEventDealor {
	private static long lastClickTime = 0;

	public static boolean isSingleClickEvent() {
		if (System.currentTimeMillis() - lastClickTime > 500) {
			lastClickTime = System.currentTimeMillis();
			return true;
		}
		return false;
	}
}
