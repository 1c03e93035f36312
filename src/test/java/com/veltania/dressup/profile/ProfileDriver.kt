/*
 * Test helper that boots the app under Robolectric against the stub backend and walks its
 * navigation. signIn resets the backend and global flags and registers an account through the Koin
 * use cases, and tests call it before start, which launches MainActivity and gets past the splash
 * clip. mainFragment, tabHost and tabFragment find the top added fragment in the main and
 * bottom-tab nav hosts. screen, dialog and openTab poll through waitUntil until the wanted
 * fragment is resumed, so callers can act on it at once. View lookup, clicks, row layout and
 * waiting are delegated to AppDriver.
 */
package com.veltania.dressup.profile

import android.net.Uri
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veltania.dressup.MainActivity
import com.veltania.dressup.R
import com.veltania.dressup.domain.useCase.AuthUseCase
import com.veltania.dressup.domain.useCase.SettingsUseCase
import com.veltania.dressup.stub.StubBackend
import com.veltania.dressup.ui.utils.Constants
import com.veltania.dressup.wardrobe.AppDriver
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import java.io.File

/** Drives the app from MainActivity against the stub backend (profile, stylists and full-access tests). */
object ProfileDriver {
    const val PHONE = "+79991234567"

    /**
     * Resolves T from the global Koin container, so it throws if Koin is not started or was
     * stopped by a test's teardown.
     */
    inline fun <reified T : Any> koin(): T = GlobalContext.get().get()

    /** Clean backend and a signed-in account, as after the sign-in screens. */
    fun signIn(phone: String = PHONE, name: String = "Anna") {
        StubBackend.start()
        // Reset comes after start so every test begins with an empty backend, whatever an earlier
        // test left in it.
        StubBackend.reset()
        // Constants holds static mutable flags that outlive a single test in the same JVM, so they
        // are cleared here before each sign-in.
        Constants.timeLeft = 0
        Constants.subscribed = false
        Constants.remoteAccessShownProfile = false
        // Switching onboarding off lets start land on the main tabs instead of the onboarding
        // pages.
        koin<SettingsUseCase>().setNeedToShowOnboarding(false)
        runBlocking {
            val auth = koin<AuthUseCase>()
            auth.sendSms(phone, true)
            // The code is read back from what the stub recorded for this phone; the non-null
            // assertion throws if sendSms recorded none.
            auth.sendCode(phone, StubBackend.lastSmsCode(phone)!!)
            auth.saveName(name)
        }
    }

    /** Starts MainActivity, skips the splash clip and waits for the main tabs. */
    fun start(): MainActivity {
        com.veltania.dressup.start.StartDriver.installProviders()
        // FileProvider keeps its roots per authority in a static map; each test has new app dirs.
        (androidx.core.content.FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The splash is up once the main nav host has an added fragment; its video view is then
        // clicked to skip the clip rather than waiting it out.
        waitUntil("splash") { mainFragment(activity) != null }
        mainFragment(activity)?.view?.findViewById<View>(R.id.videoView)?.performClick()
        waitUntil("main tabs") { activity.findViewById<BottomNavigationView>(R.id.bottomNavBar) != null }
        return activity
    }

    fun openTab(activity: MainActivity, tabId: Int): Fragment {
        // Waits for the main screen to be resumed and its bottom nav host to exist, since
        // selecting a tab before that has nothing to navigate.
        waitUntil("main tabs shown") { mainFragment(activity)?.isResumed == true && tabHost(activity) != null }
        // Selecting only when the destination differs leaves an already-open tab untouched.
        if (tabHost(activity)!!.navController.currentDestination?.id != tabId) {
            activity.findViewById<BottomNavigationView>(R.id.bottomNavBar).selectedItemId = tabId
        }
        // The state lambda reports the current destination label and fragment if the wait times
        // out.
        waitUntil("tab", state = { "${tabHost(activity)?.navController?.currentDestination?.label} ${tabFragment(activity)}" }) {
            tabHost(activity)?.navController?.currentDestination?.id == tabId && tabFragment(activity)?.isResumed == true
        }
        return tabFragment(activity)!!
    }

    fun mainNav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentView) as NavHostFragment).navController

    /**
     * The last added child of the main nav host is the screen on top of its back stack, or null
     * before the host has any.
     */
    fun mainFragment(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentView) as? NavHostFragment)
            ?.childFragmentManager?.fragments?.lastOrNull { it.isAdded }

    /**
     * First looks for the bottom host inside the top main fragment; if that fragment is something
     * else, the fallback searches every child of the main host for one holding a
     * bottomFragmentView host.
     */
    fun tabHost(activity: MainActivity): NavHostFragment? =
        mainFragment(activity)?.childFragmentManager?.findFragmentById(R.id.bottomFragmentView) as? NavHostFragment
            ?: activity.supportFragmentManager.findFragmentById(R.id.mainFragmentView)?.childFragmentManager?.fragments
                ?.firstNotNullOfOrNull { it.childFragmentManager.findFragmentById(R.id.bottomFragmentView) as? NavHostFragment }

    fun tabFragment(activity: MainActivity): Fragment? =
        tabHost(activity)?.childFragmentManager?.fragments?.lastOrNull { it.isAdded }

    inline fun <reified T : Fragment> screen(activity: MainActivity): T {
        // Passes only when the top main fragment is a T, resumed and with its view created; on
        // timeout it reports that fragment and any top message.
        waitUntil("screen ${T::class.simpleName}", state = { "${mainFragment(activity)} message=${upMessage(activity)}" }) { (mainFragment(activity) as? T)?.let { it.isResumed && it.view != null } == true }
        return mainFragment(activity) as T
    }

    inline fun <reified T : DialogFragment> dialog(fm: FragmentManager): T {
        // Waits for a resumed T in the given manager, then returns the first T found there.
        waitUntil("dialog ${T::class.simpleName}") { fm.fragments.any { it is T && it.isResumed } }
        return fm.fragments.first { it is T } as T
    }

    fun <T : View> Fragment.v(id: Int): T = with(AppDriver) { v(id) }

    fun text(f: Fragment, id: Int): String = f.v<TextView>(id).text.toString()

    fun click(view: View) = AppDriver.click(view)

    /** Lays the list out and returns the view of the row at [position]. */
    fun row(rv: RecyclerView, position: Int): View = AppDriver.row(rv, position)

    fun idle() = AppDriver.idle()

    /**
     * By default waits up to 20 seconds and reports no extra state on timeout.
     */
    fun waitUntil(what: String, timeoutMs: Long = 20_000, state: () -> Any? = { null }, condition: () -> Boolean) =
        AppDriver.waitUntil(what, timeoutMs, state, condition)

    /** The text of the top message the screen shows (UpScreenMessage), or null. */
    fun upMessage(activity: MainActivity): String? =
        activity.window.decorView.findViewById<View>(R.id.up_screen_message_id)
            ?.findViewById<TextView>(R.id.tvMessage)?.text?.toString()

    /** A small PNG file standing for a photo from the camera or the gallery. */
    fun photo(name: String): Uri {
        val file = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "$name.png")
        // Writes a blank 40x40 RGB image through javax.imageio, which the JVM under Robolectric
        // provides; the same name overwrites the file in the cache dir.
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 40, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file)
        return Uri.fromFile(file)
    }
}
