/*
 * Drives the interest picker under Robolectric against the running backend. Favour options are
 * fetched and saved to preferences, the picker opens, and one grid cell is toggled and submitted.
 * The test then checks the next screen, a preference flag, and the favours the backend returns for
 * user "0". The @After step calls addUserOptions for user "0" again, so what this test stores is
 * overwritten before other tests run.
 */
package com.tormevia.nmg.activity

import android.view.ViewGroup
import android.widget.GridView
import android.widget.TextView
import backend.Backend
import com.google.gson.Gson
import com.tormevia.nmg.account.AccountTestSteps.nextScreen
import com.tormevia.nmg.account.AccountTestSteps.open
import com.tormevia.nmg.account.AccountTestSteps.tap
import com.tormevia.nmg.account.AccountTestSteps.waitFor
import com.tormevia.nmg.model.CategoryData
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.utils.AppPreferences
import extensions.prefKeyPrefix
import hk.orientalsunday.mobileapp.R
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class SelectInterestTest {
    private val app get() = RuntimeEnvironment.getApplication()

    @After
    fun forgetTheFavours() {
        runBlocking { RepositoryImp().addUserOptions("0", "") }
    }

    /** The picker shows the favour options the start saved; the interests picked are sent for the device's user. */
    @Test
    fun pickedInterestsAreSavedForTheUser() {
        val preferences = AppPreferences(app)
        // The picker takes its options from what is saved here, so they are written as JSON before
        // open(); runBlocking makes the fetch finish first.
        preferences.favorJsons = Gson().toJson(runBlocking { RepositoryImp().getFavorOptions() })
        val screen = open(SelectInterestActivity::class.java)
        val grid = screen.findViewById<GridView>(R.id.grid_interest_content)
        // Each cell of the grid holds one interest's text, the view its tap toggles.
        val food = (0 until grid.childCount).map { (grid.getChildAt(it) as ViewGroup).getChildAt(0) as TextView }.first { it.text == "Food" }
        tap(food)
        tap(screen.findViewById(R.id.btn_submit))

        assertEquals(MainActivity::class.java.name, nextScreen(screen).component!!.className)
        assertTrue(screen.isFinishing)
        // The flag is stored under a key built by prefKeyPrefix, so the bare name alone would not
        // find it.
        assertTrue(preferences.prefs.getBoolean(prefKeyPrefix(app) + "hasShowOnInterest", false))
        val favours = Gson().fromJson(URL(Backend.baseUrl() + "users/0/favors").readText(), Array<CategoryData>::class.java)
        assertEquals(listOf("Food"), favours.filter { it.isSelected }.map { it.name })
    }
}
