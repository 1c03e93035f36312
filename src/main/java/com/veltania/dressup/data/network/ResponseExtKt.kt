/*
 * Turns a Retrofit Response into a DataModel and surfaces failure as a throwable. The Response
 * extension throws it; the Continuation extension resumes the coroutine with it.
 */
@file:JvmName("ResponseExtKt")

package com.veltania.dressup.data.network

import com.veltania.dressup.data.throwable.ThrowableFactory
import com.veltania.dressup.ui.base.entity.DataModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.resumeWithException
import retrofit2.Response

inline fun <reified T> Response<T>.checkValue(): DataModel<T> {
    // A successful Unit response counts as Success even with no body. A successful non-Unit
    // response with a null body falls to Error.
    val result = if (isSuccessful && T::class == Unit::class) DataModel.Success(Unit as T)
    else if (isSuccessful && body() != null) DataModel.Success(body()!!)
    else DataModel.Error(ThrowableFactory.getThrowable(this.message(), this.code()))

    val throwable = result.throwable
    if (throwable != null) throw throwable

    return result
}

inline fun <reified T> Continuation<*>.checkValue(
    value: Response<T>,
    block: () -> Unit
) {
    val result = if (value.isSuccessful && T::class == Unit::class) DataModel.Success(Unit as T)
    else if (value.isSuccessful && value.body() != null) DataModel.Success(value.body()!!)
    else DataModel.Error(ThrowableFactory.getThrowable(value.message(), value.code()))

    val throwable = result.throwable
    if (throwable != null) {
        resumeWithException(throwable)
    } else {
        // On success nothing here resumes the continuation, so block must do it.
        block()
    }
}
