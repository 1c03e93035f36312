/*
 * Shows stylist entries in a RecyclerView through ListAdapter, which diffs each submitted list
 * against the previous one using DiffCallback. onCreateViewHolder inflates one ItemStylistBinding
 * per row. onBindViewHolder passes the row's item and the adapter's current listener and
 * favListener to ItemStylistViewHolder.bind, which fills the views and sets up the click handlers.
 */
package com.veltania.dressup.ui.screen.stylistBank.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.clear
import coil.load
import coil.transform.CircleCropTransformation
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.stylist.StylistResponse.StylistItemResponse
import com.veltania.dressup.databinding.ItemStylistBinding

class StylistAdapter :
    ListAdapter<StylistItemResponse, StylistAdapter.ItemStylistViewHolder>(DiffCallback()) {

    /**
     * Both callbacks are read when a row is bound, so rows bound before these are assigned keep a
     * null callback until they are bound again.
     */
    var listener: ((stylist: StylistItemResponse) -> Unit)? = null
    var favListener: ((stylist: StylistItemResponse) -> Unit)? = null

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemStylistViewHolder {
        val binding = ItemStylistBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        return ItemStylistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemStylistViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener, favListener)
    }

    /**
     * Both checks use whole-object equality, so a row counts as the same item only when every
     * field matches.
     */
    private class DiffCallback : DiffUtil.ItemCallback<StylistItemResponse>() {
        override fun areItemsTheSame(
            oldItem: StylistItemResponse,
            newItem: StylistItemResponse
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: StylistItemResponse,
            newItem: StylistItemResponse
        ): Boolean = oldItem == newItem
    }

    class ItemStylistViewHolder(
        private val binding: ItemStylistBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            stylistEntry: StylistItemResponse,
            listener: ((stylist: StylistItemResponse) -> Unit)? = null,
            favListener: ((stylist: StylistItemResponse) -> Unit)? = null
        ) {

            // Coil shows the placeholder while loading and the fallback when the request data is
            // null, and both images are circle-cropped.
            stylistEntry.image?.url?.let { ivAvatar ->
                binding.ivImage.load(stylistEntry.image!!.url) {
                    transformations(CircleCropTransformation())
                    placeholder(R.drawable.ic_circle_placeholder)
                    fallback(R.drawable.ic_circle_placeholder)
                }
            } ?: apply {
                binding.ivImage.clear()
                binding.ivImage.setImageResource(R.drawable.bg_circle_secondary)
            }
            // The online indicator is selected only for status FREE.
            binding.ivOnline.isSelected =
                stylistEntry.status == StylistItemResponse.Status.FREE
            // Every literal "null" substring is removed before trimming, so "Ann null" becomes
            // "Ann".
            binding.tvFullName.text = stylistEntry.fullName.replace("null", "").trim()

            // A fixed fallback label is shown when the address or handle is missing.
            binding.tvLocation.text = stylistEntry.address?.addressString ?: "Не указан"
            binding.tvInsta.text = stylistEntry.inst ?: "Не указан"
            binding.ivLike.isSelected = stylistEntry.isFavourite

            binding.root.setOnClickListener {
                listener?.let {
                    listener.invoke(stylistEntry)
                }
            }
            binding.ivLike.setOnClickListener {
                // Only the icon's state is flipped here, and stylistEntry is left unchanged, so a
                // later rebind sets the icon from isFavourite again.
                binding.ivLike.isSelected = !binding.ivLike.isSelected
                favListener?.invoke(stylistEntry)
            }
        }
    }
}
