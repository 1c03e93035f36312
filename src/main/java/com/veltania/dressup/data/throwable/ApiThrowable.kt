/*
 * Marker error subclass of BaseThrowable with no message or cause.
 */
package com.veltania.dressup.data.throwable

class ApiThrowable : BaseThrowable()
