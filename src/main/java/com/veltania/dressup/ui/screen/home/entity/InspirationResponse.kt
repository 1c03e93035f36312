/*
 * Models an inspiration item parsed from JSON by Gson, with snake_case keys mapped through
 * SerializedName. Author surname and URL may be absent. isFavourite and the image URL stay mutable
 * after parsing.
 */
package com.veltania.dressup.ui.screen.home.entity

import com.google.gson.annotations.SerializedName
import java.io.Serializable
import java.util.Date

data class InspirationResponse(

	val id: Int,

	val image: Image,

	val name: String,

	@SerializedName("is_published")
	val isPublished: Boolean,

	@SerializedName("author_name")
	val authorName: String,

	@SerializedName("author_surname")
	val authorSurname: String?,

	@SerializedName("author_url")
	val authorUrl: String?,

	@SerializedName("created_at")
	val dateOfCreation: Date,

	@SerializedName("is_favourite")
	var isFavourite: Boolean,

	val subscription: Boolean

) : Serializable {
	/**
	 * Image also implements Serializable because serializing the outer response writes this field,
	 * and Java serialization would throw NotSerializableException otherwise.
	 */
	data class Image(
		val id: Int,
		var url: String,
		val width: Int,
		val height: Int,
		val type: String
	) : Serializable
}
