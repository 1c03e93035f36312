/*
 * Drives the inspiration screens end to end under Robolectric: setUp gives every test a user
 * signed up through AppDriver, and tearDown stops Koin. Tests navigate through AppDriver, then
 * poll with waitUntil until a screen, child page, list cell or count appears. Favourites are read
 * back through InspirationUseCase from Koin, so a like is confirmed on the server rather than on
 * its icon. openInspiration and openIdea return the activity with the screen they reached, page
 * and cell wait for child fragments and bound rows, and swipe builds a straight four-event touch
 * sequence dispatched to a view.
 */
package com.veltania.dressup.inspiration

import android.os.Parcel
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.veltania.dressup.R
import com.veltania.dressup.auth.AppDriver
import com.veltania.dressup.auth.AppDriver.find
import com.veltania.dressup.auth.AppDriver.koin
import com.veltania.dressup.auth.AppDriver.screen
import com.veltania.dressup.auth.AppDriver.waitUntil
import com.veltania.dressup.domain.useCase.InspirationUseCase
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragment
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragmentDirections
import com.veltania.dressup.ui.screen.home.adapter.inspiration.InspirationAdapter
import com.veltania.dressup.ui.screen.idea.IdeaDetailsDialogFragment
import com.veltania.dressup.ui.screen.idea.IdeaFragment
import com.veltania.dressup.ui.screen.idea.StoryFragment
import com.veltania.dressup.ui.screen.inspiration.InspirationFragment
import com.veltania.dressup.ui.screen.inspiration.InspirationViewModel
import com.veltania.dressup.ui.screen.inspiration.favourites.FavouritesAdapter
import com.veltania.dressup.ui.screen.inspiration.favourites.FavouritesEntity
import com.veltania.dressup.ui.screen.inspiration.favourites.FavouritesFragment
import com.veltania.dressup.ui.screen.inspiration.inspirationIdeas.InspirationIdeasFragment
import com.veltania.dressup.ui.screen.inspiration.inspirationSearch.InspirationSearchFragment
import com.veltania.dressup.ui.screen.inspiration.inspirationSearch.adapter.IdeasSearchAdapter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import kotlinx.coroutines.runBlocking

/** Inspiration: ideas, like, search, favourites, the idea and story viewers. */
@RunWith(RobolectricTestRunner::class)
class InspirationTest {

    /**
     * Stopping Koin after every test leaves no container behind, so the next test's startup begins
     * from nothing.
     */
    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    @Before
    fun setUp() {
        // The favourites checks below expect this user to start with none, e.g. the single() on
        // the stories entry.
        AppDriver.freshStart()
        AppDriver.signUp("+79120000020", "Eva")
    }

    /**
     * Waits for BottomNavBarFragment before navigating, so openInspiration runs from the
     * destination its directions belong to; the second screen call takes its type from the
     * declared return type.
     */
    private fun openInspiration(): Pair<androidx.fragment.app.FragmentActivity, InspirationFragment> {
        val activity = AppDriver.launch()
        screen<BottomNavBarFragment>(activity)
        AppDriver.nav(activity).navigate(BottomNavBarFragmentDirections.openInspiration())
        return activity to screen(activity)
    }

    /**
     * Polls the parent's child fragments until one of type T has a view, so find on the result has
     * a layout to search; the first call after the wait cannot miss, since the wait has already
     * seen a match.
     */
    private inline fun <reified T : Fragment> page(parent: Fragment): T {
        waitUntil(T::class.java.simpleName) { parent.childFragmentManager.fragments.any { it is T && it.view != null } }
        return parent.childFragmentManager.fragments.first { it is T } as T
    }

    /**
     * findViewHolderForAdapterPosition is null until that position has been bound and laid out, so
     * the lookup is retried, and the !! is reached only after it succeeds.
     */
    private fun cell(list: RecyclerView, pos: Int): View {
        waitUntil("cell $pos") { list.findViewHolderForAdapterPosition(pos) != null }
        return list.findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Opens an idea's viewer and waits for one progress line per page. */
    private fun openIdea(id: Int, pages: Int): Pair<androidx.fragment.app.FragmentActivity, IdeaFragment> {
        val activity = AppDriver.launch()
        screen<BottomNavBarFragment>(activity)
        // The first directions argument is the idea id given to openIdea.
        AppDriver.nav(activity).navigate(BottomNavBarFragmentDirections.openIdea(id, false))
        val idea = screen<IdeaFragment>(activity)
        // One child of llLines per page means the viewer has the whole idea loaded; a pages value
        // that differs from the idea's page count keeps this wait from ever succeeding.
        waitUntil("progress lines") { idea.find<LinearLayout>(R.id.llLines).childCount == pages }
        return activity to idea
    }

    /**
     * Reads favourites straight from InspirationUseCase, blocking the test thread, so a like
     * counts only once it has reached the server.
     */
    private fun favouriteIdeaIds() = runBlocking { koin<InspirationUseCase>().loadFavouriteAlbums(1, 25).data.map { it.id } }
    private fun favouriteStoryIds() = runBlocking { koin<InspirationUseCase>().loadFavouriteStories(1, 25).data.map { it.id } }

    @Test
    fun ideasAreListedLikedAndFoundByName() {
        val (activity, inspiration) = openInspiration()
        val list = page<InspirationIdeasFragment>(inspiration).find<RecyclerView>(R.id.rv_inspiration_ideas)
        // 15 is one page; waiting for it also makes sure currentList holds loaded ideas before
        // index 0 is read.
        waitUntil("ideas") { list.adapter!!.itemCount == 15 }
        // The idea is captured before clicking so that its id can be compared with the server
        // after the cell rebinds.
        val first = (list.adapter as InspirationAdapter).currentList[0]
        cell(list, 0).findViewById<View>(R.id.ivLike).performClick()
        waitUntil("idea liked on the server") { first.id in favouriteIdeaIds() }
        // The same heart again removes the like; both waits poll the server rather than the icon.
        cell(list, 0).findViewById<View>(R.id.ivLike).performClick()
        waitUntil("idea unliked on the server") { first.id !in favouriteIdeaIds() }
        // Reaching the end of the list loads the next page, past page 2 as well (40 ideas, 15 a page).
        for (count in listOf(30, 40)) {
            // Each round scrolls to whatever is last at that moment, so the second round starts at
            // index 29 and the list stops at 40, not 45, because the last page holds 10.
            list.scrollToPosition(list.adapter!!.itemCount - 1)
            waitUntil("$count ideas") { list.adapter!!.itemCount == count }
        }

        inspiration.find<View>(R.id.buttonSearch).performClick()
        val search = screen<InspirationSearchFragment>(activity)
        val results = search.find<RecyclerView>(R.id.rvStories)
        // the screen filters the ideas it has loaded, so a user types once they are there
        val ideas = ViewModelProvider(search).get(InspirationViewModel::class.java).searchAlbumsItems
        waitUntil("ideas to search") { ideas.value != null }
        // Typing into the field runs the filter; exactly one idea is expected to match this text.
        search.find<EditText>(R.id.edit_text_search).setText("офис")
        waitUntil("search results") { results.adapter!!.itemCount == 1 }
        assertEquals("Офисные капсулы", (results.adapter as IdeasSearchAdapter).currentList[0].data.name)
        // Tapping the result opens the idea viewer, and screen waits for IdeaFragment to appear.
        cell(results, 0).performClick()
        screen<IdeaFragment>(activity)
    }

    @Test
    fun ideaViewerSavesAStoryWhichOpensFromFavouritesAndLeadsBackToItsIdea() {
        // Album 1 is loaded directly so that its story count can size the progress-line wait and
        // its first story id can be matched on the server.
        val album = runBlocking { koin<InspirationUseCase>().loadAlbumById(1) }
        val (activity, idea) = openIdea(1, album.stories.size)

        // The like button saves the page currently shown, which at this point is the first story.
        idea.find<View>(R.id.buttonLike).performClick()
        waitUntil("story saved on the server") { album.stories[0].id in favouriteStoryIds() }

        // The swipe acts once the page's image is shown (its timer running).
        waitUntil("page shown") { idea.find<View>(R.id.loader).visibility != View.VISIBLE }
        // Progress above 0 on the first line means the page timer has started, which the swipe up
        // needs.
        waitUntil("progress line fills") { (idea.find<LinearLayout>(R.id.llLines).getChildAt(0) as ProgressBar).progress > 0 }
        swipeUp(idea.find(R.id.imageIdea))
        // isAdded guards the lookup among the viewer's child fragments in case the viewer has been
        // torn down.
        waitUntil("details sheet") { idea.isAdded && idea.childFragmentManager.fragments.any { it is IdeaDetailsDialogFragment && it.view != null } }
        val sheet = idea.childFragmentManager.fragments.first { it is IdeaDetailsDialogFragment }
        // The sheet's title is the first story's name.
        assertEquals(album.stories[0].name, sheet.find<TextView>(R.id.tvTitle).text.toString())
        (sheet as IdeaDetailsDialogFragment).dismiss()

        // Returns to the bottom bar before reopening the inspiration screen, whose favourites page
        // then lists the saved story.
        AppDriver.nav(activity).popBackStack()
        AppDriver.nav(activity).navigate(BottomNavBarFragmentDirections.openInspiration())
        val inspiration = screen<InspirationFragment>(activity)
        // Page 1 of the view pager is the favourites page.
        inspiration.find<ViewPager2>(R.id.viewPager).currentItem = 1
        val favourites = page<FavouritesFragment>(inspiration).find<RecyclerView>(R.id.rv)
        waitUntil("favourites") { (favourites.adapter as FavouritesAdapter).currentList.isNotEmpty() }
        // single() also asserts there is exactly one stories entry, and the next line checks that
        // it holds only the story saved above.
        val stories = (favourites.adapter as FavouritesAdapter).currentList.filterIsInstance<FavouritesEntity.Stories>().single()
        assertEquals(listOf(album.stories[0].id), stories.pages!!.map { it.id })

        val storiesRow = cell(favourites, (favourites.adapter as FavouritesAdapter).currentList.indexOf(stories))
        // Each stories row has its own nested list of pages; tapping its first cell opens the
        // story viewer.
        cell(storiesRow.findViewById(R.id.pages), 0).performClick()
        val story = screen<StoryFragment>(activity)
        // Saving the screen's state writes its arguments, the stories among them, into a parcel.
        Parcel.obtain().apply { writeBundle(story.requireArguments()); recycle() }
        // The info card on a story leads back to the idea it belongs to.
        waitUntil("idea card") { story.find<View>(R.id.cvPageInfo).visibility == View.VISIBLE }
        story.find<View>(R.id.cvPageInfo).performClick()
        screen<IdeaFragment>(activity)
    }

    @Test
    fun videoPageTakesGesturesBeforeItPlays() {
        // Idea 3 has two pages. The long click on imageIdea and the swipe up on vvVideo run while
        // no page timer exists, and the test passes only if they return without throwing.
        val idea = openIdea(3, 2).second
        // The first page is a video that has not started, so its page timer doesn't exist yet.
        idea.find<View>(R.id.imageIdea).performLongClick()
        swipeUp(idea.find(R.id.vvVideo))
        // A swipe right from the first page goes back to the previous idea in the list.
        swipe(idea.find(R.id.vvVideo), 100f, 300f, 700f, 300f)
        // Success is when currentIdea points at the entry of ideasList whose id is 1.
        waitUntil("previous idea") { idea.ideasList?.getOrNull(idea.currentIdea) == 1 }
    }

    /**
     * A 500 px drag up the view at x 100.
     */
    private fun swipeUp(view: View) = swipe(view, 100f, 600f, 100f, 100f)

    /**
     * Dispatches a down, two moves and an up that share downTime t and are 20 ms apart, along a
     * straight line; for swipeUp the y values are 600, 400, 200 and 100.
     */
    private fun swipe(view: View, fromX: Float, fromY: Float, toX: Float, toY: Float) {
        val t = SystemClock.uptimeMillis()
        fun ev(action: Int, dt: Long, f: Float) =
            MotionEvent.obtain(t, t + dt, action, fromX + (toX - fromX) * f, fromY + (toY - fromY) * f, 0)
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_DOWN, 0, 0f))
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 20, 0.4f))
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_MOVE, 40, 0.8f))
        view.dispatchTouchEvent(ev(MotionEvent.ACTION_UP, 60, 1f))
    }
}
