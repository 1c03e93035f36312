/*
 * Shows idea search results in a RecyclerView, where each row loads the idea's image with Coil and
 * shows its name with the part matching the query emphasised. ListAdapter diffs each submitted
 * list through DiffCallback to decide which rows to rebind. A tap on a row goes from the root
 * view's listener, through the lambda given to bind, to the OnClickListener passed to the
 * constructor.
 */
package com.veltania.dressup.ui.screen.inspiration.inspirationSearch.adapter

import android.graphics.Typeface
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.core.text.inSpans
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.veltania.dressup.R
import com.veltania.dressup.databinding.ItemIdeasSearchBinding
import com.veltania.dressup.ui.screen.inspiration.entity.IdeaSearch
import com.veltania.dressup.ui.utils.getColorCompat
import com.veltania.dressup.ui.utils.getFont

class IdeasSearchAdapter(private val clickListener: OnClickListener) :
    ListAdapter<IdeaSearch, IdeasSearchAdapter.StorySearchViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): StorySearchViewHolder {
        val binding = ItemIdeasSearchBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return StorySearchViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: StorySearchViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        // The lambda ignores its argument and passes the item captured here, which is the same
        // object that bind hands back.
        holder.bind(item) { clickListener.onItemClick(item) }
    }

    class StorySearchViewHolder(private val binding: ItemIdeasSearchBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Colours and fonts are resolved once per holder and then reused on every bind, rather
         * than looked up for each row.
         */
        private val colorTextPrimary = binding.root.context.getColorCompat(R.color.commonTextPrimary)
        private val colorTextTeritary = binding.root.context.getColorCompat(R.color.commonTextTeritary)
        /**
         * getFont may return null, so the platform default typeface is used in its place.
         */
        private val fontRegular: Typeface = binding.root.context.getFont(R.font.nunitosans_regular)
            ?: Typeface.DEFAULT
        private val fontLight: Typeface = binding.root.context.getFont(R.font.nunitosans_light)
            ?: Typeface.DEFAULT

        fun bind(
            ideaSearchEntity: IdeaSearch,
            clickListener: (IdeaSearch) -> Unit,
        ) {
            // The placeholder shows while the image loads, and the fallback is used when the URL
            // is null.
            binding.imagePageSmall.load(ideaSearchEntity.data.image.url) {
                placeholder(R.drawable.ic_circle_placeholder)
                fallback(R.drawable.ic_circle_placeholder)
            }

            binding.pageTitle.text = buildItemsText(ideaSearchEntity)

            // The listener is replaced on every bind, so a recycled row reports the item it now
            // shows.
            binding.root.setOnClickListener {
                clickListener(ideaSearchEntity)
            }
        }

        // Highlights the part of the name that matches the search query
        private fun buildItemsText(ideaSearch: IdeaSearch): SpannedString {
            val fullName = ideaSearch.data.name
            val searchText = buildSpannedString {
                when {
                    ideaSearch.query.isEmpty() -> {
                        color(colorTextPrimary) {
                            inSpans(StyleSpan(fontRegular.style)) {
                                append(fullName)
                            }
                        }
                    }

                    // The match ignores case, but the prefix is cut from fullName, so it keeps the
                    // name's own casing; for name "Summer dress" and query "sum", "Sum" gets the
                    // primary colour and takeLast(12 - 3 = 9), "mer dress", gets the tertiary
                    // colour.
                    fullName.startsWith(ideaSearch.query, true) -> {
                        color(colorTextPrimary) {
                            inSpans(StyleSpan(fontRegular.style)) {
                                append(fullName.take(ideaSearch.query.length))
                            }
                        }

                        color(colorTextTeritary) {
                            inSpans(StyleSpan(fontLight.style)) {
                                append(fullName.takeLast(fullName.length - ideaSearch.query.length))
                            }
                        }
                    }

                    else -> {
                        color(colorTextTeritary) {
                            inSpans(StyleSpan(fontLight.style)) {
                                append(fullName)
                            }
                        }
                    }
                }
            }
            return searchText
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<IdeaSearch>() {
        override fun areItemsTheSame(
            oldItem: IdeaSearch,
            newItem: IdeaSearch,
        ): Boolean {
            // Two items count as the same row when their data ids match, even if other fields
            // differ.
            return oldItem.data.id == newItem.data.id
        }

        override fun areContentsTheSame(
            oldItem: IdeaSearch,
            newItem: IdeaSearch,
        ): Boolean {
            // IdeaSearch's equals decides whether a row with the same id is rebound.
            return oldItem == newItem
        }
    }

    companion object {
        fun interface OnClickListener {
            fun onItemClick(item: IdeaSearch)
        }
    }
}
