/*
 * Runs delete and copy requests for a look through LookbookUseCase and reports each one through
 * resultData, tagging success with the matching LookbookLooksActionResult value.
 */
package com.veltania.dressup.ui.screen.lookbook.lookbookLooksAction

import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.lookbook.lookbookLooksAction.entity.LookbookLooksActionResult
import com.veltania.dressup.ui.utils.SingleLiveEvent

class LookbookLooksActionViewModel(
    private val lookbookUseCase: LookbookUseCase
) : BaseViewModel() {

    val resultData = SingleLiveEvent<DataModel<LookbookLooksActionResult>>()

    fun deleteLook(lookId: Int) {
        // While isLoading() is true the call returns at once, so repeated taps start no second
        // request.
        if (isLoading()) return

        load(resultData) {
            lookbookUseCase.deleteLook(lookId)
            // The block's last value becomes the success payload, which the fragment uses for its
            // message and its fragment result.
            LookbookLooksActionResult.DELETED
        }
    }

    fun copyLook(lookId: Int) {
        if (isLoading()) return

        load(resultData) {
            lookbookUseCase.copyLook(lookId)
            LookbookLooksActionResult.COPIED
        }
    }
}
