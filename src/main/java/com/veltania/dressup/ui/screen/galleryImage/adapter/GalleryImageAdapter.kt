/*
 * Holds the gallery's ImageResponse items and binds each one to a view that loads its URL with
 * Coil. updateImages replaces every item and calls notifyDataSetChanged, so all visible items
 * rebind even when only one has changed.
 */
package com.veltania.dressup.ui.screen.galleryImage.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.veltania.dressup.data.network.response.ImageResponse
import com.veltania.dressup.databinding.ItemGalleryImageBinding

/**
 * Pages of the full-screen gallery, one image each.
 */
class GalleryImageAdapter : RecyclerView.Adapter<GalleryImageAdapter.GalleryImageViewHolder>() {

    private val images: MutableList<ImageResponse> = mutableListOf()

    fun updateImages(images: List<ImageResponse>) {
        // The adapter keeps its own list, so later changes to the caller's list show only after
        // the next updateImages call.
        this.images.clear()
        this.images.addAll(images)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryImageViewHolder =
        GalleryImageViewHolder(
            ItemGalleryImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: GalleryImageViewHolder, position: Int) {
        // position always lies within images, because getItemCount reports the list's size.
        holder.bind(images[position])
    }

    override fun getItemCount(): Int = images.size

    class GalleryImageViewHolder(val binding: ItemGalleryImageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(image: ImageResponse) {
            binding.ivImage.load(image.url)
            // Same name as the grid cell, so the shared element transition finds its target.
            binding.ivImage.transitionName = image.url
        }
    }
}
