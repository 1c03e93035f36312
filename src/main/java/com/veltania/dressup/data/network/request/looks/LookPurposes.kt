/*
 * Lists the four look purposes, each tied to a string resource for its label. Gson maps the
 * lowercase wire values to constants, and parceling round-trips a constant through its name.
 */
package com.veltania.dressup.data.network.request.looks

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.StringRes
import com.google.gson.annotations.SerializedName
import com.veltania.dressup.R

enum class LookPurposes(@StringRes val textRes: Int): Parcelable {
    @SerializedName("casual") CASUAL( R.string.lookbook_filter_purpose_casual),
    @SerializedName("work")  WORK(R.string.lookbook_filter_purpose_work),
    @SerializedName("sport")  SPORT(R.string.lookbook_filter_purpose_sport),
    @SerializedName("evening")  EVENING(R.string.lookbook_filter_purpose_evening);

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LookPurposes> {
            override fun createFromParcel(parcel: Parcel): LookPurposes {
                // Reads back the name stored by writeToParcel. A null string fails the non-null
                // assertion, and a name matching no constant makes valueOf throw.
                return valueOf(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<LookPurposes?> {
                return arrayOfNulls(size)
            }
        }
    }
}
