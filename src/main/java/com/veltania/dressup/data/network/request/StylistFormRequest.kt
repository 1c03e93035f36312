/*
 * Holds a stylist form that serves both as a Gson request body and as a Parcelable passed through
 * an Android Parcel. A Parcel stores no field names, so writeToParcel and Creator.createFromParcel
 * must handle the fields in exactly the same order. Each nullable number is written as a 0 or 1
 * marker, followed by the value only when the marker is 1.
 */
package com.veltania.dressup.data.network.request

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class StylistFormRequest(
    @SerializedName("image_id") val imageId: Int?,
    @SerializedName("first_name") val firstName: String,
    @SerializedName("last_name") val lastName: String,
    val phone: String,
    val inst: String,
    @SerializedName("experience_description") val experience: String?,
    @SerializedName("provided_services") val providedServices: List<String>,
    @SerializedName("future_services") val futureServices: List<String>,
    val lat: Float?,
    val lng: Float?,
    @SerializedName("address_string") val address: String?,
    val imageUriUser: Uri?,
    val switchers: Switchers,
    val anotherVariant: String
): Parcelable{
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null id writes only 0; id 7 writes 1 and then 7, so the reader knows whether a value
        // follows.
        if (imageId == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeInt(imageId)
        }
        parcel.writeString(firstName)
        parcel.writeString(lastName)
        parcel.writeString(phone)
        parcel.writeString(inst)
        // Experience may be null, and the reader reads it back without a non-null assertion.
        parcel.writeString(experience)
        parcel.writeStringList(providedServices)
        parcel.writeStringList(futureServices)
        if (lat == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeFloat(lat)
        }
        if (lng == null) {
            parcel.writeInt(0)
        }
        else {
            parcel.writeInt(1)
            parcel.writeFloat(lng)
        }
        parcel.writeString(address)
        // The Uri is itself Parcelable and is read back with this class's class loader.
        parcel.writeParcelable(imageUriUser, flags)
        // Switchers writes its fields inline with no type header, so the reader must call
        // Switchers.CREATOR at this exact position.
        switchers.writeToParcel(parcel, flags)
        parcel.writeString(anotherVariant)
    }

    override fun describeContents(): Int {
     return 0
    }

    class Creator : Parcelable.Creator<StylistFormRequest> {
        /**
         * Any string or list written as null in a non-null slot makes the !! assertion throw
         * NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): StylistFormRequest {
            return StylistFormRequest(
                if (parcel.readInt() == 0) {
                    null
                }
                else {
                    parcel.readInt()
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.createStringArrayList()!!,
                parcel.createStringArrayList()!!,
                if (parcel.readInt() == 0) {
                    null
                }
                else {
                    parcel.readFloat()
                },
                if (parcel.readInt() == 0) {
                    null
                }
                else {
                    parcel.readFloat()
                },
                parcel.readString(),
                parcel.readParcelable(StylistFormRequest::class.java.classLoader),
                Switchers.CREATOR.createFromParcel(parcel),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<StylistFormRequest?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<StylistFormRequest> = Creator()
    }
}
