package com.veltania.dressup.wardrobe

import android.net.Uri
import android.os.Looper
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veltania.dressup.MainActivity
import com.veltania.dressup.R
import com.veltania.dressup.domain.useCase.AuthUseCase
import com.veltania.dressup.domain.useCase.SettingsUseCase
import com.veltania.dressup.start.StartDriver
import com.veltania.dressup.stub.StubBackend
import com.veltania.dressup.ui.utils.Constants
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * Drives the app the way a user does: a signed-in start of MainActivity against the stub backend,
 * then taps on the app's own views. Shared by the wardrobe and lookbook tests.
 */
object AppDriver {
    const val PHONE = "+79991234567"

    inline fun <reified T> koin(): T = GlobalContext.get().get()

    /** Fresh backend state and a signed-in account with a name, as after the sign-in screens. */
    fun signIn() {
        StubBackend.start()
        StubBackend.reset()
        Constants.timeLeft = 0
        Constants.subscribed = false
        Constants.canWardrobe = true
        koin<SettingsUseCase>().setNeedToShowOnboarding(false)
        runBlocking {
            val auth = koin<AuthUseCase>()
            auth.sendSms(PHONE, true)
            auth.sendCode(PHONE, StubBackend.lastSmsCode(PHONE)!!)
            auth.saveName("Anna")
        }
    }

    /**
     * Starts MainActivity, skips the splash clip and waits for the main tabs; with waitForAccess it
     * also waits until the home tab has learned the trial or subscription.
     */
    fun start(waitForAccess: Boolean = true): MainActivity {
        // The host's part at process start: the manifest's content providers (see StartDriver).
        StartDriver.installProviders()
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        waitUntil("splash") { mainFragment(activity) != null }
        mainFragment(activity)?.view?.findViewById<View>(R.id.videoView)?.performClick()
        waitUntil("main tabs") { activity.findViewById<BottomNavigationView>(R.id.bottomNavBar) != null }
        if (waitForAccess) waitUntil("subscription status") { Constants.timeLeft > 0 || Constants.subscribed }
        return activity
    }

    /** A turn of the device: the system recreates the activity and its fragments from saved state. */
    fun turn(activity: MainActivity): MainActivity {
        activity.recreate()
        idle()
        return ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).single() as MainActivity
    }

    /** Selects a bottom tab, unless it is already shown, and waits for its screen. */
    fun openTab(activity: MainActivity, tabId: Int): Fragment {
        waitUntil("main tabs shown") { mainFragment(activity)?.isResumed == true && tabHost(activity) != null }
        if (tabHost(activity)!!.navController.currentDestination?.id != tabId) {
            activity.findViewById<BottomNavigationView>(R.id.bottomNavBar).selectedItemId = tabId
        }
        waitUntil("tab") {
            tabHost(activity)?.navController?.currentDestination?.id == tabId &&
                tabFragment(activity)?.isResumed == true && tabFragment(activity)?.view != null
        }
        return tabFragment(activity)!!
    }

    fun mainNav(activity: MainActivity): NavController =
        (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentView) as NavHostFragment).navController

    fun mainFragment(activity: MainActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentView) as? NavHostFragment)
            ?.childFragmentManager?.fragments?.lastOrNull { it.isAdded }

    fun tabHost(activity: MainActivity): NavHostFragment? =
        mainFragment(activity)?.childFragmentManager?.findFragmentById(R.id.bottomFragmentView) as? NavHostFragment

    fun tabFragment(activity: MainActivity): Fragment? =
        tabHost(activity)?.childFragmentManager?.fragments?.lastOrNull { it.isAdded }

    /** Waits for the main host to show a resumed fragment of type T. */
    inline fun <reified T : Fragment> screen(activity: MainActivity): T {
        waitUntil("screen ${T::class.simpleName}") { (mainFragment(activity) as? T)?.let { it.isResumed && it.view != null } == true }
        return mainFragment(activity) as T
    }

    inline fun <reified T : DialogFragment> dialog(fm: FragmentManager): T {
        waitUntil("dialog ${T::class.simpleName}") { fm.fragments.any { it is T && it.isResumed } }
        return fm.fragments.first { it is T } as T
    }

    fun <T : View> Fragment.v(id: Int): T = requireView().findViewById(id)

    fun click(view: View) {
        view.performClick()
        idle()
    }

    /** Lays the list out and returns the view of the row at [position]. */
    fun row(rv: RecyclerView, position: Int): View {
        waitUntil("row $position") {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
            rv.layout(0, 0, 1080, 4000)
            rv.findViewHolderForAdapterPosition(position) != null
        }
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    fun clickRow(rv: RecyclerView, position: Int) = click(row(rv, position))

    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Runs the main looper until [condition] holds; background calls to the stub run meanwhile. */
    fun waitUntil(what: String, timeoutMs: Long = 20_000, state: () -> Any? = { null }, condition: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            // Moves the looper's clock too, so debounce timers and delayed posts run.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (condition()) return
            if (System.currentTimeMillis() > end) throw AssertionError("Timed out waiting for $what; state: ${state()}")
            Thread.sleep(5)
        }
    }

    /** A small PNG file to stand for a photo from the camera or the gallery. */
    fun photo(name: String): Uri {
        val file = File(ApplicationProvider.getApplicationContext<android.content.Context>().cacheDir, "$name.png")
        javax.imageio.ImageIO.write(java.awt.image.BufferedImage(40, 60, java.awt.image.BufferedImage.TYPE_INT_RGB), "png", file)
        return Uri.fromFile(file)
    }
}
