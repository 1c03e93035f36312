/*
 * Shows a list of image source strings as pages in a RecyclerView. Assigning a new list diffs it
 * against the current one and sends the changes to the adapter, then stores it. Each bind loads
 * its string through Glide as a bitmap into the holder's image view.
 */
package com.veltania.dressup.ui.screen.viewMultipleImages.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.veltania.dressup.databinding.ItemGalleryImageBinding

class ViewImagePagerAdapter(val context: Context) :
    RecyclerView.Adapter<ViewImagePagerAdapter.ViewHolder>() {

    var data: List<String> = listOf()
        set(value) {
            // The diff needs the list still held in field, so it has to run before field is
            // overwritten on the next line.
            DiffUtil.calculateDiff(DiffCallback(field, value)).dispatchUpdatesTo(this)
            field = value
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder.from(parent)

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {

        val item = data[position]

        // Glide is tied to the adapter's context, and the string is decoded as a Bitmap rather
        // than as a generic drawable.
        Glide.with(context)
            .asBitmap()
            .load(item)
            .into(holder.binding.ivImage)

        holder.bind()
    }

    class ViewHolder private constructor(val binding: ItemGalleryImageBinding, var id: Int) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind() {
        }

        companion object {
            var quantity = 0
            var id = 0

            fun from(parent: ViewGroup): ViewHolder {
                val inflater = LayoutInflater.from(parent.context)

                return ViewHolder(ItemGalleryImageBinding.inflate(inflater, parent, false), id)
            }
        }
    }
}
