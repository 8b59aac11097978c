/*
 * Emits a single Unit on the implementation's adShownEvents flow and returns.
 */
package com.tormevia.nmg.utils.interfaces

suspend fun autoCloseAdActivityAfterNSecond(implementation: OpenAdHandler.Implementation) {
    implementation.adShownEvents.emit(Unit)
}
