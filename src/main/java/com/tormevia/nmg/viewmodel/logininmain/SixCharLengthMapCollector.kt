/*
 * Maps each incoming string to whether its length is exactly six and always emits that Boolean
 * downstream.
 */
package com.tormevia.nmg.viewmodel.logininmain

import kotlinx.coroutines.flow.FlowCollector

class SixCharLengthMapCollector(
    val downstream: FlowCollector<Boolean>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        val isSixChars = value.length == 6
        downstream.emit(isSixChars)
    }
}
