/*
 * Launches a coroutine on the main thread in the global scope, unbound to any screen's lifecycle.
 */
package com.tormevia.nmg.activity

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

fun doLaunch(block: suspend CoroutineScope.() -> Unit): Job =
    GlobalScope.launch(Dispatchers.Main) {
        block.invoke(this)
    }
