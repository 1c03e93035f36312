/*
 * Hosts the favourite stories section. A single StoriesAdapter is created with the holder and
 * attached to the pages list in init, and bind replaces its list and its tap callback.
 */
package com.veltania.dressup.ui.screen.inspiration.favourites.stories

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.databinding.ItemFavouriteStoriesBinding
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteStoryModel
import com.veltania.dressup.ui.screen.inspiration.favourites.FavouritesEntity

class StoriesViewHolder(private val binding: ItemFavouriteStoriesBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val adapter = StoriesAdapter()

    init {
        // Holds back restoring the list's scroll state until the adapter has items.
        adapter.stateRestorationPolicy =
            RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
        binding.pages.adapter = adapter
    }

    fun bind(items: FavouritesEntity.Stories, storiesListener: (FavouriteStoryModel) -> Unit) {
        with(binding) {
            // A null or empty pages list hides the list and shows tvEmpty, and submitList with
            // null clears the adapter.
            pages.isVisible=!items.pages.isNullOrEmpty()
            tvEmpty.isVisible = items.pages.isNullOrEmpty()
            adapter.submitList(items.pages)
            adapter.listener = storiesListener

        }
    }

    companion object {
        fun from(parent: ViewGroup): StoriesViewHolder {
            val binding = ItemFavouriteStoriesBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return StoriesViewHolder(binding)
        }
    }
}
