package com.tormevia.nmg.utils.interfaces

import android.content.Context
import com.tormevia.nmg.net.RepositoryImp

internal suspend fun OpenAdHandler.Implementation.startAppOpenAdLoad(context: Context) {
    // Set before the load request, so it already reads true while loading.
    interstitialShownState.emit(true)
    // The cast below throws unless repositoryImp is a RepositoryImp.
    val listener = AdMobAppOpenAdLoadListener(this)
    (repositoryImp as RepositoryImp).loadAppOpenAd(context, listener)
}
