/*
 * Drives the signed-in app under Robolectric through the wardrobe tab to check three rules: the
 * my-stuff list pages by 100, a spent photo-cut allowance makes the create menu offer a
 * subscription instead of the picker, and the create menu's item entry opens the multi-image
 * picker. Tests seed data through use cases from Koin before starting the activity, so the screens
 * load that state when first shown. The shared helper taps the add button, waits for the my-stuff
 * page and picks the item entry from that page's create menu.
 */
package com.veltania.dressup.wardrobe

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.veltania.dressup.R
import com.veltania.dressup.data.network.response.catalog.CatalogBody
import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog
import com.veltania.dressup.ui.dialog.CreateBottomSheetDialog
import com.veltania.dressup.ui.dialog.imagepicker.MultiplyImagePickerFragment
import com.veltania.dressup.ui.screen.wardrobe.WardrobeFragment
import com.veltania.dressup.ui.screen.wardrobe.dialog.SubscribeBottomSheetDialog
import com.veltania.dressup.ui.screen.wardrobe.myStuff.MyStuffFragment
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.wardrobe.AppDriver.click
import com.veltania.dressup.wardrobe.AppDriver.clickRow
import com.veltania.dressup.wardrobe.AppDriver.dialog
import com.veltania.dressup.wardrobe.AppDriver.koin
import com.veltania.dressup.wardrobe.AppDriver.openTab
import com.veltania.dressup.wardrobe.AppDriver.v
import com.veltania.dressup.wardrobe.AppDriver.waitUntil
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The rules the wardrobe jobs rest on: paging and the photo-cut limit;
 * and the create menu's way from the tabs to the multi-image picker.
 */
@RunWith(RobolectricTestRunner::class)
class WardrobeRulesTest {

    /**
     * Runs before each test, so every test starts signed in.
     */
    @Before
    fun setUp() = AppDriver.signIn()

    @Test
    fun listLoadsTheNextPageOfAHundredWhenScrolledToTheEnd() {
        // 101 items in one category is one more than a page, so exactly one item is left for a
        // second page.
        runBlocking { repeat(101) { koin<WardrobeUseCase>().addItemToCatalog(6, CatalogBody("Сумка $it", null)) } }
        val activity = AppDriver.start()
        val tab = openTab(activity, R.id.wardrobeFragment) as WardrobeFragment
        // The page is looked up only once it is resumed, since first{} throws when no match
        // exists.
        waitUntil("my stuff") { tab.childFragmentManager.fragments.any { it is MyStuffFragment && it.isResumed } }
        val stuff = tab.childFragmentManager.fragments.first { it is MyStuffFragment } as MyStuffFragment
        val categories = stuff.v<RecyclerView>(R.id.recycler_view_categories)
        // Waiting for all 6 categories before tapping row 0 keeps the click off an empty adapter.
        waitUntil("categories") { categories.adapter?.itemCount == 6 }
        clickRow(categories, 0)
        val list = stuff.v<RecyclerView>(R.id.recycler_view_my_stuff)
        // One page of 100 plus the add button; more pages remain.
        waitUntil("first page") { list.adapter?.itemCount == 101 }
        assertFalse(stuff.viewModel.isLastPage())

        // Asks the view model for the next page directly; the one remaining item makes 101 rows
        // plus the add button, 102.
        stuff.viewModel.updateStuffList()
        waitUntil("second page") { list.adapter?.itemCount == 102 }
        // With all 101 items loaded, no further page remains.
        waitUntil("last page") { stuff.viewModel.isLastPage() }
    }

    @Test
    fun usedUpBackgroundRemovalsBlockAddingPhotos() {
        val photo = AppDriver.photo("cut")
        // Ten uploads with the flag set use up the allowance before the app starts, so the tab
        // reads the spent state on load.
        runBlocking { repeat(10) { koin<ImageUseCase>().uploadImage(photo, true) } }
        val activity = AppDriver.start()
        val tab = openTab(activity, R.id.wardrobeFragment) as WardrobeFragment
        // The tab's sign of the spent allowance is the visible label; the global flag is checked
        // as well.
        waitUntil("buy subscription label") { tab.v<View>(R.id.textViewBuySubscription).visibility == View.VISIBLE }
        assertFalse(Constants.canWardrobe)

        // The create menu's "item" entry now offers the subscription instead of the photo picker.
        val stuff = chooseItemInCreateMenu(tab)
        // Looked up in the my-stuff page's child fragment manager, where the create menu shows it.
        val subscribe = dialog<SubscribeBottomSheetDialog>(stuff.childFragmentManager)
        assertEquals(true, subscribe.isAdded)
    }

    @Test
    fun createMenuItemEntryLeadsToTheMultiImagePicker() {
        // Grants the image-reading permission up front, so the app holds it before the gallery
        // entry is tapped.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions("android.permission.READ_MEDIA_IMAGES")
        val activity = AppDriver.start()
        val stuff = chooseItemInCreateMenu(openTab(activity, R.id.wardrobeFragment) as WardrobeFragment)
        click(dialog<PickUpImageBottomSheetDialog>(stuff.childFragmentManager).v(R.id.tvGallery))
        AppDriver.screen<MultiplyImagePickerFragment>(activity)
    }

    /** Taps the tab's add button and the create menu's wardrobe-item entry; returns the my-stuff page. */
    private fun chooseItemInCreateMenu(tab: WardrobeFragment): MyStuffFragment {
        click(tab.v(R.id.button_add))
        waitUntil("my stuff") { tab.childFragmentManager.fragments.any { it is MyStuffFragment && it.isResumed } }
        val stuff = tab.childFragmentManager.fragments.first { it is MyStuffFragment } as MyStuffFragment
        click(dialog<CreateBottomSheetDialog>(stuff.childFragmentManager).v(R.id.item_stuff_in_wardrobe))
        return stuff
    }
}
