/*
 * Binds the inspiration section header and forwards taps on its more link to
 * onAllInspirationClick.
 */
package com.veltania.dressup.ui.screen.home.adapter.inspiration

import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.databinding.ItemHomeInspirationTitleBinding
import com.veltania.dressup.ui.screen.home.adapter.HomeAdapter

class InspirationTitleViewHolder(
    private val binding: ItemHomeInspirationTitleBinding,
    private val listener: HomeAdapter.Companion.OnClickListener
) : RecyclerView.ViewHolder(binding.root) {

    fun bind() {
        binding.tvMore.setOnClickListener {
            listener.onAllInspirationClick()
        }
    }

}
