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
import com.veltania.dressup.data.network.ApiService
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

class App : Application() {
    /**
     * factory builds a new instance on every get(), and single builds one per Koin context on
     * first request. Each get() is resolved by type when the definition runs, so declaration order
     * here does not matter. A type with no binding fails only at runtime, the first time something
     * resolves it.
     */
    private val appModule = module {
        //data
        factory<DUInterceptor> { DUInterceptor(androidContext(), get()) }
        single<Gson> { Gson() }
        // Both API services are singles, built lazily on first request with the base URL from
        // BuildConfig. The no-auth service takes the Android context, while the auth service
        // resolves all three arguments from the graph.
        single<ApiNoAuthService> { ApiService.createNoAuth(androidContext(), get(), get(), BuildConfig.API_BASE_URL) }
        single<ApiAuthService> { ApiService.createAuth(get(), get(), get(), BuildConfig.API_BASE_URL) }
        // TokenStorage is a single, so every consumer reads and writes through one shared
        // instance. SettingsStorage below is a factory and is recreated for each get().
        single<TokenStorage> { TokenStorage(androidContext()) }
        factory<SettingsStorage> { SettingsStorage(androidContext()) }
        //domain
        factory<AuthUseCase> { AuthUseCase(get(), get()) }
        factory<HomeUseCase> { HomeUseCase(get(), get()) }
        factory<InspirationUseCase> { InspirationUseCase(get()) }
        factory<ProfileUseCase> { ProfileUseCase(get(), get()) }
        factory<SettingsUseCase> { SettingsUseCase(get(), get()) }
        // WardrobeUseCase, LookbookUseCase and ProjectsUseCase are singles, so every screen shares
        // one instance and any state inside it. Most other use cases are factories and are rebuilt
        // for each consumer. Changing single to factory, or back, changes whether that state is
        // shared.
        single<WardrobeUseCase> { WardrobeUseCase(get()) }
        factory<LocationUseCase> { LocationUseCase(get()) }
        factory<ImageUseCase> { ImageUseCase(get(), get()) }
        factory<StylistsUseCase> { StylistsUseCase(get()) }
        factory<ShoppingListUseCase> { ShoppingListUseCase(get()) }
        single<LookbookUseCase> { LookbookUseCase(get()) }
        single<ProjectsUseCase> { ProjectsUseCase(get()) }
        factory<LinksUseCase> { LinksUseCase(get(), get()) }
        //mappers
        factory<HomeMapper> { HomeMapper(get()) }
        factory<ProfileLocationMapper> { ProfileLocationMapper(get()) }
        factory<StylistMapper> { StylistMapper(androidContext(), get()) }
        //resource
        factory<ResourceProvider> { ResourceProvider(androidContext(), get(), this@App) }
        //viewModel
        factory<SplashViewModel> { SplashViewModel(get(), get()) }
        factory<OnboardingViewModel> { OnboardingViewModel(get(), get(), get()) }
        factory<AuthPhoneViewModel> { AuthPhoneViewModel(get(), get(), get(), get(), get()) }
        factory<AuthSmsViewModel> { AuthSmsViewModel(get(), get(), get(), get(), get(), get()) }
        factory<AuthNameViewModel> { AuthNameViewModel(get(), get(), get(), get(), get()) }
        factory<BottomNavBarViewModel> { BottomNavBarViewModel(get(), get()) }
        factory<HomeViewModel> { HomeViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        factory<InspirationViewModel> { InspirationViewModel(get(), get(), get(), get()) }
        factory<SubscribeViewModel> { SubscribeViewModel(get(), get()) }
        factory<ProfileViewModel> { ProfileViewModel(get(), get(), get(), get(), get(), get(),get(), get(), get()) }
        factory<ProfileSettingsViewModel> { ProfileSettingsViewModel(get(), get(), get(), get(), get(), get(), get()) }
        factory<ProfileEditViewModel> { ProfileEditViewModel(get(), get(), get(), get()) }
        factory<ProfileFormViewModel> { ProfileFormViewModel(get(), get(), get(), get(), get(), get(), get()) }
        factory<CropImageViewModel> { CropImageViewModel(get(), get(), get(), get()) }
        factory<WardrobeViewModel> { WardrobeViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
        factory<WardrobeFilterViewModel> { WardrobeFilterViewModel(get(), get(), get(), get()) }
        factory<MyStuffViewModel> { MyStuffViewModel(get(), get(), get()) }
        factory<CatalogViewModel> { CatalogViewModel(get(), get(), get()) }
        factory<CatalogNewItemViewModel> { CatalogNewItemViewModel(get(), get(), get(), get()) }
        factory<ProfileLocationViewModel> { ProfileLocationViewModel(get(), get(), get()) }
        factory<AccessControlViewModel> { AccessControlViewModel(get(), get(), get()) }
        factory<WardrobeDetailedItemViewModel> { WardrobeDetailedItemViewModel(get(), get(), get(), get(), get()) }
        factory<WardrobeAddItemsViewModel> { WardrobeAddItemsViewModel(get(), get(), get(), get()) }
        factory<WardrobeAddItemsResultViewModel> { WardrobeAddItemsResultViewModel(get(), get(), get()) }
        factory<ChangePhoneViewModel> { ChangePhoneViewModel(get(), get(), get(), get()) }
        factory<WardrobeSearchViewModel> { WardrobeSearchViewModel(get(), get(), get(), get()) }
        factory<StylistViewModel> { StylistViewModel(get(), get(), get()) }
        factory<StylistAllWorkExamplesViewModel> { StylistAllWorkExamplesViewModel(get(), get(), get()) }
        factory<LookbookViewModel> { LookbookViewModel(get(), get(), get(), get()) }
        factory<LookbookLooksViewModel> { LookbookLooksViewModel(get(), get(), get(), get()) }
        factory<LookbookFilterViewModel> { LookbookFilterViewModel(get(), get(), get(), get()) }
        factory<LookBookSearchViewModel> { LookBookSearchViewModel(get(), get(), get(), get()) }
        factory<LookbookLooksActionViewModel> { LookbookLooksActionViewModel(get(), get(), get(), get()) }
        factory<LookbookLookDetailsViewModel> { LookbookLookDetailsViewModel(get(), get(), get(), get()) }
        factory<CreateLookViewModel> { CreateLookViewModel(get(), get(), get(), get()) }
        factory<ReplaceLookItemViewModel> { ReplaceLookItemViewModel(get(), get()) }
        factory<CreateLookCategoriesViewModel> { CreateLookCategoriesViewModel(get(), get(), get(), get()) }
        factory<CreateLookItemsViewModel> { CreateLookItemsViewModel(get(), get(), get(), get()) }
        factory<ShoppingListsViewModel> { ShoppingListsViewModel(get(), get(), get(), get()) }
        factory<CreateShoppingListViewModel> { CreateShoppingListViewModel(get(), get(), get()) }
        factory<ChooseCoverViewModel> { ChooseCoverViewModel(get(), get()) }
        factory<ShoppingListAddItemViewModel> { ShoppingListAddItemViewModel(get(), get(), get(), get(), get()) }
        factory<ShoppingListViewModel> { ShoppingListViewModel(get(), get(), get(), get(), get(), get()) }
        factory<ShoppingListItemViewModel> { ShoppingListItemViewModel(get(), get(), get(), get()) }
        factory<ImageDownloadViewModel> { ImageDownloadViewModel(get(), get()) }
        factory<GalleryImageViewModel> { GalleryImageViewModel(get(), get()) }
        factory<GalleryViewModel> { GalleryViewModel(get(), get()) }
        factory<ProjectsViewModel> { ProjectsViewModel(get(), get(), get(), get()) }
        factory<ProjectEditorViewModel> { ProjectEditorViewModel(get(), get(), get(), get(), get(), get()) }
        factory<ProjectNewObjectViewModel> { ProjectNewObjectViewModel(get(), get(), get()) }
        factory<PaletteViewModel> { PaletteViewModel(get(), get(), get()) }
        //dialogs
        factory<MultiplyImagePickerViewModel> { MultiplyImagePickerViewModel(get(), get(), get()) }
    }

    override fun onCreate() {
        super.onCreate()
        // Koin has to be started before anything resolves a dependency, so this stays first after
        // super.onCreate(). Starting it a second time in the same process throws, so it must only
        // run here.
        startKoin {
            // Level.NONE turns off Koin's own logging, including resolution traces.
            androidLogger(Level.NONE)
            androidContext(this@App)
            modules(appModule)
        }

        // Coil and the message styles are configured once here, before any Activity can request
        // images or show messages.
        initCoil()
        initUpScreenMessage()

        val config = YandexMetricaConfig.newConfigBuilder("YOUR_APPMETRICA_API_KEY").build()
        // Analytics is activated with the application context, so it never holds a reference to an
        // Activity.
        YandexMetrica.activate(applicationContext, config)
    }

    private fun initCoil() {
        val imageLoader = ImageLoader.Builder(this)
            .componentRegistry {
                // ImageDecoderDecoder relies on android.graphics.ImageDecoder, which exists only
                // from API 28 (P) and also decodes animated WebP and HEIF. Older devices fall back
                // to GifDecoder, which handles GIF only.
                val isSdkAtLeastP = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P
                if (isSdkAtLeastP) {
                    add(ImageDecoderDecoder(this@App))
                } else {
                    add(GifDecoder())
                }
            }
            .build()
        // This replaces Coil's default process-wide loader. It has to run before the first image
        // request, or that request creates and keeps the default loader.
        Coil.setImageLoader(imageLoader)
    }

    private fun initUpScreenMessage() {
        // The container id is set before any message type is registered. Types 1, 2 and 3 below
        // are negative, positive and neutral. All three share the same layout and view ids and
        // differ only in background and text colors. Callers pick a style by these integers, so
        // renumbering them changes which style existing callers get.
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
