/*
 * Pairs a wardrobe item id with its Image placement, which Gson writes as wardrobe_item_id and
 * image_info. In a parcel, the Image is written inline right after the id, with no class marker.
 * Reading therefore calls Image.CREATOR directly at that same position, so both sides must keep
 * this order.
 */
package com.veltania.dressup.data.network.request.looks

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class Look(
    @SerializedName("wardrobe_item_id")
    val wardrobeItemId: Int,
    @SerializedName("image_info")
    val imageInfo: Image
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        Image.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(wardrobeItemId)
        imageInfo.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Look> {
            override fun createFromParcel(parcel: Parcel): Look {
                return Look(parcel)
            }

            override fun newArray(size: Int): Array<Look?> {
                return arrayOfNulls(size)
            }
        }
    }
}
