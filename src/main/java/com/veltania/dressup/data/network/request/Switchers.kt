/*
 * Holds nine on/off flags and lets Android pass them between components inside a Parcel.
 * writeToParcel writes each flag as an int, in the order the properties are declared. Creator
 * reads the ints back in that same order and passes them to the constructor by position. Both
 * lists must therefore change together whenever a flag is added, removed or reordered. CREATOR
 * exposes the Creator that the framework uses to rebuild instances.
 */
package com.veltania.dressup.data.network.request

import android.os.Parcel
import android.os.Parcelable

data class Switchers(
        var onlineStylistCourse: Boolean = false,
        var onlineStyleCourse: Boolean = false,
        var onlineStyleMarathon: Boolean = false,
        var onlineMentoring: Boolean = false,
        var futureOnlineStylistCourse: Boolean = false,
        var futureOnlineStyleCourse: Boolean = false,
        var futureOnlineStyleMarathon: Boolean = false,
        var futureOnlineMentoring: Boolean = false,
        var offerSwitch: Boolean = false
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each flag is written as 1 when true and 0 when false, and this order must match the read
        // order in createFromParcel.
        parcel.writeInt(if (onlineStylistCourse) 1 else 0)
        parcel.writeInt(if (onlineStyleCourse) 1 else 0)
        parcel.writeInt(if (onlineStyleMarathon) 1 else 0)
        parcel.writeInt(if (onlineMentoring) 1 else 0)
        parcel.writeInt(if (futureOnlineStylistCourse) 1 else 0)
        parcel.writeInt(if (futureOnlineStyleCourse) 1 else 0)
        parcel.writeInt(if (futureOnlineStyleMarathon) 1 else 0)
        parcel.writeInt(if (futureOnlineMentoring) 1 else 0)
        parcel.writeInt(if (offerSwitch) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Switchers> {
        override fun createFromParcel(parcel: Parcel): Switchers {
            // Any nonzero int reads back as true.
            return Switchers(
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0,
                    parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<Switchers?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Switchers> = Creator()
    }
}
