/*
 * Ignores the Boolean it receives and emits the current epoch time in whole seconds.
 */
package com.tormevia.nmg.viewmodel.digitalcover

import kotlinx.coroutines.flow.FlowCollector

class DigitalCoverTimestampSecondMapper(
    val upstream: FlowCollector<Long>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Integer division drops the remainder, so 5999 ms becomes 5.
        upstream.emit(System.currentTimeMillis().div(1000L))
    }
}
