/*
 * Unwraps status/value pairs: the value goes downstream only when the status reports hasMore and
 * the value is non-null; otherwise nothing is emitted.
 */
package com.tormevia.nmg.journey.tv.main

import com.tormevia.nmg.journey.widget.LoadDataStatusModel
import kotlinx.coroutines.flow.FlowCollector

class SpecialPairFilter<T>(
    val downstream: FlowCollector<T>
) : FlowCollector<Pair<LoadDataStatusModel, T?>> {
    override suspend fun emit(it: Pair<LoadDataStatusModel, T?>) {
        if (it.first.hasMore) {
            it.second?.let {
                downstream.emit(it)
            }
        }
    }
}
