/*
 * Holds an image from a network response, converts it to the app's Image model and turns its url
 * into an absolute link. It is parcelled by hand, so writeToParcel and Creator must keep the same
 * field order.
 */
package com.veltania.dressup.data.network.response

import android.os.Parcel
import android.os.Parcelable
import com.veltania.dressup.data.network.URL_BASE
import com.veltania.dressup.data.network.response.image.Image
import java.io.Serializable

data class ImageResponse(
    val id: Int,
    val url: String,
    var width: Int,
    var height: Int,
) :
    Parcelable, Serializable {

    fun toImage() = Image(
        url = url,
        width = width,
        height = height
    )

    // Relative urls start with a slash that URL_BASE already ends with
    val link: String get() = if (url.startsWith("http")) url else URL_BASE + url.substring(1)

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Fields are written in the order createFromParcel reads them back: id, url, width, height.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(url)
        out.writeInt(width)
        out.writeInt(height)
    }

    class Creator : Parcelable.Creator<ImageResponse> {
        override fun createFromParcel(parcel: Parcel) =
            ImageResponse(parcel.readInt(), parcel.readString()!!, parcel.readInt(), parcel.readInt())

        override fun newArray(size: Int): Array<out ImageResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android looks up when it unparcels
         * this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ImageResponse> = Creator()
    }
}
