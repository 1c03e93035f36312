/*
 * Shows looks in a RecyclerView through ListAdapter, which diffs each submitted list off the main
 * thread using the nested DiffCallback. Each bound row receives its item together with
 * onLookClick, so the row reports taps itself.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.veltania.dressup.databinding.ItemImageClothesCollectionBinding

/**
 * The looks that use a wardrobe item; a tap reports the look's id.
 */
class ImagesCollectionsAdapter(
    private val onLookClick: (id: Int) -> Unit
) : ListAdapter<ImageCollectionItem, ImageClothesCollectionViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ImageClothesCollectionViewHolder =
        ImageClothesCollectionViewHolder(
            ItemImageClothesCollectionBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )

    override fun onBindViewHolder(holder: ImageClothesCollectionViewHolder, position: Int) {
        holder.onBind(getItem(position), onLookClick)
    }

    /**
     * Rows are matched by id, so a look whose other fields change is rebound in place instead of
     * being removed and reinserted; contents are compared with equals.
     */
    private class DiffCallback : DiffUtil.ItemCallback<ImageCollectionItem>() {
        override fun areItemsTheSame(oldItem: ImageCollectionItem, newItem: ImageCollectionItem) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: ImageCollectionItem, newItem: ImageCollectionItem) =
            oldItem == newItem
    }
}
