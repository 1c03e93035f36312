/*
 * Holds one text field's content with its alignment, font, size and Format.
 */
package com.veltania.dressup.data.network.response.projects

data class ProjectTextFields (
	val alignment : String,
	val font : String,
	val format : Format,
	val size : Int,
	val text : String
)
