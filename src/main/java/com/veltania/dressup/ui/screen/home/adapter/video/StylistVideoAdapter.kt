/*
 * Binds BannersResponse.Advertisement items to cells that show an image and a name, and opens the
 * item's url when a cell is tapped. ListAdapter diffs each submitted list with DiffCallback. It
 * matches items by id and redraws a cell only when its item is no longer equal to the old one.
 */
package com.veltania.dressup.ui.screen.home.adapter.video

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.veltania.dressup.data.network.response.BannersResponse
import com.veltania.dressup.databinding.ItemStylistVideoCellBinding
import com.veltania.dressup.ui.utils.openUrl

/**
 * Cells of a stylist video row. The advertisement's image is the preview and its url the video,
 * opened on tap.
 */
class StylistVideoAdapter :
    ListAdapter<BannersResponse.Advertisement, StylistVideoAdapter.StylistVideoViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StylistVideoViewHolder {
        val binding = ItemStylistVideoCellBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return StylistVideoViewHolder(binding)
    }

    override fun onBindViewHolder(holder: StylistVideoViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class StylistVideoViewHolder(private val binding: ItemStylistVideoCellBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(video: BannersResponse.Advertisement) {
            // Coil loads the image into the cell asynchronously.
            binding.ivImage.load(video.image.url)
            binding.tvName.text = video.name
            // The listener is replaced on every bind, so a recycled cell opens the url of the item
            // it now shows.
            binding.root.setOnClickListener {
                // The context is taken from the cell at tap time, so the adapter stores no context
                // of its own.
                binding.root.context.openUrl(video.url, true)
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<BannersResponse.Advertisement>() {
        override fun areItemsTheSame(
            oldItem: BannersResponse.Advertisement,
            newItem: BannersResponse.Advertisement
        ) = oldItem.id == newItem.id

        /**
         * Relies on the item's equals, so any difference that equals detects redraws the cell.
         */
        override fun areContentsTheSame(
            oldItem: BannersResponse.Advertisement,
            newItem: BannersResponse.Advertisement
        ) = oldItem == newItem
    }
}
