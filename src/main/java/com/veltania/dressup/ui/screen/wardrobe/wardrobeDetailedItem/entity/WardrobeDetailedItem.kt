/*
 * Holds the detailed form of one wardrobe item, with its seasons, images, category, related looks
 * and purposes, and parcels it by hand. writeToParcel and the private parcel constructor must walk
 * the fields in the same order. Lists are written as a count followed by their elements. Each
 * nullable field is prefixed with an int flag, 0 for null and 1 for present.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.entity

import android.os.Parcel
import android.os.Parcelable

import com.veltania.dressup.data.network.request.looks.LookPurposes
import com.veltania.dressup.data.network.response.wardrobe.ImageItem
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem
import com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.adapter.ImageCollectionItem

import kotlinx.parcelize.parcelableCreator

data class WardrobeDetailedItem(
    val id: Int,
    val name: String,
    val season: List<SeasonEnum>,
    val image: ImageItem?,
    val category: StuffCategoryItem,
    val lookWithClothesItem: List<ImageCollectionItem>?,
    var originImage: ImageItem? = null,
    val purposes: List<LookPurposes>? = null
) : Parcelable {
    /**
     * Reads back exactly what writeToParcel wrote; changing either side without the other shifts
     * every later read.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        arrayListOf<SeasonEnum>().apply {
            // Seasons travel by enum name, and valueOf throws if the parcel holds a name that
            // SeasonEnum lacks.
            repeat(parcel.readInt()) {
                add(SeasonEnum.valueOf(parcel.readString()!!))
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcelableCreator<ImageItem>().createFromParcel(parcel)
        },
        parcel.readParcelable(WardrobeDetailedItem::class.java.classLoader)!!,
        if (parcel.readInt() == 0) {
            null
        } else {
            arrayListOf<ImageCollectionItem>().apply {
                repeat(parcel.readInt()) {
                    add(ImageCollectionItem.CREATOR.createFromParcel(parcel))
                }
            }
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            parcelableCreator<ImageItem>().createFromParcel(parcel)
        },
        if (parcel.readInt() == 0) {
            null
        } else {
            arrayListOf<LookPurposes>().apply {
                repeat(parcel.readInt()) {
                    add(LookPurposes.CREATOR.createFromParcel(parcel))
                }
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        // The count goes first so the reader knows how many names to take.
        parcel.writeInt(season.size)
        for (s in season) {
            parcel.writeString(s.name)
        }
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(category, flags)
        if (lookWithClothesItem == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lookWithClothesItem.size)
            for (i in lookWithClothesItem) {
                i.writeToParcel(parcel, flags)
            }
        }
        if (originImage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // originImage is a var property, so Kotlin cannot smart-cast it after the null check
            // and needs the assertion.
            originImage!!.writeToParcel(parcel, flags)
        }
        if (purposes == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(purposes.size)
            for (i in purposes) {
                i.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WardrobeDetailedItem> {
        override fun createFromParcel(parcel: Parcel): WardrobeDetailedItem {
            return WardrobeDetailedItem(parcel)
        }

        override fun newArray(size: Int): Array<WardrobeDetailedItem?> {
            return arrayOfNulls(size)
        }
    }
}
