/*
 * Shows search results as a list of rows, each with a look's image and its wardrobe item names,
 * with the part of each name that matches the query styled differently. The list is managed by
 * ListAdapter: DiffCallback matches rows by look id and compares their full contents. Each view
 * holder resolves its colours and fonts once when created and then builds the text for each bind.
 * A tap on a row goes through a lambda made in onBindViewHolder to the OnClickListener passed to
 * the constructor.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookSearch.adapter

import android.graphics.Typeface
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.veltania.dressup.R
import com.veltania.dressup.databinding.ItemLookbookSearchBinding
import com.veltania.dressup.ui.screen.lookbook.lookbookSearch.entity.LookSearch
import com.veltania.dressup.ui.utils.getColorCompat
import com.veltania.dressup.ui.utils.getFont

class LookbookSearchAdapter(private val clickListener: OnClickListener) :
    ListAdapter<LookSearch, LookbookSearchAdapter.LookbookSearchViewHolder>(DiffCallback()) {

    companion object {
        fun interface OnClickListener {
            fun onItemClick(item: LookSearch)
        }
    }

    class LookbookSearchViewHolder(private val binding: ItemLookbookSearchBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Resolved once for each holder and reused on every bind; if a font cannot be loaded, the
         * default typeface is used instead.
         */
        private val colorTextPrimary = binding.root.context.getColorCompat(R.color.commonTextPrimary)
        private val colorTextTeritary =
            binding.root.context.getColorCompat(R.color.commonTextTeritary)
        private val fontRegular =
            binding.root.context.getFont(R.font.nunitosans_regular) ?: Typeface.DEFAULT
        private val fontLight =
            binding.root.context.getFont(R.font.nunitosans_light) ?: Typeface.DEFAULT

        fun bind(lookSearch: LookSearch, clickListener: (look: LookSearch) -> Unit) {
            val look = lookSearch.look
            binding.ivLook.load(
                look.imagePng?.url
            )
            // The replace changes every occurrence of "null" in the text, including one inside a
            // name, so "nullish" would become "deletedish".
            binding.tvLook.text = buildItemsText(lookSearch).toString()
                .replace("null", "deleted")
            binding.lookItem.setOnClickListener { clickListener(lookSearch) }
        }

        private fun buildItemsText(lookSearch: LookSearch): SpannedString {
            val look = lookSearch.look
            val spannableString = buildSpannedString {
                val query = lookSearch.query
                // The query is matched as a prefix, ignoring case. For example, query "je" and
                // item "Jeans" give "Je" in the primary colour and "ans" in the tertiary colour.
                if (!query.isNullOrEmpty()) {
                    look.wardrobeItemsNames?.forEachIndexed { index, item ->
                        if (item.startsWith(query, ignoreCase = true)) {
                            inSpans(
                                ForegroundColorSpan(colorTextPrimary),
                                StyleSpan(fontRegular.style)
                            ) {
                                // Taking the prefix from the item rather than from the query keeps
                                // the item's own letter case.
                                append(item.take(query.length))
                            }
                            inSpans(
                                ForegroundColorSpan(colorTextTeritary),
                                StyleSpan(fontLight.style)
                            ) {
                                // The prefix match guarantees that item.length is at least
                                // query.length, so this count is never negative.
                                append(item.takeLast(item.length - query.length))
                            }
                        } else {
                            inSpans(
                                ForegroundColorSpan(colorTextTeritary),
                                StyleSpan(fontLight.style)
                            ) {
                                append(item)
                            }
                        }
                        // Adds a separator after every name except the last one.
                        if (index != look.wardrobeItemsNames.size - 1)
                            inSpans(
                                ForegroundColorSpan(colorTextTeritary),
                                StyleSpan(fontLight.style)
                            ) {
                                append(", ")
                            }
                    }
                } else inSpans(
                    ForegroundColorSpan(colorTextPrimary),
                    StyleSpan(fontRegular.style)
                ) {
                    append(look.wardrobeItemsNames?.joinToString())
                }
            }
            return spannableString
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LookbookSearchViewHolder {
        val binding = ItemLookbookSearchBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return LookbookSearchViewHolder(binding)
    }

    override fun onBindViewHolder(holder: LookbookSearchViewHolder, position: Int) {
        val item = getItem(position)
        // The lambda ignores its argument and passes on the item that was captured here.
        holder.bind(item) { clickListener.onItemClick(item) }
    }

    private class DiffCallback : DiffUtil.ItemCallback<LookSearch>() {
        override fun areItemsTheSame(oldItem: LookSearch, newItem: LookSearch): Boolean {
            return oldItem.look.id == newItem.look.id
        }

        /**
         * Data-class equality includes the query, so a changed query makes the row bind again even
         * when the look is the same.
         */
        override fun areContentsTheSame(oldItem: LookSearch, newItem: LookSearch): Boolean {
            return oldItem == newItem
        }
    }
}
