package com.tormevia.nmg.viewmodel

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatchers view models run their work on.
 */
object AppDispatchers {
    /** For storage and network work off the main thread. */
    fun background(): CoroutineDispatcher = Dispatchers.IO
}
