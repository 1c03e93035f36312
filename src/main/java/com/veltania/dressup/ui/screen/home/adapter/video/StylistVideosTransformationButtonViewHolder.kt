/*
 * Title row for the transformation videos section; the factory inflates the layout into the parent
 * without attaching it, and bind hands taps on ivMore to the supplied callback.
 */
package com.veltania.dressup.ui.screen.home.adapter.video

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veltania.dressup.databinding.ItemHomeStylistVideosTransformationTitleBinding

class StylistVideosTransformationButtonViewHolder(private val binding: ItemHomeStylistVideosTransformationTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(listener: () -> Unit) {
        // Setting the listener again on rebind overwrites the old one, so no callback from a
        // previous binding remains.
        binding.ivMore.setOnClickListener { listener.invoke() }
    }

    companion object {

        fun from(parent: ViewGroup): StylistVideosTransformationButtonViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            val binding = ItemHomeStylistVideosTransformationTitleBinding.inflate(inflater, parent, false)
            return StylistVideosTransformationButtonViewHolder(binding)
        }
    }

}
