package com.veltania.dressup

import android.graphics.Bitmap
import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems.WardrobeAddItemsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The caller must supply the List<Bitmap> to add. The remaining three dependencies come from the
 * scope.
 */
internal object WardrobeAddItemsViewModelDefinition :
    Function2<Scope, ParametersHolder, WardrobeAddItemsViewModel> {
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): WardrobeAddItemsViewModel {
        return WardrobeAddItemsViewModel(
            p2.bitmaps,
            p1.get<WardrobeUseCase>(),
            p1.get<ResourceProvider>(),
            p1.get<ImageUseCase>(),
        )
    }

    /**
     * The element type is erased at runtime, so any List passes this lookup. Elements are only
     * checked when used.
     */
    private val ParametersHolder.bitmaps: List<Bitmap> get() = this.get<List<Bitmap>>()
}
