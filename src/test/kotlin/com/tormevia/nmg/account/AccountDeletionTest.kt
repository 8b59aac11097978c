/*
 * Tests account deletion under Robolectric against the test backend. A reader is signed up or
 * logged in with Facebook, and the settings tab leads through the deletion screen to the verify
 * screen. There the reader confirms with email and password or with Facebook. Each test checks the
 * outcome through the stored access token, the latest dialog's message and a later login's toast.
 * verifyScreen needs a session already stored, since the delete row appears only for a logged-in
 * reader.
 */
package com.tormevia.nmg.account

import android.widget.RadioGroup
import android.widget.TextView
import com.tormevia.nmg.account.AccountTestSteps.accessToken
import com.tormevia.nmg.account.AccountTestSteps.facebookAnswers
import com.tormevia.nmg.account.AccountTestSteps.idle
import com.tormevia.nmg.account.AccountTestSteps.nextScreen
import com.tormevia.nmg.account.AccountTestSteps.open
import com.tormevia.nmg.account.AccountTestSteps.tap
import com.tormevia.nmg.account.AccountTestSteps.toastAfter
import com.tormevia.nmg.account.AccountTestSteps.type
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import com.tormevia.nmg.activity.LoginActivity
import com.tormevia.nmg.activity.MainActivity
import com.tormevia.nmg.activity.RegisterActivityV2
import com.tormevia.nmg.activity.account.AccountDeletionActivity
import com.tormevia.nmg.activity.account.AccountDeletionVerifyActivity
import com.tormevia.nmg.fragment.SettingPage
import com.tormevia.nmg.widget.CommonTextInputView
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class AccountDeletionTest {

    /**
     * Fills the login form but leaves the tap to the caller, so a test can wrap the tap in
     * toastAfter.
     */
    private fun logIn(email: String, password: String): LoginActivity {
        val login = open(LoginActivity::class.java)
        type(login.findViewById(R.id.elEmail), email)
        type(login.findViewById(R.id.etPassword), password)
        return login
    }

    /** A new reader signs up, then logs in with the new account. */
    private fun newReader(email: String, password: String) {
        // Sign-up is reached from the login screen's register link, and the register screen is
        // built from the intent that link started.
        val login = open(LoginActivity::class.java)
        tap(login.findViewById(R.id.tvRegister))
        val register = open(RegisterActivityV2::class.java, shadowOf(login).nextStartedActivity)
        type(register.findViewById(R.id.elEmail), email)
        type(register.findViewById(R.id.etPassword), password)
        tap(register.findViewById(R.id.btnLogin))
        // The register screen finishing marks the sign-up as done. A fresh login with the same
        // credentials then stores the session.
        waitFor("the sign-up") { register.isFinishing }
        val again = logIn(email, password)
        tap(again.findViewById(R.id.btnLogin))
        nextScreen(again)
    }

    /** The settings tab's "delete account" row, the deletion screen's button, and the screen that asks to log in again. */
    private fun verifyScreen(): AccountDeletionVerifyActivity {
        val main = open(MainActivity::class.java)
        (main.binding.tvTitle.secondaryContainer as RadioGroup).check(R.id.rbSetting)
        idle(500)
        val page = main.getCurrentFragment() as SettingPage
        // Each nextStartedActivity call removes one intent, so this loop empties whatever the main
        // screen started while opening. A later nextScreen(main) then returns the screen the row
        // tap starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        waitFor("the logged-in rows") { page.binding.rowDelete.visibility == android.view.View.VISIBLE }
        tap(page.binding.rowDelete)
        val deletion = open(AccountDeletionActivity::class.java, nextScreen(main))
        tap(deletion.findViewById(R.id.btn_delete))
        return open(AccountDeletionVerifyActivity::class.java, nextScreen(deletion))
    }

    private fun fill(verify: AccountDeletionVerifyActivity, email: String, password: String) {
        verify.findViewById<CommonTextInputView>(R.id.inputEmail).setText(email)
        // The confirm button stays off with only the email given and turns on once the password is
        // in too.
        assertFalse(verify.binding.btnConfirm.isEnabled)
        verify.findViewById<CommonTextInputView>(R.id.inputPassword).setText(password)
        assertTrue(verify.binding.btnConfirm.isEnabled)
    }

    private fun dialogMessage(): String? =
        ShadowDialog.getLatestDialog()?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    @Test
    fun aReaderDeletesItsAccountAndCanNoLongerLogIn() {
        // nanoTime gives this sign-up an address no other test uses.
        val email = "leaving-${System.nanoTime()}@news.example"
        newReader(email, "leaving-pass")
        val verify = verifyScreen()
        fill(verify, email, "leaving-pass")
        tap(verify.binding.btnConfirm)
        // Deletion shows both as a cleared token and as the deleted-account dialog. The same
        // credentials must then be refused with the backend's message.
        waitFor("the deletion") { accessToken().isNullOrEmpty() && dialogMessage() == "您的帳戶已被刪除, 返回繼續瀏覽" }

        val login = logIn(email, "leaving-pass")
        assertEquals("This account was deleted.", toastAfter { tap(login.findViewById(R.id.btnLogin)) })
    }

    @Test
    fun anotherAccountsLoginDeletesNothing() {
        newReader("staying-${System.nanoTime()}@news.example", "staying-pass")
        val verify = verifyScreen()
        // The new reader confirms with the seed reader's credentials. The mismatch notice, the
        // kept Bearer token and the seed reader's working login together show that neither account
        // was deleted.
        fill(verify, "reader@news.example", "reader-pass")
        tap(verify.binding.btnConfirm)
        waitFor("the mismatch notice") { dialogMessage() == "賬戶資料不一致，請重試" }
        assertTrue(accessToken()!!.startsWith("Bearer "))
        val login = logIn("reader@news.example", "reader-pass")
        tap(login.findViewById(R.id.btnLogin))
        assertEquals(MainActivity::class.java.name, nextScreen(login).component!!.className)
    }

    @Test
    fun aFacebookReaderConfirmsWithFacebookAndItsAccountIsGone() {
        val login = open(LoginActivity::class.java)
        tap(login.findViewById(R.id.loginButton))
        // facebookAnswers replies to the Facebook screen the button started. The second nextScreen
        // waits for the screen the app opens once that login is done.
        facebookAnswers(login, nextScreen(login), "fb-leaving")
        nextScreen(login)
        val verify = verifyScreen()
        tap(verify.binding.ivFacebookLogin)
        // The verify screen's Facebook button starts its own Facebook login, answered with the
        // same token the reader logged in with.
        facebookAnswers(verify, nextScreen(verify), "fb-leaving")
        waitFor("the deletion") { accessToken().isNullOrEmpty() && dialogMessage() == "您的帳戶已被刪除, 返回繼續瀏覽" }

        val again = open(LoginActivity::class.java)
        tap(again.findViewById(R.id.loginButton))
        // The started intent is taken before toastAfter, which resets the toasts and then runs the
        // Facebook answer as its action.
        val started = nextScreen(again)
        assertEquals("This account was deleted.", toastAfter { facebookAnswers(again, started, "fb-leaving") })
    }
}
