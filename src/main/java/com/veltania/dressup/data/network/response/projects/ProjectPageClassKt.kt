/*
 * Builds an empty page whose canvas size depends on the requested format.
 */
@file:JvmName("ProjectPageClassKt")

package com.veltania.dressup.data.network.response.projects

fun EmptyProjectPageModel(name: String, size:String): EmptyProjectPageClass {
    // Only the exact string 9x16 gives 1080 by 1920; any other value gives 1080 by 1350.
    return EmptyProjectPageClass(name, emptyList(), if(size=="9x16") ProjectPageCanvasClass(width= 1080, height = 1920) else ProjectPageCanvasClass(width= 1080, height = 1350))
}
