package com.tormevia.nmg.activity;

import functions.Block;
import lifecycle.LifecycleScopes;
import logging.RemoteLog;

public abstract class ActivityHelpers {
    /**
     * Sends the message through the shared RemoteLog instance.
     */
    public static final void logMessage(String message) {
        RemoteLog.getInstance().log(message);
    }

    /**
     * The splash activity supplies the scope through LifecycleScopes.of.
     */
    public static final void doLaunch(SplashActivity splashActivity, Block block) {
        kotlin.reflect.w_2.z(LifecycleScopes.of(splashActivity), null, null, new SplashActivityKt$doLaunch$1(block, null), 3);
    }
}
