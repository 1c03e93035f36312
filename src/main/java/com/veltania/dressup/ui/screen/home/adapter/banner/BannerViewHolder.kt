/*
 * Shows one bank banner row in a RecyclerView: the static from() inflates the row binding and
 * wraps it in a holder, and bind() passes the banner's image address to the context's shared Coil
 * image loader, which fetches it asynchronously and draws it into bannerImage.
 */
package com.veltania.dressup.ui.screen.home.adapter.banner

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.veltania.dressup.databinding.ItemHomeBankBannerBinding
import com.veltania.dressup.ui.screen.home.adapter.HomeEntity

class BannerViewHolder(
    private val binding: ItemHomeBankBannerBinding
) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(banners: HomeEntity.BankBannerEntity) {

        binding.bannerImage.apply {
            val url = banners.banner?.imageUrl ?: ""

            context.imageLoader.enqueue(
                ImageRequest.Builder(context)
                    .data(url)
                    .target(this)
                    .build()
            )
        }
        binding.root.setOnClickListener {
        }
    }

    companion object {
        fun from(parent: ViewGroup): BannerViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // Inflating against the parent with attachToRoot false gives the row its layout params
            // while leaving the attaching to RecyclerView.
            val binding = ItemHomeBankBannerBinding.inflate(layoutInflater, parent, false)


            return BannerViewHolder(binding)
        }
    }
}
