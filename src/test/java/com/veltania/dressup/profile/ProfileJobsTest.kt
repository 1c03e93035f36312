/*
 * End-to-end Robolectric tests of the profile area, each starting from a signed-in account made in
 * setUp. A test starts MainActivity through ProfileDriver, moves through screens by clicking views
 * and confirming AlertDialogs via ShadowDialog, and then checks the outcome on the stub backend by
 * calling Koin-resolved services directly rather than reading the UI. Started activities and
 * picker results go through the activity's Robolectric shadow. Koin is stopped after each test.
 */
package com.veltania.dressup.profile

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.DialogInterface
import android.content.Intent
import android.location.Address
import android.location.Location
import android.location.LocationManager
import android.os.Parcel
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import com.veltania.dressup.MainActivity
import com.veltania.dressup.R
import com.veltania.dressup.data.network.ApiAuthService
import com.veltania.dressup.data.storage.SettingsStorage
import com.veltania.dressup.domain.useCase.AuthUseCase
import com.veltania.dressup.domain.useCase.ImageUseCase
import com.veltania.dressup.domain.useCase.ProfileUseCase
import com.veltania.dressup.domain.useCase.SettingsUseCase
import com.veltania.dressup.domain.useCase.StylistsUseCase
import com.veltania.dressup.profile.ProfileDriver.PHONE
import com.veltania.dressup.profile.ProfileDriver.click
import com.veltania.dressup.profile.ProfileDriver.dialog
import com.veltania.dressup.profile.ProfileDriver.koin
import com.veltania.dressup.profile.ProfileDriver.mainNav
import com.veltania.dressup.profile.ProfileDriver.openTab
import com.veltania.dressup.profile.ProfileDriver.row
import com.veltania.dressup.profile.ProfileDriver.screen
import com.veltania.dressup.profile.ProfileDriver.tabFragment
import com.veltania.dressup.profile.ProfileDriver.text
import com.veltania.dressup.profile.ProfileDriver.upMessage
import com.veltania.dressup.profile.ProfileDriver.v
import com.veltania.dressup.profile.ProfileDriver.waitUntil
import com.veltania.dressup.start.StartDriver
import com.veltania.dressup.stub.StubBackend
import com.veltania.dressup.testing.DeviceGeocoder
import com.veltania.dressup.ui.base.PickUpImageBottomSheetDialog
import com.veltania.dressup.ui.base.entity.DataModel
import com.veltania.dressup.ui.screen.authPhone.AuthPhoneFragment
import com.veltania.dressup.ui.screen.cropImage.CropImageFragment
import com.veltania.dressup.ui.screen.onboarding.OnboardingFragment
import com.veltania.dressup.ui.screen.profile.ProfileFragment
import com.veltania.dressup.ui.screen.profile.ProfileSelectionDialogFragment
import com.veltania.dressup.ui.screen.profile.accessControl.AccessControlFragment
import com.veltania.dressup.ui.screen.profile.profileEdit.ProfileEditFragment
import com.veltania.dressup.ui.screen.profile.profileForm.ProfileFormFragment
import com.veltania.dressup.ui.screen.profile.profileLocation.ProfileLocationFragment
import com.veltania.dressup.ui.screen.profile.profileSettings.ProfileSettingsFragment
import com.veltania.dressup.ui.screen.profile.remoteAccess.RemoteAccessFragment
import com.veltania.dressup.ui.utils.SearchToolbarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.Locale
import kotlinx.coroutines.runBlocking

/** The profile screens, from the app's start, signed in, against the stub backend. */
@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest {

    @Before
    fun setUp() = ProfileDriver.signIn()

    @After
    fun tearDown() = stopKoin()

    /**
     * Reads the profile from the backend through the API service, so checks see what was saved
     * rather than what a screen shows; each call is a separate backend request.
     */
    private fun profile() = runBlocking { koin<ApiAuthService>().loadProfile() }

    private fun profileTab(activity: MainActivity): ProfileFragment {
        // The name check uses startsWith, so the label may carry more than the name set in signIn.
        val tab = openTab(activity, R.id.profileFragment) as ProfileFragment
        waitUntil("name") { text(tab, R.id.tvName).startsWith("Anna") }
        return tab
    }

    private fun openEdit(activity: MainActivity): ProfileEditFragment {
        click(profileTab(activity).v(R.id.flPersonalData))
        val edit = screen<ProfileEditFragment>(activity)
        // The editor fills its fields asynchronously; edits made before the name arrives could be
        // overwritten by the load.
        waitUntil("loaded name") { edit.v<EditText>(R.id.etName).text.toString() == "Anna" }
        return edit
    }

    /**
     * Casts the most recent dialog, so it throws if the latest one shown is not an AlertDialog.
     */
    private fun alert(): AlertDialog = ShadowDialog.getLatestDialog() as AlertDialog

    @Test
    fun `profile tab shows the user, the stylist banner and the subscription state`() {
        val tab = profileTab(ProfileDriver.start())
        assertEquals(View.VISIBLE, tab.v<View>(R.id.ivBanner).visibility)
        assertEquals(View.GONE, tab.v<View>(R.id.flPersonalStylistData).visibility)
        // The name is not clickable for this account, unlike the remote-access test, where it is
        // enabled and opens the profile chooser.
        assertFalse(tab.v<View>(R.id.tvName).isEnabled)
    }

    @Test
    fun `edit name and avatar (pick, crop, upload, delete) and save`() {
        val activity = ProfileDriver.start()
        val edit = openEdit(activity)
        // The last name is typed before the avatar flow and reaches the backend only with the
        // final save.
        edit.v<EditText>(R.id.etLastName).setText("Petrova")

        // The host's part: Robolectric has no GL driver to ask for the largest texture size, so the
        // cropper gets the size it falls back to itself when that query fails.
        Class.forName("com.canhub.cropper.BitmapUtils").getDeclaredField("mMaxTextureSize").apply { isAccessible = true }.setInt(null, 2048)
        // Opens the picker sheet from the avatar, chooses the gallery, answers the started picker
        // intent with RESULT_OK and a generated PNG, and waits for the crop screen.
        fun pickPhoto(): CropImageFragment {
            click(edit.v(R.id.ivAvatar))
            click(dialog<PickUpImageBottomSheetDialog>(edit.childFragmentManager).v(R.id.tvGallery))
            // Null here would mean the gallery choice started no activity for a result.
            val picker = shadowOf(activity).nextStartedActivityForResult
            shadowOf(activity).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(ProfileDriver.photo("me")))
            return screen(activity)
        }
        // Cancel on the crop screen goes back to the editor that asked for it.
        click(pickPhoto().v(R.id.cancel_button))
        // Waiting for the editor confirms that cancel popped the crop screen and the editor is
        // resumed again.
        screen<ProfileEditFragment>(activity)
        val crop = pickPhoto()
        val cropView = crop.v<com.canhub.cropper.CropImageView>(R.id.crop_image_view)
        // Done is clicked only after the cropper has loaded the image and knows its bounds.
        waitUntil("image in the cropper") { cropView.wholeImageRect != null }
        click(crop.v(R.id.done_button))
        waitUntil("cropped", state = { ProfileDriver.mainFragment(activity) }) { ProfileDriver.mainFragment(activity) is ProfileEditFragment }
        val back = screen<ProfileEditFragment>(activity)
        // Save is pressed only once the upload has succeeded and the save button has become
        // enabled.
        waitUntil("uploaded") { back.viewModel.uploadImageData.value is DataModel.Success && back.v<View>(R.id.tvSave).isEnabled }
        click(back.v(R.id.tvSave))
        waitUntil("saved") { profile().image != null && profile().lastName == "Petrova" }

        // Deleting the avatar removes it on the server and leaves the edit screen open.
        val again = openEdit(activity)
        click(again.v(R.id.ivAvatar))
        val sheet = dialog<PickUpImageBottomSheetDialog>(again.childFragmentManager)
        val buttons = sheet.v<ViewGroup>(R.id.llButtonsContainer)
        // The delete button is found by its label among the container's children; first throws if
        // no child has that text.
        click((0 until buttons.childCount).map { buttons.getChildAt(it) }
            .first { (it as? TextView)?.text == activity.getString(R.string.delete_photo) })
        waitUntil("deleted") { profile().image == null }
        // The editor must still be the top screen after the delete.
        assertTrue(ProfileDriver.mainFragment(activity) is ProfileEditFragment)
    }

    @Test
    fun `set the city by search over the app's city list`() {
        val activity = ProfileDriver.start()
        val edit = openEdit(activity)
        click(edit.v(R.id.clLocation))
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick() // no location permission: pick by hand
        val location = screen<ProfileLocationFragment>(activity)
        location.v<SearchToolbarView>(R.id.stvView).findViewById<EditText>(R.id.edit_text_search).setText("каз")
        val rv = location.v<RecyclerView>(R.id.rvCity)
        // The typed prefix must narrow the app's city list to exactly one row.
        waitUntil("cities") { rv.adapter?.itemCount == 1 }
        click(row(rv, 0))
        val back = screen<ProfileEditFragment>(activity)
        // Picking a city fills the label and enables save; nothing reaches the backend until save
        // is clicked.
        waitUntil("city shown") { text(back, R.id.tvLocation) == "Казань" && back.v<View>(R.id.tvSave).isEnabled }
        click(back.v(R.id.tvSave))
        waitUntil("saved") { profile().address?.addressString == "Казань" }
        // The saved latitude is compared within 0.001.
        assertEquals(55.7964, profile().address!!.lat, 0.001)
    }

    @Test
    fun `set the city from the device location`() {
        val app = ApplicationProvider.getApplicationContext<Application>()
        // Permissions, an enabled GPS provider, a simulated fix and the geocoder's answer are all
        // set before start, so the location row can take the city from the device with no
        // permission dialog.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 55.7964; longitude = 49.1089; time = 1 })
        DeviceGeocoder.addresses = listOf(Address(Locale.getDefault()).apply { locality = "Казань" })
        val activity = ProfileDriver.start()
        val edit = openEdit(activity)
        click(edit.v(R.id.clLocation))
        waitUntil("city from the location") { text(edit, R.id.tvLocation) == "Казань" && edit.v<View>(R.id.tvSave).isEnabled }
        click(edit.v(R.id.tvSave))
        waitUntil("saved") { profile().address?.addressString == "Казань" }
        // The saved longitude matches the simulated fix, which shows the coordinates came from the
        // device location.
        assertEquals(49.1089, profile().address!!.lng, 0.001)
    }

    @Test
    fun `settings - push on and off, log out, delete the account`() {
        val activity = ProfileDriver.start()
        click(profileTab(activity).v(R.id.flSettings))
        val settings = screen<ProfileSettingsFragment>(activity)
        val push = settings.v<View>(R.id.swPush)
        waitUntil("push loaded") { push.isEnabled }
        // The backend's value before the toggle is kept, so the check works whichever state the
        // switch started in.
        val before = runBlocking { koin<SettingsUseCase>().loadPushSettings().isPushNotificationsActive }
        // The switch is marked pressed, as a real touch would leave it, before the click.
        push.isPressed = true
        click(push)
        waitUntil("push saved") { runBlocking { koin<SettingsUseCase>().loadPushSettings().isPushNotificationsActive } != before }

        click(settings.v(R.id.flLogout))
        // The negative button confirms logging out, after which the phone entry screen is shown.
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        screen<AuthPhoneFragment>(activity)

        // Signed in again: deleting the account removes it on the server.
        ProfileDriver.signIn()
        val second = ProfileDriver.start()
        click(profileTab(second).v(R.id.flSettings))
        click(screen<ProfileSettingsFragment>(second).v(R.id.flDelete))
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        screen<AuthPhoneFragment>(second)
        // The phone is free again: a new sign-up must accept the conditions.
        assertTrue(runCatching { runBlocking { koin<AuthUseCase>().sendSms(PHONE, false) } }.isFailure)
    }

    @Test
    fun `apply to become a stylist and see the result on the profile`() {
        val activity = ProfileDriver.start()
        // The banner opens the stylist application form, prefilled from the profile.
        click(profileTab(activity).v(R.id.ivBanner))
        val form = screen<ProfileFormFragment>(activity)
        waitUntil("form filled") { form.v<EditText>(R.id.etName).text.toString() == "Anna" }
        form.v<EditText>(R.id.etLastName).setText("Petrova")
        form.v<EditText>(R.id.etInstagram).setText("anna.petrova")
        form.v<EditText>(R.id.etExperience).setText("Три года")
        // A number typed over the profile's own is the one the application carries.
        form.v<EditText>(R.id.etPhone).setText("79991112233")
        click(form.v(R.id.cbOnlineMentoring))
        click(form.v(R.id.smOffer))
        // Send is enabled only after the form's required fields and the offer switch are filled
        // in.
        waitUntil("send enabled") { form.v<View>(R.id.tvSend).isEnabled }
        click(form.v(R.id.tvSend))
        // Back on the profile tab, the outcome is shown as a top message.
        openTab(activity, R.id.profileFragment)
        waitUntil("success message") { upMessage(activity) == activity.getString(R.string.profile_form_success) }
        val status = runBlocking { koin<SettingsUseCase>().getSubscriptionStatus() }
        // Right after sending, the application's isApproved is still null.
        assertNull(status.stylistApplication!!.isApproved)
        assertEquals("+79991112233", status.stylistApplication!!.phone)
    }

    @Test
    fun `access control - list, revoke and grant a stylist's access`() {
        // Access is granted before start so the access list loads with exactly one stylist.
        runBlocking { koin<StylistsUseCase>().updateAccessControlStylist(101, true) }
        val activity = ProfileDriver.start()
        click(profileTab(activity).v(R.id.flAccessControl))
        val screen = screen<AccessControlFragment>(activity)
        val rv = screen.v<RecyclerView>(R.id.rvList)
        waitUntil("stylist listed") { rv.adapter?.itemCount == 1 }
        // Reads the first page of up to 100 stylists from the backend; single throws unless
        // exactly one is listed.
        fun allowed() = runBlocking { koin<StylistsUseCase>().loadAccessStylists(1, 100) }.single().isAccessAllowed

        click(row(rv, 0).findViewById(R.id.flSwitch))
        // Turning access off asks for confirmation; turning it on again below needs no dialog.
        alert().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        waitUntil("revoked") { !allowed() }
        click(row(rv, 0).findViewById(R.id.flSwitch))
        waitUntil("granted") { allowed() }
    }

    @Test
    fun `remote access - a stylist enters a client's account and comes back`() {
        // The client's id is read while still signed in as the client, before the session switches
        // to the stylist.
        val clientId = profile().id
        // The client gets an avatar so the saved state parcelled later includes a profile with an
        // image.
        runBlocking { koin<ProfileUseCase>().updateProfilePhoto(koin<ImageUseCase>().uploadImage(ProfileDriver.photo("me"), false).id) }
        runBlocking { koin<StylistsUseCase>().updateAccessControlStylist(101, true) }
        val stylistPhone = "+70000000101"
        // Signing in with this phone replaces the client's session, so the app starts as the
        // stylist.
        runBlocking {
            koin<AuthUseCase>().sendSms(stylistPhone, true)
            koin<AuthUseCase>().sendCode(stylistPhone, StubBackend.lastSmsCode(stylistPhone)!!)
        }
        val activity = ProfileDriver.start()
        val tab = openTab(activity, R.id.profileFragment) as ProfileFragment
        // The name becomes enabled and filled once the stylist's profile has loaded.
        waitUntil("stylist name") { tab.v<View>(R.id.tvName).isEnabled && text(tab, R.id.tvName).isNotBlank() }
        click(tab.v(R.id.tvName))
        // The chooser dialog is hosted in the parent manager of the top main fragment.
        val select = dialog<ProfileSelectionDialogFragment>(ProfileDriver.mainFragment(activity)!!.parentFragmentManager)
        val rv = select.v<RecyclerView>(R.id.profiles)
        waitUntil("profiles") { (rv.adapter?.itemCount ?: 0) >= 1 }
        // Row 0 is the client who granted access.
        click(row(rv, 0))
        waitUntil("remote tab") { tabFragment(activity) is RemoteAccessFragment }
        // sharedXUserId holds the client's id during a remote session; returning to the own
        // account sets it to 0.
        assertEquals(clientId, SettingsStorage(activity).sharedPref.getInt("sharedXUserId", 0))
        assertEquals(clientId, runBlocking { koin<SettingsUseCase>().getSubscriptionStatus() }.id)
        // Home pressed: the system parcels the saved state, the client's profile (with its avatar) among it.
        Parcel.obtain().apply { writeBundle(ProfileDriver.tabHost(activity)!!.navController.saveState()); recycle() }

        // Back to the own account: the stylist's own row ends the remote session.
        click(tabFragment(activity)!!.v(R.id.tvName))
        val again = dialog<ProfileSelectionDialogFragment>(ProfileDriver.mainFragment(activity)!!.parentFragmentManager)
        val list = again.v<RecyclerView>(R.id.profiles)
        // During a remote session the chooser lists two rows, and row 1 is the stylist's own
        // account.
        waitUntil("own row") { (list.adapter?.itemCount ?: 0) == 2 }
        click(row(list, 1))
        waitUntil("own account") { SettingsStorage(activity).sharedPref.getInt("sharedXUserId", 0) == 0 }
        // The subscription status no longer belongs to the client once the remote session ends.
        assertTrue(runBlocking { koin<SettingsUseCase>().getSubscriptionStatus() }.id != clientId)
    }

    @Test
    fun `onboarding, policy, support and instagram links open`() {
        val activity = ProfileDriver.start()
        val tab = profileTab(activity)
        click(tab.v(R.id.flPrivacyPolicy))
        // nextStartedActivity pops started intents in order, so each check reads the intent of the
        // click just before it.
        assertEquals("https://style.example/documents/politics/user/", shadowOf(activity).nextStartedActivity.dataString)
        click(tab.v(R.id.flSupport))
        assertEquals("https://t.me/example_support", shadowOf(activity).nextStartedActivity.dataString)
        click(tab.v(R.id.tvInstagram))
        // For this row only the intent's action is checked.
        assertEquals(Intent.ACTION_VIEW, shadowOf(activity).nextStartedActivity.action)
        click(tab.v(R.id.ivQuestion))
        // Onboarding again: Skip to its closing page, and Skip there returns to the profile.
        val onboarding = screen<OnboardingFragment>(activity)
        click(onboarding.v(R.id.tvSkip))
        // Waits until the first Skip has moved the pager to its closing page.
        StartDriver.waitForLastOnboardingPage(onboarding)
        click(onboarding.v(R.id.tvSkip))
        // Leaving onboarding returns the main nav host to the bottom-tab screen.
        waitUntil("profile again") { mainNav(activity).currentDestination?.id == R.id.bottomNavBarFragment }
    }
}
