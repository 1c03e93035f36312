/*
 * Shows CreateLookItem rows in a list or grid, with a check box that reflects isSelected, and
 * passes row clicks to clickListener. The current layoutType's ordinal is the view type of every
 * row, so when changeLayout changes it, onCreateViewHolder builds holders of the matching kind.
 * When isReplace is true, both holders swap the check box's look for a radio-button selector. Each
 * holder binds the same data: the image through Coil, the name, the checked state and the click
 * handler.
 */
package com.veltania.dressup.ui.screen.lookbook.createLookItems.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import coil.Coil
import coil.request.ImageRequest

import com.veltania.dressup.R
import com.veltania.dressup.databinding.ItemLookbookCreateLookItemBinding
import com.veltania.dressup.databinding.ItemLookbookCreateLookItemGridBinding
import com.veltania.dressup.ui.screen.lookbook.createLookItems.entity.CreateLookItem
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.StuffAdapter

class CreateLookItemsAdapter(
    private val clickListener: (CreateLookItem) -> Unit,
    private val isReplace: Boolean
) :
    ListAdapter<CreateLookItem, CreateLookItemsAdapter.ViewHolder>(
        DiffCallback()
    ) {

    /**
     * Starts as LINEAR, the same default the view model's layout holds.
     */
    private var layoutType = StuffAdapter.Companion.AdapterTypeEnum.LINEAR

    fun changeLayout(layoutType: StuffAdapter.Companion.AdapterTypeEnum) {
        if (this.layoutType != layoutType) {
            this.layoutType = layoutType
            // The items themselves have not changed, so a diff would find nothing; a full refresh
            // makes every row ask again for its view type and get rebuilt.
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The holder class follows the viewType, which carries the layoutType ordinal.
        return if (viewType == StuffAdapter.Companion.AdapterTypeEnum.LINEAR.ordinal) {
            ItemViewHolder(
                ItemLookbookCreateLookItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        } else {
            // GRID, and any ordinal other than LINEAR's, gets the grid binding.
            GridItemViewHolder(
                ItemLookbookCreateLookItemGridBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The same for every position, so all rows share one layout at a time.
        return layoutType.ordinal
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    abstract class ViewHolder(
        binding: ViewBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        abstract fun bind(item: CreateLookItem)
    }

    /**
     * Both checks use equals, so an item whose equality changes is handled as a removal plus an
     * insertion rather than as a change in place.
     */
    private class DiffCallback : DiffUtil.ItemCallback<CreateLookItem>() {
        override fun areItemsTheSame(
            oldItem: CreateLookItem,
            newItem: CreateLookItem
        ): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: CreateLookItem,
            newItem: CreateLookItem
        ): Boolean {
            return oldItem == newItem
        }
    }

    inner class ItemViewHolder(
        private val binding: ItemLookbookCreateLookItemBinding
    ) : ViewHolder(binding) {

        override fun bind(item: CreateLookItem) {

            val ivImage = binding.ivImage
            // The request is tied to this ImageView, and a null image leaves Coil with no url to
            // fetch.
            Coil.imageLoader(ivImage.context).enqueue(
                ImageRequest.Builder(ivImage.context)
                    .data(item.value.image?.url)
                    .target(ivImage)
                    .build()
            )
            binding.tvName.text = item.value.name

            binding.cbSelect.apply {
                // isReplace is fixed for the adapter's lifetime, so all rows get the same style
                // and a recycled view never needs the default restored.
                if (isReplace) {
                    background = null
                    buttonDrawable = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.selector_radio_button
                    )
                }
                // Set on every bind so a recycled view does not keep the previous row's state.
                isChecked = item.isSelected
            }
            // The listener captures the item bound now and is replaced whenever the holder is
            // bound again.
            binding.root.setOnClickListener {
                clickListener(item)
            }
        }
    }

    inner class GridItemViewHolder(
        private val binding: ItemLookbookCreateLookItemGridBinding
    ) : ViewHolder(binding) {

        /**
         * Binds the same data as ItemViewHolder, through the grid layout's binding.
         */
        override fun bind(item: CreateLookItem) {

            val ivImage = binding.ivImage
            Coil.imageLoader(ivImage.context).enqueue(
                ImageRequest.Builder(ivImage.context)
                    .data(item.value.image?.url)
                    .target(ivImage)
                    .build()
            )
            binding.tvName.text = item.value.name

            binding.cbSelect.apply {
                if (isReplace) {
                    background = null
                    buttonDrawable = ContextCompat.getDrawable(
                        binding.root.context,
                        R.drawable.selector_radio_button
                    )
                }
                isChecked = item.isSelected
            }
            binding.root.setOnClickListener {
                clickListener(item)
            }
        }
    }
}
