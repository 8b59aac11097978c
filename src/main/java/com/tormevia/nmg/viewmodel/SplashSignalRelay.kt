/*
 * Relays every signal unchanged, so each emission here triggers exactly one downstream emission.
 */
package com.tormevia.nmg.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/** Forwards each Unit signal. */
class SplashSignalRelay(
    private val upstream: FlowCollector<Unit>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        upstream.emit(value)
    }
}
