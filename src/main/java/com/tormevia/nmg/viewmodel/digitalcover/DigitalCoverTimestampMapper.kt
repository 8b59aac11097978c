/*
 * Replaces each incoming Boolean, whatever its value, with the current epoch time in whole
 * seconds.
 */
package com.tormevia.nmg.viewmodel.digitalcover

import kotlinx.coroutines.flow.FlowCollector

class DigitalCoverTimestampMapper(
    val upstream: FlowCollector<Long>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // Integer division truncates, so 2999 ms becomes 2 s.
        upstream.emit(System.currentTimeMillis().div(1000L))
    }
}
