/*
 * Renders Project items as clickable rows. isForItem claims any Project, getViewHolder inflates
 * the row layout, and onBindViewHolder casts the holder and item back to their concrete types
 * before binding. Binding loads the project image and wires two taps to the callbacks given to the
 * constructor: the whole row goes to onItemClick and the more button to onMoreClick.
 */
package com.veltania.dressup.ui.screen.projects.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import coil.load
import com.veltania.dressup.data.network.response.projects.Project
import com.veltania.dressup.databinding.ItemProjectBinding
import com.veltania.dressup.ui.base.adapter.BaseAdapterDelegate

class ProjectsDelegate(
    private val onMoreClick: (Project) -> Unit,
    private val onItemClick: (Project) -> Unit
) : BaseAdapterDelegate() {

    /**
     * Matches on type alone, so position and the surrounding list play no part in the choice.
     */
    override fun isForItem(item: Any, items: MutableList<Any>, position: Int): Boolean {
        return item is Project
    }

    override fun getViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): ViewHolder {
        val view = ItemProjectBinding.inflate(
            inflater,
            parent,
            false
        )
        return ProjectViewHolder(view)
    }

    /**
     * The casts assume the holder came from getViewHolder and the item passed isForItem; any other
     * pairing throws ClassCastException.
     */
    override fun onBindViewHolder(
        item: Any,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ProjectViewHolder).bind(item as Project)
    }

    inner class ProjectViewHolder(private val view: ItemProjectBinding) :
        ViewHolder(view.root) {
        fun bind(item: Project) {
            // A project with no image, or an image with no url, gives null, and that null is
            // passed to load unchanged.
            val imageUrl = item.image?.url
            view.image.load(imageUrl)


            // Listeners are set again on every bind and capture the current item, so a recycled
            // holder reports the project it now shows.
            view.root.setOnClickListener {
                onItemClick(item)
            }
            view.more.setOnClickListener {
                onMoreClick(item)
            }
        }
    }
}
