/*
 * Builds Retrofit service clients over OkHttp. Both builders go through createRetrofit, which
 * targets BuildConfig.API_BASE_URL and parses JSON with the supplied Gson. buildAuth adds a
 * DUInterceptor to its client so requests carry stored credentials, while buildNotAuth's client
 * has none. Both clients share the same connect and read timeouts and retry on connection failure.
 */
package com.veltania.dressup.data.network

import android.content.Context
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.veltania.dressup.BuildConfig
import com.veltania.dressup.data.network.adapter.SerializableAsNullConverter
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.data.storage.TokenStorage
import java.util.concurrent.TimeUnit
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class ApiBuilder {

    fun buildNotAuth(
        context: Context,
        gson: Gson,
        settingsStorage: SettingsStorage,
        tokenStorage: TokenStorage
    ): ApiNoAuthService {
        return createRetrofit(createOkHttpClient(context, settingsStorage = settingsStorage, tokenStorage = tokenStorage), gson).create(ApiNoAuthService::class.java)
    }

    fun buildAuth(
        context: Context,
        gson: Gson,
        tokenStorage: TokenStorage,
        settingsStorage: SettingsStorage
    ): ApiAuthService {
        // A new OkHttpClient is built on each call, so every service instance gets its own
        // connection pool.
        return createRetrofit(
            createOkHttpClient(context, DUInterceptor(tokenStorage, settingsStorage), settingsStorage, tokenStorage), gson).create(
            ApiAuthService::class.java)
    }

    fun buildGson(): Gson =
        GsonBuilder()
            .registerTypeAdapterFactory(SerializableAsNullConverter())
            .create()

    private fun createRetrofit(
        client: OkHttpClient,
        gson: Gson
    ): Retrofit =
        Retrofit.Builder()
            .baseUrl(BuildConfig.API_BASE_URL)
            .client(client)
            .addConverterFactory(
                GsonConverterFactory.create(gson)
            )
            .build()

    private fun createOkHttpClient(
        context: Context,
        additionalInterceptor: Interceptor? = null,
        settingsStorage: SettingsStorage,
        tokenStorage: TokenStorage
    ): OkHttpClient {

        return OkHttpClient().newBuilder()
            .apply {
                // With null, which is the default, the client has no added interceptor.
                // TIMEOUT_REQUEST is read as milliseconds, so 45000 gives 45 seconds.
                if (additionalInterceptor != null) addInterceptor(additionalInterceptor)
            }
            .connectTimeout(TIMEOUT_REQUEST, TimeUnit.MILLISECONDS)
            .readTimeout(TIMEOUT_REQUEST, TimeUnit.MILLISECONDS)
            .retryOnConnectionFailure(true)
            .build()
    }
}
