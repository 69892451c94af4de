/*
 * Keeps small values in the share_data preferences file, choosing each typed SharedPreferences
 * call by the runtime type of the value written or of the default read. A key must be read with a
 * default of the type it was written with, since typed getters throw ClassCastException otherwise:
 * put(ctx, "n", 3) then get(ctx, "n", 0L) throws.
 */
package com.pelrorix.knowledgeservice.util

import android.content.Context

/**
 * Small values kept across starts in one SharedPreferences file; the type of the default value
 * chooses how a value is read. Kotlin reads with SPUtil[context, key, default].
 */
object SPUtil {

    const val FILE_NAME = "share_data"

    @JvmStatic
    fun put(context: Context, key: String, value: Any?) {
        val editor = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit()
        when (value) {
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Long -> editor.putLong(key, value)
            // Null deletes the key; any other type, such as the Double 2.5, is stored as its text,
            // "2.5".
            null -> editor.remove(key)
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    @JvmStatic
    operator fun get(context: Context, key: String, defaultValue: Any?): Any? {
        val sp = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)
        // A default of any other type, such as null, is never returned: the raw stored value comes
        // back, or null when the key is absent.
        return when (defaultValue) {
            is String -> sp.getString(key, defaultValue)
            is Int -> sp.getInt(key, defaultValue)
            is Boolean -> sp.getBoolean(key, defaultValue)
            is Float -> sp.getFloat(key, defaultValue)
            is Long -> sp.getLong(key, defaultValue)
            else -> sp.all[key]
        }
    }

    @JvmStatic
    fun remove(context: Context, key: String) {
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().remove(key).apply()
    }
}
