/*
 * Server reply to a look image upload, in which width and height may be absent.
 */
package com.veltania.dressup.data.network.response.looks

class UploadImageLookResponse(
    val id: Int,
    val url: String,
    val width: Int?,
    val height: Int?
)
