/*
 * Bottom-sheet dialog that shows a title and a description. The show overload stores both in
 * fields before adding the fragment, and onCreateView copies them into the inflated binding.
 * onSaveInstanceState writes them into the Bundle and onCreateView reads them back, so a recreated
 * fragment still shows them.
 */
package com.veltania.dressup.ui.utils

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.veltania.dressup.R
import com.veltania.dressup.databinding.FragmentDescriptionBottomSheetDialogBinding

import androidx.fragment.app.FragmentManager

class DescriptionBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Bound to the fragment's lifecycle rather than the view's, so the binding is dropped only
     * when the fragment itself is destroyed.
     */
    private val binding by FragmentViewBindingPropertyDelegate(lifecycle) {
        FragmentDescriptionBottomSheetDialogBinding.inflate(
            layoutInflater
        )
    }

    private var title: String? = null
    private var description: String? = null

    /**
     * Callers need this overload rather than the plain show. Otherwise both fields stay null and
     * the text views show nothing.
     */
    fun show(fragmentManager: FragmentManager, title: String, description: String) {
        this.title = title
        this.description = description
        show(fragmentManager, "pick_up_bottom_sheet")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The Bundle is null on first creation, so the values set by show are kept. After
        // recreation the fields are reset to null and come from the Bundle instead.
        savedInstanceState?.let {
            title = it.getString("title")
            description = it.getString("description")
        }
        with(binding) {
            textViewTitle.text = title
            textViewDescription.text = description
        }
        return binding.root
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("title", title)
        outState.putString("description", description)
    }

    override fun getTheme(): Int {
        return R.style.PromoCodeBottomSheetDialogTheme
    }

    companion object {
        const val TAG = "title_description_bottom_sheet"
    }
}
