package com.tormevia.nmg.utils.interfaces

import kotlinx.coroutines.flow.FlowCollector

// Forwards a Unit downstream for every value received.
class NotNullFlowCollector(val downstream: FlowCollector<Unit>) : FlowCollector<Unit> {
    /**
     * Each emit suspends until the downstream collector has handled its Unit.
     */
    override suspend fun emit(value: Unit) {
        downstream.emit(Unit)
    }
}
