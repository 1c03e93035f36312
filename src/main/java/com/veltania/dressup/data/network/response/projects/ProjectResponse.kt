package com.veltania.dressup.data.network.response.projects

import com.google.gson.annotations.SerializedName
import com.veltania.dressup.data.network.response.meta.Meta
import com.veltania.dressup.ui.screen.projects.entity.ProjectClass

//Проекты и модель ответа
data class ProjectResponse(
    @SerializedName("data")
    val projects: List<ProjectClass>,
    val meta: Meta
)
