package com.veltania.dressup.data.network.response.projects

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.image.Image

//Обьект конкретного проекта
data class SingleProject(val id: Int,

                         val image: Image,

                         val name: String,

                         @SerializedName("project_pdf")
                         val projectPdf: String,

                         @SerializedName("project_pages")
                         val projectPages: List<ProjectInfo>)
