/*
 * Shows StylistProfileAccessPerson rows in a RecyclerView, each with an avatar, a name, a location
 * and a radio indicator. DiffCallback compares whole items by equality for both identity and
 * contents. The holder loads the avatar with Coil as a circle crop, or shows a plain circle when
 * there is no URL. Tapping a row flips the radio on the view only and passes the item to the
 * listener.
 */
package com.veltania.dressup.ui.screen.profile.profileSettings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.clear
import coil.load
import coil.transform.CircleCropTransformation

import com.veltania.dressup.R
import com.veltania.dressup.databinding.ItemProfileBinding
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistProfileAccessPerson

class ProfileAdapter :
    ListAdapter<StylistProfileAccessPerson, ProfileAdapter.ItemStylistViewHolder>(DiffCallback()) {

    /**
     * Read at bind time, so rows bound before this is set keep a null listener until they are
     * rebound.
     */
    var listener: ((StylistProfileAccessPerson) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemStylistViewHolder {
        val binding = ItemProfileBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemStylistViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemStylistViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    private class DiffCallback : DiffUtil.ItemCallback<StylistProfileAccessPerson>() {
        override fun areItemsTheSame(
            oldItem: StylistProfileAccessPerson,
            newItem: StylistProfileAccessPerson
        ): Boolean {
            // Identity uses full equality, so an item whose fields change is treated as a removal
            // plus an insertion rather than an in-place update.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: StylistProfileAccessPerson,
            newItem: StylistProfileAccessPerson
        ): Boolean {
            return oldItem == newItem
        }
    }

    class ItemStylistViewHolder(
        private val binding: ItemProfileBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(
            profileEntry: StylistProfileAccessPerson,
            listener: ((StylistProfileAccessPerson) -> Unit)? = null,
        ) {
            profileEntry.image?.url?.let { url ->
                binding.ivImage.load(url) {
                    transformations(CircleCropTransformation())
                    placeholder(R.drawable.ic_circle_placeholder)
                    fallback(R.drawable.ic_circle_placeholder)
                }
            } ?: let {
                // Cancels any request still loading for the item this recycled view showed before,
                // so a late image cannot replace the fallback.
                binding.ivImage.clear()
                binding.ivImage.setImageResource(R.drawable.bg_circle_secondary)
            }
            // Restores the radio from the item on every bind, which undoes any earlier tap toggle
            // on this view.
            binding.ivRadio.isSelected = profileEntry.isAccessed
            binding.tvFullName.text = profileEntry.fullName
            // Shows the fixed fallback text when either address or addressString is null.
            binding.tvLocation.text = profileEntry.address?.addressString ?: "Не указан"
            binding.root.setOnClickListener {
                // Only the view is toggled; profileEntry.isAccessed stays the same unless the
                // listener changes the data.
                binding.ivRadio.isSelected = !binding.ivRadio.isSelected
                listener?.invoke(profileEntry)
            }
        }
    }
}
