/*
 * Passes each Unit signal straight to the wrapped collector, one for one, without filtering or
 * delay.
 */
package com.tormevia.nmg.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/** Forwards each Unit signal. */
class SplashSignalForwarder(
    private val upstream: FlowCollector<Unit>
) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        upstream.emit(value)
    }
}
