/*
 * Shows a list of images in a RecyclerView, loads each one by its URL with Coil, and reports taps
 * to the callback given at construction. The adapter keeps its own mutable copy of the images.
 * updateImages replaces that copy and redraws every row, while removeImage drops a single item and
 * animates only that row.
 */
package com.veltania.dressup.ui.screen.gallery.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.veltania.dressup.data.network.response.ImageResponse
import com.veltania.dressup.databinding.ItemGalleryBinding

class GalleryAdapter(private val listener: (ImageResponse) -> Unit) : RecyclerView.Adapter<GalleryAdapter.GalleryViewHolder>() {

    val images: MutableList<ImageResponse> = mutableListOf()

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list are
     * not seen until this is called again.
     */
    fun updateImages(images: List<ImageResponse>) {
        this.images.clear()
        this.images.addAll(images)
        notifyDataSetChanged()
    }

    fun removeImage(image: ImageResponse) {
        // indexOf matches with equals, so the first equal image is removed, and an image that is
        // not in the list is ignored.
        val index = images.indexOf(image)
        if (index >= 0) {
            images.removeAt(index)
            notifyItemRemoved(index)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GalleryViewHolder {
        val binding = ItemGalleryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return GalleryViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: GalleryViewHolder, position: Int) {
        holder.bind(images[position])
    }

    override fun getItemCount(): Int = images.size

    class GalleryViewHolder(
        val binding: ItemGalleryBinding,
        private val listener: (ImageResponse) -> Unit
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(image: ImageResponse) {
            with(binding) {

                root.setOnClickListener {
                    listener(image)
                }

                val url = image.url
                ivImage.load(url)
                // The URL becomes the view's shared-element transition name, so two items with the
                // same URL get the same name.
                ivImage.transitionName = image.url
            }
        }

    }

}
