package com.veltania.dressup.ui.screen.projects.editor

import com.veltania.dressup.data.network.response.projects.ProjectObjectInfo
import com.veltania.dressup.databinding.FragmentProjectEditorBinding
import com.veltania.dressup.ui.screen.lookbook.createLookItems.entity.CreateLookItem

class CatalogItemReplacer(
    private val binding: FragmentProjectEditorBinding,
    private val entity: ProjectObjectInfo,
    private val category: Int
) : (CreateLookItem) -> Unit {

    /**
     * Unlike LookItemReplacer, category comes from the constructor, while type still comes from
     * the replaced entity. Position resets to the origin, with scale 2 and mainLayer 1. A null
     * image throws NullPointerException.
     */
    override fun invoke(catalogItem: CreateLookItem) {
        binding.cpvView.replaceEntity(
            ProjectObjectInfo(
                id = catalogItem.value.id,
                type = entity.type,
                category = category,
                x = 0f,
                y = 0f,
                width = catalogItem.value.image!!.width.toFloat(),
                height = catalogItem.value.image.height.toFloat(),
                mainLayer = 1,
                entityWidth = 1f,
                entityHeight = 0f,
                imageId = null,
                local = true,
                scale = 2f,
                image = catalogItem.value.image.toImage(),
                originImage = catalogItem.value.image.toImage().copy()
            )
        )
    }
}
