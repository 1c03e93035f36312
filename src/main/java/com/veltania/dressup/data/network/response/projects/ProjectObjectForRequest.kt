/*
 * Request form of a project object: same object_type and object_id names, but the id may be null
 * and the type is a raw string.
 */
package com.veltania.dressup.data.network.response.projects

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ProjectObjectForRequest(
    val id: Int?,
    @SerializedName("object_type")
    val type: String,
    @SerializedName("object_id")
    val objectId: Int,
    val info: ProjectObjectInfoForRequest,
) : Serializable
