package br.com.cysanex.dalrolia.features.storage

import android.content.SharedPreferences
import com.google.gson.Gson
import dalrolia.PreferencesStorage

/**
 * The app's plain preferences. getJSONKey reads a value stored as JSON; null when it is missing
 * or doesn't parse.
 */
class CustomSharedPreferencesHandler(
    private val preferences: SharedPreferences
) : PreferencesStorage {

    override fun putString(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun getString(key: String, default: String): String =
        preferences.getString(key, default) ?: default

    override fun putBoolean(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun getBoolean(key: String, default: Boolean): Boolean =
        preferences.getBoolean(key, default)

    override fun putInt(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    override fun getInt(key: String, default: Int): Int =
        preferences.getInt(key, default)

    override fun <T> getJSONKey(key: String, clazz: Class<T>): T? =
        preferences.getString(key, null)?.let { json -> runCatching { Gson().fromJson(json, clazz) }.getOrNull() }

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }
}
