/*
 * Shows a list of City values as rows, each showing the city name, and passes a tapped row's City
 * to onClick. ListAdapter diffs each newly submitted list against the current one with
 * DiffCallback and rebinds only the rows that changed.
 */
package com.veltania.dressup.ui.screen.profile.profileLocation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.databinding.ItemCityBinding
import com.veltania.dressup.ui.screen.profile.profileLocation.entity.City

class CityAdapter(
    private val onClick: (City) -> Unit
) : ListAdapter<City, CityAdapter.CityViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CityViewHolder {
        val binding = ItemCityBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CityViewHolder, position: Int) {
        holder.bind(getItem(position), onClick)
    }

    class CityViewHolder(
        private val binding: ItemCityBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Sets a new listener on every bind, so a recycled row reports the City it now shows.
         */
        fun bind(item: City, onClick: (City) -> Unit) {
            binding.tvCity.text = item.city
            binding.root.setOnClickListener { onClick(item) }
        }
    }

    /**
     * Both checks use data-class equality over name and coords. So a city whose coords change
     * counts as one item removed and a new one added, not as an updated row.
     */
    private class DiffCallback : DiffUtil.ItemCallback<City>() {
        override fun areItemsTheSame(oldItem: City, newItem: City): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: City, newItem: City): Boolean = oldItem == newItem
    }
}
