package com.tormevia.nmg

import android.content.ComponentName
import android.view.WindowManagerGlobal
import backend.Backend
import com.google.firebase.FirebaseApp
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric's application under test (it takes Test + the manifest's application class): the app
 * itself, pointed first at the backend stand-in, which runs on loopback for the whole test run.
 * Robolectric creates no content providers, so Firebase is set up here, as the manifest's
 * FirebaseInitProvider does on a device before the application starts; nor does it run the services
 * an app binds to, so Firebase Sessions' service is declared unbindable (its client then does without).
 */
class TestNmgApplication : NmgApplication() {
    override fun onCreate() {
        val base = Backend.start(backendPort)
        backendPort = base.substringAfterLast(':').substringBefore('/').toInt()
        System.setProperty("nmg.backend", base)
        System.setProperty("nmg.backend.mediace", Backend.mediaceUrl())
        System.setProperty("nmg.backend.daldatix", Backend.daldatixUrl())
        shadowOf(this).declareComponentUnbindable(ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"))
        // Crashlytics hands an uncaught exception on to the default handler and ends the process when there is none,
        // as in this JVM: the handler prints it, as the JVM does without one, and the test run goes on.
        if (Thread.getDefaultUncaughtExceptionHandler() == null)
            Thread.setDefaultUncaughtExceptionHandler { thread, e -> System.err.println("Exception in thread \"${thread.name}\""); e.printStackTrace() }
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }

    // A test can end before its screens' loads come back; one that comes back later is run while Robolectric sets up
    // the next test, with no application yet. The screens' windows are taken down at the end of each test, so such a
    // late result lays out and binds nothing.
    override fun onTerminate() {
        val windows = WindowManagerGlobal.getInstance()
        windows.windowViews.toList().forEach { windows.removeView(it, true) }
        super.onTerminate()
    }

    companion object {
        // The app's HTTP clients keep the first base URL they are given, so the backend keeps its port.
        var backendPort = 0
    }
}
