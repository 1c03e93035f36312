/*
 * Carries a look's id and two image strings as a Parcelable value, so it can be stored in a Bundle
 * or another parcel-based container.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookLooksAction.entity

import android.os.Parcel
import android.os.Parcelable

data class LookbookLooksActionNavEntity(val lookId: Int, val lookPng: String, val lookJpg: String) :
    Parcelable {

    // Missing strings are read back as empty ones
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString() ?: "",
        parcel.readString() ?: ""
    )

    /**
     * Writes an int, then two strings, in the same order the Parcel constructor reads them back;
     * changing one side alone would shift the fields.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(lookId)
        parcel.writeString(lookPng)
        parcel.writeString(lookJpg)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<LookbookLooksActionNavEntity> {
        override fun createFromParcel(parcel: Parcel): LookbookLooksActionNavEntity =
            LookbookLooksActionNavEntity(parcel)

        override fun newArray(size: Int): Array<LookbookLooksActionNavEntity?> = arrayOfNulls(size)
    }
}
