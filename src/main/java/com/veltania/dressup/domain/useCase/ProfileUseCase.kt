/*
 * Wraps an authenticated API service for profile work: loading and caching the profile, editing
 * fields and photo, and changing the phone number. Each mutating call turns a non-successful HTTP
 * response into a throwable via ThrowableFactory and throws it, so callers see failures as
 * exceptions rather than return values. The cached profile is filled only by loadProfile and
 * adjusted only by deleteProfilePhoto. The two SMS methods bridge Retrofit's callback-based Call
 * into suspend functions that return a timer value read from a response header.
 */
package com.veltania.dressup.domain.useCase

import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.network.request.ChangePhoneRequest
import com.veltania.dressup.data.network.request.UpdateProfileImageRequest
import com.veltania.dressup.data.network.request.UpdateProfileRequest
import com.veltania.dressup.data.network.response.ProfileResponse
import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.ui.base.entity.DataModel
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlin.coroutines.suspendCoroutine
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ProfileUseCase(
    private val apiService: ApiAuthService
) {
    /**
     * Null until loadProfile first returns; other updates leave it unchanged.
     */
    private var cacheProfileResponse: ProfileResponse? = null

    /**
     * Reads the cache without any network call, so it may be null or hold the profile as it was
     * before later edits.
     */
    fun loadCacheProfile() = cacheProfileResponse

    suspend fun loadProfile(): ProfileResponse {
        // If this call throws, the assignment below is skipped and the previous cached value is
        // kept.
        val response = apiService.loadProfile()
        cacheProfileResponse = response
        return response
    }

    suspend fun updateProfile(
        lastName: String?, firstName: String?,
        imageId: Int?, address: UpdateProfileRequest.Address?
    ) {
        // The request takes imageId, firstName, lastName, address in that order, which differs
        // from this method's parameter order.
        val request = UpdateProfileRequest(imageId, firstName, lastName, address)

        val response = apiService.updateProfile(request)
        val model = if (response.isSuccessful) {
            DataModel.Success(Unit)
        } else {
            // The throwable is built from the HTTP status message and code, so a 404 response
            // passes code 404 to ThrowableFactory.
            DataModel.Error<Unit>(ThrowableFactory.getThrowable(response.message(), response.code()))
        }
        // Throws when the model carries a throwable; otherwise the method returns Unit and the
        // caller proceeds.
        model.throwable?.let { throw it }
    }

    suspend fun updateProfilePhoto(imageId: Int) {
        val request = UpdateProfileImageRequest(imageId)

        // Handles the response the same way as updateProfile.
        val response = apiService.updateProfileImage(request)
        val model = if (response.isSuccessful) {
            DataModel.Success(Unit)
        } else {
            DataModel.Error<Unit>(ThrowableFactory.getThrowable(response.message(), response.code()))
        }
        model.throwable?.let { throw it }
    }

    suspend fun deleteProfilePhoto() {
        // The cache is touched only after the success check, so a failed delete throws before the
        // copy and the cached image survives.
        val response = apiService.deleteProfileImage()
        val model = if (response.isSuccessful) {
            DataModel.Success(Unit)
        } else {
            DataModel.Error<Unit>(ThrowableFactory.getThrowable(response.message(), response.code()))
        }
        model.throwable?.let { throw it }
        // Drop the image from the cached profile
        cacheProfileResponse = cacheProfileResponse?.copy(image = null)
    }

    suspend fun updatePhone(phone: String?, code: Int) {
        val request = ChangePhoneRequest(
            phone, code
        )
        // The phone and code are sent together in one request; a non-successful response is thrown
        // like the other updates.
        val response = apiService.changePhone(request)
        val model = if (response.isSuccessful) {
            DataModel.Success(Unit)
        } else {
            DataModel.Error<Unit>(ThrowableFactory.getThrowable(response.message(), response.code()))
        }
        model.throwable?.let { throw it }
    }

    /**
     * The request runs asynchronously through enqueue, and exactly one of the two callbacks
     * resumes the suspended coroutine.
     */
    suspend fun sendSmsToChangePhone(phone: String?): Int = suspendCoroutine { continuation ->
        apiService.resendSmsToChangePhone(ChangePhoneRequest(phone))
            .enqueue(object : Callback<Unit> {
                override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                    val model = if (response.isSuccessful) {
                        DataModel.Success(Unit)
                    } else {
                        DataModel.Error<Unit>(
                            ThrowableFactory.getThrowable(response.message(), response.code())
                        )
                    }
                    // A header value of "45" resumes with 45; a missing header or a value like
                    // "abc" resumes with 60.
                    model.throwable?.let {
                        continuation.resumeWithException(it)
                    } ?: run {
                        // Falls back to 60 when the header is missing or not a number
                        continuation.resume(
                            response.headers()["X-RateLimit-VerificationCode-Timer"]?.toIntOrNull()
                                ?: 60
                        )
                    }
                }

                // Reached when no HTTP response arrives at all; the raw throwable is rethrown to
                // the caller.
                override fun onFailure(call: Call<Unit>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
    }

    /**
     * Same request, header handling and failure paths as sendSmsToChangePhone.
     */
    suspend fun resendSmsToChangePhone(phone: String?): Int = suspendCoroutine { continuation ->
        apiService.resendSmsToChangePhone(ChangePhoneRequest(phone))
            .enqueue(object : Callback<Unit> {
                override fun onResponse(call: Call<Unit>, response: Response<Unit>) {
                    val model = if (response.isSuccessful) {
                        DataModel.Success(Unit)
                    } else {
                        DataModel.Error<Unit>(
                            ThrowableFactory.getThrowable(response.message(), response.code())
                        )
                    }
                    model.throwable?.let {
                        continuation.resumeWithException(it)
                    } ?: run {
                        // Falls back to 60 when the header is missing or not a number
                        continuation.resume(
                            response.headers()["X-RateLimit-VerificationCode-Timer"]?.toIntOrNull()
                                ?: 60
                        )
                    }
                }

                override fun onFailure(call: Call<Unit>, t: Throwable) {
                    continuation.resumeWithException(t)
                }
            })
    }
}
