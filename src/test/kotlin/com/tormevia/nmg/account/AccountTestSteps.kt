package com.tormevia.nmg.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.facebook.AccessToken
import com.facebook.AccessTokenSource
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import com.facebook.login.LoginFragment
import com.tormevia.nmg.NmgApplication
import com.tormevia.nmg.activity.LoginActivity
import com.tormevia.nmg.activity.RegisterActivityV2
import hk.orientalsunday.mobileapp.R
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration
import java.util.Date

/** Steps the account tests share: open a screen, type, tap, and wait for what the app does next. */
object AccountTestSteps {
    fun <T : Activity> open(type: Class<T>, intent: Intent? = null): T =
        Robolectric.buildActivity(type, intent).setup().get().also { idle(1000) }

    fun idle(millis: Long = 100) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    fun type(field: View, text: String) = (field as EditText).setText(text)

    /** Taps the view (past the app's click throttle). */
    fun tap(view: View) {
        idle(1000)
        view.performClick()
    }

    /** Idles the main looper until the condition holds (network calls run on other threads). */
    fun waitFor(what: String = "the condition", condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 20_000
        while (!condition()) {
            check(System.currentTimeMillis() < deadline) { "timed out waiting for $what" }
            idle()
            Thread.sleep(20)
        }
    }

    /** The next screen the activity started, once it has started one. */
    fun nextScreen(activity: Activity): Intent {
        var next: Intent? = null
        waitFor("a screen to open") { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    fun toastAfter(action: () -> Unit): String {
        ShadowToast.reset()
        action()
        waitFor("a message") { ShadowToast.getTextOfLatestToast() != null }
        return ShadowToast.getTextOfLatestToast()
    }

    /** Answers the Facebook login screen the app started with a token for a Facebook user. */
    fun facebookAnswers(screen: Activity, started: Intent, token: String = "fb-token-1") {
        @Suppress("DEPRECATION")
        val request = started.getBundleExtra(LoginFragment.REQUEST_KEY)!!
            .getParcelable<LoginClient.Request>(LoginFragment.EXTRA_REQUEST)!!
        val signedIn = AccessToken(token, FacebookSdk.getApplicationId(), "fb-user-1", listOf("email"), null, null,
            AccessTokenSource.WEB_VIEW, Date(System.currentTimeMillis() + 3_600_000), Date(), null)
        val result = LoginClient.Result.createTokenResult(request, signedIn)
        shadowOf(screen).receiveResult(started, Activity.RESULT_OK, Intent().putExtra(LoginFragment.RESULT_KEY, result))
    }

    /** Logs a reader in on the login screen (the seed's reader unless named) and waits for the screen it opens next. */
    fun logIn(email: String = "reader@news.example", password: String = "reader-pass") {
        val login = open(LoginActivity::class.java)
        type(login.findViewById(R.id.elEmail), email)
        type(login.findViewById(R.id.etPassword), password)
        tap(login.findViewById(R.id.btnLogin))
        nextScreen(login)
    }

    /** Signs a new reader up on the sign-up screen ([intent] opens it) and waits for their session. */
    fun signUp(email: String, password: String, intent: Intent? = null): RegisterActivityV2 =
        open(RegisterActivityV2::class.java, intent).also {
            type(it.binding.elEmail, email)
            type(it.binding.etPassword, password)
            tap(it.binding.btnLogin)
            waitFor("the sign-up") { !accessToken().isNullOrEmpty() }
        }

    fun accessToken(): String? = NmgApplication.instance.getPreferences().getAccessToken()
}
