/*
 * Shows picker entities in a RecyclerView. Each row loads its image through Coil and shows the
 * entity's selection number in a counter view when it is selected. A tap reports the bound entity
 * and its isSelected flag to the OnClickListener, whose arguments match updateImageInList in the
 * view model. Rows reflect a new state only after a fresh list is submitted and rebound.
 */
package com.veltania.dressup.ui.dialog.imagepicker.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.veltania.dressup.databinding.ItemMultiplyImageBinding

class MultiplyImagePickerDialogAdapter(
    private val listener: Companion.OnClickListener
) : ListAdapter<MultiplyImagePickerEntity, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        return MultiplyImageViewHolder(
            ItemMultiplyImageBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is MultiplyImageViewHolder) {
            holder.bind(item) {
                // Passes isSelected as isAlreadyTaken, as it was at bind time, so a second tap
                // before a rebind reports the old state.
                listener.updateItemClick(item, item.isSelected)
            }
        }
    }

    private class DiffCallback : DiffUtil.ItemCallback<MultiplyImagePickerEntity>() {
        /**
         * Full equality is used, so an entity whose selection changed counts as a different item,
         * not an updated one.
         */
        override fun areItemsTheSame(
            oldItem: MultiplyImagePickerEntity,
            newItem: MultiplyImagePickerEntity
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: MultiplyImagePickerEntity,
            newItem: MultiplyImagePickerEntity
        ): Boolean = oldItem == newItem
    }

    class MultiplyImageViewHolder(
        private val binding: ItemMultiplyImageBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(
            entity: MultiplyImagePickerEntity,
            updateItemListener: (MultiplyImagePickerEntity) -> Unit
        ) {
            val context = binding.dialogImage.context
            // The request is queued asynchronously and targets the row's ImageView directly.
            Coil.imageLoader(context).enqueue(
                ImageRequest.Builder(context)
                    .data(entity.image)
                    .target(binding.dialogImage)
                    .build()
            )
            // The activated state follows selection, and the counter text is blank for unselected
            // entities even if selectedNumber is left over.
            binding.counter.isActivated = entity.isSelected
            binding.counter.text = if (entity.isSelected) {
                entity.selectedNumber.toString()
            } else {
                ""
            }
            binding.dialogImage.setOnClickListener {
                updateItemListener(entity)
            }
        }
    }

    companion object {
        /**
         * A fun interface, so callers can pass a lambda.
         */
        fun interface OnClickListener {
            fun updateItemClick(item: MultiplyImagePickerEntity, isAlreadyTaken: Boolean)
        }
    }
}
