/*
 * Signals that an ad was shown by emitting Unit on adLoadedEvents.
 */
package com.tormevia.nmg.utils.interfaces

import com.tormevia.nmg.utils.interfaces.OpenAdHandler.Implementation

internal suspend fun Implementation.notifyAdShowed() {
    adLoadedEvents.emit(Unit)
}
