/*
 * Substrings and HTTP codes that ThrowableFactory matches against error messages to choose a
 * subtype. TIMEOUT and UNPROCESSABLE_CONTENT are matched case-sensitively. The other strings
 * ignore case.
 */
package com.veltania.dressup.data.throwable

object ThrowableMessages {
    const val UNABLE_RESOLVE_HOST = "Unable to resolve host"
    const val TIMEOUT = "Timeout"
    const val TO_MANY_REQUEST = "ToManyRequest"
    const val TO_MANY_REQUEST_CODE = 429
    const val TO_MANY_ATTEMPTS = "Too Many Attempts"
    const val INTERNAL_SERVER_ERROR = "Internal Server Error"
    const val INVALID_VERIFICATION_CODE = "Invalid verification"
    const val FILTERS_REQUIRED = "The purposes field is required"
    const val NUMBER_ALREADY_TAKEN = "NumberAlreadyTaken"
    const val NUMBER_ALREADY_TAKEN_CODE = 422
    const val UNPROCESSABLE_CONTENT = "Unprocessable Content"
}
