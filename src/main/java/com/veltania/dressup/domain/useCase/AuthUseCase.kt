/*
 * Wraps the authentication and account calls and tracks the logged-in state through the token kept
 * in TokenStorage. sendCode stores the token the server returns, logout and deleteAccount clear
 * it, and isUserLogged only checks that it is non-null. sendSms turns Retrofit's callback API into
 * a coroutine, while the other calls use suspend service methods directly. getModelFromResponse
 * turns a non-success HTTP response from sendSms or saveName into a throwable, which is then
 * thrown to the caller.
 */
package com.veltania.dressup.domain.useCase

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.network.ApiNoAuthService
import com.veltania.dressup.data.network.request.SendCodeRequest
import com.veltania.dressup.data.network.request.SendSmsRequest
import com.veltania.dressup.data.network.request.TokenBody
import com.veltania.dressup.data.network.request.UpdateProfileRequest
import com.veltania.dressup.data.storage.TokenStorage
import com.veltania.dressup.data.throwable.AuthWrongNameThrowable
import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.authPhone.entity.PhoneCodeClass
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class AuthUseCase(
    private val apiService: ApiAuthService,
    private val apiNoAuthService: ApiNoAuthService,
    private val tokenStorage: TokenStorage,
) {

    /*  Sends sms and returns code timer, 60 if the server sends none */
    suspend fun sendSms(phone: String, isConditionsAccepted: Boolean): Int {
        // suspendCoroutine suspends until onResponse or onFailure resumes the continuation, and
        // only one of them runs for the call.
        return suspendCoroutine { continuation ->
            val request = SendSmsRequest(phone, isConditionsAccepted)
            apiNoAuthService.sendSms(request).enqueue(object : Callback<Unit> {
                override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                    val baseResponse = getModelFromResponse(response)
                    // An HTTP error resumes with the factory-made throwable. Otherwise the timer
                    // header is parsed, so "45" gives 45, and a missing or non-numeric header
                    // gives 60.
                    baseResponse.throwable?.let { throwable ->
                        continuation.resumeWithException(throwable)
                    } ?: continuation.resume(value = response.headers().get("X-RateLimit-VerificationCode-Timer")?.toIntOrNull() ?: 60)
                }

                // A failure with no HTTP response reaches the caller as the same throwable.
                override fun onFailure(call: Call<Unit>, t: Throwable) {
                    continuation.resumeWithException(t)
                }

            })
        }
    }

    fun isUserLogged(): Boolean {
        return tokenStorage.token != null
    }

    fun logout() {
        tokenStorage.token = null
    }

    suspend fun getPhoneCodes(): List<PhoneCodeClass> {
        return apiService.getPhoneCodes()
    }

    suspend fun sendCode(phone: String, code: String) {
        val response = apiNoAuthService.sendCode(SendCodeRequest(phone, code))
        // The token is stored only after the call returns, so if it throws, the stored token stays
        // unchanged.
        tokenStorage.token = response.token
    }

    suspend fun sendFcmToken(token: String) {
        apiService.addFcmToken(TokenBody(token))
    }

    suspend fun saveName(name: String) {
        // An empty name is rejected locally without a server call, but a name of spaces only is
        // not empty and is sent.
        if (name.isNotEmpty()) {
            val resp = apiService.updateProfile(
                UpdateProfileRequest(firstName = name)
            )
            getModelFromResponse(resp).throwable?.let { throw it }
        } else {
            throw AuthWrongNameThrowable()
        }
    }

    suspend fun deleteAccount() {
        apiService.deleteAccount()
        // The token is cleared only after the delete call returns, so if it throws, the user stays
        // logged in.
        tokenStorage.token = null
    }

    // A successful response carries no body; any other one becomes an error model
    private fun getModelFromResponse(response: Response<Unit>) =
        if (response.isSuccessful) {
            DataModel.Success(Unit)
        } else {
            DataModel.Error<Unit>(ThrowableFactory.getThrowable(response.message(), response.code()))
        }
}
