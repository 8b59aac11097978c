package com.tormevia.nmg

import android.app.Activity
import android.app.Dialog
import android.content.ContextWrapper
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.tormevia.nmg.activity.SplashActivity
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * The start command (see README): launches SplashActivity as the launcher does, on a fresh install
 * and again on the next launch, follows the app to the screen it opens and prints what that screen
 * shows.
 */
@RunWith(RobolectricTestRunner::class)
class StartProgram {
    @Test
    fun start() {
        // The app's HTTP log goes to logcat on a device; here it would go to the console.
        java.util.logging.Logger.getLogger("okhttp3").level = java.util.logging.Level.WARNING
        println("== First launch (fresh install) ==")
        println(show(launch()))
        println("== Next launch ==")
        println(show(launch()))
    }

    companion object {
        /** Launches the app's launcher activity and follows it until it opens another screen or shows a dialog. */
        fun launch(): Any {
            val intent = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName("hk.orientalsunday.mobileapp", SplashActivity::class.java.name)
            val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
            val deadline = System.currentTimeMillis() + 30_000
            while (System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
                // Only the splash's own dialog: one that an earlier test's screen shows late is not this launch's.
                ShadowDialog.getLatestDialog()?.takeIf { it.isShowing && shownOn(it, splash) }?.let { return it }
                shadowOf(splash).nextStartedActivity?.let { next ->
                    @Suppress("UNCHECKED_CAST")
                    val type = Class.forName(next.component!!.className) as Class<Activity>
                    val screen = Robolectric.buildActivity(type, next).setup().get()
                    shadowOf(Looper.getMainLooper()).idle()
                    return screen
                }
                Thread.sleep(20)
            }
            return splash
        }

        /** Whether a dialog was shown by the given screen (its context wraps that activity). */
        private fun shownOn(dialog: Dialog, screen: Activity): Boolean {
            var context = dialog.context
            while (context is ContextWrapper && context !== screen) context = context.baseContext
            return context === screen
        }

        /** What a screen or dialog shows: its name, then each visible text, one a line. */
        fun show(screen: Any): String = when (screen) {
            is AlertDialog -> buildString {
                append("[dialog]\n")
                texts(screen.window!!.decorView, this)
            }
            is Activity -> buildString {
                append("[").append(screen.javaClass.simpleName).append("]\n")
                texts(screen.window.decorView, this)
            }
            else -> screen.toString()
        }

        private fun texts(view: View, out: StringBuilder) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotEmpty()) {
                val mark = if (view is CompoundButton) (if (view.isChecked) "(*) " else "( ) ") else ""
                out.append(mark).append(view.text).append('\n')
            }
            if (view is ViewGroup) for (i in 0 until view.childCount) texts(view.getChildAt(i), out)
        }
    }
}
