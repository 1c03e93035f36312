/*
 * Lists object kinds; Gson maps each snake_case JSON value to a constant through SerializedName,
 * and an unmatched value decodes to null.
 */
package com.veltania.dressup.data.network.response.projects

import com.google.gson.annotations.SerializedName

enum class ProjectObjectType {
    @SerializedName("look")
    LOOK,

    @SerializedName("wardrobe_item")
    WARDROBE_ITEM,

    @SerializedName("image")
    IMAGE,

    @SerializedName("element")
    ELEMENT,

    @SerializedName("catalog_item")
    CATALOG_ITEM,

    @SerializedName("text_element")
    TEXT_ELEMENT
}
