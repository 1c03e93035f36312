/*
 * Tests BaseViewModel.load through a subclass that adds nothing, under Robolectric with the
 * framework Application in place of the app's own. Each test hands load a LiveData and a block,
 * then pumps the main looper with awaitResult until a result is posted and the loading flag
 * clears. It then checks the DataModel that arrived, and for failures the BaseThrowable inside it.
 */
package com.veltania.dressup.ui.base

import android.app.Application
import android.os.Looper
import androidx.lifecycle.MutableLiveData
import com.veltania.dressup.data.throwable.BaseThrowable
import com.veltania.dressup.ui.base.entity.DataModel
import kotlinx.coroutines.CompletableDeferred
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import retrofit2.HttpException
import retrofit2.Response

/** load(): the loading flag, the posted result, and how failures reach the LiveData and onError. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class BaseViewModelTest {
    /**
     * Adds no members, so only the base class's load and isLoading are exercised.
     */
    private class TestViewModel : BaseViewModel()

    /**
     * JUnit makes a new test instance for each test method, so every test starts with a fresh view
     * model and loading flag.
     */
    private val viewModel = TestViewModel()

    /** Runs the main looper until the LiveData holds a value and the loading flag is cleared. */
    private fun <T> awaitResult(data: MutableLiveData<T>): T {
        /**
         * This is a wall-clock limit of five seconds. If nothing is posted by then, the loop ends
         * and data.value!! fails with a null pointer instead of an assertion.
         */
        val deadline = System.currentTimeMillis() + 5000
        while ((data.value == null || viewModel.isLoading()) && System.currentTimeMillis() < deadline) {
            // idle runs only the tasks already queued on the main looper; the short sleep gives
            // the block's background work time to post more.
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(5)
        }
        return data.value!!
    }

    @Test
    fun loadIsLoadingUntilTheResultIsPosted() {
        val data = MutableLiveData<DataModel<String>?>()
        val gate = CompletableDeferred<Unit>()
        // The block suspends on the gate, so the check on the next line sees load while it is
        // still in flight.
        viewModel.load(data) { gate.await(); "profile" }
        assertTrue(viewModel.isLoading())
        // Completing the gate lets the block return "profile", which the test expects to arrive
        // wrapped as DataModel.Success.
        gate.complete(Unit)
        assertEquals(DataModel.Success("profile"), awaitResult(data))
        assertFalse(viewModel.isLoading())
    }

    @Test
    fun serverErrorMessageBecomesTheErrorAndReachesOnError() {
        val data = MutableLiveData<DataModel<Unit>>()
        var reported: BaseThrowable? = null
        val body = "{\"message\":\"Invalid verification code\"}".toResponseBody("application/json".toMediaType())
        // The second argument is the onError callback. The test expects it to receive the same
        // BaseThrowable object that was posted, with its message taken from the JSON body's
        // message field.
        viewModel.load(data, { reported = it }) { throw HttpException(Response.error<Unit>(422, body)) }
        val error = awaitResult(data) as DataModel.Error
        assertEquals("Invalid verification code", error.error.message)
        assertSame(error.error, reported)
        assertFalse(viewModel.isLoading())
    }

    @Test
    fun otherFailuresKeepTheOriginalExceptionAsCause() {
        val data = MutableLiveData<DataModel<Int>>()
        val failure = IllegalStateException("timeout")
        viewModel.load(data) { throw failure }
        assertSame(failure, (awaitResult(data) as DataModel.Error).error.cause)

        val noJson = MutableLiveData<DataModel<Int>>()
        // An HTML body has no JSON message to read, so the test expects the HttpException itself
        // to be kept as the cause.
        val html = HttpException(Response.error<Int>(500, "<html/>".toResponseBody("text/html".toMediaType())))
        viewModel.load(noJson) { throw html }
        assertSame(html, (awaitResult(noJson) as DataModel.Error).error.cause)
    }
}
