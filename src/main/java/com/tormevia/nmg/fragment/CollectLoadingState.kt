/*
 * Suspends while collecting isLoading, passing each value to a HomeListCollector built with 1.
 */
package com.tormevia.nmg.fragment

import com.tormevia.nmg.viewmodel.HomeTabViewModel

internal suspend fun HomeTabFragment.collectLoadingState(homeTabViewModel: HomeTabViewModel<Any>) {
    homeTabViewModel.isLoading.collect(HomeListCollector(this, 1))
}
