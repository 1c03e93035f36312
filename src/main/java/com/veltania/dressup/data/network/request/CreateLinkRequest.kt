/*
 * Request body holding a single url string and no other field.
 */
package com.veltania.dressup.data.network.request

data class CreateLinkRequest(
    val url: String
)
