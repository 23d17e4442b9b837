/*
 * Each getStorage call wraps the same private "storage" preferences file in a new Storage.
 * putString saves with apply, so the value is readable at once while the disk write finishes in
 * the background.
 */
package com.branevan.game.utils.util

import android.content.Context
import android.content.SharedPreferences

/** The app's key-value storage, kept in its shared preferences. */
object StorageUtil {
    @JvmStatic
    fun getStorage(context: Context): Storage =
        Storage(context.getSharedPreferences("storage", Context.MODE_PRIVATE))

    class Storage(private val preferences: SharedPreferences) {
        fun putString(key: String, value: String?) = preferences.edit().putString(key, value).apply()

        fun getString(key: String, defaultValue: String?): String? = preferences.getString(key, defaultValue)
    }
}
