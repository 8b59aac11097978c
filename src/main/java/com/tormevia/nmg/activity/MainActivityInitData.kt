package com.tormevia.nmg.activity

import ads.OpenAdProvider
import com.squareup.moshi.s0_2
import com.tormevia.nmg.utils.interfaces.OpenAdFlow
import com.tormevia.nmg.viewmodel.logininmain.SwitchingFlow

suspend fun MainActivity.collectOpenAdFlow() {
    val adHandler = OpenAdProvider.getOpenAdHandler()
    // The current open ad and its handler seed the flow; collecting suspends here.
    val switchingFlow: SwitchingFlow = s0_2.C(OpenAdFlow(adHandler.currentAppOpenAd, adHandler, 0))
    switchingFlow.collect(MainActivityFlowCollector(this, 0))
}
