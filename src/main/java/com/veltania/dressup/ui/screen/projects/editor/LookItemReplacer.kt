package com.veltania.dressup.ui.screen.projects.editor

import com.veltania.dressup.data.network.response.projects.ProjectObjectInfo
import com.veltania.dressup.databinding.FragmentProjectEditorBinding
import com.veltania.dressup.ui.screen.lookbook.createLookItems.entity.CreateLookItem

class LookItemReplacer(
    private val binding: FragmentProjectEditorBinding,
    private val entity: ProjectObjectInfo
) : (CreateLookItem) -> Unit {

    /**
     * Only type and category come from the replaced entity. Position resets to the origin, with
     * scale 2 and main_layer 1. A null image throws NullPointerException before any replacement.
     */
    override fun invoke(look: CreateLookItem) {
        binding.cpvView.replaceEntity(
            ProjectObjectInfo(
                id = look.value.id,
                type = entity.type,
                category = entity.category,
                x = 0f,
                y = 0f,
                image_width = look.value.image!!.width,
                image_height = look.value.image.height,
                main_layer = 1,
                entity_width = 1f,
                entity_height = 0f,
                image_id = null,
                local = true,
                scale = 2f,
                loadedImage = look.value.image.toImage(),
                originalImage = look.value.image.toImage().copy()
            )
        )
    }
}
