/*
 * Lets refreshToken be called as a suspending MainActivity extension.
 */
package com.tormevia.nmg.activity

suspend fun MainActivity.runRefreshToken() {
    refreshToken()
}
