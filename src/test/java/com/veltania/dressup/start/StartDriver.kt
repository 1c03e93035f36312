package com.veltania.dressup.start

import android.content.ContentProvider
import android.content.Context
import android.content.pm.PackageManager
import android.os.Looper
import android.widget.TextView
import android.widget.VideoView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.veltania.dressup.MainActivity
import com.veltania.dressup.R
import com.veltania.dressup.domain.useCase.AuthUseCase
import com.veltania.dressup.domain.useCase.SettingsUseCase
import com.veltania.dressup.stub.StubBackend
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragment
import com.veltania.dressup.ui.screen.splash.SplashFragment
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** Starts the app from its launcher activity and plays the host's part around it. */
object StartDriver {

    fun launch(): FragmentActivity {
        installProviders()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * The host's part at process start: Android creates the manifest's content providers (here the
     * Facebook SDK's init provider and the FileProvider); Robolectric only does so on request.
     */
    fun installProviders() {
        val ctx = ApplicationProvider.getApplicationContext<Context>()
        val providers = ctx.packageManager.getPackageInfo(ctx.packageName, PackageManager.GET_PROVIDERS).providers.orEmpty()
        for (info in providers) {
            if (ctx.contentResolver.acquireContentProviderClient(info.authority)?.also { it.close() } != null) continue
            @Suppress("UNCHECKED_CAST")
            Robolectric.setupContentProvider(Class.forName(info.name) as Class<ContentProvider>, info.authority)
        }
    }

    /**
     * Robolectric's VideoView never plays, so the host's part is done here: once the splash has
     * started its clip, the clip (1 s) reaches its end and the view reports completion.
     */
    fun playSplashVideoToEnd(activity: FragmentActivity) {
        waitUntil("splash video") {
            (current(activity) as? SplashFragment)?.view?.findViewById<VideoView>(R.id.videoView)
                ?.let { shadowOf(it).currentVideoState == org.robolectric.shadows.ShadowVideoView.START } == true
        }
        val video = current(activity)!!.requireView().findViewById<VideoView>(R.id.videoView)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shadowOf(video).onCompletionListener.onCompletion(null)
    }

    /** A returning user: an account signed in through the app's AuthUseCase, onboarding already seen. */
    fun signIn(phone: String, name: String = "Vera") {
        val koin = GlobalContext.get()
        runBlocking {
            val auth = koin.get<AuthUseCase>()
            auth.sendSms(phone, true)
            auth.sendCode(phone, StubBackend.lastSmsCode(phone)!!)
            auth.saveName(name)
        }
        koin.get<SettingsUseCase>().setNeedToShowOnboarding(false)
    }

    /** Starts the app signed in and waits for the main tabs. */
    fun startSignedIn(): FragmentActivity {
        val activity = launch()
        playSplashVideoToEnd(activity)
        screen<BottomNavBarFragment>(activity)
        return activity
    }

    /** Waits until onboarding has made the view of its closing page (the one that logs the end of onboarding). */
    fun waitForLastOnboardingPage(onboarding: Fragment) = waitForOnboardingPage(onboarding, R.string.onboarding_find_info_profile)

    /** Waits until onboarding has made the view of the page with this title. */
    fun waitForOnboardingPage(onboarding: Fragment, title: Int) {
        val text = onboarding.getString(title)
        waitUntil("onboarding page $text") {
            onboarding.childFragmentManager.fragments.any { it.view?.findViewById<TextView>(R.id.tvTitle)?.text?.toString() == text }
        }
    }

    fun nav(activity: FragmentActivity): NavController =
        Navigation.findNavController(activity, R.id.mainFragmentView)

    fun current(activity: FragmentActivity): Fragment? =
        (activity.supportFragmentManager.findFragmentById(R.id.mainFragmentView) as NavHostFragment)
            .childFragmentManager.primaryNavigationFragment

    inline fun <reified T : Fragment> screen(activity: FragmentActivity): T {
        waitUntil(T::class.java.simpleName) { current(activity) is T && current(activity)?.view != null }
        return current(activity) as T
    }

    /** Runs the main looper (and its clock) until [cond] holds; the network answers on other threads. */
    fun waitUntil(what: String, timeoutMs: Long = 15_000, cond: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (!cond()) {
            check(System.currentTimeMillis() < end) { "Timed out waiting for $what" }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(5)
        }
    }
}
