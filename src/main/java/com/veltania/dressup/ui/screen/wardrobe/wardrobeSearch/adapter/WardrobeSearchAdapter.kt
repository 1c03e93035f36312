/*
 * Shows wardrobe search results in a RecyclerView, one row per WardrobeSearch with an image, a
 * styled name and a checked state taken from isSelected. Each row click is passed to the
 * OnClickListener given to the adapter. The name is split into a matched prefix and a dimmed
 * remainder, using the query stored in the item.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeSearch.adapter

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
import com.veltania.dressup.data.network.response.catalog.CatalogStuffItem
import com.veltania.dressup.databinding.ItemCatalogStuffBinding
import com.veltania.dressup.ui.screen.wardrobe.wardrobeSearch.entity.WardrobeSearch
import com.veltania.dressup.ui.utils.getColorCompat
import com.veltania.dressup.ui.utils.getFont

class WardrobeSearchAdapter(
    private val clickListener: OnClickListener
) : ListAdapter<WardrobeSearch, WardrobeSearchAdapter.WardrobeSearchViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WardrobeSearchViewHolder {
        return WardrobeSearchViewHolder(
            binding = ItemCatalogStuffBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: WardrobeSearchViewHolder, position: Int) {
        val searchItem = getItem(position)!!
        holder.bind(searchItem) { clickListener.onItemClick(searchItem) }
    }

    class WardrobeSearchViewHolder(private val binding: ItemCatalogStuffBinding) :
        RecyclerView.ViewHolder(binding.root) {

        /**
         * Colors and fonts are resolved once per view holder rather than on every bind.
         */
        private val colorTextPrimary = binding.root.context.getColorCompat(R.color.commonTextPrimary)
        private val colorTextTeritary = binding.root.context.getColorCompat(R.color.commonTextTeritary)

        private val fontRegular = binding.root.context.getFont(R.font.nunitosans_regular) ?: Typeface.DEFAULT
        private val fontLight = binding.root.context.getFont(R.font.nunitosans_light) ?: Typeface.DEFAULT

        fun bind(item: WardrobeSearch, clickListener: (WardrobeSearch) -> Unit) {
            val data: CatalogStuffItem = item.wardrobeLook
            // Coil shows the placeholder while the image loads and the fallback when the URL is
            // null.
            binding.imageView.load(data.image?.url) {
                placeholder(R.drawable.ic_circle_placeholder)
                fallback(R.drawable.ic_circle_placeholder)
            }

            binding.textViewTitle.text = buildItemsText(item)

            // The listener is set again on each bind, so it refers to the item the recycled row
            // now shows.
            binding.root.setOnClickListener {
                clickListener(item)
            }

            binding.buttonIsChecked.isChecked = item.isSelected
        }

        // Highlights the part of the name that matches the query; the rest is shown dimmed.
        private fun buildItemsText(
            wardrobeSearch: WardrobeSearch
        ): SpannedString {
            val text = wardrobeSearch.wardrobeLook.name

            return buildSpannedString {
                if (wardrobeSearch.query.isEmpty()) {
                    color(colorTextPrimary) {
                        // StyleSpan receives only the typeface's style flags, so the span applies
                        // that style and not the font family itself.
                        inSpans(StyleSpan((fontRegular ?: Typeface.DEFAULT).style)) {
                            append(text)
                        }
                    }
                } else {
                    // Only a case-insensitive prefix is highlighted, even though the view model
                    // filters on a match anywhere in the name. For name "Summer look" and query
                    // "sum", "Sum" is drawn in the primary color and the last 11 - 3 = 8
                    // characters, "mer look", are dimmed. For query "look" the whole name is
                    // dimmed.
                    if (text.startsWith(wardrobeSearch.query, true)) {
                        color(colorTextPrimary) {
                            inSpans(StyleSpan((fontRegular ?: Typeface.DEFAULT).style)) {
                                append(text.take(wardrobeSearch.query.length))
                            }
                        }
                        color(colorTextTeritary) {
                            inSpans(StyleSpan((fontLight ?: Typeface.DEFAULT).style)) {
                                append(text.takeLast(text.length - wardrobeSearch.query.length))
                            }
                        }
                    } else {
                        color(colorTextTeritary) {
                            inSpans(StyleSpan((fontLight ?: Typeface.DEFAULT).style)) {
                                append(text)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Both checks return false, so DiffUtil treats each item of a submitted list as a new row
     * replacing the old one, and every row is bound again.
     */
    private class DiffCallback : DiffUtil.ItemCallback<WardrobeSearch>() {
        override fun areItemsTheSame(oldItem: WardrobeSearch, newItem: WardrobeSearch): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: WardrobeSearch, newItem: WardrobeSearch): Boolean {
            return false
        }
    }

    companion object {
        /**
         * Receives the WardrobeSearch of the tapped row.
         */
        interface OnClickListener {
            fun onItemClick(item: WardrobeSearch)
        }
    }
}
