/*
 * Watches the open-ad handler's current app-open ad and passes each new value to the activity's
 * collector.
 */
package com.tormevia.nmg.activity

import ads.AdHandlers
import com.tormevia.nmg.activity.InterstitialAdCollector as MainActivityFlowCollector
import com.tormevia.nmg.utils.interfaces.OpenAdFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull

suspend fun MainActivity.collectOpenAdFlow() {
    val adHandler = AdHandlers.openAdHandler()
    // filterNotNull drops null values, and distinctUntilChanged skips a value equal to the one
    // just before it.
    val switchingFlow = OpenAdFlow(adHandler.currentAppOpenAd, adHandler, 0).filterNotNull().distinctUntilChanged()
    switchingFlow.collect(MainActivityFlowCollector(this, 0))
}
