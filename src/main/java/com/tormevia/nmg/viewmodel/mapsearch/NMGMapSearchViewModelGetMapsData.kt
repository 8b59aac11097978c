/*
 * Fetches map pins, then districts, from the repository and publishes them to the view model's
 * state. cameraBounds gets an article-id-to-pin lookup and regionArticleIds gets article ids per
 * sub-district. mapDistricts and mapPins get the raw lists, then cameraMove fires and completion
 * runs.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.tormevia.nmg.model.mapsearch.MapData
import com.tormevia.nmg.net.RepositoryImp
import com.tormevia.nmg.viewmodel.mapsearch.NMGMapSearch.ViewModel
import java.util.HashMap

@JvmName("NMGMapSearchViewModelGetMapsData")
suspend fun ViewModel.getMapsData(completion: (() -> Unit)? = null) {
    isLoading.value = true
    // If either fetch throws, isLoading is cleared and the function returns before any state
    // changes.
    try {
        (repository as RepositoryImp).getMaps()
    } catch (e: Exception) {
        isLoading.value = false
        return
    }.let { pins ->
        try {
            (repository as RepositoryImp).getMapDistricts()
        } catch (e: Exception) {
            isLoading.value = false
            return
        }.let { districts ->
            try {
                // Pins without an article id are left out of the lookup
                HashMap<Long, MapData>().apply {
                    pins.forEach { pin -> pin.articleId?.let { put(it, pin) } }
                }.let { output ->
                    cameraBounds.value = output
                }

                // Article ids grouped by sub-district
                pins.sortedBy { it.awsId }
                    .groupBy { it.subDistrict }
                    .mapValues { it.value.mapNotNull { pin -> pin.articleId } }
                    .toSortedMap(nullsLast(naturalOrder<String>())).let {
                        // Example: pins in sub-districts B, null and A give keys A, B, then null;
                        // each list keeps awsId order and drops pins without an article id.
                        regionArticleIds.value = it
                    }

                districts.let { mapDistricts.value = it }
                pins.let { mapPins.value = it }
                cameraMove.value = Unit
                completion?.invoke()
            } catch (ignore: Exception) {
            }
        }
    }
    // Also reached when a publishing step throws, which leaves the later states unchanged.
    isLoading.value = false
}
