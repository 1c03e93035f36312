/*
 * Base for fragments hosted in MainActivity, giving them message banners, back navigation and an
 * adjust-pan input mode. In onViewCreated it runs the setupViews hook first, then registers a
 * back-press callback that forwards to the overridable onBackPressed.
 */
package com.veltania.dressup.ui.base

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.veltania.dressup.MainActivity
import com.veltania.dressup.R
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.utils.InputModeLifecycleHelper
import com.veltania.dressup.ui.utils.UpScreenMessage
import com.veltania.dressup.ui.utils.showErrorMessage
import com.veltania.dressup.ui.utils.showSuccessMessage

abstract class BaseFragment : Fragment() {

    /**
     * Throws if the fragment is detached or its host is not MainActivity.
     */
    val mainActivity: MainActivity
        get() = requireActivity() as MainActivity

    /**
     * A null message falls back to the no-internet string.
     */
    fun showErrorMessage(message: String?, container: ViewGroup) {
        UpScreenMessage.showErrorMessage(message ?: getString(R.string.error_not_internet), container)
    }

    fun showSuccessMessage(message: String, container: ViewGroup) {
        UpScreenMessage.showSuccessMessage(message, container)
    }

    /**
     * Prefers the cause's message, then the throwable's own, then the no-internet text.
     */
    fun showErrorMessage(model: DataModel<*>, container: ViewGroup) {
        UpScreenMessage.showErrorMessage(
            model.throwable?.cause?.message
                ?: model.throwable?.message
                ?: getString(R.string.error_not_internet),
            container
        )
    }


    /**
     * Call only after the view exists, because viewLifecycleOwner throws before that.
     */
    fun setAdjustPan() {
        viewLifecycleOwner.lifecycle.addObserver(
            InputModeLifecycleHelper(activity?.window, InputModeLifecycleHelper.Mode.ADJUST_PAN)
        )
    }

    protected open fun onBackPressed() {
        // дефолтная реализация
        findNavController().navigateUp()
    }

    fun backBtn() {
        findNavController().popBackStack()
    }

    /**
     * Tied to viewLifecycleOwner, so the callback goes away with the view and is not stacked on
     * recreation.
     */
    private fun initOnBackPressedCallback() {
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner
        ) {
           onBackPressed()
        }
    }

    protected open fun setupViews() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews()
        initOnBackPressedCallback()
    }
}
