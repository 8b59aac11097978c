/*
 * Passes only false values on to the wrapped collector and drops every true emission.
 */
package com.tormevia.nmg.viewmodel.digitalcover

import kotlinx.coroutines.flow.FlowCollector

class DigitalCoverDisabledFilter(
    val upstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) upstream.emit(value)
    }
}
