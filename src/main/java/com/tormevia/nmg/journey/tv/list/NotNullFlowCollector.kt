package com.tormevia.nmg.journey.tv.list

import kotlinx.coroutines.flow.FlowCollector

// Forwards only non-null values to the downstream collector.
class NotNullFlowCollector(val downstream: FlowCollector<Unit>) : FlowCollector<Unit?> {
    /**
     * Null values are dropped silently, so downstream only ever receives Unit.
     */
    override suspend fun emit(value: Unit?) {
        if (value != null) {
            downstream.emit(value)
        }
    }
}
