package com.tormevia.nmg

/**
 * What a shown ad reports on OpenAdHandler.Implementation.interstitialAdEvents.
 */
sealed class AdEvent {
    // The ad of the placement could not be shown; appOpen tells an app open ad from an interstitial.
    class FailedToShow(val placement: String, val appOpen: Boolean) : AdEvent()
}
