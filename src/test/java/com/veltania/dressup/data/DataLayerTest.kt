/*
 * Checks the data-layer pieces that work without a server: the Gson that ApiBuilder builds,
 * ThrowableFactory's mapping of messages and status codes to error types and screen texts, and the
 * headers and status handling of DUInterceptor. The interceptor test puts DUInterceptor in front
 * of a last interceptor that records each request and answers 204 itself, so no socket is opened.
 * The plain Application in @Config keeps the app's own Application class, and anything it starts,
 * out of these tests.
 */
package com.veltania.dressup.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.veltania.dressup.R
import com.veltania.dressup.data.network.ApiBuilder
import com.veltania.dressup.data.network.DUInterceptor
import com.veltania.dressup.data.network.request.UpdateProfileImageRequest
import com.veltania.dressup.data.network.request.UpdateProfileRequest
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.data.storage.TokenStorage
import com.veltania.dressup.data.throwable.BaseThrowable
import com.veltania.dressup.data.throwable.NoInternetThrowable
import com.veltania.dressup.data.throwable.ProfileThrowable
import com.veltania.dressup.data.throwable.ThrowableFactory
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The data-layer parts that need no server: Gson, the error mapping, the request headers. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DataLayerTest {
    /**
     * Robolectric's application context, used by both storages and by the string lookups.
     */
    private val context: Context = ApplicationProvider.getApplicationContext()

    @Test
    fun gsonWritesSerializedNullFieldAsNullAndDropsOtherNulls() {
        // Uses the same builder the app builds its API with, so the output is what the server
        // receives.
        val gson = ApiBuilder().buildGson()
        // The argument-less request serialises image_id as an explicit null, while the null fields
        // of UpdateProfileRequest in the third line are dropped, leaving only first_name.
        assertEquals("{\"image_id\":null}", gson.toJson(UpdateProfileImageRequest()))
        assertEquals("{\"image_id\":7}", gson.toJson(UpdateProfileImageRequest(7)))
        assertEquals("{\"first_name\":\"Anna\"}", gson.toJson(UpdateProfileRequest(firstName = "Anna")))
    }

    @Test
    fun throwableFactoryMapsMessagesThenCodesToReadableErrors() {
        // The message is checked before the code: a host-resolution failure is reported as no
        // internet even though its code is 500.
        assertTrue(ThrowableFactory.getThrowable("Unable to resolve host \"x\"", 500) is NoInternetThrowable)
        // 422 and 429 become the profile error types whatever the message says.
        assertTrue(ThrowableFactory.getThrowable("Unprocessable", 422) is ProfileThrowable.NumberAlreadyTaken)
        assertTrue(ThrowableFactory.getThrowable("Too Many Requests", 429) is ProfileThrowable.ToManyRequest)
        // A code with no mapping keeps the message it came with.
        assertEquals("Conflict", ThrowableFactory.getThrowable("Conflict", 409).message)
        assertEquals(
            context.getString(R.string.auth_invalid_code_error),
            ThrowableFactory.getHumanReadableError(context, BaseThrowable("Invalid verification code"))
        )
        // A message with no readable text gets the generic error string.
        assertEquals(
            context.getString(R.string.ups_error),
            ThrowableFactory.getHumanReadableError(context, BaseThrowable("Conflict"))
        )
    }

    @Test
    fun interceptorSendsStoredTokenAndUserIdAndReports204As200() {
        val tokenStorage = TokenStorage(context)
        val settings = SettingsStorage(context)
        // Requests in call order: index 0 is the first call, index 1 the second.
        val seen = mutableListOf<Request>()
        val client = OkHttpClient.Builder()
            .addInterceptor(DUInterceptor(tokenStorage, settings))
            .addInterceptor { chain ->
                seen += chain.request()
                // This interceptor never calls proceed, so it ends the chain and stands in for the
                // network.
                Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1)
                    .code(204).message("No Content").body("".toResponseBody()).build()
            }
            .build()
        // A new call each time, so the second one picks up the values stored in between.
        val call = { client.newCall(Request.Builder().url("http://127.0.0.1/profile").build()).execute() }

        call()
        // With nothing stored, neither header is added at all, not even empty.
        assertNull(seen[0].header("Authorization"))
        assertNull(seen[0].header("X-User-ID"))

        tokenStorage.token = "abc"
        // The user id is stored as the number 42 under sharedXUserId and sent as the text "42".
        settings.saveValue("sharedXUserId", 42)
        val response = call()
        assertEquals("Bearer abc", seen[1].header("Authorization"))
        assertEquals("42", seen[1].header("X-User-ID"))
        // The chain answered 204, yet the caller sees 200, so DUInterceptor changed the code on
        // the way back.
        assertEquals(200, response.code)
    }
}
