/*
 * Feeds a RecyclerView from the ProjectElement lists submitted through ListAdapter and shows each
 * element's image as a tile. onCreateViewHolder inflates the tile layout. onBindViewHolder passes
 * the element and the current listener to the holder. DiffCallback decides which rows change
 * between lists.
 */
package com.veltania.dressup.ui.screen.projects.editor.newObject.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.veltania.dressup.data.network.response.projects.ProjectElement
import com.veltania.dressup.databinding.ItemProjectObjectBinding

class NewObjectsListAdapter() : ListAdapter<ProjectElement, NewObjectsListAdapter.ItemProjectObjectViewHolder>(DiffCallback()) {

    /**
     * The listener is read at bind time, so one assigned after rows are bound reaches those rows
     * only once they are rebound.
     */
    var listener: ((ProjectElement) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemProjectObjectViewHolder {
        return ItemProjectObjectViewHolder(ItemProjectObjectBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: ItemProjectObjectViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class ItemProjectObjectViewHolder(val binding: ItemProjectObjectBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: ProjectElement, listener: ((ProjectElement) -> Unit)?) {
            // Decoding at 200 px in RGB_565 uses less memory per bitmap than the default
            // ARGB_8888, which suits a grid of thumbnails.
            Glide
                .with(binding.root.context)
                .load(item.image.url ?: "")
                .format(DecodeFormat.PREFER_RGB_565)
                .override(200)
                .into(binding.image)

            binding.root.setOnClickListener {
                listener?.invoke(item)
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<ProjectElement>() {
        /**
         * Whole-value equality also serves as identity, so an edited element shows up as a removed
         * row plus an inserted one, not as a changed row.
         */
        override fun areItemsTheSame(oldItem: ProjectElement, newItem: ProjectElement): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ProjectElement, newItem: ProjectElement): Boolean {
            return oldItem == newItem
        }
    }
}
