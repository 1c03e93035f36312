/*
 * Models a look's detail as Gson parses it from the server and turns it into editor entities.
 * LookDetailResponse carries the look's rendered JPG and PNG images, photos, purposes and seasons.
 * It also holds one LookObject per placed piece, with its canvas position, scale, rotation and
 * layer. toCreateLookEntity walks those pieces in order and builds a CreateLookEntity for each
 * piece that has a wardrobe item, giving every one the look's purposes.
 */
package com.veltania.dressup.data.network.response.looks

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.request.looks.LookPurposes
import com.veltania.dressup.data.network.response.ImageResponse
import com.veltania.dressup.data.network.response.wardrobe.ImageItem
import com.veltania.dressup.ui.screen.lookbook.createLook.entity.CreateLookEntity
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem
import com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.entity.WardrobeDetailedItem

data class LookDetailResponse(
    val id: Int,
    @SerializedName("image_jpg")
    val imageJpg: ImageResponse,
    @SerializedName("image_png")
    val imagePng: ImageResponse,
    @SerializedName("is_deleted_wardrobe_items")
    val isDeletedWardrobeItems: Boolean,
    @SerializedName("items")
    val lookObjects: List<LookObject>,
    val photos: List<ImageResponse>,
    val purposes: List<LookPurposes>,
    val season: List<SeasonEnum>,
) {
    data class LookObject(
        val colour: String?,
        val rotation: Int,
        val scale: Double,
        @SerializedName("wardrobe_item")
        val wardrobeItem: WardrobeItem?,
        val x: Double,
        val y: Double,
        val z: Int
    ) {
        data class WardrobeItem(
            val category: Category,
            val id: Int,
            val image: ImageItem,
            val name: String,
            val season: List<SeasonEnum>
        ) {
            data class Category(val id: Int, val name: String)
        }
    }

    companion object {

        /**
         * Pieces keep their server order, and those with a null wardrobe item are dropped. The
         * list can therefore be shorter than lookObjects, or empty when no piece has an item. Each
         * item's image is scaled by the piece's scale: scale 0.5 on a 400×600 image gives 200×300.
         * An unscaled copy of the image is kept alongside.
         */
        fun LookDetailResponse.toCreateLookEntity(): List<CreateLookEntity> {
            val createLookEntityList = mutableListOf<CreateLookEntity>()
            this.lookObjects.forEachIndexed { _, lookObject ->
                if (lookObject.wardrobeItem != null) {
                    val createLookEntity: CreateLookEntity

                    // Image scaled to the look, category, no extra data, original image, look purposes
                    createLookEntity = CreateLookEntity(
                        WardrobeDetailedItem(
                            lookObject.wardrobeItem.id,
                            lookObject.wardrobeItem.name,
                            lookObject.wardrobeItem.season,
                            lookObject.wardrobeItem.image.copy(
                                width = (lookObject.scale * lookObject.wardrobeItem.image.width).toFloat(),
                                height = (lookObject.scale * lookObject.wardrobeItem.image.height).toFloat(),
                            ),
                            StuffCategoryItem(
                                lookObject.wardrobeItem.category.id,
                                lookObject.wardrobeItem.category.name
                            ),
                            null,
                            lookObject.wardrobeItem.image.copy(),
                            this.purposes
                        )
                    )

                    // Server coordinates point to the item's center; convert to the top-left corner
                    createLookEntity.positionX =
                        lookObject.x.toFloat() - createLookEntity.originItem.image!!.width / 2
                    // Half the item image's size is subtracted on each axis, so an image 150 wide
                    // at x = 200 gives positionX = 125. The image must be non-null here, or the !!
                    // throws.
                    createLookEntity.positionY =
                        lookObject.y.toFloat() - createLookEntity.originItem.image!!.height / 2
                    createLookEntity.layer = lookObject.z
                    // The sign is flipped, so a server rotation of 30 becomes an editor angle of
                    // -30.
                    createLookEntity.angle = -lookObject.rotation.toFloat()
                    // scaleRatio keeps the same factor already applied to the image size above.
                    createLookEntity.scaleRatio = lookObject.scale.toFloat()

                    createLookEntityList += createLookEntity
                }
            }
            return createLookEntityList
        }
    }
}
