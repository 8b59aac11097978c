/*
 * Forwards only true values to the downstream collector; each false emission is dropped without
 * reaching it.
 */
package com.tormevia.nmg.viewmodel.logininmain

import kotlinx.coroutines.flow.FlowCollector

class TrueFilterCollector(
    val downstream: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            downstream.emit(value)
        }
    }
}
