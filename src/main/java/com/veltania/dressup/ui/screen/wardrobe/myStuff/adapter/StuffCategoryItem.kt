/*
 * Category record with an id and a name, read from JSON through Gson field names and passed
 * between Android components as a Parcelable.
 */
package com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StuffCategoryItem(
    @SerializedName("id") val id: Int,
    @SerializedName("name") val name: String
):Parcelable {
    /**
     * Reads in the same order writeToParcel writes (int, then string), and the !! throws if name
     * comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up a static CREATOR on Parcelable classes, and naming the companion CREATOR
     * provides it.
     */
    companion object CREATOR : Parcelable.Creator<StuffCategoryItem> {
        override fun createFromParcel(parcel: Parcel): StuffCategoryItem {
            return StuffCategoryItem(parcel)
        }

        override fun newArray(size: Int): Array<StuffCategoryItem?> {
            return arrayOfNulls(size)
        }
    }
}
