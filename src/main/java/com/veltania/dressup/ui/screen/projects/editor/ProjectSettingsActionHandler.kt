/*
 * Handles a project-settings action according to its type. Some types open a bottom sheet in the
 * editor's child fragment manager, and delete and duplicate act directly on cpvView. Crop and
 * background removal first copy the selected entity's scale and position into editor fields, then
 * hand the entity to the editor. Replace chooses a sheet by the entity's type and category. A
 * missing selection is reported with a short toast, and types not listed are ignored.
 */
package com.veltania.dressup.ui.screen.projects.editor

import android.widget.Toast
import com.veltania.dressup.data.ui.projects.ProjectSettingsActionsDelegate
import com.veltania.dressup.data.ui.projects.ProjectSettingsActionsType
import com.veltania.dressup.databinding.FragmentProjectEditorBinding
import com.veltania.dressup.ui.dialog.replaceitem.ReplaceCatalogItemBottomSheet
import com.veltania.dressup.ui.dialog.replaceitem.ReplaceLookItemBottomSheet
import com.veltania.dressup.ui.screen.projects.bottom_sheet.AddTextBottomSheet
import com.veltania.dressup.ui.screen.projects.bottom_sheet.ProjectsPaletteBottomSheet

/**
 * Called once per settings action. The editor must be attached, because toasts use requireContext
 * and sheets use childFragmentManager.
 */
internal class ProjectSettingsActionHandler(
    private val projectBinding: FragmentProjectEditorBinding,
    private val editor: ProjectEditorFragment
) : (ProjectSettingsActionsDelegate) -> Unit {
    override fun invoke(it: ProjectSettingsActionsDelegate) {
        when (it.type) {
            ProjectSettingsActionsType.TEXT -> {
                // The text sheet receives a BitmapUploader built on the editor as its callback.
                AddTextBottomSheet(BitmapUploader(editor))
                    .show(editor.childFragmentManager)
            }
            ProjectSettingsActionsType.POSITION -> {
                editor.showChangeItemPositionDialog()
            }
            ProjectSettingsActionsType.COLOR -> {
                // COLOR passes a title string as the second argument, while BACKGROUND_COLOR below
                // uses the constructor without it.
                ProjectsPaletteBottomSheet(
                    ColorSelectedToast(editor),
                    "Выбор цвета"
                )
                    .show(editor.childFragmentManager)
            }
            ProjectSettingsActionsType.DELETE -> {
                // Delete and duplicate act on cpvView without any selection check here.
                projectBinding.cpvView.removeEntity()
            }
            ProjectSettingsActionsType.DUPLICATE -> {
                projectBinding.cpvView.duplicateEntity()
            }
            ProjectSettingsActionsType.CROP -> {
                // A null entity leads to the toast branch instead of cropping.
                val entity = projectBinding.cpvView.giveMeEntityToCrop()
                // The parameters come back as a pair: first a triple of nullable scale, x and y,
                // then a width and height pair. The getter is called twice here.
                val first = projectBinding.cpvView.giveMeCurrentEntittyParameters().first
                val second = projectBinding.cpvView.giveMeCurrentEntittyParameters().second
                // These editor fields are written before the null check, so they change even when
                // no entity is selected. A null scale becomes 1 and a null x or y becomes 0; for
                // example, the triple (null, 40, null) stores scale 1, x 40 and y 0.
                editor.latestScale = first.first ?: 1F
                editor.latestX = first.second ?: 0F
                editor.latestY = first.third ?: 0F
                // Width and height are copied as they are, with no default.
                editor.latestWidth = second.first
                editor.latestHeight = second.second
                if (entity != null) {
                    editor.startCrop(entity)
                } else {
                    Toast.makeText(
                        editor.requireContext(), "Выделите объект для обрезки",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
            ProjectSettingsActionsType.BACKGROUND_COLOR -> {
                ProjectsPaletteBottomSheet(
                    BackgroundColorSelected(editor, projectBinding)
                ).show(editor.childFragmentManager)
            }
            ProjectSettingsActionsType.BACKGROUND_REMOVE -> {
                // Background removal records scale and position as CROP does, but leaves
                // latestWidth and latestHeight unchanged.
                val entity = projectBinding.cpvView.giveMeEntityToCrop()
                val values = projectBinding.cpvView.giveMeCurrentEntittyParameters()
                val first = values.first
                editor.latestScale = first.first ?: 1F
                editor.latestX = first.second ?: 0F
                editor.latestY = first.third ?: 0F
                if (entity != null) {
                    // The loader is shown right after the removal request, and only when an entity
                    // exists.
                    editor.getBitmapToRemoveBG(entity)
                    editor.showLoader(true)
                } else
                    Toast.makeText(
                        editor.requireContext(), "Выделите объект для удаления фона",
                        Toast.LENGTH_SHORT
                    ).show()
            }

            ProjectSettingsActionsType.REPLACE -> {
                // Replace uses currentEntity() rather than the crop getter used above.
                val entity = projectBinding.cpvView.currentEntity()
                if (entity != null) {
                    // Only these two entity types can be replaced; any other type gets a toast.
                    if (entity.type == "WARDROBE_ITEM" || entity.type == "CATALOG_ITEM") {
                        if (entity.type == "WARDROBE_ITEM") {
                            // Wardrobe items must have a category, because a null one throws
                            // NullPointerException here.
                            val category = entity.category!!
                            val bottomSheet = ReplaceLookItemBottomSheet(true, category)
                            val handler = LookItemReplacer(projectBinding, entity)
                            // The listener receives the binding and the entity being replaced, and
                            // both sheets are shown under the tag REPLACE_ITEM.
                            bottomSheet.setClickListener(handler)
                            bottomSheet.show(editor.childFragmentManager, "REPLACE_ITEM")
                        } else {
                            // Catalog items start at category 0, which remains the result if no
                            // rule below sets another value.
                            var category = 0
                            // A null or zero category counts as missing. The fallback reads
                            // element 7 of the image URL split on "/". With "https:" at 0, an
                            // empty element at 1 and the host at 2, element 7 is the fifth path
                            // segment, so a folder named Шорты there gives 12. Names not listed
                            // leave 0. A null image throws NullPointerException, and fewer than
                            // eight elements throws IndexOutOfBoundsException.
                            if (!(entity.category == null || entity.category == 0)) {
                                category = entity.category!!
                            } else {
                                // No category set: derive it from the category folder name in the image URL
                                when (entity.image!!.url.split("/")[7]) {
                                    "Сумки" -> {
                                        category = 17
                                    }
                                    "Белье и боди" -> {
                                        category = 15
                                    }
                                    "Блузы и рубашки" -> {
                                        category = 4
                                    }
                                    "Брюки и джинсы" -> {
                                        category = 5
                                    }
                                    "Верхняя одежда" -> {
                                        category = 6
                                    }
                                    "Аксессуары" -> {
                                        category = 18
                                    }
                                    "Юбки" -> {
                                        category = 13
                                    }
                                    "Платья и комбинезоны" -> {
                                        category = 8
                                    }
                                    "Толстовки и худи" -> {
                                        category = 11
                                    }
                                    "Обувь" -> {
                                        category = 16
                                    }
                                    "Купальники и пляжная одежда" -> {
                                        category = 14
                                    }
                                    "Украшения и часы" -> {
                                        category = 19
                                    }
                                    "Свитеры и трикотаж" -> {
                                        category = 7
                                    }
                                    "Пиджаки" -> {
                                        category = 9
                                    }
                                    "Топы и футболки" -> {
                                        category = 10
                                    }
                                    "Шорты" -> {
                                        category = 12
                                    }
                                }
                            }
                            // The category can still be 0 here when the folder name matched none
                            // of the listed names. The sheet and the replacer both receive the
                            // same value.
                            val bottomSheet = ReplaceCatalogItemBottomSheet(category)
                            val handler = CatalogItemReplacer(projectBinding, entity, category)
                            bottomSheet.setClickListener(handler)
                            bottomSheet.show(editor.childFragmentManager, "REPLACE_ITEM")
                        }
                    } else
                        Toast.makeText(
                            editor.requireContext(), "Заменить можно только предметы гардероба и каталога",
                            Toast.LENGTH_SHORT
                        ).show()
                } else
                    Toast.makeText(
                        editor.requireContext(), "Выделите предмет",
                        Toast.LENGTH_SHORT
                    ).show()
            }
            else -> {}
        }
    }
}
