/*
 * Passes only true values on to the wrapped collector and drops every false emission.
 */
package com.tormevia.nmg.viewmodel.digitalcover

import kotlinx.coroutines.flow.FlowCollector

class DigitalCoverEnabledFilter(
    val upstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) upstream.emit(value)
    }
}
