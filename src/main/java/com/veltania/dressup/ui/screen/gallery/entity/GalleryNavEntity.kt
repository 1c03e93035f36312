/*
 * Carries a title, a list of images and an optional look id between screens as a Parcelable. The
 * fields are written by hand in a fixed order, and createFromParcel must read them back in that
 * same order. The list goes out as a count followed by each image's own parcel form.
 */
package com.veltania.dressup.ui.screen.gallery.entity

import android.os.Parcel
import android.os.Parcelable
import com.veltania.dressup.data.network.response.ImageResponse

data class GalleryNavEntity(
    val title: String,
    val imagesUrl: List<ImageResponse>,
    val lookId: Int? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(title)
            writeInt(imagesUrl.size)
            // Each image writes itself inline, and createFromParcel reads back exactly that many
            // images with ImageResponse.CREATOR.
            imagesUrl.forEach { it.writeToParcel(parcel, flags) }
            // presence flag, then the value if present
            if (lookId == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(lookId)
            }
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<GalleryNavEntity> = object :
            Parcelable.Creator<GalleryNavEntity> {

            override fun createFromParcel(parcel: Parcel): GalleryNavEntity = with(parcel) {
                val title = readString()!!
                val imagesUrlCount = readInt()
                val images = mutableListOf<ImageResponse>()
                repeat(imagesUrlCount) {
                    images.add(ImageResponse.CREATOR.createFromParcel(parcel))
                }

                // The flag is read first, and a value follows only when the flag is not zero; for
                // example, lookId 7 is written as 1, 7 and read back as 7.
                val lookId = if (readInt() == 0) null else readInt()

                GalleryNavEntity(title, images, lookId)
            }

            override fun newArray(size: Int): Array<GalleryNavEntity?> = arrayOfNulls(size)

        }
    }

}
