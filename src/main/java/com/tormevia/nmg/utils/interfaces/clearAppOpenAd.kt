/*
 * Emits null into appOpenAdState of the given OpenAdHandler.Implementation.
 */
package com.tormevia.nmg.utils.interfaces

suspend fun clearAppOpenAd(implementation: OpenAdHandler.Implementation) {
    implementation.appOpenAdState.emit(null)
}
