/*
 * Row holder for a single button in the home list; the factory inflates its layout and bind routes
 * taps on that button to a no-argument callback.
 */
package com.veltania.dressup.ui.screen.home.adapter.stylist

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.veltania.dressup.databinding.ItemHomeStylistsButtonBinding

class StylistButtonViewHolder(private val binding: ItemHomeStylistsButtonBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(listener: () -> Unit) {
        binding.button.setOnClickListener { listener.invoke() }
    }

    companion object {

        fun from(parent: ViewGroup): StylistButtonViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            // Passing false leaves attaching to RecyclerView, which adds the row view itself.
            val binding = ItemHomeStylistsButtonBinding.inflate(inflater, parent, false)
            return StylistButtonViewHolder(binding)
        }
    }

}
