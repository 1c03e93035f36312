/*
 * Wires a back button, a search button, a clear button and a text field into one view. setExpanded
 * is the single place that decides which of them are visible. The text watcher forwards every edit
 * to the listener set by setSearchListener, and clearing the text goes through that same watcher.
 * collapseModeDisabled overrides any request to hide the field.
 */
package com.veltania.dressup.ui.utils

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.core.widget.doAfterTextChanged
import com.veltania.dressup.databinding.SearchToolbarViewBinding

/**
 * Toolbar with a back button and a search field. In collapse mode (the default) the field stays
 * hidden until the search button is pressed; setDisableCollapseMode(true) shows it at once. Every
 * change of the text reaches the search listener.
 */
class SearchToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val binding = SearchToolbarViewBinding.inflate(LayoutInflater.from(context), this, true)

    private var searchListener: ((String) -> Unit)? = null
    private var navigationListener: (() -> Unit)? = null
    private var collapseModeDisabled = false

    init {
        // Runs before any setter, so the view starts collapsed, with only the search button shown.
        setExpanded(false)
        binding.buttonBack.setOnClickListener { navigationListener?.invoke() }
        binding.buttonSearch.setOnClickListener {
            setExpanded(true)
            binding.editTextSearch.focusView()
        }
        binding.buttonClearSearch.setOnClickListener { clearSearchText() }
        binding.editTextSearch.doAfterTextChanged {
            // A null Editable is treated as an empty string.
            val text = it?.toString().orEmpty()
            binding.buttonClearSearch.isVisible = text.isNotEmpty()
            searchListener?.invoke(text)
        }
    }

    fun setSearchListener(listener: (String) -> Unit) {
        searchListener = listener
    }

    fun setNavigationClickListener(listener: () -> Unit) {
        navigationListener = listener
    }

    fun setHintText(hint: String) {
        binding.editTextSearch.hint = hint
    }

    fun setDisableCollapseMode(disable: Boolean) {
        collapseModeDisabled = disable
        // Turning collapse mode back on also collapses the field, and any typed text stays in
        // place.
        setExpanded(disable)
    }

    fun searchButtonVisible(visible: Boolean) {
        // The button stays hidden while the field is visible, even when visible is true.
        binding.buttonSearch.isVisible = visible && !binding.editTextSearch.isVisible
    }

    fun getSearchText(): String = binding.editTextSearch.text?.toString().orEmpty()

    fun clearSearchText() {
        binding.editTextSearch.text?.clear()
    }

    private fun setExpanded(expanded: Boolean) {
        // Example: with collapse mode disabled, setExpanded(false) still shows the field and hides
        // the search button.
        val shown = expanded || collapseModeDisabled
        binding.editTextSearch.isVisible = shown
        binding.viewUnderlineEditText.isVisible = shown
        binding.buttonSearch.isVisible = !shown
        // The clear button needs both a visible field and existing text.
        binding.buttonClearSearch.isVisible = shown && getSearchText().isNotEmpty()
    }
}
