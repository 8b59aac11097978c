/*
 * Runs collectHomeList each time the lifecycle reaches STARTED and cancels it whenever the
 * lifecycle falls below that state.
 */
package com.tormevia.nmg.fragment

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun HomeTabFragment.observeHomeList() {
    val lifecycle: Lifecycle = this.lifecycle
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        collectHomeList()
    }
}
