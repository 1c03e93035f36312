/*
 * Sealed lookbook errors. ThrowableFactory maps a purposes-field message to PurposesRequired.
 */
package com.veltania.dressup.data.throwable

sealed class LookBookThrowable : BaseThrowable() {
    class PurposesRequired : LookBookThrowable()
}
