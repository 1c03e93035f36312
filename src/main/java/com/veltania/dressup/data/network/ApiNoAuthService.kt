/*
 * Declares Retrofit endpoints sent without credentials. sendCode suspends and returns the parsed
 * body, while sendSms returns a Call that the caller must execute or enqueue.
 */
package com.veltania.dressup.data.network

import com.veltania.dressup.data.network.request.SendCodeRequest
import com.veltania.dressup.data.network.request.SendSmsRequest
import com.veltania.dressup.data.network.response.AuthLoginResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST

interface ApiNoAuthService {
    @POST("auth/login")
    suspend fun sendCode(@Body request: SendCodeRequest): AuthLoginResponse

    @POST("auth/send-code")
    fun sendSms(@Body request: SendSmsRequest): Call<Unit>
}
