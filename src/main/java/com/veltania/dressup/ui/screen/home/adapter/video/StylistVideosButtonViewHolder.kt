/*
 * Title row for the stylist videos section; the factory inflates it without attaching it, and bind
 * forwards taps on ivMore to the given callback.
 */
package com.veltania.dressup.ui.screen.home.adapter.video

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veltania.dressup.databinding.ItemHomeStylistVideosTitleBinding

class StylistVideosButtonViewHolder(private val binding: ItemHomeStylistVideosTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(listener: () -> Unit) {
        // Each bind replaces the earlier listener, so a recycled row fires only its latest
        // callback.
        binding.ivMore.setOnClickListener { listener.invoke() }
    }

    companion object {

        fun from(parent: ViewGroup): StylistVideosButtonViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemHomeStylistVideosTitleBinding.inflate(inflater, parent, false)
            return StylistVideosButtonViewHolder(binding)
        }
    }

}
