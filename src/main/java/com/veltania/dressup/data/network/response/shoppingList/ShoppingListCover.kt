/*
 * Carries one cover image (id, URL and an optional width and height) and lets it pass between
 * Android components as a Parcel. writeToParcel and CREATOR must handle the fields in the same
 * order, because the Parcel keeps no field names.
 */
package com.veltania.dressup.data.network.response.shoppingList

import android.os.Parcel
import android.os.Parcelable

data class ShoppingListCover(val id: Int,
                             val url: String,
                             val width: Float?,
                             val height: Float?
): Parcelable {

  override fun writeToParcel(parcel: Parcel, flags: Int) {
    parcel.writeInt(id)
    parcel.writeString(url)
    // nullable floats are written as a presence flag followed by the value
    if (width == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(width)
    }
    if (height == null) {
      parcel.writeInt(0)
    } else {
      parcel.writeInt(1)
      parcel.writeFloat(height)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<ShoppingListCover> {
    override fun createFromParcel(parcel: Parcel): ShoppingListCover {
      // Reads the fields in write order, and each size is null when its leading flag int is 0. So
      // a cover written with a null width and a height of 2.5 reads back the same way. A null URL
      // string throws at the !! check.
      return ShoppingListCover(
        parcel.readInt(),
        parcel.readString()!!,
        if (parcel.readInt() == 0) null else parcel.readFloat(),
        if (parcel.readInt() == 0) null else parcel.readFloat()
      )
    }

    override fun newArray(size: Int): Array<ShoppingListCover?> {
      return arrayOfNulls(size)
    }
  }
}
