/*
 * Turns each floating action configuration into its media resource string, emitting an empty
 * string when the item or its mediaResource is null.
 */
package com.tormevia.nmg.viewmodel.floatingaction

import com.tormevia.nmg.model.floatingaction.FloatingActionConfiguration as FloatingActionItem
import kotlinx.coroutines.flow.FlowCollector

class FloatingActionMediaResourceMapper(
    val upstream: FlowCollector<String>
) : FlowCollector<FloatingActionItem?> {
    override suspend fun emit(value: FloatingActionItem?) {
        upstream.emit(value?.mediaResource.orEmpty())
    }
}
