/*
 * Publishes the food and travel tags, as one list object, to both searchState and filterState.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.tormevia.nmg.utils.ViewUtils2
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch.ViewModel

@JvmName("NMGMapSearchViewModelGetTags")
fun ViewModel.getTags() {
    ViewUtils2.arrayToList(arrayOf(foodTag, travelTag)).let {
        searchState.value = it
        filterState.value = it
    }
}
