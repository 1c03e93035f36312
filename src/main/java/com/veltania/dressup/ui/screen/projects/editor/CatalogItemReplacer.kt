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
     * the replaced entity. Position resets to the origin, with scale 2 and main_layer 1. A null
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
                image_width = catalogItem.value.image!!.width,
                image_height = catalogItem.value.image.height,
                main_layer = 1,
                entity_width = 1f,
                entity_height = 0f,
                image_id = null,
                local = true,
                scale = 2f,
                loadedImage = catalogItem.value.image.toImage(),
                originalImage = catalogItem.value.image.toImage().copy()
            )
        )
    }
}
