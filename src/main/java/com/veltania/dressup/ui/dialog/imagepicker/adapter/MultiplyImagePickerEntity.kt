/*
 * Holds one gallery image, with its list position as id, and its selection state.
 */
package com.veltania.dressup.ui.dialog.imagepicker.adapter

import android.net.Uri

data class MultiplyImagePickerEntity(
    val id: Int,
    val image: Uri,
    var isSelected: Boolean = false,
    var selectedNumber: Int = 0,
    val pickerLimit: Int = 10,
)
