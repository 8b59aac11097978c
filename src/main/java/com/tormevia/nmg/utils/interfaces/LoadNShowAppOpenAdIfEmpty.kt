package com.tormevia.nmg.utils.interfaces

import android.content.Context

// Starts loading an app open ad; the listener handles the result.
internal suspend fun OpenAdHandler.Implementation.loadNShowAppOpenAdIfEmpty(context: Context) {
    // The listener gets this handler so it can report the result back.
    val openAdLoadListener = NShowAppOpenAdLoadListener(this)
    repository.loadAppOpenAd(context, openAdLoadListener)
}
