/*
 * Signs in through ProfileDriver before each test, shapes the account's trial, subscription and
 * promo codes on StubBackend, then checks the full-access screen and the subscription sheets that
 * lock tabs. The home tab copies the account's status into Constants.timeLeft and
 * Constants.subscribed, which live for the whole process; the gate tests wait on these before
 * opening tabs, and startWithStatus first sets timeLeft to -1 so a value from an earlier test
 * cannot satisfy the wait. status() reads the same status through the app's SettingsUseCase and is
 * used to check what the backend holds. Screens and sheets are reached by clicks, and sheets are
 * found in the child fragment manager of the fragment that shows them.
 */
package com.veltania.dressup.fullaccess

import android.view.View
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.veltania.dressup.MainActivity
import com.veltania.dressup.R
import com.veltania.dressup.domain.useCase.SettingsUseCase
import com.veltania.dressup.domain.useCase.projects.ProjectsUseCase
import com.veltania.dressup.profile.ProfileDriver
import com.veltania.dressup.profile.ProfileDriver.PHONE
import com.veltania.dressup.profile.ProfileDriver.click
import com.veltania.dressup.profile.ProfileDriver.dialog
import com.veltania.dressup.profile.ProfileDriver.koin
import com.veltania.dressup.profile.ProfileDriver.openTab
import com.veltania.dressup.profile.ProfileDriver.row
import com.veltania.dressup.profile.ProfileDriver.screen
import com.veltania.dressup.profile.ProfileDriver.text
import com.veltania.dressup.profile.ProfileDriver.upMessage
import com.veltania.dressup.profile.ProfileDriver.v
import com.veltania.dressup.profile.ProfileDriver.waitUntil
import com.veltania.dressup.stub.StubBackend
import com.veltania.dressup.ui.screen.profile.ProfileFragment
import com.veltania.dressup.ui.screen.profile.fullAccess.FullAccessFragment
import com.veltania.dressup.ui.screen.profile.fullAccess.dialog.PromocodeBottomSheetDialog
import com.veltania.dressup.ui.screen.projects.bottom_sheet.ProjectsNameNewBottomSheet
import com.veltania.dressup.ui.screen.projects.bottom_sheet.ProjectsSizesBottomSheet
import com.veltania.dressup.ui.screen.projects.editor.ProjectEditorFragment
import com.veltania.dressup.ui.screen.wardrobe.dialog.SubscribeBottomSheetDialog
import com.veltania.dressup.ui.utils.Constants
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import java.text.SimpleDateFormat
import java.util.Locale

/** Full access (products, promo code, purchase through the payment stand-in) and the subscription gates. */
@RunWith(RobolectricTestRunner::class)
class FullAccessJobsTest {

    /**
     * Each test starts with the account signed in.
     */
    @Before
    fun setUp() = ProfileDriver.signIn()

    /**
     * Stops the Koin context the launched app started, so the next test begins with none.
     */
    @After
    fun tearDown() = stopKoin()

    /**
     * Blocks until the app's SettingsUseCase has loaded the subscription status.
     */
    private fun status() = runBlocking { koin<SettingsUseCase>().getSubscriptionStatus() }

    private fun openFullAccess(activity: MainActivity): FullAccessFragment {
        // The profile tab's subscription block opens the full-access screen.
        click((openTab(activity, R.id.profileFragment) as ProfileFragment).v(R.id.flSubscription))
        val screen = screen<FullAccessFragment>(activity)
        // The product list is filled after a request; two rows are expected, and tests index into
        // them.
        waitUntil("products") { screen.v<RecyclerView>(R.id.llButtons).adapter?.itemCount == 2 }
        return screen
    }

    private fun enterPromo(activity: MainActivity, screen: FullAccessFragment, code: String) {
        click(screen.v(R.id.tvEnterPromocode))
        // The promo sheet is a child of the full-access screen, not of the activity.
        val sheet = dialog<PromocodeBottomSheetDialog>(screen.childFragmentManager)
        sheet.v<EditText>(R.id.edittext_promo).setText(code)
        click(sheet.v(R.id.save))
    }

    @Test
    fun `products with the subscription state and the trial`() {
        val activity = ProfileDriver.start()
        // Waits until the home tab has stored a positive time left, so the trial counts as read
        // before the screen opens.
        waitUntil("trial read on the home tab") { Constants.timeLeft > 0 }
        val screen = openFullAccess(activity)
        assertTrue(text(screen, R.id.tvStylistProPrice).contains("1490"))
        assertEquals(activity.getString(R.string.free_trial_5_days), text(screen, R.id.tvFreeWithRestrictions))
        assertEquals(View.VISIBLE, screen.v<View>(R.id.clTop).visibility)
        assertEquals(View.VISIBLE, screen.v<View>(R.id.tvSubscribe).visibility)
        // trialTime must exceed 345 600, that is 4 × 86 400.
        assertTrue(status().trialTime > 4 * 86_400)
    }

    @Test
    fun `a PRO subscriber sees until when it runs`() {
        // Marks this account's subscription as paid, with pro set.
        StubBackend.markSubscriptionPaid(PHONE, pro = true)
        val activity = ProfileDriver.start()
        val screen = openFullAccess(activity)
        // The first ten characters of expiredAt are read as yyyy-MM-dd and written back as
        // dd.MM.yyyy, the form the pay button is expected to show.
        val end = SimpleDateFormat("yyyy-MM-dd", Locale.US).parse(status().proSubscription!!.expiredAt!!.take(10))
        val until = activity.getString(R.string.until_date, SimpleDateFormat("dd.MM.yyyy", Locale.ENGLISH).format(end))
        // The date appears after the status loads, hence the wait rather than a direct check.
        waitUntil("end date on the pay button") { text(screen, R.id.tvPay) == until }
    }

    @Test
    fun `promo code - an unknown code is refused, a stored one accepted`() {
        val activity = ProfileDriver.start()
        val screen = openFullAccess(activity)
        // No promo code has been added yet, so this one is refused.
        enterPromo(activity, screen, "NOPE")
        waitUntil("refused") { upMessage(activity) == activity.getString(R.string.incorrect_promo_code) }
        StubBackend.addPromoCode("SALE10")
        // The spaces around the code do not stop it matching the added SALE10.
        enterPromo(activity, screen, " SALE10 ")
        waitUntil("accepted") { upMessage(activity) == activity.getString(R.string.valid_promo_code) }
    }

    @Test
    fun `buying goes through the payment stand-in, which pays nothing`() {
        val activity = ProfileDriver.start()
        val screen = openFullAccess(activity)
        // Taps the first product row to start a purchase.
        click(row(screen.v(R.id.llButtons), 0))
        // The purchase ends in the payment error message.
        waitUntil("payment message") { upMessage(activity) == activity.getString(R.string.payment_error) }
        assertFalse(Constants.subscribed)
        // After the failed purchase neither the process-wide flag nor the backend shows a
        // subscription.
        assertNull(status().usualSubscription?.subscription)
    }

    /**
     * True while a subscription sheet is among the tab's child fragments.
     */
    private fun sheetShown(tab: Fragment) = tab.childFragmentManager.fragments.any { it is SubscribeBottomSheetDialog }

    /** Starts the app and waits until the home tab has read the account's subscription status. */
    private fun startWithStatus(): MainActivity {
        // Reset to -1 so the wait below passes only once the home tab has stored a fresh value.
        Constants.timeLeft = -1 // not read yet
        val activity = ProfileDriver.start()
        openTab(activity, R.id.homeFragment)
        waitUntil("status read") { Constants.timeLeft != -1L }
        return activity
    }

    @Test
    fun `gates - no trial and no subscription lock wardrobe, lookbook and projects`() {
        // With the trial over and nothing paid, every gated tab should lock.
        StubBackend.endTrial(PHONE)
        val activity = startWithStatus()
        for (tabId in listOf(R.id.lookbookFragment, R.id.projectsFragment)) {
            // Opening each tab shows a subscription sheet over it.
            val tab = openTab(activity, tabId)
            // Dismissing the sheet (a tap outside it) leaves the locked screen.
            dialog<SubscribeBottomSheetDialog>(tab.childFragmentManager).dismiss()
            // The locked tab hands back to the home tab inside the tab host.
            waitUntil("back from $tabId") { ProfileDriver.tabHost(activity)!!.navController.currentDestination?.id == R.id.homeFragment }
        }
        val wardrobe = openTab(activity, R.id.wardrobeFragment)
        // The wardrobe sheet's own button leads on to the full-access screen.
        click(dialog<SubscribeBottomSheetDialog>(wardrobe.childFragmentManager).v(R.id.selectSubscription))
        screen<FullAccessFragment>(activity)
    }

    @Test
    fun `gates - trial opens the screens but creating a project needs a subscription`() {
        val activity = startWithStatus()
        val wardrobe = openTab(activity, R.id.wardrobeFragment)
        // Lets pending work run, so a sheet that was going to appear would be there before the
        // check.
        ProfileDriver.idle()
        assertFalse(sheetShown(wardrobe))
        val projects = openTab(activity, R.id.projectsFragment)
        assertFalse(sheetShown(projects))
        // During the trial, adding a project is the one step that asks for a subscription.
        click(projects.v(R.id.add))
        waitUntil("subscribe sheet") { sheetShown(projects) }
    }

    @Test
    fun `gates - a paid subscription opens everything`() {
        StubBackend.endTrial(PHONE)
        // Trial over but subscription paid, so the gates below depend on the paid state alone.
        StubBackend.markSubscriptionPaid(PHONE)
        val activity = ProfileDriver.start()
        openTab(activity, R.id.homeFragment)
        // Waits for the home tab to record the paid status before opening gated tabs.
        waitUntil("subscribed") { Constants.subscribed }
        val wardrobe = openTab(activity, R.id.wardrobeFragment)
        ProfileDriver.idle()
        assertFalse(sheetShown(wardrobe))
        // Creating a project: its name and size open the editor.
        val projects = openTab(activity, R.id.projectsFragment)
        click(projects.v(R.id.add))
        // With a subscription, add opens the name sheet instead of the subscribe sheet.
        val name = dialog<ProjectsNameNewBottomSheet>(projects.childFragmentManager)
        assertFalse(sheetShown(projects))
        name.v<EditText>(R.id.edittext_name).setText("Капсула")
        click(name.v(R.id.save))
        // Picking a size after the name opens the editor.
        click(dialog<ProjectsSizesBottomSheet>(projects.childFragmentManager).v(R.id.btn9x16))
        // The chosen size reaches the editor as its pageDimensions argument.
        assertEquals("9:16", screen<ProjectEditorFragment>(activity).requireArguments().getString("pageDimensions"))
        // The first page of the account's projects holds just the new one, with its name.
        assertEquals("Капсула", runBlocking { koin<ProjectsUseCase>().loadProjects(1).projects }.single().name)
    }
}
