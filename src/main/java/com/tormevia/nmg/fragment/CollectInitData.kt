/*
 * Collects the view model's initial state and its filtered data in two sibling coroutines while
 * the fragment is started.
 */
package com.tormevia.nmg.fragment

import androidx.compose.material.ripple.e_2
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.squareup.moshi.s0_2
import kotlinx.coroutines.launch
import com.tormevia.nmg.viewmodel.HomeTabViewModel

internal suspend fun HomeTabFragment.collectInitData(
    model: HomeTabViewModel<Any?>,
    pageView: HomeTabFragment
) {

    // The block is cancelled on stop and rerun on each restart, so both collections start afresh.
    lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        launch { collectFirstState(model, this@collectInitData) }

        launch {
        s0_2.C(model.filteredData).collect(
            e_2(2, pageView, this@collectInitData)
        )
        }
    }
}
