/*
 * Deletes the app's Firebase installation when invoked as a function, printing rather than
 * rethrowing any exception.
 */
package com.tormevia.nmg.firebase

import com.google.firebase.installations.FirebaseInstallations

/**
 * Disable FCM message process
 * */
object DisableFcmAction : () -> Unit {
    override fun invoke() {
        try {
            FirebaseInstallations.getInstance().delete()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
