/*
 * Two constants, CREATE and CHANGE, naming the kinds of SMS authentication.
 */
package com.veltania.dressup.ui.screen.authSms.entity

enum class AuthSmsType {
    CREATE,
    CHANGE
}
