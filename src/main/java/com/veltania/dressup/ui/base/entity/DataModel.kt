/*
 * Wraps a load result as Success, Error or Loading; fromResponse maps a Retrofit response onto
 * Success or Error.
 */
package com.veltania.dressup.ui.base.entity

import com.veltania.dressup.data.throwable.BaseThrowable
import com.veltania.dressup.data.throwable.ThrowableFactory
import retrofit2.Response

sealed class DataModel<out T> {
    data class Success<out T>(val value: T) : DataModel<T>()
    data class Error<out T>(val error: BaseThrowable) : DataModel<T>()
    data class Loading<out T>(val cache: @UnsafeVariance T? = null) : DataModel<T>()

    fun isSuccess() = this is Success
    val isLoading: Boolean
        get() = this is Loading
    val throwable: BaseThrowable?
        get() = if (this is Error) error else null

    /**
     * Loading yields its cache so old data can show during a reload; Error yields null.
     */
    val result: T?
        get() = when (this) {
            is Success -> value
            is Loading -> cache
            else -> null
        }

    companion object {
        inline fun <reified T> fromResponse(response: Response<T>): DataModel<T> {
            if (response.isSuccessful) {
                // A Unit response succeeds even without a body
                if (T::class == Unit::class) {
                    @Suppress("UNCHECKED_CAST")
                    return Success(Unit) as DataModel<T>
                }
                val body = response.body()
                // A successful response with a null body falls through to Error, built from the
                // response message and code.
                if (body != null) {
                    return Success(body)
                }
            }
            val throwable = ThrowableFactory.getThrowable(response.message(), response.code())
            return Error(throwable)
        }
    }
}
