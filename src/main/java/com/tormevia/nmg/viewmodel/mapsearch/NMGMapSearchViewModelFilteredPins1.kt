/*
 * Keeps the pins whose tag is among the names of the selected tags, in their original order.
 */
package com.tormevia.nmg.viewmodel.mapsearch

import com.tormevia.nmg.model.mapsearch.MapData

object NMGMapSearchViewModelFilteredPins1 : ((Pair<List<MapData>?, List<SearchTag>?>) -> List<MapData>?) {
    override fun invoke(pair: Pair<List<MapData>?, List<SearchTag>?>): List<MapData>? {
        val (pinsUnfiltered, selectedTags) = pair

        // Null pins give null; null tags give an empty list, because no pin passes then.
        if (pinsUnfiltered == null) return null

        val results = mutableListOf<MapData>()

        pinsUnfiltered.forEach {
            selectedTags?.map { tag -> tag.name }?.also { tags -> if (it.tag in tags) results.add(it) }
        }

        return results
    }

}
