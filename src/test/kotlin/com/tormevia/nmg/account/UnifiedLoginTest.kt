/*
 * Checks that the unified login screen routes by email. continueWith types an address into the
 * screen's binding, taps submit, and returns the intent the screen started. For a known reader
 * that intent is the code screen carrying the email; for an unknown address it is the sign-up
 * form, where signUp completes the account. A malformed address must show an error title and start
 * nothing.
 */
package com.tormevia.nmg.account

import com.tormevia.nmg.account.AccountTestSteps.signUp
import com.tormevia.nmg.account.AccountTestSteps.idle
import com.tormevia.nmg.account.AccountTestSteps.nextScreen
import com.tormevia.nmg.account.AccountTestSteps.open
import com.tormevia.nmg.account.AccountTestSteps.tap
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import com.tormevia.nmg.activity.EmailInputVerificationCodeActivity
import com.tormevia.nmg.activity.RegisterActivityV2
import com.tormevia.nmg.activity.logininmain.LoginFlowMainScreenViewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class UnifiedLoginTest {

    /** The unified login screen, started as its host would; the email typed and continued with; the screen it opens. */
    private fun continueWith(email: String): android.content.Intent {
        val screen = open(LoginFlowMainScreenViewActivity::class.java)
        // Text goes straight into the binding's field, without simulated key presses, before
        // submitLayout is tapped.
        screen.binding.textInput.setText(email)
        tap(screen.binding.submitLayout)
        return nextScreen(screen)
    }

    @Test
    fun aReadersEmailGoesToItsCodeAndANewOneToTheSignUpWhereTheReaderSignsUp() {
        val code = continueWith("reader@news.example")
        assertEquals(EmailInputVerificationCodeActivity::class.java.name, code.component!!.className)
        assertEquals("reader@news.example", code.getStringExtra("EXTRA_EMAIL"))
        // A new address on each run keeps the sign-up branch reachable, since a registered address
        // routes to the code screen instead, as the lines above show.
        val email = "new-reader-${System.nanoTime()}@news.example"
        val signUpScreen = continueWith(email)
        assertEquals(RegisterActivityV2::class.java.name, signUpScreen.component!!.className)
        signUp(email, "new-password", signUpScreen)
    }

    @Test
    fun aMistypedEmailIsToldSoAndOpensNothing() {
        val screen = open(LoginFlowMainScreenViewActivity::class.java)
        screen.binding.textInput.setText("reader@news")
        tap(screen.binding.submitLayout)
        // Half a second of idling lets the check run before the title and started-activity
        // assertions.
        idle(500)
        // The address is refused by its form, and the error is shown in titleText rather than as a
        // toast.
        assertEquals("請確保電郵地址輸入正確", screen.binding.titleText.text.toString())
        assertNull(shadowOf(screen).nextStartedActivity)
    }
}
