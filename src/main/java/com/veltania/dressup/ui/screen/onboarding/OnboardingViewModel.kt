/*
 * Holds the onboarding state for one screen and swaps in a different list of steps, each with an
 * image, a title, an optional description and optional buttons. The screen observes four LiveData
 * streams: the current steps, the position to jump to, whether skipping is allowed and a
 * navigation target. setEntity picks the opening flow. Step buttons hold references to this
 * class's own methods, so tapping one replaces the list in place through setOnboarding instead of
 * navigating away. Video buttons open the YouTube app or the website through context, which the
 * owner must assign before any such button is tapped.
 */
package com.veltania.dressup.ui.screen.onboarding

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavDirections
import com.veltania.dressup.R
import com.veltania.dressup.ui.base.BaseViewModel

/**
 * State lives in private mutable LiveData fields and is exposed read-only, so only this class's
 * methods change what the screen shows.
 */
class OnboardingViewModel : BaseViewModel() {

    /**
     * Only openYoutubeLink reads this, and it force-unwraps it, so it must be non-null whenever a
     * video button's action runs.
     */
    var context: Context? = null

    /**
     * Holds the steps of the flow now shown, and is replaced as a whole each time setOnboarding
     * runs. It stays unset until setEntity or a button action runs for the first time.
     */
    private val _entities = MutableLiveData<List<OnboardingStepEntity>>()
    val entities: LiveData<List<OnboardingStepEntity>> = _entities

    /**
     * Receives 0 on every list swap, telling the observer to go back to the first page of the new
     * steps.
     */
    private val _setCurrentStepPosition = MutableLiveData<Int>()
    val setCurrentStepPosition: LiveData<Int> = _setCurrentStepPosition

    /**
     * Starts false. callPersonalUseSteps, setBrandPromotionOnboarding and setStylistOnboarding set
     * it to true, and nothing in this class sets it back, so it stays true after the user moves to
     * another flow.
     */
    private val _isSkippable = MutableLiveData(false)
    val isSkippable: LiveData<Boolean> = _isSkippable

    /**
     * Starts null and can hold a navigation target for the screen to act on; no method of this
     * class assigns it.
     */
    private val _navigation = MutableLiveData<NavDirections?>(null)
    val navigation: LiveData<NavDirections?> = _navigation

    /**
     * Searches only the current list, so it returns null before any flow is set or when no step
     * has the given id; if several steps share an id, the first one wins.
     */
    fun getEntity(id: Long) = _entities.value?.firstOrNull { it.id == id }

    /**
     * Public because it is passed as a button action and combines two steps: it turns on skipping,
     * then loads the personal-use steps. setUpPersonalUseSteps alone does not change isSkippable.
     */
    fun callPersonalUseSteps() {
        _isSkippable.value = true
        setUpPersonalUseSteps()
    }

    /**
     * Entry point that chooses the first flow for the given kind; it assumes this runs before the
     * screen reads entities.
     */
    fun setEntity(entityType: OnboardingEntity) {
        when (entityType) {
            OnboardingEntity.MAIN -> setStartingOnboarding()
            OnboardingEntity.WARDROBE -> setWardrobeOnboarding()
            OnboardingEntity.STYLIST -> setStylistOnboarding()
            // Any value not matched above, whatever it is, falls through to the lookbook flow.
            OnboardingEntity.ENTRANCE_PROJECT -> setEntranceProjectOnboarding()
            else -> setLookBookOboarding()
        }
    }

    /**
     * A single step whose three buttons each replace this list with another flow: personal use
     * (also turning on skipping), style services or brand promotion.
     */
    private fun setStartingOnboarding() {
        setOnboarding(
            listOf(
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_1,
                    titleText = R.string.onboarding_explore_platform,
                    buttons = listOf(
                        OnboardingStepEntity.StepButton(
                            R.string.onboarding_personal_use,
                            ::callPersonalUseSteps
                        ),
                        OnboardingStepEntity.StepButton(
                            R.string.onboarding_style_service,
                            ::setStyleServicesOnboarding
                        ),
                        OnboardingStepEntity.StepButton(
                            R.string.onboarding_brand_promotions,
                            ::setBrandPromotionOnboarding
                        )
                    )
                )
            )
        )
    }

    /**
     * Six steps. Only the last one has buttons, and they lead to the two flows not shown here,
     * style services and brand promotion. Because those buttons are function references, tapping
     * them calls setOnboarding again and the position resets to 0.
     */
    private fun setUpPersonalUseSteps() {
        setOnboarding(
            listOf(
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_2,
                    titleText = R.string.onboarding_personal_use_header_1,
                    descriptionText = R.string.onboarding_personal_use_description_1
                ),
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_3,
                    titleText = R.string.onboarding_personal_use_header_2,
                    descriptionText = R.string.onboarding_personal_use_description_2
                ),
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_5,
                    titleText = R.string.onboarding_personal_use_header_3,
                    descriptionText = R.string.onboarding_personal_use_description_3
                ),
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_6,
                    titleText = R.string.onboarding_personal_use_header_4,
                    descriptionText = R.string.onboarding_personal_use_description_4
                ),
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_4,
                    titleText = R.string.onboarding_personal_use_header_5,
                    descriptionText = R.string.onboarding_personal_use_description_5
                ),
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_10,
                    titleText = R.string.onboarding_find_info_profile,
                    descriptionText = R.string.onboarding_explore_options,
                    buttons = listOf(
                        OnboardingStepEntity.StepButton(
                            R.string.onboarding_style_service,
                            ::setStyleServicesOnboarding
                        ),
                        OnboardingStepEntity.StepButton(
                            R.string.onboarding_brand_promotions,
                            ::setBrandPromotionOnboarding
                        )
                    )
                )
            )
        )
    }

    /**
     * Seven steps ending with links to personal use and brand promotion. Unlike the other two
     * cross-linked flows, entering this one does not change isSkippable, so its value depends on
     * what the user opened before.
     */
    private fun setStyleServicesOnboarding() {
        setOnboarding(
            listOf(
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_2,
                    titleText = R.string.onboarding_stylist_header_1,
                    descriptionText = R.string.onboarding_stylist_description_1
                ),
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_3,
                    titleText = R.string.onboarding_stylist_header_2,
                    descriptionText = R.string.onboarding_stylist_description_2
                ),
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_6,
                    titleText = R.string.onboarding_stylist_header_3,
                    descriptionText = R.string.onboarding_stylist_description_3
                ),
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_7,
                    titleText = R.string.onboarding_stylist_header_4,
                    descriptionText = R.string.onboarding_stylist_description_4
                ),
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_9,
                    titleText = R.string.onboarding_stylist_header_5,
                    descriptionText = R.string.onboarding_stylist_description_5
                ),
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_8,
                    titleText = R.string.onboarding_stylist_header_6,
                    descriptionText = R.string.onboarding_stylist_description_6
                ),
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_10,
                    titleText = R.string.onboarding_find_info_profile,
                    descriptionText = R.string.onboarding_explore_options,
                    buttons = listOf(
                        OnboardingStepEntity.StepButton(
                            R.string.onboarding_personal_use,
                            ::callPersonalUseSteps
                        ),
                        OnboardingStepEntity.StepButton(
                            R.string.onboarding_brand_promotions,
                            ::setBrandPromotionOnboarding
                        )
                    )
                )
            )
        )
    }

    /**
     * Skipping is turned on before the list is swapped, so observers see the new flag by the time
     * the new steps arrive. The closing step links to personal use and style services.
     */
    private fun setBrandPromotionOnboarding() {
        _isSkippable.value = true
        setOnboarding(
            listOf(
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_2,
                    titleText = R.string.onboarding_digitize_brand_collection,
                    descriptionText = R.string.onboarding_upload_photo_n2b
                ),
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_4,
                    titleText = R.string.onboarding_create_images_content,
                    descriptionText = R.string.onboarding_showcase_multiple_styling
                ),
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_6,
                    titleText = R.string.onboarding_bank_stylists,
                    descriptionText = R.string.onboarding_remote_access_technologies
                ),
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_8,
                    titleText = R.string.onboarding_prepare_content,
                    descriptionText = R.string.onboarding_ready_made_designs
                ),
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_5,
                    titleText = R.string.onboarding_participate_affiliate_programs,
                    descriptionText = R.string.onboarding_update_content_n2b
                ),
                OnboardingStepEntity(
                    imageId = R.drawable.onboarding_image_10,
                    titleText = R.string.onboarding_find_info_profile,
                    descriptionText = R.string.onboarding_explore_options,
                    buttons = listOf(
                        OnboardingStepEntity.StepButton(
                            R.string.onboarding_personal_use,
                            ::callPersonalUseSteps
                        ),
                        OnboardingStepEntity.StepButton(
                            R.string.onboarding_style_service,
                            ::setStyleServicesOnboarding
                        )
                    )
                )
            )
        )
    }

    /**
     * Steps are built with positional arguments for image, title and description, then named ones
     * for the rest. The last step carries a single video button.
     */
    private fun setWardrobeOnboarding() {
        setOnboarding(
            listOf(
                OnboardingStepEntity(
                    R.drawable.ic_wardrobe_first,
                    R.string.onboarding_wardrobe_first_title,
                    R.string.onboarding_wardrobe_first_description,
                    backgroundColorId = R.color.commonBackgroundSecondary
                ),
                OnboardingStepEntity(
                    R.drawable.ic_wardrobe_second,
                    R.string.onboarding_wardrobe_second_title,
                    R.string.onboarding_wardrobe_second_description,
                    backgroundColorId = R.color.commonBackgroundSecondary
                ),
                OnboardingStepEntity(
                    R.drawable.ic_wardrobe_third,
                    R.string.onboarding_wardrobe_third_title,
                    R.string.onboarding_wardrobe_third_description,
                    backgroundColorId = R.color.commonBackgroundSecondary
                ),
                OnboardingStepEntity(
                    R.drawable.ic_wardrobe_fourth,
                    R.string.onboarding_wardrobe_fourth_title,
                    R.string.onboarding_wardrobe_fourth_description,
                    buttons = listOf(OnboardingStepEntity.StepButton(R.string.onboarding_watch_video_button) {
                        // The argument is used as a video id inside both URIs that openYoutubeLink
                        // builds, not as a full link.
                        openYoutubeLink("NnxInFikJ-U")
                    }),
                    backgroundColorId = R.color.commonBackgroundSecondary
                )
            )
        )
    }

    private fun openYoutubeLink(link: String) {
        // The custom scheme is resolved only by an app that registers it, which is what makes the
        // fallback below reachable.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$link"))
        // Built in advance so the catch block needs only the context.
        val intentWeb = Intent(Intent.ACTION_VIEW, Uri.parse("http://www.youtube.com/watch?v=$link"))
        try {
            // Android throws ActivityNotFoundException when no installed activity matches the
            // intent; only that exception leads to the fallback.
            ContextCompat.startActivity(context!!, intent, null)
        } catch (e: ActivityNotFoundException) {
            // No YouTube app installed, fall back to the browser
            ContextCompat.startActivity(context!!, intentWeb, null)
        }
    }

    /**
     * Four steps. The last one has no description, which is passed as a positional null, and its
     * single button is built with an empty action, so tapping it leaves the list and the position
     * unchanged.
     */
    private fun setStylistOnboarding() {
        _isSkippable.value = true
        setOnboarding(
            listOf(
                OnboardingStepEntity(
                    R.drawable.ic_stylist_first,
                    R.string.onboarding_stylist_first_title,
                    R.string.onboarding_stylist_first_description,
                    backgroundColorId = R.color.commonBackgroundSecondary
                ),
                OnboardingStepEntity(
                    R.drawable.ic_stylist_second,
                    R.string.onboarding_stylist_second_title,
                    R.string.onboarding_stylist_second_description,
                    backgroundColorId = R.color.commonBackgroundSecondary
                ),
                OnboardingStepEntity(
                    R.drawable.ic_stylist_third,
                    R.string.onboarding_stylist_third_title,
                    R.string.onboarding_stylist_third_description,
                    backgroundColorId = R.color.commonBackgroundSecondary
                ),
                OnboardingStepEntity(
                    R.drawable.ic_stylist_fourth,
                    R.string.onboarding_stylist_fourth_title,
                    null,
                    buttons = listOf(OnboardingStepEntity.StepButton(R.string.onboarding_stylist_fourth_button) {
                    }),
                    backgroundColorId = R.color.commonBackgroundSecondary
                )
            )
        )
    }

    /**
     * Three steps. The last one has a video button whose lambda is empty, so unlike the wardrobe
     * and lookbook flows, tapping it opens nothing.
     */
    private fun setEntranceProjectOnboarding() {
        setOnboarding(
            listOf(
                OnboardingStepEntity(
                    R.drawable.ic_project_entrance_first,
                    R.string.onboarding_project_entrance_first_title,
                    R.string.onboarding_project_entrance_first_description,
                    backgroundColorId = R.color.commonBackgroundSecondary
                ),
                OnboardingStepEntity(
                    R.drawable.ic_project_entrance_second,
                    R.string.onboarding_project_entrance_second_title,
                    R.string.onboarding_project_entrance_second_description,
                    backgroundColorId = R.color.commonBackgroundSecondary
                ),
                OnboardingStepEntity(
                    R.drawable.ic_project_entrance_third,
                    R.string.onboarding_project_entrance_third_title,
                    R.string.onboarding_project_entrance_third_description,
                    buttons = listOf(OnboardingStepEntity.StepButton(R.string.onboarding_watch_video_button) {
                    }),
                    backgroundColorId = R.color.commonBackgroundSecondary
                )
            )
        )
    }

    /**
     * Four steps. The last one passes its button list and background colour by position in the
     * fourth and fifth places, so changing the order of the step constructor's parameters would
     * change what these arguments mean here, unlike the named arguments used elsewhere.
     */
    private fun setLookBookOboarding() {
        setOnboarding(
            listOf(
                OnboardingStepEntity(
                    R.drawable.ic_lookbook_first,
                    R.string.onboarding_lookbook_first_title,
                    R.string.onboarding_lookbook_first_description,
                    backgroundColorId = R.color.commonBackgroundSecondary
                ),
                OnboardingStepEntity(
                    R.drawable.ic_lookbook_second,
                    R.string.onboarding_lookbook_second_title,
                    R.string.onboarding_lookbook_second_description,
                    backgroundColorId = R.color.commonBackgroundSecondary
                ),
                OnboardingStepEntity(
                    R.drawable.ic_lookbook_third,
                    R.string.onboarding_lookbook_third_title,
                    R.string.onboarding_lookbook_third_description,
                    backgroundColorId = R.color.commonBackgroundSecondary
                ),
                OnboardingStepEntity(
                    R.drawable.ic_lookbook_fourth,
                    R.string.onboarding_lookbook_fourth_title,
                    R.string.onboarding_lookbook_fourth_description,
                    listOf(OnboardingStepEntity.StepButton(R.string.onboarding_watch_video_button) {
                        // Same app-then-web path as the wardrobe video, with a different id.
                        openYoutubeLink("annAYYtjzoM")
                    }),
                    R.color.commonBackgroundSecondary
                )
            )
        )
    }

    /**
     * The single place where the step list changes. LiveData value assignment must happen on the
     * main thread, so every flow method and button action that reaches here must run there too.
     */
    private fun setOnboarding(steps: List<OnboardingStepEntity>) {
        _entities.value = steps
        // Set after the list, so an observer reacting to the position already sees the new steps.
        // This matters because every flow begins again at its first page, even when the same flow
        // is loaded twice.
        _setCurrentStepPosition.value = 0
    }
}
