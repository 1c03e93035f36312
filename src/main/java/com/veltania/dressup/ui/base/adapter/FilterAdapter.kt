/*
 * Shows a lookbook filter panel as a diffed RecyclerView list of FilterEntity rows.
 * getItemViewType maps each entity subtype to a FilterEntityType ordinal, onCreateViewHolder
 * inflates the matching binding and holder for that ordinal, and onBindViewHolder casts the holder
 * back by the item's subtype, so all three mappings must stay in step. Interactive holders forward
 * clicks and slider drags to the listener as entities. The adapter never edits its own list, so
 * new states appear only after a new list is submitted and DiffCallback reports the changed rows.
 */
package com.veltania.dressup.ui.base.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.veltania.dressup.databinding.ItemLookbookFilterCheckboxBinding
import com.veltania.dressup.databinding.ItemLookbookFilterRadioBinding
import com.veltania.dressup.databinding.ItemLookbookFilterRangeSliderBinding
import com.veltania.dressup.databinding.ItemLookbookFilterSubtitleBinding
import com.veltania.dressup.databinding.ItemLookbookFilterTitleBinding
import com.veltania.dressup.ui.base.delegates.FilterClickListenerDelegate
import com.veltania.dressup.ui.base.entity.FilterEntity
import com.veltania.dressup.ui.base.entity.FilterEntityType

class FilterAdapter(
    private val listener: FilterClickListenerDelegate
) : ListAdapter<FilterEntity, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * Creates one holder per view-type ordinal, and any value not produced by getItemViewType
     * throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = when (viewType) {
        FilterEntityType.TITLE.ordinal -> {
            TitleViewHolder(
                ItemLookbookFilterTitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
        FilterEntityType.SUBTITLE.ordinal -> {
            SubtitleViewHolder(
                ItemLookbookFilterSubtitleBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                )
            )
        }
        FilterEntityType.CHECKBOX.ordinal -> {
            CheckboxViewHolder(
                ItemLookbookFilterCheckboxBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), listener
            )
        }
        FilterEntityType.RADIO.ordinal -> {
            RadioViewHolder(
                ItemLookbookFilterRadioBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), listener
            )
        }
        // Reuses the plain checkbox layout but with its own holder, so taps reach
        // clickSeasonCheckbox instead of clickCheckbox.
        FilterEntityType.SEASON_CHECKBOX.ordinal -> {
            SeasonCheckboxViewHolder(
                ItemLookbookFilterCheckboxBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), listener
            )
        }
        FilterEntityType.RANGE_SLIDER.ordinal -> {
            RangeSliderViewHolder(
                ItemLookbookFilterRangeSliderBinding.inflate(
                    LayoutInflater.from(
                        parent.context
                    ), parent, false
                ), listener
            )
        }
        else -> throw IllegalArgumentException("Wrong viewType")
    }

    /**
     * Each cast succeeds only because getItemViewType gave this position the ordinal whose holder
     * is cast here. Changing one mapping without the other makes it throw ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is FilterEntity.Title -> {
                val titleView = holder as TitleViewHolder
                titleView.bind(item)
            }
            is FilterEntity.Subtitle -> {
                val subtitleView = holder as SubtitleViewHolder
                subtitleView.bind(item)
            }
            is FilterEntity.Checkbox -> {
                val checkboxView = holder as CheckboxViewHolder
                checkboxView.bind(item)
            }
            is FilterEntity.SeasonCheckbox -> {
                val checkboxView = holder as SeasonCheckboxViewHolder
                checkboxView.bind(item)
            }
            is FilterEntity.Radio -> {
                val radioView = holder as RadioViewHolder
                radioView.bind(item)
            }
            is FilterEntity.RangeSlider -> {
                val rangeSliderView = holder as RangeSliderViewHolder
                rangeSliderView.bind(item)
            }
        }
    }

    /**
     * With no else branch, this when only compiles while these six cases cover every FilterEntity
     * subtype, so adding a subtype forces a new ordinal here.
     */
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is FilterEntity.Title -> FilterEntityType.TITLE.ordinal
        is FilterEntity.Subtitle -> FilterEntityType.SUBTITLE.ordinal
        is FilterEntity.Checkbox -> FilterEntityType.CHECKBOX.ordinal
        is FilterEntity.Radio -> FilterEntityType.RADIO.ordinal
        is FilterEntity.SeasonCheckbox -> FilterEntityType.SEASON_CHECKBOX.ordinal
        is FilterEntity.RangeSlider -> FilterEntityType.RANGE_SLIDER.ordinal
    }


    class CheckboxViewHolder(
        private val binding: ItemLookbookFilterCheckboxBinding,
        private val listener: FilterClickListenerDelegate
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The click is on the whole row and passes the entity as it was bound. The checkbox state
         * shown comes only from entity.isChecked on the next bind.
         */
        fun bind(entity: FilterEntity.Checkbox) {
            binding.cbFilter.setText(entity.title)
            binding.cbFilter.setChecked(entity.isChecked)
            binding.root.setOnClickListener {
                listener.clickCheckbox(entity)
            }
        }
    }

    class SeasonCheckboxViewHolder(
        private val binding: ItemLookbookFilterCheckboxBinding,
        private val listener: FilterClickListenerDelegate
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: FilterEntity.SeasonCheckbox) {
            binding.cbFilter.setText(entity.title)
            binding.cbFilter.setChecked(entity.isChecked)
            binding.root.setOnClickListener {
                listener.clickSeasonCheckbox(entity)
            }
        }
    }

    class RadioViewHolder(
        private val binding: ItemLookbookFilterRadioBinding,
        private val listener: FilterClickListenerDelegate
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Works like the checkbox: the listener gets the bound entity, and which radio ends up
         * checked depends on the list submitted afterwards.
         */
        fun bind(entity: FilterEntity.Radio) {
            binding.rbFilter.setText(entity.title)
            binding.rbFilter.setChecked(entity.isChecked)
            binding.root.setOnClickListener {
                listener.clickRadio(entity)
            }
        }
    }

    class RangeSliderViewHolder(
        private val binding: ItemLookbookFilterRangeSliderBinding,
        private val listener: FilterClickListenerDelegate
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: FilterEntity.RangeSlider) {
            val range = listOf(entity.min.toFloat(), entity.max.toFloat())
            // A recycled holder still carries the listener from its previous entity. Clearing it
            // first stops that stale entity being reported, and setting values before re-adding
            // the listener keeps this setValues from reaching it.
            binding.rbFilter.clearOnChangeListeners()
            binding.rbFilter.setValues(range)
            // Only user drags are reported, and values are truncated to Int; for example, thumbs
            // at 12.7 and 48.2 give copy(min = 12, max = 48). Indexes 0 and 1 rely on the slider
            // having two thumbs, as set by the two-value range above.
            binding.rbFilter.addOnChangeListener { slider, _, fromUser ->
                if (fromUser) listener.changeRange(entity.copy(min = slider.values[0].toInt(), max = slider.values[1].toInt()))
            }
        }
    }

    class TitleViewHolder(
        private val binding: ItemLookbookFilterTitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: FilterEntity.Title) {
            binding.tvTitle.setText(entity.title)
        }
    }

    class SubtitleViewHolder(
        private val binding: ItemLookbookFilterSubtitleBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(entity: FilterEntity.Subtitle) {
            binding.tvTitle.setText(entity.subtitle)
        }
    }

    /**
     * Rows are matched by id, so a row whose checked state or range changed under the same id is
     * rebound rather than removed and reinserted. Content equality uses FilterEntity's equals.
     */
    private class DiffCallback : DiffUtil.ItemCallback<FilterEntity>() {

        override fun areItemsTheSame(oldItem: FilterEntity, newItem: FilterEntity) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: FilterEntity, newItem: FilterEntity) =
            oldItem == newItem
    }
}
