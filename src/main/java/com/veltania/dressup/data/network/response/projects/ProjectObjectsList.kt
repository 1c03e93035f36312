/*
 * Holds one project object together with its info and a type string.
 */
package com.veltania.dressup.data.network.response.projects

data class ProjectObjectsList (
	val info : ProjectObjectInfo,
	val projectObject : ProjectObject,

	val type : String

)
