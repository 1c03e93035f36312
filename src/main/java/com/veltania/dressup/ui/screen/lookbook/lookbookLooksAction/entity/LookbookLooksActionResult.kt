/*
 * Lists the two outcomes of a look action, each tied to a string resource for its message, and
 * parcels itself by ordinal so it can be passed between screens in a Bundle.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookLooksAction.entity

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.veltania.dressup.R

enum class LookbookLooksActionResult(@StringRes val messageRes: Int) : Parcelable {
    /**
     * The order of the constants is part of the parcel format: COPIED is written as 0 and DELETED
     * as 1.
     */
    COPIED(R.string.lookbook_action_success_duplicate),
    DELETED(R.string.lookbook_action_success_delete);

    // Parcelled by ordinal
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(ordinal)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LookbookLooksActionResult> =
            object : Parcelable.Creator<LookbookLooksActionResult> {
                override fun createFromParcel(parcel: Parcel): LookbookLooksActionResult = fromParcel(parcel)

                override fun newArray(size: Int): Array<LookbookLooksActionResult?> = arrayOfNulls(size)
            }

        /**
         * Uses the int that was read as an index into values(), so an int outside 0..1 throws an
         * exception instead of returning a result.
         */
        private fun fromParcel(parcel: Parcel): LookbookLooksActionResult = values()[parcel.readInt()]
    }
}
