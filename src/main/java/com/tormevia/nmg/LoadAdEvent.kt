package com.tormevia.nmg

/**
 * What an ad load reports on OpenAdHandler.Implementation.interstitialLoadEvents besides its plain
 * load signal.
 */
sealed class LoadAdEvent {
    // The ad SDK threw instead of loading; the Application asks for the ad data again when the
    // cause is a SdkNotInitializedException.
    class SdkException(val cause: Throwable) : LoadAdEvent()
}
