/*
 * Converts catalog models into list rows and look-builder items. The two toStuffCatalog overloads
 * differ by source: a CatalogItem gives no category, while a CatalogStuffItem keeps its category
 * and takes only the image url, null when there is no image. Both leave isSelected at its default
 * of false.
 */
package com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter

import com.veltania.dressup.data.network.response.catalog.CatalogStuffItem
import com.veltania.dressup.ui.screen.lookbook.createLookItems.entity.CreateLookItem
import com.veltania.dressup.ui.screen.wardrobe.entity.CatalogItem
import com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.entity.WardrobeDetailedItem

/**
 * The list of looks using the item is always null here, and the image is passed as-is rather than
 * as its url.
 */
fun CatalogStuffItem.toCreateLookItem(): CreateLookItem {
    // Wraps the fields in a WardrobeDetailedItem, which becomes the CreateLookItem's value.
    return CreateLookItem(
        value = WardrobeDetailedItem(
            id = this.id,
            name = this.name,
            season = this.season,
            image = this.image,
            category = this.category,
            lookWithClothesItem = null,
        ),
    )
}

fun CatalogItem.toStuffCatalog(): StuffEntity.Catalog {
    return StuffEntity.Catalog(
        id = this.id,
        name = this.name,
        category = null,
        season = this.season,
        image = this.image,
    )
}

fun CatalogStuffItem.toStuffCatalog(): StuffEntity.Catalog {
    return StuffEntity.Catalog(
        id = this.id,
        name = this.name,
        category = this.category,
        season = this.season,
        image = this.image?.url,
    )
}
