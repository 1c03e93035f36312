/*
 * Adds the stored bearer token and a user-id header to each request on the authenticated client.
 * It then rewrites any 204 reply to 200 before returning it up the chain.
 */
package com.veltania.dressup.data.network

import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.data.storage.TokenStorage
import com.veltania.dressup.ui.utils.Constants
import okhttp3.Interceptor
import okhttp3.Response

class DUInterceptor(private val tokenStorage: TokenStorage,
                    private val settingsStorage: SettingsStorage) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originRequest = chain.request()
        val request = originRequest.newBuilder()
        val token = tokenStorage.getBearerToken()
        if (token != null) {
            request.header("Authorization", token)
        }

        // A stored 0, which is also the default when nothing is saved, means no user id, so the
        // header is left off.
        val xUserId = settingsStorage.sharedPref.getInt(Constants.SHARED_X_USER_ID, 0)
        if (xUserId != 0){
            request.header("X-User-ID", xUserId.toString())
        }

        val response = chain.proceed(request.build())
        // Only the status code changes; headers and body are carried over from the original reply.
        if (response.code == 204){
            val newResponse = response.newBuilder()
                .code(200)
                .build()
            return newResponse
        }
        return response
    }
}
