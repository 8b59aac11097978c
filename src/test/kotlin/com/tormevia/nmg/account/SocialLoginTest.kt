/*
 * Checks Facebook and Google sign-in from the login screen and from the guide. Each case taps the
 * social button, confirms which library activity was started, and then answers that activity so
 * the app's result handling runs. A successful answer must lead to MainActivity and a Bearer token
 * from the backend. A failed Google answer must start nothing and store no token. Google answers
 * are built here by googleAnswers; Facebook answers come from facebookAnswers.
 */
package com.tormevia.nmg.account

import android.accounts.Account
import android.app.Activity
import android.content.Intent
import com.facebook.FacebookActivity
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.internal.SignInHubActivity
import com.google.android.gms.common.api.Status
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.account.AccountTestSteps.accessToken
import com.tormevia.nmg.account.AccountTestSteps.facebookAnswers
import com.tormevia.nmg.account.AccountTestSteps.idle
import com.tormevia.nmg.account.AccountTestSteps.nextScreen
import com.tormevia.nmg.account.AccountTestSteps.open
import com.tormevia.nmg.account.AccountTestSteps.tap
import com.tormevia.nmg.activity.GuideActivity
import com.tormevia.nmg.activity.LoginActivity
import com.tormevia.nmg.activity.MainActivity
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Facebook and Google sign-in: the libraries' sign-in screens answer as they do on a device. */
@RunWith(RobolectricTestRunner::class)
class SocialLoginTest {

    /** Answers the Google sign-in screen the app started with the account chosen, or with a failure. */
    private fun googleAnswers(screen: Activity, started: Intent, email: String?) {
        // On success the result data carries the chosen account and a success status. On failure
        // it carries no account and only a cancelled status.
        val data = Intent()
        if (email != null) {
            // fromAccount builds the sign-in account from an android.accounts.Account of type
            // com.google with the given email.
            data.putExtra("googleSignInAccount", GoogleSignInAccount.fromAccount(Account(email, "com.google")))
            data.putExtra("googleSignInStatus", Status.RESULT_SUCCESS)
        } else {
            data.putExtra("googleSignInStatus", Status.RESULT_CANCELED)
        }
        // receiveResult delivers data to the screen's onActivityResult as the answer to the intent
        // it started, so the app's request code is matched without the test knowing it. The result
        // code follows the same email-or-null choice.
        shadowOf(screen).receiveResult(started, if (email != null) Activity.RESULT_OK else Activity.RESULT_CANCELED, data)
    }

    @Test
    fun facebookSignInOnTheLoginScreenLogsInThroughTheBackend() {
        val login = open(LoginActivity::class.java)
        tap(login.findViewById(R.id.loginButton))
        // The intent the tap started must be Facebook's own activity before it is answered.
        val started = nextScreen(login)
        assertEquals(FacebookActivity::class.java.name, started.component!!.className)
        facebookAnswers(login, started)
        // After the answer the app logs in through the backend, and the next screen it starts is
        // MainActivity.
        assertEquals(MainActivity::class.java.name, nextScreen(login).component!!.className)
        assertTrue(accessToken()!!.startsWith("Bearer "))
        // Only the Facebook-from-login case also checks that the preferences record the login as
        // ssoLogin.
        assertTrue(NmgApplication.instance.getPreferences().ssoLogin)
    }

    @Test
    fun facebookSignInOnTheGuideLogsInThroughTheBackend() {
        val guide = open(GuideActivity::class.java)
        tap(guide.findViewById(R.id.btn_facebook))
        val started = nextScreen(guide)
        assertEquals(FacebookActivity::class.java.name, started.component!!.className)
        facebookAnswers(guide, started)
        assertEquals(MainActivity::class.java.name, nextScreen(guide).component!!.className)
        assertTrue(accessToken()!!.startsWith("Bearer "))
    }

    @Test
    fun googleSignInOnTheGuideLogsInThroughTheBackend() {
        val guide = open(GuideActivity::class.java)
        tap(guide.findViewById(R.id.btn_google))
        val started = nextScreen(guide)
        // Google sign-in goes through SignInHubActivity; answering with an email is a successful
        // account choice.
        assertEquals(SignInHubActivity::class.java.name, started.component!!.className)
        googleAnswers(guide, started, "walker@mail.example")
        assertEquals(MainActivity::class.java.name, nextScreen(guide).component!!.className)
        assertTrue(accessToken()!!.startsWith("Bearer "))
    }

    @Test
    fun aGoogleSignInThatFailsLogsNobodyIn() {
        val guide = open(GuideActivity::class.java)
        tap(guide.findViewById(R.id.btn_google))
        googleAnswers(guide, nextScreen(guide), null)
        // Two seconds of idling lets any delayed navigation or request run, so the null checks
        // below cannot pass merely by asserting too early.
        idle(2000)
        assertNull(shadowOf(guide).nextStartedActivity)
        assertTrue(accessToken().isNullOrEmpty())
    }
}
