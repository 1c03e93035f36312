/*
 * Exercises the stylists bank, a stylist's public profile and a stylist editing their own card,
 * through the ProfileDriver helpers. Each test signs in first and stops Koin afterwards. Data is
 * read back through ApiAuthService calls, using loadStylistDetails for one stylist and
 * loadStylistProfile for the signed-in stylist's own card. Assertions therefore check what the
 * backend saved, not only what the screens show. Screens are always looked up again after each
 * navigation step, because a fragment instance held from before may no longer be the one shown.
 */
package com.veltania.dressup.stylists

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.MediaStore
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.veltania.dressup.MainActivity
import com.veltania.dressup.R
import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.domain.useCase.AuthUseCase
import com.veltania.dressup.profile.ProfileDriver
import com.veltania.dressup.profile.ProfileDriver.click
import com.veltania.dressup.profile.ProfileDriver.dialog
import com.veltania.dressup.profile.ProfileDriver.koin
import com.veltania.dressup.profile.ProfileDriver.mainNav
import com.veltania.dressup.profile.ProfileDriver.openTab
import com.veltania.dressup.profile.ProfileDriver.row
import com.veltania.dressup.profile.ProfileDriver.screen
import com.veltania.dressup.profile.ProfileDriver.text
import com.veltania.dressup.profile.ProfileDriver.v
import com.veltania.dressup.profile.ProfileDriver.waitUntil
import com.veltania.dressup.stub.StubBackend
import com.veltania.dressup.ui.dialog.PickUpImageForExampleBottomSheetDialog
import com.veltania.dressup.ui.dialog.RemoveWorkExampleBottomSheetDialog
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragmentDirections
import com.veltania.dressup.ui.screen.imageView.ImageViewFragment
import com.veltania.dressup.ui.screen.profile.ProfileFragment
import com.veltania.dressup.ui.screen.stylistBank.StylistsBankFragment
import com.veltania.dressup.ui.screen.stylistBank.allStylists.StylistBankAllStylistsFragment
import com.veltania.dressup.ui.screen.stylistBank.favourites.StylistBankFavouritesFragment
import com.veltania.dressup.ui.screen.stylistBank.search.StylistsSearchFragment
import com.veltania.dressup.ui.screen.stylistBank.search.filter.StylistFilterFragment
import com.veltania.dressup.ui.screen.stylistProfile.ContactStylistDialogFragment
import com.veltania.dressup.ui.screen.stylistProfile.StylistProfileFragment
import com.veltania.dressup.ui.screen.stylistProfile.StylistProfileFragmentDirections
import com.veltania.dressup.ui.screen.stylistProfile.StylistViewModel
import com.veltania.dressup.ui.screen.stylistProfile.allWorkExamples.StylistAllWorkExamples
import com.veltania.dressup.ui.screen.stylistProfile.edit.StylistProfileEditFragment
import com.veltania.dressup.ui.screen.stylistProfile.edit.editInfo.StylistEditInfoFragment
import com.veltania.dressup.ui.screen.stylistProfile.edit.editServices.ServicesEditorFragment
import com.veltania.dressup.ui.screen.viewMultipleImages.ViewMultipleImagesFragment
import com.veltania.dressup.ui.utils.SearchToolbarView
import java.io.File
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The stylists bank, a stylist's profile and the stylist's own card. */
@RunWith(RobolectricTestRunner::class)
class StylistsJobsTest {

    /**
     * Runs before each test; the last test then signs in again with a stylist's phone before
     * starting the app.
     */
    @Before
    fun setUp() = ProfileDriver.signIn()

    @After
    fun tearDown() = stopKoin()

    private fun api() = koin<ApiAuthService>()
    /**
     * Reads one stylist straight from the API, so favourite changes are checked on the backend.
     */
    private fun details(id: Int) = runBlocking { api().loadStylistDetails(id) }

    private fun openBank(activity: MainActivity): StylistsBankFragment {
        openTab(activity, R.id.homeFragment)
        // Waits until Constants.timeLeft is above zero after the home tab opens, and only then
        // navigates to the bank.
        waitUntil("trial known") { com.veltania.dressup.ui.utils.Constants.timeLeft > 0 }
        mainNav(activity).navigate(BottomNavBarFragmentDirections.openAllStylists())
        return screen(activity)
    }

    /**
     * A pager can hold more than one instance of a page, so this waits for a resumed one and takes
     * the last such instance.
     */
    private inline fun <reified T : Fragment> page(bank: StylistsBankFragment): T {
        waitUntil("page ${T::class.simpleName}") { bank.childFragmentManager.fragments.any { it is T && it.isResumed } }
        return bank.childFragmentManager.fragments.last { it is T && it.isResumed } as T
    }

    /**
     * Reads every row's name, trimmed, in adapter order, for comparing lists of names.
     */
    private fun names(rv: RecyclerView) = (0 until rv.adapter!!.itemCount).map { row(rv, it).findViewById<TextView>(R.id.tvFullName).text.toString().trim() }

    @Test
    fun `bank lists all stylists and favourites, favourite and unfavourite`() {
        val bank = openBank(ProfileDriver.start())
        val all = page<StylistBankAllStylistsFragment>(bank).v<RecyclerView>(R.id.rv)
        waitUntil("all stylists") { all.adapter?.itemCount == 3 }
        // Row 0 is stylist 101, the id checked on the backend.
        click(row(all, 0).findViewById(R.id.ivLike))
        waitUntil("favourite saved") { details(101).isFavourite }

        // Page index 1 of the stylists pager is favourites.
        bank.v<ViewPager2>(R.id.vpStylists).currentItem = 1
        val fav = page<StylistBankFavouritesFragment>(bank).v<RecyclerView>(R.id.rv)
        waitUntil("favourites") { fav.adapter?.itemCount == 1 }
        assertEquals(listOf("Анна Морозова"), names(fav))
        // Unliking from the favourites page clears the flag on the backend too.
        click(row(fav, 0).findViewById(R.id.ivLike))
        waitUntil("unfavourite saved") { !details(101).isFavourite }
    }

    @Test
    fun `search by name and filter by price`() {
        val activity = ProfileDriver.start()
        val bank = openBank(activity)
        click(bank.v(R.id.ivSearch))
        val search = screen<StylistsSearchFragment>(activity)
        val rv = search.v<RecyclerView>(R.id.rv)
        waitUntil("all found") { rv.adapter?.itemCount == 3 }
        // Typing into the search field filters the list; "мар" leaves one stylist.
        search.v<SearchToolbarView>(R.id.stvView).findViewById<EditText>(R.id.edit_text_search).setText("мар")
        waitUntil("one found") { rv.adapter?.itemCount == 1 }
        search.v<SearchToolbarView>(R.id.stvView).findViewById<EditText>(R.id.edit_text_search).setText("ольга")
        // The lowercase query matches a name starting with a capital, so the search ignores case.
        // The state lambda is passed along with the condition for the wait.
        waitUntil("another found", state = { names(rv) }) { rv.adapter?.itemCount == 1 && names(rv) == listOf("Ольга") }
        activity.onBackPressed()

        val back = screen<StylistsBankFragment>(activity)
        // As a user would, lets the list finish reloading before filtering: an unfiltered page that
        // arrives while the filter is open is shown again, with the filtered one added to it.
        val stylists = ViewModelProvider(activity)[StylistViewModel::class.java]
        // Waits until no child coroutine of the view model's scope is active, meaning the bank's
        // reload after returning from search has finished.
        waitUntil("list reloaded") { stylists.viewModelScope.coroutineContext[Job]!!.children.none { it.isActive } }
        click(back.v(R.id.ivFilter))
        val filter = screen<StylistFilterFragment>(activity)
        filter.v<EditText>(R.id.etMinPrice).setText("1000")
        filter.v<EditText>(R.id.etMax).setText("2500")
        // Limits the price to the range 1000 to 2500, which leaves two stylists.
        click(filter.v(R.id.tvApply))
        val filtered = page<StylistBankAllStylistsFragment>(screen(activity)).v<RecyclerView>(R.id.rv)
        // Compared as a set, because the order of the filtered rows is not checked.
        waitUntil("filtered", state = { names(filtered) }) { names(filtered).toSet() == setOf("Анна Морозова", "Ольга") }
    }

    @Test
    fun `a stylist's profile - services, examples full screen, contact`() {
        val activity = ProfileDriver.start()
        val all = page<StylistBankAllStylistsFragment>(openBank(activity)).v<RecyclerView>(R.id.rv)
        click(row(all, 0))
        val profile = screen<StylistProfileFragment>(activity)
        // The first stylist offers two services.
        assertEquals(2, profile.v<RecyclerView>(R.id.rvServices).adapter!!.itemCount)
        // Only the digits of the price are kept, so currency signs and spacing do not affect the
        // check.
        assertEquals("5000", row(profile.v(R.id.rvServices), 0).findViewById<TextView>(R.id.tvServicePrice).text.filter { it.isDigit() }.toString())

        click(profile.v(R.id.imagePhoto))
        assertEquals("Анна Морозова", text(screen<ImageViewFragment>(activity), R.id.tvTitle))
        activity.onBackPressed()

        val works = screen<StylistProfileFragment>(activity).v<RecyclerView>(R.id.rvWorksExamples)
        click(row(works, 1))
        // Tapping the second work example opens the image viewer already on page 1, the same index
        // as the tapped row.
        assertEquals(1, screen<ViewMultipleImagesFragment>(activity).v<ViewPager2>(R.id.vpImages).currentItem)
        activity.onBackPressed()

        // Opens the full example list of stylist 101 directly.
        mainNav(activity).navigate(StylistProfileFragmentDirections.openAllWorkExamples(101, false))
        val examples = screen<StylistAllWorkExamples>(activity).v<RecyclerView>(R.id.rvWorksExamples)
        waitUntil("examples") { examples.adapter?.itemCount == 2 }
        click(row(examples, 1))
        val pager = screen<ViewMultipleImagesFragment>(activity).v<ViewPager2>(R.id.vpImages)
        assertEquals(1, pager.currentItem)
        // Two Backs: one closes the viewer and one closes the example list, returning to the
        // profile.
        activity.onBackPressed(); activity.onBackPressed()

        click(screen<StylistProfileFragment>(activity).v(R.id.clContact))
        // The contact dialog is shown in the parent fragment manager of the current main screen.
        val contact = dialog<ContactStylistDialogFragment>(ProfileDriver.mainFragment(activity)!!.parentFragmentManager)
        click(contact.v(R.id.telegramLink))
        // Each contact tap starts an activity whose data is the contact's address;
        // nextStartedActivity consumes it, so each check sees only the latest tap.
        assertEquals("https://t.me/anna_style", shadowOf(activity).nextStartedActivity.dataString)
        click(contact.v(R.id.whatsappNumber))
        assertEquals("https://wa.me/+70000000101", shadowOf(activity).nextStartedActivity.dataString)
        click(contact.v(R.id.stylistLink))
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
    }

    @Test
    fun `a stylist edits the card - about, services, work examples`() {
        val phone = "+70000000101"
        // Signs in with this stylist's phone through the SMS code read from StubBackend before the
        // app starts, so the profile tab shows the stylist's own card.
        runBlocking {
            koin<AuthUseCase>().sendSms(phone, true)
            koin<AuthUseCase>().sendCode(phone, StubBackend.lastSmsCode(phone)!!)
        }
        fun card() = runBlocking { api().loadStylistProfile() }
        val activity = ProfileDriver.start()
        openTab(activity, R.id.profileFragment)
        fun tab() = ProfileDriver.tabFragment(activity) as ProfileFragment
        waitUntil("stylist row") { tab().isResumed && tab().v<View>(R.id.flPersonalStylistData).visibility == View.VISIBLE }
        click(tab().v(R.id.flPersonalStylistData))
        // If the card has not opened within 5 s, the row is tapped once more, since a tap made
        // while the tab was being rebuilt can be lost.
        runCatching { waitUntil("card", timeoutMs = 5_000) { ProfileDriver.mainFragment(activity) is StylistProfileEditFragment } }
            .onFailure { click(tab().v(R.id.flPersonalStylistData)) } // a tap that landed while the tab was rebuilt
        // Waits for a resumed card screen and returns it; it is called after each sub-screen
        // because returning may produce a new instance.
        fun editScreen(step: String): StylistProfileEditFragment {
            waitUntil("stylist card $step", state = { "${ProfileDriver.mainFragment(activity)} ${ProfileDriver.upMessage(activity)}" }) {
                (ProfileDriver.mainFragment(activity) as? StylistProfileEditFragment)?.isResumed == true
            }
            return ProfileDriver.mainFragment(activity) as StylistProfileEditFragment
        }
        var edit = editScreen("opened")

        click(edit.v(R.id.buttonEditAbout))
        val about = screen<StylistEditInfoFragment>(activity)
        about.v<EditText>(R.id.etText).setText("Капсулы, шопинг, онлайн")
        click(about.v(R.id.buttonSave))
        waitUntil("about saved") { card().description == "Капсулы, шопинг, онлайн" }

        edit = editScreen("after about")
        click(edit.v(R.id.buttonAddService))
        var editor = screen<ServicesEditorFragment>(activity)
        click(editor.v(R.id.imageMake))
        // With no cost typed the service is saved at the default price of 0.
        click(editor.v(R.id.tvSave))
        waitUntil("service added") { card().services.any { it.stylistServiceId == 4 && it.price == 0 } }

        edit = editScreen("after adding")
        val services = edit.v<RecyclerView>(R.id.rvServices)
        waitUntil("three services") { services.adapter?.itemCount == 3 }
        // Row 2 is the service just added, after the two existing ones.
        click(row(services, 2))
        editor = screen(activity)
        editor.v<EditText>(R.id.etServiceCost).setText("3500")
        click(editor.v(R.id.tvSave))
        waitUntil("price changed") { card().services.single { it.stylistServiceId == 4 }.price == 3500 }
        edit = editScreen("after the price")
        waitUntil("three services again") { edit.v<RecyclerView>(R.id.rvServices).adapter?.itemCount == 3 }
        click(row(edit.v(R.id.rvServices), 2))
        // Opening the same service and tapping remove deletes it on the backend.
        click(screen<ServicesEditorFragment>(activity).v(R.id.ivRemove))
        waitUntil("service deleted") { card().services.none { it.stylistServiceId == 4 } }

        edit = editScreen("after deleting")
        click(edit.v(R.id.buttonAddExamples))
        click(dialog<PickUpImageForExampleBottomSheetDialog>(edit.childFragmentManager).v(R.id.buttonChooseFromGallery))
        val picker = shadowOf(activity).nextStartedActivityForResult
        shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(ProfileDriver.photo("work")))
        // Two existing examples plus the gallery photo make three. The wait also carries the
        // latest toast text as state.
        waitUntil("example added", state = { org.robolectric.shadows.ShadowToast.getTextOfLatestToast() }) { card().workExamples.size == 3 }

        val works = edit.v<RecyclerView>(R.id.rvWorksExamples)
        waitUntil("three examples") { works.adapter?.itemCount == 3 }
        // A long press on the example opens the remove sheet in the parent fragment manager of the
        // main screen.
        row(works, 2).performLongClick()
        val remove = dialog<RemoveWorkExampleBottomSheetDialog>(ProfileDriver.mainFragment(activity)!!.parentFragmentManager)
        click(remove.v(R.id.bottomRemoveButton))
        waitUntil("example removed") { card().workExamples.size == 2 }

        // A camera photo is sent once the camera has written it.
        edit = editScreen("after removing")
        click(edit.v(R.id.buttonAddExamples))
        click(dialog<PickUpImageForExampleBottomSheetDialog>(edit.childFragmentManager).v(R.id.buttonTakePhoto))
        waitUntil("camera") { shadowOf(activity).peekNextStartedActivityForResult() != null }
        // While the camera is open the view model must not be loading, so nothing has been sent
        // yet.
        waitUntil("nothing sent while the camera is open") { !ViewModelProvider(activity)[StylistViewModel::class.java].isLoading() }
        val camera = shadowOf(activity).nextStartedActivityForResult
        val output = camera.intent.getParcelableExtra<Uri>(MediaStore.EXTRA_OUTPUT)!!
        // Writes the photo into the EXTRA_OUTPUT URI the app passed to the camera, as a camera app
        // would.
        activity.contentResolver.openOutputStream(output)!!.use { it.write(File(ProfileDriver.photo("shot").path!!).readBytes()) }
        // The result carries an empty Intent, so the app has to read the photo from the URI it
        // supplied.
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, Intent())
        waitUntil("photo example added") { card().workExamples.size == 3 }
        // The saved example has width 40, the width of the photo written into the output URI.
        assertEquals(40, card().workExamples.last().image.width)
    }
}
