/*
 * Drives the sign-in screens of a launched MainActivity through AppDriver and checks what each one
 * shows, against a StubBackend that setUp resets before every test. Every sign-in path goes
 * through requestCode, which fills the phone screen and asks for a code; the code itself is always
 * read back from StubBackend.lastSmsCode, so no test hard-codes one. Tests for an existing account
 * first create it with AppDriver.signUp, which goes through the app's own AuthUseCase and leaves
 * its token stored. tearDown stops the Koin context the launched app started, so the next test
 * begins with none.
 */
package com.veltania.dressup.auth

import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentActivity
import com.google.android.material.textfield.TextInputLayout
import com.veltania.dressup.R
import com.veltania.dressup.auth.AppDriver.find
import com.veltania.dressup.auth.AppDriver.koin
import com.veltania.dressup.auth.AppDriver.screen
import com.veltania.dressup.auth.AppDriver.waitUntil
import com.veltania.dressup.domain.useCase.ProfileUseCase
import com.veltania.dressup.stub.StubBackend
import com.veltania.dressup.ui.screen.authName.AuthNameFragment
import com.veltania.dressup.ui.screen.authPhone.AuthPhoneFragment
import com.veltania.dressup.ui.screen.authSms.AuthSmsFragment
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragment
import com.veltania.dressup.ui.screen.bottomNavBar.BottomNavBarFragmentDirections
import com.veltania.dressup.ui.screen.changePhone.ChangePhoneFragment
import com.veltania.dressup.ui.screen.profile.profileEdit.ProfileEditFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Sign-in: phone → SMS code → name for a new account → main tabs; phone change. */
@RunWith(RobolectricTestRunner::class)
class AuthFlowTest {

    /**
     * Stops the global Koin context after each test; the next launch would otherwise meet the one
     * this test's app started.
     */
    @After
    fun tearDown() = org.koin.core.context.stopKoin()

    /**
     * Clears the backend, the stored token and the onboarding flag, so a launch without a prior
     * signUp lands on the phone screen.
     */
    @Before
    fun setUp() = AppDriver.freshStart()

    /** Types the local number on the phone screen, accepts the policy and asks for the code. */
    private fun requestCode(activity: FragmentActivity, localNumber: String) {
        // screen waits until the phone fragment and its view exist, so the finds below do not hit
        // a missing view.
        val phone = screen<AuthPhoneFragment>(activity)
        // The codes come from GET phone-codes; the first one becomes the prefix.
        waitUntil("phone codes") { phone.find<TextView>(R.id.tvPhoneCode).text.contains("+7") }
        // Only the local part is typed; with the +7 prefix "9123456789" becomes +79123456789, the
        // number the callers look the code up under.
        phone.find<EditText>(R.id.etPhone).setText(localNumber)
        // With a number typed but the policy switch off, the button stays disabled; the next two
        // lines show the switch alone enables it.
        assertFalse(phone.find<TextView>(R.id.buttonAuth).isEnabled)
        phone.find<SwitchCompat>(R.id.swSupport).isChecked = true
        assertTrue(phone.find<TextView>(R.id.buttonAuth).isEnabled)
        phone.find<TextView>(R.id.buttonAuth).performClick()
    }

    @Test
    fun newUserSignsInNamesHimselfAndReachesMainTabs() {
        val activity = AppDriver.launch()
        // This account does not exist yet, so the backend treats it as new and the name screen
        // follows the code.
        requestCode(activity, "9123456789")

        val sms = screen<AuthSmsFragment>(activity)
        // The SMS screen repeats the full number, prefix and local part joined.
        assertEquals(activity.getString(R.string.auth_sms_phone, "+79123456789"), sms.find<TextView>(R.id.tvPhone).text.toString())
        // A digit in the timer shows the resend countdown has started before the code is entered.
        waitUntil("seconds left") { sms.find<TextView>(R.id.tvTimer).text.any(Char::isDigit) }
        // Only the text is set, with no button tap; the test then waits for the name screen, so
        // entering the code is enough to send it.
        sms.find<EditText>(R.id.pinEditText).setText(StubBackend.lastSmsCode("+79123456789"))

        // A new account has no first name yet; an empty name is refused.
        val name = screen<AuthNameFragment>(activity)
        // Saving an empty name is refused; the error is set after the click is handled, hence the
        // wait.
        name.find<TextView>(R.id.buttonSave).performClick()
        waitUntil("name error") { name.find<TextInputLayout>(R.id.tilName).error != null }
        assertEquals(activity.getString(R.string.auth_name_error), name.find<TextInputLayout>(R.id.tilName).error.toString())

        name.find<EditText>(R.id.etName).setText("Anna")
        name.find<TextView>(R.id.buttonSave).performClick()
        screen<BottomNavBarFragment>(activity)
        // Reads the profile through the app's own ProfileUseCase, so the name is checked as the
        // backend keeps it, not as the screen shows it.
        assertEquals("Anna", runBlocking { koin<ProfileUseCase>().loadProfile().firstName })
    }

    @Test
    fun returningUserIsRefusedAWrongCodeThenGoesStraightToMainTabs() {
        // Creates the account with a name and keeps its token.
        AppDriver.signUp("+79120000001", "Boris")
        // Logging out makes the launch below show the phone screen again, while the account and
        // its name stay on StubBackend.
        AppDriver.koin<com.veltania.dressup.domain.useCase.AuthUseCase>().logout()
        val activity = AppDriver.launch()
        requestCode(activity, "9120000001")

        val sms = screen<AuthSmsFragment>(activity)
        // Read after requestCode, so this is the code sent for this sign-in.
        val code = StubBackend.lastSmsCode("+79120000001")!!
        // Picks a code that differs from the real one: "2222" when the real code is "1111",
        // otherwise "1111".
        val wrong = if (code == "1111") "2222" else "1111"
        val pin = sms.find<EditText>(R.id.pinEditText)
        pin.setText(wrong)
        val error = activity.getString(R.string.auth_invalid_code_error)
        waitUntil("wrong code message") { AppDriver.upMessage(activity) == error }
        // A wrong code leaves the SMS screen open.
        assertTrue(AppDriver.current(activity) is AuthSmsFragment)
        // The code turns to the error colour, which is not the plain text's.
        assertEquals(activity.getColor(R.color.commonTextNegative), pin.currentTextColor)
        // The second check holds only if the two colour resources differ, which guards against a
        // test that passes with the plain colour.
        assertNotEquals(activity.getColor(R.color.commonTextPrimary), pin.currentTextColor)

        // The right code now leads straight to the main tabs, with no name screen, since this
        // account already has a name.
        pin.setText(code)
        screen<BottomNavBarFragment>(activity)
    }

    @Test
    fun changePhoneFromProfileEditConfirmsTheNewNumberBySms() {
        // The stored token from signUp makes the launch skip sign-in and open the main tabs.
        AppDriver.signUp("+79120000002", "Clara")
        val activity = AppDriver.launch()
        screen<BottomNavBarFragment>(activity)
        // Opens profile edit by navigating directly with a null argument rather than through the
        // profile tab.
        AppDriver.nav(activity).navigate(BottomNavBarFragmentDirections.openEdit(null))
        screen<ProfileEditFragment>(activity).find<android.view.View>(R.id.telPhone).performClick()

        val change = screen<ChangePhoneFragment>(activity)
        // The typed number already starts with the country digit 7; the code is looked up under
        // +79990001122.
        change.find<EditText>(R.id.etPhone).setText("79990001122")
        change.find<TextView>(R.id.buttonChangePhone).performClick()

        val sms = screen<AuthSmsFragment>(activity)
        sms.find<EditText>(R.id.pinEditText).setText(StubBackend.lastSmsCode("+79990001122"))
        // After the new number's code, the flow returns to profile edit instead of going on to the
        // main tabs.
        waitUntil("back on profile edit") { AppDriver.current(activity) is ProfileEditFragment && AppDriver.current(activity) != sms }
        // the screen's profile request ends inside this test
        waitUntil("profile shown") { screen<ProfileEditFragment>(activity).find<EditText>(R.id.etName).text.isNotEmpty() }
        // The backend now holds the new number for this account.
        assertEquals("+79990001122", runBlocking { koin<ProfileUseCase>().loadProfile().phone })
        // Back leaves the edit for the profile the change started from.
        activity.onBackPressedDispatcher.onBackPressed()
        // Back from profile edit returns to the tab host the edit was opened from.
        screen<BottomNavBarFragment>(activity)
    }
}
