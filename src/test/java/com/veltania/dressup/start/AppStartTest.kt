/*
 * Tests what the app shows right after launch, through StartDriver. Each test launches
 * MainActivity with its content providers installed and plays the splash clip to its end, since
 * Robolectric does not play it. It then waits for the screen that should follow: onboarding on a
 * fresh install, or the main tabs when a signed-in account already exists. setUp starts and resets
 * StubBackend before each test, and tearDown stops Koin so nothing resolved in one test carries
 * into the next.
 */
package com.veltania.dressup.start

import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.veltania.dressup.R
import com.veltania.dressup.data.storage.TokenStorage
import com.veltania.dressup.domain.useCase.SettingsUseCase
import com.veltania.dressup.start.StartDriver.screen
import com.veltania.dressup.start.StartDriver.waitUntil
import com.veltania.dressup.stub.StubBackend
import com.veltania.dressup.ui.screen.authPhone.AuthPhoneFragment
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragment
import com.veltania.dressup.ui.screen.home.HomeFragment
import com.veltania.dressup.ui.screen.onboarding.OnboardingFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner

/** App start: splash → onboarding → phone sign-in; a stored token → main tabs. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Before
    fun setUp() {
        // The backend is started and then reset, in that order, before any test touches it.
        StubBackend.start()
        StubBackend.reset()
    }

    /**
     * stopKoin clears Koin's global context after each test.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Throws if the view has no TextView with this id, so a missing view fails the check instead
     * of comparing against nothing.
     */
    private fun visibleText(view: android.view.View, id: Int) = view.findViewById<TextView>(id).text.toString()

    @Test
    fun freshStartShowsSplashThenOnboarding() {
        // launch installs any manifest content providers not yet present and builds the activity
        // through setup, so it is resumed on return.
        val activity = StartDriver.launch()
        StartDriver.playSplashVideoToEnd(activity)

        val onboarding = screen<OnboardingFragment>(activity)
        // The title view appears only once onboarding has built its first step, hence the wait
        // before reading it.
        waitUntil("first step") { onboarding.requireView().findViewById<TextView>(R.id.tvTitle) != null }
        assertEquals(activity.getString(R.string.onboarding_explore_platform), visibleText(onboarding.requireView(), R.id.tvTitle))
        // The flag is spent: the next start skips onboarding.
        assertEquals(false, GlobalContext.get().get<SettingsUseCase>().isNeedToShowOnboarding())
    }

    @Test
    fun onboardingLeadsToPhoneSignIn() {
        val activity = StartDriver.launch()
        StartDriver.playSplashVideoToEnd(activity)
        val onboarding = screen<OnboardingFragment>(activity)
        val root = onboarding.requireView()
        // Parsed as (childCount ?: 0) > 0, so a container not yet inflated counts as empty and the
        // wait continues.
        waitUntil("step buttons") { root.findViewById<android.view.ViewGroup>(R.id.buttonsContainer)?.childCount ?: 0 > 0 }

        // "Personal use" opens its walkthrough; Skip jumps to its last page, where Skip closes it.
        root.findViewById<android.view.ViewGroup>(R.id.buttonsContainer).getChildAt(1).performClick()
        val pager = root.findViewById<ViewPager2>(R.id.viewPager)
        // The pager holds one page until a walkthrough is chosen; more than one page means the
        // personal-use steps have loaded.
        waitUntil("personal-use steps") { (pager.adapter?.itemCount ?: 0) > 1 }
        assertEquals(activity.getString(R.string.onboarding_skip), visibleText(root, R.id.tvSkip))
        // The fourth and fifth steps each get their own page.
        pager.setCurrentItem(3, false)
        StartDriver.waitForOnboardingPage(onboarding, R.string.onboarding_personal_use_header_4)
        pager.setCurrentItem(4, false)
        StartDriver.waitForOnboardingPage(onboarding, R.string.onboarding_personal_use_header_5)
        // The first Skip moves to the closing page; the second, after that page's view exists,
        // ends onboarding and opens phone sign-in.
        root.findViewById<TextView>(R.id.tvSkip).performClick()
        StartDriver.waitForLastOnboardingPage(onboarding)
        root.findViewById<TextView>(R.id.tvSkip).performClick()

        screen<AuthPhoneFragment>(activity)
    }

    @Test
    fun storedTokenOpensMainTabs() {
        // Signs in through the use cases and marks onboarding as seen before launch, so the start
        // path finds a stored token.
        StartDriver.signIn("+79990000001")
        assertTrue(TokenStorage(ApplicationProvider.getApplicationContext()).token != null)

        val activity = StartDriver.launch()
        StartDriver.playSplashVideoToEnd(activity)
        val main = screen<BottomNavBarFragment>(activity)
        val bar = main.requireView().findViewById<BottomNavigationView>(R.id.bottomNavBar)
        // The bottom bar has five items, and the home item starts selected.
        assertEquals(5, bar.menu.size())
        assertEquals(R.id.homeFragment, bar.selectedItemId)
        // The home tab is the primary navigation fragment of the host inside bottomFragmentView,
        // one level below the main tabs fragment.
        waitUntil("home tab") { main.childFragmentManager.findFragmentById(R.id.bottomFragmentView)
            ?.childFragmentManager?.primaryNavigationFragment is HomeFragment }
    }
}
