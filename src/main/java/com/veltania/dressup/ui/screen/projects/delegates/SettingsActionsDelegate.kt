/*
 * Renders ProjectSettingsActionsDelegate items as tappable rows, each with a title and an icon.
 * Every tap passes the bound item to the one action callback given to the constructor, so a single
 * handler serves all action rows. The holder and item casts in onBindViewHolder depend on the
 * pairing set up by isForItem and getViewHolder.
 */
package com.veltania.dressup.ui.screen.projects.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import com.veltania.dressup.data.ui.projects.ProjectSettingsActionsDelegate
import com.veltania.dressup.databinding.ItemProjectSettingsBinding
import com.veltania.dressup.ui.base.adapter.BaseAdapterDelegate

class SettingsActionsDelegate(
    private val action: (ProjectSettingsActionsDelegate) -> Unit
) : BaseAdapterDelegate() {

    override fun isForItem(item: Any, items: MutableList<Any>, position: Int): Boolean {
        return item is ProjectSettingsActionsDelegate
    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = ItemProjectSettingsBinding.inflate(inflater, parent, false)
        return ProjectSettingsActionsViewHolder(view)
    }

    override fun onBindViewHolder(
        item: Any,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as ProjectSettingsActionsViewHolder).bind(item as ProjectSettingsActionsDelegate)
    }

    inner class ProjectSettingsActionsViewHolder(private val view: ItemProjectSettingsBinding) :
        ViewHolder(view.root) {
        fun bind(item: ProjectSettingsActionsDelegate) {
            // The listener captures the current item, so a recycled row reports the action it now
            // shows.
            view.root.setOnClickListener {
                action(item)
            }
            view.title.setText(item.text)
            // icon is used as a drawable resource id and applied as the view's background.
            view.icon.setBackgroundResource(item.icon)
        }
    }
}
