/*
 * Checks the email login screen against the test backend. A known reader reaches the main screen
 * with a Bearer token stored, and a wrong password shows the backend's message as a toast. An
 * empty email leads nowhere. Each test fills the form through logIn and taps the login button
 * itself.
 */
package com.tormevia.nmg.account

import com.tormevia.nmg.account.AccountTestSteps.accessToken
import com.tormevia.nmg.account.AccountTestSteps.idle
import com.tormevia.nmg.account.AccountTestSteps.nextScreen
import com.tormevia.nmg.account.AccountTestSteps.open
import com.tormevia.nmg.account.AccountTestSteps.tap
import com.tormevia.nmg.account.AccountTestSteps.toastAfter
import com.tormevia.nmg.account.AccountTestSteps.type
import com.tormevia.nmg.activity.LoginActivity
import com.tormevia.nmg.activity.MainActivity
import com.tormevia.nmg.activity.RegisterActivityV2
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class LoginTest {

    /**
     * Fills the form without tapping, so each test can choose how to watch the answer.
     */
    private fun logIn(email: String, password: String): LoginActivity {
        val login = open(LoginActivity::class.java)
        type(login.findViewById(R.id.elEmail), email)
        type(login.findViewById(R.id.etPassword), password)
        return login
    }

    @Test
    fun aRegisteredReaderLogsInWithItsPasswordAndReachesTheMainScreen() {
        val login = logIn("reader@news.example", "reader-pass")
        tap(login.findViewById(R.id.btnLogin))
        assertEquals(MainActivity::class.java.name, nextScreen(login).component!!.className)
        assertTrue(accessToken()!!.startsWith("Bearer "))
    }

    @Test
    fun aWrongPasswordShowsTheBackendsMessageAndLogsNobodyIn() {
        val login = logIn("reader@news.example", "not-the-password")
        assertEquals("The email or password is wrong.", toastAfter { tap(login.findViewById(R.id.btnLogin)) })
        assertTrue(accessToken().isNullOrEmpty())
    }

    @Test
    fun anEmptyEmailSendsNothing() {
        val login = logIn("", "reader-pass")
        tap(login.findViewById(R.id.btnLogin))
        // Two seconds of idling gives any answer time to arrive. With no started screen and no
        // stored token, the tap led nowhere.
        idle(2000)
        assertNull(shadowOf(login).nextStartedActivity)
        assertTrue(accessToken().isNullOrEmpty())
    }

}
