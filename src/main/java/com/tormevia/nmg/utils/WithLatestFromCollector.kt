/*
 * Combines each incoming value with the latest value in the shared AtomicReference and emits the
 * result downstream. Values that arrive while it holds null are dropped.
 */
package com.tormevia.nmg.utils

import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.flow.FlowCollector

class WithLatestFromCollector<T1, T2, R>(
        private val latestRef: AtomicReference<T1?>,
        private val source: FlowCollector<R>,
        private val combiner: suspend (T2, T1) -> R
) : FlowCollector<T2> {
    override suspend fun emit(value: T2) {
        latestRef.get()?.let { source.emit(combiner(value, it)) }
    }
}
