/*
 * Wraps a downstream InitInfo collector and narrows a nullable stream to non-null; a null value
 * causes no emission at all.
 */
package com.tormevia.nmg.viewmodel

import com.tormevia.nmg.model.InitInfo
import kotlinx.coroutines.flow.FlowCollector

/** Drops null InitInfo before forwarding. */
class SplashInitInfoFilter(
    private val upstream: FlowCollector<InitInfo>
) : FlowCollector<InitInfo?> {
    override suspend fun emit(value: InitInfo?) {
        if (value != null) upstream.emit(value)
    }
}
