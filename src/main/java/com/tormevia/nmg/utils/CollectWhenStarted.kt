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
