/*
 * Holds shared network constants; TIMEOUT_REQUEST is in milliseconds, so 45000L means 45 seconds.
 */
@file:JvmName("ApiBuilderKt")

package com.veltania.dressup.data.network

val URL_BASE = "https://api.dressup.example/"
internal const val BASE_URL = "https://api.dressup.example/api/v1/"
internal const val TIMEOUT_REQUEST = 45000L
const val debug = false
