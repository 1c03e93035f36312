/*
 * Binds one DefaultSubscription into a card layout and restyles the card for its selected or
 * unselected state. The adapter creates the holder through from() and then calls bind() and
 * setSelected() on every bind. Taps on the subscribe button go to the shared listener, while taps
 * on the card itself are wired by the adapter for selection.
 */
package com.veltania.dressup.ui.screen.subscribe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import com.veltania.dressup.R
import com.veltania.dressup.databinding.ItemSubscriptionDefaultBinding

class DefaultSubscriptionViewHolder(
    private val binding: ItemSubscriptionDefaultBinding,
    private val listener: (SubscriptionsEntity) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The button's click listener is replaced on every bind, so a recycled holder reports the item
     * it shows now rather than an earlier one.
     */
    fun bind(item: SubscriptionsEntity.DefaultSubscription) {
        binding.textViewTitle.text = item.title
        binding.textViewPrice.text = item.formattedPrice
        binding.buttonSubscribe.setOnClickListener {
            listener(item)
        }
    }

    /**
     * Each property picks one of two resources from the same flag; the selected card takes the
     * tint that the unselected title uses, and the other way round.
     */
    fun setSelected(isSelected: Boolean) {
        val cardTintColorRes = if (isSelected) {
            R.color.commonBackgroundQuartenary
        } else {
            R.color.commonBackgroundPrimary
        }
        val titleColorRes = if (isSelected) {
            R.color.commonBackgroundPrimary
        } else {
            R.color.commonBackgroundQuartenary
        }
        val priceColorRes = if (isSelected) {
            R.color.commonBackgroundPrimary
        } else {
            R.color.commonTextPrimary
        }
        // The icon changes by swapping whole drawables, not by tinting one.
        val iconRes = if (isSelected) {
            R.drawable.ic_right_white
        } else {
            R.drawable.ic_right_light
        }

        binding.cardLayoutRoot.backgroundTintList = ResourcesCompat.getColorStateList(
            binding.root.resources, cardTintColorRes, null
        )
        binding.textViewTitle.setTextColor(
            ResourcesCompat.getColor(
                binding.root.resources, titleColorRes, null
            )
        )
        binding.textViewPrice.setTextColor(
            ResourcesCompat.getColor(
                binding.root.resources, priceColorRes, null
            )
        )
        binding.buttonSubscribe.setImageResource(iconRes)

    }

    companion object {
        fun from(
            parent: ViewGroup, listener: (SubscriptionsEntity) -> Unit
        ): DefaultSubscriptionViewHolder {
            // attachToParent is false because RecyclerView adds the item view itself.
            val binding = ItemSubscriptionDefaultBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return DefaultSubscriptionViewHolder(binding, listener)
        }
    }
}
