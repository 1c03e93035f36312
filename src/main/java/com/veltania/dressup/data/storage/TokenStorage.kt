/*
 * Keeps one auth token in a private SharedPreferences file, with an in-memory cache in front. It
 * also builds a "Bearer" header value from that token.
 */
package com.veltania.dressup.data.storage

import android.content.Context
import android.content.SharedPreferences

private const val SHARED_PREF_NAME = "DuStorage"
private const val KEY_TOKEN = "key_1"

class TokenStorage(private val context: Context) {

    private var cachedToken: String? = null

    private val sharedPref: SharedPreferences by lazy {
        context.getSharedPreferences(
            SHARED_PREF_NAME,
            Context.MODE_PRIVATE
        )
    }

    var token: String?
        get() = if (cachedToken == null) {
            cachedToken = sharedPref.getString(KEY_TOKEN, null)
            cachedToken
        } else cachedToken
        set(value) {
            // apply writes to disk in the background, but the cache is set at once, so reads in
            // this process see the new value. Storing null removes the key.
            sharedPref.edit().putString(KEY_TOKEN, value).apply()
            cachedToken = value
        }

    /**
     * Null or empty token gives null. "abc" gives "Bearer abc".
     */
    fun getBearerToken(): String? {
        return if (token?.isNotEmpty() == true) {
            "Bearer $token"
        } else null
    }
}
