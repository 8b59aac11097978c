package com.tormevia.nmg.utils.interfaces

/**
 * Wall-clock milliseconds, compared with the show time to detect a load timeout.
 */
internal suspend fun OpenAdHandler.Implementation.recordAdLoadingStartTime() {
    adLoadStartTime.emit(System.currentTimeMillis())
}
