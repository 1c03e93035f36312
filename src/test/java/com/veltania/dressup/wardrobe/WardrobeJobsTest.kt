/*
 * Runs the wardrobe and catalog flows end to end. Each test starts from a fresh sign-in, seeds the
 * stub backend's wardrobe through WardrobeUseCase, starts MainActivity and then taps through the
 * screens, polling with waitUntil until each screen has caught up. Results are checked in the
 * views and also by reading the server's wardrobe back through the use cases. The private helpers
 * hold the navigation steps that several tests repeat: reaching the My Stuff list, opening a
 * category and choosing seasons in the pick sheet.
 */
package com.veltania.dressup.wardrobe

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.MainActivity
import com.veltania.dressup.R
import com.veltania.dressup.data.network.request.looks.Image
import com.veltania.dressup.data.network.request.looks.Look
import com.veltania.dressup.data.network.request.looks.LookCreateModel
import com.veltania.dressup.data.network.request.looks.LookPurposes
import com.veltania.dressup.data.network.response.catalog.CatalogBody
import com.veltania.dressup.data.network.response.catalog.CatalogStuffItem
import com.veltania.dressup.domain.useCase.SettingsUseCase
import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog
import com.veltania.dressup.ui.base.adapter.FilterAdapter
import com.veltania.dressup.ui.base.entity.FilterEntity
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragmentDirections
import com.veltania.dressup.ui.screen.catalog.CatalogFragment
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.CatalogNewItemFragment
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.dialog.ChooseItemBottomSheetDialog
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.dialog.PickItemBottomSheetDialog
import com.veltania.dressup.ui.screen.wardrobe.WardrobeFragment
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.MyStuffFragment
import com.veltania.dressup.ui.screen.wardrobe.myStuff.dialog.StuffOptionsBottomSheetDialog
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.StuffAdapter
import com.veltania.dressup.ui.screen.wardrobe.myStuff.stuffAdapter.StuffEntity
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItems.WardrobeAddItemsFragment
import com.veltania.dressup.ui.screen.wardrobe.wardrobeAddItemsResultList.WardrobeAddItemsResultFragment
import com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.WardrobeDetailedItemFragment
import com.veltania.dressup.ui.screen.wardrobe.wardrobeFilter.WardrobeFilterFragment
import com.veltania.dressup.ui.screen.wardrobe.wardrobeSearch.WardrobeSearchFragment
import com.veltania.dressup.ui.utils.BetterViewAnimator
import com.veltania.dressup.wardrobe.AppDriver.click
import com.veltania.dressup.wardrobe.AppDriver.clickRow
import com.veltania.dressup.wardrobe.AppDriver.dialog
import com.veltania.dressup.wardrobe.AppDriver.idle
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
import org.robolectric.shadows.ShadowDialog

/** The wardrobe and catalog screens, signed in, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class WardrobeJobsTest {

    /**
     * signIn resets the stub backend before every test, so items seeded by one test never reach
     * the next.
     */
    @Before
    fun setUp() = AppDriver.signIn()

    /**
     * Fetches again on every call, which is what lets it serve as a waitUntil condition that
     * changes as the server does.
     */
    private fun wardrobe(): List<CatalogStuffItem> = runBlocking { koin<WardrobeUseCase>().loadWardrobe().data }

    /** Puts catalog items into the account's wardrobe, the way the catalog screen saves them. */
    private fun seed(vararg catalogIds: Int) = runBlocking {
        // Each id is added with its own call, in the order given. Judging by the later tests, id 1
        // is "Тренч бежевый", id 3 is "Джинсы прямые" and id 4 is "Юбка-миди".
        catalogIds.forEach { koin<WardrobeUseCase>().addItemToCatalog(it, CatalogBody(null, null)) }
    }

    /**
     * Looks the fragments up anew on each call, so it still works after turn, once the old
     * fragment references are stale.
     */
    private fun myStuff(activity: MainActivity): MyStuffFragment {
        val tab = openTab(activity, R.id.wardrobeFragment) as WardrobeFragment
        waitUntil("my stuff") { tab.childFragmentManager.fragments.any { it is MyStuffFragment && it.isResumed } }
        return tab.childFragmentManager.fragments.first { it is MyStuffFragment } as MyStuffFragment
    }

    /**
     * expectedRows counts the trailing add-button entry as well as the items: two items give 3
     * rows. The state lambda prints the adapter's current list if the wait times out.
     */
    private fun openCategory(stuff: MyStuffFragment, row: Int, expectedRows: Int): RecyclerView {
        val categories = stuff.v<RecyclerView>(R.id.recycler_view_categories)
        waitUntil("categories") { categories.adapter?.itemCount == 6 }
        clickRow(categories, row)
        val list = stuff.v<RecyclerView>(R.id.recycler_view_my_stuff)
        waitUntil("items", state = { (list.adapter as StuffAdapter).currentList }) { list.adapter?.itemCount == expectedRows }
        return list
    }

    /**
     * Only Catalog entries are kept, so the add-button row drops out. A set is used so the
     * comparison does not depend on the order of the rows.
     */
    private fun names(list: RecyclerView) =
        (list.adapter as StuffAdapter).currentList.filterIsInstance<StuffEntity.Catalog>().map { it.name }.toSet()

    /**
     * The sheet has one row per SeasonEnum value, so a row index is a season's ordinal. The rows
     * are tapped in the order they are given.
     */
    private fun pickSeasons(fm: androidx.fragment.app.FragmentManager, vararg rows: Int) {
        val sheet = dialog<PickItemBottomSheetDialog>(fm)
        val rv = sheet.v<RecyclerView>(R.id.recycler_view_list)
        waitUntil("seasons") { rv.adapter?.itemCount == SeasonEnum.values().size }
        rows.forEach { clickRow(rv, it) }
        // A tap reaches only an enabled Save.
        val save = sheet.v<View>(R.id.button_select)
        assertTrue(save.isEnabled)
        click(save)
    }

    @Test
    fun browseCategoriesAsListAndGrid() {
        // Items 3 and 4 fall into the category on row 3, and item 1 does not, which leaves two
        // names plus the add row.
        seed(1, 3, 4)
        val activity = AppDriver.start()
        val stuff = myStuff(activity)
        // Row 3 is "Брюки и юбки" (id 3), after "all categories" and categories 1 and 2.
        val list = openCategory(stuff, 3, 3)
        assertEquals(setOf("Джинсы прямые", "Юбка-миди"), names(list))
        assertTrue((list.adapter as StuffAdapter).currentList.last() is StuffEntity.ButtonAddStuffEntry)

        // The layout toggle lives on the wardrobe tab's own view, not on MyStuffFragment. The wait
        // passes once the list's layout manager has been swapped for a grid.
        val wardrobeTab = AppDriver.tabFragment(activity)!!
        click(wardrobeTab.v(R.id.button_change_layout))
        waitUntil("grid") { list.layoutManager is GridLayoutManager }

        // Turned with the category open, the item list is still the one shown.
        val turned = myStuff(AppDriver.turn(activity))
        idle()
        // The animator must still show the item list rather than the category list.
        assertEquals(R.id.recycler_view_my_stuff, turned.v<BetterViewAnimator>(R.id.view_animator).visibleChildId)
    }

    @Test
    fun filterBySeasonReachesListAndMark() {
        seed(1, 4)
        val activity = AppDriver.start()
        val stuff = myStuff(activity)
        // Row 0 shows all categories: two items plus the add row.
        openCategory(stuff, 0, 3)

        click(AppDriver.tabFragment(activity)!!.v(R.id.toolbar_button_filter))
        val filter = screen<WardrobeFilterFragment>(activity)
        val rows = filter.v<RecyclerView>(R.id.rvFilter)
        // The filter list has one row ahead of the season rows, so the summer row is at 1 plus
        // SUMMER's ordinal.
        waitUntil("filter rows") { rows.adapter?.itemCount == 1 + SeasonEnum.values().size }
        clickRow(rows, 1 + SeasonEnum.SUMMER.ordinal)
        click(filter.v(R.id.tvApply))

        // The tab's fragments are looked up again after returning from the filter screen.
        val again = myStuff(activity)
        waitUntil("filter mark") { AppDriver.tabFragment(activity)!!.v<View>(R.id.ivFilterActive).visibility == View.VISIBLE }
        // Coming back, the screen reloads the list it showed with the filter; a user taps a category once it has.
        waitUntil("list reloaded") { again.v<RecyclerView>(R.id.recycler_view_my_stuff).adapter?.itemCount == 2 }
        // With the summer filter applied, only "Юбка-миди" remains: one item plus the add row.
        assertEquals(setOf("Юбка-миди"), names(openCategory(again, 0, 2)))

        // Opening the filter again shows the stored choice.
        click(AppDriver.tabFragment(activity)!!.v(R.id.toolbar_button_filter))
        // Passes only when SUMMER is the single checked season, so any extra checked row fails the
        // wait.
        val reopened = screen<WardrobeFilterFragment>(activity).v<RecyclerView>(R.id.rvFilter)
        waitUntil("summer still checked") {
            (reopened.adapter as FilterAdapter).currentList.filterIsInstance<FilterEntity.SeasonCheckbox>()
                .filter { it.isChecked }.map { it.season } == listOf(SeasonEnum.SUMMER)
        }
    }

    @Test
    fun searchByNameAndOpenItem() {
        seed(1, 4)
        val activity = AppDriver.start()
        // The search button belongs to the wardrobe tab fragment that openTab returns.
        click(openTab(activity, R.id.wardrobeFragment).v(R.id.button_search))
        val search = screen<WardrobeSearchFragment>(activity)
        val rv = search.v<RecyclerView>(R.id.rvClothes)
        waitUntil("all items") { rv.adapter?.itemCount == 2 }
        // The test expects the lowercase query to find the capitalised "Юбка-миди" and to drop
        // "Тренч бежевый".
        search.v<EditText>(R.id.edit_text_search).setText("юбк")
        waitUntil("found") { rv.adapter?.itemCount == 1 }
        clickRow(rv, 0)
        // Select stays disabled until a row has been tapped.
        waitUntil("select enabled") { search.v<View>(R.id.button_select_item).isEnabled }
        click(search.v(R.id.button_select_item))

        val details = screen<WardrobeDetailedItemFragment>(activity)
        waitUntil("item name") { details.v<TextView>(R.id.text_view_item_name).text.toString() == "Юбка-миди" }
    }

    @Test
    fun itemDetailsWithTheLooksUsingIt() {
        seed(4)
        val item = wardrobe().single()
        // The look is created on the server before the activity starts, so the details screen
        // finds it on its first load.
        runBlocking {
            koin<LookbookUseCase>().createLook(
                LookCreateModel(listOf(Look(item.id, Image(100f, 100f))), listOf(LookPurposes.CASUAL), listOf(SeasonEnum.SUMMER))
            )
        }
        val activity = AppDriver.start()
        // One item plus the add row; row 0 is the item.
        val list = openCategory(myStuff(activity), 0, 2)
        clickRow(list, 0)

        val details = screen<WardrobeDetailedItemFragment>(activity)
        waitUntil("details") { details.v<TextView>(R.id.text_view_item_name).text.toString() == "Юбка-миди" }
        assertEquals("Брюки и юбки", details.v<TextView>(R.id.text_view_item_category).text.toString())
        val looks = details.v<RecyclerView>(R.id.recycler_view)
        // The looks list on the details screen holds only the one look created above.
        waitUntil("looks") { looks.adapter?.itemCount == 1 }
    }

    @Test
    fun editNameAndPhotoWithBackgroundRemoval() {
        seed(4)
        // The id and the old photo URL are read before any change, to compare against after
        // saving.
        val itemId = wardrobe().single().id
        val oldPhoto = wardrobe().single().image!!.url
        val activity = AppDriver.start()
        // Navigating to the details screen directly skips the list.
        AppDriver.mainNav(activity).navigate(BottomNavBarFragmentDirections.openWardrobeDetailedItem(itemId))
        val details = screen<WardrobeDetailedItemFragment>(activity)
        click(details.v(R.id.toolbar_button_options))
        // The options sheet is shown in the details fragment's child manager, not in the
        // activity's.
        val editRow = dialog<StuffOptionsBottomSheetDialog>(details.childFragmentManager).v<TextView>(R.id.button_edit)
        assertEquals(details.getString(R.string.edit), editRow.text.toString())
        click(editRow)

        val edit = screen<CatalogNewItemFragment>(activity)
        val name = edit.v<EditText>(R.id.edittext_name)
        waitUntil("loaded name") { name.text.toString() == "Юбка-миди" }
        name.setText("Юбка синяя")

        click(edit.v(R.id.button_replace_photo))
        click(dialog<PickUpImageBottomSheetDialog>(edit.childFragmentManager).v(R.id.tvGallery))
        // The gallery choice starts an activity for result. Robolectric records that intent, and
        // receiveResult hands back RESULT_OK with the small PNG, as a gallery would.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(AppDriver.photo("new")))
        // The upload has finished once the loader is hidden and the stub reports exactly one
        // background removal.
        waitUntil("photo uploaded") { edit.v<View>(R.id.loader).visibility != View.VISIBLE && status().backgroundRemoves == 1 }

        click(edit.v(R.id.button_add_item))
        val back = screen<WardrobeDetailedItemFragment>(activity)
        waitUntil("new name shown") { back.v<TextView>(R.id.text_view_item_name).text.toString() == "Юбка синяя" }
        val saved = runBlocking { koin<WardrobeUseCase>().loadWardrobeItem(itemId) }
        assertTrue(saved.image!!.url != oldPhoto)
        // The edit touched only the name and the photo, so the season the item had stays [SUMMER].
        assertEquals(listOf(SeasonEnum.SUMMER), saved.season)
    }

    /**
     * Reads the status anew on every call, so backgroundRemoves can be polled.
     */
    private fun status() = runBlocking { koin<SettingsUseCase>().getSubscriptionStatus() }

    @Test
    fun deleteFromTheList() {
        seed(1, 4)
        val activity = AppDriver.start()
        val stuff = myStuff(activity)
        val list = openCategory(stuff, 0, 3)
        // The row is found by name, so the test does not depend on the list's order.
        val row = (list.adapter as StuffAdapter).currentList.indexOfFirst { (it as? StuffEntity.Catalog)?.name == "Юбка-миди" }
        click(AppDriver.row(list, row).findViewById(R.id.button_more))
        // The confirmation dialog that follows is answered with its negative button, and the test
        // expects that to carry out the removal.
        click(dialog<StuffOptionsBottomSheetDialog>(stuff.childFragmentManager).v(R.id.button_remove))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()

        // The server is checked first, then the list shown on screen.
        waitUntil("removed on server") { wardrobe().map { it.name } == listOf("Тренч бежевый") }
        waitUntil("removed from list") { names(list) == setOf("Тренч бежевый") }
    }

    @Test
    fun addClothesFromTwoPhotos() {
        val activity = AppDriver.start()
        // Two image Uris open the add flow with one form per photo, filled in turn by the loop
        // below.
        AppDriver.mainNav(activity).navigate(
            BottomNavBarFragmentDirections.openWardrobeAddItems().setImagesUri(arrayOf(AppDriver.photo("a"), AppDriver.photo("b")))
        )
        listOf("Платье", "Пальто").forEachIndexed { index, itemName ->
            val form = screen<WardrobeAddItemsFragment>(activity)
            // An empty position label means the form has not bound its photo yet.
            waitUntil("form ${index + 1}") { form.v<TextView>(R.id.text_view_current_item_pos).text.isNotEmpty() }
            form.v<EditText>(R.id.edittext_name).setText(itemName)
            click(form.v(R.id.autoComplete_category))
            val choose = dialog<ChooseItemBottomSheetDialog>(form.childFragmentManager)
            // The loop index picks the category row: row 0 for the first item and row 1 for the
            // second. The final check expects these to be categories 1 and 2.
            clickRow(choose.v(R.id.recycler_view_list), index)
            // The Select button is looked up in the dialog's window rather than through v.
            click(choose.requireDialog().findViewById(R.id.button_select))
            click(form.v(R.id.autoComplete_season))
            pickSeasons(form.childFragmentManager, SeasonEnum.WINTER.ordinal)
            waitUntil("form complete") { form.v<View>(R.id.button_add_item).isEnabled }
            click(form.v(R.id.button_add_item))
            // Both forms are the same fragment type, so screen alone could return the old form.
            // The wait is for a different fragment object.
            waitUntil("next screen") { AppDriver.mainFragment(activity) !== form }
        }

        val review = screen<WardrobeAddItemsResultFragment>(activity)
        waitUntil("review list") { review.v<RecyclerView>(R.id.recycler_view_items_list).adapter?.itemCount == 2 }
        click(review.v(R.id.button_add_item))
        waitUntil("saved") { wardrobe().map { it.name }.toSet() == setOf("Платье", "Пальто") }
        // Confirms that each item was saved with the category chosen on its own form.
        assertEquals(setOf(1, 2), wardrobe().map { it.category.id }.toSet())
    }

    @Test
    fun addFromCatalogWithSeasons() {
        val activity = AppDriver.start()
        val stuff = myStuff(activity)
        // With nothing seeded, the My Stuff screen offers its empty-state button.
        waitUntil("empty wardrobe") { stuff.v<View>(R.id.emptyButton).isShown }
        click(stuff.v(R.id.emptyButton))
        val pickUp = dialog<PickUpImageBottomSheetDialog>(stuff.childFragmentManager)
        val buttons = pickUp.v<android.view.ViewGroup>(R.id.llButtonsContainer)
        // The last button in the sheet's container leads to the catalog.
        click(buttons.getChildAt(buttons.childCount - 1))

        val catalog = screen<CatalogFragment>(activity)
        val categories = catalog.v<RecyclerView>(R.id.recycler_view_categories)
        waitUntil("catalog categories") { categories.adapter?.itemCount == 6 }
        clickRow(categories, 3)
        val items = catalog.v<RecyclerView>(R.id.recycler_view_my_stuff)
        // Category row 3 holds two catalog items, one of them "Юбка-миди".
        waitUntil("catalog items") { items.adapter?.itemCount == 2 }
        val skirt = (items.adapter as androidx.recyclerview.widget.ListAdapter<*, *>).currentList
            .indexOfFirst { (it as StuffEntity.Catalog).name == "Юбка-миди" }
        // The first tap selects the item and enables Add.
        clickRow(items, skirt)
        waitUntil("add enabled") { catalog.v<View>(R.id.buttonAddItem).isEnabled }
        // A second tap deselects the item and disables Add again.
        clickRow(items, skirt)
        waitUntil("add disabled") { !catalog.v<View>(R.id.buttonAddItem).isEnabled }
        clickRow(items, skirt)
        waitUntil("add enabled") { catalog.v<View>(R.id.buttonAddItem).isEnabled }
        click(catalog.v(R.id.buttonAddItem))

        val form = screen<CatalogNewItemFragment>(activity)
        // The form is filled from the chosen catalog item before any input.
        waitUntil("catalog item") { form.v<EditText>(R.id.edittext_name).text.toString() == "Юбка-миди" }
        click(form.v(R.id.wardrobeSeasonAutoCompleteTextView))
        pickSeasons(form.childFragmentManager, SeasonEnum.WINTER.ordinal, SeasonEnum.SUMMER.ordinal)
        click(form.v(R.id.button_add_item))

        waitUntil("saved") { wardrobe().isNotEmpty() }
        val saved = wardrobe().single()
        assertEquals("Юбка-миди", saved.name)
        // The test expects the seasons to be saved as WINTER then SUMMER.
        assertEquals(listOf(SeasonEnum.WINTER, SeasonEnum.SUMMER), saved.season)

        // Back from the item list to the categories hides Add again.
        val back = screen<CatalogFragment>(activity)
        // After saving, the catalog screen shows its item list again, so one back press should
        // return it to the categories.
        activity.onBackPressedDispatcher.onBackPressed()
        waitUntil("categories") { back.v<BetterViewAnimator>(R.id.view_animator).visibleChildId == R.id.recycler_view_categories }
        assertEquals(View.GONE, back.v<View>(R.id.buttonAddItem).visibility)
    }
}
