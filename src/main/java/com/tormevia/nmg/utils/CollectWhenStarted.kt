package com.tormevia.nmg.utils

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Collects [flow] into [collector]. */
internal suspend fun <T> collectWhenStarted(
    flow: Flow<T>,
    collector: FlowCollector<T>
) {
    // Suspends until the flow completes or the caller is cancelled.
    flow.collect(collector)
}

/** Runs [action] on each value of [flow] that is not null, while this screen is started. */
fun <T> androidx.lifecycle.LifecycleOwner.observeNonNull(flow: Flow<T?>, action: (T) -> Unit) =
    ViewUtils2.observe(this, flow) { value -> if (value != null) action(value) }
