/*
 * Sets tagList to the map search title string resource when the screen is created.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch.ViewModel
import hk.orientalsunday.mobileapp.R

@JvmName("NMGMapSearchViewModelOnCreate")
suspend fun ViewModel.onCreate() {
    tagList.value = R.string.map_search_title
}
