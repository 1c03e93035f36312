/*
 * Binds one TrialSubscription into its own card layout and restyles the card for selection, in the
 * same way as the default holder except for the icon. The adapter creates it through from() and
 * then calls bind() and setSelected() on every bind. The subscribe button reports the item to the
 * shared listener, while the adapter handles taps on the card.
 */
package com.veltania.dressup.ui.screen.subscribe.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView

import com.veltania.dressup.R
import com.veltania.dressup.databinding.ItemSubscriptionTrialBinding

class TrialSubscriptionViewHolder(
    private val binding: ItemSubscriptionTrialBinding,
    private val listener: (SubscriptionsEntity) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The listener is replaced on every bind, so a recycled holder passes its current item.
     */
    fun bind(item: SubscriptionsEntity.TrialSubscription) {
        binding.textViewTitle.text = item.title
        binding.textViewPrice.text = item.formattedPrice
        binding.buttonSubscribe.setOnClickListener {
            listener(item)
        }
    }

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
        // Unlike the default holder, this icon keeps its drawable and only changes tint between
        // these two colors.
        val iconColorRes = if (isSelected) {
            R.color.commonIconTeritary
        } else {
            R.color.commonIconSecondary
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
        // mutate() gives this view its own drawable state, so the tint does not spread to other
        // drawables loaded from the same resource. The tint is applied again on every bind.
        DrawableCompat.setTint(
            DrawableCompat.wrap(binding.buttonSubscribe.drawable.mutate()),
            ContextCompat.getColor(binding.root.context, iconColorRes) // Ссылка на цвет
        )
    }

    companion object {
        fun from(
            parent: ViewGroup, listener: (SubscriptionsEntity) -> Unit
        ): TrialSubscriptionViewHolder {
            // attachToParent is false because RecyclerView attaches the item view itself.
            val binding = ItemSubscriptionTrialBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )

            return TrialSubscriptionViewHolder(binding, listener)
        }
    }
}
