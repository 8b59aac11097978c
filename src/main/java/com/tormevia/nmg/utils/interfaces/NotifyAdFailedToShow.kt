/*
 * Signals that an ad failed to show by emitting Unit on adLoadErrorEvents.
 */
package com.tormevia.nmg.utils.interfaces

import com.tormevia.nmg.utils.interfaces.OpenAdHandler.Implementation

internal suspend fun Implementation.notifyAdFailedToShow() {
    adLoadErrorEvents.emit(Unit)
}
