/*
 * Suspends while collecting the view model's carouselData LiveData as a flow, handing each value
 * to a HomeListCollector.
 */
package com.tormevia.nmg.fragment

import androidx.lifecycle.asFlow
import com.tormevia.nmg.viewmodel.HomeTabViewModel

internal suspend fun HomeTabFragment.collectHomeList() {
    (getViewModel() as HomeTabViewModel<*>).carouselData.asFlow().collect(HomeListCollector(this, 0))
}
