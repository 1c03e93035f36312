/*
 * Exercises the home tab's feed with an account signed up before every test, checking which
 * sections it lists, that likes survive a restart, and where its rows lead. setUp also clears
 * Constants.subscribed and Constants.timeLeft, which last for the whole process, so a value from
 * an earlier test cannot satisfy the waits here. home finds the HomeFragment as the primary
 * fragment of the nav host inside the tab bar, feed waits until the HomeAdapter list holds a
 * stylist entry, and rowOf scrolls to an entry and waits for its view because RecyclerView only
 * binds rows near the screen. opens ties these together: tap something in the feed, wait for the
 * screen it leads to, then go back so the next call starts on home again.
 */
package com.veltania.dressup.home

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.R
import com.veltania.dressup.auth.AppDriver
import com.veltania.dressup.auth.AppDriver.find
import com.veltania.dressup.auth.AppDriver.screen
import com.veltania.dressup.auth.AppDriver.waitUntil
import com.veltania.dressup.stub.StubBackend
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragment
import com.veltania.dressup.ui.screen.home.HomeFragment
import com.veltania.dressup.ui.screen.home.adapter.HomeAdapter
import com.veltania.dressup.ui.screen.home.adapter.HomeEntity
import com.veltania.dressup.ui.screen.gallery.GalleryFragment
import com.veltania.dressup.ui.screen.idea.IdeaFragment
import com.veltania.dressup.ui.screen.inspiration.InspirationFragment
import com.veltania.dressup.ui.screen.stylistBank.StylistsBankFragment
import com.veltania.dressup.ui.screen.stylistProfile.StylistProfileFragment
import com.veltania.dressup.ui.utils.Constants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The home tab: the feed, favourites from it, and the ways on to the screens it leads to. */
@RunWith(RobolectricTestRunner::class)
class HomeFeedTest {
    /**
     * The one account every test signs up and launches as.
     */
    private val phone = "+79120000010"

    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    @Before
    fun setUp() {
        AppDriver.freshStart()
        AppDriver.signUp(phone, "Dina")
        Constants.subscribed = false
        Constants.timeLeft = 0
    }

    private fun home(activity: FragmentActivity): HomeFragment {
        val tabs = screen<BottomNavBarFragment>(activity)
        // The tabs live in a NavHostFragment inside the tab bar; the visible tab is that host's
        // primary navigation fragment.
        val host = tabs.childFragmentManager.findFragmentById(R.id.bottomFragmentView) as NavHostFragment
        waitUntil("home tab") { host.childFragmentManager.primaryNavigationFragment is HomeFragment }
        return host.childFragmentManager.primaryNavigationFragment as HomeFragment
    }

    /**
     * A stylist entry in the list is taken to mean the feed has loaded.
     */
    private fun feed(home: HomeFragment): RecyclerView {
        val list = home.find<RecyclerView>(R.id.list)
        waitUntil("feed") { (list.adapter as HomeAdapter).currentList.any { it is HomeEntity.StylistEntry } }
        return list
    }

    private fun rowOf(list: RecyclerView, pred: (HomeEntity) -> Boolean): View {
        // Index of the first matching entry; if none matches it is -1, and the wait below runs to
        // its timeout.
        val pos = (list.adapter as HomeAdapter).currentList.indexOfFirst(pred)
        list.scrollToPosition(pos)
        // Rows are bound only after scrolling and layout, so the holder appears later than the
        // scroll call.
        waitUntil("row $pos") { list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @Test
    fun feedShowsItsSectionsAndTheTrialAndLeadsToInspiration() {
        val activity = AppDriver.launch()
        val list = feed(home(activity))
        val items = (list.adapter as HomeAdapter).currentList
        // The feed holds exactly three stylist entries, one banner row and one inspiration row.
        assertEquals(3, items.filterIsInstance<HomeEntity.StylistEntry>().size)
        assertTrue(items.filterIsInstance<HomeEntity.Banners>().single().banners.isNotEmpty())
        assertTrue(items.filterIsInstance<HomeEntity.InspirationEntry>().single().inspirations.isNotEmpty())
        assertTrue(items.any { it is HomeEntity.StylistVideosEntry && it.video.isNotEmpty() })
        assertTrue(items.any { it is HomeEntity.BankBannerEntity && it.banner != null })
        assertTrue(items.any { it is HomeEntity.LookBookEntry })
        // A new account is in its trial, and has no subscription.
        waitUntil("subscription status") { Constants.timeLeft > 0 }
        assertTrue(!Constants.subscribed)

        // The "more" link on the inspiration header row opens the inspiration screen.
        rowOf(list) { it is HomeEntity.InspirationAllEntry }.findViewById<View>(R.id.tvMore).performClick()
        screen<InspirationFragment>(activity)
    }

    @Test
    fun favouritedStylistAndIdeaAreStoredAndShownAfterReload() {
        // This account is paid up before launch, and the test waits below until the app has
        // recorded it.
        StubBackend.markSubscriptionPaid(phone)
        var activity = AppDriver.launch()
        var list = feed(home(activity))
        waitUntil("subscribed") { Constants.subscribed }

        // rowOf finds the first stylist entry, the same one whose id is read on the next line.
        val stylistRow = rowOf(list) { it is HomeEntity.StylistEntry }
        val stylistId = (list.adapter as HomeAdapter).currentList.filterIsInstance<HomeEntity.StylistEntry>().first().stylist.id
        stylistRow.findViewById<View>(R.id.ivLike).performClick()
        val ideas = rowOf(list) { it is HomeEntity.InspirationEntry }.findViewById<RecyclerView>(R.id.inspirations)
        waitUntil("idea cells") { ideas.findViewHolderForAdapterPosition(0) != null }
        // Likes the first idea in the inspiration row's nested list.
        ideas.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<View>(R.id.ivLike).performClick()
        val ideaId = (list.adapter as HomeAdapter).currentList.filterIsInstance<HomeEntity.InspirationEntry>().single().inspirations[0].id
        // Waiting for the saved message keeps the relaunch from racing the idea's save.
        waitUntil("idea saved message") { AppDriver.upMessage(activity) == activity.getString(R.string.idea_was_saved) }

        // Finishes the activity and launches again, so the feed is loaded afresh from the backend.
        activity.finish()
        activity = AppDriver.launch()
        list = feed(home(activity))
        val items = (list.adapter as HomeAdapter).currentList
        // Both liked items come back from the backend marked as favourites.
        assertTrue(items.filterIsInstance<HomeEntity.StylistEntry>().single { it.stylist.id == stylistId }.stylist.isFavourite)
        assertTrue(items.filterIsInstance<HomeEntity.InspirationEntry>().single().inspirations.single { it.id == ideaId }.isFavourite)
    }

    /** Taps [tap] on the feed, waits for screen T, then goes back to the home tab. */
    private inline fun <reified T : Fragment> opens(activity: FragmentActivity, tap: (RecyclerView) -> Unit) {
        // Each call looks up home and the feed again, since the back press in the previous call
        // rebuilt them.
        tap(feed(home(activity)))
        screen<T>(activity)
        // Back returns to the home tab for the next call.
        activity.onBackPressedDispatcher.onBackPressed()
    }

    @Test
    fun feedLeadsToAStylistAnIdeaAllStylistsInspirationAndTheGallery() {
        StubBackend.markSubscriptionPaid(phone)
        val activity = AppDriver.launch()
        feed(home(activity))
        waitUntil("subscribed") { Constants.subscribed }

        // A tap on a stylist row opens that stylist's profile.
        opens<StylistProfileFragment>(activity) { rowOf(it) { e -> e is HomeEntity.StylistEntry }.performClick() }
        opens<IdeaFragment>(activity) { list ->
            val ideas = rowOf(list) { it is HomeEntity.InspirationEntry }.findViewById<RecyclerView>(R.id.inspirations)
            waitUntil("idea cells") { ideas.findViewHolderForAdapterPosition(0) != null }
            // A tap on the first idea cell opens that idea.
            ideas.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        }
        // The button row after the stylists opens the list of all stylists.
        opens<StylistsBankFragment>(activity) { rowOf(it) { e -> e is HomeEntity.StylistButtonEntry }.findViewById<View>(R.id.button).performClick() }
        opens<InspirationFragment>(activity) { rowOf(it) { e -> e is HomeEntity.InspirationAllEntry }.findViewById<View>(R.id.tvMore).performClick() }
        // The lookbook row's "all" link opens the gallery.
        opens<GalleryFragment>(activity) { rowOf(it) { e -> e is HomeEntity.LookBookEntry }.findViewById<View>(R.id.tvAll).performClick() }
    }
}
