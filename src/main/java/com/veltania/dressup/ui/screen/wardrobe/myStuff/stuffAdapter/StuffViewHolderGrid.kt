/*
 * Binds one catalog entry into a grid cell. It shows the name, loads the image into the image view
 * through Coil's shared loader, and passes taps on the whole cell and on the more button to the
 * two callbacks the adapter supplies.
 */
package com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter

import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.veltania.dressup.databinding.ItemStuffGridBinding

class StuffViewHolderGrid(
    private val binding: ItemStuffGridBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun onBind(
        item: StuffEntity.Catalog,
        itemClickListener: ((StuffEntity.Catalog) -> Unit),
        moreClickListener: ((StuffEntity.Catalog) -> Unit)
    ) {
        binding.textViewTitle.text = item.name
        with(binding.imageView) {
            // The request is enqueued rather than run in place, so onBind returns before the image
            // arrives.
            context.imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(item.image)
                    .target(this)
                    .build()
            )
        }

        binding.root.setOnClickListener {
            itemClickListener.invoke(item)
        }
        binding.buttonMore.setOnClickListener {
            moreClickListener.invoke(item)
        }

    }
}
