package com.tormevia.nmg

import backend.Backend
import com.google.firebase.FirebaseApp

/**
 * Robolectric's application under test (it takes Test + the manifest's application class): the app
 * itself, pointed first at the backend stand-in, which runs on loopback for the whole test run.
 * Robolectric creates no content providers, so Firebase is set up here, as the manifest's
 * FirebaseInitProvider does on a device before the application starts.
 */
class TestNmgApplication : NmgApplication() {
    override fun onCreate() {
        val base = Backend.start(backendPort)
        backendPort = base.substringAfterLast(':').substringBefore('/').toInt()
        System.setProperty("nmg.backend", base)
        System.setProperty("nmg.backend.mediace", Backend.mediaceUrl())
        System.setProperty("nmg.backend.daldatix", Backend.daldatixUrl())
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }

    companion object {
        // The app's HTTP clients keep the first base URL they are given, so the backend keeps its port.
        var backendPort = 0
    }
}
