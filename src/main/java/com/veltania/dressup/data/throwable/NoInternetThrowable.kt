package com.veltania.dressup.data.throwable

/**
 * Produced for host-resolution failures and messages containing "Timeout".
 */
class NoInternetThrowable : BaseThrowable()
