/*
 * Shows a nested horizontal list as a single row of an outer list. Any RecyclerViewDelegate item
 * is claimed. Binding registers the item's own delegate on the row's nested DelegationAdapter and
 * gives that adapter the item's list with nulls removed. It then attaches the adapter to the row's
 * RecyclerView with a horizontal LinearLayoutManager, so the inner rows are drawn by whatever
 * delegate the item carries.
 */
package com.veltania.dressup.ui.screen.projects.delegates

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.veltania.dressup.data.ui.RecyclerViewDelegate
import com.veltania.dressup.databinding.ItemRecyclerViewBinding
import com.veltania.dressup.ui.base.adapter.BaseAdapterDelegate
import com.veltania.dressup.ui.base.adapter.DelegationAdapter

class RecyclerViewAdapterDelegate : BaseAdapterDelegate() {

    override fun isForItem(item: Any, items: MutableList<Any>, position: Int): Boolean {
        // Star projections accept the wrapper whatever its type arguments are.
        return item is RecyclerViewDelegate<*, *>
    }

    override fun getViewHolder(inflater: LayoutInflater, parent: ViewGroup): ViewHolder {
        val view = ItemRecyclerViewBinding.inflate(inflater, parent, false)
        return RecyclerViewHolder(view)
    }

    override fun onBindViewHolder(
        item: Any,
        holder: ViewHolder,
        payloads: MutableList<Any>
    ) {
        (holder as RecyclerViewHolder).bind(item as RecyclerViewDelegate<*, *>)
    }

    inner class RecyclerViewHolder(private val view: ItemRecyclerViewBinding) :
        ViewHolder(view.root) {
        /**
         * One nested adapter per row, built on its first bind, so each row keeps its own items.
         */
        private val adapter by lazy {
            DelegationAdapter()
        }

        fun bind(item: RecyclerViewDelegate<*, *>) {
            // The cast to AdapterDelegate<List<Any>> is unchecked and holds only if the item's
            // delegate can handle the element types in its list.
            @Suppress("UNCHECKED_CAST")
            adapter.getDelegatesManager().addDelegate(item.delegate as AdapterDelegate<List<Any>>)
            // Null entries are dropped before the items reach the nested delegates; for example,
            // [a, null, b] becomes [a, b].
            adapter.setItems(item.list.filterNotNull())
            // The items were replaced wholesale, so the whole nested list is refreshed.
            adapter.notifyDataSetChanged()
            // The binding's root view is itself the nested RecyclerView.
            val recyclerView = view.root
            recyclerView.adapter = adapter
            recyclerView.layoutManager = LinearLayoutManager(
                recyclerView.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
        }
    }
}
