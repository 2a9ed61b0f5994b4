/*
 * Thin wrapper over the app's default shared preferences. The preferences are fetched when the
 * object is first used, so AppContext.context must already be set by then.
 */
package com.kakao.ad.core

import android.preference.PreferenceManager
import androidx.core.content.edit

object PrefStore {

    private val pref = PreferenceManager.getDefaultSharedPreferences(AppContext.context)


    fun getBoolean(key: String, defaultValue: Boolean) : Boolean = pref.getBoolean(key, defaultValue)

    /**
     * The edit extension applies asynchronously by default because commit is false, so each put
     * returns before the value reaches disk.
     */
    fun putBoolean(key: String, value: Boolean) = pref.edit {
        putBoolean(key, value)
    }

    fun getLong(key: String, defaultValue: Long) : Long = pref.getLong(key, defaultValue)

    fun putLong(key: String, value: Long) = pref.edit {
        putLong(key, value)
    }

    fun getString(key: String, defaultValue: String?): String? = pref.getString(key, defaultValue)

    fun putString(key: String, value: String?) = pref.edit {
        putString(key, value)
    }
}
