package com.veldavan.sdk.util;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
  * @FileName: ADIDCache.java
  * @Package:  com.veldavan.sdk.util
  * @Description: Caches ad IDs under string keys while the program runs
  */
public class ADIDCache {
	/**
	* @Description: Synchronized key-to-ad-IDs storage
	*/
	public static Map<String,String> idMap = Collections.synchronizedMap(new HashMap<String,String>());
	
	/**
	* @Description: Save object to cache, overwrite past values
	* @param: key
	* @param: value   AdIDs
	* @return
	* @throws
	*/
	public static void put(String key, String value){
		idMap.put(key, value);
	}
	
	/**
	* @Description: Get an object from the cache, or an empty string if the key is absent
	* @param: key.
	* @return:
	* @throws
	*/
	public static String get(String key) {
		// The check and the read are two separate locked calls, so a concurrent put or remove can
		// land between them; a key mapped to null also passes this check and returns null, not "".
		if(idMap.containsKey(key)) {
			return idMap.get(key);
		}else {
			return "";
		}
	}
	
	/**
	* @Description: Take out the key in the cache, if the key exists, then append in the previous content. If not, the new content directly
	* @param: key
	* @param: value
	* @return
	* @throws
	*/
	public static void appendAdID(String key, String value) {
		// Check, read and put are not one atomic step, so two concurrent appends to the same key
		// can both read the old value and one of them can be lost.
		if(idMap.containsKey(key)) {
			String oldValue = idMap.get(key);
			// contains() is a substring test, so "12" is skipped when the value already holds
			// "123"; a null old value is never replaced.
			if(oldValue != null && !oldValue.contains(value)) {
				// Example: old "a1", value "b2" gives "a1,b2".
				put(key,oldValue+","+value);
			}
		}else {
			put(key, value);
		}
	}
	
	/**
	* @Description: Check if there's key in cache map.
	* @param: key
	* @return: True - Exists
	* @throws:
	*/
	public static boolean isHasKey(String key) {
		return idMap.containsKey(key);
	}
}
