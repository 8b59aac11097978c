/*
 * Covers changing a password from the settings tab and resetting a forgotten one from the login
 * screen, against the test backend. The local helpers open the settings tab, log in, log out
 * through the settings row, and fill the change and reset forms. logIn reports success through the
 * stored token. The tests chain these steps so that a freshly signed-up reader changes its
 * password and then only the new one logs in. Refusals are read from the app's toast, with the
 * success tip staying hidden.
 */
package com.tormevia.nmg.account

import android.view.View
import android.widget.RadioGroup
import com.tormevia.nmg.account.AccountTestSteps.accessToken
import com.tormevia.nmg.account.AccountTestSteps.signUp
import com.tormevia.nmg.account.AccountTestSteps.idle
import com.tormevia.nmg.account.AccountTestSteps.nextScreen
import com.tormevia.nmg.account.AccountTestSteps.open
import com.tormevia.nmg.account.AccountTestSteps.tap
import com.tormevia.nmg.account.AccountTestSteps.toastAfter
import com.tormevia.nmg.account.AccountTestSteps.type
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import com.tormevia.nmg.activity.LoginActivity
import com.tormevia.nmg.activity.MainActivity
import com.tormevia.nmg.activity.ModifyPwdActivity
import com.tormevia.nmg.activity.ResetPasswordActivity
import com.tormevia.nmg.fragment.SettingPage
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PasswordTest {

    private fun settingsTab(): Pair<MainActivity, SettingPage> {
        val main = open(MainActivity::class.java)
        (main.binding.tvTitle.secondaryContainer as RadioGroup).check(R.id.rbSetting)
        idle(500)
        // Each nextStartedActivity call removes one intent, so this empties what the main screen
        // started while opening. A later nextScreen(main) then sees only the row tap's screen.
        while (shadowOf(main).nextStartedActivity != null) Unit
        return main to main.getCurrentFragment() as SettingPage
    }

    /** Logs in on the login screen; true when it hands over to the main screen. */
    private fun logIn(email: String, password: String): Boolean {
        val login = open(LoginActivity::class.java)
        type(login.findViewById(R.id.elEmail), email)
        type(login.findViewById(R.id.etPassword), password)
        tap(login.findViewById(R.id.btnLogin))
        // A login ends either with a token stored or with the loading view gone after a refusal.
        // Waiting for either lets a refused login return false instead of timing out.
        waitFor("the login's answer") { !accessToken().isNullOrEmpty() || login.findViewById<View>(R.id.progressLoading).visibility == View.GONE }
        return !accessToken().isNullOrEmpty()
    }

    private fun logOut() {
        val (_, page) = settingsTab()
        tap(page.binding.rowLogout)
        waitFor("the logout") { accessToken().isNullOrEmpty() }
    }

    /** The change-password screen as the settings tab opens it, filled in. */
    private fun changePasswordForm(current: String, new: String): ModifyPwdActivity {
        val (main, page) = settingsTab()
        tap(page.binding.rowModifyPwd)
        // The form is built from the intent the row tap started, as the app would open it.
        val form = open(ModifyPwdActivity::class.java, nextScreen(main))
        type(form.binding.etPasswordNow, current)
        type(form.binding.etPasswordNew, new)
        type(form.binding.etPasswordAgain, new)
        return form
    }

    @Test
    fun aNewReaderSignsUpLogsOutLogsInChangesThePasswordAndOnlyTheNewOneWorks() {
        // nanoTime gives the sign-up an address no other test uses.
        val email = "changer-${System.nanoTime()}@news.example"
        signUp(email, "first-password")
        logOut()
        assertTrue(logIn(email, "first-password"))

        val form = changePasswordForm("first-password", "second-password")
        tap(form.binding.btnModify)
        // The form's tip showing is the sign that the change went through.
        waitFor("the change") { form.binding.tipDialog.visibility == View.VISIBLE }

        logOut()
        // After logging out, fresh logins check that the old password now fails and the new one
        // works.
        assertTrue(!logIn(email, "first-password"))
        assertTrue(logIn(email, "second-password"))
    }

    @Test
    fun aWrongCurrentPasswordIsRefusedWithTheBackendsMessage() {
        assertTrue(logIn("reader@news.example", "reader-pass"))
        val form = changePasswordForm("not-my-password", "second-password")
        assertEquals("The current password is wrong.", toastAfter { tap(form.binding.btnModify) })
        // The tip stays hidden, so the refusal never shows as a success.
        assertEquals(View.GONE, form.binding.tipDialog.visibility)
    }

    @Test
    fun aNewPasswordThatItsConfirmationDoesNotMatchIsRefused() {
        assertTrue(logIn("reader@news.example", "reader-pass"))
        val form = changePasswordForm("reader-pass", "second-password")
        // The confirmation differs by one letter, so the form is refused with the mismatch message
        // before any change.
        type(form.binding.etPasswordAgain, "second-pasword")
        assertEquals("兩次輸入密碼不一致", toastAfter { tap(form.binding.btnModify) })
        assertEquals(View.GONE, form.binding.tipDialog.visibility)
    }

    /** The reset form as the login screen's "forgot password" opens it, filled in. */
    private fun resetForm(email: String): ResetPasswordActivity {
        val login = open(LoginActivity::class.java)
        tap(login.findViewById(R.id.tvForgetPwd))
        val form = open(ResetPasswordActivity::class.java, nextScreen(login))
        type(form.binding.inputView, email)
        return form
    }

    @Test
    fun aForgottenPasswordIsResetByMail() {
        val form = resetForm("reader@news.example")
        tap(form.binding.btnSend)
        waitFor("the tip that the mail was sent") { form.binding.tipDialog.visibility == View.VISIBLE }
    }

    @Test
    fun anUnknownEmailGetsTheBackendsMessage() {
        val form = resetForm("nobody@news.example")
        assertEquals("No account uses this email.", toastAfter { tap(form.binding.btnSend) })
    }
}
