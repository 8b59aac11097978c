/*
 * Signals a dismissed ad by emitting Unit on adLoadErrorEvents, the same flow that failed shows
 * use.
 */
package com.tormevia.nmg.utils.interfaces

import com.tormevia.nmg.utils.interfaces.OpenAdHandler.Implementation

internal suspend fun Implementation.notifyAdDismissed() {
    adLoadErrorEvents.emit(Unit)
}
