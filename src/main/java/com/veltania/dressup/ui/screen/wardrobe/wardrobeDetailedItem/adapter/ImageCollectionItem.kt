/*
 * Describes one image entry with an id, a display URL and an optional share URL, and makes it
 * Parcelable by hand. The private parcel constructor reads the fields in the same order
 * writeToParcel writes them, and CREATOR lets Android rebuild instances.
 */
package com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.adapter

import android.os.Parcel
import android.os.Parcelable

data class ImageCollectionItem(
    val id: Int,
    val imageUrl: String,
    var sharableUrl: String?
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(imageUrl)
        parcel.writeString(sharableUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ImageCollectionItem> {
        override fun createFromParcel(parcel: Parcel): ImageCollectionItem {
            return ImageCollectionItem(parcel)
        }

        override fun newArray(size: Int): Array<ImageCollectionItem?> {
            return arrayOfNulls(size)
        }
    }
}
