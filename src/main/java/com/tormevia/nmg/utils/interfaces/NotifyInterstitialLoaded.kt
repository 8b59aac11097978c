/*
 * Emits Unit on interstitialLoadEvents, and because it is private it can be called only from
 * within this file.
 */
package com.tormevia.nmg.utils.interfaces

import com.tormevia.nmg.utils.interfaces.OpenAdHandler.Implementation

private suspend fun Implementation.notifyInterstitialLoaded() {
    interstitialLoadEvents.emit(Unit)
}
