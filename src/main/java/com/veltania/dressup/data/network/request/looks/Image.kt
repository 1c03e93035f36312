/*
 * Holds where one item sits on a look canvas: its position, layer, scale, rotation and an optional
 * color. It is sent to the server and also passed between Android components as a Parcelable.
 * Parcel stores no field names, so the parcel constructor and writeToParcel must keep the same
 * field order.
 */
package com.veltania.dressup.data.network.request.looks

import android.os.Parcel
import android.os.Parcelable

data class Image(
    var x: Float,
    var y: Float,
    val z: Int = 0,
    var scale: Float = 1.0f,
    val rotation: Int = 0,
    val color: String? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; color may come back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readFloat(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readFloat(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(x)
        parcel.writeFloat(y)
        parcel.writeInt(z)
        parcel.writeFloat(scale)
        parcel.writeInt(rotation)
        parcel.writeString(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Image> {
            override fun createFromParcel(parcel: Parcel): Image {
                return Image(parcel)
            }

            override fun newArray(size: Int): Array<Image?> {
                return arrayOfNulls(size)
            }
        }
    }
}
