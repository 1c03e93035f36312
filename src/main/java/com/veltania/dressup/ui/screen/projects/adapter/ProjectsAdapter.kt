/*
 * Shows a list of projects in a RecyclerView, each row with a name, a preview image and a "more"
 * button. ProjectsAdapter inflates rows from ItemProjectBinding and passes each item, along with
 * both click callbacks, to ItemIdeasViewHolder.bind. Submitted lists are diffed by DiffCallback
 * using equality.
 */
package com.veltania.dressup.ui.screen.projects.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veltania.dressup.databinding.ItemProjectBinding
import com.veltania.dressup.ui.screen.projects.entity.ProjectClass

class ProjectsAdapter :
    ListAdapter<ProjectClass, ProjectsAdapter.ItemIdeasViewHolder>(DiffCallback()) {
    /**
     * Each row captures this callback's value when it is bound, so rows already on screen keep the
     * old value until they are bound again.
     */
    var listener: ((ProjectClass) -> Unit)? = null
    var moreListener: ((ProjectClass) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemIdeasViewHolder {
        val binding =
            ItemProjectBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        return ItemIdeasViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemIdeasViewHolder, position: Int) {
        // The !! throws if the submitted list holds a null entry.
        val item = getItem(position)!!
        holder.bind(item, listener,moreListener)
    }

    /**
     * Both checks use equals, so an item that is no longer equal to its old version counts as a
     * different item and is animated as a removal plus an insertion rather than an in-place
     * change.
     */
    private class DiffCallback: DiffUtil.ItemCallback<ProjectClass>(){
        override fun areItemsTheSame(oldItem: ProjectClass, newItem: ProjectClass): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ProjectClass, newItem: ProjectClass): Boolean {
            return oldItem == newItem
        }
    }

    class ItemIdeasViewHolder(val binding: ItemProjectBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ProjectClass,
            listener: ((ProjectClass) -> Unit)?,
            moreListener: ((ProjectClass) -> Unit)?
        ) {
            binding.title.text = item.name
            val previewUrl = item.image
            when {
                // Uses the first image entry when the list is non-null and non-empty, and
                // otherwise falls back to the first page's PNG.
                previewUrl?.isNotEmpty() == true ->
                    Glide.with(binding.root.context).load(previewUrl.first().url).into(binding.image)

                else -> try {
                    // If pages is empty, first() throws and the catch below runs.
                    Glide.with(binding.root.context).load(item.pages.first().imagePng?.url).into(binding.image)
                } catch (e: Exception) {
                    // The clear is needed because a recycled view may still show the previous
                    // item's preview.
                    Glide.with(binding.root.context).clear(binding.image)
                    binding.image.setImageResource(android.R.color.transparent)
                }
            }

            // Handlers are set again on every bind so a recycled view reports the item it now
            // shows.
            binding.root.setOnClickListener {
                listener?.invoke(item)
            }

            binding.more.setOnClickListener {
                moreListener?.invoke(item)
            }
        }
    }
}
