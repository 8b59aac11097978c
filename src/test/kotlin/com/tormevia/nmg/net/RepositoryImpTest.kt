/*
 * Checks under Robolectric that the repository's paywall checks, checkMediaceAllow and
 * checkMediaceEMagazine, answer false in two cases. The first is when no access token is stored;
 * the second is when the token has an expiry of 1 and no refresh token. Both tests write the
 * preferences of NmgApplication.instance before calling the repository.
 */
package com.tormevia.nmg.net

import com.tormevia.nmg.NmgApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RepositoryImpTest {
    private val app = NmgApplication.instance
    private val prefs = app.getPreferences()

    @Test
    fun paywallChecksRefuseWithoutAnAccessToken() = runBlocking {
        prefs.setAccessToken(null)
        assertFalse(app.getRepository().checkMediaceAllow(listOf("1")))
        assertFalse(app.getRepository().checkMediaceEMagazine())
    }

    @Test
    fun paywallChecksRefuseWhenAnExpiredTokenCannotBeRefreshed() = runBlocking {
        prefs.setAccessToken("expired")
        prefs.setExpiredIn(1)
        prefs.setRefreshToken(null)
        assertFalse(app.getRepository().checkMediaceAllow(listOf("1")))
        assertFalse(app.getRepository().checkMediaceEMagazine())
    }
}
