/*
 * Holds one phone code entry: id, dialing code, country and flag.
 */
package com.veltania.dressup.ui.screen.authPhone.entity

class PhoneCodeClass(val id: Int, val code: String, var country: String, var flag: String)
