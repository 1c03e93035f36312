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
     * scale 2 and mainLayer 1. A null image throws NullPointerException before any replacement.
     */
    override fun invoke(look: CreateLookItem) {
        binding.cpvView.replaceEntity(
            ProjectObjectInfo(
                id = look.value.id,
                type = entity.type,
                category = entity.category,
                x = 0f,
                y = 0f,
                width = look.value.image!!.width.toFloat(),
                height = look.value.image.height.toFloat(),
                mainLayer = 1,
                entityWidth = 1f,
                entityHeight = 0f,
                imageId = null,
                local = true,
                scale = 2f,
                image = look.value.image.toImage(),
                originImage = look.value.image.toImage().copy()
            )
        )
    }
}
