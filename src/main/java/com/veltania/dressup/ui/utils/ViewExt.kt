/*
 * Small View helpers: visibility, soft keyboard show and hide, delayed EditText focus, and Coil
 * image loading driven by a DataModel state.
 */
package com.veltania.dressup.ui.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.ImageView
import coil.load
import coil.transform.BlurTransformation
import com.veltania.dressup.R
import com.veltania.dressup.ui.base.entity.DataModel

/**
 * Passing View.INVISIBLE keeps the layout space when hidden, while the default GONE frees it.
 */
fun View.setVisible(isVisible: Boolean, invisibleState: Int = View.GONE) {
    this.visibility = if (isVisible) View.VISIBLE else invisibleState
}
/**
 * Returns whether the input method accepted the request, and makes one retry after resetting
 * focus.
 */
fun View.showSoftInput(): Boolean {
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    var isShown = inputManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) ?: false
    if (!isShown) {
        clearFocus()
        requestFocus()
        isShown = inputManager?.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT) ?: false
    }

    return isShown
}

fun View.hideKeyboard() {
    val inputManager = context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // A detached view has no window token, so nothing is hidden.
    val windowToken = windowToken ?: return
    inputManager?.hideSoftInputFromWindow(windowToken, 0)

}

/**
 * The work runs after delay milliseconds on the view's queue, 100 by default, rather than at once.
 */
fun EditText.focusView(delay: Long = 100, showKeyboard: Boolean = true) {
    this.postDelayed({
        requestFocus() // request focus before showSoftInput
        if (showKeyboard) {
            showSoftInput()
        }
    }, delay)
}

fun EditText.clearFocusView() {
    this.hideKeyboard()
    this.clearFocus()
}

/**
 * Loading shows the cached URL blurred and turns the indicator on. Success loads the real value
 * and turns the indicator off once Coil finishes, reporting true on success and false on cancel or
 * error. Other states do nothing.
 */
fun ImageView.loadWithLoadingAnimation(
    dataModel: DataModel<String>,
    showLoading: (Boolean) -> Unit,
    onResult: ((Boolean) -> Unit)? = null
) {

    when(dataModel) {

        is DataModel.Loading -> {
            showLoading.invoke(true)
            val cache = dataModel.cache as String
            this.load(cache) {
                transformations(
                    BlurTransformation(context, radius = Constants.BLUR_RADIUS, sampling = Constants.BLUR_SAMPLING)
                )
            }
        }

        is DataModel.Success -> {

            val value = dataModel.value as String
            this.load(value) {
                // Coil shows the fallback drawable when the data it is given is null.
                fallback(R.drawable.ic_camera_placeholder)
                listener(
                    onSuccess = { _, _ ->
                        showLoading.invoke(false)
                        onResult?.invoke(true)

                    },
                    onCancel = {
                        showLoading.invoke(false)
                        onResult?.invoke(false)

                    },
                    onError = { _, _ ->
                        showLoading.invoke(false)
                        onResult?.invoke(false)

                    }
                )
            }
        }
        else -> Unit
    }
}
