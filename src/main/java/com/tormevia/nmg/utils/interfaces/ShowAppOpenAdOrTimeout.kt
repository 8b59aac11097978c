package com.tormevia.nmg.utils.interfaces

import android.content.Context
import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.tormevia.nmg.utils.DateUtils
import com.tormevia.nmg.utils.ViewUtils2

// Reports a load timeout when no show time was recorded or it came more than
// 5 seconds after loading started; otherwise requests showing the ad.
internal suspend fun OpenAdHandler.Implementation.showAppOpenAdOrTimeout(context: Context) {
    Log.d("OpenAdHandler.Implementation", "appOpenAd - Need to show the ad")

    val slot = adLoadStartTime.value.toLong()
    val slotshow = adShowStartTime.value.toLong()
    // Example: load start 1000 and show 6500 give 5500 ms, a timeout; show 6000 gives exactly
    // 5000, which is not.
    if (slotshow == 0L || slotshow - slot > 5000L) {
        try {
            val reason = "network available:" + ViewUtils2.isNetworkAvailable(context) +
                "\nnetwork type:" + ViewUtils2.getNetworkType(context) +
                "\ncurrent time:" + DateUtils.formatNow()
            FirebaseCrashlytics.getInstance().log(reason)
            Log.e(
                "OpenAdHandler.Implementation",
                "OpenAdHandler-E/OpenAdHandler Log: OpenAdHandler load_openad_failed_logoscreen Open App Ad Load Timeout " + reason
            )
            // Thrown so the timeout is recorded as a non-fatal exception below.
            throw RuntimeException("E/OpenAdHandler Log: OpenAdHandler load_openad_failed_logoscreen Open App Ad Load Timeout")
        } catch (e: Exception) {
            // An exception from building or logging the reason also lands here and is reported the
            // same way.
            FirebaseCrashlytics.getInstance().recordException(e)
            FirebaseCrashlytics.getInstance().sendUnsentReports()
            appOpenLoadEvents.emit(Unit)
        }
    } else {
        appOpenAdState.value.toString()
        appOpenAdEvents.emit(Unit)
    }
}
