/*
 * Shows subscription offers in a RecyclerView list, loading each image, sizing it to a fixed
 * height-to-width ratio and sending row taps to an optional listener. The owner sets activeSub and
 * activeDate, and at bind time the row whose id equals activeSub shows an until-date. Both
 * DiffUtil checks compare items by full equality.
 */
package com.veltania.dressup.ui.screen.profile.fullAccess.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import coil.load
import coil.request.CachePolicy

import com.veltania.dressup.R
import com.veltania.dressup.databinding.ItemSubscriptionNewBinding
import com.veltania.dressup.ui.screen.profile.fullAccess.entity.SubscriptionInfo

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.math.roundToInt

class SubscriptionsAdapter : ListAdapter<SubscriptionInfo, SubscriptionsAdapter.ItemIdeasViewHolder>(DiffCallback()) {

    /**
     * Set by the owner; while null, taps on rows do nothing.
     */
    var listener: ((SubscriptionInfo) -> Unit)? = null
    /**
     * Id of the active subscription; it stays 0 until the owner sets it, so before that only an
     * item with id 0 would match.
     */
    var activeSub : Int = 0
    var activeDate: Date = Date()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemIdeasViewHolder {
        val binding = ItemSubscriptionNewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemIdeasViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ItemIdeasViewHolder, position: Int) {
        // The active values are read at bind time, so notifyItemRangeChanged after the status
        // arrives shows them.
        holder.bind(getItem(position), listener, activeSub, activeDate)
    }

    class ItemIdeasViewHolder(private val binding: ItemSubscriptionNewBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(item: SubscriptionInfo, listener: ((SubscriptionInfo) -> Unit)?, activeSub: Int, activeDate: Date) {

            // A null image falls back to an empty URL; with the memory cache off, each bind loads
            // the image through Coil's other sources again.
            binding.ivImage.load(item.image?.url ?: "") {
                memoryCachePolicy(CachePolicy.DISABLED)
            }
            val layoutParams = binding.ivImage.layoutParams
            // Height comes from the current width: a width of 350 px gives 350 * 1.3942857 ≈ 488
            // px.
            layoutParams.height =
                (layoutParams.width * 1.3942857f).roundToInt()
            binding.ivImage.layoutParams = layoutParams
            binding.root.setOnClickListener { listener?.invoke(item) }

            // Only the active row gets its text set here, formatted as dd.MM.yyyy with zero-padded
            // day and month; this method leaves tvDates unchanged on other rows.
            if (item.id == activeSub) {
                binding.tvDates.text =
                    binding.root.context.getString(R.string.until_date, SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(activeDate))
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<SubscriptionInfo>() {
        /**
         * Identity is full equality, so an edited item counts as a removal plus an insertion, not
         * an in-place change.
         */
        override fun areItemsTheSame(oldItem: SubscriptionInfo, newItem: SubscriptionInfo): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SubscriptionInfo, newItem: SubscriptionInfo): Boolean {
            return oldItem == newItem
        }
    }
}
