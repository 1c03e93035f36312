/*
 * Drives the shopping-list screens end to end in Robolectric and checks both what they show and
 * what the backend then holds. Each test first seeds lists and items through ShoppingListUseCase
 * with runBlocking, and only then calls AppDriver.start, so the app's first load already sees that
 * data. It then taps through the screens with the AppDriver helpers and the private helpers here.
 * Those helpers wrap the repeated paths: the lists page inside the wardrobe tab, a list opened by
 * id, the cover-template picker, and Back to the tabs. Results are read back through the same use
 * case, bypassing the UI, so each assertion checks what was saved rather than only what is on
 * screen.
 */
package com.veltania.dressup.shopping

import android.app.Activity
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import javax.imageio.ImageIO
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.veltania.dressup.MainActivity
import com.veltania.dressup.R
import com.veltania.dressup.data.network.request.AddItemToShoppingListRequest
import com.veltania.dressup.data.network.request.CreateShoppingListRequest
import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.links.LinksUseCase
import com.veltania.dressup.domain.useCase.shoppingList.ShoppingListUseCase
import com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragment
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragmentDirections
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.dialog.ChooseItemBottomSheetDialog
import com.veltania.dressup.ui.screen.catalog.catalogNewItem.dialog.PickItemBottomSheetDialog
import com.veltania.dressup.ui.screen.shoppingLists.ShoppingListsFragment
import com.veltania.dressup.ui.screen.shoppingLists.shoppingList.ShoppingListFragment
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.ShoppingListAddItemFragment
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.adapter.LinksAdapter
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.dialog.LinkBottomSheetDialogFragment
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListAddItem.entity.LinkEntity
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListChooseCover.ChooseCoverFragment
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListCreate.CreateShoppingListFragment
import com.veltania.dressup.ui.screen.shoppingLists.shoppingListItem.ShoppingListItemFragment
import com.veltania.dressup.ui.screen.wardrobe.WardrobeFragment
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.dialog.StuffOptionsBottomSheetDialog
import com.veltania.dressup.ui.utils.CurrencyFormatter
import com.veltania.dressup.wardrobe.AppDriver
import com.veltania.dressup.wardrobe.AppDriver.click
import com.veltania.dressup.wardrobe.AppDriver.clickRow
import com.veltania.dressup.wardrobe.AppDriver.dialog
import com.veltania.dressup.wardrobe.AppDriver.koin
import com.veltania.dressup.wardrobe.AppDriver.screen
import com.veltania.dressup.wardrobe.AppDriver.v
import com.veltania.dressup.wardrobe.AppDriver.waitUntil
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The shopping list jobs and the rules they rest on: the shopping lists screens, signed in, against the
 * stub backend.
 */
@RunWith(RobolectricTestRunner::class)
class ShoppingListsJobsTest {

    /**
     * Runs before every test, so every seeding call and every screen below works as a signed-in
     * user.
     */
    @Before
    fun setUp() = AppDriver.signIn()

    /**
     * A getter rather than a stored value, so ShoppingListUseCase is looked up again on each read
     * instead of being held by the test instance.
     */
    private val lists get() = koin<ShoppingListUseCase>()

    /**
     * Blocks until the backend has created the list and returns its id, which the tests pass to
     * open and newItem. A null budget creates a list with no budget, as in the add-item test.
     */
    private fun newList(name: String, budget: Int?) =
        runBlocking { lists.createShoppingList(CreateShoppingListRequest(name, null, budget)).id }

    /**
     * Adds an item straight through the use case and returns its id. imageId defaults to null,
     * giving an item with no picture; the view-item test passes an uploaded image's id instead.
     */
    private fun newItem(listId: Int, name: String, budget: Int?, spent: Int?, imageId: Int? = null) = runBlocking {
        lists.addItemToShoppingList(listId, AddItemToShoppingListRequest(name, budget, spent, null, null, imageId)).id
    }

    /** A small PNG as the multipart part the app uploads. */
    private fun png(name: String): MultipartBody.Part {
        // Encodes a freshly made 40×60 RGB image as PNG bytes in memory, so no file is needed.
        // Only its being a valid PNG matters to the upload.
        val bytes = ByteArrayOutputStream().also { ImageIO.write(BufferedImage(40, 60, BufferedImage.TYPE_INT_RGB), "png", it) }.toByteArray()
        // Wraps the bytes as a multipart form part under the field name "image", with the file
        // name "<name>.png" and the media type image/png.
        return MultipartBody.Part.createFormData("image", "$name.png", bytes.toRequestBody("image/png".toMediaType()))
    }

    /**
     * Reads the lists from the backend with the fixed arguments 1 and 50. The checks below rely on
     * this one call returning every list a test created, at most 17.
     */
    private fun serverLists() = runBlocking { lists.loadShoppingLists(1, 50).data }

    /**
     * Collects the text of every TextView under view, depth first in child order; EditTexts are
     * included because they are TextViews. Other leaf views add nothing, and a null text is
     * dropped by listOfNotNull. Tests use it to ask whether a message appears anywhere on a
     * screen.
     */
    private fun texts(view: View): List<String> =
        if (view is ViewGroup) (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else listOfNotNull((view as? TextView)?.text?.toString())

    /** Taps the sheet's extra button with [title] (the buttons a PickUpImageEntity adds). */
    private fun pickUpButton(fm: FragmentManager, title: String) {
        val sheet = dialog<PickUpImageBottomSheetDialog>(fm)
        val container = sheet.v<ViewGroup>(R.id.llButtonsContainer)
        // first throws if no child has exactly this title, so a missing button fails the test here
        // instead of tapping the wrong one.
        click((0 until container.childCount).map { container.getChildAt(it) }.first { (it as? TextView)?.text == title })
    }

    private fun openLists(activity: MainActivity): ShoppingListsFragment {
        // Opens the wardrobe tab; the shopping lists are a page inside it, not a screen of their
        // own.
        val wardrobe = AppDriver.openTab(activity, R.id.wardrobeFragment) as WardrobeFragment
        // Page index 1 of the wardrobe pager is the one that hosts ShoppingListsFragment, as the
        // wait below checks.
        wardrobe.v<ViewPager2>(R.id.view_pager).currentItem = 1
        // Waits for the lists fragment to be resumed, not merely added, so its views exist and its
        // first load has begun before the test reads the RecyclerView.
        waitUntil("lists page") { wardrobe.childFragmentManager.fragments.any { it is ShoppingListsFragment && it.isResumed } }
        return wardrobe.childFragmentManager.fragments.first { it is ShoppingListsFragment } as ShoppingListsFragment
    }

    private fun open(activity: MainActivity, listId: Int): ShoppingListFragment {
        // Navigates straight to the list by id, skipping the lists page, then waits for
        // ShoppingListFragment to be the current screen.
        AppDriver.mainNav(activity).navigate(BottomNavBarFragmentDirections.openShoppingList(listId))
        return screen(activity)
    }

    /** Picks the cover template at [row] through the cover image, the sheet and the covers screen. */
    private fun pickTemplate(activity: MainActivity, form: Fragment, row: Int) {
        // The cover image opens the pick-up sheet; its "choose from templates" button is one of
        // the extra buttons that pickUpButton searches for by title.
        click(form.v(R.id.image_view_cover))
        pickUpButton(form.childFragmentManager, form.getString(R.string.choose_from_templates))
        val covers = screen<ChooseCoverFragment>(activity)
        val rv = covers.v<RecyclerView>(R.id.recycler_view_covers)
        // The covers screen offers three templates. Rows are zero-based: row 1 is saved as the
        // cover whose URL ends in cover-2 and row 0 as cover-1, as the two form tests assert.
        waitUntil("covers") { rv.adapter?.itemCount == 3 }
        clickRow(rv, row)
        // After button_choose the app returns to the form, which callers look up again with screen
        // because the instance they held may no longer be the one shown.
        click(covers.v(R.id.button_choose))
    }

    /** One Back from the list shown leads to the tabs it was opened from. */
    private fun backToTabs(activity: MainActivity) {
        // A single Back is pressed, and screen then waits for the tabs. If a leftover form or list
        // screen sits underneath, this wait times out.
        activity.onBackPressedDispatcher.onBackPressed()
        screen<BottomNavBarFragment>(activity)
    }

    @Test
    fun listsArePagedAndOneIsDeleted() {
        (1..17).forEach { newList("Список $it", 1000) }
        // Started only after the 17 lists exist, so the first load already has more than one page.
        val activity = AppDriver.start()
        val screen = openLists(activity)
        val rv = screen.v<RecyclerView>(R.id.recycler_view_shopping_list)
        // With 17 lists the first page holds 15 rows, which leaves 2 for the second page.
        waitUntil("first page") { rv.adapter?.itemCount == 15 }
        // Reaching the end of the first page appends the second one.
        AppDriver.row(rv, 14)
        // The one-pixel scroll fires the RecyclerView's scroll callbacks after the last row has
        // been laid out; that is what appends the next page, taking the count from 15 to 17.
        rv.scrollBy(0, 1)
        waitUntil("second page appended") { rv.adapter?.itemCount == 17 }

        // Row 0 holds the newest list: deleting it removes "Список 17", the last one created, as
        // the assertion below checks.
        click(AppDriver.row(rv, 0).findViewById(R.id.button_more))
        click(dialog<StuffOptionsBottomSheetDialog>(screen.childFragmentManager).v(R.id.button_remove))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Both counts must drop to 16, so the row is gone from the adapter and the list is gone on
        // the backend.
        waitUntil("deleted") { rv.adapter?.itemCount == 16 && serverLists().size == 16 }
        assertTrue(serverLists().none { it.name == "Список 17" })
    }

    @Test
    fun createWithNameBudgetAndTemplateCover() {
        val activity = AppDriver.start()
        AppDriver.mainNav(activity).navigate(BottomNavBarFragmentDirections.openCreateShoppingList())
        val form = screen<CreateShoppingListFragment>(activity)
        // The name and budget are typed before the cover is picked; returning from the covers
        // screen keeps them, since the saved list has both.
        form.v<EditText>(R.id.edittext_name).setText("Отпуск")
        form.v<EditText>(R.id.edittext_budget).setText("5000")
        pickTemplate(activity, form, 1)

        // Looked up again after returning from the covers screen instead of reusing form.
        val back = screen<CreateShoppingListFragment>(activity)
        click(back.v(R.id.button_create))
        // Pressing create shows the pick-up sheet with a "create without items" choice; that
        // choice saves the list and opens it.
        pickUpButton(back.childFragmentManager, back.getString(R.string.create_without_items))

        val list = screen<ShoppingListFragment>(activity)
        waitUntil("list shown") { list.v<TextView>(R.id.text_view_title).text.toString() == "Отпуск" }
        // single also proves that exactly one list was created.
        val saved = serverLists().single()
        assertEquals(5000, saved.budget)
        // The saved cover is the second template, from row 1 in pickTemplate.
        assertTrue(saved.image!!.url.endsWith("cover-2-600x400.png"))
    }

    @Test
    fun editNameBudgetAndCover() {
        // A list with a budget of 3000, edited through the list's options sheet.
        val id = newList("Зима", 3000)
        val activity = AppDriver.start()
        val opened = open(activity, id)
        click(opened.v(R.id.button_options))
        click(dialog<StuffOptionsBottomSheetDialog>(opened.childFragmentManager).v(R.id.button_edit))
        val form = screen<CreateShoppingListFragment>(activity)
        // Waits for the form to be filled from the saved list before going on, so what is checked
        // next is the loaded data.
        waitUntil("loaded") { form.v<EditText>(R.id.edittext_name).text.toString() == "Зима" }
        pickTemplate(activity, form, 0)

        val back = screen<CreateShoppingListFragment>(activity)
        // After the covers screen the form fills its fields again. Waiting for the budget to read
        // 3000 first keeps that refill from overwriting the values typed next.
        waitUntil("reloaded") { back.v<EditText>(R.id.edittext_budget).text.toString() == "3000" }
        back.v<EditText>(R.id.edittext_name).setText("Зима 2025")
        back.v<EditText>(R.id.edittext_budget).setText("4500")
        // On an existing list the same create button saves the edit and shows the list, with no
        // without-items sheet.
        click(back.v(R.id.button_create))

        val list = screen<ShoppingListFragment>(activity)
        waitUntil("edited list shown") { list.v<TextView>(R.id.text_view_title).text.toString() == "Зима 2025" }
        val saved = serverLists().single()
        assertEquals(4500, saved.budget)
        // Row 0 in pickTemplate gives the first template's cover.
        assertTrue(saved.image!!.url.endsWith("cover-1-600x400.png"))
        // Checks that saving the edit left no form screen between the list and the tabs.
        backToTabs(activity)
    }

    @Test
    fun totalsOverBudgetWarningAndDeletes() {
        // Budget 1000. The two items plan 600 + 300 = 900 and spend 700 + 500 = 1200.
        val id = newList("Офис", 1000)
        newItem(id, "Пиджак", 600, 700)
        newItem(id, "Блуза", 300, 500)
        val activity = AppDriver.start()
        val list = open(activity, id)
        val rv = list.v<RecyclerView>(R.id.rv_items)
        waitUntil("items") { rv.adapter?.itemCount == 2 }

        // Budget 1000, planned 900, spent 1200: spent over the budget shows in the attention colour,
        // and spending over the planned sum shows the warning.
        fun text(id: Int) = list.v<TextView>(id).text.toString()
        // Each expected text is built from the same string resource and CurrencyFormatter call, so
        // the checks hold whatever the currency format is.
        assertEquals(list.getString(R.string.budget_and_placeholder, CurrencyFormatter.formatWithoutPenny(1000)), text(R.id.text_view_general_budget))
        assertEquals(list.getString(R.string.stuff_budget_and_placeholder, CurrencyFormatter.formatWithoutPenny(900)), text(R.id.text_view_stuff_budget))
        assertEquals(list.getString(R.string.spent_and_placeholder, CurrencyFormatter.formatWithoutPenny(1200)), text(R.id.text_view_budget_spent))
        assertEquals(ContextCompat.getColor(list.requireContext(), R.color.commonTextAttention), list.v<TextView>(R.id.text_view_budget_spent).currentTextColor)
        // The warning is found by searching the whole layout's text with texts, waiting because it
        // may appear after the values do.
        waitUntil("warning") { list.getString(R.string.over_budget_message) in texts(list.v(R.id.parent_layout)) }

        // Deleting an item reloads the list with only the other one.
        click(AppDriver.row(rv, 1).findViewById(R.id.button_more))
        click(dialog<StuffOptionsBottomSheetDialog>(list.childFragmentManager).v(R.id.button_remove))
        // Either item removed leaves its spent sum (700 or 500) at or below the budget of 1000, so
        // the colour check below holds for both. An item is removed without a confirmation dialog.
        waitUntil("item removed") { rv.adapter?.itemCount == 1 && serverLists().single().shoppingListWardrobeItems.size == 1 }
        // Spent is below the budget again: back to the normal colour.
        waitUntil("normal colour") {
            // The colour is re-read on each pass until the totals refresh after the removal.
            ContextCompat.getColor(list.requireContext(), R.color.commonTextPrimary) == list.v<TextView>(R.id.text_view_budget_spent).currentTextColor
        }

        // Deleting the list closes its screen.
        click(list.v(R.id.button_options))
        // Removing the whole list, unlike removing an item, asks for confirmation; here the
        // negative button is the one that confirms.
        click(dialog<StuffOptionsBottomSheetDialog>(list.childFragmentManager).v(R.id.button_remove))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // The screen counts as closed once the main host no longer shows a ShoppingListFragment,
        // and the backend must have no lists left.
        waitUntil("list deleted and closed") { serverLists().isEmpty() && AppDriver.mainFragment(activity) !is ShoppingListFragment }
    }

    @Test
    fun addItemWithCategorySeasonsPhotoAndAtMostThreeLinks() {
        // A list with no budget; the item form is reached from the list's add button.
        val id = newList("Лето", null)
        val activity = AppDriver.start()
        click(open(activity, id).v(R.id.button_add_to_shopping_list))
        val form = screen<ShoppingListAddItemFragment>(activity)
        form.v<EditText>(R.id.edittext_name).setText("Сандалии")
        form.v<EditText>(R.id.edittext_budget).setText("4000")
        form.v<EditText>(R.id.edittext_spent).setText("3500")

        click(form.v(R.id.selector_category))
        val choose = dialog<ChooseItemBottomSheetDialog>(form.childFragmentManager)
        // Category row 1 is saved as category id 2, as asserted at the end.
        clickRow(choose.v(R.id.recycler_view_list), 1)
        // The sheet moves its select button into the dialog's own container once shown.
        click(choose.requireDialog().findViewById(R.id.button_select))
        click(form.v(R.id.selector_season))
        val seasons = dialog<PickItemBottomSheetDialog>(form.childFragmentManager)
        val seasonRows = seasons.v<RecyclerView>(R.id.recycler_view_list)
        // The season sheet lists every SeasonEnum value in declaration order, so a value's ordinal
        // is its row.
        waitUntil("seasons") { seasonRows.adapter?.itemCount == SeasonEnum.values().size }
        clickRow(seasonRows, SeasonEnum.SUMMER.ordinal)
        click(seasons.v(R.id.button_select))

        click(form.v(R.id.image_view_item))
        click(dialog<PickUpImageBottomSheetDialog>(form.childFragmentManager).v(R.id.tvGallery))
        // The gallery choice starts an activity for result; the test pops that request and answers
        // it with RESULT_OK and a photo URI, as the picker would.
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(AppDriver.photo("sandals")))
        // The loader hides once the picked photo has been uploaded; adding the item earlier could
        // save it without an image.
        waitUntil("photo uploaded") { form.v<View>(R.id.loader).visibility != View.VISIBLE }

        val links = form.v<RecyclerView>(R.id.recycler_view_links)
        val adapter = links.adapter as LinksAdapter
        (1..3).forEach { n ->
            waitUntil("add-link row") { adapter.currentList.lastOrNull() is LinkEntity.Button }
            click(AppDriver.row(links, adapter.itemCount - 1).findViewById(R.id.button_add_link))
            val sheet = dialog<LinkBottomSheetDialogFragment>(form.childFragmentManager)
            // The typed text has a word in front of the address; the saved links hold only the
            // address, as the final assertion shows.
            sheet.v<EditText>(R.id.edittext_link).setText("см. https://shop.example/item/$n")
            click(sheet.v(R.id.button_add_link))
            // Waits until the adapter holds n Link entries, so each link is counted before the
            // next one is added.
            waitUntil("link $n") { adapter.currentList.filterIsInstance<LinkEntity.Link>().size == n }
        }
        // With three links the add-link row is gone.
        assertTrue(adapter.currentList.none { it is LinkEntity.Button })

        // The add button is waited on because it may be disabled until the form is ready to save.
        waitUntil("button enabled") { form.v<View>(R.id.button_add_item).isEnabled }
        click(form.v(R.id.button_add_item))
        screen<ShoppingListFragment>(activity)
        // The item's id is taken from the list, because only the form knows it; its full details
        // are then loaded by list id and item id.
        val item = runBlocking { lists.getShoppingList(id) }.shoppingListWardrobeItems.single()
        val saved = runBlocking { lists.loadShoppingListWardrobeItem(id, item.id)!! }
        assertEquals("Сандалии", saved.name)
        assertEquals(4000, saved.budget)
        assertEquals(3500, saved.spent)
        assertEquals(2, saved.category!!.id)
        assertEquals(listOf(SeasonEnum.SUMMER), saved.season)
        assertTrue(saved.image?.url != null)
        assertEquals((1..3).map { "https://shop.example/item/$it" }, saved.linksList!!.map { it.url })
    }

    @Test
    fun viewItemOpensLinkAndEditKeepsBudgetSpentAndImage() {
        val id = newList("Город", 10000)
        // The image is uploaded first so that its id can be given to the item and later compared
        // with the saved one.
        val imageId = runBlocking { koin<ImageUseCase>().uploadImageBitmap(png("bag"), false, true).id }
        val itemId = newItem(id, "Сумка", 2000, 1500, imageId)
        // A link is created on its own and then attached to the item, giving the item screen one
        // link row.
        runBlocking { lists.addLinkToWardrobeItem(id, itemId, koin<LinksUseCase>().createLink("https://shop.example/bag").id) }
        val activity = AppDriver.start()
        val list = open(activity, id)
        val rv = list.v<RecyclerView>(R.id.rv_items)
        waitUntil("item row") { rv.adapter?.itemCount == 1 }
        clickRow(rv, 0)

        val view = screen<ShoppingListItemFragment>(activity)
        waitUntil("item shown") { view.v<TextView>(R.id.shoppingItemName).text.toString() == "Сумка" }
        // The view screen shows the budget through CurrencyFormatter, while the edit form below
        // shows the plain number "2000".
        assertEquals(CurrencyFormatter.formatWithoutPenny(2000), view.v<EditText>(R.id.edittext_budget).text.toString())
        val links = view.v<RecyclerView>(R.id.recycler_view_links)
        waitUntil("link row") { links.adapter?.itemCount == 1 }
        clickRow(links, 0)
        // Tapping a link row starts an ACTION_VIEW intent with the saved URL as its data.
        val browser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://shop.example/bag", browser.dataString)

        click(view.v(R.id.button_options))
        click(dialog<StuffOptionsBottomSheetDialog>(view.childFragmentManager).v(R.id.button_edit))
        val form = screen<ShoppingListAddItemFragment>(activity)
        waitUntil("loaded for edit") { form.v<EditText>(R.id.edittext_name).text.toString() == "Сумка" }
        assertEquals("2000", form.v<EditText>(R.id.edittext_budget).text.toString())
        form.v<EditText>(R.id.edittext_name).setText("Сумка кожаная")
        // Only the name is changed. The assertions below prove that budget, spent, image and link
        // survive the edit unchanged.
        click(form.v(R.id.button_add_item))

        // Saving an edit returns to the list screen, not to the item's view screen.
        val edited = screen<ShoppingListFragment>(activity)
        val saved = runBlocking { lists.loadShoppingListWardrobeItem(id, itemId)!! }
        assertEquals("Сумка кожаная", saved.name)
        assertEquals(2000, saved.budget)
        assertEquals(1500, saved.spent)
        assertEquals(imageId, saved.image!!.id)
        assertEquals(1, saved.linksList!!.size)

        // Removing the item from its own screen opens the list again; neither the edit nor the
        // removal leaves a stale list or item screen under it.
        waitUntil("edited row") { edited.v<RecyclerView>(R.id.rv_items).adapter?.itemCount == 1 }
        clickRow(edited.v(R.id.rv_items), 0)
        val again = screen<ShoppingListItemFragment>(activity)
        click(again.v(R.id.button_options))
        click(dialog<StuffOptionsBottomSheetDialog>(again.childFragmentManager).v(R.id.button_remove))
        // Removing from the item screen needs no confirmation; the backend list must then have no
        // items.
        waitUntil("item removed") { serverLists().single().shoppingListWardrobeItems.isEmpty() }
        screen<ShoppingListFragment>(activity)
        // One Back must reach the tabs, which proves no stale list or item screen is left under
        // the list.
        backToTabs(activity)
    }

    @Test
    fun rule_withinPlannedSpendingThereIsNoWarning() {
        // Budget 1000 with one item planning 800 and spending 300. Spending stays below both the
        // planned sum and the budget.
        val id = newList("Дом", 1000)
        newItem(id, "Плед", 800, 300)
        val list = open(AppDriver.start(), id)
        waitUntil("items") { list.v<RecyclerView>(R.id.rv_items).adapter?.itemCount == 1 }
        // Checked without waiting once the item row is loaded, so a warning that appeared later
        // would not be caught here.
        assertTrue(list.getString(R.string.over_budget_message) !in texts(list.v(R.id.parent_layout)))
        // Only the attention colour is ruled out, without asserting which colour is shown instead.
        assertNotEquals(ContextCompat.getColor(list.requireContext(), R.color.commonTextAttention), list.v<TextView>(R.id.text_view_budget_spent).currentTextColor)
    }
}
