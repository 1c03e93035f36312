/*
 * Binds one stylist card in the home list. bind fills the avatar, online dot, name, location,
 * handle and heart from a StylistEntry, and sends card taps to listener. Heart taps always reach
 * favListener, but they flip the heart and notify the HomeController given to the factory only
 * when Constants.subscribed is true.
 */
package com.veltania.dressup.ui.screen.home.adapter.stylist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import coil.clear
import coil.load
import coil.transform.CircleCropTransformation

import com.veltania.dressup.R
import com.veltania.dressup.databinding.ItemStylistBinding
import com.veltania.dressup.ui.base.entity.Stylist
import com.veltania.dressup.ui.screen.home.HomeController
import com.veltania.dressup.ui.screen.home.adapter.HomeEntity
import com.veltania.dressup.ui.utils.Constants

class StylistViewHolder(private val binding: ItemStylistBinding,private val homeController: HomeController) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        stylistEntry: HomeEntity.StylistEntry,
        listener: (HomeEntity.StylistEntry) -> Unit,
        favListener: ((HomeEntity.StylistEntry) -> Unit)? = null
    ) {
        val stylist = stylistEntry.stylist
        // A recycled holder may still show the previous stylist's avatar, so the else branch
        // cancels any pending load and shows a placeholder circle instead.
        if (stylist.image?.url != null) {
            val ivImage = binding.ivImage
            val url = stylist.image?.url
            ivImage.load(url) {
                transformations(CircleCropTransformation())
            }
        } else {
            val ivImage = binding.ivImage
            ivImage.clear()
            binding.ivImage.setImageResource(R.drawable.bg_circle_secondary)
        }
        // Only the FREE status selects the dot; every other status leaves it unselected.
        binding.ivOnline.isSelected = stylist.status == Stylist.Status.FREE
        binding.tvFullName.text = stylist.fullName
        // A null address, and below a null handle, fall back to the not_specified text.
        binding.tvLocation.text =
            stylist.address?.addressString ?: binding.root.context.getString(R.string.not_specified)
        binding.tvInsta.text =
            stylist.inst ?: binding.root.context.getString(R.string.not_specified)

        binding.ivLike.isSelected = stylist.isFavourite

        binding.root.setOnClickListener {
            listener.invoke(stylistEntry)
        }

        binding.ivLike.setOnClickListener {
            favListener?.invoke(stylistEntry)
            // Only subscribed users can toggle the favourite state
            if(Constants.subscribed){
                // The heart is flipped first, and its new state is what the controller receives.
                // For example, an unselected heart becomes selected and stylistToFavourites(id,
                // true) is sent. stylist.isFavourite is not changed here, so a rebind from the
                // same entry shows the earlier state.
                binding.ivLike.isSelected = !binding.ivLike.isSelected
                homeController.stylistToFavourites(stylist.id, binding.ivLike.isSelected)
            }

        }
    }

    companion object {

        fun from(parent: ViewGroup, homeController: HomeController): StylistViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemStylistBinding.inflate(inflater, parent, false)
            return StylistViewHolder(binding,homeController)
        }
    }

}
