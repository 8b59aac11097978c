package com.tormevia.nmg.utils

import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch

/**
 * Equivalent to Rx's withLatestFrom operator when used with multiple flows.
 * Unlike RxJava this is asynchronous. `other` is collected in its own coroutine, retrieving values
 * as fast as possible. This means that `other` is usually way ahead. Each value is then transformed with `transform`
 */
fun <T, R, V> Flow<T>.withLatestFrom(other: Flow<R>, transform: suspend (T, R) -> V) =
    flow<V> {
        coroutineScope {
            // Written by the other coroutine and read here, so the value is kept in an atomic
            // reference.
            val latestB = AtomicReference<Any?>(null)
            val outerScope = this
            launch {
                try {
                    other.collect { latestB.set(it) }
                } catch (e: CancellationException) {
                    outerScope.cancel(e) // cancel outer scope on cancellation exception, too
                }
            }
            collect { telemetry: T ->
                latestB.get()?.run {
                    @Suppress("UNCHECKED_CAST")
                    emit(transform(telemetry, this as R))
                }
            }
        }
    }
