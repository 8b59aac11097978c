package com.tormevia.nmg.fragment

import android.os.Looper
import android.view.View
import android.widget.RadioGroup
import com.tormevia.nmg.StartProgram
import com.tormevia.nmg.activity.LoginActivity
import com.tormevia.nmg.activity.MainActivity
import com.tormevia.nmg.activity.dialog.LoginSheetDialog
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class DaldaTixFragmentTest {

    /** The trial button shows the web hub where it fills the trial slot, and the hub loads the hub page. */
    @Test
    fun theTrialButtonShowsTheWebHubWhichLoadsTheHubPage() {
        val hub = hubOnTheTrialButton()
        assertEquals("https://www.sample-portal.example/hub", shadowOf(hub.binding.webView).lastLoadedUrl)
    }

    /** The hub's page asks a logged-out reader to log in: the login sheet opens, and its login button opens the login screen. */
    @Test
    fun theHubPageAsksALoggedOutReaderToLogInThroughTheLoginSheet() {
        val hub = hubOnTheTrialButton()
        WebPageJsBridge(hub).presentLoginSheet()
        shadowOf(Looper.getMainLooper()).idle()
        val sheet = hub.parentFragmentManager.findFragmentByTag("LoginSheetDialog") as LoginSheetDialog
        sheet.requireView().findViewById<View>(R.id.btnLogin).performClick()
        assertEquals(LoginActivity::class.java.name, shadowOf(hub.requireActivity()).nextStartedActivity.component!!.className)
    }

    // The tab host with the web hub in its trial slot (NavCheckListener's trial button takes the trial home or
    // the hub; the build's tab host holds the trial home there), then the trial button checked.
    private fun hubOnTheTrialButton(): DaldaTixFragment {
        StartProgram.launch()
        val main = StartProgram.launch() as MainActivity
        val pages = (main.binding.viewOne.adapter as MainActivity.MyAdapter).fragments
            .map { if (it is DaldatixFragment) DaldaTixFragment() else it }
        main.binding.viewOne.adapter = MainActivity.MyAdapter(main.supportFragmentManager, pages)
        (main.binding.tvTitle.secondaryContainer as RadioGroup).check(R.id.rbDaldaTix)
        shadowOf(Looper.getMainLooper()).idle()
        return main.getCurrentFragment() as DaldaTixFragment
    }
}
