package com.tormevia.nmg.activity

import android.util.Log
import kotlinx.coroutines.flow.FlowCollector

/**
 * Leaves the splash for the main screen: kind 0 when the app-open ad is ready with the config, 1 when
 * the launch is asked for with the config, 2 when the overtime countdown ends. It goes once, and only
 * after the config has let the launch go on, while no upgrade dialog holds the splash.
 */
class SplashFlowCollector(val activity: SplashActivity, val kind: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        Log.d(activity.logTag, "appOpenAd - collect - $kind")
        if (activity.splashViewModel.proceeded && !activity.forceUpgradeShown && !activity.isFinishing) {
            activity.runOnUiThread(ActivityLaunchRunnable(activity, 1))
        }
    }
}
