/*
 * Turns raw error messages and HTTP codes into BaseThrowable subtypes, then turns those subtypes
 * into localized text. getThrowable stores its classification in a shared singleton field.
 * getHumanReadableError reclassifies from the given error when it can. Otherwise it reads whatever
 * that field last held, so its result can depend on earlier calls.
 */
package com.veltania.dressup.data.throwable

import android.content.Context
import com.veltania.dressup.R

object ThrowableFactory {
    /**
     * Shared across calls and threads. Only a non-null message passed to getThrowable replaces it.
     */
    private var throwable: BaseThrowable = BaseThrowable("")

    fun getThrowable(message: String?, errorCode: Int?): BaseThrowable {
        message?.let {
            // The first matching branch wins, and message checks run before code checks. For
            // example, message "x" with code 422 gives NumberAlreadyTaken, while the same message
            // with code 429 gives ToManyRequest.
            throwable = when {
                it.contains(ThrowableMessages.UNABLE_RESOLVE_HOST, true) ||
                        it.contains(ThrowableMessages.TIMEOUT) -> {
                    NoInternetThrowable()
                }

                it.contains(ThrowableMessages.TO_MANY_REQUEST, true) -> {
                    ProfileThrowable.ToManyRequest()
                }

                it.contains(ThrowableMessages.TO_MANY_ATTEMPTS, true) -> {
                    ProfileThrowable.ToManyAttempts()
                }

                it.contains(ThrowableMessages.INTERNAL_SERVER_ERROR, true) -> {
                    ProfileThrowable.NumberAlreadyTaken()
                }

                it.contains(ThrowableMessages.INVALID_VERIFICATION_CODE, true) -> {
                    ProfileThrowable.InvalidVerificationCode()
                }

                it.contains(ThrowableMessages.FILTERS_REQUIRED, true) -> {
                    LookBookThrowable.PurposesRequired()
                }

                it.contains(ThrowableMessages.NUMBER_ALREADY_TAKEN, true) -> {
                    ProfileThrowable.NumberAlreadyTaken()
                }

                errorCode != null && errorCode == ThrowableMessages.NUMBER_ALREADY_TAKEN_CODE -> {
                    ProfileThrowable.NumberAlreadyTaken()
                }

                errorCode != null && errorCode == ThrowableMessages.TO_MANY_REQUEST_CODE -> {
                    ProfileThrowable.ToManyRequest()
                }

                else -> {
                    BaseThrowable(it)
                }
            }
        } ?: return BaseThrowable()
        return throwable
    }

    fun getHumanReadableError(context: Context, error: BaseThrowable? = null): String {
        // Unprocessable content keeps the previously stored throwable
        error?.message?.let {
            if (!it.contains(ThrowableMessages.UNPROCESSABLE_CONTENT)) {
                // The code is passed as null, so the 422 and 429 branches never apply on this
                // path.
                throwable = getThrowable(error.message, null)
            }
        }
        // Types with no matching branch, including plain BaseThrowable, fall to the generic
        // ups_error text.
        return when (throwable) {
            is NoInternetThrowable -> {
                context.getString(R.string.error_not_internet)
            }

            is ProfileThrowable.ToManyRequest -> {
                context.getString(R.string.auth_to_many_requests_error)
            }

            is ProfileThrowable.ToManyAttempts -> {
                context.getString(R.string.auth_to_many_attempts_error)
            }

            is ProfileThrowable.InvalidVerificationCode -> {
                context.getString(R.string.auth_invalid_code_error)
            }

            is ProfileThrowable.NumberAlreadyTaken -> {
                context.getString(R.string.auth_already_taken_error)
            }

            is LookBookThrowable.PurposesRequired -> {
                context.getString(R.string.purposes_required_error)
            }

            else -> {
                context.getString(R.string.ups_error)
            }
        }
    }
}
