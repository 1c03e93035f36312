package com.veltania.dressup.data.storage

import android.content.Context
import android.content.SharedPreferences

private const val SHARED_PREF_NAME = "DuStorage"
private const val KEY_TOKEN = "key_1"

class TokenStorage(private val context: Context) {

    /**
     * Cached in memory so reads skip SharedPreferences once a token is known.
     */
    private var token: String? = null

    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(
            SHARED_PREF_NAME,
            Context.MODE_PRIVATE
        )
    }

    fun setToken(value: String?) {
        // apply() persists in the background, and the cache update makes the new value readable
        // immediately.
        sharedPref.edit().putString(KEY_TOKEN, value).apply()
        token = value
    }

    fun getToken() = if (token == null) {
        token = sharedPref.getString(KEY_TOKEN, null)
        token
    } else token

    /**
     * A null or empty token gives null; "abc" gives "Bearer abc".
     */
    fun getBearerToken(): String? {
        return if (getToken()?.isNotEmpty() == true) {
            "Bearer ${getToken()}"
        } else null
    }
}
