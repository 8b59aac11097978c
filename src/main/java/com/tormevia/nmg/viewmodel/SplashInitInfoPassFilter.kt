/*
 * Narrows a nullable InitInfo stream for the wrapped collector; non-null values pass through
 * unchanged, nulls end here.
 */
package com.tormevia.nmg.viewmodel

import com.tormevia.nmg.model.InitInfo
import kotlinx.coroutines.flow.FlowCollector

/** Drops null InitInfo before forwarding. */
class SplashInitInfoPassFilter(
    private val upstream: FlowCollector<InitInfo>
) : FlowCollector<InitInfo?> {
    override suspend fun emit(value: InitInfo?) {
        if (value != null) upstream.emit(value)
    }
}
