/*
 * Stores app settings in one private SharedPreferences file through a type-dispatched save, a
 * remove and a reified typed read. Writes use commit, so they reach disk before the call returns.
 */
package com.veltania.dressup.data.storage

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

private const val SHARED_PREF_NAME = "DuSettingsStorage"

class SettingsStorage(private val context: Context) {
    /**
     * Lazy, so the preferences file is opened only on first read or write.
     */
    val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(
            SHARED_PREF_NAME,
            Context.MODE_PRIVATE
        )
    }

    /**
     * Picks the put method from the runtime type of value. Any other type throws
     * IllegalArgumentException inside the edit block, so the commit is skipped and nothing is
     * written.
     */
    fun <T> saveValue(key: String, value: T) {
        sharedPref.edit(commit = true) {
            when (value) {
                is String -> putString(key, value)
                is Int -> putInt(key, value)
                is Boolean -> putBoolean(key, value)
                is Float -> putFloat(key, value)
                is Long -> putLong(key, value)
                else -> throw IllegalArgumentException()
            }
        }
    }

    fun removeValue(key: String) {
        sharedPref.edit(commit = true) {
            remove(key)
        }
    }

    /**
     * Reified T lets the preference getter be picked by type. A null default falls back to "",
     * false, 0f, 0L or 0.
     */
    inline fun <reified T : Any> getValue(
        key: String,
        defaultValue: T? = null
    ): T {
        // Branches on the requested class, not the stored value. For example, getValue<Int>("k")
        // with nothing stored returns 0.
        val result = sharedPref.run {
            when (T::class) {
                String::class -> getString(key, (defaultValue as String?) ?: "")
                Boolean::class -> getBoolean(key, (defaultValue as Boolean?) ?: false)
                Float::class -> getFloat(key, (defaultValue as? Float) ?: 0f)
                Long::class -> getLong(key, (defaultValue as Long?) ?: 0L)
                Int::class -> getInt(key, (defaultValue as Int?) ?: 0)
                else -> throw IllegalArgumentException()
            }
        }
        // Each branch returns a value of the class that T was matched against, so this cast lines
        // up with T.
        return result as T
    }
}
