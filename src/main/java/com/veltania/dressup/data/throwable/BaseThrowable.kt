/*
 * Root of the app's error types, built from a message, nothing, or a cause.
 */
package com.veltania.dressup.data.throwable

open class BaseThrowable : Throwable {
    constructor(message: String) : super(message)
    constructor() : super()
    constructor(throwable: Throwable) : super(throwable)
}
