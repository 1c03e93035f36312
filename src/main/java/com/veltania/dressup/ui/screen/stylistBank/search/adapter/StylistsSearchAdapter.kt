/*
 * Shows stylist search results in a RecyclerView list and highlights the typed query inside each
 * stylist's name. The adapter keeps the current query and click listener as mutable properties and
 * passes both to the view holder on every bind. Changes to them therefore only affect rows bound
 * afterwards. Each holder fills in an avatar, an availability indicator, the name, Instagram and
 * location, and uses a not-specified string when text is missing. DiffUtil matches rows by id and
 * rebinds a row when its contents differ.
 */
package com.veltania.dressup.ui.screen.stylistBank.search.adapter

import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.text.inSpans
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import coil.transform.CircleCropTransformation
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.stylist.StylistResponse
import com.veltania.dressup.databinding.ItemStylistBinding
import com.veltania.dressup.ui.utils.getColorCompat
import com.veltania.dressup.ui.utils.getFont

class StylistsSearchAdapter :
    ListAdapter<StylistResponse.StylistItemResponse, StylistsSearchAdapter.StylistSearchViewHolder>(
        StylistsSearchAdapter.DiffCallback()
    ) {
    /**
     * The listener is read at bind time and captured by each row's click handler; when it is null,
     * clicks do nothing.
     */
    var listener: ((StylistResponse.StylistItemResponse) -> Unit)? = null
    /**
     * An empty query renders every word in the primary style. DiffCallback compares only items, so
     * changing this value alone does not rebind rows already on screen.
     */
    var query: String = ""

    override fun onBindViewHolder(holder: StylistSearchViewHolder, position: Int) =
        holder.bind(query = query, item = getItem(position), listener = listener)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = StylistSearchViewHolder(
        binding = ItemStylistBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    class StylistSearchViewHolder(
        private val binding: ItemStylistBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        // Colors and fonts are resolved once per holder from its context, not on each bind.
        private val colorTextPrimary =
            binding.root.context.getColorCompat(R.color.commonTextPrimary)
        private val colorTextTeritary =
            binding.root.context.getColorCompat(R.color.commonTextTeritary)
        // Falls back to the default typeface if the font lookup yields null.
        private val fontRegular =
            binding.root.context.getFont(R.font.nunitosans_regular) ?: Typeface.DEFAULT
        private val fontLight = binding.root.context.getFont(R.font.nunitosans_light)?: Typeface.DEFAULT

        fun bind(
            query: String,
            item: StylistResponse.StylistItemResponse,
            listener: ((StylistResponse.StylistItemResponse) -> Unit)?
        ) {
            /*Image*/
            binding.ivImage.load(item.image?.url) {
                transformations(CircleCropTransformation())
                placeholder(R.drawable.ic_circle_placeholder)
                // Coil shows the placeholder while loading and the fallback when the url is null,
                // for example when item.image is missing.
                fallback(R.drawable.ic_circle_placeholder)
            }
            /*Status*/
            binding.ivOnline.isSelected = item.status == StylistResponse.StylistItemResponse.Status.FREE
            /*Full name with the query highlighted*/
            binding.tvFullName.text = buildItemsText(query = query, item = item)
            /*Instagram account*/
            binding.tvInsta.text = item.inst ?:binding.root.context.getString(R.string.not_specified)
            /*Location*/
            binding.tvLocation.text = item.address?.addressString?:binding.root.context.getString(R.string.not_specified)
            /*Click*/
            binding.root.setOnClickListener {
                listener?.invoke(item)
            }
        }

        // Builds the name word by word, styling each word on its own and separating the words with
        // spaces.
        private fun buildItemsText(query: String,item: StylistResponse.StylistItemResponse):SpannedString{
            val builder = SpannableStringBuilder()

            item.fullName.split(" ")
                .forEach {
                    // With an empty query no word is dimmed: every word gets the regular style and
                    // the primary color.
                    if(query.isEmpty())
                        builder.inSpans(
                            /*Regular*/
                            StyleSpan(fontRegular.style),
                            /*Primary color Char*/
                            ForegroundColorSpan(colorTextPrimary)
                        ) {
                            append(it)
                        } else
                    if(it.startsWith(query,true))
                        builder.inSpans(
                            /*Regular*/
                            StyleSpan(fontRegular.style),
                            /*Primary color Char*/
                            ForegroundColorSpan(colorTextPrimary)
                        ) {
                            append(it.take(query.length))
                        }
                        .inSpans(
                            /*Light*/
                            StyleSpan(fontLight.style),
                            /*Teritary color*/
                            ForegroundColorSpan(colorTextTeritary)
                        ) {
                            // The prefix check guarantees the word is at least as long as the
                            // query, so this count is never negative.
                            append(it.takeLast(it.length-query.length))
                        }
                else builder.inSpans(
                            /*Light*/
                            StyleSpan(fontLight.style),
                            /*Teritary color*/
                            ForegroundColorSpan(colorTextTeritary)
                        ){
                            append(it)
                        }
                    // A space follows every word, including the last, so the result ends with one
                    // trailing space.
                    builder.append(" ")
                }
            // Returns an immutable copy of the built text together with its spans.
            return SpannedString(builder)
        }

    }
    /*CALLBACK*/
    private class DiffCallback : DiffUtil.ItemCallback<StylistResponse.StylistItemResponse>() {
        override fun areItemsTheSame(
            oldItem: StylistResponse.StylistItemResponse,
            newItem: StylistResponse.StylistItemResponse
        ): Boolean {
            // An equal id means the same stylist row, so DiffUtil can move or update that row
            // instead of recreating it.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: StylistResponse.StylistItemResponse,
            newItem: StylistResponse.StylistItemResponse
        ): Boolean {
            // Uses the item's equals, so any field that differs triggers a rebind of that row.
            return oldItem == newItem
        }
    }
}
