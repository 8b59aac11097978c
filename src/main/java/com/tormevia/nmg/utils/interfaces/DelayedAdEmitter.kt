/*
 * Passes each Unit value on to the wrapped collector after a fixed 7000 ms pause, holding the
 * emitting coroutine for that time.
 */
package com.tormevia.nmg.utils.interfaces

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class DelayedAdEmitter(
    private val upstream: FlowCollector<Any?>,
    private val adViewModel: OpenAdHandler.Implementation,
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not Unit fails this cast with ClassCastException before the pause
        // begins.
        val delayedAdEvents = value as Unit
        delay(7000)
        upstream.emit(delayedAdEvents)
    }
}
