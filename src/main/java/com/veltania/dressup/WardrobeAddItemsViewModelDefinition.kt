package com.veltania.dressup

import android.net.Uri
import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems.WardrobeAddItemsViewModel
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

/**
 * The caller passes the List<Uri> of images to add (null when none were picked yet). The remaining three dependencies come from the
 * scope.
 */
internal object WardrobeAddItemsViewModelDefinition :
    Function2<Scope, ParametersHolder, WardrobeAddItemsViewModel> {
    override fun invoke(
        scope: Scope,
        parameters: ParametersHolder
    ): WardrobeAddItemsViewModel {
        return WardrobeAddItemsViewModel(
            parameters.uris,
            scope.get<WardrobeUseCase>(),
            scope.get<ResourceProvider>(),
            scope.get<ImageUseCase>(),
        )
    }

    /**
     * The element type is erased at runtime, so any List passes this lookup. Elements are only
     * checked when used.
     */
    private val ParametersHolder.uris: List<Uri> get() = this.getOrNull<List<Uri>>() ?: emptyList()
}
