/*
 * Sets up the app process when Android creates it. A Koin module lists how the data services, use
 * cases, mappers, resource provider and view models are built. onCreate starts Koin with that
 * module, installs Coil's global image loader, registers the styles used by UpScreenMessage and
 * activates AppMetrica. The module is assembled when the App object is constructed, but no
 * definition runs until something asks Koin for its type. Types declared with single are made once
 * and shared by every caller, while factory types are built anew on each request, so any state
 * they hold is not shared.
 */
package com.veltania.dressup

import android.app.Application
import android.content.Context
import android.os.Build
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import com.google.gson.Gson
import com.veltania.dressup.R
import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.network.ApiNoAuthService
import com.veltania.dressup.data.network.DUInterceptor
import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.data.storage.TokenStorage
import com.veltania.dressup.domain.useCase.AuthUseCase
import com.veltania.dressup.domain.useCase.HomeUseCase
import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.InspirationUseCase
import com.veltania.dressup.domain.useCase.LocationUseCase
import com.veltania.dressup.domain.useCase.ProfileUseCase
import com.veltania.dressup.domain.useCase.SettingsUseCase
import com.veltania.dressup.domain.useCase.StylistsUseCase
import com.veltania.dressup.domain.useCase.links.LinksUseCase
import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.domain.useCase.projects.ProjectsUseCase
import com.veltania.dressup.domain.useCase.shoppingList.ShoppingListUseCase
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.mapper.StylistMapper
import com.veltania.dressup.ui.dialog.imagepicker.MultiplyImagePickerViewModel
import com.veltania.dressup.ui.dialog.replaceitem.ReplaceLookItemViewModel
import com.veltania.dressup.ui.screen.authName.AuthNameViewModel
import com.veltania.dressup.ui.screen.authPhone.AuthPhoneViewModel
import com.veltania.dressup.ui.screen.authSms.AuthSmsViewModel
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarViewModel
import com.veltania.dressup.ui.screen.catalog.CatalogViewModel
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.CatalogNewItemViewModel
import com.veltania.dressup.ui.screen.changePhone.ChangePhoneViewModel
import com.veltania.dressup.ui.screen.cropImage.CropImageViewModel
import com.veltania.dressup.ui.screen.gallery.GalleryViewModel
import com.veltania.dressup.ui.screen.galleryImage.GalleryImageViewModel
import com.veltania.dressup.ui.screen.home.HomeViewModel
import com.veltania.dressup.ui.screen.home.mapper.HomeMapper
import com.veltania.dressup.ui.screen.imageDownload.ImageDownloadViewModel
import com.veltania.dressup.ui.screen.inspiration.InspirationViewModel
import com.veltania.dressup.ui.screen.lookbook.LookbookViewModel
import com.veltania.dressup.ui.screen.lookbook.createLook.CreateLookViewModel
import com.veltania.dressup.ui.screen.lookbook.createLookCategories.CreateLookCategoriesViewModel
import com.veltania.dressup.ui.screen.lookbook.createLookItems.CreateLookItemsViewModel
import com.veltania.dressup.ui.screen.lookbook.lookbookFilter.LookbookFilterViewModel
import com.veltania.dressup.ui.screen.lookbook.lookbookLookDetails.LookbookLookDetailsViewModel
import com.veltania.dressup.ui.screen.lookbook.lookbookLooks.LookbookLooksViewModel
import com.veltania.dressup.ui.screen.lookbook.lookbookLooksAction.LookbookLooksActionViewModel
import com.veltania.dressup.ui.screen.lookbook.lookbookSearch.LookBookSearchViewModel
import com.veltania.dressup.ui.screen.onboarding.OnboardingViewModel
import com.veltania.dressup.ui.screen.profile.ProfileViewModel
import com.veltania.dressup.ui.screen.profile.accessControl.AccessControlViewModel
import com.veltania.dressup.ui.screen.profile.profileEdit.ProfileEditViewModel
import com.veltania.dressup.ui.screen.profile.profileForm.ProfileFormViewModel
import com.veltania.dressup.ui.screen.profile.profileLocation.ProfileLocationViewModel
import com.veltania.dressup.ui.screen.profile.profileLocation.mapper.ProfileLocationMapper
import com.veltania.dressup.ui.screen.profile.profileSettings.ProfileSettingsViewModel
import com.veltania.dressup.ui.screen.projects.PaletteViewModel
import com.veltania.dressup.ui.screen.projects.ProjectsViewModel
import com.veltania.dressup.ui.screen.projects.editor.ProjectEditorViewModel
import com.veltania.dressup.ui.screen.projects.editor.newObject.ProjectNewObjectViewModel
import com.veltania.dressup.ui.screen.shoppingLists.ShoppingListsViewModel
import com.veltania.dressup.ui.screen.shoppingLists.shoppingList.ShoppingListViewModel
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.ShoppingListAddItemViewModel
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListChooseCover.ChooseCoverViewModel
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListCreate.CreateShoppingListViewModel
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListItem.ShoppingListItemViewModel
import com.veltania.dressup.ui.screen.splash.SplashViewModel
import com.veltania.dressup.ui.screen.stylistProfile.StylistViewModel
import com.veltania.dressup.ui.screen.stylistProfile.allWorkExamples.StylistAllWorkExamplesViewModel
import com.veltania.dressup.ui.screen.subscribe.SubscribeViewModel
import com.veltania.dressup.ui.screen.wardrobe.WardrobeViewModel
import com.veltania.dressup.ui.screen.wardrobe.myStuff.MyStuffViewModel
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems.WardrobeAddItemsViewModel
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItemsResultList.WardrobeAddItemsResultViewModel
import com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.WardrobeDetailedItemViewModel
import com.veltania.dressup.ui.screen.wardrobe.wardrobeFilter.WardrobeFilterViewModel
import com.veltania.dressup.ui.screen.wardrobe.wardrobeSearch.WardrobeSearchViewModel
import com.veltania.dressup.ui.utils.UpScreenMessage
import com.yandex.metrica.YandexMetrica
import com.yandex.metrica.YandexMetricaConfig
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import org.koin.dsl.module

/**
 * Android only creates this class and calls its onCreate if the manifest names it as the
 * application class. It then lives for the whole process, so everything started here stays active
 * until the process dies.
 */
class App : Application() {
    /**
     * module { } runs its block right away while the App instance is being constructed, which
     * registers every definition below. Each definition is stored as a recipe and only called when
     * its type is first requested, or on every request for factories. Registering the same type
     * twice in this module would make Koin reject or override the earlier one, so each type
     * appears once.
     */
    private val appModule = module {
        //data
        factory<DUInterceptor>(definition = DUInterceptorFactory)
        // A single Gson is built on first use and then returned to every caller for the rest of
        // the process.
        single<Gson>(definition = GsonFactory)
        // Both API services are singles, built lazily on first request by ApiBuilder with the base
        // URL from BuildConfig. Their arguments are resolved from the graph.
        single<ApiNoAuthService>(definition = ApiNoAuthServiceDefinition)
        single<ApiAuthService>(definition = ApiAuthServiceDefinition)
        // TokenStorage is a single, so all holders read and write through one object.
        // SettingsStorage on the next line is a factory, so state kept inside one instance is not
        // seen through another.
        single<TokenStorage>(definition = TokenStorageDefinition)
        factory<SettingsStorage>(definition = SettingsStorageDefinition)
        //domain
        factory<AuthUseCase>(definition = AuthUseCaseFactory)
        factory<HomeUseCase>(definition = HomeUseCaseFactory)
        factory<InspirationUseCase>(definition = InspirationUseCaseFactory)
        factory<ProfileUseCase>(definition = ProfileUseCaseFactory)
        factory<SettingsUseCase>(definition = SettingsUseCaseFactory)
        // As a single, one WardrobeUseCase instance is shared by every view model that receives it
        // and outlives any screen. Turning it into a factory would give each holder its own copy
        // and split any state it keeps.
        single<WardrobeUseCase>(definition = WardrobeUseCaseFactory)
        factory<LocationUseCase>(definition = LocationUseCaseFactory)
        factory<ImageUseCase>(definition = ImageUseCaseFactory)
        factory<StylistsUseCase>(definition = StylistsUseCaseFactory)
        factory<ShoppingListUseCase>(definition = ShoppingListUseCaseFactory)
        // LookbookUseCase and ProjectsUseCase on the next line are singles for the same reason as
        // WardrobeUseCase. Whatever they hold is shared across every screen that asks for them.
        single<LookbookUseCase>(definition = LookbookUseCaseFactory)
        single<ProjectsUseCase>(definition = ProjectsUseCaseFactory)
        factory<LinksUseCase>(definition = LinksUseCaseFactory)
        //mappers
        factory<HomeMapper>(definition = HomeMapperFactory)
        factory<ProfileLocationMapper>(definition = ProfileLocationMapperFactory)
        factory<StylistMapper>(definition = StylistMapperFactory)
        //resource
        factory<ResourceProvider>(definition = ResourceProviderFactory(this@App))
        //viewModel
        factory<SplashViewModel>(definition = SplashViewModelFactory)
        factory<OnboardingViewModel>(definition = OnboardingViewModelFactory)
        factory<AuthPhoneViewModel>(definition = AuthPhoneViewModelFactory)
        factory<AuthSmsViewModel>(definition = AuthSmsViewModelDefinition)
        factory<AuthNameViewModel>(definition = AuthNameViewModelDefinition)
        factory<BottomNavBarViewModel>(definition = BottomNavBarViewModelDefinition)
        factory<HomeViewModel>(definition = HomeViewModelDefinition)
        factory<InspirationViewModel>(definition = InspirationViewModelDefinition)
        factory<SubscribeViewModel>(definition = SubscribeViewModelDefinition)
        factory<ProfileViewModel>(definition = ProfileViewModelDefinition)
        factory<ProfileSettingsViewModel>(definition = ProfileSettingsViewModelDefinition)
        factory<ProfileEditViewModel>(definition = ProfileEditViewModelDefinition)
        factory<ProfileFormViewModel>(definition = ProfileFormViewModelDefinition)
        factory<CropImageViewModel>(definition = CropImageViewModelDefinition)
        factory<WardrobeViewModel>(definition = WardrobeViewModelDefinition)
        factory<WardrobeFilterViewModel>(definition = WardrobeFilterViewModelDefinition)
        factory<MyStuffViewModel>(definition = MyStuffViewModelDefinition)
        factory<CatalogViewModel>(definition = CatalogViewModelDefinition)
        factory<CatalogNewItemViewModel>(definition = CatalogNewItemViewModelDefinition)
        factory<ProfileLocationViewModel>(definition = ProfileLocationViewModelDefinition)
        factory<AccessControlViewModel>(definition = AccessControlViewModelDefinition)
        factory<WardrobeDetailedItemViewModel>(definition = WardrobeDetailedItemViewModelDefinition)
        factory<WardrobeAddItemsViewModel>(definition = WardrobeAddItemsViewModelDefinition)
        factory<WardrobeAddItemsResultViewModel>(definition = WardrobeAddItemsResultViewModelDefinition)
        factory<ChangePhoneViewModel>(definition = ChangePhoneViewModelDefinition)
        factory<WardrobeSearchViewModel>(definition = WardrobeSearchViewModelDefinition)
        factory<StylistViewModel>(definition = StylistViewModelDefinition)
        factory<StylistAllWorkExamplesViewModel>(definition = StylistAllWorkExamplesViewModelDefinition)
        factory<LookbookViewModel>(definition = LookbookViewModelDefinition)
        factory<LookbookLooksViewModel>(definition = LookbookLooksViewModelDefinition)
        factory<LookbookFilterViewModel>(definition = LookbookFilterViewModelDefinition)
        factory<LookBookSearchViewModel>(definition = LookBookSearchViewModelDefinition)
        factory<LookbookLooksActionViewModel>(definition = LookbookLooksActionViewModelDefinition)
        factory<LookbookLookDetailsViewModel>(definition = LookbookLookDetailsViewModelDefinition)
        factory<CreateLookViewModel>(definition = CreateLookViewModelDefinition)
        factory<ReplaceLookItemViewModel>(definition = ReplaceLookItemViewModelDefinition)
        factory<CreateLookCategoriesViewModel>(definition = CreateLookCategoriesViewModelDefinition)
        factory<CreateLookItemsViewModel>(definition = CreateLookItemsViewModelDefinition)
        factory<ShoppingListsViewModel>(definition = ShoppingListsViewModelDefinition)
        factory<CreateShoppingListViewModel>(definition = CreateShoppingListViewModelDefinition)
        factory<ChooseCoverViewModel>(definition = ChooseCoverViewModelDefinition)
        factory<ShoppingListAddItemViewModel>(definition = ShoppingListAddItemViewModelDefinition)
        factory<ShoppingListViewModel>(definition = ShoppingListViewModelDefinition)
        factory<ShoppingListItemViewModel>(definition = ShoppingListItemViewModelDefinition)
        factory<ImageDownloadViewModel>(definition = ImageDownloadViewModelFactory)
        factory<GalleryImageViewModel>(definition = GalleryImageViewModelFactory)
        factory<GalleryViewModel>(definition = GalleryViewModelFactory)
        factory<ProjectsViewModel>(definition = ProjectsViewModelFactory)
        factory<ProjectEditorViewModel>(definition = ProjectEditorViewModelFactory)
        factory<ProjectNewObjectViewModel>(definition = ProjectNewObjectViewModelFactory)
        factory<PaletteViewModel>(definition = PaletteViewModelFactory)
        //dialogs
        factory<MultiplyImagePickerViewModel>(definition = MultiplyImagePickerViewModelFactory)
    }

    override fun onCreate() {
        super.onCreate()
        // Koin's global container can only be started once per process, and a second startKoin
        // call throws. It has to run before anything resolves a dependency from the module above.
        startKoin {
            // Level.NONE turns off Koin's own logging.
            androidLogger(Level.NONE)
            // Registers this App as the Context that definitions obtain through androidContext().
            androidContext(this@App)
            // Loads appModule into the container. Definitions are still resolved lazily.
            modules(appModule)
        }

        // Both helpers configure process-wide singletons, so they run once here rather than per
        // screen.
        initCoil()
        initUpScreenMessage()

        // Builds the AppMetrica configuration from the API key string with the library's default
        // settings.
        val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        // Activation uses the application context, so the library does not hold a reference to any
        // activity.
        YandexMetrica.activate(applicationContext, config)
    }

    /**
     * Sets up Coil with a decoder for animated images and makes that loader the default for the
     * whole process.
     */
    private fun initCoil() {
        val imageLoader = ImageLoader.Builder(this)
            .componentRegistry {
                // Build.VERSION_CODES.P is API level 28, the first release that has
                // android.graphics.ImageDecoder.
                val isSdkAtLeastP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                if (isSdkAtLeastP) {
                    // ImageDecoderDecoder relies on android.graphics.ImageDecoder, so it may only
                    // be added on API 28 and above. There it decodes animated GIF, and also
                    // animated WebP and HEIF.
                    add(ImageDecoderDecoder(this@App))
                } else {
                    // Below API 28, GifDecoder is used instead, and it handles only GIF
                    // animations.
                    add(GifDecoder())
                }
            }
            .build()
        // Replaces Coil's default singleton loader, so later Coil loads that do not pass their own
        // loader use this one with the decoder chosen above.
        Coil.setImageLoader(imageLoader)
    }

    /**
     * Sets the view id the message helper works with, then registers three message styles under
     * the integer keys 1, 2 and 3.
     */
    private fun initUpScreenMessage() {
        // initialize is called before any registerMessageType call, so the view id is set before
        // the styles are registered.
        UpScreenMessage.initialize(R.id.up_screen_message_id)
        // negative message
        UpScreenMessage.registerMessageType(
            1,
            UpScreenMessage.MessageParams(
                R.layout.up_screen_message,
                R.id.tvMessage,
                R.id.cvMessage,
                R.color.commonBackgroundNegative,
                R.color.commonTextNegative
            )
        )
        // positive message
        UpScreenMessage.registerMessageType(
            2,
            UpScreenMessage.MessageParams(
                R.layout.up_screen_message,
                R.id.tvMessage,
                R.id.cvMessage,
                R.color.commonBackgroundPositive,
                R.color.commonTextPositive
            )
        )
        // neutral message
        UpScreenMessage.registerMessageType(
            3,
            UpScreenMessage.MessageParams(
                R.layout.up_screen_message,
                R.id.tvMessage,
                R.id.cvMessage,
                R.color.commonBackgroundSecondary,
                R.color.commonTextPrimary
            )
        )
    }
}
