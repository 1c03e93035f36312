/*
 * Configures an image-pick prompt: callbacks that receive chosen Uris, their labels, a title and
 * extra buttons.
 */
package com.veltania.dressup.ui.base.entity

import android.net.Uri

/**
 * Only the camera callback has no default; pass it, even as null.
 */
class PickUpImageEntity(
    val takeFromGalleryMultipleButton: ((List<Uri>) -> Unit)? = null,
    val takeFromGalleryButtonText: String? = null,
    val takeFromCameraButton: ((Uri) -> Unit)?,
    val takeFromCameraButtonText: String? = null,
    val takeFromGalleryButton: ((Uri) -> Unit)? = null,
    val title: String? = null,
    val additionalButtons: List<Button>? = null,
) {
    class Button(val title: String, val textColor: Int? = null, val action: () -> Unit)
}
