/*
 * Maps each mode string to card when it starts with card, and to list otherwise, including empty.
 */
package com.tormevia.nmg.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class HomeTabModeMapper(
    private val upstream: FlowCollector<String>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        upstream.emit(if (value.startsWith("card")) "card" else "list")
    }
}
