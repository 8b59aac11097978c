/*
 * Forwards every itemsState value of the fragment's view model to the given adapter through a
 * FlowDispatcher.
 */
package com.tormevia.nmg.fragment

import com.tormevia.nmg.viewmodel.daldatix.DaldatixHomePage
import adapters.ItrialListAdapter
import com.tormevia.nmg.fragment.DaldatixFragment as DaldatixPage2

suspend fun DaldatixPage2.collectItemsState(adapter: ItrialListAdapter) {
    // Throws ClassCastException when the view model is any other type.
    val daldatixHomePageViewModel: DaldatixHomePage.ViewModel =
        viewModel as DaldatixHomePage.ViewModel
    daldatixHomePageViewModel
        .itemsState.collect(FlowDispatcher(adapter, 0))
}
