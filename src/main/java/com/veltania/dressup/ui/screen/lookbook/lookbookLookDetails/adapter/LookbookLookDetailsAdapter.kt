/*
 * Shows a look's details as one mixed RecyclerView list built from six LookDetailsEntity subtypes:
 * look images, a removed-item message, a photo section title, photo thumbnails, an add-photo
 * button and a more button. Lists are handed to ListAdapter, which diffs them on a background
 * thread through DiffCallback. getItemViewType maps each row's subtype to a file-private constant,
 * onCreateViewHolder inflates the matching binding for that constant, and onBindViewHolder casts
 * the holder back by the same subtype, so these three mappings must be changed together. Clicks
 * from four holder kinds go to the single listener given to the constructor.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookLookDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.veltania.dressup.databinding.ItemLookDetailAddPhotoBinding
import com.veltania.dressup.databinding.ItemLookDetailItemPhotoBinding
import com.veltania.dressup.databinding.ItemLookDetailMoreButtonBinding
import com.veltania.dressup.databinding.ItemLookDetailPhotoBinding
import com.veltania.dressup.databinding.ItemLookDetailPhotoTitleBinding
import com.veltania.dressup.databinding.ItemLookDetailRemoveMessageBinding
import com.veltania.dressup.ui.screen.lookbook.lookbookLookDetails.LookbookLookDetailsListener

class LookbookLookDetailsAdapter(
    private val listener: LookbookLookDetailsListener
) : ListAdapter<LookDetailsEntity, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun getItem(position: Int): LookDetailsEntity {
        return super.getItem(position)
    }

    /**
     * Rows with the same id are treated as the same row, so its view is kept and only rebound when
     * equals reports a change. A changed id counts as a removal plus an insertion.
     */
    private class DiffCallback : DiffUtil.ItemCallback<LookDetailsEntity>() {
        override fun areItemsTheSame(oldItem: LookDetailsEntity, newItem: LookDetailsEntity): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: LookDetailsEntity, newItem: LookDetailsEntity): Boolean {
            return oldItem == newItem
        }
    }

    /**
     * viewType only ever comes from getItemViewType, so the else branch is reached only if a
     * constant is added there without a case here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_PHOTO -> {
                val binding = ItemLookDetailPhotoBinding.inflate(LayoutInflater.from(parent.context))
                PhotoViewHolder(binding)
            }

            TYPE_REMOVE_MESSAGE -> {
                val binding = ItemLookDetailRemoveMessageBinding.inflate(LayoutInflater.from(parent.context))
                RemoveMessageViewHolder(binding)
            }

            TYPE_PHOTO_TITLE -> {
                val binding = ItemLookDetailPhotoTitleBinding.inflate(LayoutInflater.from(parent.context))
                PhotoTitleViewHolder(binding, listener)
            }

            TYPE_PHOTO_ITEM -> {
                val binding = ItemLookDetailItemPhotoBinding.inflate(LayoutInflater.from(parent.context))
                PhotoItemViewHolder(binding, listener)
            }

            TYPE_ADD_BUTTON -> {
                val binding = ItemLookDetailAddPhotoBinding.inflate(LayoutInflater.from(parent.context))
                AddButtonViewHolder(binding, listener)
            }

            TYPE_MORE_BUTTON -> {
                val binding = ItemLookDetailMoreButtonBinding.inflate(LayoutInflater.from(parent.context))
                MoreButtonViewHolder(binding, listener)
            }

            else -> throw IllegalStateException()
        }
    }

    /**
     * Each cast holds only because getItemViewType chose the holder type from the same subtype at
     * this position. If a subtype is paired with the wrong holder, the cast throws
     * ClassCastException at bind time.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is LookDetailsEntity.Image -> {
                (holder as PhotoViewHolder).bind(item)
            }

            is LookDetailsEntity.ItemRemovedMessage -> {
                (holder as RemoveMessageViewHolder).bind(item)
            }

            is LookDetailsEntity.PhotoTitle -> {
                (holder as PhotoTitleViewHolder).bind(item)
            }

            is LookDetailsEntity.PhotoItem -> {
                (holder as PhotoItemViewHolder).bind(item)
            }

            is LookDetailsEntity.AddPhotoButton -> {
                (holder as AddButtonViewHolder).bind(item)
            }

            is LookDetailsEntity.MoreButton -> {
                (holder as MoreButtonViewHolder).bind(item)
            }
        }
    }

    /**
     * The when has no else branch, so it compiles only while it covers every LookDetailsEntity
     * subtype. For example, an AddPhotoButton at any position returns 4, and onCreateViewHolder
     * then builds an AddButtonViewHolder for it.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is LookDetailsEntity.Image -> TYPE_PHOTO
        is LookDetailsEntity.ItemRemovedMessage -> TYPE_REMOVE_MESSAGE
        is LookDetailsEntity.PhotoTitle -> TYPE_PHOTO_TITLE
        is LookDetailsEntity.PhotoItem -> TYPE_PHOTO_ITEM
        is LookDetailsEntity.AddPhotoButton -> TYPE_ADD_BUTTON
        is LookDetailsEntity.MoreButton -> TYPE_MORE_BUTTON
    }

    class PhotoViewHolder(
        private val binding: ItemLookDetailPhotoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(image: LookDetailsEntity.Image) {
            // Coil's load extension starts an image request for the url into this view.
            with(binding.ivLookImage) {
                load(image.url)
            }
        }
    }

    class RemoveMessageViewHolder(
        private val binding: ItemLookDetailRemoveMessageBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(removedMessage: LookDetailsEntity.ItemRemovedMessage) {
            // textRes is a string resource id, resolved with the context of the item's own view.
            binding.tvMessage.text = binding.root.context.getString(removedMessage.textRes)
        }
    }

    class PhotoTitleViewHolder(
        private val binding: ItemLookDetailPhotoTitleBinding,
        private val listener: LookbookLookDetailsListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(photoTitle: LookDetailsEntity.PhotoTitle) {
            binding.tvTitle.text = binding.root.context.getString(photoTitle.titleRes)
            // The click listener is set again on every bind, replacing the one from the row this
            // recycled holder showed before.
            binding.tvMore.setOnClickListener {
                listener.onMorePhotoClicked()
            }
        }
    }

    class PhotoItemViewHolder(
        private val binding: ItemLookDetailItemPhotoBinding,
        private val listener: LookbookLookDetailsListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * The receiver is ivImage, so load targets that view and the whole block's result is
         * returned from bind.
         */
        fun bind(photoItem: LookDetailsEntity.PhotoItem) = with(binding.ivImage) {
            load(photoItem.imageResponse.url)
            // The lambda captures this bind's photoItem, so after recycling, a tap reports the
            // image that is shown now and not an earlier one.
            binding.ivImage.setOnClickListener {
                listener.onPhotoClick(photoItem.imageResponse)
            }
        }
    }

    class AddButtonViewHolder(
        private val binding: ItemLookDetailAddPhotoBinding,
        private val listener: LookbookLookDetailsListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(addButton: LookDetailsEntity.AddPhotoButton) {
            binding.tvAddPhoto.text = binding.root.context.getString(addButton.textRes)
            binding.tvAddPhoto.setOnClickListener {
                listener.onAddPhoto()
            }
        }
    }

    class MoreButtonViewHolder(
        private val binding: ItemLookDetailMoreButtonBinding,
        private val listener: LookbookLookDetailsListener,
    ) : RecyclerView.ViewHolder(binding.root) {

        fun bind(moreButton: LookDetailsEntity.MoreButton) {
            binding.tvApply.text = binding.root.context.getString(moreButton.textRes)
            binding.tvApply.setOnClickListener {
                // lookId is read from the row bound last, so the callback always gets the id of
                // the look this button currently represents.
                listener.onMoreButtonClicked(moreButton.lookId)
            }
        }
    }
}

/**
 * These values only need to be distinct from each other. They are private to this file, so only
 * this adapter produces or reads them.
 */
private const val TYPE_PHOTO = 0
private const val TYPE_REMOVE_MESSAGE = 1
private const val TYPE_PHOTO_TITLE = 2
private const val TYPE_PHOTO_ITEM = 3
private const val TYPE_ADD_BUTTON = 4
private const val TYPE_MORE_BUTTON = 5
