package com.tormevia.nmg.utils

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

/** The user session's events: the signed-in user id each time it changes ("0" when signed out). */
class SessionEvents {
    private val flow = MutableSharedFlow<String>(extraBufferCapacity = 1)
    val events: SharedFlow<String> = flow

    fun post(userId: String) {
        flow.tryEmit(userId)
    }
}
