/*
 * Converts a network wardrobe response into the UI model, leaving originImage and purposes at
 * their null defaults. Each related look becomes an ImageCollectionItem that takes its PNG URL as
 * imageUrl and its link as sharableUrl. A null look list stays null.
 */
@file:JvmName("WardrobeDetailedItemKt")

package com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.entity

import com.veltania.dressup.data.network.response.wardrobe.LookWithClothesItem
import com.veltania.dressup.data.network.response.wardrobe.WardrobeDetailedItemResponse
import com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.adapter.ImageCollectionItem

fun WardrobeDetailedItemResponse.toUI() = WardrobeDetailedItem(
    id = id,
    name = name,
    season = season,
    image = image,
    category = category,
    lookWithClothesItem = lookWithClothesItem?.toImageCollectionList(),
)

fun List<LookWithClothesItem>.toImageCollectionList() = map {
    ImageCollectionItem(id = it.id, imageUrl = it.imagePng.url, sharableUrl = it.link)
}
