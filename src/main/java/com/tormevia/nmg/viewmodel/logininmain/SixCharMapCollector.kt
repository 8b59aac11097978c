/*
 * Emits true downstream for a string of exactly six characters, and false for any other length,
 * including empty.
 */
package com.tormevia.nmg.viewmodel.logininmain

import kotlinx.coroutines.flow.FlowCollector

class SixCharMapCollector(
    val downstream: FlowCollector<Boolean>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        downstream.emit(value.length > 0 && value.length == 6)
    }
}
