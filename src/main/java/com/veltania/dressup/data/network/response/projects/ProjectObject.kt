/*
 * Describes one object placed in a project, decoded by Gson and Serializable so it can be passed
 * whole. object_type picks the kind, and look, wardrobe_item, element, object and image are all
 * nullable, so the JSON may omit any of them.
 */
package com.veltania.dressup.data.network.response.projects

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.image.Image
import java.io.Serializable

/**
 * Java serialization of this class fails at write time if a nested field's runtime type is not
 * Serializable; isSelected is a var, so it can change after decoding.
 */
data class ProjectObject(
    val id: Int,
    @SerializedName("object_id")
    val objectId: Int,
    val look: ProjectObjectLookElement?,
    @SerializedName("wardrobe_item")
    val wardrobeItem: ProjectWardrobeItem?,
    val element: ProjectWardrobeItem?,
    @SerializedName("object")
    val obj: Image?,
    val image: Image?,
    @SerializedName("is_deleted_wardrobe_items")
    val isDeletedWardrobeItems: Boolean,
    val purposes: List<String>,
    @SerializedName("object_type")
    val type: ProjectObjectType,
    val info: ProjectObjectInfo,
    @SerializedName("wardrobe_items_names")
    val wardrobeItemsNames: List<String>,
    var isSelected: Boolean
) : Serializable
