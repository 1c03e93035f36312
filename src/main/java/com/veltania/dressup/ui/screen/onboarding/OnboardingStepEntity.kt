package com.veltania.dressup.ui.screen.onboarding

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class OnboardingStepEntity(
    @DrawableRes val imageRes: Int,
    @StringRes val title: Int,
    @StringRes val description: Int? = null,

    val buttons: List<StepButton>? = null,
    @ColorRes val background: Int? = null
) {

    class StepButton(
        @StringRes val titleRes: Int,
        val action: () -> Unit
    )

    /**
     * Sum of the resource ids, with a missing description counted as 0; e.g. 10 + 20 + 0 gives 30.
     */
    val id: Long get() = (imageRes + title + (description ?: 0)).toLong()
}
