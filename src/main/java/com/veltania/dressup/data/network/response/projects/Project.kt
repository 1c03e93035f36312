/*
 * A project as returned: id, name and an image that may be null.
 */
package com.veltania.dressup.data.network.response.projects

import com.veltania.dressup.data.network.response.image.Image

data class Project(
    val id: Int,
    val name: String,
    val image: Image?
)
