/*
 * Forwards a string downstream only when its length is exactly six; strings of any other length
 * are dropped.
 */
package com.tormevia.nmg.viewmodel.logininmain

import kotlinx.coroutines.flow.FlowCollector

class SixCharFilterCollector(
    val downstream: FlowCollector<String>
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        if (value.length == 6) {
            downstream.emit(value)
        }
    }
}
