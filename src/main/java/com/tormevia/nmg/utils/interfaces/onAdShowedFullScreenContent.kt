/*
 * Emits a Unit on adLoadedEvents and changes no other state.
 */
package com.tormevia.nmg.utils.interfaces

suspend fun onAdShowedFullScreenContent(implementation: OpenAdHandler.Implementation) {
    implementation.adLoadedEvents.emit(Unit)
}
