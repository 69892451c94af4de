/*
 * Finds resource ids at runtime by type and name in the host app's package, so SDK code can reach
 * the host's layouts and views without a compiled R class.
 */
package com.veldavan.sdk.util;

import android.content.Context;

/**
 * @FileName: MResource.java
 * @Package: com.veldavan.sdk.util
 * @Description: Looks up resource ids by name, so the SDK finds the host app's layouts and views
 */
public class MResource {

	/**
	 * @Description: Resource id of the given type ("layout", "id", ...) and name in the host app; 0 when absent
	 * @param: context
	 * @param: className resource type
	 * @param: name      resource name
	 * @return
	 */
	public static int getIdByName(Context context, String className, String name) {
		// getIdentifier looks the name up in the resources of the package returned by
		// getPackageName. For example, type "layout" and name "ad_view" returns that layout's id,
		// or 0 when the host has none.
		return context.getResources().getIdentifier(name, className, context.getPackageName());
	}
}
