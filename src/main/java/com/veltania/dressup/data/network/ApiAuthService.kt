/*
 * Declares the Retrofit contract for the signed-in part of the backend: profile and phone, push
 * settings, wardrobe and catalog items, inspiration albums and favourites, looks, shopping lists
 * and links, design projects with pages and text elements, stylists, and subscription payments.
 * Retrofit turns each annotated method into an HTTP request, and each relative path here is
 * resolved against the base URL configured on the client. Most methods are suspend functions.
 * Those returning Response<T> hand non-2xx replies back for the caller to inspect, while those
 * returning a model or nothing throw HttpException on such replies. Many methods take an optional
 * X-User-ID header, and Retrofit leaves that header out whenever the value passed is null.
 */
package com.veltania.dressup.data.network

import com.veltania.dressup.data.network.request.AddItemToShoppingListRequest
import com.veltania.dressup.data.network.request.AddLinkRequest
import com.veltania.dressup.data.network.request.AddWardrobeItemRequest
import com.veltania.dressup.data.network.request.ChangePhoneRequest
import com.veltania.dressup.data.network.request.CreateLinkRequest
import com.veltania.dressup.data.network.request.CreateShoppingListRequest
import com.veltania.dressup.data.network.request.PushSettingsRequest
import com.veltania.dressup.data.network.request.StylistFormRequest
import com.veltania.dressup.data.network.request.TokenBody
import com.veltania.dressup.data.network.request.UpdateProfileImageRequest
import com.veltania.dressup.data.network.request.UpdateProfileRequest
import com.veltania.dressup.data.network.request.UpdateShoppingListRequest
import com.veltania.dressup.data.network.request.UpdateShoppingListWardrobeItemRequest
import com.veltania.dressup.data.network.request.UpdateWardrobeItemRequest
import com.veltania.dressup.data.network.request.looks.LookCreateModel
import com.veltania.dressup.data.network.request.looks.LookPurposes
import com.veltania.dressup.data.network.request.projects.AddProjectPageRequest
import com.veltania.dressup.data.network.request.projects.CreateProjectRequest
import com.veltania.dressup.data.network.request.projects.TextElementPostRequestClass
import com.veltania.dressup.data.network.response.AddressesSuggestResponse
import com.veltania.dressup.data.network.response.BannersResponse
import com.veltania.dressup.data.network.response.InspirationIdeasResponse
import com.veltania.dressup.data.network.response.InspirationIdeasSearchResponse
import com.veltania.dressup.data.network.response.Message
import com.veltania.dressup.data.network.response.ProfileResponse
import com.veltania.dressup.data.network.response.PushSettingsResponse
import com.veltania.dressup.data.network.response.StylistFormStatusResponse
import com.veltania.dressup.data.network.response.TinkoffPaymentResponse
import com.veltania.dressup.data.network.response.catalog.CatalogBody
import com.veltania.dressup.data.network.response.catalog.CatalogItemsResponse
import com.veltania.dressup.data.network.response.catalog.CatalogStuffItem
import com.veltania.dressup.data.network.response.image.ImageResponse
import com.veltania.dressup.data.network.response.links.LinkResponse
import com.veltania.dressup.data.network.response.looks.LookDetailResponse
import com.veltania.dressup.data.network.response.looks.LookPhotosResponse
import com.veltania.dressup.data.network.response.looks.LooksResponse
import com.veltania.dressup.data.network.response.looks.UploadImageLookResponse
import com.veltania.dressup.data.network.response.projects.BaseResponse
import com.veltania.dressup.data.network.response.projects.ColorCategoryClass
import com.veltania.dressup.data.network.response.projects.ProjectElement
import com.veltania.dressup.data.network.response.projects.ProjectPageClass
import com.veltania.dressup.data.network.response.projects.ProjectResponse
import com.veltania.dressup.data.network.response.projects.ProjectTextFields
import com.veltania.dressup.data.network.response.shoppingList.ShoppingListCoversResponse
import com.veltania.dressup.data.network.response.shoppingList.ShoppingListResponse
import com.veltania.dressup.data.network.response.shoppingList.ShoppingListsItemDomain
import com.veltania.dressup.data.network.response.shoppingList.ShoppingWardrobeItem
import com.veltania.dressup.data.network.response.stylist.ProfileSubscriptionResponse
import com.veltania.dressup.data.network.response.stylist.StylistProfileDetailsResponse
import com.veltania.dressup.data.network.response.stylist.StylistProfilePatchBody
import com.veltania.dressup.data.network.response.stylist.StylistProfileResponse
import com.veltania.dressup.data.network.response.stylist.StylistResponse
import com.veltania.dressup.data.network.response.stylist.StylistServiceBody
import com.veltania.dressup.data.network.response.wardrobe.WardrobeDetailedItemResponse
import com.veltania.dressup.data.network.response.wardrobe.WardrobeItemsForCategoryResponse
import com.veltania.dressup.data.network.response.wardrobe.WardrobeResponse
import com.veltania.dressup.ui.base.entity.FilterEntity
import com.veltania.dressup.ui.screen.authPhone.entity.PhoneCodeClass
import com.veltania.dressup.ui.screen.idea.entity.IdeaModel
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteAlbumsResponse
import com.veltania.dressup.ui.screen.inspiration.entity.FavouriteStoriesResponse
import com.veltania.dressup.ui.screen.profile.fullAccess.entity.BuySubscriptionRequestBody
import com.veltania.dressup.ui.screen.profile.fullAccess.entity.OrderPaidRequestBody
import com.veltania.dressup.ui.screen.profile.fullAccess.entity.SubscriptionInfo
import com.veltania.dressup.ui.screen.projects.editor.newObject.entity.ElementCategoryClass
import com.veltania.dressup.ui.screen.projects.entity.ProjectClass
import com.veltania.dressup.ui.screen.projects.entity.ProjectClassWithPages
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistProfileAccessPerson
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistService
import com.veltania.dressup.ui.screen.stylistProfile.entity.StylistServiceSubInfo
import com.veltania.dressup.ui.screen.stylistProfile.entity.WorkExample
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Kotlin callers get the default arguments declared below because the compiler routes those calls
 * through generated helpers that fill in the defaults before the Retrofit proxy is invoked. A Java
 * caller would have to pass every argument.
 */
interface ApiAuthService {
    /**
     * Shares PATCH profile with updateProfileImage and updateProfilePhone. The three differ only
     * in request body type or call style, so what the server changes depends on which fields the
     * serialized body carries.
     */
    @PATCH("profile")
    suspend fun updateProfile(@Body request: UpdateProfileRequest): Response<Unit>

    @PATCH("profile")
    suspend fun updateProfileImage(@Body request: UpdateProfileImageRequest): Response<Unit>

    /**
     * Sends no body. Because the result is Response<Unit>, an error status comes back in the
     * Response instead of being thrown, so the caller must check isSuccessful.
     */
    @DELETE("profile/image")
    suspend fun deleteProfileImage(): Response<Unit>

    /**
     * Not a suspend function. It returns a Call that sends nothing until execute() or enqueue() is
     * run. Each Call can run only once, so a retry needs clone().
     */
    @PATCH("profile")
    fun updateProfilePhone(@Body request: UpdateProfileRequest): Call<Unit>

    /**
     * Takes the same ChangePhoneRequest as resendSmsToChangePhone below. This variant suspends and
     * returns a Response, while the resend variant is a plain Call with the run-once rules
     * described above.
     */
    @POST("profile/phone/update")
    suspend fun changePhone(@Body request: ChangePhoneRequest): Response<Unit>

    @POST("profile/phone/sms")
    fun resendSmsToChangePhone(@Body request: ChangePhoneRequest): Call<Unit>

    /**
     * Returns the parsed model directly, so a non-2xx status surfaces as an HttpException thrown
     * from the suspend call rather than as a Response to check.
     */
    @GET("profile/settings")
    suspend fun loadPushSettings(): PushSettingsResponse

    @PATCH("profile/settings")
    suspend fun updatePushSettings(@Body request: PushSettingsRequest): Response<Unit>

    @POST("push-token")
    suspend fun addFcmToken(@Body body: TokenBody): Response<Unit>

    @GET("profile")
    suspend fun loadProfile(): ProfileResponse

    @DELETE("profile")
    suspend fun deleteAccount(): Response<Unit>

    /**
     * Expects the reply to be a bare JSON array, and the converter maps each element to a
     * PhoneCodeClass.
     */
    @GET("phone-codes")
    suspend fun getPhoneCodes(): List<PhoneCodeClass>

    /**
     * Sends both per_page and limit, each 100 by default, so a call with no arguments requests
     * categories?per_page=100&limit=100.
     */
    @GET("categories")
    suspend fun getWardrobeCategories(
        @Query("per_page") perPage: Int = 100,
        @Query("limit") limit: Int = 100
    ): List<StuffCategoryItem>

    /**
     * Each entry of filters becomes a query pair. A null season or tag is dropped, and SeasonEnum
     * goes through Retrofit's string conversion, which falls back to toString() when no converter
     * handles it. currentPage defaults to 1 but can be passed as null to omit it. For example, a
     * call given only userId = 5 requests wardrobe?current_page=1&per_page=100 with the header
     * X-User-ID: 5.
     */
    @GET("wardrobe")
    suspend fun getWardrobe(
        @QueryMap filters: Map<String, String> = emptyMap(),
        @Header("X-User-ID") userId: Int?,
        @Query("clothes_item_season") season: SeasonEnum? = null,
        @Query("clothes_item_tag") clothesItemTag: String? = null,
        @Query("current_page") currentPage: Int? = 1,
        @Query("per_page") perPage: Int = 100
    ): WardrobeResponse

    /**
     * The square brackets in filter[category_id] and filter[request] are part of the parameter
     * names and are sent percent-encoded. With defaults the call asks for page 1 with 250 items,
     * and the null category and request are left out.
     */
    @GET("catalog")
    suspend fun loadCatalog(
        @Query("current_page") currentPage: Int? = 1,
        @Query("per_page") perPage: Int = 250,
        @Query("filter[category_id]") categoryId: Int? = null,
        @Query("filter[request]") request: String? = null
    ): CatalogItemsResponse

    @GET("catalog/{id}")
    suspend fun loadCatalogItem(
        @Path("id") id: Int
    ): CatalogStuffItem

        /**
         * The path id names the catalog item, and X-User-ID is added only when userId is non-null.
         * If requestBody is omitted, the call still sends a CatalogBody built from two nulls, and
         * its JSON form depends on how the converter treats nulls.
         */
        @POST("catalog/wardrobe/{catalog_clothes_item_id}")
        suspend fun addItemToCatalog(
        @Header ("X-User-ID") userId: Int?,
        @Path("catalog_clothes_item_id") itemId: Int,
        @Body requestBody: CatalogBody = CatalogBody(null, null),
    ) : Response<Unit>

    /**
     * Creates wardrobe items from one AddWardrobeItemRequest. A failure is reported through the
     * returned Response rather than thrown.
     */
    @POST("wardrobe/items")
    suspend fun addWardrobeItems(
        @Header("X-User-ID") userId: Int?,
        @Body body: AddWardrobeItemRequest
    ): Response<Unit>

    /**
     * Uses the same wardrobe/items/{id} shape as loadWardrobeItem and removeStuffItem. Only the
     * HTTP verb and the body select the action.
     */
    @PATCH("wardrobe/items/{wardrobe_item_id}")
    suspend fun updateWardrobeItem(
        @Header("X-User-ID") userId: Int?,
        @Path("wardrobe_item_id") itemId: Int,
        @Body body: UpdateWardrobeItemRequest
    ): Response<Unit>

    /**
     * A null userId leaves out the X-User-ID header. The image part has no name in
     * its annotation, so the MultipartBody.Part must carry its own form-data name. The two flags
     * go as separate parts, each converted by the request body converter.
     */
    @Multipart
    @POST("upload/images")
    suspend fun uploadImage(
        @Header("X-User-ID") userId: String?,
        @Part image: MultipartBody.Part,
        @Part("is_need_bg_remove") isNeedBgRemove: Boolean,
        @Part("is_png") isPng: Boolean
    ): ImageResponse

    /**
     * Deletes through the same item path that loadWardrobeItem reads from. The Response<Unit> must
     * be checked for success, because an error code does not throw here.
     */
    @DELETE("wardrobe/items/{clothes_item_id}")
    suspend fun removeStuffItem(
        @Header("X-User-ID") userId: Int?,
        @Path("clothes_item_id") itemId: Int
    ): Response<Unit>

    @GET("products")
    suspend fun getSubscriptionsProducts(): List<SubscriptionInfo>

    @GET("advertisement")
    suspend fun loadBanners(): BannersResponse

    /**
     * The typed text is URL-encoded into the name query value, so spaces and non-ASCII letters are
     * escaped before sending.
     */
    @GET("addresses/suggest")
    suspend fun loadAddresses(@Query("name") query: String): List<AddressesSuggestResponse>

    /**
     * Hits the same albums endpoint as loadInspirationsForSearch but parses into a different
     * response model. This variant always sends current_page, which is 1 by default, while the
     * search variant omits it unless a page is given.
     */
    @GET("albums")
    suspend fun loadInspirations(
        @Query("current_page") currentPage: Int = 1,
        @Query("per_page") perPage: Int? = null,
        @Query("filter[request]") filter: String? = null
    ): InspirationIdeasResponse

    @GET("albums/{album_id}")
    suspend fun loadAlbumById(@Path("album_id") albumId: Int): IdeaModel

    /**
     * This and the other favourite album and story calls declare no return type. Retrofit discards
     * the body, and a non-2xx status is thrown as HttpException instead of being returned.
     */
    @POST("favourites/albums/{album_id}")
    suspend fun saveAlbumById(@Path("album_id") albumId: Int)

    @DELETE("favourites/albums/{album_id}")
    suspend fun deleteAlbumById(@Path("album_id") albumId: Int)

    @POST("favourites/stories/{stories_id}")
    suspend fun saveStoryById(@Path("stories_id") storiesId: Int)

    @DELETE("favourites/stories/{stories_id}")
    suspend fun deleteStoryById(@Path("stories_id") storiesId: Int)

    /**
     * Both paging values are required here, with no defaults, so the caller always decides the
     * page window.
     */
    @GET("favourites/stories")
    suspend fun loadFavouriteStories(
        @Query("current_page") currentPage: Int,
        @Query("per_page") perPage: Int,
    ): FavouriteStoriesResponse

    @GET("favourites/albums")
    suspend fun loadFavouriteAlbums(
        @Query("current_page") currentPage: Int,
        @Query("per_page") perPage: Int,
    ): FavouriteAlbumsResponse

    /**
     * All three parameters default to null, so a bare call sends albums with no query at all and
     * relies on whatever paging the server applies.
     */
    @GET("albums")
    suspend fun loadInspirationsForSearch(
        @Query("current_page") currentPage: Int? = null,
        @Query("per_page") perPage: Int? = null,
        @Query("filter[request]") filter: String? = null
    ): InspirationIdeasSearchResponse

    @GET("wardrobe/items/{clothes_item_id}")
    suspend fun loadWardrobeItem(
        @Header("X-User-ID") userId: Int?,
        @Path("clothes_item_id") itemId: Int
    ): WardrobeDetailedItemResponse

    @GET("looks/photos")
    suspend fun loadLookPhotos(
        @Header("X-User-ID") userId: Int?,
        @Query("current_page") currentPage: Int,
        @Query("per_page") perPage: Int? = null
    ): LookPhotosResponse

    /**
     * Uses the same wardrobe path as getWardrobe, but filters through a plain request query and
     * parses a different model. perPage and request are omitted when null.
     */
    @GET("wardrobe")
    suspend fun loadWardrobeItemsForCategory(
        @Header("X-User-ID") userId: Int?,
        @Query("current_page") currentPage: Int,
        @Query("per_page") perPage: Int? = null,
        @Query("request") request: String? = null
    ): WardrobeItemsForCategoryResponse

    /**
     * The response is parsed into the same LookCreateModel type that is sent, so the caller
     * receives the server's version of the created look.
     */
    @POST("looks")
    suspend fun createLook(
        @Header("X-User-ID") userId: Int?,
        @Body createLookRequestBody: LookCreateModel
    ): LookCreateModel

    /**
     * Parameter order does not affect the request. The look id fills the path and userId fills the
     * header, wherever they appear in the list.
     */
    @PATCH("looks/{look_id}")
    suspend fun editLook(
        @Path("look_id") lookId: Int,
        @Header("X-User-ID") userId: Int?,
        @Body createLookRequestBody: LookCreateModel
    ): Response<Unit>

    /**
     * Both maps are expanded into query pairs, and the purposes array adds one purposes pair per
     * element, in array order. For example, two entries give purposes=x&purposes=y, where each
     * value comes from Retrofit's string conversion of that element. A null array sends no
     * purposes parameter.
     */
    @GET("looks")
    suspend fun loadLooks(
        @Header("X-User-ID") userId: Int?,
        @Query("current_page") currentPage: Int,
        @QueryMap filters: Map<String, String> = emptyMap(),
        @QueryMap purposesFilters: Map<String, String> = emptyMap(),
        @Query("per_page") perPage: Int? = null,
        @Query("purposes") purposes: Array<LookPurposes>? = null
    ): LooksResponse

    @GET("looks/{look_id}")
    suspend fun loadLook(
        @Path("look_id") lookId: Int,
        @Header("X-User-ID") userId: Int?
    ): LookDetailResponse

    @DELETE("looks/{look_id}")
    suspend fun deleteLook(
        @Path("look_id") lookId: Int,
        @Header("X-User-ID") userId: Int?
    ): Response<Unit>

    /**
     * Unlike the other look calls, this one takes no X-User-ID header. Both ids are path segments.
     */
    @DELETE("looks/{look_id}/photos/{image_id}")
    suspend fun deleteLookImage(
        @Path("look_id") lookId: Int,
        @Path("image_id") imageId: Int
    ): Response<Unit>

    /**
     * The code is percent-encoded as a single path segment, so a slash or space typed by the user
     * stays inside that segment. With Any as the result type, the body is parsed without a model
     * class.
     */
    @GET("promocodes/check/{code}")
    suspend fun getPromo(@Path("code") code: String): Any

    /**
     * Also returns Any, so the caller gets no typed result. A non-2xx status is thrown as
     * HttpException.
     */
    @POST("order/update")
    suspend fun orderIsPaid(
        @Body body: OrderPaidRequestBody
    ): Any


    /**
     * Uses POST with no parameters, and Retrofit supplies an empty request body because POST
     * requires one.
     */
    @POST("profile/subscription-status")
    suspend fun getSubscriptionStatus(): ProfileSubscriptionResponse

    @GET("shopping-lists")
    suspend fun loadShoppingLists(
        @Header("X-User-ID") userId: Int?,
        @Query("current_page") currentPage: Int,
        @Query("per_page") perPage: Int? = null
    ): ShoppingListResponse

    /**
     * userId defaults to null here, so a call that gives only a page sends no X-User-ID header.
     */
    @GET("shopping-lists/covers")
    suspend fun loadShoppingListCovers(
        @Query("current_page") currentPage: Int,
        @Header("X-User-ID") userId: Int? = null,
        @Query("per_page") perPage: Int? = null
    ): ShoppingListCoversResponse

    @GET("shopping-lists/{list_id}")
    suspend fun loadShoppingList(
        @Header("X-User-ID") userId: Int?,
        @Path("list_id") listId: Int
    ): ShoppingListsItemDomain

    @PATCH("shopping-lists/{list_id}")
    suspend fun changeShoppingList(
        @Header("X-User-ID") userId: Int?,
        @Path("list_id") listId: Int,
        @Body requestBody: UpdateShoppingListRequest
    ): Response<Unit>

    @DELETE("shopping-lists/{list_id}")
    suspend fun removeShoppingList(
        @Header("X-User-ID") userId: Int?,
        @Path("list_id") id: Int
    ): Response<Unit>

    @POST("shopping-lists")
    suspend fun createShoppingList(
        @Header("X-User-ID") userId: Int?,
        @Body requestBody: CreateShoppingListRequest
    ): ShoppingListsItemDomain

    /**
     * Returns the created ShoppingWardrobeItem, so the caller can use the new item without
     * reloading the list.
     */
    @POST("shopping-lists/{list_id}/items")
    suspend fun addItemToShoppingList(
        @Header("X-User-ID") userId: Int?,
        @Path("list_id") id: Int,
        @Body requestBody: AddItemToShoppingListRequest
    ): ShoppingWardrobeItem

    /**
     * Every item call here is addressed by both the list id and the item id, so both must match an
     * existing pair.
     */
    @PATCH("shopping-lists/{list_id}/items/{shop_wardrobe_item_id}")
    suspend fun changeShoppingListWardrobeItem(
        @Header("X-User-ID") userId: Int?,
        @Path("list_id") listId: Int,
        @Path("shop_wardrobe_item_id") itemId: Int,
        @Body body: UpdateShoppingListWardrobeItemRequest
    ): Response<Unit>

    @GET("shopping-lists/{list_id}/items/{shop_wardrobe_item_id}")
    suspend fun loadShoppingListWardrobeItem(
        @Header("X-User-ID") userId: Int?,
        @Path("list_id") listId: Int,
        @Path("shop_wardrobe_item_id") itemId: Int
    ): ShoppingWardrobeItem

    @DELETE("shopping-lists/{list_id}/items/{shop_wardrobe_item_id}")
    suspend fun removeShoppingListWardrobeItem(
        @Header("X-User-ID") userId: Int?,
        @Path("list_id") listId: Int,
        @Path("shop_wardrobe_item_id") itemId: Int
    ): Response<Unit>

    @POST("links")
    suspend fun createLink(@Body body: CreateLinkRequest): LinkResponse

    /**
     * Declares no return type, so success is signalled only by the call finishing without an
     * HttpException.
     */
    @POST("shopping-lists/{list_id}/items/{shop_wardrobe_item_id}/links")
    suspend fun addLinkToShoppingListWardrobeItem(
        @Header("X-User-ID") userId: Int?,
        @Path("list_id") listId: Int,
        @Path("shop_wardrobe_item_id") itemId: Int,
        @Body body: AddLinkRequest
    )

    /**
     * Takes only the link id and no X-User-ID header, unlike the shopping-list item calls that add
     * links.
     */
    @DELETE("links/{link_id}")
    suspend fun removeLink(@Path("link_id") linkId: Int): Response<Unit>

    @POST("projects")
    suspend fun createProject(
        @Body body: CreateProjectRequest,
        @Header("X-User-ID") userId: Int?
    ): ProjectClassWithPages

    /**
     * sort is always sent, with "nearest" unless the caller passes another value. perPage is
     * omitted when null.
     */
    @GET("projects")
    suspend fun loadProjects(
        @Query("current_page") currentPage: Int,
        @Query("per_page") perPage: Int? = null,
        @Query("sort") sort: String = "nearest",
        @Header("X-User-ID") userId: Int?,
    ): ProjectResponse

    @GET("projects/{project_id}")
    suspend fun loadProject(
        @Path("project_id") projectId: Int,
        @Header("X-User-ID") userId: Int?
    ): ProjectClassWithPages

    /**
     * Reuses CreateProjectRequest as the update body and parses the reply as a Message rather than
     * the project.
     */
    @PATCH("projects/{project_id}")
    suspend fun updateProject(
        @Path("project_id") projectId: Int,
        @Body body: CreateProjectRequest,
        @Header("X-User-ID") userId: Int?
    ): Message

    /**
     * deleteProject, deleteProjectPage, cloneProjectPage and patchProjectPage return nothing.
     * Their result is known only by completing or throwing.
     */
    @DELETE("projects/{project_id}")
    suspend fun deleteProject(
        @Path("project_id") projectId: Int,
        @Header("X-User-ID") userId: Int?
    )

    @POST("projects/{project_id}/clone")
    suspend fun duplicateProject(
        @Path("project_id") projectId: Int,
        @Header("X-User-ID") userId: Int?
    ): ProjectClass

    /**
     * The same AddProjectPageRequest type serves both creating a page here and updating one in
     * patchProjectPage.
     */
    @POST("project-pages")
    suspend fun addProjectPage(
        @Body body: AddProjectPageRequest,
        @Header("X-User-ID") userId: Int?
    ): ProjectPageClass

    @DELETE("project-pages/{project_page_id}")
    suspend fun deleteProjectPage(
        @Path("project_page_id") projectPageId: Int,
        @Header("X-User-ID") userId: Int?
    )

    @POST("project-pages/{project_page_id}/clone")
    suspend fun cloneProjectPage(
        @Path("project_page_id") projectPageId: Int,
        @Header("X-User-ID") userId: Int?
    )

    @PATCH("project-pages/{id}")
    suspend fun patchProjectPage(
        @Path("id") id: Int,
        @Body body: AddProjectPageRequest,
        @Header("X-User-ID") userId: Int?
    )

    /**
     * Defaults request page 1 with 50 templates. Paged results arrive wrapped in the generic
     * BaseResponse.
     */
    @GET("text-elements/templates")
    suspend fun loadTextFields(
        @Query("current_page") currentPage: Int = 1,
        @Query("per_page") perPage: Int = 50
    ): BaseResponse<ProjectTextFields>

    @GET("colors/categories")
    suspend fun getColorsCategories(): List<ColorCategoryClass>

    @GET("elements/categories")
    suspend fun loadElementsCategories(): List<ElementCategoryClass>

    /**
     * A null filter drops filter[category_id] entirely, so all element categories are returned.
     */
    @GET("elements")
    suspend fun getElements(
        @Query("current_page") currentPage: Int,
        @Query("per_page") perPage: Int? = null,
        @Query("filter[category_id]") filter: Int? = null
    ): BaseResponse<ProjectElement>

    @DELETE("text-elements/{id}")
    suspend fun deleteTextElement(
        @Path("id") id: Int
    )

    /**
     * patchTextElement and postTextElement send the same TextElementPostRequestClass. Only the
     * verb and the path id tell an update from a creation, and neither takes X-User-ID.
     */
    @PATCH("text-elements/{id}")
    suspend fun patchTextElement(
        @Path("id") id: Int,
        @Body body: TextElementPostRequestClass
    )

    @POST("text-elements")
    suspend fun postTextElement(
        @Body body: TextElementPostRequestClass
    )

    /**
     * Entries of filter are expanded into query pairs next to the paging values. A null sort is
     * left out.
     */
    @GET("stylists")
    suspend fun loadStylists(
        @QueryMap filter: HashMap<String, String> = hashMapOf(),
        @Query("current_page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("sort") sort: String?
    ): StylistResponse

    /**
     * Reads the same path as loadAccessStylists but with no parameters, and parses a
     * StylistResponse wrapper instead of a bare list.
     */
    @GET("profile/stylists/authorized")
    suspend fun loadStylistsAuthorized(
    ): StylistResponse

    /**
     * filter goes through Retrofit's string conversion into one filter value and is omitted when
     * null. The reply is expected as a bare array of stylist items.
     */
    @GET("profile/stylists/authorized")
    suspend fun loadAccessStylists(
        @Query("current_page") page: Int,
        @Query("per_page") perPage: Int,
        @Query("filter") filter: FilterEntity?,
        @Query("sort") sort: String?
    ): List<StylistResponse.StylistItemResponse>

    @GET("stylists/{stylist_id}")
    suspend fun loadStylistDetails(
        @Path("stylist_id") id: Int
    ): StylistProfileDetailsResponse

    @POST("favourites/stylists/{stylist_id}")
    suspend fun addStylistToFavourites(
        @Path("stylist_id") stylistId: Int
    ): Response<Unit>

    @DELETE("favourites/stylists/{stylist_id}")
    suspend fun removeStylistToFavourites(
        @Path("stylist_id") stylistId: Int
    ): Response<Unit>

    @GET("profile/stylist")
    suspend fun loadStylistProfile(): StylistProfileResponse

    @PATCH("profile/stylist")
    suspend fun patchStylistProfile(@Body requestBody: StylistProfilePatchBody): Response<Unit>

    @GET("stylist-services")
    suspend fun loadStylistServices(): List<StylistServiceSubInfo>

    /**
     * Returns the created StylistService, while patchStylistService returns only a status.
     */
    @POST("profile/stylist/services")
    suspend fun addStylistService(@Body requestBody: StylistServiceBody): StylistService

    /**
     * No service id appears in the path, so the body alone determines which service is changed.
     */
    @PATCH("profile/stylist/services")
    suspend fun patchStylistService(@Body requestBody: StylistServiceBody): Response<Unit>

    @DELETE("profile/stylist/services/{service_id}")
    suspend fun deleteStylistService(
        @Path("service_id") id: Int
    ): Response<Unit>

    /**
     * Sends one multipart part and no X-User-ID header. A failure is reported through the returned
     * Response.
     */
    @Multipart
    @POST("profile/stylist/work-examples")
    suspend fun postWorkExample(
        @Part image: MultipartBody.Part
    ): Response<Unit>

    @GET("profile/stylist/access")
    suspend fun loadStylistAccessProfiles(
    ): List<StylistProfileAccessPerson>

    /**
     * Here userId fills a path segment, not the X-User-ID header used elsewhere.
     */
    @DELETE("profile/stylist/access/{user_id}")
    suspend fun deleteStylistAccess(
        @Path("user_id") userId: Int
    ): Response<Unit>

    /**
     * allowAccessStylist and denyAccessStylist share one path. POST grants access and DELETE
     * removes it.
     */
    @POST("stylists/{stylist_id}/access")
    suspend fun allowAccessStylist(
        @Path("stylist_id") stylistId: Int
    ): Response<Unit>

    @DELETE("stylists/{stylist_id}/access")
    suspend fun denyAccessStylist(
        @Path("stylist_id") stylistId: Int
    ): Response<Unit>

    /**
     * The reply is parsed into the nested ListWorkExamples wrapper, not a bare list.
     */
    @GET("stylists/{id}/work-examples")
    suspend fun getStylistWorkExamples(
        @Path("id") id: Int,
        @Query("current_page") page: Int,
        @Query("per_page") perPage: Int
    ): ListWorkExamples

    @DELETE("profile/stylist/work-examples/{work_examples_id}")
    suspend fun deleteStylistWorkExample(
        @Path("work_examples_id") workExamplesId: Int
    ): Response<Unit>

    @GET("profile/stylist-application")
    suspend fun getStylistFormStatus(): StylistFormStatusResponse

    /**
     * Declares no return type, so a rejected form shows up only as a thrown HttpException.
     */
    @POST("profile/stylist-application")
    suspend fun sendStylistForm(@Body requestBody: StylistFormRequest)

    @POST("looks/{look_id}/copy")
    suspend fun copyLook(
        @Path("look_id") lookId: Int,
        @Header("X-User-ID") userId: Int?
    ): Response<Unit>

    /**
     * The reply is parsed into the payment response model, and a non-2xx status throws.
     */
    @POST("products/buy")
    suspend fun buySubscription(@Body body: BuySubscriptionRequestBody): TinkoffPaymentResponse

    /**
     * Takes userId as Int? rather than the String? used by uploadImage. Retrofit converts either
     * to text, and a null value omits the header.
     */
    @Multipart
    @POST("looks/{look_id}/photos")
    suspend fun uploadLookImage(
        @Path("look_id") lookId: Int,
        @Part photo: MultipartBody.Part,
        @Header("X-User-ID") userId: Int?
    ):UploadImageLookResponse

    /**
     * Matches a JSON object whose data field holds the work examples. Among the methods above,
     * only getStylistWorkExamples returns this type.
     */
    class ListWorkExamples(
        val data: List<WorkExample>
    )
}
