/*
 * A home-list row that embeds a nested RecyclerView of fixed-width inspiration cards. Each holder
 * creates one InspirationAdapter and attaches it in init. bind then submits the entry's list and
 * replaces both callbacks, so the same nested adapter is reused as the outer row is recycled.
 */
package com.veltania.dressup.ui.screen.home.adapter.inspiration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.databinding.ItemHomeInspirationBinding
import com.veltania.dressup.ui.screen.home.adapter.HomeEntity
import com.veltania.dressup.ui.screen.home.entity.InspirationResponse

class InspirationHomeViewHolder(
    binding: ItemHomeInspirationBinding,
) : RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun from(parent: ViewGroup): InspirationHomeViewHolder {
            val binding =
                ItemHomeInspirationBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return InspirationHomeViewHolder(binding)
        }
    }

    private val adapter = InspirationAdapter(true).apply {
        // Saved scroll state is held back until the nested list has items, so it survives a list
        // that arrives after restoration.
        stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
    }

    init {
        binding.inspirations.adapter = adapter
        binding.inspirations.itemAnimator = DefaultItemAnimator().apply {
            // Without change animations, an item updated in place is redrawn directly instead of
            // cross-fading.
            supportsChangeAnimations = false
        }
    }

    fun bind(inspirationEntry: HomeEntity.InspirationEntry, listener: (InspirationResponse) -> Unit, favListener: (InspirationResponse) -> Unit) {
        // submitList diffs against the previous list, so rebinding the same entry causes no card
        // changes.
        adapter.submitList(inspirationEntry.inspirations)
        adapter.listener = listener
        adapter.favListener = favListener
    }
}
