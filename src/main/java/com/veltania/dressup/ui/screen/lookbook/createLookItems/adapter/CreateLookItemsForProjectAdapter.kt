/*
 * Shows ProjectElement entries as rows with an image and a tag, hides the selection box, and
 * passes row clicks to clickListener. onCreateViewHolder ignores viewType and always builds the
 * one GridItemViewHolder from the same item binding. changeLayout stores the new layoutType and
 * makes every row bind again. Rows are compared with equals for both identity and content.
 */
package com.veltania.dressup.ui.screen.lookbook.createLookItems.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import coil.Coil
import coil.request.ImageRequest

import com.veltania.dressup.data.network.response.projects.ProjectElement
import com.veltania.dressup.databinding.ItemLookbookCreateLookItemBinding
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.StuffAdapter

class CreateLookItemsForProjectAdapter(
    private val clickListener: (ProjectElement) -> Unit,
) :
    ListAdapter<ProjectElement, CreateLookItemsForProjectAdapter.ViewHolder>(
        DiffCallback()
    ) {

    private var layoutType = StuffAdapter.Companion.AdapterTypeEnum.LINEAR

    fun changeLayout(layoutType: StuffAdapter.Companion.AdapterTypeEnum) {
        if (this.layoutType != layoutType) {
            this.layoutType = layoutType
            // A full refresh: every visible row is bound again.
            notifyDataSetChanged()
        }
    }

    /**
     * Every row gets the same binding, whatever viewType is passed in.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return GridItemViewHolder(
                    ItemLookbookCreateLookItemBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    abstract class ViewHolder(
        binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: ProjectElement)
    }

    /**
     * With equals used for both checks, a changed element is handled as a removal plus an
     * insertion rather than an update.
     */
    private class DiffCallback : DiffUtil.ItemCallback<ProjectElement>() {
        override fun areItemsTheSame(
            oldItem: ProjectElement,
            newItem: ProjectElement
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ProjectElement,
            newItem: ProjectElement
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class GridItemViewHolder(
        private val binding: ItemLookbookCreateLookItemBinding
    ) : ViewHolder(binding) {
        override fun bind(item: ProjectElement) {

            val ivImage = binding.ivImage
            // image is read without a null check, so each element must carry one.
            Coil.imageLoader(ivImage.context).enqueue(
                ImageRequest.Builder(ivImage.context)
                    .data(item.image.url)
                    .target(ivImage)
                    .build()
            )
            // The tag is shown in the name field.
            binding.tvName.text = item.tag
            // Hidden on every bind, and nothing here shows it again, so no row shows a selection
            // state.
            binding.cbSelect.visibility = View.GONE

            // The listener captures the element bound now and is replaced on each rebind.
            binding.root.setOnClickListener {
                clickListener(item)
            }
        }
    }
}
