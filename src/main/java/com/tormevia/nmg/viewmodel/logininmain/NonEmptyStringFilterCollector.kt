/*
 * Passes each string downstream only when it is non-empty, dropping every empty string without
 * emitting anything.
 */
package com.tormevia.nmg.viewmodel.logininmain

import kotlinx.coroutines.flow.FlowCollector

class NonEmptyStringFilterCollector(
    val downstream: FlowCollector<String>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.isNotEmpty()) {
            downstream.emit(value)
        }
    }
}
