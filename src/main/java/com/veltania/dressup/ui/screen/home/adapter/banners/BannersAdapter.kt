/*
 * Turns a list of BannerCarousel items into pager pages: each page loads its imageUrl through Coil
 * into the image view and opens the item's advertisementUrl when tapped. Being a ListAdapter, it
 * takes new lists through submitList, and the DiffCallback compares old and new lists so only
 * changed pages are rebound.
 */
package com.veltania.dressup.ui.screen.home.adapter.banners

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.veltania.dressup.databinding.ItemBannerBinding
import com.veltania.dressup.ui.screen.home.entity.BannerCarousel
import com.veltania.dressup.ui.utils.openUrl

class BannersAdapter :
    ListAdapter<BannerCarousel, BannersAdapter.BannersViewHolder>(DiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannersViewHolder {
        return BannersViewHolder(
            ItemBannerBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: BannersViewHolder, position: Int) {
        val banner = getItem(position)
        holder.bind(banner)
    }

    class BannersViewHolder(private val binding: ItemBannerBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(banner: BannerCarousel) {
            binding.image.apply {
                val url = banner.imageUrl
                context.imageLoader.enqueue(
                    ImageRequest.Builder(context)
                        .data(url)
                        .target(this)
                        .build()
                )
            }
            // The listener captures this banner, so rebinding the holder to another item replaces
            // it and a tap opens the item currently shown.
            binding.image.setOnClickListener {
                val context = binding.root.context
                val url = banner.advertisementUrl
                context.openUrl(url, true)
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<BannerCarousel>() {
        /**
         * Items with the same id count as the same page, so a changed image or link under an
         * unchanged id rebinds that page in place instead of removing and inserting it.
         */
        override fun areItemsTheSame(oldItem: BannerCarousel, newItem: BannerCarousel): Boolean {
            return oldItem.id == newItem.id
        }

        /**
         * Relies on BannerCarousel's equals, so any difference it reports triggers a rebind.
         */
        override fun areContentsTheSame(oldItem: BannerCarousel, newItem: BannerCarousel): Boolean {
            return oldItem == newItem
        }
    }
}
