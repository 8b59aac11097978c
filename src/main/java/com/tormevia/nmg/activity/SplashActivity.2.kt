package com.tormevia.nmg.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Starts block as a new coroutine in this scope and returns its Job, which can cancel it.
 */
fun CoroutineScope.doLaunch(block: suspend CoroutineScope.() -> Unit): Job = launch {
    block()
}
