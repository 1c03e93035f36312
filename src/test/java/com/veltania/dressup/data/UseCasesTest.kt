package com.veltania.dressup.data

import android.app.Application
import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.network.ApiBuilder
import com.veltania.dressup.data.network.ApiNoAuthService
import com.veltania.dressup.data.network.request.AddItemToShoppingListRequest
import com.veltania.dressup.data.network.request.AddWardrobeItemRequestItem
import com.veltania.dressup.data.network.request.CreateShoppingListRequest
import com.veltania.dressup.data.network.request.looks.Image
import com.veltania.dressup.data.network.request.looks.Look
import com.veltania.dressup.data.network.request.looks.LookCreateModel
import com.veltania.dressup.data.network.request.projects.CreateProjectRequest
import com.veltania.dressup.data.network.response.projects.EmptyProjectPageModel
import com.veltania.dressup.data.network.response.projects.ProjectObjectForRequest
import com.veltania.dressup.data.network.response.projects.ProjectObjectInfoForRequest
import com.veltania.dressup.data.network.response.projects.ProjectPageCanvasClass
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.data.storage.TokenStorage
import com.veltania.dressup.data.throwable.BaseThrowable
import com.veltania.dressup.domain.useCase.AuthUseCase
import com.veltania.dressup.domain.useCase.HomeUseCase
import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.InspirationUseCase
import com.veltania.dressup.domain.useCase.ProfileUseCase
import com.veltania.dressup.domain.useCase.SettingsUseCase
import com.veltania.dressup.domain.useCase.StylistsUseCase
import com.veltania.dressup.domain.useCase.links.LinksUseCaseImpl
import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.domain.useCase.projects.ProjectsUseCase
import com.veltania.dressup.domain.useCase.shoppingList.ShoppingListUseCaseImpl
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.stub.StubBackend
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import java.util.Base64
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** One job per use-case family, through the app's own Retrofit services, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class UseCasesTest {
    private val context: Context = ApplicationProvider.getApplicationContext()
    private val phone = "+79990001122"
    private lateinit var settings: SettingsStorage
    private lateinit var tokens: TokenStorage
    private lateinit var api: ApiAuthService
    private lateinit var auth: AuthUseCase

    @Before
    fun signIn() = runBlocking {
        StubBackend.start()
        StubBackend.reset()
        settings = SettingsStorage(context)
        tokens = TokenStorage(context)
        val gson = ApiBuilder().buildGson()
        val noAuth: ApiNoAuthService = ApiBuilder().buildNotAuth(context, gson, settings, tokens)
        api = ApiBuilder().buildAuth(context, gson, tokens, settings)
        auth = AuthUseCase(api, noAuth, tokens)
        assertTrue(auth.sendSms(phone, true) > 0)
        auth.sendCode(phone, StubBackend.lastSmsCode(phone)!!)
    }

    private fun png() = MultipartBody.Part.createFormData(
        "image", "a.png",
        Base64.getDecoder().decode(PNG).toRequestBody("image/png".toMediaTypeOrNull())
    )

    @Test
    fun authProfileAndSettings() = runBlocking {
        assertTrue(auth.isUserLogged())
        auth.saveName("Anna")
        assertEquals("Anna", ProfileUseCase(api).loadProfile().firstName)
        val settingsUseCase = SettingsUseCase(api, settings)
        settingsUseCase.updatePushSettings(false)
        assertFalse(settingsUseCase.loadPushSettings().isPushNotificationsActive)
        auth.logout()
        assertFalse(auth.isUserLogged())
        try {
            auth.sendCode(phone, "000000")
            fail("a wrong code must be refused")
        } catch (e: Exception) {
            assertFalse(auth.isUserLogged())
        }
    }

    @Test
    fun wardrobeItemFromUploadedImageThenLook() = runBlocking {
        val image = ImageUseCase(context, api, settings).uploadImageBitmap(png())
        val wardrobe = WardrobeUseCase(api, settings)
        val category = wardrobe.loadCategories().first()
        assertTrue(wardrobe.addWardrobeItems(listOf(
            AddWardrobeItemRequestItem("Coat", category.id, listOf(SeasonEnum.WINTER), image.id)
        )).isSuccessful)
        val item = wardrobe.loadWardrobe().data.single()
        assertEquals("Coat", item.name)

        val looks = LookbookUseCase(api, settings)
        looks.createLook(LookCreateModel(listOf(Look(item.id, Image(10f, 20f))), season = listOf(SeasonEnum.WINTER)))
        val look = looks.loadLooks(1).looks.single()
        looks.copyLook(look.id)
        assertEquals(2, looks.loadLooks(1).looks.size)
        looks.deleteLook(look.id)
        assertEquals(1, looks.loadLooks(1).looks.size)
    }

    @Test
    fun shoppingListWithItemAndLink() = runBlocking {
        val lists = ShoppingListUseCaseImpl(api, settings)
        val list = lists.createShoppingList(CreateShoppingListRequest("Winter", null, 1000))
        val item = lists.addItemToShoppingList(list.id, AddItemToShoppingListRequest("Boots", 800, 0, null, null, null))
        val link = LinksUseCaseImpl(api).createLink("https://shop.example/boots")
        lists.addLinkToWardrobeItem(list.id, item.id, link.id)
        assertEquals(1, lists.getShoppingList(list.id).shoppingListWardrobeItems.size)
        assertEquals(1, lists.loadShoppingLists(1, null).meta.pagination.totalPages)
        assertTrue(lists.removeShoppingList(list.id))
        assertFalse(lists.removeShoppingList(list.id))
    }

    @Test
    fun projectPageObjectsAreStoredAndReadBack() = runBlocking {
        StubBackend.markSubscriptionPaid(phone) // creating a project needs a paid subscription
        val projects = ProjectsUseCase(api, settings)
        val project = projects.createProject(CreateProjectRequest("Capsule", listOf(EmptyProjectPageModel("1", "9x16"))))
        val image = ImageUseCase(context, api, settings).uploadImageBitmap(png())
        val info = ProjectObjectInfoForRequest(x = 12f, y = 34f, scale = 1.5f, mainLayer = 0)
        val page = projects.addProjectPage(project.id, ProjectPageCanvasClass(), listOf(
            ProjectObjectForRequest(null, "image", image.id, info)
        ))
        val saved = projects.loadProject(project.id).pages.first { it.id == page.id }.objects.single().info
        assertEquals(12f, saved.x)
        assertEquals(1.5f, saved.scale)
        assertEquals(1, projects.loadProjects(1).projects.size)
        projects.deleteProject(project.id)
        assertEquals(0, projects.loadProjects(1).projects.size)
    }

    @Test
    fun feedStylistsAndIdeasFavourites() = runBlocking {
        val stylists = StylistsUseCase(api)
        val stylist = stylists.loadStylists(1, 5).stylists.first()
        stylists.stylistToFavourites(stylist.id, true)
        assertTrue(stylists.loadStylistDetails(stylist.id).isFavourite)

        val idea = HomeUseCase(api).loadInspirations(1, 10).first()
        val inspiration = InspirationUseCase(api, settings)
        inspiration.saveOrDeleteAlbumById(idea.id, true)
        assertEquals(listOf(idea.id), inspiration.loadFavouriteAlbums(1, 10).data.map { it.id })
        inspiration.saveOrDeleteAlbumById(idea.id, false)
        assertTrue(inspiration.loadFavouriteAlbums(1, 10).data.isEmpty())
    }

    private companion object {
        const val PNG = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNkYPhfDwAChwGA60e6kgAAAABJRU5ErkJggg=="
    }
}
