package com.veltania.dressup.ui.screen.onboarding

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

class OnboardingStepEntity(
    @DrawableRes imageId: Int,
    @StringRes titleText: Int,
    @StringRes descriptionText: Int? = null,

    val buttons: List<StepButton>? = null,
    @ColorRes backgroundColorId: Int? = null
) {
    @DrawableRes val imageRes: Int = imageId
    @StringRes val title: Int = titleText
    @StringRes val description: Int? = descriptionText
    @ColorRes val background: Int? = backgroundColorId

    class StepButton(
        @StringRes val titleRes: Int,
        val action: () -> Unit
    )

    /**
     * Sum of the resource ids, with a missing description counted as 0; e.g. 10 + 20 + 0 gives 30.
     */
    val id: Long get() = (imageRes + title + (description ?: 0)).toLong()
}
