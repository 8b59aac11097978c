package com.tormevia.nmg.account

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import com.tormevia.nmg.NmgApplication
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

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
    fun waitFor(what: String, condition: () -> Boolean) {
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

    fun accessToken(): String? = NmgApplication.instance.getPreferences().getAccessToken()
}
