/*
 * Renders the mixed home feed in a RecyclerView, with one kind of row for each HomeEntity subtype.
 * getItemViewType turns each entry into a HomeEntityType ordinal, onCreateViewHolder turns that
 * ordinal back into the matching holder, and onBindViewHolder casts the holder and binds the
 * entry. Taps are passed on to OnClickListener. Lists are given to ListAdapter, which diffs old
 * and new lists off the main thread with DiffCallback before it updates rows.
 */
package com.veltania.dressup.ui.screen.home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.veltania.dressup.data.network.response.looks.LookPhoto
import com.veltania.dressup.databinding.ItemHomeInspirationTitleBinding
import com.veltania.dressup.ui.screen.home.HomeController
import com.veltania.dressup.ui.screen.home.adapter.banner.BannerViewHolder
import com.veltania.dressup.ui.screen.home.adapter.banners.BannersHomeViewHolder
import com.veltania.dressup.ui.screen.home.adapter.inspiration.InspirationHomeViewHolder
import com.veltania.dressup.ui.screen.home.adapter.inspiration.InspirationTitleViewHolder
import com.veltania.dressup.ui.screen.home.adapter.look.LooksViewHolder
import com.veltania.dressup.ui.screen.home.adapter.stylist.StylistButtonViewHolder
import com.veltania.dressup.ui.screen.home.adapter.stylist.StylistViewHolder
import com.veltania.dressup.ui.screen.home.adapter.video.StylistVideosButtonViewHolder
import com.veltania.dressup.ui.screen.home.adapter.video.StylistVideosTransformationButtonViewHolder
import com.veltania.dressup.ui.screen.home.adapter.video.StylistVideosTransformationViewHolder
import com.veltania.dressup.ui.screen.home.adapter.video.StylistVideosViewHolder
import com.veltania.dressup.ui.screen.home.entity.InspirationResponse

import kotlin.Unit

/**
 * homeController goes only to the stylist holder, while listener receives every click from the
 * rows.
 */
class HomeAdapter(
    private val homeController: HomeController,
    private val listener: Companion.OnClickListener
) : ListAdapter<HomeEntity, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * viewType is always a value returned by getItemViewType, so the ordinals here must match that
     * method one for one. Because both sides read the same enum, reordering HomeEntityType stays
     * consistent. Any ordinal not listed throws. For example, a StylistEntry yields
     * STYLIST.ordinal, and that branch builds a StylistViewHolder with homeController.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            HomeEntityType.BANNERS.ordinal -> BannersHomeViewHolder.from(parent)
            // This title row is built straight from its inflated binding plus the listener instead
            // of through a from factory. Passing false for attachToRoot leaves it to RecyclerView
            // to attach the view.
            HomeEntityType.INSPIRATION_ALL.ordinal -> InspirationTitleViewHolder(
                ItemHomeInspirationTitleBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                ), listener
            )
            HomeEntityType.INSPIRATION.ordinal -> InspirationHomeViewHolder.from(parent)
            HomeEntityType.BANK_BANNER.ordinal -> BannerViewHolder.from(parent)
            HomeEntityType.STYLIST.ordinal -> StylistViewHolder.from(parent, homeController)
            HomeEntityType.STYLISTS_BUTTON.ordinal -> StylistButtonViewHolder.from(parent)
            HomeEntityType.STYLIST_VIDEO_BUTTON.ordinal -> StylistVideosButtonViewHolder.from(parent)
            HomeEntityType.STYLIST_VIDEO.ordinal -> StylistVideosViewHolder.from(parent)
            HomeEntityType.YOUR_IMAGES.ordinal -> LooksViewHolder.from(parent)
            HomeEntityType.STYLIST_VIDEO_TRANSFORMATION_BUTTON.ordinal -> StylistVideosTransformationButtonViewHolder.from(
                parent
            )
            HomeEntityType.STYLIST_VIDEO_TRANSFORMATION.ordinal -> StylistVideosTransformationViewHolder.from(
                parent
            )
            else -> throw IllegalArgumentException("Wrong viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every branch uses a safe cast, so if the holder does not match the item, bind is skipped
        // and the row keeps whatever it last showed.
        when (val item = getItem(position)) {
            is HomeEntity.Banners -> (holder as? BannersHomeViewHolder
                )?.bind(item)
            is HomeEntity.InspirationAllEntry -> (holder as? InspirationTitleViewHolder)?.bind()
            is HomeEntity.InspirationEntry -> (holder as? InspirationHomeViewHolder)?.bind(item, {
                // The first lambda passes on a tap on the inspiration card and the second a tap on
                // its favourite control, each with the InspirationResponse the holder hands back.
                listener.onInspirationItemClick(it)
            }, {
                listener.onInspirationItemFavClick(it)
            })
            is HomeEntity.StylistEntry -> (holder as? StylistViewHolder)?.bind(item, {
                // Same split for stylists: the first lambda handles a tap on the stylist and the
                // second a tap on the favourite toggle.
                listener.onStylistItemClick(it)
            }, {
                listener.onStylistFavClick(it)
            })
            is HomeEntity.BankBannerEntity -> (holder as? BannerViewHolder)?.bind(item)
            is HomeEntity.StylistButtonEntry -> (holder as? StylistButtonViewHolder)?.bind {
                listener.onStylistAllClick()
            }
            is HomeEntity.StylistVideosButtonEntry -> (holder as? StylistVideosButtonViewHolder)?.bind {
                listener.onAllVideosClick()
            }
            is HomeEntity.StylistVideosEntry -> (holder as? StylistVideosViewHolder)?.bind(item)
            is HomeEntity.LookBookEntry -> (holder as? LooksViewHolder)?.bind(
                item, { lookEntry, photo ->
                    listener.onItemClick(lookEntry, photo)
                }, {
                    listener.onAddLookClick()
                }, {
                    // The lambda captures the item from this bind pass, so after a rebind it
                    // refers to the newest LookBookEntry.
                    listener.onAllPhotosClick(item)
                }
            )
            is HomeEntity.StylistVideosTransformationButtonEntry -> (holder as? StylistVideosTransformationButtonViewHolder)?.bind {
                listener.onTransformationVideosClick()
            }
            is HomeEntity.StylistVideosTransformationEntry -> (holder as? StylistVideosTransformationViewHolder)?.bind(
                item
            )
        }
    }

    /**
     * This when is an expression with no else branch, so it compiles only while it covers every
     * HomeEntity subtype. A new subtype therefore needs a branch here, a HomeEntityType value and
     * a matching case in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is HomeEntity.Banners -> HomeEntityType.BANNERS.ordinal
            is HomeEntity.InspirationEntry -> HomeEntityType.INSPIRATION.ordinal
            is HomeEntity.InspirationAllEntry -> HomeEntityType.INSPIRATION_ALL.ordinal
            is HomeEntity.BankBannerEntity -> HomeEntityType.BANK_BANNER.ordinal
            is HomeEntity.StylistEntry -> HomeEntityType.STYLIST.ordinal
            is HomeEntity.StylistButtonEntry -> HomeEntityType.STYLISTS_BUTTON.ordinal
            is HomeEntity.StylistVideosButtonEntry -> HomeEntityType.STYLIST_VIDEO_BUTTON.ordinal
            is HomeEntity.StylistVideosEntry -> HomeEntityType.STYLIST_VIDEO.ordinal
            is HomeEntity.LookBookEntry -> HomeEntityType.YOUR_IMAGES.ordinal
            is HomeEntity.StylistVideosTransformationButtonEntry -> HomeEntityType.STYLIST_VIDEO_TRANSFORMATION_BUTTON.ordinal
            is HomeEntity.StylistVideosTransformationEntry -> HomeEntityType.STYLIST_VIDEO_TRANSFORMATION.ordinal
        }
    }

    companion object {
        /**
         * Callbacks the host screen implements. The bind lambdas above call most of them, each
         * with the entry or response the row was bound to.
         */
        interface OnClickListener {
            fun onAllClick()

            fun onAllInspirationClick()

            fun onInspirationItemClick(item: InspirationResponse)

            fun onInspirationItemFavClick(item: InspirationResponse)

            fun onStylistItemClick(item: HomeEntity.StylistEntry)

            fun onStylistFavClick(item: HomeEntity.StylistEntry): Unit?

            fun onStylistAllClick()

            fun onAllVideosClick()

            fun onItemClick(entry: HomeEntity.LookBookEntry, photo: LookPhoto?)

            fun onAddLookClick()

            fun onAllPhotosClick(entry: HomeEntity.LookBookEntry)

            fun onTransformationVideosClick()
        }
    }

    /**
     * areItemsTheSame compares ids to decide whether an old and a new entry are the same row, so
     * that row can be moved or updated in place. Only then does areContentsTheSame use equals to
     * decide whether the row must be rebound.
     */
    private class DiffCallback : DiffUtil.ItemCallback<HomeEntity>() {
        override fun areItemsTheSame(oldItem: HomeEntity, newItem: HomeEntity) =
            oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: HomeEntity, newItem: HomeEntity) =
            oldItem == newItem
    }
}
