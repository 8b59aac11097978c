/*
 * Acts as a flow stage in front of another collector: a triple whose item is null stops here and
 * produces no downstream emission.
 */
package com.tormevia.nmg.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/** Forwards only triples whose item is not null. */
class HomeTabFilterCollector(
    private val upstream: FlowCollector<Triple<Any, Int, String>>
) : FlowCollector<Triple<Any?, Number, String>> {
    override suspend fun emit(value: Triple<Any?, Number, String>) {
        @Suppress("UNCHECKED_CAST")
        if (value.first != null) upstream.emit(value as Triple<Any, Int, String>)
    }
}
