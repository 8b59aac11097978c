/*
 * Covers the code-based account screens that ActivityNavigator modes and UpdateLoginEmailNavigator
 * open. Each case builds the screen from the intent the navigator started and reads the code the
 * backend produced through Backend.sentCode. It then types that code into the screen's binding and
 * waits for a token or a closed screen. The forgotten-password case walks ForgotPasswordActivity's
 * fragments and recreates the activity to check that the success dialog survives. The email-change
 * cases check the confirm screen's two addresses and then query the backend's checkemail endpoint
 * directly.
 */
package com.tormevia.nmg.account

import android.view.View
import androidx.fragment.app.DialogFragment
import backend.Backend
import com.tormevia.nmg.account.AccountTestSteps.accessToken
import com.tormevia.nmg.account.AccountTestSteps.signUp
import com.tormevia.nmg.account.AccountTestSteps.idle
import com.tormevia.nmg.account.AccountTestSteps.nextScreen
import com.tormevia.nmg.account.AccountTestSteps.open
import com.tormevia.nmg.account.AccountTestSteps.tap
import com.tormevia.nmg.account.AccountTestSteps.toastAfter
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import com.tormevia.nmg.activity.ActivityNavigator
import com.tormevia.nmg.activity.EmailInputVerificationCodeActivity
import com.tormevia.nmg.activity.ForgotPasswordActivity
import com.tormevia.nmg.activity.LoginActivity
import com.tormevia.nmg.activity.MainActivity
import com.tormevia.nmg.activity.PhoneNumberValidationScreenActivity
import com.tormevia.nmg.activity.UnverifiedEmailLoginActivity
import com.tormevia.nmg.activity.UpdateLoginEmailActivity
import com.tormevia.nmg.fragment.ResetPasswordInputFragment
import com.tormevia.nmg.fragment.VerificationCodeInputFragment
import com.tormevia.nmg.viewmodel.UpdateLoginEmailNavigator
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class VerificationCodeTest {

    /** The email-code screen as the navigator's mode 2 opens it from the login screen; it has asked the backend for a code. */
    private fun codeScreen(email: String): EmailInputVerificationCodeActivity {
        // Keeps the code already recorded for this address, if any, so the wait below only ends on
        // a code sent for this screen and not on one left from an earlier test.
        val earlier = Backend.sentCode(email)
        val login = open(LoginActivity::class.java)
        // Mode 2 starts the email-code screen, and the screen is built from the intent the
        // navigator actually started.
        ActivityNavigator(2).openVerificationScreen(login, email)
        val screen = open(EmailInputVerificationCodeActivity::class.java, nextScreen(login))
        waitFor("the code to be sent") { Backend.sentCode(email).let { it != null && it != earlier } }
        return screen
    }

    @Test
    fun theEmailedCodeLogsTheReaderIn() {
        val screen = codeScreen("reader@news.example")
        // The backend's recorded code is typed directly, so no mailbox is needed.
        screen.binding.codeInput.setText(Backend.sentCode("reader@news.example"))
        tap(screen.binding.actionText)
        // The token must appear and the screen must then close; both waits have to pass.
        waitFor("the login") { !accessToken().isNullOrEmpty() }
        waitFor("the screen to close") { screen.isFinishing }
    }

    @Test
    fun aWrongCodeIsRefusedWithTheBackendsMessage() {
        val screen = codeScreen("reader@news.example")
        screen.binding.codeInput.setText("not-the-code")
        // The toast carries the backend's own wording for a wrong code, and no token may be
        // stored.
        assertEquals("The verification code is wrong.", toastAfter { tap(screen.binding.actionText) })
        assertTrue(accessToken().isNullOrEmpty())
    }

    @Test
    fun theTextedCodeLogsTheReaderInByMobile() {
        val login = open(LoginActivity::class.java)
        // Mode 9 starts the phone validation screen for a number. With no earlier code to compare
        // against, any recorded code for the number ends the wait below.
        ActivityNavigator(9).openVerificationScreen(login, "91234567")
        val screen = open(PhoneNumberValidationScreenActivity::class.java, nextScreen(login))
        waitFor("the code to be texted") { Backend.sentCode("91234567") != null }
        screen.binding.phoneInput.setText(Backend.sentCode("91234567"))
        // On this screen a tap on hintText submits the typed code.
        tap(screen.binding.hintText)
        waitFor("the login") { !accessToken().isNullOrEmpty() }
        assertEquals(MainActivity::class.java.name, nextScreen(screen).component!!.className)
    }

    @Test
    fun aForgottenPasswordGoesFromTheCodeToANewPassword() {
        // setup drives the activity to resumed, and a second of idling lets its first fragment and
        // posted work settle. The controller is kept for the recreate further down.
        val controller = Robolectric.buildActivity(ForgotPasswordActivity::class.java).setup().also { idle(1000) }
        val screen = controller.get()
        tap(screen.findViewById(R.id.btnConfirmEmail))
        idle(500)
        val fragments = screen.supportFragmentManager.fragments
        // The newest fragment in the manager is the one on show; after the email is confirmed it
        // must be the code input.
        val code = fragments.last() as VerificationCodeInputFragment
        // In this flow, the tap on resendVerificationEmail is what moves on to the reset fragment.
        tap(code.requireView().findViewById(R.id.resendVerificationEmail))
        idle(500)
        val reset = screen.supportFragmentManager.fragments.last() as ResetPasswordInputFragment
        tap(reset.requireView().findViewById(R.id.btnConfirmResetPassword))
        idle(500)
        // The success dialog is a child of the reset fragment and must be its only child fragment.
        val dialog = reset.childFragmentManager.fragments.single() as DialogFragment
        assertEquals("成功登入", dialog.requireView().findViewById<android.widget.TextView>(R.id.tvMessage).text.toString())
        assertEquals(View.VISIBLE, dialog.requireView().findViewById<View>(R.id.ivImage).visibility)

        // Turned (the screen re-created), the message stays.
        val turned = controller.recreate().get()
        idle(500)
        // filterIsInstance finds the reset fragment whatever else the restored manager holds, and
        // last takes the newest if there are several.
        val restored = turned.supportFragmentManager.fragments.filterIsInstance<ResetPasswordInputFragment>().last()
            .childFragmentManager.fragments.single() as DialogFragment
        assertEquals("成功登入", restored.requireView().findViewById<android.widget.TextView>(R.id.tvMessage).text.toString())
    }

    @Test
    fun anUnverifiedReaderWhoTypesAnotherEmailIsAskedToConfirmTheChange() {
        val login = open(LoginActivity::class.java)
        ActivityNavigator(0).openVerificationScreen(login, "reader@news.example")
        // Mode 0 starts the unverified-email screen for the given address.
        val screen = open(UnverifiedEmailLoginActivity::class.java, nextScreen(login))
        screen.binding.emailInput.setText("new-address@news.example")
        // Once another address is typed, this tap must open the change screen, which shows the old
        // address in tvAccount and the new one in tvConfirm.
        tap(screen.binding.groupTools)
        val update = open(UpdateLoginEmailActivity::class.java, nextScreen(screen))
        assertEquals("reader@news.example", update.binding.tvAccount.text.toString())
        assertEquals("new-address@news.example", update.binding.tvConfirm.text.toString())
    }

    @Test
    fun confirmingTheChangeMovesTheSignedInReadersLoginToTheNewEmail() {
        val email = "mover-${System.nanoTime()}@news.example"
        // signUp leaves the new reader signed in and returns the form's activity, which then
        // serves as the navigator's context.
        val register = signUp(email, "mover-password")
        UpdateLoginEmailNavigator(register).startUpdateLoginEmail(email, "moved-$email")
        val update = open(UpdateLoginEmailActivity::class.java, nextScreen(register))
        tap(update.findViewById(R.id.tvConfirmUpdate))
        // Asks the backend's checkemail endpoint directly. A body containing true is read as the
        // address having no account yet, so after the move the old address must read true and the
        // new one false.
        val firstLogin = { address: String -> URL(Backend.baseUrl() + "users/checkemail?email=" + address).readText().contains("true") }
        // Polls until the backend has moved the account off the old address.
        waitFor("the backend's address to change") { firstLogin(email) }
        assertFalse(firstLogin("moved-$email"))
    }
}
