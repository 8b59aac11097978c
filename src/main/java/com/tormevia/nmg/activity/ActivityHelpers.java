/*
 * Static helpers for activities: one forwards a message to the Crashlytics log, and the other runs
 * a coroutine block in a SplashActivity's lifecycle scope through SplashActivityKt.doLaunch.
 */
package com.tormevia.nmg.activity;

import androidx.lifecycle.LifecycleOwnerKt;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.jvm.functions.Function2;

public abstract class ActivityHelpers {
    public static final void logMessage(String message) {
        FirebaseCrashlytics.getInstance().log(message);
    }

    public static final void doLaunch(SplashActivity splashActivity, Function2 block) {
        SplashActivityKt.doLaunch(LifecycleOwnerKt.getLifecycleScope(splashActivity), block);
    }
}
