/*
 * Forwards a value only if none has been forwarded in the current window; startTime and windowOpen
 * carry that state between emit calls.
 */
package com.tormevia.nmg.utils.extension

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class ThrottleFirstCollector<T>(
    private val startTime: Ref.LongRef,
    private val windowDuration: Long,
    private val windowOpen: Ref.BooleanRef,
    private val downstream: FlowCollector<T>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val currentTime = System.currentTimeMillis()
        val duration = currentTime - startTime.element

        if (duration >= windowDuration) {
            windowOpen.element = false
            // With windowDuration 1000 and start 0, a value at 2500 moves start to 2000, keeping
            // windows aligned to the first start. That value is forwarded, and the next one passes
            // only at 3000 or later.
            startTime.element += (duration / windowDuration) * windowDuration
        }

        if (!windowOpen.element) {
            downstream.emit(value)
            windowOpen.element = true
        }
    }
}
