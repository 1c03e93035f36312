/*
 * Turns any uncaught coroutine exception into a BaseThrowable and hands it, with the coroutine
 * context, to the supplied callback. HTTP errors carry the server's message when one can be read.
 */
package com.veltania.dressup.ui.utils

import com.veltania.dressup.data.throwable.BaseThrowable
import kotlinx.coroutines.CoroutineExceptionHandler
import org.json.JSONObject
import retrofit2.HttpException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class BaseExceptionHandler(
    val handler: (CoroutineContext, BaseThrowable) -> Unit
) : AbstractCoroutineContextElement(CoroutineExceptionHandler),
    CoroutineExceptionHandler {

    override fun handleException(context: CoroutineContext, exception: Throwable) {
        when (exception) {
            is HttpException -> {
                // Полученеи сообщения об ошибке, redirect error
                try {
                    // A null error body becomes "", which JSONObject rejects, and a body with no
                    // "message" key makes get throw. Both cases fall into the catch, which wraps
                    // the original exception; a body of {"message":"Wrong code"} yields
                    // BaseThrowable("Wrong code").
                    val jsonObject =
                        JSONObject(exception.response()?.errorBody()?.string() ?: "")
                    val errorMessage = jsonObject.get("message").toString()
                    handler.invoke(context, BaseThrowable(errorMessage))
                } catch (e: Exception) {
                    handler.invoke(context, BaseThrowable(exception))
                }
            }
            else -> {
                // Вызов метода с ошибкой
                handler.invoke(context, BaseThrowable(exception))
            }
        }
    }

}
