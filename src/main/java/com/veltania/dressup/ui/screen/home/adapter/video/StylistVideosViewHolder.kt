/*
 * Row that holds a nested list of stylist videos. It makes a single StylistVideoAdapter per holder
 * and attaches it, along with an item animator, to binding.videos in init. bind then passes each
 * entry's videos to that same adapter.
 */
package com.veltania.dressup.ui.screen.home.adapter.video

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

import com.veltania.dressup.databinding.ItemHomeStylistVideosBinding
import com.veltania.dressup.ui.screen.home.adapter.HomeEntity

class StylistVideosViewHolder(binding: ItemHomeStylistVideosBinding) : RecyclerView.ViewHolder(binding.root) {

    private val adapter = StylistVideoAdapter().apply {
        // Inner scroll state is restored only once the adapter holds items, not while it is still
        // empty.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    init {
        binding.videos.let {
            it.adapter = adapter
            it.itemAnimator = DefaultItemAnimator().apply {
                // Turning off change animations makes changed items update without a cross-fade.
                supportsChangeAnimations = false
            }
        }
    }

    fun bind(inspirationEntry: HomeEntity.StylistVideosEntry) {
        // Because the holder keeps one adapter, binding a new entry swaps in that entry's video
        // list.
        adapter.submitList(inspirationEntry.video)
    }

    companion object {

        fun from(parent: ViewGroup): StylistVideosViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemHomeStylistVideosBinding.inflate(inflater, parent, false)
            return StylistVideosViewHolder(binding)
        }
    }

}
