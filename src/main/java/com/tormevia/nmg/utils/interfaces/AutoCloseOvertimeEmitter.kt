/*
 * Forwards each Unit value to the wrapped collector only after logging and waiting 8000 ms, so the
 * caller's emit call suspends for that time.
 */
package com.tormevia.nmg.utils.interfaces

import android.util.Log
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector

class AutoCloseOvertimeEmitter(
    private val upstream: FlowCollector<Any?>,
) :
    FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val autoCloseOpenAd = value as Unit
        Log.e("OpenAdHandler.Implementation", "trackOpenAdAutoCloseOvertime")
        delay(8000)
        upstream.emit(autoCloseOpenAd)
    }
}
