/*
 * Hosts the favourite ideas section. Each holder creates one IdeasAdapter and attaches it in init,
 * and bind swaps in the new list and callbacks, showing an empty-state text instead of the list
 * when there are no ideas.
 */
package com.veltania.dressup.ui.screen.inspiration.favourites.ideas

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.databinding.ItemFavouriteIdeasBinding
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteIdeaModel
import com.veltania.dressup.ui.screen.inspiration.favourites.FavouritesEntity

class IdeasViewHolder(private val binding: ItemFavouriteIdeasBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val adapter = IdeasAdapter()

    init {
        // Restoring the scroll state waits until the adapter has items, so a list that is
        // recreated before its data arrives keeps its position.
        adapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.ideas.adapter = adapter
    }

    fun bind(
        items: FavouritesEntity.Ideas,
        ideasListener: (FavouriteIdeaModel) -> Unit,
        ideasFavListener: (FavouriteIdeaModel) -> Unit

    ) {
        with(binding) {
            ideas.isVisible=!items.ideas.isNullOrEmpty()
            tvEmpty.isVisible = items.ideas.isNullOrEmpty()
            adapter.submitList(items.ideas)
            // Rows already bound keep the lambdas they captured until they are bound again.
            adapter.listener = ideasListener
            adapter.favListener = ideasFavListener

        }
    }

    companion object {
        fun from(parent: ViewGroup): IdeasViewHolder {
            val binding = ItemFavouriteIdeasBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return IdeasViewHolder(binding)
        }
    }
}
