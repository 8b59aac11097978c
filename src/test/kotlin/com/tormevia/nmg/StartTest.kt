package com.tormevia.nmg

import android.os.Looper
import android.widget.RadioGroup
import androidx.appcompat.app.AlertDialog
import backend.Backend
import com.google.gson.JsonObject
import com.tormevia.nmg.activity.GuideActivity
import com.tormevia.nmg.activity.MainActivity
import com.tormevia.nmg.activity.dialog.OnBoardingDialogFragment
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import android.widget.TextView
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import java.io.IOException
import java.net.InetAddress
import java.net.ServerSocket
import java.util.concurrent.atomic.AtomicInteger
import kotlin.concurrent.thread
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class StartTest {

    @Test
    fun firstLaunchOpensTheGuideAndTheNextOneTheMainScreen() {
        assertTrue(StartProgram.launch() is GuideActivity)
        val main = StartProgram.launch() as MainActivity
        val bar = main.binding.tvTitle.secondaryContainer as RadioGroup
        assertEquals(R.id.rbHome, bar.checkedRadioButtonId)
        assertEquals(9, bar.childCount)
        // The onboarding popup the backend offers opens over it, its button titled by the popup.
        waitFor("the onboarding popup") {
            val popup = main.supportFragmentManager.findFragmentByTag("OnBoardingDialogFragment") as OnBoardingDialogFragment?
            popup?.view != null && (popup.binding.primaryView as TextView).text == "Read now"
        }
        // The bottom bar follows the page shown: the trial home is the pager's seventh page.
        main.binding.viewOne.currentItem = 6
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.rbDaldaTix, bar.checkedRadioButtonId)
    }

    @Test
    fun aMinVersionAboveTheAppsShowsTheUpgradeThatCannotBeDismissed() {
        try {
            seedInit().getAsJsonObject("force_upgrade").getAsJsonObject("android").addProperty("min_version", "1.68")
            val dialog = StartProgram.launch() as AlertDialog
            assertFalse(shadowOf(dialog).isCancelable)
            assertTrue(StartProgram.show(dialog).contains("Please install the newest version."))
            // The upgrade can only be taken: there is no second button, and the launch goes no further.
            assertFalse(dialog.getButton(AlertDialog.BUTTON_NEGATIVE).isShown)
            shadowOf(Looper.getMainLooper()).idle()
            assertTrue(ShadowDialog.getLatestDialog() === dialog)
        } finally {
            restartBackend()
        }
    }

    @Test
    fun aMinVersionThatIsTheAppsOwnWithATrailingZeroDoesNotAskForTheUpgrade() {
        try {
            seedInit().getAsJsonObject("force_upgrade").getAsJsonObject("android").addProperty("min_version", "1.67.0")
            assertFalse(StartProgram.launch() is AlertDialog)
        } finally {
            restartBackend()
        }
    }

    @Test
    fun aBackendThatDoesNotAnswerEndsInTheRetryDialogAfterThreeSilentRetries() {
        // In the backend's place: a server that takes each request and closes without an answer.
        Backend.stop()
        val silent = ServerSocket(TestNmgApplication.backendPort, 50, InetAddress.getLoopbackAddress())
        val updateChecks = AtomicInteger()
        thread(isDaemon = true) {
            while (!silent.isClosed) {
                val socket = try { silent.accept() } catch (e: IOException) { break }
                socket.use {
                    if (it.getInputStream().bufferedReader().readLine()?.startsWith("GET /news/v1/init ") == true) {
                        updateChecks.incrementAndGet()
                    }
                }
            }
        }
        try {
            val dialog = StartProgram.launch() as AlertDialog
            assertTrue(StartProgram.show(dialog).contains("網路連線異常，請確認網路環境再試"))
            assertFalse(shadowOf(dialog).isCancelable)
            // The first check and three silent retries.
            assertEquals(4, updateChecks.get())
        } finally {
            silent.close()
            restartBackend()
        }
    }

    // The running backend's answer to GET init (its store is package-private to the stand-in).
    private fun seedInit(): JsonObject {
        val running = Backend::class.java.getDeclaredField("running").apply { isAccessible = true }.get(null)
        val store = running.javaClass.getDeclaredField("store").apply { isAccessible = true }.get(running)
        val seed = store.javaClass.getDeclaredField("seed").apply { isAccessible = true }.get(store) as JsonObject
        return seed.getAsJsonObject("init")
    }

    // A fresh, freshly seeded backend on the port the app's clients already use.
    private fun restartBackend() {
        Backend.stop()
        // The port may take a moment to be free again after the silent server.
        for (attempt in 1..40) {
            try {
                Backend.start(TestNmgApplication.backendPort)
                return
            } catch (e: java.io.UncheckedIOException) {
                if (attempt == 40) throw e
                Thread.sleep(250)
            }
        }
    }
}
