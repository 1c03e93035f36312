package com.veltania.dressup.data.network.response.projects

/**
 * A named group of colours, each a hex string such as "#FFFFFF".
 */
data class ColorCategoryClass(
    val id: Int,
    val name: String,
    val colors: List<String>
)
