package com.tormevia.nmg.utils

import app.player.UserSession

/**
 * Whether a reader is signed in: the app holds their access token.
 */
object LoginUtils {
    @JvmStatic
    fun isLoggedIn(): Boolean = ViewUtils2.isLoggedIn(UserSession.getInstance())
}
