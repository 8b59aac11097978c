/*
 * Exercises the main screen's settings tab under Robolectric: the login and logout rows, the
 * notification switch, the trial membership popup, contact us, the member centre and the name
 * edit. Each test opens the tab through settingsTab, often after the shared logIn step has stored
 * the seed reader's session. It then taps a row and checks the screen started, the stored token or
 * the page's labels. The name-edit test puts the name back to Reader, since other tests wait for
 * that name.
 */
package com.tormevia.nmg.account

import android.provider.Settings
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.CompoundButton
import android.widget.RadioGroup
import com.tormevia.nmg.account.AccountTestSteps.logIn
import com.tormevia.nmg.account.AccountTestSteps.accessToken
import com.tormevia.nmg.account.AccountTestSteps.nextScreen
import com.tormevia.nmg.account.AccountTestSteps.open
import com.tormevia.nmg.account.AccountTestSteps.tap
import com.tormevia.nmg.account.AccountTestSteps.toastAfter
import com.tormevia.nmg.account.AccountTestSteps.type
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import com.tormevia.nmg.activity.LoginActivity
import com.tormevia.nmg.activity.ContactUsActivity
import com.tormevia.nmg.activity.MainActivity
import com.tormevia.nmg.activity.WebViewActivity
import com.tormevia.nmg.activity.dialog.AlertDialogFragment
import com.tormevia.nmg.fragment.SettingPage
import hk.orientalsunday.mobileapp.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /** The main screen with its settings tab chosen on the bottom bar. */
    private fun settingsTab(): Pair<MainActivity, SettingPage> {
        val main = open(MainActivity::class.java)
        (main.binding.tvTitle.secondaryContainer as RadioGroup).check(R.id.rbSetting)
        AccountTestSteps.idle(500)
        val page = main.getCurrentFragment() as SettingPage
        // Draining the started intents here, one per call, leaves nextScreen(main) with only what
        // a test's own tap starts.
        while (shadowOf(main).nextStartedActivity != null) Unit
        return main to page
    }

    @Test
    fun aLoggedOutReaderIsOfferedTheLogin() {
        val (main, page) = settingsTab()
        // When logged out, the top label reads the not-logged-in text and the login row opens the
        // login screen.
        assertEquals("未登入", page.binding.labelOne.text.toString())
        tap(page.binding.rowLogin)
        assertEquals(LoginActivity::class.java.name, nextScreen(main).component!!.className)
    }

    @Test
    fun theTabShowsTheReaderWhoLoggedInAndLogsOut() {
        logIn()
        val (_, page) = settingsTab()
        waitFor("the reader's name") { page.binding.labelOne.text.toString() == "Reader" }
        tap(page.binding.rowLogout)
        waitFor("the logout") { accessToken().isNullOrEmpty() && page.binding.labelOne.text.toString() == "未登入" }
    }

    @Test
    fun theNotificationSwitchOpensTheSystemsNotificationSettings() {
        val (main, page) = settingsTab()
        val switch: CompoundButton = page.binding.notificationSwitch
        // Flipping the switch either way is enough: the page answers by opening the system's
        // notification settings for the app.
        switch.isChecked = !switch.isChecked
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, nextScreen(main).action)
    }

    @Test
    fun theTrialMembershipIsTakenUpThroughItsPopup() {
        logIn()
        val (main, page) = settingsTab()
        tap(page.binding.rowDaldatix)
        // After the tap, rowOne still shows. The popup is then looked up by its fragment tag and
        // held only once its view exists, so its confirm button can be clicked.
        assertEquals(View.VISIBLE, page.binding.rowOne.visibility)
        var popup: AlertDialogFragment? = null
        waitFor("the trial popup") { (main.supportFragmentManager.findFragmentByTag("alert") as AlertDialogFragment?)?.view?.also { popup = main.supportFragmentManager.findFragmentByTag("alert") as AlertDialogFragment } != null }
        popup!!.requireView().findViewById<View>(R.id.btnDialogConfirm).performClick()
        // Confirming takes up the membership. The page then shows the membership profile and hides
        // rowOne.
        waitFor("the membership") { page.daldatixProfileShown && page.binding.rowOne.visibility == View.GONE }
    }

    @Test
    fun contactUsOpensFromItsRowAndItsBackButtonClosesIt() {
        val (main, page) = settingsTab()
        tap(page.binding.rowContact)
        val contact = open(ContactUsActivity::class.java, nextScreen(main))
        assertEquals("聯絡我們", contact.findViewById<android.widget.TextView>(R.id.tv_title).text.toString())
        tap(contact.findViewById(R.id.rl_back))
        assertTrue(contact.isFinishing)
    }

    @Test
    fun theMemberCentreOpensWithTheReadersTokenOnceLoggedIn() {
        val (main, page) = settingsTab()
        tap(page.binding.rowMediaCenter)
        // While logged out, the member centre row sends the reader to log in. Once logged in, the
        // same row opens the web view with the stored token in its URL.
        assertEquals(LoginActivity::class.java.name, nextScreen(main).component!!.className)
        logIn()
        tap(page.binding.rowMediaCenter)
        val web = nextScreen(main)
        assertEquals(WebViewActivity::class.java.name, web.component!!.className)
        assertTrue(web.getStringExtra("url")!!.contains("access_token=" + accessToken()))
    }

    @Test
    fun theNameEditSavesTheReadersNewName() {
        logIn()
        val (_, page) = settingsTab()
        waitFor("the reader's name") { page.binding.labelOne.text.toString() == "Reader" }
        tap(page.binding.labelOne)
        type(page.binding.emailInput, "Reader Two")
        try {
            // Done on the keyboard saves the name, which the toast confirms. The edit field then
            // hides, and a freshly opened tab shows the new name.
            assertEquals("nickname saved", toastAfter { page.binding.emailInput.onEditorAction(EditorInfo.IME_ACTION_DONE) })
            assertEquals(View.GONE, page.binding.emailInput.visibility)
            val (_, again) = settingsTab()
            waitFor("the new name") { again.binding.labelOne.text.toString() == "Reader Two" }
        } finally {
            // The name is set back to Reader in finally, whether or not the checks passed, because
            // other tests wait for that name.
            type(page.binding.emailInput, "Reader")
            toastAfter { page.saveName() }
        }
    }
}
