/*
 * Drives the lookbook tab end to end under Robolectric, with a user signed in by AppDriver before
 * each test. Tests seed the server in runBlocking through use cases from Koin, first wardrobe
 * items from the catalog and then looks built from them. This happens before AppDriver.start opens
 * the app, so the screens load that data. The screens are then worked by clicking views and list
 * rows, with rows and waitUntil polling until counts or states match. Results are checked on
 * screen and by reading looks back through LookbookUseCase; the canvas tests also read
 * CreateLookViewModel from the fragment's ViewModelStore.
 */
package com.veltania.dressup.lookbook

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.veltania.dressup.MainActivity
import com.veltania.dressup.R
import com.veltania.dressup.data.network.request.looks.Image
import com.veltania.dressup.data.network.request.looks.Look
import com.veltania.dressup.data.network.request.looks.LookCreateModel
import com.veltania.dressup.data.network.request.looks.LookPurposes
import com.veltania.dressup.data.network.response.catalog.CatalogBody
import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog
import com.veltania.dressup.ui.dialog.CreateLookTransitionBottomSheet
import com.veltania.dressup.ui.dialog.replaceitem.ReplaceLookItemBottomSheet
import com.veltania.dressup.ui.screen.imageDownload.ImageDownloadFragment
import com.veltania.dressup.ui.screen.lookbook.createLook.CreateLookFragment
import com.veltania.dressup.ui.screen.lookbook.createLook.CreateLookViewModel
import com.veltania.dressup.ui.screen.lookbook.createLookCategories.CreateLookCategoriesFragment
import com.veltania.dressup.ui.screen.lookbook.createLookItems.CreateLookItemsFragment
import com.veltania.dressup.ui.screen.lookbook.lookbookFilter.LookbookFilterFragment
import com.veltania.dressup.ui.screen.lookbook.lookbookLookDetails.LookbookLookDetailsFragment
import com.veltania.dressup.ui.screen.lookbook.lookbookLooks.LookbookLooksFragment
import com.veltania.dressup.ui.screen.lookbook.lookbookLooksAction.LookbookLooksActionFragment
import com.veltania.dressup.ui.screen.lookbook.lookbookSearch.LookBookSearchFragment
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.wardrobe.AppDriver
import com.veltania.dressup.wardrobe.AppDriver.click
import com.veltania.dressup.wardrobe.AppDriver.clickRow
import com.veltania.dressup.wardrobe.AppDriver.dialog
import com.veltania.dressup.wardrobe.AppDriver.koin
import com.veltania.dressup.wardrobe.AppDriver.openTab
import com.veltania.dressup.wardrobe.AppDriver.screen
import com.veltania.dressup.wardrobe.AppDriver.v
import com.veltania.dressup.wardrobe.AppDriver.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The lookbook screens, signed in, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class LookbookJobsTest {

    @Before
    fun setUp() = AppDriver.signIn()

    /** Wardrobe items from the catalog: trench (category 1), jeans and skirt (category 3). */
    private fun seedWardrobe(): Map<String, Int> = runBlocking {
        // Catalog ids 1, 3 and 4 become wardrobe items; associate maps each name to its id,
        // keeping the last id if a name repeats.
        listOf(1, 3, 4).forEach { koin<WardrobeUseCase>().addItemToCatalog(it, CatalogBody(null, null)) }
        koin<WardrobeUseCase>().loadWardrobe().data.associate { it.name to it.id }
    }

    private fun seedLook(itemId: Int, purpose: LookPurposes, season: SeasonEnum) = runBlocking {
        // A look of one item at 120 by 200 with a single purpose and a single season, created
        // through the use case before the app shows it.
        koin<LookbookUseCase>().createLook(LookCreateModel(listOf(Look(itemId, Image(120f, 200f))), listOf(purpose), listOf(season)))
    }

    /**
     * Only the first page of looks; the tests here create at most two looks.
     */
    private fun looksOnServer() = runBlocking { koin<LookbookUseCase>().loadLooks(1).looks }

    private fun looksScreen(activity: MainActivity): LookbookLooksFragment {
        // Waits for isResumed rather than for a view, so after returning from another screen, e.g.
        // the filter, it waits until the looks page is active again.
        val tab = openTab(activity, R.id.lookbookFragment)
        waitUntil("looks page") { tab.childFragmentManager.fragments.any { it is LookbookLooksFragment && it.isResumed } }
        return tab.childFragmentManager.fragments.first { it is LookbookLooksFragment } as LookbookLooksFragment
    }

    /**
     * Waits until the adapter reports exactly count items; a missing adapter counts as not yet.
     */
    private fun rows(fragment: Fragment, id: Int, count: Int): RecyclerView =
        fragment.v<RecyclerView>(id).also { rv -> waitUntil("$count rows") { rv.adapter?.itemCount == count } }

    /**
     * When the fragment's store already holds a CreateLookViewModel under the default key, get
     * returns that instance, so the names read are the ones the canvas shows.
     */
    private fun createLookViewModel(fragment: CreateLookFragment) =
        ViewModelProvider(fragment.viewModelStore, ViewModelProvider.NewInstanceFactory()).get(CreateLookViewModel::class.java)

    /**
     * Canvas items in list order, which is the drawing order, by the name of their wardrobe item.
     */
    private fun canvasNames(fragment: CreateLookFragment) = createLookViewModel(fragment).currentItems.value!!.map { it.originItem.name }

    /** From the create-look screen: a category, then the items at [rows], then "select". */
    private fun pickItems(activity: MainActivity, plus: View, category: Int, count: Int, vararg rows: Int) {
        // The categories list has 6 rows, and category is a row index; count is how many items
        // that category lists. Inside this method, rows with arguments still calls the rows
        // function, while bare rows is the vararg of item positions.
        click(plus)
        val categories = screen<CreateLookCategoriesFragment>(activity)
        clickRow(rows(categories, R.id.rvCategories, 6), category)
        val items = screen<CreateLookItemsFragment>(activity)
        val list = rows(items, R.id.rvItems, count)
        rows.forEach { clickRow(list, it) }
        // tvSelect returns to the canvas with the clicked items.
        click(items.v(R.id.tvSelect))
    }

    @Test
    fun listRefreshesByPullAndKnowsItsLastPage() {
        val items = seedWardrobe()
        seedLook(items.getValue("Юбка-миди"), LookPurposes.CASUAL, SeasonEnum.SUMMER)
        val activity = AppDriver.start()
        val looks = looksScreen(activity)
        // One look is on screen before the second one is seeded.
        rows(looks, R.id.rvLooks, 1)

        // Seeded after the list loaded, so it can appear only through a refresh.
        seedLook(items.getValue("Тренч бежевый"), LookPurposes.WORK, SeasonEnum.AUTUMN)
        val swipe = looks.v<SwipeRefreshLayout>(R.id.sflLooks)
        // The pull gesture is skipped: the layout's private mListener is read by reflection and
        // its onRefresh is called directly. If that field is renamed, getDeclaredField throws
        // NoSuchFieldException.
        val listener = SwipeRefreshLayout::class.java.getDeclaredField("mListener").apply { isAccessible = true }
        (listener.get(swipe) as SwipeRefreshLayout.OnRefreshListener).onRefresh()
        // Two rows show that the refresh reloaded the list from the server.
        rows(looks, R.id.rvLooks, 2)
        assertTrue(looks.v<View>(R.id.rvLooks).isShown)
    }

    @Test
    fun filterByPurposeAndSeason() {
        // Three looks: casual summer, work autumn and work summer; only the last matches both
        // filters picked below.
        val items = seedWardrobe()
        seedLook(items.getValue("Юбка-миди"), LookPurposes.CASUAL, SeasonEnum.SUMMER)
        seedLook(items.getValue("Тренч бежевый"), LookPurposes.WORK, SeasonEnum.AUTUMN)
        seedLook(items.getValue("Джинсы прямые"), LookPurposes.WORK, SeasonEnum.SUMMER)
        val activity = AppDriver.start()
        val looks = looksScreen(activity)
        rows(looks, R.id.rvLooks, 3)

        click(AppDriver.tabFragment(activity)!!.v(R.id.ivFilter))
        val filter = screen<LookbookFilterFragment>(activity)
        // Title, purpose subtitle, 4 purposes, season subtitle, 5 seasons.
        val list = rows(filter, R.id.rvFilter, 12)
        // Row positions follow the enum order: purposes start at row 2 and seasons at row 7, so
        // the ordinal offsets land on the rows for WORK and SUMMER.
        clickRow(list, 2 + LookPurposes.WORK.ordinal)
        clickRow(list, 7 + SeasonEnum.SUMMER.ordinal)
        click(filter.v(R.id.tvApply))

        val filtered = looksScreen(activity)
        rows(filtered, R.id.rvLooks, 1)
        // The filter icon's active mark shows once a filter is applied.
        waitUntil("filter mark") { AppDriver.tabFragment(activity)!!.v<View>(R.id.ivFilterActive).visibility == View.VISIBLE }
    }

    @Test
    fun searchByItemNameAndOpenTheLook() {
        val items = seedWardrobe()
        seedLook(items.getValue("Юбка-миди"), LookPurposes.CASUAL, SeasonEnum.SUMMER)
        seedLook(items.getValue("Тренч бежевый"), LookPurposes.WORK, SeasonEnum.AUTUMN)
        val activity = AppDriver.start()
        click(openTab(activity, R.id.lookbookFragment).v(R.id.ivSearch))

        val search = screen<LookBookSearchFragment>(activity)
        rows(search, R.id.rvLooks, 2) // the search filters the looks the screen has loaded
        // A lower-case query against a name that starts with a capital, so the single match
        // expected here needs a case-insensitive search.
        search.v<EditText>(R.id.edit_text_search).setText("тренч")
        // The click goes to lookItem inside the row, not to the row itself.
        click(AppDriver.row(rows(search, R.id.rvLooks, 1), 0).findViewById(R.id.lookItem))

        val details = screen<LookbookLookDetailsFragment>(activity)
        // Waits on the details view model until its look has one object, the trench.
        waitUntil("details of the trench look") { details.viewModel().look?.lookObjects?.single()?.wardrobeItem?.name == "Тренч бежевый" }
    }

    /**
     * The same store lookup as createLookViewModel, for the details screen's own view model.
     */
    private fun LookbookLookDetailsFragment.viewModel() =
        ViewModelProvider(viewModelStore, ViewModelProvider.NewInstanceFactory())
            .get(com.veltania.dressup.ui.screen.lookbook.lookbookLookDetails.LookbookLookDetailsViewModel::class.java)

    @Test
    fun detailsAndAPhotoOfYourselfInTheLook() {
        val items = seedWardrobe()
        seedLook(items.getValue("Юбка-миди"), LookPurposes.CASUAL, SeasonEnum.SUMMER)
        val activity = AppDriver.start()
        clickRow(rows(looksScreen(activity), R.id.rvLooks, 1), 0)

        val details = screen<LookbookLookDetailsFragment>(activity)
        // Look image, photos title, add-photo button, edit button.
        val list = rows(details, R.id.rvLookDetails, 4)
        // Row 2 is the add-photo button; it opens PickUpImageBottomSheetDialog, whose gallery
        // option starts a picker activity for a result.
        click(AppDriver.row(list, 2).findViewById(R.id.tvAddPhoto))
        click(dialog<PickUpImageBottomSheetDialog>(details.childFragmentManager).v(R.id.tvGallery))
        // Robolectric records the picker instead of running it; receiveResult answers it with
        // RESULT_OK and the Uri from AppDriver.photo, as a chosen image would.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(AppDriver.photo("me")))

        // One more row appears: the uploaded photo.
        rows(details, R.id.rvLookDetails, 5)
        val lookId = looksOnServer().single().id
        // The server holds exactly one photo for the only look.
        assertEquals(1, runBlocking { koin<LookbookUseCase>().loadLook(lookId) }.photos.size)
    }

    @Test
    fun duplicateShareDownloadAndDeleteFromTheMenu() {
        val items = seedWardrobe()
        seedLook(items.getValue("Юбка-миди"), LookPurposes.CASUAL, SeasonEnum.SUMMER)
        val activity = AppDriver.start()
        val looks = looksScreen(activity)
        // Opens a row's action sheet through its ivMore icon; dialog waits for
        // LookbookLooksActionFragment among the looks page's child fragments.
        fun menu(row: Int): LookbookLooksActionFragment {
            click(AppDriver.row(looks.v(R.id.rvLooks), row).findViewById(R.id.ivMore))
            return dialog(looks.childFragmentManager)
        }

        click(menu(0).v(R.id.tvDuplicate))
        // The duplicate shows as a second row and as a second look on the server.
        rows(looks, R.id.rvLooks, 2)
        assertEquals(2, looksOnServer().size)

        click(menu(0).v(R.id.tvShare))
        val chooser = shadowOf(activity).nextStartedActivity
        // The started activity is a chooser; the shared intent sits in its EXTRA_INTENT and
        // carries the first server look's PNG url as its text.
        val shared = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(looksOnServer().first().imagePng?.url, shared.getStringExtra(Intent.EXTRA_TEXT))

        click(menu(0).v(R.id.tvDownload))
        // Only checks that the download sheet opens.
        dialog<ImageDownloadFragment>(looks.childFragmentManager)

        click(menu(0).v(R.id.tvDelete))
        // Delete removes row 0, leaving one row and one look on the server.
        rows(looks, R.id.rvLooks, 1)
        assertEquals(1, looksOnServer().size)
    }

    @Test
    fun createLookOnCanvasAndSaveIt() {
        seedWardrobe()
        val activity = AppDriver.start()
        click(openTab(activity, R.id.lookbookFragment).v(R.id.ivAdd))
        // canvas is a var because the screen is looked up again after each picker round trip,
        // which may yield a new fragment instance.
        var canvas = screen<CreateLookFragment>(activity)

        // "Брюки и юбки" (row 3): both items, then "Верхняя одежда" (row 1): the trench.
        pickItems(activity, canvas.v(R.id.flPlus), 3, 2, 0, 1)
        canvas = screen(activity)
        // Jeans and skirt come from rows 0 and 1 of category row 3.
        waitUntil("two on canvas") { canvasNames(canvas).size == 2 }
        // With items on the canvas, the add button is flPlusBottom; category row 1 lists one item,
        // the trench.
        pickItems(activity, canvas.v(R.id.flPlusBottom), 1, 1, 0)
        canvas = screen(activity)
        waitUntil("three on canvas") { canvasNames(canvas).toSet() == setOf("Джинсы прямые", "Юбка-миди", "Тренч бежевый") }
        val vm = createLookViewModel(canvas)
        // The item added last is the selected one.
        assertEquals("Тренч бежевый", vm.currentItems.value!!.last { it.isSelected }.originItem.name)

        // The selected item (the last one) goes to the bottom layer.
        click(canvas.v(R.id.tvPosition))
        click(dialog<CreateLookTransitionBottomSheet>(canvas.childFragmentManager).v(R.id.moveBackground))
        assertEquals("Тренч бежевый", canvasNames(canvas).first())
        // Layers follow the new list positions.
        assertEquals(listOf(0, 1, 2), vm.currentItems.value!!.map { it.layer })

        // Replace the selected trench with the other item of its category: there is none, so
        // replace it with itself and keep its place.
        click(canvas.v(R.id.tvReplace))
        val replace = dialog<ReplaceLookItemBottomSheet>(canvas.childFragmentManager)
        // Only one item is offered: the trench itself.
        clickRow(rows(replace, R.id.rvItems, 1), 0)
        assertEquals("Тренч бежевый", canvasNames(canvas).first())

        // A copy of the selected item goes on top and is selected; deleting removes that copy.
        click(canvas.v(R.id.tvDuplicate))
        // Duplicating the selected trench leaves two trenches, with the copy last, on top.
        assertEquals(listOf("Тренч бежевый", "Тренч бежевый"), canvasNames(canvas).filter { it.startsWith("Тренч") })
        assertEquals("Тренч бежевый", canvasNames(canvas).last())
        click(canvas.v(R.id.tvDelete))
        // Delete removes the selected copy, which brings the canvas back to three items.
        assertEquals(3, canvasNames(canvas).size)

        // Saving goes through the filter screen, used here to choose the look's purpose and
        // season.
        click(canvas.v(R.id.ivAdd))
        val filter = screen<LookbookFilterFragment>(activity)
        val list = rows(filter, R.id.rvFilter, 12)
        clickRow(list, 2 + LookPurposes.EVENING.ordinal)
        clickRow(list, 7 + SeasonEnum.SPRING.ordinal)
        click(filter.v(R.id.tvApply))

        // Back on the looks page, one look now exists on the server.
        rows(looksScreen(activity), R.id.rvLooks, 1)
        val saved = runBlocking { koin<LookbookUseCase>().loadLook(looksOnServer().single().id) }
        assertEquals(listOf(LookPurposes.EVENING), saved.purposes)
        // The trench moved to the bottom layer is saved with the smallest z.
        assertEquals("Тренч бежевый", saved.lookObjects.minByOrNull { it.z }!!.wardrobeItem!!.name)
        assertEquals(3, saved.lookObjects.size)
    }

    @Test
    fun editAnExistingLook() {
        val items = seedWardrobe()
        seedLook(items.getValue("Юбка-миди"), LookPurposes.CASUAL, SeasonEnum.SUMMER)
        val activity = AppDriver.start()
        clickRow(rows(looksScreen(activity), R.id.rvLooks, 1), 0)
        val details = screen<LookbookLookDetailsFragment>(activity)
        val list = rows(details, R.id.rvLookDetails, 4)
        // Row 3 of the details list is the edit button; it opens the canvas loaded with this look.
        click(AppDriver.row(list, 3).findViewById(R.id.tvApply))

        var canvas = screen<CreateLookFragment>(activity)
        waitUntil("look loaded") { canvasNames(canvas) == listOf("Юбка-миди") }
        // Adds the trench from category row 1 next to the existing skirt.
        pickItems(activity, canvas.v(R.id.flPlusBottom), 1, 1, 0)
        canvas = screen(activity)
        waitUntil("two on canvas") { canvasNames(canvas).size == 2 }

        click(canvas.v(R.id.ivAdd))
        val filter = screen<LookbookFilterFragment>(activity)
        rows(filter, R.id.rvFilter, 12)
        // Applying without clicking any row keeps the look's purpose, which is checked below as
        // CASUAL.
        click(filter.v(R.id.tvApply))

        // The save may finish after the looks screen returns, so the server is polled until the
        // look has two objects.
        waitUntil("saved on server") {
            runBlocking { koin<LookbookUseCase>().loadLook(looksOnServer().single().id) }.lookObjects.size == 2
        }
        val saved = runBlocking { koin<LookbookUseCase>().loadLook(looksOnServer().single().id) }
        assertEquals(listOf(LookPurposes.CASUAL), saved.purposes)
    }
}
