/*
 * Fills the home screen's looks block from a LookBookEntry. Up to six photos go into a fixed grid
 * of six image views; when there are none, an empty state with an add button is shown instead.
 * bind chooses which group is visible, loads every slot through loadImage with Coil, and wires
 * each slot's tap back to the caller with the matching photo. It also passes false to setVisible
 * for the bottom row when there are three or fewer photos.
 */
package com.veltania.dressup.ui.screen.home.adapter.look

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.looks.LookPhoto
import com.veltania.dressup.databinding.ItemHomeLooksBinding
import com.veltania.dressup.ui.screen.home.adapter.HomeEntity
import com.veltania.dressup.ui.utils.setVisible

class LooksViewHolder(private val binding: ItemHomeLooksBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        imagesEntry: HomeEntity.LookBookEntry,
        listener: (HomeEntity.LookBookEntry, LookPhoto?) -> Unit,
        onAddButtonListener: () -> Unit,
        onAllClick: () -> Unit
    ) {
        // Caps the photos at six; a shorter list simply leaves later slots without a photo.
        val images = imagesEntry.looks.photos.take(MAIN_SCREEN_LOOKS_COUNT)

        val upperViews = arrayOf(
            binding.looksAbsent,
            binding.looksAbsentTitle,
            binding.addLookButton
        )
        // The array order sets each slot's photo index: 0 top-left, 1 top-right, 2 top-center,
        // then 3 to 5 across the bottom row.
        val looks = arrayOf(
            binding.ivTopLeftImage,
            binding.ivTopRightImage,
            binding.ivTopCenterImage,
            binding.ivBottomLeftImage,
            binding.ivBottomCenterImage,
            binding.ivBottomRightImage,
        )
        val decorations = arrayOf(
            binding.ivBottomLeftImage,
            binding.ivBottomCenterImage,
            binding.ivBottomRightImage
        )

        if (images.isEmpty()) {
            for (i in 0 until MAIN_SCREEN_UPPER_COUNT) upperViews[i].isVisible = true
            looks.forEach { it.isVisible = false }
        } else {
            for (i in 0 until MAIN_SCREEN_UPPER_COUNT) upperViews[i].isVisible = false
            looks.forEach { it.isVisible = true }
        }
        var k = 0
        // Every slot gets a request. With 4 photos, slots 4 and 5 get a null URL, which loadImage
        // turns into the camera placeholder.
        looks.forEach {
            val url = images.getOrNull(k++)?.url
            loadImage(it, url)
        }

        images.forEachIndexed { i, image ->
            val url = image.url
            loadImage(looks[i], url)
        }

        var j = 0
        looks.forEach {
            // Copying j into a val gives each lambda its own index; capturing the var itself would
            // make every slot report the final value, 6.
            val a = j
            it.setOnClickListener { _ ->
                listener.invoke(
                    imagesEntry,
                    if (imagesEntry.looks.photos.size <= a) {
                        null
                    } else {
                        imagesEntry.looks.photos[a]
                    }
                )
            }
            j++
        }

        // With three or fewer photos only the top row holds images, so the bottom row views get
        // setVisible(false), applied after the earlier loop made them visible.
        if (images.size <= MAIN_SCREEN_UPPER_COUNT) {
            decorations.forEach { it.setVisible(false) }
        }

        binding.addLookButton.setOnClickListener {
            onAddButtonListener.invoke()
        }

        binding.tvAll.setOnClickListener {
            onAllClick.invoke()
        }
    }

    companion object {
        /**
         * Used both as the number of empty-state views and as the top-row size that decides
         * whether the bottom row is shown.
         */
        private const val MAIN_SCREEN_UPPER_COUNT = 3
        private const val MAIN_SCREEN_LOOKS_COUNT = 6

        fun from(parent: ViewGroup): LooksViewHolder {
            return LooksViewHolder(
                ItemHomeLooksBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )
        }
    }

    // Falls back to the camera placeholder when there is no photo URL
    private fun loadImage(imageView: ImageView, url: String?) {
        // The request is enqueued on the shared Coil loader and finishes asynchronously; when the
        // URL is null, the placeholder drawable resource is passed as its data.
        Coil.imageLoader(imageView.context).enqueue(
            ImageRequest.Builder(
                imageView.context
            )
                .data(url ?: R.drawable.ic_camera_placeholder)
                .target(imageView).build()
        )
    }
}
