/*
 * Shows a favourites list with four row kinds: an ideas header, an ideas list, a stories header
 * and a stories list. getItemViewType maps each FavouritesEntity subclass to a
 * FavouritesEntityType ordinal, onCreateViewHolder turns that ordinal into a holder, and
 * onBindViewHolder checks the item's class again before binding. All clicks are forwarded to the
 * one OnClickListener passed in, and DiffCallback lets submitted lists be diffed row by row.
 */
package com.veltania.dressup.ui.screen.inspiration.favourites

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.databinding.ItemFavouriteIdeasTitleBinding
import com.veltania.dressup.databinding.ItemFavouriteStoriesTitleBinding
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteIdeaModel
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteStoryModel
import com.veltania.dressup.ui.screen.inspiration.favourites.ideas.IdeasViewHolder
import com.veltania.dressup.ui.screen.inspiration.favourites.stories.StoriesViewHolder

class FavouritesAdapter(
    private val listener: OnClickListener,
) : ListAdapter<FavouritesEntity, RecyclerView.ViewHolder>(DiffCallback()) {

    companion object {
        /**
         * The hosting screen implements this; header rows call the two "all" methods, and the item
         * methods reach the list holders as lambdas.
         */
        interface OnClickListener {
            fun onAllIdeasClick()
            fun onAllStoriesClick()
            fun onIdeaClick(item: FavouriteIdeaModel)
            fun onIdeaFavClick(item: FavouriteIdeaModel)
            fun onStoryClick(item: FavouriteStoryModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // viewType is the ordinal from getItemViewType, so an Ideas item gives IDEAS.ordinal = 1
        // and gets an IdeasViewHolder; any other number throws below.
        return when(viewType) {
            FavouritesEntityType.IDEAS_ALL.ordinal -> {
                IdeasAllViewHolder(
                    ItemFavouriteIdeasTitleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    listener = listener
                )
            }
            FavouritesEntityType.IDEAS.ordinal -> {
                IdeasViewHolder.from(parent)
            }
            FavouritesEntityType.STORIES_ALL.ordinal -> {
                StoriesAllViewHolder(
                    ItemFavouriteStoriesTitleBinding.inflate(
                        LayoutInflater.from(parent.context), parent, false
                    ),
                    listener = listener
                )
            }
            FavouritesEntityType.STORIES.ordinal -> StoriesViewHolder.from(parent)
            else -> throw IllegalArgumentException("Wrong viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The safe casts leave a holder of the wrong class unbound rather than crashing; because
        // getItemViewType and onCreateViewHolder use the same mapping, each item reaches its
        // matching holder.
        when(val item = getItem(position)) {
            is FavouritesEntity.IdeasAll -> {
                (holder as? IdeasAllViewHolder)?.bind()
            }
            is FavouritesEntity.Ideas -> {
                (holder as? IdeasViewHolder)?.bind(
                    items = item,
                    ideasListener = { listener.onIdeaClick(it) },
                    ideasFavListener = { listener.onIdeaFavClick(it) }
                )
            }
            is FavouritesEntity.StoriesAll -> {
                (holder as? StoriesAllViewHolder)?.bind()
            }
            is FavouritesEntity.Stories -> {
                (holder as? StoriesViewHolder)?.bind(
                    items = item,
                    storiesListener = { listener.onStoryClick(it) }
                )
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // The when is exhaustive over the sealed class, so adding a subclass without a case here
        // fails to compile.
        val type = when (item) {
            is FavouritesEntity.IdeasAll -> FavouritesEntityType.IDEAS_ALL
            is FavouritesEntity.Ideas -> FavouritesEntityType.IDEAS
            is FavouritesEntity.StoriesAll -> FavouritesEntityType.STORIES_ALL
            is FavouritesEntity.Stories -> FavouritesEntityType.STORIES
        }

        // Both this method and onCreateViewHolder use ordinals, so reordering the enum changes the
        // numbers but keeps both sides in step.
        return type.ordinal
    }

    class IdeasAllViewHolder(
        private val binding: ItemFavouriteIdeasTitleBinding,
        private val listener: OnClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * This runs on every bind, and setOnClickListener replaces the earlier handler, so
         * rebinding never stacks handlers.
         */
        fun bind() {
            binding.tvMore.setOnClickListener {
                listener.onAllIdeasClick()
            }
        }
    }
    class StoriesAllViewHolder(
        private val binding: ItemFavouriteStoriesTitleBinding,
        private val listener: OnClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.tvMore.setOnClickListener {
                listener.onAllStoriesClick()
            }
        }
    }

    private class DiffCallback: DiffUtil.ItemCallback<FavouritesEntity>() {
        override fun areItemsTheSame(
            oldItem: FavouritesEntity,
            newItem: FavouritesEntity,
        ): Boolean {
            // Ids come from each row's text resource, so rows of different kinds with default
            // resources never match, and two rows of the same kind always do.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: FavouritesEntity,
            newItem: FavouritesEntity
        ): Boolean {
            // Data-class equality compares textRes and the ideas or pages list, so a changed list
            // makes the row rebind.
            return oldItem == newItem
        }
    }
}
