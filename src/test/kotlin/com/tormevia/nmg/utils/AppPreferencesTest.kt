/*
 * Checks that AppPreferences keeps its values in storage that a fresh instance on the same context
 * reads back, and what it gives before anything is written. The first test covers the tokens, the
 * expiry and the authorization header, which is "Bearer " plus the token, or empty while no token
 * is set. The second covers values kept as JSON text (a Date, a PushReminder, a set of ids) and
 * shows that text which does not parse gives the default.
 */
package com.tormevia.nmg.utils

import com.tormevia.nmg.model.PushReminder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class AppPreferencesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun tokensAndIdsRoundTripWithTheirDefaults() {
        val prefs = AppPreferences(context)
        assertEquals("0", prefs.userId)
        assertEquals("", prefs.authorizationHeader)

        prefs.setAccessToken("abc")
        prefs.setRefreshToken("r1")
        prefs.setExpiredIn(1234)
        // A second instance reads the same file, as the app's components do.
        val again = AppPreferences(context)
        assertEquals("abc", again.getAccessToken2())
        assertEquals("Bearer abc", again.authorizationHeader)
        assertEquals("r1", again.refreshToken)
        assertEquals(1234, again.getExpiredIn2())

        again.setAccessToken(null)
        // Clearing the token makes the header empty again, also for a new instance.
        assertEquals("", AppPreferences(context).authorizationHeader)
    }

    @Test
    fun jsonValuesRoundTripAndFallBackToTheirDefaults() {
        val prefs = AppPreferences(context)
        assertNull(prefs.pushReminder)
        assertTrue(prefs.readId.isEmpty())

        val planned = Date(1_700_000_000_123L)
        prefs.plannedPushTokenUpdateTime = planned
        prefs.pushReminder = PushReminder(3, 7, "desc", "title")
        prefs.readId = hashSetOf("12", "34")

        val again = AppPreferences(context)
        assertEquals(planned, again.plannedPushTokenUpdateTime)
        assertEquals(PushReminder(3, 7, "desc", "title"), again.pushReminder)
        assertEquals(setOf("12", "34"), again.readId)

        // Text that is not JSON of the type gives the default back.
        again.prefs.edit().putString("pushReminder", "not json").apply()
        assertNull(AppPreferences(context).pushReminder)
    }
}
