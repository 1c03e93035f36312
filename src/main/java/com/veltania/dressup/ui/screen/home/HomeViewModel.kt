/*
 * Backs the home screen. loadHome starts three requests at once inside the block given to load,
 * which acts as a coroutine scope because it calls async. It then builds an ordered list of
 * HomeEntity rows and publishes it to homeItems. That list reads stylistsLoaded.value with a
 * non-null assertion, so loadHomeStylists has to have filled stylistsLoaded before loadHome's
 * block runs. Each of the other methods sends one use-case call through load into its own LiveData
 * or event.
 */
package com.veltania.dressup.ui.screen.home

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltania.dressup.data.network.response.BannersResponse
import com.veltania.dressup.data.network.response.image.Image
import com.veltania.dressup.data.network.response.looks.LookPhotosResponse
import com.veltania.dressup.data.network.response.meta.Meta
import com.veltania.dressup.data.network.response.meta.Pagination
import com.veltania.dressup.data.network.response.stylist.ProfileSubscriptionResponse
import com.veltania.dressup.data.network.response.stylist.StylistProfileDetailsResponse
import com.veltania.dressup.data.network.response.stylist.StylistResponse
import com.veltania.dressup.domain.useCase.HomeUseCase
import com.veltania.dressup.domain.useCase.InspirationUseCase
import com.veltania.dressup.domain.useCase.SettingsUseCase
import com.veltania.dressup.domain.useCase.StylistsUseCase
import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.ui.base.BaseViewModel
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.base.mapper.StylistMapper
import com.veltania.dressup.ui.screen.home.adapter.HomeEntity
import com.veltania.dressup.ui.screen.home.mapper.HomeMapper
import com.veltania.dressup.ui.utils.SingleLiveEvent

import kotlinx.coroutines.async

class HomeViewModel(
    internal val homeUseCase: HomeUseCase,
    private val inspirationUseCase: InspirationUseCase,
    internal val lookBookUseCase: LookbookUseCase,
    private val mapper: HomeMapper,
    private val stylistMapper: StylistMapper,
    private val stylistsUseCase: StylistsUseCase,
    private val settingsUseCase: SettingsUseCase,
) : BaseViewModel(), HomeController {

    /**
     * Receives the assembled home rows built by loadHome.
     */
    val homeItems = MutableLiveData<DataModel<List<HomeEntity>>>()
    /**
     * Reports the result of stylistToFavourites as a one-shot event rather than a retained value.
     */
    val stylistToFavouritesData = SingleLiveEvent<DataModel<Unit>>()

    private val _savedIdea = MutableLiveData<DataModel<Unit>>()
    val savedIdea: MutableLiveData<DataModel<Unit>>
        get() = _savedIdea

    private val _stylistInfo = MutableLiveData<DataModel<StylistProfileDetailsResponse>>()
    val stylistInfo: LiveData<DataModel<StylistProfileDetailsResponse>>
        get() = _stylistInfo

    private val _subscriptionStatus = MutableLiveData<DataModel<ProfileSubscriptionResponse>>()
    val subscriptionStatus: LiveData<DataModel<ProfileSubscriptionResponse>>
        get() = _subscriptionStatus


    /**
     * Starts as null and is filled only by loadHomeStylists; loadHome reads result from it through
     * the assertion.
     */
    val stylistsLoaded = MutableLiveData<DataModel<List<StylistResponse.StylistItemResponse>>>(null)
    fun loadHome() {
        load(homeItems) {
            // Banners, the first page of look photos and the first 10 inspirations are requested
            // concurrently and awaited only below.
            val bannersLd = async { homeUseCase.loadBanners() }
            val bannersLD = async {
               lookBookUseCase.loadLookPhotos(1)
            }
            val inspirationsLd = async { homeUseCase.loadInspirations(1, 10) }

            // Unlike the look photos, failures of these two requests are not caught here, so they
            // propagate out of the whole block.
            val bannersResponse = bannersLd.await()
            val inspirationsResponse = inspirationsLd.await()

            // Keeps only ADV_BANNER ads and sets progressId to each one's position in the filtered
            // list, so the third kept ad gets 2 whatever its place in the response.
            val adBanners = bannersResponse.advertisement
                .filter { it.slug == BannersResponse.Advertisement.Slug.ADV_BANNER }
                .map { mapper.mapAdvertisement(it) }
                .mapIndexed { index, entity -> entity.copy(progressId = index) }
            val banners = HomeEntity.Banners(id = "BANNERS", banners = adBanners)

            // Failing to load the look photos falls back to an empty list
            val photoResponse : LookPhotosResponse = try {
                bannersLD.await()
            } catch (e: Exception) {
                LookPhotosResponse(listOf(), Meta(Pagination(0,0,0)))
            }
            val libraryBanner = HomeEntity.LookBookEntry(id = "YOUR_IMAGES", photoResponse)



            val inspirationAllTitle = HomeEntity.InspirationAllEntry(id = "INSPIRATION_ALL")
            val inspirationsTitleTitle = HomeEntity.InspirationEntry(id = "INSPIRATION", inspirationsResponse)
            // A missing bank banner is replaced with an empty placeholder, so mapBankBanner always
            // receives a value.
            val bankBanner = bannersResponse.bankBanner ?: BannersResponse.BankBanner(
                0,
                Image("", 0, 0, null, null),
                ""
            )
            val mappedBankBanner = mapper.mapBankBanner(bankBanner)
            val bankBannerEntity = HomeEntity.BankBannerEntity(id = "BANK_BANNER", banner = mappedBankBanner)
            val stylistsButton = HomeEntity.StylistButtonEntry(id = "STYLISTS_BUTTON")
            val stylistVideosButton = HomeEntity.StylistVideosButtonEntry(id = "STYLIST_VIDEO_BUTTON")


            // Stylist-video ads are passed to their row as raw responses, without going through
            // the mapper.
            val videoUrls = bannersResponse.advertisement.filter { it.slug == BannersResponse.Advertisement.Slug.STYLIST_VIDEO }

            val stylistVideos = HomeEntity.StylistVideosEntry(id = "STYLIST_VIDEO", video = videoUrls)

            val transformationVideosAdv = bannersResponse.advertisement.filter { it.slug == BannersResponse.Advertisement.Slug.TRANSFORM_N2B }
            val transformationVideosButton = HomeEntity.StylistVideosTransformationButtonEntry(id = "STYLIST_VIDEO_TRANSFORMATION_BUTTON")
            val transformationVideos = HomeEntity.StylistVideosTransformationEntry(id = "STYLIST_VIDEO_TRANSFORMATION", video = transformationVideosAdv)
            // The order of add calls is the order of rows: banners, inspirations header and list,
            // optional stylist block, video button and videos, look book, then optional
            // transformation videos.
            val list = mutableListOf<HomeEntity>().apply {
                add(banners)
                add(inspirationAllTitle)
                add(inspirationsTitleTitle)
                // The bank banner, the stylist rows and the stylists button appear only when at
                // least one stylist was loaded; five stylists give ids STYLIST0 to STYLIST4.
                if (!stylistsLoaded.value!!.result.isNullOrEmpty()) {
                    add(bankBannerEntity)
                    val stylistEntities = stylistsLoaded.value!!.result?.mapIndexed { index, stylistItemResponse ->
                        HomeEntity.StylistEntry(id = "STYLIST$index", stylist = stylistMapper.map(stylistItemResponse))
                    }
                    addAll(stylistEntities!!)

                    add(stylistsButton)
                }

                add(stylistVideosButton)
                add(stylistVideos)
                add(libraryBanner)
                // The transformation button and row are added together, and only when there is at
                // least one TRANSFORM_N2B ad.
                if (transformationVideosAdv.isNotEmpty()) {
                    add(transformationVideosButton)
                    add(transformationVideos)
                }
            }
            // The block's result is what load publishes to homeItems.
            list

        }

        // Each home load also refreshes the subscription status, exactly as getSubscriptionStatus
        // does.
        load(_subscriptionStatus) {
            settingsUseCase.getSubscriptionStatus()
        }

    }

    fun getSubscriptionStatus() {
        load(_subscriptionStatus) {
            settingsUseCase.getSubscriptionStatus()
        }
    }

    fun loadHomeStylists() {
        load(stylistsLoaded) {
            // Asks for page 1 with 5 stylists; loadHome later turns that list into the stylist
            // rows.
            stylistsUseCase.loadStylists(1, 5).stylists
        }
    }

    fun getStylistInfo(stylistId: Int) {
        load(_stylistInfo) {
            stylistsUseCase.loadStylistDetails(stylistId)
        }
    }

    fun clearStylistInfo() {
        // Setting null gives observers an empty state, so old stylist details are not shown again.
        _stylistInfo.value = null
    }


    /**
     * Implements HomeController; isAdd is passed through to choose between adding and removing the
     * favourite.
     */
    override fun stylistToFavourites(stylistId: Int, isAdd: Boolean) {
        load(stylistToFavouritesData) {
            stylistsUseCase.stylistToFavourites(stylistId, isAdd)
        }
    }

    /**
     * The save flag is passed straight to saveOrDeleteAlbumById, and its outcome goes to
     * savedIdea.
     */
    fun saveIdea(id: Int, save: Boolean) {
        load(_savedIdea) {
            inspirationUseCase.saveOrDeleteAlbumById(id, save)
        }
    }
}
