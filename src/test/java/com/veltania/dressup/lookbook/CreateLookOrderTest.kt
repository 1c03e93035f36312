/*
 * Checks CreateLookViewModel's layer operations without any screen. setUp wires the view model to
 * real use cases over StubBackend and puts three wardrobe items, a, b and c, into
 * WardrobeUseCase.chosenItems. It then calls addItems so they become currentItems with c selected.
 * Each test chooses the selected item by rewriting isSelected flags and runs one move, duplicate
 * or delete operation. It then checks the order of the names and that layer values stay equal to
 * list positions.
 */
package com.veltania.dressup.lookbook

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.veltania.dressup.data.network.ApiBuilder
import com.veltania.dressup.data.network.response.wardrobe.ImageItem
import com.veltania.dressup.data.resource.ResourceProvider
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.data.storage.TokenStorage
import com.veltania.dressup.domain.useCase.lookbook.LookbookUseCase
import com.veltania.dressup.domain.useCase.wardrobe.WardrobeUseCase
import com.veltania.dressup.stub.StubBackend
import com.veltania.dressup.ui.screen.lookbook.createLook.CreateLookViewModel
import com.veltania.dressup.ui.screen.lookbook.createLookItems.entity.CreateLookItem
import com.veltania.dressup.ui.screen.wardrobe.entity.SeasonEnum
import com.veltania.dressup.ui.screen.wardrobe.myStuff.adapter.StuffCategoryItem
import com.veltania.dressup.ui.screen.wardrobe.wardrobeDetailedItem.entity.WardrobeDetailedItem
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The canvas layer operations of the create-look screen: the list order is the drawing order. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class CreateLookOrderTest {

    /**
     * Rebuilt in every setUp, so each test starts from a, b, c with c selected.
     */
    private lateinit var vm: CreateLookViewModel

    @Before
    fun setUp() {
        StubBackend.start()
        val context = ApplicationProvider.getApplicationContext<Application>()
        val settings = SettingsStorage(context)
        val tokens = TokenStorage(context)
        // buildAuth gets one Gson from buildGson plus the token and settings storage; the same api
        // backs both use cases.
        val api = ApiBuilder().let { it.buildAuth(context, it.buildGson(), tokens, settings) }
        val wardrobe = WardrobeUseCase(api, settings)
        vm = CreateLookViewModel(ResourceProvider(context), LookbookUseCase(api, settings), wardrobe)
        // The view model was given this same WardrobeUseCase, and addItems reads these chosen
        // items; clearing first keeps exactly the three below.
        val chosen = wardrobe.chosenItems
        chosen.clear()
        listOf("a", "b", "c").forEachIndexed { i, name ->
            val image = ImageItem(i, "http://127.0.0.1/$name.png", 100f, 200f)
            // Item ids follow the index, 0 to 2, and every item shares category 1.
            chosen += CreateLookItem(value = WardrobeDetailedItem(i, name, listOf(SeasonEnum.SUMMER), image, StuffCategoryItem(1, "c"), null))
        }
        // The last item added is the selected one.
        vm.addItems()
    }

    private fun order() = vm.currentItems.value!!.map { it.originItem.name }
    private fun layers() = vm.currentItems.value!!.map { it.layer }
    /**
     * Marks exactly the item with this name as selected and clears all others; a name not on the
     * canvas leaves nothing selected.
     */
    private fun select(name: String) {
        vm.currentItems.value!!.forEach { it.isSelected = it.originItem.name == name }
    }

    @Test
    fun forwardAndBackSwapWithTheNeighbourAndStopAtTheEnds() {
        // c is selected and already last, so forward does nothing and back swaps it with b. With a
        // selected at index 0, back does nothing and forward swaps it with c, giving c, a, b.
        assertEquals(listOf("a", "b", "c"), order())
        vm.moveToForward()
        assertEquals(listOf("a", "b", "c"), order())
        vm.moveToBack()
        assertEquals(listOf("a", "c", "b"), order())
        // Layers are renumbered after each move to match list positions.
        assertEquals(listOf(0, 1, 2), layers())
        select("a")
        vm.moveToBack()
        assertEquals(listOf("a", "c", "b"), order())
        vm.moveToForward()
        assertEquals(listOf("c", "a", "b"), order())
        assertEquals(listOf(0, 1, 2), layers())
    }

    @Test
    fun foregroundAndBackgroundMoveToTheTopOrBottomLayer() {
        // c, which is selected, jumps from the top to index 0; then a jumps to the top.
        vm.moveToBackground()
        assertEquals(listOf("c", "a", "b"), order())
        select("a")
        vm.moveToForeground()
        assertEquals(listOf("c", "b", "a"), order())
        assertEquals(listOf(0, 1, 2), layers())
    }

    @Test
    fun duplicateAddsASelectedCopyOnTopAndDeleteRemovesTheSelected() {
        select("a")
        // The copy of a is appended at index 3 and becomes the selected item, so delete removes
        // the copy and the original a stays first.
        vm.duplicateItem()
        assertEquals(listOf("a", "b", "c", "a"), order())
        assertEquals(3, vm.currentItems.value!!.indexOfFirst { it.isSelected })
        vm.deleteItem()
        assertEquals(listOf("a", "b", "c"), order())
    }
}
