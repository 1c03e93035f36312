/*
 * Builds the payload for creating or editing a look: the placed items, sent under the JSON key
 * objects, plus their purposes and seasons. toCreateLook builds it from on-screen CreateLookEntity
 * items and turns each one into a Look whose canvas values are scaled by the entity's scaleRatio.
 * In a parcel, each list is written as a count followed by its elements, and CREATOR reads them
 * back in the same order.
 */
package com.veltania.dressup.data.network.request.looks

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.ui.screen.lookbook.createLook.entity.CreateLookEntity
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum

data class LookCreateModel(
    @SerializedName("objects")
    val looks: List<Look>,
    var purposes: List<LookPurposes> = LookPurposes.values().toList(),
    var season: List<SeasonEnum>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(looks.size)
        for (look in looks) {
            look.writeToParcel(parcel, flags)
        }
        parcel.writeInt(purposes.size)
        for (purpose in purposes) {
            purpose.writeToParcel(parcel, flags)
        }
        parcel.writeInt(season.size)
        // Seasons are stored by enum name and restored with valueOf.
        for (season in season) {
            parcel.writeString(season.name)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        /**
         * Purposes and seasons are gathered into sets, so a repeated value appears only once. When
         * isEditableItem is false, both lists come back empty and replace the default of all
         * purposes.
         */
        fun List<CreateLookEntity>.toCreateLook(isEditableItem: Boolean): LookCreateModel {
            val looks = mutableListOf<Look>()
            val looksPropuse = mutableSetOf<LookPurposes>()
            val seasonPuRpurse = mutableSetOf<SeasonEnum>()
            this.forEach {
                val originItem = it.originItem
                // x and y are the offset plus half the image size, times scaleRatio: positionX 10,
                // width 100 and scaleRatio 2 give (10 + 50) * 2 = 120. scale is the shown height
                // over the original height, times scaleRatio: 200 / 400 * 2 = 1.0. rotation is the
                // angle cut to Int and negated, so 30.7 becomes -30. A null image or originImage
                // throws here.
                val look = Look(
                    wardrobeItemId = originItem.id,
                    imageInfo = Image(
                        x = ((it.positionX
                            ?: 0F) + originItem.image!!.width / 2F) * it.scaleRatio,
                        y = ((it.positionY
                            ?: 0F) + originItem.image!!.height / 2F) * it.scaleRatio,
                        z = it.layer,
                        scale = (originItem.image!!.height.toFloat() /
                                originItem.originImage!!.height) * it.scaleRatio,
                        rotation = -(it.angle).toInt()
                    )
                )
                looks.add(look)
                if(isEditableItem){
                    // On every pass, this reads purposes and season from the first entity in the
                    // list, not the current one; the sets absorb the repeats.
                    looksPropuse.addAll(this.first().originItem.purposes ?: listOf())
                    seasonPuRpurse.addAll(this.first().originItem.season ?: listOf())
                }
            }
            val seasonPuRpurseList = seasonPuRpurse.toList()
            val looksPropusesList = looksPropuse.toList()

            return LookCreateModel(
                looks = looks,
                purposes = looksPropusesList,
                season = seasonPuRpurseList
            )
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<LookCreateModel> {
            override fun createFromParcel(parcel: Parcel): LookCreateModel {
                val looks = mutableListOf<Look>()
                val lookSize = parcel.readInt()
                repeat(lookSize) {
                    looks.add(Look.CREATOR.createFromParcel(parcel))
                }

                val purposes = mutableListOf<LookPurposes>()
                val purposesSize = parcel.readInt()
                repeat(purposesSize) {
                    purposes.add(LookPurposes.CREATOR.createFromParcel(parcel))
                }
                val seasons = mutableListOf<SeasonEnum>()
                val seasonsSize = parcel.readInt()

                repeat(seasonsSize) {
                    // Throws if a stored name is null or does not match a SeasonEnum constant.
                    seasons.add(SeasonEnum.valueOf(parcel.readString()!!))
                }

                return LookCreateModel(looks, purposes, seasons)
            }

            override fun newArray(size: Int): Array<LookCreateModel?> {
                return arrayOfNulls(size)
            }
        }
    }
}
