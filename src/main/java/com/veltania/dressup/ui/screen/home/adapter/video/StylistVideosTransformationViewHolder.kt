/*
 * Row that hosts a nested list of transformation videos. Each holder creates one
 * StylistVideoAdapter and attaches it to binding.videos once in init. Every bind then only hands
 * the entry's video list to that adapter.
 */
package com.veltania.dressup.ui.screen.home.adapter.video

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.veltania.dressup.databinding.ItemHomeStylistVideosTransformationBinding
import com.veltania.dressup.ui.screen.home.adapter.HomeEntity

class StylistVideosTransformationViewHolder(binding: ItemHomeStylistVideosTransformationBinding) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = StylistVideoAdapter().apply {
        // PREVENT_WHEN_EMPTY delays restoring the inner list's scroll state until the adapter has
        // items.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    init {
        binding.videos.let {
            it.adapter = adapter
            it.itemAnimator = DefaultItemAnimator().apply {
                // With change animations off, updated video items redraw in place rather than
                // cross-fading.
                supportsChangeAnimations = false
            }
        }
    }

    fun bind(inspirationEntry: HomeEntity.StylistVideosTransformationEntry) {
        // The adapter survives recycling, so each bind replaces its contents with this entry's
        // videos.
        adapter.submitList(inspirationEntry.video)
    }

    companion object {

        fun from(parent: ViewGroup): StylistVideosTransformationViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemHomeStylistVideosTransformationBinding.inflate(inflater, parent, false)
            return StylistVideosTransformationViewHolder(binding)
        }
    }

}
