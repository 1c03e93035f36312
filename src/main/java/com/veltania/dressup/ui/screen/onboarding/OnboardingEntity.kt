package com.veltania.dressup.ui.screen.onboarding

/**
 * Onboarding sections. The fragment reads one from its navigation arguments.
 */
enum class OnboardingEntity {
    /** Главная */
    MAIN,

    /** Раздел "Гардероб" */
    WARDROBE,

    /** Раздел "Стилист" */
    STYLIST,

    /** Раздел "Вход в проект" */
    ENTRANCE_PROJECT,

    /** Раздел "Лукбук" */
    LOOKBOOK
}
