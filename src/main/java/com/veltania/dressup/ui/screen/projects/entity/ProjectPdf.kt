package com.veltania.dressup.ui.screen.projects.entity

import java.io.Serializable

/**
 * The project's PDF file, downloaded from url.
 */
data class ProjectPdf(
    val url: String
) : Serializable
