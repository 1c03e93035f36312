/*
 * Sealed profile and auth errors. getHumanReadableError gives each of them its own string
 * resource.
 */
package com.veltania.dressup.data.throwable

sealed class ProfileThrowable : BaseThrowable() {
    class InvalidVerificationCode : ProfileThrowable()
    class NumberAlreadyTaken : ProfileThrowable()
    class ToManyAttempts : ProfileThrowable()
    class ToManyRequest : ProfileThrowable()
}
