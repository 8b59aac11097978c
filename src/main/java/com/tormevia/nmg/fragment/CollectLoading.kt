/*
 * Passes each loading value of the cast Daldatix home page view model to a FlowDispatcher aimed at
 * the fragment itself.
 */
package com.tormevia.nmg.fragment

import com.tormevia.nmg.viewmodel.daldatix.DaldatixHomePage
import com.tormevia.nmg.fragment.DaldatixFragment as DaldatixPage2

suspend fun DaldatixPage2.collectLoading() {
    val daldatixHomePageViewModel: DaldatixHomePage.ViewModel =
        viewModel as DaldatixHomePage.ViewModel
    daldatixHomePageViewModel
        .loading.collect(FlowDispatcher(this, 1))
}
