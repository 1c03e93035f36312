/*
 * Shows a stylist's services as a list of rows with a title and a price in rubles, and reports row
 * taps through a callback. submitList feeds items to ListAdapter, which diffs them with
 * DiffCallback. Each bind hands the current listener to the holder.
 */
package com.veltania.dressup.ui.screen.stylistProfile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.R
import com.veltania.dressup.databinding.ItemStylistServiceBinding
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistService

class ServicesAdapter : ListAdapter<StylistService, ServicesAdapter.ItemPagesViewHolder>(DiffCallback()) {

    /**
     * Read at bind time and captured by each row's click handler, so a new value reaches only rows
     * bound after it is set.
     */
    var listener: ((StylistService) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemPagesViewHolder {
        val binding = ItemStylistServiceBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemPagesViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemPagesViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, listener)
    }

    class ItemPagesViewHolder(
        private val binding: ItemStylistServiceBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: StylistService, listener: ((StylistService) -> Unit)?) {
            // Uses the service title when present; otherwise ids 1 to 4 get fixed Russian titles,
            // and any other id gets a generic unnamed-service title.
            binding.tvServiceName.text = item.service?.title ?: let {
                when(item.stylistServiceId) {
                    1 -> "Ревизия гардероба"
                    2 -> "Шоппинг сопровождение"
                    3 -> "Образы в лукбук"
                    4 -> "Составить образ"
                    else -> "Безымянная услуга"
                }
            }
            // The price is passed to the cost_in_rubles format as a string, so a price of 1500
            // fills the placeholder with "1500".
            binding.tvServicePrice.text = binding.root.context.getString(R.string.cost_in_rubles, "${item.price}")

            binding.root.setOnClickListener {
                listener?.invoke(item)
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<StylistService>() {
        override fun areItemsTheSame(oldItem: StylistService, newItem: StylistService): Boolean {
            // Identity is full equality, so an item with any changed field counts as a different
            // item rather than an updated one.
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: StylistService, newItem: StylistService): Boolean {
            return oldItem == newItem
        }
    }
}
