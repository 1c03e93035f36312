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
     * Image resource id in the high 32 bits, and title * 31 + description in the low 32 bits,
     * with a missing description counted as 0.
     */
    val id: Long get() = (imageRes.toLong() shl 32) or
        ((title * 31 + (description ?: 0)).toLong() and 0xFFFFFFFFL)
}
