/*
 * Passes on the first value in each fixed window of windowDuration milliseconds and drops the
 * rest; windows are counted from when collection starts.
 */
package com.tormevia.nmg.utils.extension

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import kotlin.jvm.internal.Ref

fun <T> Flow<T>.throttleFirst(windowDuration: Long): Flow<T> {
    return flow {
        val startTime = System.currentTimeMillis()
        val windowOpen = false
        val collector: FlowCollector<T> = this
        // The Ref boxes give the collector start and open state that it can change and that
        // persists across emits.
        collect(ThrottleFirstCollector(startTime = Ref.LongRef().also { it.element = startTime },
            windowDuration = windowDuration,
            windowOpen = Ref.BooleanRef().also { it.element = windowOpen },
            downstream = collector))
    }
}
