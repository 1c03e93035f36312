/*
 * Shows one story of an idea in a bottom sheet: a title, an author-and-date line, and an HTML
 * description with tappable links. Callers must use show(), which stores the idea, the story index
 * and a cancel callback in fields before the dialog is shown. onViewCreated then reads those
 * fields, and it dismisses the sheet when they were never set, as after recreation. Cancelling the
 * sheet runs the stored callback.
 */
package com.veltania.dressup.ui.screen.idea

import android.os.Bundle
import android.text.Html
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.content.DialogInterface
import androidx.fragment.app.FragmentManager
import com.veltania.dressup.R
import com.veltania.dressup.databinding.BottomSheetIdeaDetailsBinding
import com.veltania.dressup.ui.base.BaseBottomSheetDialogFragment
import com.veltania.dressup.ui.screen.idea.entity.IdeaModel
import com.veltania.dressup.ui.utils.DateUtils
import com.veltania.dressup.ui.utils.FragmentViewBindingPropertyDelegate
import com.veltania.dressup.ui.utils.openUrl
import java.util.Date

class IdeaDetailsDialogFragment: BaseBottomSheetDialogFragment() {
    private var itemClickListener: (() -> Unit)? = null

    private val binding by FragmentViewBindingPropertyDelegate<BottomSheetIdeaDetailsBinding>(lifecycle) {
        BottomSheetIdeaDetailsBinding.inflate(layoutInflater)
    }
    /**
     * Index into idea.stories; nothing checks its range, so an index past the list's end throws
     * when the view is built.
     */
    var story: Int = 0
    private lateinit var idea: com.veltania.dressup.ui.screen.idea.entity.IdeaModel

    fun show(
        idea_: IdeaModel,
        story_: Int,
        fragmentManager: FragmentManager,
        onClickListener: () -> Unit,
    ) {
        itemClickListener = onClickListener
        idea = idea_
        story = story_
        this.show(fragmentManager, "subscribe_bottom_sheet_alert")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = binding.root

    override fun getTheme() = R.style.PromoCodeBottomSheetDialogTheme

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (!::idea.isInitialized) {
            // Recreated without show(), so there is nothing to display.
            dismissAllowingStateLoss()
            return
        }

        binding.tvN2BLink.setOnClickListener {
            // Opens a fixed fallback address when the idea has no author link.
            binding.root.context.openUrl(idea.authorUrl ?: "https://google.com")
        }

        val storyUnit = idea.stories[story]
        // A null or blank story name falls back to the idea's name, so a story named " " shows
        // idea.name.
        binding.tvTitle.text = storyUnit.name?.takeIf { it.isNotBlank() } ?: idea.name
        // The surname is added after a space only when it is not blank; otherwise the line holds
        // just the author's name.
        val info = buildString {
            if (!idea.authorSurname.isNullOrBlank()){
                append("${idea.authorName} ${idea.authorSurname}")
            }else {
                append(idea.authorName)
            }
        }
        // A missing date is shown as the current date.
        val date = idea.date ?: Date()
        binding.tvInfo.text = getString(R.string.idea_details_date, info, DateUtils.getDateDMY(date))
        val htmlAsSpanned = Html.fromHtml(storyUnit.description?: "", Html.FROM_HTML_MODE_COMPACT)
        buildString {
            append("${idea.authorName}${idea.authorSurname ?: ""}")
        }
        binding.tvDetails.apply {
            text = htmlAsSpanned
            // Without LinkMovementMethod, links in the parsed HTML would be drawn but would not
            // respond to taps.
            movementMethod =  LinkMovementMethod.getInstance()
        }


    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // Runs only when the dialog is cancelled, such as by back press or an outside tap, and not
        // on a plain dismiss().
        itemClickListener?.invoke()
    }
}
