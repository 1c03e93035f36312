/*
 * Keeps the latest Uri passed to setUri in LiveData so observers can receive it.
 */
package com.veltania.dressup.ui.screen.cropImage

import android.net.Uri
import androidx.lifecycle.MutableLiveData
import com.veltania.dressup.ui.base.BaseViewModel

class CropImageViewModel : BaseViewModel() {
    val outputUri = MutableLiveData<Uri>()

    fun setUri(uri: Uri) {
        outputUri.value = uri
    }
}
