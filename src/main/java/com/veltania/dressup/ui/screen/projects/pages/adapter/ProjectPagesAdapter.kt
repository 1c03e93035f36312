/*
 * Shows project pages in a RecyclerView, each row loading its page's PNG with Glide and forwarding
 * taps on the row, duplicate icon and delete icon to callbacks. The adapter stores the callbacks
 * and hands them to each holder on bind, so a callback set later reaches only rows bound
 * afterwards. Lists arrive through ListAdapter and are diffed by DiffCallback.
 */
package com.veltania.dressup.ui.screen.projects.pages.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.veltania.dressup.data.network.response.projects.ProjectPageClass
import com.veltania.dressup.databinding.ItemProjectPageBinding

class ProjectPagesAdapter :
    ListAdapter<ProjectPageClass, ProjectPagesAdapter.ItemProjectPageViewHolder>(DiffCallback()) {

    /**
     * Runs on a tap anywhere on a row; while null, taps do nothing, as with the two callbacks
     * below.
     */
    var listener: ((ProjectPageClass) -> Unit)? = null
    var duplicateListener: ((ProjectPageClass) -> Unit)? = null
    var deleteListener: ((ProjectPageClass) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemProjectPageViewHolder {
        val binding = ItemProjectPageBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ItemProjectPageViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemProjectPageViewHolder, position: Int) {
        // The current callbacks are read on every bind, so recycled rows pick up replaced
        // listeners.
        holder.bind(getItem(position), listener, duplicateListener, deleteListener)
    }

    class ItemProjectPageViewHolder(val binding: ItemProjectPageBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(
            item: ProjectPageClass,
            listener: ((ProjectPageClass) -> Unit)?,
            duplicateListener: ((ProjectPageClass) -> Unit)?,
            deleteListener: ((ProjectPageClass) -> Unit)?
        ) {
            with(binding) {
                // A null image or URL is passed to Glide as an empty string rather than null.
                Glide.with(root.context).load(item.imagePng?.url ?: "").into(ivImage)
                ivDuplicate.setOnClickListener {
                    duplicateListener?.invoke(item)
                }
                ivDelete.setOnClickListener {
                    deleteListener?.invoke(item)
                }
                root.setOnClickListener {
                    listener?.invoke(item)
                }
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ProjectPageClass>() {

        override fun areItemsTheSame(
            oldItem: ProjectPageClass,
            newItem: ProjectPageClass
        ): Boolean {
            // Identity uses the same equals as contents, so a page whose fields change counts as a
            // removed item plus a new one.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ProjectPageClass,
            newItem: ProjectPageClass
        ): Boolean {
            // Reached only when areItemsTheSame is true, which already means equal, so this
            // returns true whenever it runs.
            return oldItem == newItem
        }

    }
}
